package org.apache.http.entity.mime;

import java.io.IOException;
import java.io.OutputStream;

/**
 * MultipartEntity that reports upload progress to the listener while it is written.
 */
@SuppressWarnings("deprecation")
public class ProgressMultipartEntity extends MultipartEntity {

	private final ProgressListener listener;

	public ProgressMultipartEntity(ProgressListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		super.writeTo(new ProgressOutputStream(outstream, listener));
	}
}
