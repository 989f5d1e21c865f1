/*
 * Holds one file part for SocketHttpRequester.post, which puts parameterName, filename and
 * contentType in the part header, then streams file.
 */
package com.mc.resources.tools;

import java.io.File;

/**
 * One file part of a multipart upload.
 */
public class FormFile {
	String filename;
	File file;
	String parameterName;
	String contentType;

	public FormFile(String filename, File file, String parameterName, String contentType) {
		this.filename = filename;
		this.file = file;
		this.parameterName = parameterName;
		this.contentType = contentType;
	}
}
