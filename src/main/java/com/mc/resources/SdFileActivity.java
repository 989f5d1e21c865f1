/*
 * Exports a game world as a zip file onto the SD card. The user browses folders through a
 * FolderAdapter that starts at MyApp.instant.SDCARD_PATH. Tapping a folder opens it, and the back
 * key goes up one level until the root, where it closes the screen. The export button zips
 * worldsDir plus mapName into a file named after the map in the folder shown. When storage is not
 * mounted the adapter stays null, and both the back key and export check for that.
 */
package com.mc.resources;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.adapter.FolderAdapter;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.MyZipUtil;
import com.mc.resources.tools.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class SdFileActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /** 文件列表tab. */
    TextView backView;
    /** 文件列表listview. */
    ListView fileList;
    /** 导出选项tab. */
    TextView exportTitle;
    /** 返回主活动按钮. */
    ImageView closeButton;
    /** 导出按钮. */
    Button exportButton;
    /** zip文件路径. */
    String zipPath;
    /** 地图文件路径. */
    String sourcePath;
    /** 文件列表适配器. */
    FolderAdapter adapter;
    /** 地图库地址. */
    private final String worldsDir = Environment.getExternalStorageDirectory()
            + "/games/com.mojang/minecraftWorlds/";
    /** 地图名称. */
    String mapName = "";

    /**
     * 显示sd卡文件列表.
     * 
     */
    public void loadFileList() {

        // adapter is created only when storage is mounted; otherwise it stays null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            adapter = new FolderAdapter(this);
            // Browsing starts at SDCARD_PATH, and both the back key and export compare the current
            // path against this root.
            adapter.loadFolders(MyApp.instant.SDCARD_PATH);
            fileList.setAdapter(adapter);
        } else {
            Toast.makeText(this, "sd卡不存在或不可用", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * From API 19 the translucent status flag lets the layout draw under the status bar, so the
     * given view is padded down by the bar's height to stay visible.
     */
    protected void padStatusBar(View view){//4.4以上沉浸式
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){//4.4以上版本才支持
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view.setPadding(0, ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        
        // Without storage no folder list was set, and back gets the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && adapter != null) {
            // Only the key-down of back is handled here; the key-up and other keys go to the
            // default dispatch.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                final FolderAdapter folderAdapter = (FolderAdapter) fileList.getAdapter();
                System.out.println(folderAdapter.currentPath + "/" + "%%%%%%%%" + MyApp.instant.SDCARD_PATH);
                // The root is matched both with and without a trailing "/", because currentPath
                // and SDCARD_PATH may differ only by that separator. At the root, back closes the
                // screen.
                if ((folderAdapter.currentPath + "/").equals(MyApp.instant.SDCARD_PATH)) {
                    this.finish();
                    return false;
                }
                if (folderAdapter.currentPath.equals(MyApp.instant.SDCARD_PATH)) {
                    this.finish();
                    return false;
                }
                else {

                    // Below the root, back loads the parent folder, e.g. .../a/b shows .../a. It
                    // returns true so the default back handling does not close the screen.
                    final File folder = new File(folderAdapter.currentPath);
                    folderAdapter.loadFolders(folder.getParent());
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void onClick(View v) {
        
        switch (v.getId()) {
        case R.id.close_button:
            this.finish();
            break;
            case R.id.export_button:
                if (adapter == null) {
                    Toast.makeText(this, "sd卡不存在或不可用", Toast.LENGTH_SHORT).show();
                    break;
                }
                // At the root no separator is added, so SDCARD_PATH is expected to end with "/".
                // Deeper folders get one added, e.g. ".../sub" + "/" + "World" + ".zip".
                if (adapter.currentPath.equals(MyApp.instant.SDCARD_PATH)) {
                    zipPath = adapter.currentPath + mapName + ".zip";
                }
                else {
                    zipPath = adapter.currentPath + "/" + mapName + ".zip";
                }
                // The source is the world folder named by mapName, e.g. worldsDir + "World".
                sourcePath = worldsDir + mapName;

                try {
                    // Any exception from the zip call shows the failure toast instead of the
                    // success one.
                    MyZipUtil.ZipFolderMethod(sourcePath, zipPath);
                    Toast.makeText(this, "导出地图成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "导出地图失败", Toast.LENGTH_SHORT).show();
                }

                break;
        default:
            break;
        }
        
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_file_layout);
        //沉浸式状态栏
        padStatusBar(findViewById(R.id.menu));
        /** 文件列表tab. */
        backView=(TextView) findViewById(R.id.back_button);
        /** 文件列表listview. */
        fileList=(ListView) findViewById(R.id.filelist);
        /** 导出选项tab. */
        exportTitle=(TextView) findViewById(R.id.export_title);
        backView.setOnClickListener(this);
        /** 返回主活动按钮. */
        closeButton = (ImageView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        /** 导出按钮. */
        exportButton = (Button) findViewById(R.id.export_button);
        exportButton.setOnClickListener(this);
        exportTitle.setText("导出地图");
        loadFileList();
        fileList.setOnItemClickListener(this);
        
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The position indexes folderAdapter.folders, the list the adapter was last loaded with;
        // tapping a file instead of a directory does nothing.
        FolderAdapter folderAdapter = (FolderAdapter) fileList.getAdapter();
        File file = folderAdapter.folders.get(position);
        if(file.isDirectory()){
            folderAdapter.loadFolders(file.getPath());
        }
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
	@Override
	protected void onPause() {
	    super.onPause();
	    //友盟统计
        MobclickAgent.onPageEnd("sdfilelistpage"); 
        MobclickAgent.onPause(this);  
	}
	@Override
	protected void onResume() {
	    super.onResume();
	  //友盟统计
        MobclickAgent.onPageStart("sdfilelistpage");
        MobclickAgent.onResume(this);
	    
	}
	@Override
	protected void onStart() {
	    super.onStart();
	    // Read on every start, so mapName follows the intent that launched this screen; export
	    // uses it as both the world folder name and the zip name.
	    mapName = this.getIntent().getExtras().getString("title");
	}

    @Override
    protected void onStop() {
        super.onStop();
        
    }
}
