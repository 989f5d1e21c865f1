/*
 * Holds one app entry from a server reply. Its id, name, download fields, file size, icon and
 * package name are all kept as strings and bound by Gson through Expose. Being Serializable lets
 * the reply beans that hold it serialize without failing.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class app_list implements Serializable{

	@Expose
	String app_id;
	@Expose
	String app_name;
	@Expose
	String download;
	@Expose
	String download_url;
	/**
	 * Kept as a string, so any arithmetic on the size needs parsing first.
	 */
	@Expose
	String file_size;
	@Expose
	String icon;
	@Expose
	String package_name;
	
	
	
	public String getApp_id() {
		return app_id;
	}
	public String getApp_name() {
		return app_name;
	}
	public String getDownload() {
		return download;
	}
	public String getDownload_url() {
		return download_url;
	}
	public String getFile_size() {
		return file_size;
	}
	public String getIcon() {
		return icon;
	}
	public String getPackage_name() {
		return package_name;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public void setDownload(String download) {
		this.download = download;
	}
	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}
	public void setFile_size(String file_size) {
		this.file_size = file_size;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	

}
