/*
 * Models a server reply holding one Problem under resource, with code, stime and uid; unlike the
 * other reply types, it is not Serializable.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

//单个资源接口bean
public class ServerSendCommandSingle {

	/**
	 * Binds the key resource to a single object, where ServerSendCommandOrder expects a list under
	 * the same key.
	 */
	@Expose
	public 	Problem resource;
	@Expose
	public  String stime;
	@Expose
	public 	String uid;
	@Expose
	public int code;
	
	public Problem getResource() {
		return resource;
	}
	public String getStime() {
		return stime;
	}
	public String getUid() {
		return uid;
	}
	public void setResource(Problem resource) {
		this.resource = resource;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setStime(String stime) {
		this.stime = stime;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
