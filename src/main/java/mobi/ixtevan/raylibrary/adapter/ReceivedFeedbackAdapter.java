/*
 * Lists received feedback messages in a RecyclerView, one row per entry showing sender, submission
 * date and subject. The date is formatted once per bind, and that same string is both displayed
 * and handed on. Tapping a row opens SuggestionItemActivity with the sender, formatted date,
 * subject and full message as string extras.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.SuggestionItemActivity;
import mobi.ixtevan.raylibrary.object.ReceivedFeedback;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class ReceivedFeedbackAdapter extends RecyclerView.Adapter<ReceivedFeedbackAdapter.ViewHolder> {

    /**
     * The list given to the constructor, read by position on every bind.
     */
    private ArrayList<ReceivedFeedback> receivedFeedbacks;
    private Context mContext;

    public ReceivedFeedbackAdapter(Context context, ArrayList<ReceivedFeedback> sentFeedbacks) {
        mContext = context;
        receivedFeedbacks = sentFeedbacks;
    }

    @Override
    public ReceivedFeedbackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_received_suggestion_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceivedFeedback feedback = receivedFeedbacks.get(position);

        ConstraintLayout suggestionRowLayout = holder.suggestionRowLayout;
        FFTextView nameTextView = holder.nameTextView;
        FFTextView submittedDateTextView = holder.submittedDateTextView;
        FFTextView suggestionTitleTextView = holder.suggestionTitleTextView;

        // getMessageDate is a string of seconds since the epoch. It is parsed to a long and
        // multiplied by 1000 to get milliseconds, so a value of 60 becomes 60000, and the result
        // is formatted with the pattern dd MMM, yyyy. A non-numeric or empty string makes
        // Long.parseLong throw NumberFormatException.
        String dateString = S.utils.getFormattedTimeString(Long.parseLong(feedback.getMessageDate()) * 1000, "dd MMM, yyyy");
        // The displayed name and date get a leading space, but the extras passed on click carry
        // the values without it.
        nameTextView.setText(" " + feedback.getFromUser());
        submittedDateTextView.setText(" " + dateString);
        suggestionTitleTextView.setText(feedback.getSubject());

        // The listener captures this bind's feedback object and date string, so each row opens the
        // entry it was bound to.
        suggestionRowLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SuggestionItemActivity.class);
            intent.putExtra("name", feedback.getFromUser());
            intent.putExtra("date", dateString);
            intent.putExtra("subject", feedback.getSubject());
            intent.putExtra("message", feedback.getMessage());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return receivedFeedbacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout suggestionRowLayout;
        FFTextView nameTextView;
        FFTextView submittedDateTextView;
        FFTextView suggestionTitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            suggestionRowLayout = (ConstraintLayout) itemView.findViewById(R.id.suggestion_row);
            nameTextView = (FFTextView) itemView.findViewById(R.id.textView_name);
            submittedDateTextView = (FFTextView) itemView.findViewById(R.id.textView_suggestion_time);
            suggestionTitleTextView = (FFTextView) itemView.findViewById(R.id.textView_suggestion_title);
        }
    }
}
