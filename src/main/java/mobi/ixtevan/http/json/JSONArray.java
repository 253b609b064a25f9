/*
 * Subclass of org.json.JSONArray whose nested lookups return this package's JSONArray and
 * JSONObject types, so string reads on nested objects get JSONObject's "null"-to-empty handling.
 * Each wrapper is built by re-parsing the nested value's text, giving a separate tree rather than
 * a view.
 */
package mobi.ixtevan.http.json;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONTokener;

public class JSONArray extends org.json.JSONArray
{

    public JSONArray(Object copyFrom) throws JSONException
    {
        super(copyFrom);
    }

    /**
     * Serializes the given array and parses the text back, so later changes to either array do not
     * affect the other.
     */
    public JSONArray(org.json.JSONArray array) throws JSONException
    {
        super(array.toString());
    }

    public JSONArray(String json) throws JSONException
    {
        super(json);
    }

    public JSONArray(JSONTokener readFrom) throws JSONException
    {
        super(readFrom);
    }

    public JSONArray(Collection copyFrom)
    {
        super(copyFrom);
    }

    public JSONArray()
    {
        super();
    }

    /**
     * The overrides wrap nested results so that callers always get the mobi.ixtevan JSON types with
     * their "null" string handling.
     */
    @Override
    public JSONArray getJSONArray(int index) throws JSONException
    {
        return new JSONArray(super.getJSONArray(index));
    }

    @Override
    public JSONArray optJSONArray(int index)
    {
        // Returns null both when no array is at the index and when re-parsing fails; the failure
        // is only printed.
        try
        {
            org.json.JSONArray json = super.optJSONArray(index);
            return (json != null) ? new JSONArray(json) : null;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject getJSONObject(int index) throws JSONException
    {
        return new JSONObject(super.getJSONObject(index));
    }

    @Override
    public JSONObject optJSONObject(int index)
    {
        try
        {
            org.json.JSONObject json = super.optJSONObject(index);
            return (json != null) ? new JSONObject(json) : null;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
