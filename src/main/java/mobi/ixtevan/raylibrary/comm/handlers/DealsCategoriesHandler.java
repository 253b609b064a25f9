/*
 * Extends the categories parsing with a list of banner deals, read after the base class has
 * finished.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.object.Deal;

public class DealsCategoriesHandler extends CategoriesHandler {

    private ArrayList<Deal> banners = new ArrayList<>();

    public DealsCategoriesHandler(Class clazz) {
        super(clazz);
    }

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        // Banners are appended when present, and the list is cleared only when the key is absent.
        // Two responses with banners in a row therefore leave both sets in the list.
        if (response.has("banners")) {
            JSONArray banners = response.getJSONArray("banners");

            for (int i = 0; i < banners.length(); i++) {
                this.banners.add(new Deal(banners.optJSONObject(i)));
            }
        } else
            banners.clear();

    }

    public ArrayList<Deal> getBannerItems() {
        return banners;
    }
}
