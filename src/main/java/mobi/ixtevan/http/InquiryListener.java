/*
 * Callbacks an Inquiry reports to: start, error, cached data, fresh data with a changed flag, and
 * no connection.
 */
package mobi.ixtevan.http;

import java.io.Serializable;

public interface InquiryListener<T extends Serializable> {
    void onRequestStart(Inquiry<T> request);
    void onRequestError(Inquiry<T> request);
    void onCachedRequest(Inquiry<T> request, RequestParser<T> result);
    void onRequestDone(Inquiry<T> request, RequestParser<T> result, boolean newData);
    InquiryListener<T> setSilent(boolean silent);
    void onConnectionNotAvailable(Inquiry<String> request);
}
