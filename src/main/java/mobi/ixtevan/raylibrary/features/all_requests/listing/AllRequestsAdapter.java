/*
 * Shows a paged list of form submissions in a RecyclerView, with a spinner row at the end while
 * more pages remain. updateList appends each page as detail items and adds or drops one trailing
 * loading item, so the list holds detail rows followed by at most one loader. onCreateViewHolder
 * and onBindViewHolder pick the row layout from each item's type, and SubmissionViewHolder fills a
 * row from its Submission and reads neighbouring items to decide on a date header. The isReceived
 * flag and type prefix set on the adapter change how every row is drawn, and a row click is passed
 * to the OnCallbackListener.
 */
package mobi.ixtevan.raylibrary.features.all_requests.listing;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.SubmissionProfile;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.SubmissionUser;
import mobi.ixtevan.raylibrary.features.all_requests.listing.items.SubmissionDetailItem;
import mobi.ixtevan.raylibrary.features.all_requests.listing.items.SubmissionLoadingItem;
import mobi.ixtevan.raylibrary.features.all_requests.listing.items.SubmissionsListItem;
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.features.forms.utils.FormChipUtils;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import mobi.ixtevan.rayui.FFTextView;

public class AllRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Backing list of detail and loading items, owned by this adapter and changed only through
     * updateList, removeLoadingItem and clearList.
     */
    private final List<SubmissionsListItem> allRequestsListItems;
    private final OnCallbackListener listener;
    /**
     * Read while binding, so changing it affects rows bound after the change and not rows already
     * on screen.
     */
    private boolean isReceived = false;
    /**
     * Label placed before the bold category in the type line of received rows; it starts empty.
     */
    private String type = "";

    public AllRequestsAdapter(Context context, OnCallbackListener onCallbackListener) {
        this.context = context;
        listener = onCallbackListener;
        allRequestsListItems = new ArrayList<>();
    }

    public void setIsReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code, so the codes must match those tested in
        // onCreateViewHolder and onBindViewHolder; a null entry reports type 0, the detail layout.
        SubmissionsListItem listItem = allRequestsListItems.get(position);

        if (null != listItem) {
            return listItem.getType();
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 1 is the loading row
        if (viewType != 1) {
            View activity = LayoutInflater.from(context).inflate(R.layout.item_reported_form, viewGroup, false);
            return new SubmissionViewHolder(activity);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loader, viewGroup, false);
            return new LoadingViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only type 0 rows get data; loading rows show their inflated spinner as is.
        int type = viewHolder.getItemViewType();
        if (type == 0) {
            SubmissionViewHolder holder = (SubmissionViewHolder) viewHolder;
            // The cast holds because type 0 is the detail item's code; a null entry passes the
            // cast and is hidden below.
            SubmissionDetailItem item = (SubmissionDetailItem) allRequestsListItems.get(position);

            if (item == null) {
                holder.mainLayout.setVisibility(View.GONE);
                return;
            } else {
                holder.renderViewElements(item.getSubmission());
            }
        }
    }

    @Override
    public int getItemCount() {
        return allRequestsListItems.size();
    }

    /**
     * Appends one page of submissions. Example: with 10 details and a loader shown, a page of 5
     * with hasMoreSubmissions true drops the loader, adds 5 details and a new loader, giving 16
     * items.
     */
    public void updateList(ArrayList<Submission> newList, boolean hasMoreSubmissions) {
        if (newList != null && !newList.isEmpty()) {
            // Drops the old loader first so that it never sits between two pages.
            removeLoadingItem();

            for (int i = 0; i < newList.size(); i++) {
                SubmissionDetailItem item = new SubmissionDetailItem(newList.get(i));
                allRequestsListItems.add(item);
            }

            if (hasMoreSubmissions) {
                SubmissionLoadingItem loadingItem = new SubmissionLoadingItem();
                allRequestsListItems.add(loadingItem);
            }

            notifyDataSetChanged();
            return;
        }

        // An empty or null page with hasMoreSubmissions true changes nothing; with false it just
        // removes the loader and refreshes.
        if (!hasMoreSubmissions) {
            removeLoadingItem();
            notifyDataSetChanged();
        }
    }

    private void removeLoadingItem() {
        // On an empty list this gives -1, but the isEmpty check runs first, so get is never called
        // with it.
        int position = allRequestsListItems.size() - 1;
        if (!allRequestsListItems.isEmpty()
                && allRequestsListItems.get(position) instanceof SubmissionLoadingItem) {
            allRequestsListItems.remove(position);
        }
    }

    /**
     * Only empties the backing list; it sends no change notification of its own.
     */
    public void clearList() {
        allRequestsListItems.clear();
    }

    class SubmissionViewHolder extends RecyclerView.ViewHolder {
        private final FFTextView titleTextView;
        private final FFTextView reporterTextView;
        private final ConstraintLayout mainLayout;
        private final FFTextView dateTextView;
        private final RatingBar ratingBar;
        private final Chip receiveAsChip;
        private final Chip statusLabel;
        private final TextView dateSeperatorTextView;
        private final FFTextView categoryNameTextView;
        private final RatingBar ratingBarFilled;
        private final FFTextView ratingDescTextView;
        private final FFTextView typeTextView;

        SubmissionViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.layout_parent);
            receiveAsChip = itemView.findViewById(R.id.textView_form_case);
            titleTextView = itemView.findViewById(R.id.textView_form_title);
            typeTextView = itemView.findViewById(R.id.textView_form_type);
            dateTextView = itemView.findViewById(R.id.textView_reported_date);
            statusLabel = itemView.findViewById(R.id.textView_form_status);
            reporterTextView = itemView.findViewById(R.id.reporter_textview);
            dateSeperatorTextView = itemView.findViewById(R.id.date_seperator_textview);
            categoryNameTextView = itemView.findViewById(R.id.category_name_textview);
            ratingBarFilled = itemView.findViewById(R.id.star_rating_bar_filled);
            ratingDescTextView = itemView.findViewById(R.id.rate_desc_text);
            ratingBar = itemView.findViewById(R.id.star_rating_bar);
        }

        /**
         * Several steps write the same views in turn: reporterTextView is set by setReporter,
         * setReportedName, setReporter again and then setByUserText, and dateTextView by
         * setStateDetails and then setDate. The last write that runs decides what shows.
         */
        private void renderViewElements(final Submission item) {
            setTitle(item.getTaskTitle());
            setStateDetails(item);
            SubmissionUser behalfOfUser = item.getBehalfUser();

            SubmissionUser mainUser = item.getUser();

            setReporter(reporterTextView, item.getReceiverAs(), item.getType(),
                    item.getReporter(), item.getBehalfUserName());
            setReportedName(reporterTextView, item);
            // Status text and look come from the shared chip helper, using both the status and the
            // state.
            FormChipUtils.Companion.setStatus(statusLabel, item.getStatus(), item.getState());
            setCategoryName(categoryNameTextView, item.getCategory());
            setRating(item.getState(), ratingBar, ratingBarFilled, ratingDescTextView, item.getRating());
            setReporter(reporterTextView, item.getReceiverAs(), item.getType(),
                    item.getUserName(), item.getBehalfUserName());
            setType(typeTextView,item.getCategory());
            setByUserText(mainUser, behalfOfUser);
            // The receive-as chip also depends on the adapter-wide isReceived flag.
            FormChipUtils.Companion.setTextBasedOnReceiveAs(receiveAsChip, item.getReceiverAs(), isReceived);
            setOnClickEvent(item);
            // Uses the holder's layout position to compare with the item just above it.
            checkHeaderDate(dateSeperatorTextView, getLayoutPosition(), allRequestsListItems);
            setDate(dateTextView, item.getTime());
        }

        // Shows the date header only for the first item of each day
        private void checkHeaderDate(TextView dateSeperatorTextView, int position, List<SubmissionsListItem> allRequestsListItems) {
            // Both days are formatted with DISPLAY_DATE_FORMAT, so two times on the same day give
            // equal strings. Example: if items 2 and 3 fall on the same day, item 3 hides its
            // header while item 2 keeps its own.
            SubmissionDetailItem currentSubmission = (SubmissionDetailItem) allRequestsListItems.get(position);
            String currentSubmissionDate = StringDateConverter.getDateFromSeconds(currentSubmission.getSubmission().getTime(), StringDateConverter.DISPLAY_DATE_FORMAT);

            if (position == 0) {
                dateSeperatorTextView.setText(currentSubmissionDate);
                dateSeperatorTextView.setVisibility(View.VISIBLE);
                return;
            }

            // The item above a detail row is always a detail item, because the loader is only ever
            // added as the last element.
            SubmissionDetailItem previousSubmission = (SubmissionDetailItem) allRequestsListItems.get(position - 1);
            String previousSubmissionDate = StringDateConverter.getDateFromSeconds(previousSubmission.getSubmission().getTime(), StringDateConverter.DISPLAY_DATE_FORMAT);


            if (!previousSubmissionDate.equals(currentSubmissionDate)) {
                dateSeperatorTextView.setText(currentSubmissionDate);
                dateSeperatorTextView.setVisibility(View.VISIBLE);
                return;
            }
            dateSeperatorTextView.setVisibility(View.GONE);
        }

        private void setDate(FFTextView dateTextView, long time) {
            String date;
            try {
                // If the conversion throws NumberFormatException, the trace is printed and the
                // text written earlier by setStateDetails stays.
                date = StringDateConverter.getDateFromSeconds(time, StringDateConverter.DISPLAY_DAY_MONTH_TIME_FORMAT);
                dateTextView.setText(date);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        private void setOnClickEvent(Submission item) {
            // A new listener is set on every bind, so a recycled view always reports the
            // submission it shows now; the listener field is checked at click time.
            mainLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSubmissionSelected(item);
                }
            });
        }

        private void setType(FFTextView typeTextView, String category) {
            // Only received submissions show the type line; other rows hide it.
            if (isReceived) {
                typeTextView.setVisibility(View.VISIBLE);
                // The prefix from setType(String) is joined with the category, which is set in
                // bold. For a prefix "Type" and category "IT", the markup is "Type: <b>IT</b> ".
                // The category is escaped before it is inserted, so it is shown as plain text.
                typeTextView.setText(Html.fromHtml(type + String.format(": <b>%s</b> ", TextUtils.htmlEncode(String.valueOf(category)))));
            } else {
                typeTextView.setVisibility(View.GONE);
            }
        }

        /**
         * byType 0 shows the reporter name alone. Otherwise a non-regular receive-as value with a
         * non-empty reporter gives "on behalf" text when behalf is also non-empty, or "by" text
         * when it is not, and an empty reporter leaves the view as it was. Regular submissions
         * always get "by" text, even when the reporter is empty.
         */
        private void setReporter(FFTextView byTextView, int receiveAs, int byType, String reporter, String behalf) {
            if (byType == 0) {
                byTextView.setText(reporter);
                return;
            }
            if (FormReceiveAs.getByValue(receiveAs) != FormReceiveAs.RECEIVE_AS_REGULAR) {
                if (!TextUtils.isEmpty(reporter)) {

                    if (!TextUtils.isEmpty(behalf)) {
                        byTextView.setText(context.getResources().getString(R.string.forms__v1_on_behalf_v2, reporter, behalf));
                    } else {
                        byTextView.setText(context.getResources().getString(R.string.by_v1, reporter));
                    }
                    // Makes the view visible again in case an earlier bind of this recycled view
                    // hid it.
                    byTextView.setVisibility(View.VISIBLE);
                }
            } else {
                byTextView.setText(context.getResources().getString(R.string.by_v1, reporter));
            }
        }

        private void setReportedName(FFTextView name, Submission item) {
            name.setText(item.getReporter());
        }

        private void setCategoryName(FFTextView categoryNameTextView, String categoryName) {
            categoryNameTextView.setText(categoryName);
        }

        /**
         * Hides the reporter view when there is no main user or that user has no profile. It falls
         * back to plain "by" text when the behalf user has no profile or an empty full name.
         */
        private void setByUserText(SubmissionUser mainUser, SubmissionUser behalfOfUser) {
            if (mainUser != null) {
                SubmissionProfile userDetails = mainUser.getProfile();
                if (userDetails != null) {
                    reporterTextView.setVisibility(View.VISIBLE);
                    String mainUserFullName = userDetails.getFullname();
                    if (behalfOfUser == null) {
                        reporterTextView.setText(context.getString(R.string.by_v1, mainUserFullName));
                    } else {
                        SubmissionProfile behalfOfItemProfile = behalfOfUser.getProfile();
                        if (behalfOfItemProfile != null && !TextUtils.isEmpty(behalfOfItemProfile.getFullname())) {
                            reporterTextView.setText(context.getString(R.string.by_v1_on_belhalf_of_v2, mainUserFullName, behalfOfItemProfile.getFullname()));
                        } else {
                            reporterTextView.setText(context.getString(R.string.by_v1, mainUserFullName));
                        }
                    }

                } else {
                    reporterTextView.setVisibility(View.GONE);
                }
            } else {
                reporterTextView.setVisibility(View.GONE);
            }
        }

        private void setStateDetails(final Submission item) {
            // Fills the date view with the archive date; setDate runs later in renderViewElements
            // and writes the submission time over it.
            dateTextView.setText(StringDateConverter.getDateFromSeconds(item.getArchiveDate(), StringDateConverter.DISPLAY_DATE_FORMAT));
        }

        private void setTitle(final String itemTitle) {
            // A null title falls back to the generic submissions string; other titles are trimmed
            // of surrounding spaces.
            titleTextView.setText(itemTitle != null ? itemTitle.trim() : context.getString(R.string.submissions));
        }

        /**
         * The state must not be null, since a switch on a null enum throws NullPointerException.
         */
        private void setRating(SubmittedForm.FormState state, RatingBar ratingBar,RatingBar ratingBarFilled,FFTextView ratingDescTextView, int rating) {
            switch (state) {
                case IS_ARCHIVED:
                    // An archived, rated submission shows only the filled stars; an archived
                    // submission with rating 0 or below shows the empty bar and its description so
                    // a rating can be given.
                    if (rating > 0) {
                        ratingBarFilled.setRating(rating);
                        ratingBarFilled.setVisibility(View.VISIBLE);
                        ratingDescTextView.setVisibility(View.GONE);
                        ratingBar.setVisibility(View.GONE);
                    } else {
                        ratingDescTextView.setVisibility(View.VISIBLE);
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBarFilled.setVisibility(View.GONE);
                    }
                    break;
                // Non-archived states hide all three rating views, which also clears any shown for
                // a recycled row.
                default:
                    ratingBarFilled.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    ratingDescTextView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holds the inflated loader layout only; it needs no binding.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Gets the submission of the clicked row.
     */
    public interface OnCallbackListener {
        void onSubmissionSelected(Submission submission);
    }
}
