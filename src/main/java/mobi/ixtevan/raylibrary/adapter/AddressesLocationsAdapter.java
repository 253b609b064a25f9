/*
 * Shows a list of address locations with one selection, tracked by position rather than on the
 * items. The list is copied at construction, so later changes to the caller's list are not seen,
 * and the starting selectedPosition comes from the caller. Tapping a row moves the selection and
 * rebinds every row; getSelectedPosition lets the caller read the choice back.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.AddressLocation;
import mobi.ixtevan.rayui.FFTextView;

public class AddressesLocationsAdapter extends RecyclerView.Adapter<AddressesLocationsAdapter.ViewHolder> {

    private ArrayList<AddressLocation> addresses;
    /**
     * Index into addresses of the chosen row. A value outside 0..size-1, such as -1, leaves every
     * row unselected.
     */
    private int selectedPosition;

    public AddressesLocationsAdapter(int selectedPosition, ArrayList<AddressLocation> addresses) {
        this.addresses = new ArrayList<>();
        this.addresses.addAll(addresses);
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public AddressesLocationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_location, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final AddressesLocationsAdapter.ViewHolder holder, final int position) {

        final AddressLocation address = addresses.get(position);

        final FFTextView locationName = holder.locationName;
        final FFTextView locationDescription = holder.locationDescription;
        final CustomImageView locationCheckbox = holder.locationCheckbox;

        locationName.setText(address.getLocationName());
        locationDescription.setText(address.getDirections());

        // Selection is recomputed on every bind, so a reused holder never keeps a stale tick.
        locationCheckbox.setSelected(position == selectedPosition);

        // The captured position is the one at bind time, which stays valid because the list never
        // changes after construction. notifyDataSetChanged clears the old tick: moving the
        // selection from 0 to 2 rebinds both rows.
        holder.locationLayout.setOnClickListener(view -> {
            locationCheckbox.setSelected(true);
            selectedPosition = position;

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout locationLayout;
        private FFTextView locationName;
        private FFTextView locationDescription;
        private final CustomImageView locationCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            locationLayout = itemView.findViewById(R.id.layout_location);
            locationName = itemView.findViewById(R.id.location_name);
            locationDescription = itemView.findViewById(R.id.location_description);
            locationCheckbox = itemView.findViewById(R.id.checkBox);
        }
    }
}
