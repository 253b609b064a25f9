/*
 * Parses a survey response into three parts: a Survey with its state flags, the list of its
 * Question objects, and optional discussion thread details. The survey and its questions array are
 * required. The discussion part is read only when present, and its node name is then copied onto
 * the survey.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Question;
import mobi.ixtevan.raylibrary.object.Survey;

public class QuestionsHandler extends MockBaseHandler
{
	private ArrayList<Question> mQuestions;

	/**
	 * Stays -1 when a response carries no discussion thread.
	 */
	private int discussionId = -1;
	private int discussionType;

	private String nodeName;
	private String title;

	private Survey surveyObject;
	private boolean isPoll;
	private boolean displayAnswer;

	public QuestionsHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		// Fetched with getJSONObject, unlike the other reads, so the survey object is mandatory;
		// the questions inside it are read without a null check too.
		JSONObject surveyJSON = this.response.getJSONObject("survey");
		JSONObject discussionJSON = this.response.optJSONObject("discussion_thread");
		JSONArray questionsJSON = surveyJSON.optJSONArray("questions");

		// Flags compare the string form with "1", so any other text or an absent key gives false.
		displayAnswer = this.response.optString("display_answers").equals("1");
		isPoll = this.response.optString("is_poll").equals("1");

		surveyObject = new Survey(surveyJSON);
		surveyObject.setStarted(this.response.optString("is_started").equals("1") ? true : false);
		surveyObject.setAllowAnswer(this.response.optString("allow_answer").equals("1") ? true : false);
		surveyObject.setAnswered(this.response.optString("is_answered").equals("1") ? true : false);
		surveyObject.setDisplayAnswer(displayAnswer);

		title = surveyJSON.optString("title");
		int nbQuestions = questionsJSON.length();
		mQuestions = new ArrayList<>();

		for (int index = 0; index < nbQuestions; index++) {

			JSONObject questionJSON = questionsJSON.getJSONObject(index);
			Question question = new Question(questionJSON);
			mQuestions.add(question);
		}

		if (discussionJSON != null) {
			discussionId = discussionJSON.optInt("id");
			discussionType = discussionJSON.optInt("type");
			nodeName = discussionJSON.optString("node_name");
		}
		// Runs after the discussion block so the survey gets the node name just read, or null when
		// a fresh handler saw no thread.
		surveyObject.setNodeName(nodeName);
	}

	public ArrayList<Question> getQuestions()
	{
		return mQuestions;
	}

	public int getDiscussionId()
	{
		return discussionId;
	}

	public int getDiscussionType()
	{
		return discussionType;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public String getTitle()
	{
		return title;
	}

	public Survey getSurveyObject()
	{
		return surveyObject;
	}

	public boolean isPoll()
	{
		return isPoll;
	}

	public boolean shouldDisplayAnswer()
	{
		return displayAnswer;
	}
}
