/* Stand-in for the QQ SDK's IUiListener (QQ sign-in is not rebuilt here; see README). */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
