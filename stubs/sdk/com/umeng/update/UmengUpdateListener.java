/* Replacement for the update-check SDK's listener (see UmengUpdateAgent). */
package com.umeng.update;

public interface UmengUpdateListener {
	/** status: 0 a newer version, 1 none, 3 no answer. */
	void onUpdateReturned(int status, UpdateResponse response);
}
