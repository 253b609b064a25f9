/*
 * Subclass of org.json.JSONObject that returns this package's JSON types from nested lookups and
 * turns string values reading "null", in any letter case, into empty strings. The array and object
 * wrappers re-parse the nested value's text, and the opt variants return null when the key is
 * absent or re-parsing fails.
 */
package mobi.ixtevan.http.json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONTokener;

public class JSONObject extends org.json.JSONObject
{

    public JSONObject()
    {
        super();
    }

    public JSONObject(Map copyFrom)
    {
        super(copyFrom);
    }

    public JSONObject(JSONTokener readFrom) throws JSONException
    {
        super(readFrom);
    }

    public JSONObject(String json) throws JSONException
    {
        super(json);
    }

    public JSONObject(org.json.JSONObject json) throws JSONException
    {
        super(json.toString());
    }

    public JSONObject(JSONObject jo, String[] names) throws JSONException
    {
        super(jo, names);
    }

    @Override
    public JSONObject getJSONObject(String key) throws JSONException
    {
        return new JSONObject(super.getJSONObject(key));
    }

    @Override
    public JSONObject optJSONObject(String key)
    {
        try
        {
            org.json.JSONObject json = super.optJSONObject(key);
            return (json != null) ? new JSONObject(json) : null;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONArray getJSONArray(String key) throws JSONException
    {
        return new JSONArray(super.getJSONArray(key));
    }

    @Override
    public JSONArray optJSONArray(String key)
    {
        try
        {
            org.json.JSONArray json = super.optJSONArray(key);
            return (json != null) ? new JSONArray(json) : null;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getString(String key) throws JSONException
    {
        // Example: {"name":"NULL"} gives "" while {"name":"Nil"} gives "Nil"; a missing key still
        // throws from super.getString.
        return super.getString(key).equalsIgnoreCase("null") ? "" : super.getString(key);
    }

    @Override
    public String optString(String key)
    {
        return super.optString(key).equalsIgnoreCase("null") ? "" : super.optString(key);
    }

    @Override
    public String optString(String key, String fallback)
    {
        // The check also applies to the fallback, so a fallback of "null" comes back as an empty
        // string; a null fallback stays null.
        String value = super.optString(key, fallback);
        return value != null && value.equalsIgnoreCase("null") ? "" : value;
    }
}
