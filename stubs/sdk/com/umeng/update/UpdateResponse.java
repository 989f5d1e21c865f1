/* Replacement for the update-check SDK's answer (see UmengUpdateAgent). */
package com.umeng.update;

public class UpdateResponse {
	public String version;
	public String updateLog;
	public String path;
}
