/*
 * Builds a CreditCard for each element of the cards array in a successful response. The list is
 * final and never cleared, so a second success call adds its cards after the old ones.
 * getCardsList returns that same list.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.CreditCard;

public class CreditCardHandler extends MockBaseHandler {

    private final ArrayList<CreditCard> cardsList = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        JSONArray cards = response.getJSONArray("cards");

        for (int i = 0; i < cards.length(); i++) {
            cardsList.add(new CreditCard(cards.optJSONObject(i)));
        }

    }

    public ArrayList<CreditCard> getCardsList() {
        return cardsList;
    }
}
