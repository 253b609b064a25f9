/*
 * Lists event tickets. Each row shows the ticket type and a price built as currency followed by
 * amount. The checkbox, type text and price all take the ticket's selected flag, so the three draw
 * as selected together. Selection is only read here, never changed.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.EventTicket;
import mobi.ixtevan.rayui.FFTextView;

public class TicketsAdapter extends BaseAdapter {

    private final ArrayList<EventTicket> tickets;
    private final Context mContext;

    public TicketsAdapter(Context context, ArrayList<EventTicket> list) {
        tickets = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"NewApi", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when no recycled view is offered; views are then looked up again on every
        // call, since no holder is kept.
        if (convertView == null) {
            // inflate the layout
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_ticket, parent, false);
        }

        // Set data into the view.
        convertView.findViewById(R.id.checkbox).setSelected(tickets.get(position).isSelected());

        FFTextView rbButton = convertView.findViewById(R.id.textView_status);
        rbButton.setText(tickets.get(position).getType());
        convertView.findViewById(R.id.textView_status).setSelected(tickets.get(position).isSelected());

        FFTextView price = convertView.findViewById(R.id.textView_price);
        // Joins currency and amount with a single space, so "USD" and 12.5 give "USD 12.5".
        price.setText(String.format("%s %s", tickets.get(position).getCurrency(), tickets.get(position).getAmount()));
        convertView.findViewById(R.id.textView_price).setSelected(tickets.get(position).isSelected());

        return convertView;
    }
}
