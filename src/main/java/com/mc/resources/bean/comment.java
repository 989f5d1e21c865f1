/*
 * Holds one user comment from a server reply: the user's name and icon, the comment text and its
 * time, all as strings bound by Gson through Expose.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class comment implements Serializable {

	@Expose
	String user_name;
	@Expose
	String user_icon;
	@Expose
	String comment;
	@Expose
	String comment_time;

	public String getComment() {
		return comment;
	}

	public String getComment_time() {
		return comment_time;
	}

	public String getUser_icon() {
		return user_icon;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}

	public void setUser_icon(String user_icon) {
		this.user_icon = user_icon;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	/**
	 * getUsername and setUsername are second names for the user_name accessors and read and write
	 * the same field.
	 */
	public String getUsername() {
		return user_name;
	}

	public void setUsername(String username) {
		this.user_name = username;
	}
}
