/*
 * Holds a currency's name and symbol read from a JSON object; unlike the sibling model classes it
 * does not extend RayBaseObject.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;

public class Currency {
    private String name;
    private String symbol;

    public Currency(JSONObject currencyJSONObject) {
        this.name = currencyJSONObject.optString("name");
        this.symbol = currencyJSONObject.optString("symbol");
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
