/*
 * Response handler that also parses its own result.
 */
package mobi.ixtevan.http;

import org.apache.http.client.ResponseHandler;

public interface InquiryHandler<T> extends ResponseHandler<T> {
	public void parse(T result) throws Exception;
}
