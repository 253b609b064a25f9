/*
 * RecyclerView adapter that lists a contact's phone numbers, one row per entry, with a separator
 * between rows and a dial action on each usable number. Rows without a callable number show a
 * not-available text in a muted color, with no icon and no click action. The view holder keeps the
 * text view's original colors so recycled rows can return to them.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.CorporatePhones;
import mobi.ixtevan.rayui.FFTextView;

public class CorporatePhonesAdapter extends RecyclerView.Adapter<CorporatePhonesAdapter.ViewHolder> {

    /**
     * Held by reference, so later changes to this list show only after a notify call on the
     * adapter.
     */
    private ArrayList<CorporatePhones> phones;
    private Context mContext;


    public CorporatePhonesAdapter(Context context, ArrayList<CorporatePhones> phones) {
        this.mContext = context;
        this.phones = phones;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_corporate_phones, parent, false);

        return new ViewHolder(rowView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CorporatePhones phones = this.phones.get(position);
        // The separator is hidden on the last row. With 3 phones, positions 0 and 1 show it, while
        // position 2 (2 >= 3 - 1) does not.
        if (position >= this.phones.size() - 1) {
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.seperator.setVisibility(View.VISIBLE);
        }
        String callableNumber = phones.getCallableNumber();
        // Null or empty numbers fall through to the not-available branch.
        if (callableNumber != null && !callableNumber.equals("")) {
            holder.phoneTextView.setText(callableNumber);
            holder.phoneTextView.setTextColor(holder.defaultTextColors);
            holder.phoneIcon.setVisibility(View.VISIBLE);
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // The number is read again from the item when the row is clicked.
            holder.phoneField.setOnClickListener((v) -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phones.getCallableNumber()));
                mContext.startActivity(intent);
            });
        } else {
            holder.phoneTextView.setText(R.string.not_available);
            // The branch above restores the default color and sets its own click listener, so a
            // recycled row does not keep this muted color or a dial action.
            holder.phoneTextView.setTextColor(MaterialColors.getColor(holder.phoneTextView, R.attr.colorOnSurfaceVariant));
            holder.phoneIcon.setVisibility(View.GONE);
            holder.phoneField.setOnClickListener(null);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return phones.size();
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView phoneIcon;
        private RelativeLayout phoneField;
        private FFTextView phoneTextView;
        private View seperator;
        private ColorStateList defaultTextColors;



        public ViewHolder(View itemView) {
            super(itemView);

            phoneIcon = (ImageView) itemView.findViewById(R.id.imageView_phone_icon);
            phoneField = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_phones);
            seperator = itemView.findViewById(R.id.view_layout_info);
            phoneTextView = (FFTextView) itemView.findViewById(R.id.textView_phone);
            // Captured once, when the holder is built and before any bind changes the color, so it
            // keeps the layout's original colors.
            defaultTextColors = phoneTextView.getTextColors();
        }
    }

}
