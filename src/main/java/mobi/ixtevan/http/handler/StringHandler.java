/*
 * Converts an Apache HttpResponse into a Response<String> holding the status code, a header map
 * and the body decoded as text; BaseHandler later reads those headers and that body.
 */
package mobi.ixtevan.http.handler;

import java.util.TreeMap;

import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestHandler;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class StringHandler implements RequestHandler<String>
{

    private String mEncoding;

    public StringHandler(String encoding)
    {
        mEncoding = encoding;
    }

    public StringHandler()
    {
        this("UTF-8");
    }

    @Override
    public Response<String> handleResponse(HttpResponse httpResponse, Request.ProgressListener progressListener) throws Exception
    {
        Response<String> response = new Response<String>();
        response.code = httpResponse.getStatusLine().getStatusCode();
        Header[] allHeaders = httpResponse.getAllHeaders();

        // Case-insensitive keys let callers match header names in any case; a repeated header
        // keeps only its last value, since put overwrites.
        TreeMap<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < allHeaders.length; i++)
            headers.put(allHeaders[i].getName(), allHeaders[i].getValue());

        response.headers = headers;
        // The encoding is only a default for EntityUtils, used when the entity declares no
        // charset; a missing entity leaves the body null.
        response.response = httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity(), mEncoding);

        return response;
    }
}
