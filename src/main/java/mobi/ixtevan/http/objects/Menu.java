package mobi.ixtevan.http.objects;

import java.util.ArrayList;

import mobi.ixtevan.http.json.BaseObject;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;

import org.json.JSONException;

/**
 * One entry of the "menu" array returned by menu/get (see FooPetition.getMenu). Besides its id,
 * the entry keeps its whole JSON text in responseObject for the screen that shows it.
 */
public class Menu extends BaseObject
{
    private static final long serialVersionUID = 1L;

    public Menu(JSONObject object) throws JSONException
    {
        super(object);
    }

    /**
     * A null array, as when the response has no "menu", gives an empty list; entries that are not
     * objects are skipped.
     */
    public static ArrayList<Menu> parseItems(JSONArray array) throws JSONException
    {
        ArrayList<Menu> menus = new ArrayList<Menu>();
        if (array == null)
            return menus;
        for (int i = 0; i < array.length(); i++)
        {
            JSONObject item = array.optJSONObject(i);
            if (item != null)
                menus.add(new Menu(item));
        }
        return menus;
    }
}
