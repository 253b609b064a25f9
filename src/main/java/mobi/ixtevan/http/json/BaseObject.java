/*
 * Serializable base for parsed server objects: keeps the numeric "id" and the object's JSON text,
 * and offers a helper that flattens a JSON object into a key-to-string map.
 */
package mobi.ixtevan.http.json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class BaseObject implements Serializable
{
    private static final String TAG_ID = "id";

    protected int id;

    protected String responseObject;

    public BaseObject(JSONObject object) throws JSONException
    {
        // A null object leaves id at 0 and responseObject null instead of throwing.
        if (object == null)
            return;
        this.id = object.optInt(TAG_ID);
        this.responseObject = object.toString();
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getResponseObject()
    {
        return responseObject;
    }

    public void setResponseObject(String responseObject)
    {
        this.responseObject = responseObject;
    }

    /**
     * Every value is stored as its optString text; a null argument throws inside the try and
     * yields an empty map, and any other failure returns the entries read so far.
     */
    protected static HashMap<String, Object> parseParameters(org.json.JSONObject object)
    {
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        try
        {
            Iterator<String> keys = object.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                parameters.put(key, object.optString(key));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return parameters;
    }
}
