/*
 * Shows invited User rows in a ListView-style list, each with nickname, thumbnail and a clear icon
 * that removes that user. The constructor sorts the given list in place by uppercased nickname and
 * keeps that same list, so the adapter and the caller see each other's changes. Tapping clear
 * removes the user, reports it to the OnUserRemovedListener and refreshes; addItem and removeItem
 * change the list without refreshing.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

/**
 * It is the customization for the invited users, each of which can be removed from the list.
 */

public class CorporateContactsInvitedAdapter extends BaseAdapter {

    private ArrayList<User> mUsers;
    private Context mContext;
    private OnUserRemovedListener onUserRemovedListener;
    public interface OnUserRemovedListener {
        void onUserRemoved(User user);
    }

    public CorporateContactsInvitedAdapter(ArrayList<User> users, Context context) {
        super();
        // The caller's list itself, not a copy.
        mUsers = users;

        // Sorting the array list.
        Collections.sort(mUsers, (n1, n2) -> n1.getNickname().toUpperCase().compareTo(n2.getNickname().toUpperCase()));
        this.mContext = context;

    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder = null;


        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.item_contactsinv_list, parent, false);
            holder = new ViewHolder();
            holder.participantName = (TextView) convertView.findViewById(R.id.participantName);
            holder.participantImage =  convertView.findViewById(R.id.participantImage);
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.clear=(ImageView) convertView.findViewById(R.id.clear);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The layout's header is hidden on every row.
        holder.header.setVisibility(View.GONE);


        final User user = (User) getItem(pos);
        holder.participantName.setText(user.getNickname());
        holder.participantImage.setImageUrl(user.getAvatarUrlThumbnail(), R.drawable.small_profile_placeholder);
        // Each bind sets a new listener that captures this row's user, so a tap on a recycled row
        // removes the user currently shown. setOnUserRemovedListener must be called before any
        // tap, because the listener is invoked without a null check.
        holder.clear.setOnClickListener(view -> {
            Log.e("clearinviteduser","imageViewClickkkkk"+user+"click user id"+user.getUserId());
           removeItem(user);
            // Called after removal, so the listener sees a list that no longer contains the user.
            onUserRemovedListener.onUserRemoved(user);
            notifyDataSetChanged();
        });

        return convertView;
    }

    static class ViewHolder {
        TextView participantName, header;
        RoundedImageView participantImage;
        ImageView clear;
    }
    /**
     * Appends without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void addItem(final User user) {

        mUsers.add(user);
    }
    /**
     * Removes the first entry equal to user, without notifying.
     */
    public void removeItem(final User user) {

        mUsers.remove(user);
    }
    public void setOnUserRemovedListener(OnUserRemovedListener listener) {
        onUserRemovedListener = listener;
    }


}
