/*
 * Shows a list of corporate tag names as rows, one per CorporateTag. A row with a name shows it in
 * the layout's text colour, and tapping it asks the owning CorporateContactActivity to search by
 * that tag. A null or empty name shows the n/a string in a muted colour with no tap action. The
 * context inflates the rows while the activity receives the clicks. A divider under each row is
 * hidden on the last row.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CorporateContactActivity;
import mobi.ixtevan.raylibrary.object.CorporateTag;
import mobi.ixtevan.rayui.FFTextView;

public class CorporateTagsAdapter extends RecyclerView.Adapter<CorporateTagsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Receives searchByTag calls from row clicks. It can be a different object from mContext,
     * which is used only to inflate rows.
     */
    private CorporateContactActivity corporateContactActivity;
    private ArrayList<CorporateTag> tags;

    public CorporateTagsAdapter( CorporateContactActivity corporateContactActivity, Context fragment,
                                  ArrayList<CorporateTag> leadsTags) {
        this.mContext = fragment;

        this.corporateContactActivity = corporateContactActivity;

        tags = leadsTags;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_corporate_tags, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String tag = tags.get(i).getName();
        // With four tags, rows 0 to 2 show the divider and row 3 hides it. Both branches are set
        // because a reused holder may carry the other state.
        if (i >= tags.size() - 1) {
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.seperator.setVisibility(View.VISIBLE);
        }
        if (tag != null && !tag.equals("")) {
            holder.tagTextView.setText(tag);
            holder.tagTextView.setTextColor(holder.defaultTextColors);
            // The listener is set here and cleared for a holder showing "n/a".
            holder.tagField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is captured at bind time, so the search uses the name the row
                    // showed when it was bound.
                    corporateContactActivity.searchByTag(tag);
                }
            });
        } else {
            holder.tagTextView.setText(R.string.n_a);
            holder.tagField.setOnClickListener(null);
            // The muted colour is replaced by the default colour when a holder is later bound
            // to a named tag.
            holder.tagTextView.setTextColor(MaterialColors.getColor(holder.tagTextView, R.attr.colorOnSurfaceVariant));
        }
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base class, so no stable ids are supplied.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so the base single view type is kept.
        return super.getItemViewType(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout tagField;
        private FFTextView tagTextView;
        private View seperator;
        private ColorStateList defaultTextColors;

        public ViewHolder(View itemView) {
            super(itemView);

            tagField = itemView.findViewById(R.id.relativeLayout_tags);
            seperator = itemView.findViewById(R.id.view_layout_info);
            tagTextView = itemView.findViewById(R.id.textView_tag);
            // Captured before any bind recolours the text, so binding a named tag can restore the
            // layout's own colours after a muted n/a row.
            defaultTextColors = tagTextView.getTextColors();
        }
    }
}
