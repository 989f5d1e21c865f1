/* Stand-in for the WeChat SDK's BaseReq (WeChat sign-in is not rebuilt here; see README). */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;
}
