/*
 * Models a server reply that carries comments under resource, a list of app entries, an app_id, a
 * status code, and stime and uid strings, all bound by Gson through Expose.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ServerSendCommand  implements Serializable{
	
	@Expose
	public 	List<comment> resource;
	@Expose
	public  String stime;
	@Expose
	public 	String uid;
	/**
	 * A primitive, so it reads 0 when the reply omits it.
	 */
	@Expose
	public int code;

	public   List<app_list> getApp_list() {
		return app_list;
	}
	public void setApp_list(List<app_list> app_list) {
		this.app_list = app_list;
	}
	@Expose
	public   List<app_list> app_list;
	/**
	 * Unlike the other fields, app_id has package access, so outside code reaches it only through
	 * its getter and setter.
	 */
	@Expose
	String app_id;
	
	public String getApp_id() {
		return app_id;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public List<comment> getResource() {
		return resource;
	}
	public String getStime() {
		return stime;
	}
	public String getUid() {
		return uid;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setResource(List<comment> resource) {
		this.resource = resource;
	}
	public void setStime(String stime) {
		this.stime = stime;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}

}
