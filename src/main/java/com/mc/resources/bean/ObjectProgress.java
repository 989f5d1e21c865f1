package com.mc.resources.bean;

/**
 * The download progress (0 to 100) of one resource, by its id.
 */
public class ObjectProgress {
	int id;
	int progress;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
}
