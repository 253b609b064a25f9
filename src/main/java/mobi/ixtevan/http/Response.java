/*
 * Serializable holder for a response's status code, headers and typed body.
 */
package mobi.ixtevan.http;

import java.io.Serializable;
import java.util.TreeMap;

public class Response<T extends Serializable> implements Serializable
{
	private static final long serialVersionUID = -6550885468910213364L;
	public int code;
	/**
	 * Case-insensitive ordering makes "content-type" and "Content-Type" the same key.
	 */
	public TreeMap<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	public T response;
}
