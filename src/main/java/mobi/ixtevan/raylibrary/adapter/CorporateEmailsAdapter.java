/*
 * Shows a list of corporate email addresses as rows, one per CorporateEmail in the list given to
 * the constructor. A bound row with an address shows it with a mail icon, and tapping the row
 * opens a mail compose screen for that address. A null or empty address shows the n/a string in a
 * muted colour, with no icon and no tap action. A divider under each row is hidden on the last
 * row. The list is kept by reference, so the caller's later edits appear after a notify call.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.ActivityNotFoundException;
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
import mobi.ixtevan.raylibrary.object.CorporateEmail;
import mobi.ixtevan.rayui.FFTextView;

public class CorporateEmailsAdapter extends RecyclerView.Adapter<CorporateEmailsAdapter.ViewHolder> {

    /**
     * Inflates the rows and starts the compose intent from the click listener.
     */
    private Context mContext;
    private ArrayList<CorporateEmail> emails;

    public CorporateEmailsAdapter( Context fragment,
                                  ArrayList<CorporateEmail> leadsEmails) {
        this.mContext = fragment;
        emails = leadsEmails;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_corporate_email, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String email = emails.get(i).getEmail();
        // The divider shows under every row except the last. With three emails, rows 0 and 1 show
        // it and row 2 hides it. Both branches set visibility because a reused holder may carry
        // the other state.
        if (i >= emails.size() - 1) {
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.seperator.setVisibility(View.VISIBLE);
        }
        if (email != null && !email.equals("")) {
            holder.emailTextView.setText(email);
            holder.emailTextView.setTextColor(holder.defaultTextColors);
            holder.emailIcon.setVisibility(View.VISIBLE);
            // The listener is set only when an email exists and cleared otherwise.
            holder.emailField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a mailto: URI targets apps that handle mail compose, and
                    // the address is appended unchanged.
                    Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                    try {
                        mContext.startActivity(sendEmailIntent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles mail compose intents.
                    }
                }
            });
        } else {
            holder.emailTextView.setText(R.string.n_a);
            // The muted colour is reset to the layout's colour in the other branch.
            holder.emailTextView.setTextColor(MaterialColors.getColor(holder.emailTextView, R.attr.colorOnSurfaceVariant));
            holder.emailIcon.setVisibility(View.GONE);
            holder.emailField.setOnClickListener(null);
        }
    }

    /**
     * Delegates to the base class, so no stable ids are supplied.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    /**
     * Every row uses the same layout, so the base single view type is kept.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Holds the row's views, looked up once at inflation so that binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView emailIcon;
        private RelativeLayout emailField;
        private FFTextView emailTextView;
        private View seperator;
        private ColorStateList defaultTextColors;

        public ViewHolder(View itemView) {
            super(itemView);

            emailIcon = itemView.findViewById(R.id.imageView_email_icon);
            emailField = itemView.findViewById(R.id.relativeLayout_email);
            seperator = itemView.findViewById(R.id.view_layout_info);
            emailTextView = itemView.findViewById(R.id.textView_email);
            // Read before any bind recolours the text, so it keeps the layout's own colours for
            // rows that go from n/a back to a real address.
            defaultTextColors = emailTextView.getTextColors();
        }
    }
}
