package mobi.ixtevan.raylibrary.comm;

import android.content.Context;

import org.json.JSONArray;

import mobi.ixtevan.http.Request;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.comm.handlers.CorporateContactsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.ExternalAppsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FeedbackMessageHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FeedbackTypeHandler;
import mobi.ixtevan.raylibrary.comm.handlers.NumbersHandler;
import mobi.ixtevan.raylibrary.comm.handlers.PollsSurveysHandler;
import mobi.ixtevan.raylibrary.comm.handlers.ReceivedFeedbackHandler;
import mobi.ixtevan.raylibrary.comm.handlers.RestaurantsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.SuccessfulHandler;
import mobi.ixtevan.raylibrary.object.FeedbackMessageRequest;

/**
 * Legacy requests of the community-service list screens (polls and surveys, restaurants and
 * shops, the suggestion box, the directory, useful numbers and links) and of the leave approval,
 * in the form of {@link Petition}'s own: paths under the legacy base MAIN/api/v1/, reads as GET
 * with query parameters, writes as POST with a JSON body, null parameters left out, and each
 * reply parsed by the comm/handlers class its screen reads.
 */
public class ServicesPetition extends Petition {

    public ServicesPetition(String url, MockBaseHandler handler, int type) {
        super(url, handler, type);
    }

    private static ServicesPetition query(Context context, String path, MockBaseHandler handler) {
        prepareFor(context);
        return new ServicesPetition(base(path), handler, Request.TYPE_GET);
    }

    private static ServicesPetition postBody(Context context, String path, MockBaseHandler handler) {
        prepareFor(context);
        return new ServicesPetition(base(path), handler, Request.TYPE_POST_JSON);
    }

    private static void prepareFor(Context context) {
        if (context != null) {
            prepare(context);
        } else if (App.mContext != null) {
            prepare(App.mContext);
        }
    }

    /**
     * Adds a parameter unless it is null.
     */
    private ServicesPetition with(String key, Object value) {
        if (value != null) {
            addParam(key, value);
        }
        return this;
    }

    // ------------------------------------------------------------------------------- surveys

    /**
     * The polls and surveys open to the user: reply response.polls_surveys[] (each
     * {survey{…}, domain_survey{is_poll}, is_answered, is_started, is_closed, allow_answer}) and
     * response.count.
     */
    public static ServicesPetition getPollsSurveys(Context context, String domainId, String userId, String search) {
        return query(context, "Surveys/GetPollsSurveys", new PollsSurveysHandler())
                .with("domain_id", domainId)
                .with("user_id", userId)
                .with("value_search", search);
    }

    /**
     * Sends the answers of a started survey or poll in one go: answers is a JSON array of
     * {question_id, options: [{option_id, value}]} (value carries the text of a free answer or
     * the stars of a rating). The survey is answered once the reply succeeds.
     */
    public static ServicesPetition submitSurveyAnswers(Context context, String domainId, String surveyId, JSONArray answers) {
        return postBody(context, "Surveys/SubmitAnswers", new SuccessfulHandler())
                .with("domain_id", domainId)
                .with("survey_id", surveyId)
                .with("answers", answers);
    }

    // ------------------------------------------------------------------------ food and shops

    /**
     * One page of the domain's restaurants (or shops): reply response.restaurants[] (Restaurant),
     * has_more and count.
     */
    public static ServicesPetition getRestaurants(Context context, String domainId, String search, int page) {
        ServicesPetition petition = query(context, "Food/GetRestaurants", new RestaurantsHandler())
                .with("domain_id", domainId)
                .with("value_search", search);
        if (page > 0) {
            petition.with("page", page);
        }
        return petition;
    }

    // ------------------------------------------------------------------------ suggestion box

    /**
     * The kinds of suggestion a user can send: reply response.feedback_type[] {id, type_name},
     * receive_count (suggestions this user may read, 0 for most users) and
     * show_anonymous_submissions (1 when sending without a name is offered).
     */
    public static ServicesPetition getFeedbackTypes(Context context, String domainId) {
        return query(context, "Feedback/GetTypes", new FeedbackTypeHandler())
                .with("domain_id", domainId);
    }

    /**
     * Sends a suggestion; anonymous is 1 to hide the sender. Reply response.feedback_message
     * (the stored message).
     */
    public static ServicesPetition sendFeedback(Context context, String domainId, FeedbackMessageRequest request) {
        return postBody(context, "Feedback/Send", new FeedbackMessageHandler())
                .with("domain_id", domainId)
                .with("subject", request.getSubject())
                .with("message", request.getMessage())
                .with("type_id", request.getTypeId())
                .with("anonymous", request.getAnonymous());
    }

    /**
     * The suggestions sent to the user's domain that this user receives: reply
     * response.receive_message[] (ReceivedFeedback).
     */
    public static ServicesPetition getReceivedFeedback(Context context, String domainId) {
        return query(context, "Feedback/GetReceived", new ReceivedFeedbackHandler())
                .with("domain_id", domainId);
    }

    // --------------------------------------------------------------- directory, numbers, links

    /**
     * One page of the directory: contacts matching the search text, or carrying the tag when a
     * tag is given. Reply response.contacts[] (CorporateContact), total, current_page, last_page,
     * has_more.
     */
    public static ServicesPetition getCorporateContacts(Context context, String domainId, String search, String tag, int page) {
        return query(context, "Directory/GetContacts", new CorporateContactsHandler())
                .with("domain_id", domainId)
                .with("value_search", search)
                .with("tag", tag)
                .with("page", page);
    }

    /**
     * The domain's useful numbers: reply response.service[] and response.emergency[] (Number).
     */
    public static ServicesPetition getFrequentNumbers(Context context, String domainId) {
        return query(context, "Domains/GetNumbers", new NumbersHandler())
                .with("domain_id", domainId);
    }

    /**
     * The domain's useful links and apps: reply response.data[] (Entity: name, icon_url, url,
     * android_url, description).
     */
    public static ServicesPetition getExternalApps(Context context, String domainId) {
        return query(context, "Domains/GetExternalApps", new ExternalAppsHandler())
                .with("domain_id", domainId);
    }

    // ------------------------------------------------------------------------ leave requests

    /**
     * An approver's answer to a team member's leave request: state 1 approves it and 2 declines
     * it (LeaveRequestStatus).
     */
    public static ServicesPetition changeLeaveRequestState(Context context, String domainId, int requestId, int state) {
        return postBody(context, "LeaveRequests/ChangeState", new SuccessfulHandler())
                .with("domain_id", domainId)
                .with("request_id", requestId)
                .with("state", state);
    }
}
