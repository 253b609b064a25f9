package mobi.ixtevan.raylibrary.object;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A ticket kind of an event (an entry of the event's "tickets" array): its type name and price.
 * The selected flag is the reservation screen's single choice.
 */
public class EventTicket extends RayBaseObject {

    private static final long serialVersionUID = 3128731936530911772L;

    private int id;
    private String type;
    private String currency;
    private String amount;
    private boolean selected;

    public EventTicket(JSONObject ticket) {
        id = ticket.optInt("id");
        type = ticket.optString("type");
        currency = ticket.optString("payment_currency");
        amount = ticket.optString("payment_amount");
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
