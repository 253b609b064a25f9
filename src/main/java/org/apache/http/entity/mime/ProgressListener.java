package org.apache.http.entity.mime;

/**
 * Receives the number of bytes an entity has written so far while it is sent (the Progress*
 * entities beside this interface). Request.ProgressListener adds the total length.
 */
public interface ProgressListener {
	void transferred(long num);
}
