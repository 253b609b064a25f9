/*
 * Sits between an entity and the real output stream, passing each write on and then giving the
 * listener the total number of bytes written so far.
 */
package org.apache.http.entity.mime;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes every write on and reports the running byte count to the listener.
 */
class ProgressOutputStream extends FilterOutputStream {

	private final ProgressListener listener;
	private long transferred;

	ProgressOutputStream(OutputStream out, ProgressListener listener) {
		super(out);
		this.listener = listener;
		this.transferred = 0;
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// Without this override, FilterOutputStream would send an array one byte at a time through
		// write(int). Here, writes of 4096 and then 100 bytes report 4096 and then 4196.
		out.write(b, off, len);
		transferred += len;
		listener.transferred(transferred);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
		transferred++;
		listener.transferred(transferred);
	}
}
