/*
 * On success, turns the "menu" array inside the response object into Menu items through
 * Menu.parseItems.
 */
package mobi.ixtevan.http.handler;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.http.objects.Menu;

public class MenuHandler extends BaseHandler
{
    private static final String TAG_MENU = "menu";

    public ArrayList<Menu> menuObjects;

    @Override
    public void handleSuccess(JSONObject response) throws Exception
    {
        super.handleSuccess(response);
        // Reads the inner response field, not the hook argument.
        menuObjects = Menu.parseItems(this.response.optJSONArray(TAG_MENU));
    }
}
