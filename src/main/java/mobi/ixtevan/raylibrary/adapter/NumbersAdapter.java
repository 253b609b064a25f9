package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.Number;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Lists phone numbers and filters them by name without case.
 */
public class NumbersAdapter extends RecyclerView.Adapter<NumbersAdapter.ViewHolder> implements Filterable {
    private Context mContext;
    private ArrayList<Number> numbersList;
    /**
     * Starts as the same list as numbersList; after filtering it holds the filter result, while
     * numbersList stays the full source.
     */
    private ArrayList<Number> mDisplayedValues;

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FFTextView nameTextView;
        FFTextView numberTextView;
        RoundedImageView domainIconImage;
        ConstraintLayout numberLayout;
        ImageView dialerIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.numberLayout = itemView.findViewById(R.id.layout_number);
            this.domainIconImage = itemView.findViewById(R.id.img_domain_icon);
            this.dialerIcon = itemView.findViewById(R.id.dialer_icon);
            this.nameTextView = itemView.findViewById(R.id.lbl_name);
            this.numberTextView = itemView.findViewById(R.id.lbl_number);


        }
    }

    // Pass in the array into the constructor

    public NumbersAdapter(Context context, ArrayList<Number> numbers) {
        this.mContext = context;
        this.numbersList = numbers;
        mDisplayedValues = numbers;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public NumbersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);

        // Return a new holder instance
        return new NumbersAdapter.ViewHolder(contactView);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(NumbersAdapter.ViewHolder holder, final int position) {
        // Get the data model based on position
        final Number number = mDisplayedValues.get(position);

        FFTextView nameTextView = holder.nameTextView;
        FFTextView numberTextView = holder.numberTextView;
        RoundedImageView domainIconImage = holder.domainIconImage;

        // Bind the data to the views
        if (number != null) {
            nameTextView.setText(number.getName());
            // The click listener is set only when the dialer is shown; a row that hides it has
            // its listener cleared.
            if (number.hideDialer()) {
                holder.dialerIcon.setVisibility(View.GONE);
                holder.numberLayout.setOnClickListener(null);
            } else {
                holder.dialerIcon.setVisibility(View.VISIBLE);
                holder.numberLayout.setOnClickListener(view -> {
                    // Opens the dialer with the number filled in, not a direct call, so no call
                    // permission is needed.
                    Uri call = Uri.parse("tel:" + number.getNumber());
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    mContext.startActivity(surf);
                });
            }
            domainIconImage.setImageUrl(number.getIcon(), R.drawable.icon_phone_directory_inside);
            numberTextView.setText(number.getNumber());
            numberTextView.setVisibility(View.VISIBLE);
        }
    }

    // Return the totals of number in the list
    @Override
    public int getItemCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filter result replaces the displayed list as a whole and the view is redrawn
                // from it.
                mDisplayedValues = (ArrayList<Number>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<Number> FilteredArrList = new ArrayList<>();

                // Only reached when the adapter was built with a null list; mDisplayedValues then
                // becomes the source list.
                if (numbersList == null) {
                    numbersList = new ArrayList<>(mDisplayedValues); // saves the original data in numbersList
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null returns the numbersList(Original) values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    filterResults.count = numbersList.size();
                    filterResults.values = numbersList;
                } else {
                    // Both the query and each name are lower-cased, so matching ignores case; a
                    // null name throws here.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < numbersList.size(); i++) {
                        String data = numbersList.get(i).getName();
                        if (data.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(numbersList.get(i));
                        }
                    }
                    // set the Filtered result to return
                    filterResults.count = FilteredArrList.size();
                    filterResults.values = FilteredArrList;
                }
                return filterResults;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
