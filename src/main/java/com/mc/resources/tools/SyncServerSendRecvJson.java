/*
 * Runs one form POST to the resource server for each execute. onPreExecute reports onStart,
 * doInBackground encodes the first map, posts it to BASE_URL plus action and decodes the JSON
 * reply with Gson, and onPostExecute reports the result. Any failure yields null, and errorCode
 * tells an HTTP error apart from a thrown exception.
 */
package com.mc.resources.tools;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.mc.resources.bean.ServerSendCommand;
import com.mc.resources.bean.ServerSendCommandUser;
import com.mc.resources.bean.ServerSendCommandSingle;
import com.mc.resources.bean.ServerSendCommandOrder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts its map form-encoded to the resource server's action and hands the reply, parsed by type
 * (0 ServerSendCommandOrder, 3 ServerSendCommandUser, 4 ServerSendCommand, 5 ServerSendCommandSingle), to
 * the HanderAction on the UI thread.
 */
public class SyncServerSendRecvJson extends AsyncTask<Map<String, String>, Void, Object> {

	static final String BASE_URL = "http://api.resources.example/index.php/";

	Context context;
	String action;
	HanderAction handerAction;
	/**
	 * Selects the reply class; any value other than 3, 4 or 5, such as 0, gives
	 * ServerSendCommandOrder.
	 */
	int type;
	/** HTTP status of a failed request, 0 when there was none. */
	int errorCode;

	public SyncServerSendRecvJson(Context context, String action, HanderAction handerAction, int type) {
		this.context = context;
		this.action = action;
		this.handerAction = handerAction;
		this.type = type;
	}

	@Override
	protected void onPreExecute() {
		handerAction.onStart();
	}

	@Override
	protected Object doInBackground(Map<String, String>... params) {
		try {
			StringBuilder form = new StringBuilder();
			// Only the first map passed to execute is used; {"a":"x y","b":"1"} becomes a=x+y&b=1,
			// with the pairs in the map's iteration order.
			for (Map.Entry<String, String> entry : params[0].entrySet()) {
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(BASE_URL + action).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// A non-200 status keeps its code for onPostExecute and skips parsing; an exception,
			// including one from a null value in the map, leaves errorCode at 0.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				errorCode = conn.getResponseCode();
				return null;
			}
			String body = read(conn.getInputStream());
			Class<?> replyClass = type == 3 ? ServerSendCommandUser.class : type == 4 ? ServerSendCommand.class
					: type == 5 ? ServerSendCommandSingle.class : ServerSendCommandOrder.class;
			// Gson returns null for an empty body.
			return new Gson().fromJson(body, replyClass);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The stream's whole body as UTF-8 text; the stream is closed. */
	public static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		FilesUtil.copy(in, bytes);
		return bytes.toString("UTF-8");
	}

	@Override
	protected void onPostExecute(Object result) {
		// onError runs before onMessage, which still gets null, and onEnd always comes last.
		if (errorCode != 0)
			handerAction.onError(errorCode);
		handerAction.onMessage(result);
		handerAction.onEnd();
	}
}
