/*
 * Feeds a list of RoomOption entries to a list view, drawing each as a row with a name, an
 * optional description and a selection marker. getView inflates a new item_option row on every
 * call, ignoring the recycled view it receives. It fills that row straight from the option at the
 * given position, so a row reflects the option's selected flag as it is when getView runs.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.RoomOption;
import mobi.ixtevan.rayui.FFTextView;

public class SelectOptionsAdapter extends BaseAdapter {

    private final ArrayList<RoomOption> optionsArray;
    private final Context mContext;

    public SelectOptionsAdapter(Context mContext, ArrayList<RoomOption> optionsArray) {
        this.mContext = mContext;
        this.optionsArray = optionsArray;
    }

    /**
     * Groups a row's views. It is stored as the row's tag, but getView looks the views up again on
     * each call.
     */
    public static class ViewHolder {
        public ConstraintLayout mainLayout;
        public FFTextView name;
        public FFTextView description;
        public ImageView selector;
        public View separator;
    }

    @Override
    public int getCount() {
        return optionsArray.size();
    }

    @Override
    public Object getItem(int position) {
        return optionsArray.get(position);
    }

    /**
     * The id is the position itself, so ids shift when options are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder = new ViewHolder();
        // Because each call inflates a fresh row, settings such as a hidden description never
        // carry over from another option.
        view = layoutInflater.inflate(R.layout.item_option, parent, false);
        holder.selector = (ImageView) view.findViewById(R.id.imageView_amenity_selector);
        holder.name = (FFTextView) view.findViewById(R.id.textView_title);
        holder.description = (FFTextView) view.findViewById(R.id.textView_description);
        holder.mainLayout = (ConstraintLayout) view.findViewById(R.id.main_layout);
        holder.separator = view.findViewById(R.id.dashed_separator);

        view.setTag(holder);

        holder.name.setText(optionsArray.get(position).getName());
        // getDescription must not be null, since equals is called on it. An empty string hides the
        // description view, and setText below still runs on the hidden view.
        if (optionsArray.get(position).getDescription().equals("")) {
            holder.description.setVisibility(View.GONE);
        }
        holder.description.setText(optionsArray.get(position).getDescription());

        if (optionsArray.get(position).isSelected()) {
            holder.name.setTextColor(MaterialColors.getColor(holder.name, R.attr.colorPrimary));
            holder.description.setTextColor(MaterialColors.getColor(holder.description, R.attr.colorPrimary));
            // Selected rows use the primary colour and a checked icon; others use the on-surface
            // colour and an empty circle.
            holder.selector.setBackground(ContextCompat.getDrawable(mContext, R.drawable.checked));
        } else {
            holder.name.setTextColor(MaterialColors.getColor(holder.name, R.attr.colorOnSurface));
            holder.description.setTextColor(MaterialColors.getColor(holder.name, R.attr.colorOnSurface));
            holder.selector.setBackground(ContextCompat.getDrawable(mContext, R.drawable.unchecked_circle));
        }

        return view;
    }
}
