/*
 * Binds the Problem list of a resource page to rows with cover, title, author, size, progress bar
 * and an action button whose use depends on mode: 3 applies skins, 4 hides the button, and 5, 6
 * and 7 download maps, scripts and materials. Each bind attaches a MapItemClickListener and a
 * DownloadClickListener for that position. The download listener starts a DownloadTask, which uses
 * this adapter's problems, paths, getFileSize and openStream. A row's state comes from the
 * Problem's download status, then from files already on storage, and last from MyApp's app-wide
 * progress list, which overrides the rest.
 */
package com.mc.resources.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.resources.R;
import com.mc.resources.bean.Problem;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.mc.resources.view.ImageLoader;
import com.mc.resources.view.SelectableRoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 地图条目adapter
 *
 */
@SuppressLint("InflateParams")
public class MapListAdapter extends BaseAdapter {
	/** 地图页面传过来的参数，表示处于哪一个分类模式下 **/
	int mode;
	/** 地图页面传过来的条目列表 **/
	List<Problem> problems;
	/** 图片加载器 **/
	public ImageLoader imageLoader;
	/**
	 * The field is static, so all instances share it, and every instance uses the inflater of the
	 * adapter constructed last.
	 */
	private static LayoutInflater inflater = null;
	/**
	 * Same folder as worldsPath. getView checks this one for maps already present, while
	 * DownloadTask extracts into worldsPath.
	 */
	private final String worldsDir = Environment.getExternalStorageDirectory()
			+ "/games/com.mojang/minecraftWorlds/";

	/**
	 * Set by getView for mode 5 and 6 rows to look the row's resource up on storage, so it holds
	 * the name from whichever row was bound last.
	 */
	String fileBaseName;
	FilesUtil fileUtil;
	Activity activity;

	/**
	 * Time of the last download started from any row. DownloadClickListener reads and writes it to
	 * keep starts at least two seconds apart.
	 */
	long lastClickTime;

	String sdCardRoot = Environment.getExternalStorageDirectory() + "/";
	String[] categories = new String[] { "跑酷", "闯关", "建筑", "生存", "PVP", "解密", "过山车",
			"综合" };

	final String worldsPath = Environment.getExternalStorageDirectory()
			+ "/games/com.mojang/minecraftWorlds/";

	ListView listView;

	/**
	 * 构造函数
	 * 
	 * @param problems
	 *            The problems
	 * 
	 *            地图页面传过来的参数
	 * @param activity
	 *            请求Adapter的Activity
	 * @param mode
	 *            地图页面传过来的参数，表示处于哪一个分类模式下
	 * 
	 */
	public MapListAdapter(Activity activity, List<Problem> problems, int mode,
			ListView listView) {

		this.activity = activity;
		this.problems = problems;
		this.mode = mode;
		this.listView = listView;
		imageLoader = new ImageLoader(activity);
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		fileUtil = new FilesUtil(activity);

	}

	/**
	 * Get a stream so that can download bytes from it
	 * 
	 * @param url
	 * @return 返回一个流
	 */
	public static InputStream openStream(String url) {
		// Returns null instead of throwing when the connection or request fails; DownloadTask
		// treats null as a failed download.
		InputStream stream = null;
		try {
			stream = openConnection(url).getInputStream();
		} catch (IOException e) {
		}
		return stream;
	}

	/**
	 * Open a new connection with setRequestProperty("Accept-Encoding":
	 * "identity")
	 * 
	 * @param url
	 * @return HttpURLConnection
	 * @throws IOException
	 *             if connection cannot open
	 */
	public static HttpURLConnection openConnection(String url)
			throws IOException {
		// Only builds and configures the connection. The request goes out when the caller reads
		// the input stream, as openStream does.
		HttpURLConnection conn = (HttpURLConnection) new URL(url)
				.openConnection();
		// Identity encoding keeps the number of bytes read equal to the content length that
		// getFileSize reports, which the percent in DownloadTask relies on.
		conn.setRequestProperty("Accept-Encoding", "identity");
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		return conn;
	}

	/**
	 * Query the content length of the file
	 * 
	 * @param url
	 *            The url
	 * @return int
	 * @throws IOException
	 */
	final int getFileSize(String url) throws IOException {
		HttpURLConnection conn;
		// For example, a URL ending in ?id=3 is requested with &do=getfilesize appended. A URL
		// without ? is requested as it is, so its length comes from a normal GET of the file.
		if (url.contains("?")) {
			// url已带查询参数时，在后面追加一条请求查询参数
			conn = (HttpURLConnection) new URL(url + "&do=getfilesize")
					.openConnection();
		} else {
			// 否则什么也不添加
			conn = (HttpURLConnection) new URL(url).openConnection();
		}
		conn.setRequestProperty("Accept-Encoding", "identity");
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(30000);
		conn.connect();
		// getContentLength returns -1 when the response has no length, and DownloadTask reports
		// that as a failed download.
		int size = conn.getContentLength();
		conn.disconnect();
		return size;
	}

	/**
	 * Get items count
	 * 
	 * @return int
	 */
	@Override
	public int getCount() {
		return problems.size();
	}

	/** A map's world name: its title before 存档, or else before 地图. */
	static String worldName(String title) {
		// For example, 空岛存档v2 splits on 存档 and gives 空岛, and 城堡地图 splits on 地图 and gives 城堡. A
		// title with neither word comes back whole, and a title that starts with the separator
		// gives an empty string.
		return title.split(title.contains("存档") ? "存档" : "地图")[0];
	}

	/**
	 * Get the item
	 * 
	 * @param position
	 *            The position
	 * @return Object
	 */
	@Override
	public Object getItem(int position) {
		return problems.get(position);
	}

	/**
	 * Get the item id
	 * 
	 * @param position
	 *            The position
	 * @return long
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Bind the item view
	 * 
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MapViewHolder holder = null;

		// A fresh row is inflated and its children are found only once, then kept in the holder
		// stored as the view's tag; recycled rows reuse that holder.
		if (convertView == null) {
			holder = new MapViewHolder(this);
			convertView = inflater.inflate(R.layout.item_list_problem, null);
			holder.cover = (SelectableRoundedImageView) convertView
					.findViewById(R.id.iv_cover);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.author = (TextView) convertView.findViewById(R.id.tv_count);
			holder.fileSize = (TextView) convertView
					.findViewById(R.id.tv_file_size);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.problem_detail);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.item_container);
			holder.statusText = (TextView) convertView
					.findViewById(R.id.tv_progress_client_notdownload);
			convertView.setTag(holder);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progressbar);
		} else {
			holder = (MapViewHolder) convertView.getTag();
		}

		// Both listeners are replaced on every bind because a recycled row may now stand for a
		// different position.
		holder.container.setOnClickListener(new MapItemClickListener(this,
				position));

		holder.actionButton.setOnClickListener(new DownloadClickListener(this,
				position, holder));
		holder.title.setText(problems.get(position).getTitle());
		// Rows whose flag is 1 get no cover load, and their size field keeps whatever visibility
		// it had.
		if (problems.get(position).getFlag() != 1) {
			holder.fileSize.setVisibility(View.VISIBLE);

			// 加载封面
			imageLoader.DisplayImage(problems.get(position).getCover(),
					holder.cover, 1);

		}
		// The label is reset first so a recycled row never keeps the label of the Problem it
		// showed before; the status switch and the mode checks below then overwrite it.
		holder.actionButton.setText("下载");

		holder.author.setText(problems.get(position).getAuthor());

		holder.fileSize.setText(problems.get(position).getFile_size());
		Problem problem = problems.get(position);
		// A title, or a map's world name (worldName), found in the app-wide
		// filename list resets this row to status 50 and is removed from that list, so each entry
		// takes effect once.
		String world = worldName(problem.getTitle());
		for (int i = 0; i < MyApp.instant.getFilename().size(); i++) {
			if (MyApp.instant.getFilename().get(i).equals(problems.get(position).getTitle())
					|| MyApp.instant.getFilename().get(i).equals(world)) {
				problems.get(position).setDownload_status(Problem.DOWNLOAD);
			 // remove(i--) steps the index back so the entry that slides into slot i is checked
			 // next. For example, with [A, B] where A matches, B is examined at index 0.
			 MyApp.instant.getFilename().remove(i--);
			}
		}
		// DownloadTask writes these states.
		switch (problem.getDownload_status()) {
		// 未下载
		case Problem.DOWNLOAD:
			holder.actionButton.setVisibility(View.VISIBLE);

			// An item that is not yet downloaded still shows 已下载 when its file is already on
			// storage: a world folder for maps, title.js for scripts, or title.zip for materials.
			if (mode == 5) {
				if (problems.get(position).getFlag() != 1) {
					holder.statusText.setVisibility(View.GONE);
					// 地图
					fileBaseName = world;

					FilesUtil fileUtil = new FilesUtil(activity);
					boolean alreadyDownload = fileUtil.hasFile(worldsDir,
							fileBaseName);
					if (alreadyDownload) {
						holder.actionButton.setText("已下载");
					} else {
						holder.actionButton.setText("下载");
					}
				}

			} else if (mode == 6) {
				if (problems.get(position).getFlag() != 1) {
					holder.statusText.setVisibility(View.GONE);
					fileBaseName = problems.get(position).getTitle();

					FilesUtil fileUtil = new FilesUtil(activity);
					boolean alreadyDownload = fileUtil.hasFile(sdCardRoot
							+ "mcresources/scripts", fileBaseName + ".js");
					if (alreadyDownload) {
						holder.actionButton.setText("已下载");
					} else {
						holder.actionButton.setText("下载");
					}
				}
			} else if (mode == 7) {
				if (problems.get(position).getFlag() != 1) {
					holder.statusText.setVisibility(View.GONE);
					// 材质

					String filename = problems.get(position).getTitle() + ".zip";
					FilesUtil fileUtil = new FilesUtil(activity);
					boolean alreadyDownload = fileUtil.hasFile(sdCardRoot
							+ "mcresources/materials", filename);
					if (alreadyDownload) {
						holder.actionButton.setText("已下载");
					} else {
						holder.actionButton.setText("下载");
					}
				}

			}
			holder.progressBar.setVisibility(View.GONE);
			holder.fileSize.setText(problems.get(position).getFile_size());

			break;
			// 下载中
		case Problem.PROGRESS:
			// The percent comes from the Problem, which the download thread updates after each
			// chunk.
			holder.actionButton.setText("下载中");
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressBar.setProgress(problem.getDownload_long());
			holder.fileSize.setText(problem.getDownload_long() + "%");
			break;
			// 下载成功
		case Problem.SUCCESS:
			holder.actionButton.setText("已下载");
			holder.progressBar.setVisibility(View.GONE);

			holder.fileSize.setText(problems.get(position).getFile_size());
			break;
		}

		// Mode 3 runs after the status switch and replaces its label with 應用 only in spirit: the
		// label becomes 应用, except for the chosen skin, which shows an empty square check button.
		if (mode == 3) {
			if (problems.get(position).getFlag() != 1) {
				holder.statusText.setVisibility(View.GONE);
				holder.actionButton.setText("应用");
				SharedPreferences sp = activity.getSharedPreferences("skinid",
						Context.MODE_PRIVATE);
				// The chosen skin's id is the one DownloadClickListener stores; 0 is the default
				// when nothing is stored.
				int id = sp.getInt("id", 0);
				if (problems.get(position).getId() == id) {
					ViewGroup.LayoutParams params = holder.actionButton
							.getLayoutParams();
					params.width = (int) activity.getResources().getDimension(
							R.dimen.problem_list_item_button_checked);
					params.height = (int) activity.getResources().getDimension(
							R.dimen.problem_list_item_button_checked);
					holder.actionButton.setLayoutParams(params);
					holder.actionButton.setText("");
					holder.actionButton
							.setBackgroundResource(R.drawable.bt_check_on);
				} else {
					// The size and background are reset here so that a recycled row which showed
					// the check mark does not keep it.
					ViewGroup.LayoutParams params = holder.actionButton
							.getLayoutParams();
					params.width = (int) activity.getResources().getDimension(
							R.dimen.problem_list_item_button_width);
					params.height = (int) activity.getResources().getDimension(
							R.dimen.problem_list_item_button_height);
					holder.actionButton.setLayoutParams(params);
					holder.actionButton
							.setBackgroundResource(R.drawable.button_default_style);
				}

			}
		} else if (mode == 4) {
			// In this mode DownloadClickListener takes no action either, so the hidden button has
			// no effect.
			holder.actionButton.setVisibility(View.GONE);
			holder.author.setVisibility(View.GONE);
			holder.fileSize.setVisibility(View.GONE);
		}

		// This check runs last, so any download the app is tracking overrides every label set
		// above. DownloadTask adds entries as chunks arrive and removes them on success or
		// failure. If several entries share this id, the last one wins.
		for (int i = 0; i < MyApp.instant.getList().size(); i++) {
			if (MyApp.instant.getList().get(i).getId() == problems.get(position)
					.getId()) {
				holder.actionButton.setText("下载中");
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(MyApp.instant.getList().get(i)
						.getProgress());
				holder.fileSize.setText(MyApp.instant.getList().get(i)
						.getProgress() + "%");
				// At 100 percent the row already shows as downloaded, before message 2 removes the
				// entry.
				if (MyApp.instant.getList().get(i).getProgress()==100) {
					holder.actionButton.setText("已下载");
					holder.progressBar.setVisibility(View.GONE);

					holder.fileSize.setText(problems.get(position).getFile_size());
				}
			}

		}
		return convertView;
	}
}
