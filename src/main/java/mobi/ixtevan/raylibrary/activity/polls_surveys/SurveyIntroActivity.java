/*
 * Resolves a survey id from the launch intent, fetches that survey and its questions from the
 * server, fills the intro views and prepares an intent to SurveyQuestionsActivity. preGUI sets
 * surveyId and headerTitle, then GUI binds the views and calls getSurvey, whose callback writes
 * into those views. The callback merges the response into the survey, stores it with
 * Domain.addOrUpdateSurvey, picks the button label from the survey flags and wires the button.
 * When the survey is not started and answering is allowed, a click first calls startSurvey, and
 * only its success opens the questions screen and finishes this one.
 */
package mobi.ixtevan.raylibrary.activity.polls_surveys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.DardashaActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.QuestionsHandler;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Survey;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;

/**
 * The survey intro activity,
 * This activity is where the introduction view of a survey displayed.
 */

public class SurveyIntroActivity extends DardashaActivity {

    FFTextView surveyDate;
    CustomImageView surveyImage;
    FFTextView surveyTitle;
    private FFButton nextButton;
    private FFTextView surveyDescription;
    private Survey survey;
    private Intent intent;
    private String nodeName;
    private String headerTitle;
    private String surveyId;

    private boolean isStarted;
    private boolean isAnswered;
    private boolean allowAnswer;
    private boolean displayAnswer;
    private JSONObject answersValue;


    public SurveyIntroActivity() {
        headerTitle = "";
    }

    @Override
    public void preGUI(Bundle instance) {
        super.preGUI(instance);

        // The int extra becomes a string id. If both "id" and "survey" extras are present, the
        // survey's id wins because it is read second. If neither is present, surveyId stays null.
        if (getIntent().hasExtra("id"))
            surveyId = getIntent().getIntExtra("id", 0) + "";

        if (getIntent().hasExtra("survey")) {
            survey = (Survey) getIntent().getSerializableExtra("survey");
            surveyId = survey.getId() + "";
        }

        // This localized title is what the outgoing intent passes on as header_title.
        headerTitle = getString(R.string.polls_and_surveys);

    }

    @Override
    public void GUI(Bundle instance) {
        super.GUI(instance);

        surveyImage = findViewById(R.id.survey_image);
        surveyDate = findViewById(R.id.date);
        surveyTitle = findViewById(R.id.survey_title);
        surveyDescription = findViewById(R.id.survey_description);
        nextButton = findViewById(R.id.btn_next);

        // This must run after the views are bound, because the success callback writes straight
        // into them.
        getSurvey();
    }

    private void getSurvey() {
        Petition.getSurveysByID(mContext, DomainManager.getActiveDomainId(), surveyId).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object response, boolean isCached) {

                // Getting the data from the server
                QuestionsHandler questionsHandler = (QuestionsHandler) response;

                // Setting the data in the views
                surveyTitle.setText(questionsHandler.getSurveyObject().getTitle());
                surveyImage.setImageUrl(questionsHandler.getSurveyObject().getImageUrl());
                // activeFrom is read as seconds and multiplied by 1000 into milliseconds, then
                // passed as a string. For example, 60 becomes "60000".
                surveyDate.setText(S.utils.getNewsDate(Long.parseLong(String.valueOf(questionsHandler.getSurveyObject().getActiveFrom())) * 1000 + "", mContext));

                // The survey attributes
                isAnswered = questionsHandler.getSurveyObject().isAnswered();
                isStarted = questionsHandler.getSurveyObject().isStarted();
                allowAnswer = questionsHandler.getSurveyObject().allowAnswer();
                displayAnswer = questionsHandler.getSurveyObject().shouldDisplayAnswer();

                // Creating a new intent
                intent = new Intent(mContext, SurveyQuestionsActivity.class);
                intent.putExtra("header_title", headerTitle);
                intent.putExtra("id", questionsHandler.getSurveyObject().getId());

                // The button gets a listener only once the response arrives, so earlier clicks do
                // nothing. Every other case opens the questions screen directly, including
                // "continue" and "show results".
                nextButton.setOnClickListener((View v) -> {

                    if (!isStarted && allowAnswer)
                        startSurvey();
                    else {
                        startActivity(intent);
                        finish();
                    }

                });

                // Updating the survey object
                if (survey == null)
                    survey = questionsHandler.getSurveyObject();

                // A survey passed in as an extra is updated in place, so its server-side fields
                // are replaced by the response values.
                survey.setQuestions(questionsHandler.getQuestions());
                survey.setTitle(questionsHandler.getTitle());
                survey.setAnswered(isAnswered);
                survey.setStarted(isStarted);
                survey.setAllowAnswer(allowAnswer);
                survey.setAnsweredCount(survey.getAnsweredCount());
                survey.setDiscussionId(questionsHandler.getDiscussionId());
                survey.setNodeName(questionsHandler.getNodeName());

                nodeName = questionsHandler.getNodeName();
                intent.putExtra("node_name", questionsHandler.getNodeName());

                // The average is extracted only for polls whose results are to be shown and whose
                // first question has type id 3. Otherwise no "average" extra is sent.
                if (displayAnswer && questionsHandler.isPoll()) {
                    if (questionsHandler.getQuestions().get(0).getTypeId() == 3) {
                        try {
                            answersValue = new JSONObject(questionsHandler.getQuestions().get(0).getAnswersValue());
                        } catch (JSONException e) {
                            answersValue = null;
                            e.printStackTrace();
                        }

                        // If parsing failed above, answersValue is null and no "average" extra is
                        // put. When the key is missing, optDouble gives NaN, and that NaN is
                        // put as the "average" extra.
                        if (answersValue != null) {
                            Double average = answersValue.optDouble("average");
                            intent.putExtra("average", average);
                        }
                    }
                }

                // The stored answers are re-wrapped as a JSONArray. If parsing fails, the error is
                // logged and the previous answers are kept.
                try {
                    survey.setAnswers(new JSONArray(survey.getAnswers()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                survey.setNodeName(questionsHandler.getNodeName());


                // The label is chosen in this order: results, then continue, then start, else
                // hidden. For example, displayAnswer false with isStarted and allowAnswer both
                // true gives "continue". allowAnswer false without displayAnswer hides the button.
                if (displayAnswer) {
                    nextButton.setText(getString(R.string.show_results));
                    nextButton.setVisibility(View.VISIBLE);
                } else if (isStarted && allowAnswer) {
                    nextButton.setText(getString(R.string.verb__continue));
                    nextButton.setVisibility(View.VISIBLE);
                } else if (allowAnswer) {
                    nextButton.setText(getString(R.string.start));
                    nextButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.GONE);
                }


                // The survey is stored only after every field above is set, so the saved copy
                // holds the merged state.
                mobi.ixtevan.raylibrary.object.Domain.addOrUpdateSurvey(survey);

                // This overwrites the earlier "id" extra with the merged survey's id, which is the
                // passed-in object's id when one came with the intent. show_results tells the next
                // screen to display results.
                intent.putExtra("id", survey.getId());
                intent.putExtra("show_results", displayAnswer);

                surveyDescription.setText(questionsHandler.getSurveyObject().getDescription());

            }
        }).run();
    }

    private void startSurvey() {
        // Navigation happens only on success. Otherwise the user stays on the intro screen with
        // the intent unchanged.
        Petition.startSurvey(mContext, DomainManager.getActiveDomainId(), surveyId).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object response, boolean isCached) {
                startActivity(intent);
                finish();
            }
        }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar shows headerTitle with the SUB style.
        return new ToolbarConfig(headerTitle, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle instance) {
        // This layout must contain every view id bound in GUI.
        return R.layout.activity_survey_intro;
    }

}
