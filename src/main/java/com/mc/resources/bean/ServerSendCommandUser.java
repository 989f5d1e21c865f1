/*
 * Reply bean that SyncServerSendRecvJson fills for request type 3; because it is Serializable, it
 * can be put into an Intent or Bundle.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Single-item reply with one Problem and one comment, plus the server time and status code.
 */
public class ServerSendCommandUser  implements Serializable{
	@Expose
	public 	Problem problem;
	@Expose
	public 	comment resource;
	@Expose
	public  String stime;
	@Expose
	public int code;
	
	public Problem getProblem() {
		return problem;
	}
	public void setProblem(Problem problem) {
		this.problem = problem;
	}
	public comment getResource() {
		return resource;
	}
	public void setResource(comment resource) {
		this.resource = resource;
	}
	public String getStime() {
		return stime;
	}
	public void setStime(String stime) {
		this.stime = stime;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}

}
