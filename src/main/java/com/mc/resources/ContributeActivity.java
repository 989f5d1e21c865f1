/*
 * Shows the contribution screen inside the shared header layout: the close icon finishes the
 * activity, the spare header button is hidden, and the submit text passes its clicks to a
 * ContributeClickListener built with this activity. onResume and onPause report the page and the
 * session time to MobclickAgent in matching pairs.
 */
package com.mc.resources;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.resources.tools.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

public class ContributeActivity extends Activity implements OnClickListener {

    Button hiddenButton;
    ImageView closeView;
    TextView submitView;
    TextView titleView;


    /*
     * 状态栏透明和间距处理
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void applyStatusBarPadding(View titleView) {
        // Before KitKat nothing changes; from KitKat on, the status bar turns translucent so the
        // layout draws under it, and the header gets top padding equal to the status-bar height so
        // its contents are not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            titleView.setPadding(0, ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
        }

    }


    @Override
    public void onClick(View view) {
        // Only the close icon is handled; clicks with any other id do nothing.
        switch (view.getId()){
            case R.id.iv_head_close:
                finish();
                break;


            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute);

        // The header must be looked up after setContentView, since findViewById only finds views
        // of the inflated layout.
        View systemBarView = findViewById(R.id.head_layout);
        applyStatusBarPadding(systemBarView);//实现状态栏，标题栏背景色相同，与内容有间距


        closeView = (ImageView)findViewById(R.id.iv_head_close);
        closeView.setVisibility(View.VISIBLE);
        titleView = (TextView)findViewById(R.id.tv_head_text);



        closeView.setOnClickListener(this);

        titleView.setText("我要投稿");

        hiddenButton = (Button) findViewById(R.id.bt_head_hidden);
        submitView= (TextView) findViewById(R.id.tv_head_submit);

        // This screen does not use the header's spare button, so it is set to GONE and takes no
        // space in the layout.
        hiddenButton.setVisibility(View.GONE);

        submitView.setOnClickListener(new ContributeClickListener(this));


    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("contributepage"); //统计页面
        MobclickAgent.onResume(this);           //统计时长

    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("contributepage"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }



}
