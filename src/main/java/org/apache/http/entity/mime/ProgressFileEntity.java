/*
 * Wraps the stream a file upload is written to, so that each write made by FileEntity is counted
 * and the listener gets the running byte total.
 */
package org.apache.http.entity.mime;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.FileEntity;

/**
 * FileEntity that reports upload progress to the listener while it is written.
 */
public class ProgressFileEntity extends FileEntity {

	private final ProgressListener listener;

	@SuppressWarnings("deprecation")
	public ProgressFileEntity(File file, String contentType, ProgressListener listener) {
		super(file, contentType);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		// A new counting stream is made on every call, so each send of the entity counts up from
		// zero.
		super.writeTo(new ProgressOutputStream(outstream, listener));
	}
}
