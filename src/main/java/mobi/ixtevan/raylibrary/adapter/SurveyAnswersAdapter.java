/*
 * Lists the answer options of a survey question, showing each title together with either its
 * selection state while answering or its percentage once results are shown. Selection is kept in
 * two places: the selectedItem index for questions allowing fewer than two choices, and each
 * option's own selected flag otherwise. setShowResults switches between the two modes and redraws
 * the list, and in results mode isEnabled turns off taps on every row. selectedItem and
 * selectedCount are public and set from outside; selectedCount is not read here.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.polls_surveys.SurveyQuestionsActivity;
import mobi.ixtevan.raylibrary.object.SurveyOption;
import mobi.ixtevan.rayui.FFTextView;

public class SurveyAnswersAdapter extends BaseAdapter {

    private final ArrayList<SurveyOption> answers;
    private boolean shouldShowResults;
    private final Context mContext;
    /**
     * selectedItem -1 means nothing is picked: no row is activated, and every option's flag is
     * cleared on the next bind.
     */
    public int selectedItem=-1, selectedCount;

    public SurveyAnswersAdapter(Context context, ArrayList<SurveyOption> list, boolean showResult) {
        mContext = context;
        answers = list;
        shouldShowResults = showResult;
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public SurveyOption getItem(int position) {
        return answers.get(position);
    }

    @SuppressLint({"NewApi", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        LayoutInflater inflater =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates only when no recycled view is offered, and keeps the holder in the tag so later
        // calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_survey_answer, parent, false);

            holder.mainLayout = convertView.findViewById(R.id.main_layout);
            holder.answerSelector = convertView.findViewById(R.id.imageView_answer_selector);
            holder.answerText = convertView.findViewById(R.id.textView_answer);
            holder.percentage = convertView.findViewById(R.id.textView_percentage);

            convertView.setTag(holder);

        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }

        holder.answerText.setText(answers.get(position).getTitle());

        if (!shouldShowResults) {
            // With fewer than two allowed choices, only selectedItem counts and each bind writes
            // the selection back into every option, so all options stay in step with selectedItem.
            if (SurveyQuestionsActivity.maxChoices < 2) {
                holder.mainLayout.setActivated(position == selectedItem);
                for (int i = 0; i < answers.size(); i++) {
                    answers.get(i).setSelected(i == selectedItem);
                }
                // Both colours are set on every bind because a recycled row may still carry the
                // colour of its previous position.
                if (position == selectedItem) {
                    holder.answerText.setTextColor(MaterialColors.getColor(holder.answerText, R.attr.colorPrimary));
                } else {
                    holder.answerText.setTextColor(MaterialColors.getColor(holder.answerText, R.attr.colorOnSurface));
                }
            }
            else {
                // In multi-choice mode the activated look comes only from the option's flag, which
                // is not changed in this class.
                holder.mainLayout.setActivated(answers.get(position).isSelected());
            }

        } else {
            // Results mode hides the selector and shows the percentage with a sign appended, so 40
            // becomes "40%".
            holder.answerSelector.setVisibility(View.GONE);
            holder.percentage.setVisibility(View.VISIBLE);
            holder.percentage.setText(answers.get(position).getPercentage() + "%");
        }
        return convertView;
    }

    public void setShowResults(boolean showResults) {
        shouldShowResults = showResults;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // Taps are allowed only while answering; in results mode every row is disabled.
        return !shouldShowResults;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {

        private RelativeLayout mainLayout;
        private ImageView answerSelector;
        private FFTextView answerText;
        private FFTextView percentage;
    }
}
