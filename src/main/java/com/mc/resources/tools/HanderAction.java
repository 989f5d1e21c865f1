package com.mc.resources.tools;

/**
 * Callbacks of one server request, all on the UI thread: onStart, then onError when the request
 * failed with an HTTP status, onMessage with the parsed reply (null on any failure), and onEnd.
 */
public interface HanderAction {
	void onStart();

	void onMessage(Object message);

	void onError(int code);

	void onEnd();
}
