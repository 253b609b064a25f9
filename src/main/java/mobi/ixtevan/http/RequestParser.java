/*
 * Turns a finished request's Response into results, or parses a previously stored response string.
 */
package mobi.ixtevan.http;

import java.io.Serializable;

public interface RequestParser<T extends Serializable>
{
	public void parse(Request<T> request, Response<T> string) throws Exception;
	public void parseCached(String previousResponse) throws Exception;
	public String getResponse();
	public boolean isSuccess();
}
