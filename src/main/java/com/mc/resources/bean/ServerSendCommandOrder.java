/*
 * Models a server reply that can hold a single Problem, a list of Problem entries under resource,
 * comments, app entries and a root_info app entry. It also has the code, stime and uid fields
 * shared with the other reply types. Every field is marked Expose, so all are bound when Gson
 * filters on that annotation.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ServerSendCommandOrder implements Serializable {

	@Expose
	public List<comment> comments;

	@Expose
	Problem problem;
	
	public Problem getProblem() {
		return problem;
	}

	public void setProblem(Problem problem) {
		this.problem = problem;
	}

	public List<comment> getComments() {
		return comments;
	}

	public void setComments(List<comment> comments) {
		this.comments = comments;
	}

	@Expose
	public List<app_list> app_list;

	/**
	 * Here resource is a list of Problem, unlike ServerSendCommand, where the same key holds
	 * comment entries.
	 */
	@Expose
	public List<Problem> resource;
	  
	public List<Problem> getResource() {
		return resource;
	}

	public void setResource(List<Problem> resource) {
		this.resource = resource;
	}

	@Expose
	app_list root_info;

	public app_list getRoot_info() {
		return root_info;
	}

	public void setRoot_info(app_list root_info) {
		this.root_info = root_info;
	}

	@Expose
	public String stime;
	@Expose
	public String uid;
	@Expose
	public int code;

	public List<app_list> getApp_list() {
		return app_list;
	}

	public void setApp_list(List<app_list> app_list) {
		this.app_list = app_list;
	}

	@Expose
	String app_id;

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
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

	public void setStime(String stime) {
		this.stime = stime;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
