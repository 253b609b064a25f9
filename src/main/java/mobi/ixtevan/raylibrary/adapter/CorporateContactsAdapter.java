/*
 * Shows CorporateContact records as RecyclerView rows inflated from item_corporate_contact, each
 * with full name, position, company name and image. A tap on a row's layout is forwarded to the
 * Callback with that row's contact. The adapter keeps the list it is given and reads it directly,
 * so the list must be non-null.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.CorporateContact;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * It is the customization for the corporate contacts which are shown in a list.
 */

public class CorporateContactsAdapter extends RecyclerView.Adapter<CorporateContactsAdapter.ViewHolder> {

    private ArrayList<CorporateContact> corporateContacts;
    /**
     * Optional; when null, rows get no click listener.
     */
    private Callback callback;

    public interface Callback {

        void onContactClicked(CorporateContact corporateContact);
    }

    /**
     * Stores the caller's list itself; later changes to it show up after the owner notifies the
     * adapter.
     */
    public CorporateContactsAdapter(Callback callback, ArrayList<CorporateContact> corporateContacts) {
        this.callback = callback;
        this.corporateContacts = corporateContacts;
    }


    @Override
    public CorporateContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_corporate_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CorporateContactsAdapter.ViewHolder holder, final int position) {
        final CorporateContact corporateContact = corporateContacts.get(position);

        // First and last name are joined with one space; under String.format a null part prints as
        // "null".
        holder.nameTextView.setText(String.format("%s %s", corporateContact.getFirstName(), corporateContact.getLastName()));
        holder.positionTextView.setText(corporateContact.getPosition());
        // getCompany() must return non-null here, since its name is read directly.
        holder.companyTextView.setText(corporateContact.getCompany().getName());
        holder.contactImage.setImageUrl(corporateContact.getImageUrl(), R.drawable.small_profile_placeholder);

        // The lambda captures this position's contact, and rebinding a recycled holder replaces
        // the listener, so a tap reports the contact currently shown.
        if (callback != null) {
            holder.corporateContactLayout.setOnClickListener(view -> {
                callback.onContactClicked(corporateContact);
            });
        }

    }

    @Override
    public int getItemCount() {
        return corporateContacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView contactImage;
        private FFTextView nameTextView;
        private FFTextView positionTextView;
        private FFTextView companyTextView;
        private RelativeLayout corporateContactLayout;

        public ViewHolder(View view) {
            super(view);
            corporateContactLayout = view.findViewById(R.id.relativeLayout_corporate_contact);
            contactImage = (RoundedImageView) view.findViewById(R.id.contactImage);
            nameTextView = view.findViewById(R.id.textView_name);
            positionTextView = view.findViewById(R.id.textView_position);
            companyTextView = view.findViewById(R.id.textView_company);
        }
    }


}
