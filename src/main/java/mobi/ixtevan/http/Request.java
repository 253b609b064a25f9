/*
 * Describes an HTTP request that callers build by chaining calls for url, method, params, headers
 * and either multipart files or a raw body. They then run it synchronously with executeSync, or
 * through a RequestRunner with executeAsync. Afterwards they read the response code, the parsed
 * response, the headers or the stored exception.
 */
package mobi.ixtevan.http;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.TreeMap;

import org.apache.http.impl.client.AbstractHttpClient;

public interface Request<T extends Serializable> extends Serializable {
	public static final int TYPE_GET = 1;
	public static final int TYPE_POST = 2;
	/**
	 * RequestImpl sends only the params of this type, as one JSON object, and setMethod(String)
	 * maps only "get" and "post", so this type is set through setMethod(int).
	 */
	public static final int TYPE_POST_JSON = 3;
	
	public Request<T> addParam(String key, Object value);
	public Request<T> addHeader(String key, String value);
	public Request<T> addFile(String key, File file);
	public Request<T> addFile(String key, File file, String name);
	public Request<T> addFile(String key, File file, String name, String contentType);
	public Request<T> addFile(String key, File file, String name, String contentType, String charset);
	public Request<T> setBody(String body);
	public Request<T> setBody(File file);
	public Request<T> setBody(File file, String contentType);
	public void executeAsync(RequestRunner<T> runner, RequestHandler<T> handler, RequestParser<T> parser, AbstractHttpClient provider, ProgressListener uploadProgressListener, ProgressListener downloadProgressListener);
	/**
	 * In RequestImpl this returns the parser after it has parsed the response, or null on any
	 * failure, with the cause kept for getException().
	 */
	public RequestParser<T> executeSync(RequestHandler<T> handler, RequestParser<T> parser, AbstractHttpClient provider, ProgressListener uploadProgressListener, ProgressListener downloadProgressListener);
	public String getUrl();
	public int getResponseCode();
	public T getResponse();
	public TreeMap<String, String> getResponseHeaders();
	public Request<T> setUrl(String url);
	public Request<T> setMethod(String method);
	public Request<T> setMethod(int method);
	public Exception getException();
	public HashMap<String, Object> getParameters();

	public interface ProgressListener extends org.apache.http.entity.mime.ProgressListener {
		public void max(long max);
	}
}
