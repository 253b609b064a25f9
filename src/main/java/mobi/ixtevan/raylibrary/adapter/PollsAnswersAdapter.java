/*
 * Shows survey options as list rows, each an image with a title, in one of two modes. While
 * voting, the row whose index equals selectedItem is drawn activated, and the options of the rows
 * being drawn get their selected flag set to match. In results mode each row shows its percentage,
 * hides the selector and cannot be tapped. setShowResults switches modes and redraws the list.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.SurveyOption;
import mobi.ixtevan.rayui.FFTextView;

public class PollsAnswersAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<SurveyOption> answers;
    /**
     * -1 means no option is chosen; the caller writes this field directly, and the row is marked
     * activated the next time it is drawn.
     */
    public int selectedItem = -1;
    public int selectedCount;
    private boolean shouldShowResults;

    public PollsAnswersAdapter(Context mContext, ArrayList<SurveyOption> answers, boolean shouldShowResults) {
        this.mContext = mContext;
        this.answers = answers;
        this.shouldShowResults = shouldShowResults;
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public SurveyOption getItem(int i) {
        return answers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        View rowView;
        // Rows are recycled through convertView, with their looked-up views stored in the tag so
        // they are found only once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_poll_answer, null);
            holder.answerBackground = rowView.findViewById(R.id.imageView_answer);
            holder.answerSelector = rowView.findViewById(R.id.imageView_answer_selector);
            holder.answerText = rowView.findViewById(R.id.textView_answer);
            holder.mainLayout = rowView.findViewById(R.id.main_layout);
            holder.percentage = rowView.findViewById(R.id.textView_percentage);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        holder.answerBackground.setImageUrl(answers.get(position).getImage());
        holder.answerText.setText(answers.get(position).getTitle());

        if (!shouldShowResults) {
            holder.mainLayout.setActivated(position == selectedItem);
            // The selection is written back to the option objects as rows are drawn, so an
            // option's flag is updated only once its row has been drawn.
            answers.get(position).setSelected(position == selectedItem);

        } else {
            // The option's percentage gets a percent sign added, so 40 shows as "40%".
            holder.percentage.setVisibility(View.VISIBLE);
            holder.percentage.setText(answers.get(position).getPercentage() + "%");
            holder.answerSelector.setVisibility(View.GONE);
        }
        return rowView;
    }

    public void setShowResults(boolean shouldShowResults) {
        this.shouldShowResults = shouldShowResults;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows can be tapped only while voting; in results mode every row is disabled.
        return !shouldShowResults;
    }

    public static class ViewHolder {
        private CustomImageView answerBackground, answerSelector;
        private FFTextView answerText;
        private RelativeLayout mainLayout;
        public FFTextView percentage;
    }
}
