/*
 * Wraps the stream a string body is written to, so that its encoded bytes are counted and reported
 * to the listener as they go out.
 */
package org.apache.http.entity.mime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 * StringEntity that reports upload progress to the listener while it is written.
 */
public class ProgressStringEntity extends StringEntity {

	private final ProgressListener listener;

	/**
	 * The base constructor encodes the string in this charset and throws
	 * UnsupportedEncodingException if the charset is unknown.
	 */
	public ProgressStringEntity(String string, String charset, ProgressListener listener) throws UnsupportedEncodingException {
		super(string, charset);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		// The counting stream is made fresh on each write, so each send reports totals from zero.
		super.writeTo(new ProgressOutputStream(outstream, listener));
	}
}
