/*
 * Reads a wallet reply: a status, a message, an integer balance and a list of transactions, all
 * taken from the nested "response" object of the JSON passed in. There are no setters, so the only
 * thing that can change after construction is the live list that getSvaTransactions returns.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class Wallet extends RayBaseObject {
    private String status;
    private String message;
    private int balance;
    private ArrayList<WalletTransaction> svaTransactions;

    /**
     * ooi must not be null. Only its "response" member is read.
     */
    public Wallet(JSONObject ooi) {
        svaTransactions = new ArrayList<WalletTransaction>();
        // A missing "response" leaves the fields at their defaults, and a missing "transactions"
        // leaves the list empty.
        JSONObject oo = ooi.optJSONObject("response");
        if (oo == null) {
            return;
        }
        status = oo.optString("status");
        message = oo.optString("message");
        balance = oo.optInt("balance");
        JSONArray transactions = oo.optJSONArray("transactions");
        for (int i = 0; transactions != null && i < transactions.length(); i++) {
            // An entry for which getJSONObject throws JSONException is logged and skipped, so the
            // list may be shorter than the array.
            try {
                svaTransactions.add(new WalletTransaction(transactions.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getBalance() {
        return balance;
    }

    public ArrayList<WalletTransaction> getSvaTransactions() {
        return svaTransactions;
    }
}
