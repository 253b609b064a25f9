/*
 * Parses a categories response whose extra fields depend on the class passed to the constructor.
 * Each success clears the category list and refills it, building every Category with that class,
 * and count is read every time. When the class is Dues or a subtype of it, dues totals, periods
 * and a currency are also read. Receiver texts are read only when has_receiver is present. Values
 * that a later response lacks stay as an earlier response left them.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.Currency;
import mobi.ixtevan.raylibrary.object.Dues;

public class CategoriesHandler extends MockBaseHandler {

    private ArrayList<Category> categoriesArrayList = new ArrayList<>();
    private Class clazz;
    private String noContentText;
    private String nextViewTitle;
    private int totalOverDue;
    private int count;
    private int paidPeriod;
    private int upcomingPeriod;
    /**
     * These Double wrappers stay null until their key appears, unlike the int fields, which optInt
     * assigns on every dues response.
     */
    private Double totalPaid;
    private Double totalUpcoming;
    private Double balance;
    private Double totalAdvances;
    private Double totalDue;
    private Currency currency;
    private boolean hasReceiver;

    public CategoriesHandler(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);
        // Clearing first lets the same handler be reused without entries piling up. The scalar
        // fields are not reset here.
        categoriesArrayList.clear();
        JSONArray categoriesJSONArray = response.getJSONArray("categories");

        for (int i = 0; i < categoriesJSONArray.length(); i++) {
            categoriesArrayList.add(new Category(categoriesJSONArray.optJSONObject(i), clazz));
        }
        count = response.optInt("count");

        // isAssignableFrom is true for Dues itself and for any subclass, so passing a Dues
        // subclass still enables the dues fields.
        if (Dues.class.isAssignableFrom(clazz)) {
            totalOverDue = response.optInt("total_overdue");

            if (response.has("total_upcoming"))
                totalUpcoming = response.optDouble("total_upcoming");

            if (response.has("total_paid"))
                totalPaid = response.optDouble("total_paid");

            if (response.has("balance")) {
                balance = response.optDouble("balance");
            }

            if (response.has("total_advances")) {
                totalAdvances = response.optDouble("total_advances");
            }

            if (response.has("total_due")) {
                totalDue = response.optDouble("total_due");
            }

            upcomingPeriod = response.optInt("upcoming_period");
            paidPeriod = response.optInt("paid_period");

            JSONObject currencyObject = response.optJSONObject("currency");
            // A Currency is built even when the currency key is missing, from whatever
            // optJSONObject returns.
            currency = new Currency(currencyObject);
        }

        // for receivers
        if (response.has("has_receiver")) {
            hasReceiver = response.optBoolean("has_receiver");
            nextViewTitle = response.optString("next_view_title");
            noContentText = response.optString("no_content_text");
        }
    }

    public Double getBalance() {
        return balance;
    }

    public Double getTotalAdvances() {
        return totalAdvances;
    }

    public Double getTotalDue() {
        return totalDue;
    }

    public ArrayList<Category> getCategoriesArrayList() {
        return categoriesArrayList;
    }

    public int getTotalOverDue() {
        return totalOverDue;
    }

    public int getPaidPeriod() {
        return paidPeriod;
    }

    public int getUpcomingPeriod() {
        return upcomingPeriod;
    }

    public Double getTotalPaid() {
        return totalPaid;
    }

    public Double getTotalUpcoming() {
        return totalUpcoming;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getCount() {
        return count;
    }

    public boolean isHasReceiver() {
        return hasReceiver;
    }

    public String getNoContentText() {
        return noContentText;
    }

    public String getNextViewTitle() {
        return nextViewTitle;
    }
}
