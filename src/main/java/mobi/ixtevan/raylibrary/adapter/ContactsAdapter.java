/*
 * Binds a list of User records into RecyclerView rows inflated from item_contacts_list. Each row
 * is drawn in one of three styles, chosen at bind time: group-member rows with admin and
 * checked-in markers, letter-sectioned rows for the full list, or highlighted rows after a search.
 * mContacts is what is displayed and mContactsOriginal is what the filter searches; both
 * constructors give them the same list object, and the inner ItemFilter later replaces mContacts
 * with a new list. A search runs through getFilter().filter(text): performFiltering builds the
 * matches, then publishResults stores the lowered text, swaps in the matches and rebinds.
 * onBindViewHolder treats the adapter as searching only when the two lists differ in size.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * It is a customization for Contact searching.
 */

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    /**
     * List currently shown; getItemCount, getItem and onBindViewHolder all read it, and
     * publishResults replaces it.
     */
    private ArrayList<User> mContacts;
    /**
     * Source list for filtering, left as the constructor's list so every search starts from the
     * full set; its size is also compared with mContacts to detect search mode.
     */
    private ArrayList<User> mContactsOriginal;
    /**
     * When true, rows show group-member markers instead of letter headers or search highlighting,
     * and mGroup must then be non-null.
     */
    private boolean isGroupInfo = false;
    /**
     * Hides the header in every mode; it is applied last in onBindViewHolder, so it overrides the
     * section logic.
     */
    private boolean isCustomListDisplayMode = false;
    /**
     * Lower-cased text of the last filter constraint. It is set in publishResults and read in
     * onBindViewHolder to highlight matches.
     */
    private String filterString;
    private ItemFilter mFilter = new ItemFilter();
    private Context mContext;

    /**
     * Supplies the per-user flag map and the admin id; read only when isGroupInfo is true.
     */
    private Group mGroup;


    public ContactsAdapter(Context context, ArrayList<User> list, final boolean isGroupInfo,Group group) {
        this.mContext = context;
        mContacts = list;
        this.isGroupInfo = isGroupInfo;
        mContactsOriginal = list;
        this.mGroup = group;

    }

    /**
     * Same as the four-argument constructor, but also sets whether headers are suppressed.
     */
    public ContactsAdapter(Context context, ArrayList<User> list, final boolean isGroupInfo,Group group, boolean isCustomListDisplayMode) {
        this.mContext = context;
        mContacts = list;
        this.isGroupInfo = isGroupInfo;
        mContactsOriginal = list;
        this.mGroup = group;
        this.isCustomListDisplayMode = isCustomListDisplayMode;
    }


    @Override
    public ContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contacts_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactsAdapter.ViewHolder holder, final int position) {
        final User contact = mContacts.get(position);
        final TextView header = holder.header;
        //populating the data from the contact model
        holder.participantName.setText(contact.getNickname());
        // Previous row's user, used to decide whether a new letter section starts; it is null for
        // the first row, so that row always gets a header when its nickname is non-empty.
        User contactPrevious = null;
        if (position > 0)
            contactPrevious = mContacts.get(position-1);
        if (isGroupInfo == true) {
            header.setVisibility(View.GONE);
            // Flags are keyed by user id, and a value equal to "Checked In" in any letter case
            // shows the label and blue dot; when the map itself is null, neither view's visibility
            // is set here.
            HashMap<String, String> userFlag = mGroup.getUserFlags();
            if (userFlag != null) {
                String userState = userFlag.get(contact.getUserId());
                if (userState != null && userState.equalsIgnoreCase("Checked In")) {
                    holder.checkedInLabel.setVisibility(View.VISIBLE);
                    holder.checkedInDot.setVisibility(View.VISIBLE);
                } else {
                    holder.checkedInLabel.setVisibility(View.GONE);
                    holder.checkedInDot.setVisibility(View.GONE);
                }
            }

            // Only the user whose id equals the group's admin id gets the admin label; the else
            // branch is needed because holders are recycled between rows.
            if (contact.getUserId().equals(mGroup.getAdminJID())) {
                holder.adminTextView.setVisibility(View.VISIBLE);
            } else {
                holder.adminTextView.setVisibility(View.GONE);
            }
        } else {
            // A size difference means a filter has narrowed the list; a search that matches every
            // user leaves the sizes equal, so rows show headers and no highlight.
            if (mContactsOriginal.size() != mContacts.size()) {
                header.setVisibility(View.GONE);
                // Matching uses the lowered nickname, while spans go on a copy of the original
                // text at the same offsets. Example: filter "na" in "Nana" is found at 0, then
                // from 1 at 2, then from 3 not at all, so characters 0-1 and 2-3 are colored.
                String source = (holder.participantName.getText().toString().toLowerCase());
                int lastIndex = source.indexOf(filterString);

                // customizing the appearance of the search text
                SpannableString name = new SpannableString(holder.participantName.getText());
                int index = 0;
                while (index < source.length() && lastIndex != -1) {
                    lastIndex = source.indexOf(filterString, index);
                    if (lastIndex == -1) {
                        break;
                    }
                    // The color is the theme's colorPrimary, with color_app as the default passed
                    // to MaterialColors.
                    name.setSpan(new ForegroundColorSpan(MaterialColors.getColor(mContext, R.attr.colorPrimary, ContextCompat.getColor(mContext, R.color.color_app))),
                            lastIndex, lastIndex + filterString.length(), 0);
                    holder.participantName.setText(name, TextView.BufferType.SPANNABLE);
                    // Advancing by one rather than by the match length lets overlapping matches be
                    // colored: "aa" in "aaa" is found at 0 and again at 1.
                    index = lastIndex + 1;
                }
            } else {
                //dividing the contact's list into sections
                if (!contact.getNickname().isEmpty()) {
                    if (contactPrevious == null ||
                            (!contactPrevious.getNickname().isEmpty() &&
                                    contactPrevious.getNickname().toLowerCase().charAt(0) != contact.getNickname().toLowerCase().charAt(0))) {
                        header.setText(("" + contact.getNickname().charAt(0)).toUpperCase());
                        header.setVisibility(View.VISIBLE);
                    } else {
                        header.setVisibility(View.GONE);
                    }
                } else {
                    header.setVisibility(View.GONE);
                }
            }
        }


        holder.participantImage.setImageUrl(contact.getAvatarUrlThumbnail(), R.drawable.small_profile_placeholder);

        // Runs after the section logic so that it wins over any header made visible above.
        if (isCustomListDisplayMode) {
            header.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was given.
        if (mContacts != null)
            return mContacts.size();

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView participantName, header;
        RoundedImageView participantImage;
        private FFTextView adminTextView;
        private FFTextView checkedInLabel;
        private ImageView checkedInDot;

        public ViewHolder(View view) {
            super(view);
            participantName = (TextView) view.findViewById(R.id.participantName);
            header = (TextView) view.findViewById(R.id.header);
            participantImage = (RoundedImageView) view.findViewById(R.id.participantImage);
            adminTextView = (FFTextView) view.findViewById(R.id.textView_admin);
            checkedInLabel = (FFTextView) view.findViewById(R.id.textView_checked_in);
            checkedInDot = (ImageView) view.findViewById(R.id.imageView_blue_dot);

        }


    }

    /**
     * Returns the same ItemFilter every time; call filter(text) on it to search.
     */
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Kept local here; publishResults stores it in the outer field so bound rows highlight
            // the same text that was filtered on.
            final String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Reads the full list directly, so narrowing and widening a search both start from
            // every user.
            final ArrayList<User> list = mContactsOriginal;

            // Both names refer to one list, so the contains check skips a user already added,
            // using User.equals.
            final ArrayList<User> uniquieList = new ArrayList<>(list.size());
            final ArrayList<User> filteredList = uniquieList;

            int count = list.size();
            for (int i = 0; i < count; i++) {
                User user = list.get(i);
                String fname = user.getFname();
                String lname = user.getLname();
                String nickName = user.getNickname();


                // A user matches when first name, last name or nickname starts with the lowered
                // text; an empty constraint therefore matches everyone.
                if (!uniquieList.contains(user) && (fname.toLowerCase().startsWith(filterString) ||
                        lname.toLowerCase().startsWith(filterString) || nickName.toLowerCase().startsWith(filterString)))
                    filteredList.add(user);
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Storing the text before notifyDataSetChanged makes the rebound rows highlight this
            // search.
            filterString = constraint.toString().toLowerCase();
            mContacts = (ArrayList<User>) results.values;
            notifyDataSetChanged();
        }

    }

    /**
     * Indexes the displayed list, so during a search positions refer to filtered rows.
     */
    public User getItem(int position) {
        return mContacts.get(position);
    }
}
