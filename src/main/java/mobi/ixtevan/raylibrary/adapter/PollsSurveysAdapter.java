/*
 * Binds a list of Survey objects to RecyclerView rows, each an inflated item_polls layout with
 * image, title and a status line. The status line's text and colour come from three survey flags
 * read at bind time: poll or survey, answered, and closed. Tapping a row first makes sure the
 * active domain's survey map holds that survey, then opens SurveyIntroActivity with the survey id
 * as its single extra. The adapter reads the caller's list on every bind and every click, so the
 * entries must stay at the same positions.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.polls_surveys.SurveyIntroActivity;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Survey;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class PollsSurveysAdapter extends RecyclerView.Adapter<PollsSurveysAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so getItemCount follows its current size.
     */
    private final ArrayList<Survey> surveysArrayList;
    private final Context mContext;

    public PollsSurveysAdapter(Context mContext, ArrayList<Survey> surveysArrayList) {
        this.mContext = mContext;
        this.surveysArrayList = surveysArrayList;
    }

    @Override
    public PollsSurveysAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_polls, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return surveysArrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Survey survey = surveysArrayList.get(position);

        FFTextView dateTextView = holder.descriptionTextView;
        FFTextView titleTextView = holder.titleTextView;
        RoundedImageView imageView = holder.iconImageView;

        RelativeLayout mainLayout = holder.mainLayout;

        imageView.setImageUrl(surveysArrayList.get(position).getImageUrl());
        // Built as "<kind> - <state> <date>". Kind is the poll or survey string. State is
        // answered, closed-on or closing-on, and answered takes priority over closed. The date
        // comes from getActiveTo, which is treated as seconds and multiplied by 1000 to get
        // milliseconds. For an answered survey the date part is the empty string, which leaves a
        // trailing space.
        dateTextView.setText(String.format("%s - %s %s", survey.isPoll() ? mContext.getString(R.string.poll) : mContext.getString(R.string.survey), survey.isAnswered() ? mContext.getString(R.string.answered) : survey.isClosed() ? mContext.getString(R.string.closed_on) : mContext.getString(R.string.closing_on), survey.isAnswered() ? "" : S.utils.getDate(survey.getActiveTo() * 1000L)));
        // Answered rows use the color_success resource. Otherwise closed rows take the theme's
        // colorOnSurfaceVariant and open rows take colorPrimary, both resolved against this text
        // view.
        dateTextView.setTextColor(survey.isAnswered() ? mContext.getResources().getColor(R.color.color_success) :
                MaterialColors.getColor(dateTextView, survey.isClosed() ? R.attr.colorOnSurfaceVariant : R.attr.colorPrimary));
        titleTextView.setText(survey.getTitle());


        mainLayout.setOnClickListener(view -> {
            // The map is keyed by the id as a string, hence the concatenation with "". A survey
            // missing from the map is added before the activity is started with only its id.
            if (DomainManager.getActiveDomain().getSurveysMap().get(surveysArrayList.get(position).getId() + "") == null) {
                Domain.addOrUpdateSurvey(surveysArrayList.get(position));
            }
            Intent intent = new Intent(mContext, SurveyIntroActivity.class);
            intent.putExtra("id", surveysArrayList.get(position).getId());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FFTextView descriptionTextView;
        public FFTextView titleTextView;
        private RoundedImageView iconImageView;
        private RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            descriptionTextView = (FFTextView) itemView.findViewById(R.id.textView_description);
            titleTextView = (FFTextView) itemView.findViewById(R.id.textView_title);
            iconImageView = (RoundedImageView) itemView.findViewById(R.id.imageView_survey);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.layout_main);
        }
    }
}
