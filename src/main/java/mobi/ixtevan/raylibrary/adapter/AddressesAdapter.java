/*
 * Shows the user's saved addresses as a tappable list in which one address is marked selected.
 * Tapping a row clears the selected flag on every Address in the shared list, marks the tapped
 * one, stores it as the current address in S.prefs, then notifies the listener given through
 * setOnAddressSelectedListener. The adapter does not redraw itself after a tap, so redrawing is
 * left to that listener. Editable addresses get a handler that opens AddressInfoActivity for a
 * result, which is why the context must be an Activity.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.AddressInfoActivity;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.ViewHolder> {
    /**
     * Request code sent with the edit intent, so the host can tell the returning edit apart from
     * its other requests.
     */
    public static int REQUEST_EDIT_ADDRESS = 22;
    private Context mContext;
    /**
     * Held by reference, not copied, so the selection flags set on a tap land on the caller's
     * Address objects.
     */
    private ArrayList<Address> addresses;
    private OnAddressSelectedListener onAddressSelectedListener;

    public AddressesAdapter(Context mContext, ArrayList<Address> addresses) {
        this.mContext = mContext;
        this.addresses = addresses;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    @NonNull
    @Override
    public AddressesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressesAdapter.ViewHolder holder, final int position) {

        final Address address = addresses.get(position);

        final FFTextView addressTitle = holder.addressTitle;
        final FFTextView addressLocation = holder.addressLocation;
        final FFTextView checkbox = holder.checkbox;
        final ImageView editBtn = holder.editBtn;
        final RelativeLayout mainLayout = holder.mainLayout;

        addressTitle.setText(address.getName());
        addressLocation.setText(address.getAddressDetails());
        address.setSelected(address.isSelected());
        // Each view mirrors the Address's own selected flag, so rebinding after a tap shows the
        // new choice.
        addressTitle.setSelected(address.isSelected());
        addressLocation.setSelected(address.isSelected());
        checkbox.setSelected(address.isSelected());

        if (address.isEditable()) {
            editBtn.setVisibility(View.GONE);
            // The extras carry the address fields plus is_edit=true and the address id. The result
            // returns to the hosting Activity under REQUEST_EDIT_ADDRESS, and the cast needs
            // mContext to be an Activity.
            editBtn.setOnClickListener(view -> {
                // Open the address editor for result
                Intent intent = new Intent(mContext, AddressInfoActivity.class);
                intent.putExtra("country", address.getCountry());
                intent.putExtra("region", address.getRegion());
                intent.putExtra("city", address.getCity());
                intent.putExtra("street", address.getCity());
                intent.putExtra("longitude", address.getLongitude());
                intent.putExtra("latitude", address.getLatitude());
                intent.putExtra("is_edit", true);
                intent.putExtra("id", address.getId());
                intent.putExtra("type", address.getType());
                intent.putExtra("name", address.getName());
                intent.putExtra("building", address.getBuilding());
                intent.putExtra("floor", address.getFloor());
                intent.putExtra("more_information", address.getMoreInstructions());
                ((Activity) mContext).startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            });
        } else {
            editBtn.setVisibility(View.GONE);
        }

        // Selection is exclusive: all flags are cleared before the tapped address is set, so
        // tapping the third of three leaves only the third selected. The listener is called
        // without a null check, so it must be set before a row can be tapped.
        mainLayout.setOnClickListener(view -> {
            //Unselect others
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).setSelected(false);
            }
            //Select this one
            address.setSelected(true);
            S.prefs.setCurrentAddress(address);
            onAddressSelectedListener.onAddressSelected();
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Callback that fires after a new current address has been stored. It carries no arguments, so
     * the host reads the choice from S.prefs or from the list.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected();
    }

    /**
     * Looks up the row's views once per inflation, so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FFTextView addressTitle;
        public FFTextView addressLocation;
        public FFTextView checkbox;
        public ImageView editBtn;
        private RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            addressTitle = itemView.findViewById(R.id.textView_address_title);
            addressLocation = itemView.findViewById(R.id.textView_address_location);
            checkbox = itemView.findViewById(R.id.checkbox);
            editBtn = itemView.findViewById(R.id.imageView_edit);
            mainLayout = itemView.findViewById(R.id.main_layout);
        }
    }

}
