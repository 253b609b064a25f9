/*
 * A parser that does nothing: parse and parseCached ignore their input, isSuccess always reports
 * false and getResponse always returns null.
 */
package mobi.ixtevan.http.handler;

import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;

public class StringParser implements RequestParser<String>
{
    @Override
    public boolean isSuccess()
    {
        return false;
    }

    @Override
    public String getResponse()
    {
        return null;
    }

    @Override
    public void parse(Request<String> request, Response<String> response)
    {

    }

    @Override
    public void parseCached(String cached) throws Exception
    {

    }
}
