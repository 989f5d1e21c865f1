/*
 * Builds a multipart/form-data POST by hand: one part for each text parameter, an optional file
 * part, then the closing boundary. Reading the input stream sends the request and returns the
 * reply body.
 */
package com.mc.resources.tools;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Multipart form upload: the text parameters, then the file when it exists. Blocking, so it runs
 * off the UI thread.
 */
public class SocketHttpRequester {
	/**
	 * This text must not appear inside any parameter value or in the file, since the server splits
	 * the parts on it.
	 */
	static final String BOUNDARY = "----mcresources7d4a6d158c9";

	/** Returns the reply body. */
	public String post(Context context, String url, String encoding, Map<String, String> params,
			FormFile file) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Part headers and values are encoded with the caller's encoding, while the reply is
			// always read as UTF-8.
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
					+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(encoding));
		}
		if (file != null && file.file.exists()) {
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file.parameterName
					+ "\"; filename=\"" + file.filename + "\"\r\nContent-Type: " + file.contentType + "\r\n\r\n")
					.getBytes(encoding));
			FilesUtil.copy(new FileInputStream(file.file), out);
			// The CRLF ends the file's data before the next boundary line.
			out.write("\r\n".getBytes(encoding));
		}
		// The trailing "--" marks the last part.
		out.write(("--" + BOUNDARY + "--\r\n").getBytes(encoding));
		out.close();
		return SyncServerSendRecvJson.read(conn.getInputStream());
	}
}
