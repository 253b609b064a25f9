/*
 * Turns a raw HttpResponse into a typed Response, reporting download progress to the listener.
 */
package mobi.ixtevan.http;

import java.io.Serializable;

import org.apache.http.HttpResponse;

public interface RequestHandler<T extends Serializable> {
	public Response<T> handleResponse(HttpResponse response, Request.ProgressListener progressListener) throws Exception;
}
