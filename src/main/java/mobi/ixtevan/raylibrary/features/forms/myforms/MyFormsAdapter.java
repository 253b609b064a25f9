/*
 * Binds the shared SubmittedForm list into item_reported_form rows. Each row gets a title, a
 * status chip, a category with the form id, the reporter, a date, and a day header shown only
 * where the day changes. It also gets a receive-as chip and, for archived forms, a rating. Tapping
 * a row opens the form details. The activity sets isReceived and the category label from each
 * response before it calls notifyDataSetChanged.
 */
package mobi.ixtevan.raylibrary.features.forms.myforms;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.features.forms.utils.FormChipUtils;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import mobi.ixtevan.rayui.FFTextView;

public class MyFormsAdapter extends RecyclerView.Adapter<MyFormsAdapter.ViewHolder> {

    private final Feature feature;
    private final Context mContext;
    private final ArrayList<SubmittedForm> forms;
    private boolean isReceived;
    private String type;

    /**
     * Keeps the caller's list reference; the owner changes it and notifies the adapter.
     */
    public MyFormsAdapter(Context mContext, ArrayList<SubmittedForm> forms, Feature feature) {
        this.mContext = mContext;
        this.forms = forms;
        this.feature = feature;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reported_form, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SubmittedForm form = forms.get(position);

        holder.titleTextView.setText(form.getTitle());
        holder.statusLabel.setText(form.getStatus());
        // The type line is always hidden in this binding.
        holder.typeTextView.setVisibility(View.GONE);
        // FormChipUtils gets the status text and the form state to configure the status chip.
        FormChipUtils.Companion.setStatus(holder.statusLabel, form.getStatus(), form.getCaseForm());
        setCardBackground(holder, form);
        checkHeaderDate(holder.dateSeperatorTextView, position);

        setReporter(holder.reporterTextView, form.getReceiverAs(), form.getType(), form.getReporter(), form.getBehalfUserName());
        setCategoryName(holder.categoryNameTextView, form.getCategoryName(), form.getId());

        setDate(holder.dateTextView, form.getTime());
        FormChipUtils.Companion.setTextBasedOnReceiveAs(holder.receiveAsChip, form.getReceiverAs(), isReceived);
        addLayoutListener(holder.mainLayout, form);
        setRating(form.getCaseForm(), holder.ratingBar, holder.ratingBarFilled, holder.ratingDescTextView, form.getRating());
    }

    private void setCategoryName(FFTextView categoryNameTextView, String categoryName, int id) {
        // Renders the category name followed by the numeric id, e.g. "Leave #42".
        categoryNameTextView.setText(String.format("%s #%s", categoryName, id));
    }

    /**
     * Compares the formatted day string of this row with the previous row. Row 0 always shows the
     * header; a later row shows it only when its day differs, e.g. two forms from the same day →
     * the second row's header is GONE. Because views are recycled, the GONE branch is needed to
     * hide a header left over from an earlier binding.
     */
    private void checkHeaderDate(TextView dateSeperatorTextView, int position) {
        String stringDate = StringDateConverter.getDateFromSeconds(forms.get(position).getTime(), StringDateConverter.DISPLAY_DATE_FORMAT);
        if (position == 0) {
            dateSeperatorTextView.setText(stringDate);
            dateSeperatorTextView.setVisibility(View.VISIBLE);
        }
        else {
            String previousStringDate = StringDateConverter.getDateFromSeconds(forms.get(position - 1).getTime(), StringDateConverter.DISPLAY_DATE_FORMAT);
            if (!previousStringDate.equals(stringDate)){
                dateSeperatorTextView.setText(stringDate);
                dateSeperatorTextView.setVisibility(View.VISIBLE);
            }
            else {
                dateSeperatorTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only IS_ARCHIVED forms show rating views. A positive rating shows the filled bar at that
     * value; 0 or less shows the empty bar with its description. Every branch sets all three views
     * because rows are recycled.
     */
    private void setRating(SubmittedForm.FormState state, RatingBar ratingBar, RatingBar ratingBarFilled, FFTextView ratingDescTextView, int rating){
        switch (state){
            case IS_ARCHIVED:
                if (rating > 0){
                    ratingBarFilled.setRating(rating);
                    ratingBarFilled.setVisibility(View.VISIBLE);
                    ratingDescTextView.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                }
                else {
                    ratingDescTextView.setVisibility(View.VISIBLE);
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBarFilled.setVisibility(View.GONE);
                }
                break;
            default:
                ratingDescTextView.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                ratingBarFilled.setVisibility(View.GONE);
                break;
        }
    }

    private void setReporter(FFTextView byTextView, int receiverAs, int type, String userName, String behalfOfUser){
        // Reset to visible first, because a recycled row may have been hidden by the
        // empty-username branch.
        byTextView.setVisibility(View.VISIBLE);
        // Type 0 shows the bare user name. Otherwise, a non-regular receive-as shows "on behalf"
        // text when a behalf name exists, "by" text when only the user name exists, and hides the
        // view when the user name is empty. Regular receive-as always uses the "by" text.
        if(type == 0) {
            byTextView.setText(userName);
        } else {
            FormReceiveAs receiveAs = FormReceiveAs.getByValue(receiverAs);
            if (receiveAs != FormReceiveAs.RECEIVE_AS_REGULAR){
                if (!TextUtils.isEmpty(userName)){
                    if (!TextUtils.isEmpty(behalfOfUser)){
                        byTextView.setText(getResources().getString(R.string.forms__v1_on_behalf_v2, userName, behalfOfUser));
                    }
                    else {
                        byTextView.setText(getResources().getString(R.string.by_v1, userName));
                    }
                    byTextView.setVisibility(View.VISIBLE);
                }
                else {
                    byTextView.setText("");
                    byTextView.setVisibility(View.GONE);
                }
            }
            else {
                byTextView.setText(getResources().getString(R.string.by_v1, userName));
            }
        }
    }

    /**
     * In received mode, shows the stored category label followed by the category name in bold,
     * parsed as HTML; otherwise the view is hidden.
     */
    private void setType(FFTextView typeTextView, String categoryName) {
        if (isReceived) {
            typeTextView.setVisibility(View.VISIBLE);
            typeTextView.setText(Html.fromHtml(type + ": <b>" + categoryName + "</b> "));
        } else {
            typeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Formats a seconds timestamp; a NumberFormatException is printed and the view keeps whatever
     * text it had.
     */
    private void setDate(FFTextView dateTextView, long time) {
        try {
            String dateString = StringDateConverter.getDateFromSeconds(time, StringDateConverter.DISPLAY_DAY_MONTH_TIME_FORMAT);
            dateTextView.setText(dateString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setCardBackground(final ViewHolder holder, SubmittedForm form){
    }


    /**
     * The details fragment gets the form id and title, the feature id and name, the form's
     * assignee-or-manager flag and a fixed true.
     */
    private void addLayoutListener(ConstraintLayout mainLayout, final SubmittedForm form) {
        mainLayout.setOnClickListener(view ->
                FragmentContainerActivity.openFragment(mContext, FormDetailsFragment.newInstance(form.getId(), form.getTitle(), feature.getId(), feature.getName(), form.isAssigneeOrManager(), true)));
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    public void setReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }


    /**
     * Caches the row's views once per inflated item so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout mainLayout;
        private final Chip receiveAsChip;
        private final FFTextView titleTextView;
        private final FFTextView typeTextView;
        private final FFTextView dateTextView;
        private final Chip statusLabel;
        private final FFTextView reporterTextView;
        private final TextView dateSeperatorTextView;
        private final FFTextView categoryNameTextView;
        private final RatingBar ratingBarFilled;
        private final FFTextView ratingDescTextView;
        private final RatingBar ratingBar;

        public ViewHolder(View listItem) {
            super(listItem);
            mainLayout = listItem.findViewById(R.id.layout_parent);
            receiveAsChip = listItem.findViewById(R.id.textView_form_case);
            titleTextView = listItem.findViewById(R.id.textView_form_title);
            typeTextView = listItem.findViewById(R.id.textView_form_type);
            dateTextView = listItem.findViewById(R.id.textView_reported_date);
            statusLabel = listItem.findViewById(R.id.textView_form_status);
            reporterTextView = listItem.findViewById(R.id.reporter_textview);
            dateSeperatorTextView = listItem.findViewById(R.id.date_seperator_textview);
            categoryNameTextView = listItem.findViewById(R.id.category_name_textview);
            ratingBarFilled = listItem.findViewById(R.id.star_rating_bar_filled);
            ratingDescTextView = listItem.findViewById(R.id.rate_desc_text);
            ratingBar = listItem.findViewById(R.id.star_rating_bar);
        }
    }


    /**
     * Stores the label that setType(FFTextView, String) uses as its prefix.
     */
    public void setType(String categoryLabelName) {
        type = categoryLabelName;
    }

    private Resources getResources() {
        return mContext.getResources();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
