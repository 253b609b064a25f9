/*
 * Shows the questions of the survey stored in the active domain one at a time and keeps the user's
 * answers in the shared answers list. preGUI reads the extras and finds the survey. postGUI
 * reloads earlier answers and picks the starting question. showQuestion then shows the one answer
 * form the current question calls for and hides the others. onNextClicked reads that form back
 * through collectAnswer, replaces the question's entry in the list, writes the whole list to the
 * stored survey and moves on. After the last question, submitAnswers sends the list and
 * showResultsIfShared may reload the questions and switch the screen into results mode, while the
 * static maxChoices and the currentOptions list tie the screen to the answer adapters.
 */
package mobi.ixtevan.raylibrary.activity.polls_surveys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Locale;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.PollsAnswersAdapter;
import mobi.ixtevan.raylibrary.adapter.SurveyAnswersAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.QuestionsHandler;
import mobi.ixtevan.raylibrary.object.Answer;
import mobi.ixtevan.raylibrary.object.AnswerOption;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Question;
import mobi.ixtevan.raylibrary.object.Survey;
import mobi.ixtevan.raylibrary.object.SurveyOption;
import mobi.ixtevan.raylibrary.utils.ExpandableHeightGridView;
import mobi.ixtevan.raylibrary.utils.StepProgressBar;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.JoinDiscussionTask;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.StarsDisplay;
import mobi.ixtevan.raylibrary.view.StarsView;

/**
 * Walks through a survey's (or poll's) questions one at a time, after its intro. Each question is
 * answered by the form its content asks for: a star rating (type 3), a pick among picture
 * options, a pick among text options (several when the question allows more than one), or a
 * written answer when it has no options. Answers are kept on the survey in the active domain as
 * the user goes, so a survey left half way continues at its first unanswered question; the last
 * question sends them all. In results mode ("show_results") the questions show the share of each
 * option and the average rating instead.
 * Extras: "id" (survey id, the survey stored in the active domain by the intro), "header_title",
 * "node_name" (the survey's discussion, opened by the contact button), "average" and
 * "show_results".
 */
public class SurveyQuestionsActivity extends RayBaseActivity {

    /**
     * Type id that showQuestion and collectAnswer check before any option form, so a rating
     * question never shows its options even when it has some.
     */
    private static final int TYPE_RATING = 3;

    /**
     * How many options the current question lets the user pick; the answers adapter reads it to
     * choose between single and multiple choice.
     */
    public static int maxChoices = 1;

    /**
     * 0 when the "id" extra is missing; the survey is looked up by this value turned into a string
     * key.
     */
    private int surveyId;
    private String headerTitle;
    private String nodeName;
    /**
     * Boxed so that null can mean the extra was not passed, which ratingAverage tells apart from
     * an average of 0.
     */
    private Double average;
    /**
     * Starts from the extra but is switched on by showResultsIfShared after a successful submit.
     */
    private boolean showResults;

    private Survey survey;
    /**
     * Starts empty so that postGUI's emptiness check also covers a survey that was not found or
     * has no questions.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    /**
     * At most one entry per question id, because onNextClicked removes the old entry before adding
     * the new one; its order is the order in which the questions were answered.
     */
    private final ArrayList<Answer> answers = new ArrayList<>();
    /**
     * Zero-based index into questions; the progress bar shows it plus one.
     */
    private int currentIndex;

    private StepProgressBar progressBar;
    private TextView questionTextView;
    private ListView answersListView;
    private ExpandableHeightGridView answersGridView;
    private StarsView starsView;
    private StarsDisplay starsDisplay;
    private TextView averageTextView;
    private EditText messageEditText;
    private Button nextButton;
    private ImageView contactImageView;

    /**
     * Rebuilt by parseOptions each time a question is shown; in multiple choice the selected flags
     * on these objects are the selection, and the list adapter is handed this same list.
     */
    private ArrayList<SurveyOption> currentOptions = new ArrayList<>();
    /**
     * Both adapters stay null until the first list or picture question is shown, which is why the
     * click handlers check them.
     */
    private SurveyAnswersAdapter surveyAnswersAdapter;
    private PollsAnswersAdapter pollsAnswersAdapter;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        surveyId = getIntent().getIntExtra("id", 0);
        headerTitle = getIntent().getStringExtra("header_title");
        if (headerTitle == null) {
            headerTitle = getString(R.string.polls_and_surveys);
        }
        nodeName = getIntent().getStringExtra("node_name");
        // The extra is read only when present, so average stays null rather than 0 when the intro
        // sent none.
        if (getIntent().hasExtra("average")) {
            average = getIntent().getDoubleExtra("average", 0);
        }
        showResults = getIntent().getBooleanExtra("show_results", false);

        // With no active domain, survey stays null and postGUI closes the screen.
        Domain domain = DomainManager.getActiveDomain();
        if (domain != null) {
            survey = domain.getSurveysMap().get(String.valueOf(surveyId));
        }
        // A survey without a question list keeps the empty default, which postGUI treats like a
        // missing survey.
        if (survey != null && survey.getQuestions() != null) {
            questions = survey.getQuestions();
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_survey_questions;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        progressBar = findViewById(R.id.progressbar_survey);
        questionTextView = findViewById(R.id.textView_question);
        answersListView = findViewById(R.id.listView_answers);
        answersGridView = findViewById(R.id.gridView_answers);
        starsView = findViewById(R.id.starsView);
        starsDisplay = findViewById(R.id.starsDisplay);
        averageTextView = findViewById(R.id.textView_average);
        messageEditText = findViewById(R.id.editText_message);
        nextButton = findViewById(R.id.btn_next);
        contactImageView = findViewById(R.id.imageView_contact);

        answersGridView.setExpanded(true);
        starsView.hideSubmitButton = true;
        starsView.activate();

        // The survey's discussion, when it has one, is one tap away from every question.
        if (!TextUtils.isEmpty(nodeName)) {
            contactImageView.setVisibility(View.VISIBLE);
            contactImageView.setOnClickListener(v -> JoinDiscussionTask.join(this, nodeName, false));
        } else {
            contactImageView.setVisibility(View.GONE);
        }

        // List taps go through onListOptionClicked, which chooses between single and multiple
        // choice.
        answersListView.setOnItemClickListener((parent, view, position, id) -> onListOptionClicked(position));
        // A picture pick is always single choice; taps do nothing in results mode or before any
        // picture question has set an adapter.
        answersGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (showResults || pollsAnswersAdapter == null) {
                return;
            }
            // Stored on the adapter, where collectAnswer reads it back.
            pollsAnswersAdapter.selectedItem = position;
            pollsAnswersAdapter.notifyDataSetChanged();
        });
        nextButton.setOnClickListener(v -> onNextClicked());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The return also keeps showQuestion from asking for question 0 of an empty list.
        if (survey == null || questions.isEmpty()) {
            Toast.makeText(mContext, R.string.no_items_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        progressBar.setTotalSteps(questions.size());
        // Must run before the resume loop below, which asks findAnswer about each question.
        readStoredAnswers();

        // Results start at the first question; answering resumes where the user stopped.
        currentIndex = 0;
        if (!showResults) {
            // The loop stops at the last question even when it is answered; with 4 questions and
            // the first two answered it stops at index 2, and with all four answered it stops at
            // index 3 so the survey can be sent again.
            while (currentIndex < questions.size() - 1 && findAnswer(questions.get(currentIndex).getId()) != null) {
                currentIndex++;
            }
        }
        showQuestion();
    }

    /**
     * The answers given so far, kept on the survey as a JSON array of
     * {question_id, options: [{option_id, value}]}.
     */
    private void readStoredAnswers() {
        // Cleared first so that reading the answers again does not add duplicates.
        answers.clear();
        if (TextUtils.isEmpty(survey.getAnswers())) {
            return;
        }
        try {
            JSONArray stored = new JSONArray(survey.getAnswers());
            for (int i = 0; i < stored.length(); i++) {
                JSONObject answerJSON = stored.getJSONObject(i);
                org.json.JSONArray optionsJSON = answerJSON.optJSONArray("options");
                int count = optionsJSON != null ? optionsJSON.length() : 0;
                AnswerOption[] options = new AnswerOption[count];
                for (int j = 0; j < count; j++) {
                    org.json.JSONObject optionJSON = optionsJSON.getJSONObject(j);
                    // A missing option_id becomes -1, the same id that rating and written answers
                    // use, and answersToJSON leaves it out again for them, so stored answers
                    // survive the round trip unchanged.
                    options[j] = new AnswerOption(optionJSON.optInt("option_id", -1), optionJSON.optString("value"));
                }
                answers.add(new Answer(answerJSON.optInt("question_id"), options));
            }
        } catch (JSONException e) {
            // One malformed entry drops every stored answer, so the survey restarts at its first
            // question instead of resuming from partial data.
            answers.clear();
        }
    }

    /**
     * Builds the same JSON shape that readStoredAnswers parses; the result is used both for the
     * local copy and for the submission. If a JSONException is thrown, the entries built before it
     * are still returned.
     */
    private JSONArray answersToJSON() {
        JSONArray answersJSON = new JSONArray();
        try {
            for (Answer answer : answers) {
                JSONObject answerJSON = new JSONObject();
                answerJSON.put("question_id", answer.id);
                JSONArray optionsJSON = new JSONArray();
                if (answer.answerOptions != null) {
                    for (AnswerOption option : answer.answerOptions) {
                        JSONObject optionJSON = new JSONObject();
                        if (option.optionId >= 0) {
                            optionJSON.put("option_id", option.optionId);
                        }
                        optionJSON.put("value", option.value);
                        optionsJSON.put(optionJSON);
                    }
                }
                answerJSON.put("options", optionsJSON);
                answersJSON.put(answerJSON);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return answersJSON;
    }

    /**
     * Linear search by question id; returns the first match, and the list holds at most one per
     * id.
     */
    private Answer findAnswer(int questionId) {
        for (Answer answer : answers) {
            if (answer.id == questionId) {
                return answer;
            }
        }
        return null;
    }

    private void showQuestion() {
        Question question = questions.get(currentIndex);
        progressBar.setCurrentStep(currentIndex + 1);
        questionTextView.setText(question.getTitle());
        // Set before the adapters are built, because they read it when drawing.
        maxChoices = Math.max(1, question.getMaxChoices());

        // Options are parsed again on every showing, so the selected flags start out clear and are
        // set only from the stored answer below.
        currentOptions = parseOptions(question);
        Answer previous = findAnswer(question.getId());

        // Every answer view is hidden first so that only the branch taken below is visible;
        // collectAnswer later decides which form to read from which view is visible.
        answersListView.setVisibility(View.GONE);
        answersGridView.setVisibility(View.GONE);
        starsView.setVisibility(View.GONE);
        starsDisplay.setVisibility(View.GONE);
        averageTextView.setVisibility(View.GONE);
        messageEditText.setVisibility(View.GONE);

        // Branch order decides the form: a rating question wins over options, a single option with
        // a picture sends every option to the grid, other options go to the list, and a question
        // with no options gets the text field.
        if (question.getTypeId() == TYPE_RATING) {
            showRating(question, previous);
        } else if (!currentOptions.isEmpty() && hasPictures(currentOptions)) {
            answersGridView.setVisibility(View.VISIBLE);
            pollsAnswersAdapter = new PollsAnswersAdapter(mContext, currentOptions, showResults);
            // Picture questions are single choice, so only the first stored option is placed; -1
            // means nothing is picked.
            pollsAnswersAdapter.selectedItem = previous != null ? positionOf(previous, 0) : -1;
            answersGridView.setAdapter(pollsAnswersAdapter);
        } else if (!currentOptions.isEmpty()) {
            answersListView.setVisibility(View.VISIBLE);
            // Multiple choice is restored through each option's selected flag, and single choice
            // through selectedItem on the next lines; both are set, so the adapter finds whichever
            // its mode uses.
            if (previous != null && previous.answerOptions != null) {
                for (SurveyOption option : currentOptions) {
                    option.setSelected(contains(previous, option.getId()));
                }
            }
            surveyAnswersAdapter = new SurveyAnswersAdapter(mContext, currentOptions, showResults);
            surveyAnswersAdapter.selectedItem = previous != null ? positionOf(previous, 0) : -1;
            answersListView.setAdapter(surveyAnswersAdapter);
        } else {
            messageEditText.setVisibility(View.VISIBLE);
            // The field is shown but disabled in results mode, so a stored answer can be read and
            // not changed.
            messageEditText.setEnabled(!showResults);
            messageEditText.setText(previous != null && previous.answerOptions != null && previous.answerOptions.length > 0
                    ? previous.answerOptions[0].value : "");
        }

        // The last question's button reads "submit" while answering and "done" in results mode.
        boolean last = currentIndex == questions.size() - 1;
        if (showResults) {
            nextButton.setText(last ? R.string.done : R.string.next);
        } else {
            nextButton.setText(last ? R.string.submit : R.string.next);
        }
    }

    private void showRating(Question question, Answer previous) {
        if (showResults) {
            // In results the stars show the rounded average and the text shows one decimal place,
            // so 3.6 gives 4 stars and "3.6".
            double shownAverage = ratingAverage(question);
            starsDisplay.setVisibility(View.VISIBLE);
            starsDisplay.setValue((int) Math.round(shownAverage));
            averageTextView.setVisibility(View.VISIBLE);
            averageTextView.setText(String.format(Locale.getDefault(), "%.1f", shownAverage));
        } else {
            starsView.setVisibility(View.VISIBLE);
            int stars = 0;
            if (previous != null && previous.answerOptions != null && previous.answerOptions.length > 0) {
                try {
                    // A stored value that is not a number shows zero stars rather than failing.
                    stars = Integer.parseInt(previous.answerOptions[0].value);
                } catch (NumberFormatException ignored) {
                    stars = 0;
                }
            }
            starsView.setValue(stars);
        }
    }

    /**
     * The question's own average when it carries one, else the one the intro passed for a poll.
     */
    private double ratingAverage(Question question) {
        // The question's answersValue is read as a JSON object; the NaN check sends a question
        // without a usable "average" on to the fallback, and so does text that is not JSON.
        if (question.getAnswersValue() != null) {
            try {
                double value = new JSONObject(question.getAnswersValue()).optDouble("average");
                if (!Double.isNaN(value)) {
                    return value;
                }
            } catch (JSONException ignored) {
            }
        }
        // With neither value available the rating shows 0.
        return average != null && !average.isNaN() ? average : 0;
    }

    /**
     * Returns an empty list when the question has no options text. If the JSON breaks part way
     * through, the options parsed before the error are kept.
     */
    private ArrayList<SurveyOption> parseOptions(Question question) {
        ArrayList<SurveyOption> options = new ArrayList<>();
        if (TextUtils.isEmpty(question.getOptions())) {
            return options;
        }
        try {
            JSONArray optionsJSON = new JSONArray(question.getOptions());
            for (int i = 0; i < optionsJSON.length(); i++) {
                options.add(new SurveyOption(optionsJSON.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return options;
    }

    private boolean hasPictures(ArrayList<SurveyOption> options) {
        for (SurveyOption option : options) {
            // The literal string "null" is treated as having no picture, as is an empty URL.
            if (!TextUtils.isEmpty(option.getImageUrl()) && !"null".equals(option.getImageUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller checks that answerOptions is not null before calling this.
     */
    private boolean contains(Answer answer, int optionId) {
        for (AnswerOption option : answer.answerOptions) {
            if (option.optionId == optionId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position among the current options of the answer's option at index, or -1.
     */
    private int positionOf(Answer answer, int index) {
        // An answer with fewer options than index + 1 has nothing to place, so it gives -1.
        if (answer.answerOptions == null || answer.answerOptions.length <= index) {
            return -1;
        }
        for (int i = 0; i < currentOptions.size(); i++) {
            if (currentOptions.get(i).getId() == answer.answerOptions[index].optionId) {
                return i;
            }
        }
        return -1;
    }

    private void onListOptionClicked(int position) {
        if (showResults || surveyAnswersAdapter == null) {
            return;
        }
        // In single choice a tap only moves the selection, and tapping the picked row again keeps
        // it picked.
        if (maxChoices < 2) {
            surveyAnswersAdapter.selectedItem = position;
        } else {
            SurveyOption option = currentOptions.get(position);
            if (option.isSelected()) {
                option.setSelected(false);
            } else if (countSelected() < maxChoices) {
                option.setSelected(true);
            }
            // The adapter gets the new count so it can draw the rows in line with the limit.
            surveyAnswersAdapter.selectedCount = countSelected();
        }
        surveyAnswersAdapter.notifyDataSetChanged();
    }

    private int countSelected() {
        int count = 0;
        for (SurveyOption option : currentOptions) {
            if (option.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The current question's answer as the user left it, or null when nothing was given.
     */
    private Answer collectAnswer(Question question) {
        // Reads the form that showQuestion chose: first by question type, then by which answer
        // view is visible.
        ArrayList<AnswerOption> picked = new ArrayList<>();
        if (question.getTypeId() == TYPE_RATING) {
            // A rating of 0 counts as no answer; a rating or written answer is stored with option
            // id -1 and its text as the value.
            if (starsView.getValue() > 0) {
                picked.add(new AnswerOption(-1, String.valueOf(starsView.getValue())));
            }
        } else if (answersGridView.getVisibility() == View.VISIBLE) {
            // Safe to read because the grid is visible only after showQuestion has set
            // pollsAnswersAdapter.
            int selected = pollsAnswersAdapter.selectedItem;
            if (selected >= 0 && selected < currentOptions.size()) {
                // A picked option is stored with its id and its title as the value.
                picked.add(new AnswerOption(currentOptions.get(selected).getId(), currentOptions.get(selected).getTitle()));
            }
        } else if (answersListView.getVisibility() == View.VISIBLE) {
            if (maxChoices < 2) {
                int selected = surveyAnswersAdapter.selectedItem;
                if (selected >= 0 && selected < currentOptions.size()) {
                    picked.add(new AnswerOption(currentOptions.get(selected).getId(), currentOptions.get(selected).getTitle()));
                }
            } else {
                for (SurveyOption option : currentOptions) {
                    if (option.isSelected()) {
                        picked.add(new AnswerOption(option.getId(), option.getTitle()));
                    }
                }
            }
        } else {
            String text = messageEditText.getText().toString().trim();
            if (!text.isEmpty()) {
                picked.add(new AnswerOption(-1, text));
            }
        }
        if (picked.isEmpty()) {
            return null;
        }
        return new Answer(question.getId(), picked.toArray(new AnswerOption[0]));
    }

    /**
     * In results mode Next only pages through the questions; while answering it checks, stores and
     * moves on.
     */
    private void onNextClicked() {
        boolean last = currentIndex == questions.size() - 1;
        if (showResults) {
            if (last) {
                finish();
            } else {
                currentIndex++;
                showQuestion();
            }
            return;
        }

        Question question = questions.get(currentIndex);
        Answer answer = collectAnswer(question);
        // Only a mandatory question blocks an empty answer; an optional one may be left empty.
        if (answer == null && question.isMandatory()) {
            Toast.makeText(mContext, R.string.please_fill_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        }

        // The old entry is always removed, so leaving an optional question empty on a second pass
        // erases the answer it had.
        Answer previous = findAnswer(question.getId());
        if (previous != null) {
            answers.remove(previous);
        }
        if (answer != null) {
            answers.add(answer);
        }
        // Kept on the stored survey, so leaving now and coming back continues from here.
        Domain.addOrUpdateSurveyWithAnswers(survey, answersToJSON());

        if (last) {
            // Only the last question sends anything; the earlier steps only update the stored
            // survey.
            submitAnswers();
        } else {
            currentIndex++;
            showQuestion();
        }
    }

    private void submitAnswers() {
        // Sends the same JSON that was just stored. Only the success path is handled here: the
        // survey is marked as answered and started and stored again.
        ServicesPetition.submitSurveyAnswers(mContext, DomainManager.getActiveDomainId(), String.valueOf(surveyId), answersToJSON())
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        survey.setAnswered(true);
                        survey.setStarted(true);
                        Domain.addOrUpdateSurvey(survey);
                        Toast.makeText(mContext, R.string.successfully_submitted, Toast.LENGTH_SHORT).show();
                        // The follow-up request starts only after the submission has succeeded.
                        showResultsIfShared();
                    }
                }).run();
    }

    /**
     * After answering, a survey whose results are shared opens them at its first question;
     * otherwise the screen closes.
     */
    private void showResultsIfShared() {
        // Fetches the survey again after it is sent. When it should display answers and has
        // questions, the fetched list replaces the current one and is stored on the survey, and
        // the screen restarts at question 0 in results mode. The progress bar total is reset
        // because the new list can have a different length, and on failure the screen closes.
        Petition.getSurveysByID(mContext, DomainManager.getActiveDomainId(), String.valueOf(surveyId))
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        QuestionsHandler handler = (QuestionsHandler) result;
                        if (handler.shouldDisplayAnswer() && handler.getQuestions() != null && !handler.getQuestions().isEmpty()) {
                            questions = handler.getQuestions();
                            survey.setQuestions(questions);
                            survey.setDisplayAnswer(true);
                            Domain.addOrUpdateSurvey(survey);
                            showResults = true;
                            currentIndex = 0;
                            progressBar.setTotalSteps(questions.size());
                            showQuestion();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        finish();
                    }
                }).setSilent(true).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(headerTitle, RayToolbar.Type.SUB, true);
    }
}
