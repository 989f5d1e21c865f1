/*
 * Holds one downloadable resource as read from server JSON. Gson-exposed fields carry its text,
 * links and sizes, and local-only fields track the download and the viewed, clicked, downloaded
 * and installed flags. download_status starts at DOWNLOAD, and the codes 50, 51 and 52 are the
 * only status values the class defines.
 */
package com.mc.resources.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Problem implements Serializable {
	/**
	 * Reads a constant declared lower in the class, which is legal because static constants are
	 * set before any instance is built.
	 */
	private int download_status =  Problem.DOWNLOAD;
	
	
	/**
	 * Static accessors for the status codes, so callers can compare getDownload_status() against
	 * them.
	 */
	public static int getProgress() {
		return PROGRESS;
	}
	public static int getSuccess() {
		return SUCCESS;
	}
	/**
	 * When Gson is built to exclude fields without Expose, download_long, download_status, flag
	 * and the four view flags are left out of parsing and output.
	 */
	@Expose
	String author;
	@Expose
	String count;
	@Expose
	String cover;
	@Expose
	String create_time;
	@Expose
	String description;
	@Expose
	String detail_url;
	@Expose
	String download;
	@Expose
	private int download_local;
	/**
	 * The download percentage, set by hand as a download goes; replies do not carry it.
	 */
	private int download_long;
	@Expose
	String file_size;
	/**
	 * A primitive int, so it stays 0 when the reply has no id.
	 */
	@Expose
	int id;
	@Expose
	String images;
	@Expose
	String title;
	//代表是否已经查看过
	public boolean mViewed;
	//代表是否已点击
	public boolean mClicked;
	//代表是否下载
	public boolean mDownloaded;
	//代表是否已安装
	public boolean mInstalled;
	/**
	 * Not marked Expose and starts at 0.
	 */
	public int flag=0;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getDownload_status() {
		return download_status;
	}
	

	public void setDownload_status(int download_status) {
		this.download_status = download_status;
	}

	public static final int DOWNLOAD = 50;
	public static final int PROGRESS = 51;
	public static final int SUCCESS = 52;
	
	

	public String getAuthor() {
		return author;
	}


	public String getCount() {
		return count;
	}


	public String getCover() {
		return cover;
	}


	public String getCreate_time() {
		return create_time;
	}


	public String getDescription() {
		return description;
	}


	public String getDetail_url() {
		return detail_url;
	}


	public String getDownload() {
		return download;
	}


	public int getDownload_local() {
		return download_local;
	}


	public int getDownload_long() {
		return download_long;
	}


	public String getFile_size() {
		return file_size;
	}


	public int getId() {
		return id;
	}


	public String getImages() {
		return images;
	}


	public String getTitle() {
		return title;
	}


	public void setAuthor(String author) {
		this.author = author;
	}


	public void setCount(String count) {
		this.count = count;
	}


	public void setCover(String cover) {
		this.cover = cover;
	}


	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}


	public void setDownload(String download) {
		this.download = download;
	}


	public void setDownload_local(int download_local) {
		this.download_local = download_local;
	}


	public void setDownload_long(int download_long) {
		this.download_long = download_long;
	}


	public void setFile_size(String file_size) {
		this.file_size = file_size;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setImages(String images) {
		this.images = images;
	}


	public void setTitle(String title) {
		this.title = title;
	}

}
