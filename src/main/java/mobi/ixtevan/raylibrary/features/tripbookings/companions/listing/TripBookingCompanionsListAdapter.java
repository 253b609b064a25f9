package mobi.ixtevan.raylibrary.features.tripbookings.companions.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.features.tripbookings.companions.TripBookingCompanionsContract;
import mobi.ixtevan.raylibrary.utils.StringUtils;

/**
 * Adapter over the presenter's companion list; it keeps no copy, so count and items are read from
 * the presenter on every call and must agree.
 */
public class TripBookingCompanionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // InternalCallback attributes.
    private final TripBookingCompanionsContract.Presenter presenter;

    // Inflation attributes.
    private final LayoutInflater inflater;

    // Public constructor
    public TripBookingCompanionsListAdapter(Context context,
                                            TripBookingCompanionsContract.Presenter presenter) {
        // Assign the attributes.
        this.presenter = presenter;
        // Create the Inflater.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Return the number of companions.
        return presenter.getCompanionsCount();
    }

    /**
     * May return null; onBindViewHolder renders a blank row in that case.
     */
    private TripBookingTenant getItemAt(int position) {
        // Return the companion.
        return presenter.getCompanionAt(position);
    }

    /**
     * Only one view type exists, so the type argument is ignored and every row is a companion row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the view and return it.
        View view = inflater.inflate(R.layout.layout_trip_booking_companion_list_item,
                viewGroup, false);
        // Return the ViewHolder.
        return new TripBookingCompanionViewHolder(view);
    }

    /**
     * Rows are recycled, so both branches must reset the remove listener and visibility, or a
     * blank row could keep a previous row's click handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Render information.
        final TripBookingTenant item = getItemAt(i);
        // Check if the item is null.
        if (null == item) {
            // Render th default.
            TripBookingCompanionViewHolder vh = (TripBookingCompanionViewHolder) viewHolder;
            vh.renderDefault();
            // Configure the remove button.
            vh.getRemoveView().setOnClickListener(null);
        } else {
            // Render the item.
            TripBookingCompanionViewHolder vh = (TripBookingCompanionViewHolder) viewHolder;
            // The click passes the bound position, so the presenter must rebind or notify after a
            // removal or later taps will refer to shifted indices.
            vh.render(item);
            // Configure the remove button.
            vh.getRemoveView().setOnClickListener(v ->
                    presenter.onRemoveCompanionSelected(i));
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row rather than on every bind.
     */
    static class TripBookingCompanionViewHolder extends RecyclerView.ViewHolder {

        // UI attributes.
        private final TextView tvEmail;
        private final TextView tvName;
        private final View vRemove;

        // Public constructor
        TripBookingCompanionViewHolder(View itemView) {
            super(itemView);
            // Record UI elements.
            tvEmail = itemView.findViewById(R.id.tvEmail);
            tvName = itemView.findViewById(R.id.tvName);
            vRemove = itemView.findViewById(R.id.vRemove);
        }

        View getRemoveView() {
            // Return the "remove" view.
            return vRemove;
        }

        /**
         * INVISIBLE keeps the row's layout width so blank and filled rows line up.
         */
        void renderDefault() {
            // Render dummy data.
            tvEmail.setText("");
            tvName.setText("");
            // Hide remove view.
            vRemove.setVisibility(View.INVISIBLE);
        }

        /**
         * Null email or name shows empty text; the current user never gets a visible remove
         * button.
         */
        public void render(TripBookingTenant item) {
            // Get the information.
            String email = item.getUsername();
            String name = item.getFullName();
            // Render information.
            tvEmail.setText(null != email ? email.toLowerCase() : "");
            tvName.setText(null != name ? StringUtils.capitalizeFirstLetterInWords(name) : "");
            // Decide to show the "remove" view.
            vRemove.setVisibility(item.isCurrentUser() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
