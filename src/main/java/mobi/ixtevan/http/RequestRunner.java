/*
 * Contract for the executor that executeAsync hands itself to, along with the handler, parser,
 * HTTP client and upload and download listeners.
 */
package mobi.ixtevan.http;

import java.io.Serializable;

import mobi.ixtevan.http.Request.ProgressListener;

import org.apache.http.impl.client.AbstractHttpClient;

public interface RequestRunner<T extends Serializable>
{
	void run(Request<T> request, RequestHandler<T> handler, RequestParser<T> txParser, AbstractHttpClient client, ProgressListener onSendProgressChanged, ProgressListener onReceiveProgressChanged);
}
