package mobi.ixtevan.raylibrary.comm;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesHandler;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesLocationsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.BookingsAndAmenitiesHandler;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.comm.handlers.CloseWalletHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DealHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DealsCategoriesHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DomainBeaconsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DomainsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DueHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DuePaymentHandler;
import mobi.ixtevan.raylibrary.comm.handlers.EntitlementHandler;
import mobi.ixtevan.raylibrary.comm.handlers.EventHandler;
import mobi.ixtevan.raylibrary.comm.handlers.EventsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FeaturesListHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FoodCategoryHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FoodOrderErrorHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FoodOrderHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FormRedirectHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LeaveRequestCountDaysHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LeaveRequestDaysOffHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LocationsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LoginCodeHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LoginValidateCodeHandler;
import mobi.ixtevan.raylibrary.comm.handlers.OrderHandler;
import mobi.ixtevan.raylibrary.comm.handlers.PaymentsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.PollsSurveysHandler;
import mobi.ixtevan.raylibrary.comm.handlers.PostWalletHandler;
import mobi.ixtevan.raylibrary.comm.handlers.PostWalletPassCode;
import mobi.ixtevan.raylibrary.comm.handlers.QuestionsHandler;
import mobi.ixtevan.raylibrary.comm.handlers.ReportedFormHandler;
import mobi.ixtevan.raylibrary.comm.handlers.RequestDataHandler;
import mobi.ixtevan.raylibrary.comm.handlers.SingleDueHandler;
import mobi.ixtevan.raylibrary.comm.handlers.SuccessfulHandler;
import mobi.ixtevan.raylibrary.comm.handlers.SurveyHandler;
import mobi.ixtevan.raylibrary.comm.handlers.TaskHandler;
import mobi.ixtevan.raylibrary.comm.handlers.UserRequestHandler;
import mobi.ixtevan.raylibrary.comm.handlers.UsersHandler;
import mobi.ixtevan.raylibrary.comm.handlers.WalletHandler;
import mobi.ixtevan.raylibrary.comm.handlers.WalletRequestCodeHandler;
import mobi.ixtevan.raylibrary.comm.handlers.talkToUsHandler;
import mobi.ixtevan.raylibrary.features.forms.Form;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsPresenterImpl;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.WalletPolicy;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.bot.BotReplyObject;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

/**
 * The app's legacy API: every request the older screens make to the main server, built on the
 * framework's MockFooPetition. Paths are relative to the legacy base set by
 * MockFooPetition.setServer (MAIN/api/v1/); a few controllers live under another API version and
 * are built from RayUrlServer.getMainUrl(version). Reads go as GET with query parameters, writes
 * as POST with a JSON body (multipart only for the uploads). Parameters given as null are
 * left out. Each request parses its reply with the handler of comm/handlers that its callers read.
 */
public class Petition extends MockFooPetition {

    private static final String YES = "1";
    private static final String NO = "0";

    public Petition(String url, RequestParser<String> parser, int type) {
        super(url, parser, type);
    }

    // ------------------------------------------------------------------------------- builders

    private static Petition get(Context context, String url, MockBaseHandler handler) {
        prepareContext(context);
        return new Petition(url, handler, Request.TYPE_GET);
    }

    private static Petition postJson(Context context, String url, MockBaseHandler handler) {
        prepareContext(context);
        return new Petition(url, handler, Request.TYPE_POST_JSON);
    }

    private static Petition postMultipart(Context context, String url, MockBaseHandler handler) {
        prepareContext(context);
        return new Petition(url, handler, Request.TYPE_POST);
    }

    /**
     * Keeps the application context for the framework; calls made without one use the app's.
     */
    private static void prepareContext(Context context) {
        if (context != null) {
            prepare(context);
        } else if (App.mContext != null) {
            prepare(App.mContext);
        }
    }

    /**
     * URL of a controller action under an API version other than the legacy v1 base, for example
     * version "2" and "Chat/GetContacts" give MAIN/api/v2/Chat/GetContacts.
     */
    private static String version(String version, String sub) {
        return RayUrlServer.getMainUrl(version) + sub;
    }

    /**
     * A url sent by the server (bot replies) is used as is when absolute, otherwise it is taken
     * as relative to the legacy base.
     */
    private static String absolute(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return base(url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Adds a parameter unless it is null: the framework cannot send a null value.
     */
    private Petition param(String key, Object value) {
        if (value != null) {
            addParam(key, value);
        }
        return this;
    }

    private Petition flag(String key, boolean value) {
        return param(key, value ? YES : NO);
    }

    /**
     * Copies every key of a JSON object text into the parameters, skipping JSON nulls.
     */
    private Petition params(String json) {
        if (json == null || json.isEmpty()) {
            return this;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    addParam(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * URL of a Forms action under version 4 of the API, for example "GetFormSubmission".
     */
    public static String formsVersion4(String sub) {
        return version("4", "Forms/" + sub);
    }

    // ------------------------------------------------------------------------- auth and account

    public static Petition changePassword(Context context, String oldPassword, String newPassword) {
        return postJson(context, base("auth/change-password"), new SuccessfulHandler())
                .param("old", oldPassword)
                .param("new", newPassword);
    }

    public static Petition explicitLogout(Context context) {
        return get(context, base("auth/logout"), new SuccessfulHandler());
    }

    /**
     * Sends a new login short code to the email.
     */
    public static Petition resendCode(Context context, String email) {
        return get(context, base("auth/request-code"), new LoginCodeHandler())
                .param("email", email);
    }

    public static Petition checkValidateCode(Context context, String email, String shortCode) {
        return get(context, base("auth/validate-code"), new LoginValidateCodeHandler())
                .param("email", email)
                .param("short_code", shortCode);
    }

    public static Petition requestReport(Context context, String domainId) {
        return postJson(context, base("UserProfiles/RequestAccountData"), new RequestDataHandler())
                .param("domain_id", domainId);
    }

    public static Petition requestDeleteReport(Context context, String domainId, String password) {
        return postJson(context, base("UserProfiles/DeleteAccount"), new RequestDataHandler())
                .param("domain_id", domainId)
                .param("password", password);
    }

    public static Petition talkToUsAccess(Context context, String domainId, String message) {
        return postJson(context, base("UserProfiles/TalkToUs"), new talkToUsHandler())
                .param("domain_id", domainId)
                .param("message", message);
    }

    /**
     * Emails the owner of a profile (mentor, community member) from the current user.
     */
    public static Petition sendEmail(Context context, String profileId, String subject, String body) {
        return postJson(context, base("UserProfiles/SendEmail"), new SuccessfulHandler())
                .param("domain_id", DomainManager.getActiveDomainId())
                .param("profile_id", profileId)
                .param("subject", subject)
                .param("body", body);
    }

    /**
     * Uploads a local image; the reply's response.path and response.thumblink name it on the
     * server.
     */
    public static Petition mediaImageUpload(Context context, String localPath) {
        Petition petition = postMultipart(context, base("media/image-upload"), new SuccessfulHandler());
        petition.getRequest().addFile("image", new File(localPath));
        return petition;
    }

    /**
     * Uploads a local file of any kind (a voice note, a video, a document) in the "file" part
     * with the domain, to the media/upload-file that the forms reach through the suspend
     * DynamicFieldService.mediaFileUpload (which the chat's Java screen cannot call); the reply's
     * response.path names it on the server and response.filename gives its name.
     */
    public static Petition mediaFileUpload(Context context, String localPath, String domainId) {
        Petition petition = postMultipart(context, base("media/upload-file"), new SuccessfulHandler())
                .param("domain_id", domainId);
        petition.getRequest().addFile("file", new File(localPath));
        return petition;
    }

    // ------------------------------------------------------------------------------- domains

    public static Petition getUserDomains(Context context) {
        return get(context, base("Domains/Get"), new DomainsHandler());
    }

    public static Petition getFeaturesList(Context context, Domain domain) {
        return get(context, base("Features/Get"), new FeaturesListHandler())
                .param("domain_id", domain != null ? domain.getId() : DomainManager.getActiveDomainId())
                .param("starting_layout", 8);
    }

    public static Petition getContacts(Context context, String domainId, long lastUpdated) {
        return get(context, version("2", "Chat/GetContacts"), new UsersHandler())
                .param("domain_id", domainId)
                .param("last_updated", lastUpdated);
    }

    /**
     * Door, bluetooth door and general beacons of the active domain.
     */
    public static Petition getDomainBeacons(Context context) {
        return get(context, base("Domains/GetBeacons"), new DomainBeaconsHandler())
                .param("domain_id", DomainManager.getActiveDomainId());
    }

    // --------------------------------------------------------------------------------- tasks

    /**
     * Tasks changed since lastUpdated (milliseconds; all tasks when null).
     */
    public static Petition getAllTasks(Context context, String domainId, Long lastUpdated) {
        return get(context, base("Tasks/GetTasks"), new TaskHandler())
                .param("domain_id", domainId)
                .param("last_updated", lastUpdated);
    }

    /**
     * Closes (close 1) or reopens (close 0) a task; the reply holds the tasks changed since
     * lastUpdated.
     */
    public static Petition openCloseTask(Context context, String domainId, Integer taskId, int close, Long lastUpdated) {
        return postJson(context, base("Tasks/OpenCloseTask"), new TaskHandler())
                .param("domain_id", domainId)
                .param("task_id", taskId)
                .param("is_done", close)
                .param("last_updated", lastUpdated);
    }

    /**
     * Creates a task. The done, closed and canceled fields carry a state recorded while offline
     * and are left out when null.
     */
    public static Petition addNewTask(Context context, String domainId, String title, Long dueDate, Integer assignee,
                                      String description, Long lastUpdated, Integer isDone, Long closedDate,
                                      Integer isCanceled, Long canceledDate) {
        return postJson(context, base("Tasks/AddTask"), new TaskHandler())
                .param("domain_id", domainId)
                .param("title", title)
                .param("due_date", dueDate)
                .param("assignee", assignee)
                .param("description", description)
                .param("last_updated", lastUpdated)
                .param("is_done", isDone)
                .param("closed_date", closedDate)
                .param("is_canceled", isCanceled)
                .param("canceled_date", canceledDate);
    }

    public static Petition editTask(Context context, String domainId, Integer taskId, String title, Long dueDate,
                                    Integer assignee, Integer isDone, String description, Long lastUpdated) {
        return postJson(context, base("Tasks/EditTask"), new TaskHandler())
                .param("domain_id", domainId)
                .param("task_id", taskId)
                .param("title", title)
                .param("due_date", dueDate)
                .param("assignee", assignee)
                .param("is_done", isDone)
                .param("description", description)
                .param("last_updated", lastUpdated);
    }

    public static Petition deleteTask(Context context, String domainId, Integer taskId) {
        return postJson(context, base("Tasks/DeleteTask"), new SuccessfulHandler())
                .param("domain_id", domainId)
                .param("task_id", taskId);
    }

    public static Petition cancelTask(Context context, String domainId, Integer taskId) {
        return postJson(context, base("Tasks/CancelTask"), new SuccessfulHandler())
                .param("domain_id", domainId)
                .param("task_id", taskId);
    }

    /**
     * Completed tasks: the user's own when myTasks is 1, those completed by others when 0.
     */
    public static Petition getArchivedTasks(Context context, String domainId, Integer myTasks, Long lastUpdated) {
        return get(context, base("Tasks/GetArchivedTasks"), new TaskHandler())
                .param("domain_id", domainId)
                .param("my_tasks", myTasks)
                .param("last_updated", lastUpdated);
    }

    // ------------------------------------------------------------------------ leave requests

    public static Petition getEntitlementLeaveRequest(Context context, String domainId, Integer leaveTypeId) {
        return get(context, base("LeaveRequests/GetEntitlements"), new EntitlementHandler())
                .param("domain_id", domainId)
                .param("leave_type_id", leaveTypeId);
    }

    /**
     * The user's leave requests, or the team's awaiting approval when forApproval is set;
     * archived ones when isArchived is set. An empty types list means every leave type.
     */
    public static Petition getUserRequests(String domainId, ArrayList<Integer> types, Integer state,
                                           boolean forApproval, boolean isArchived, Integer page, String search) {
        Petition petition = get(null, base("LeaveRequests/GetUserRequests"), new UserRequestHandler())
                .param("domain_id", domainId)
                .param("state", state)
                .flag("for_approval", forApproval)
                .flag("is_archived", isArchived)
                .param("page", page)
                .param("search", search);
        if (types != null && !types.isEmpty()) {
            petition.param("types", TextUtils.join(",", types));
        }
        return petition;
    }

    /**
     * Days off between two dates given in seconds.
     */
    public static Petition getOffDays(Context context, String domainId, long start, long end) {
        return get(context, base("LeaveRequests/GetDaysOff"), new LeaveRequestDaysOffHandler())
                .param("domain_id", domainId)
                .param("start_date", start)
                .param("end_date", end);
    }

    /**
     * Number of leave days a range (seconds) counts, half days included.
     */
    public static Petition getCountDaysRequest(String domainId, long start, long end, int halfDayPm, int halfDayAm) {
        return get(null, base("LeaveRequests/CountDays"), new LeaveRequestCountDaysHandler())
                .param("domain_id", domainId)
                .param("start_date", start)
                .param("end_date", end)
                .param("half_day_pm", halfDayPm)
                .param("half_day_am", halfDayAm);
    }

    public static Petition setLeaveRequest(String domainId, int leaveTypeId, long start, long end, int halfDayPm, int halfDayAm) {
        return postJson(null, base("LeaveRequests/SetLeaveRequest"), new SuccessfulHandler())
                .param("domain_id", domainId)
                .param("leave_type_id", leaveTypeId)
                .param("start_date", start)
                .param("end_date", end)
                .param("half_day_pm", halfDayPm)
                .param("half_day_am", halfDayAm);
    }

    // -------------------------------------------------------------------------------- events

    /**
     * One event when eventId is given (reply response.data), otherwise a page of events (reply
     * response.events). A page below 1 is left out.
     */
    public static Petition getEvents(Context context, String domainId, String eventId, int page) {
        Petition petition = get(context, base("Events/Get"), new EventsHandler())
                .param("domain_id", domainId)
                .param("event_id", eventId);
        if (page > 0) {
            petition.param("page", page);
        }
        return petition;
    }

    public static Petition getMyEvents(Context context, String domainId, String userId, String search) {
        return get(context, base("Events/GetMyEvents"), new EventsHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("value_search", search);
    }

    public static Petition getArchivedEvents(Context context, String domainId, String userId, String search) {
        return get(context, base("Events/GetArchivedEvents"), new EventsHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("value_search", search);
    }

    /**
     * Answers an event with yes, no or maybe; ticketId "-1" means no ticket. The reply's
     * response.data is the event with its new counts.
     */
    public static Petition eventRsvp(Context context, String domainId, String eventId, String status, String ticketId) {
        Petition petition = postJson(context, base("Events/Rsvp"), new EventHandler())
                .param("domain_id", domainId)
                .param("event_id", eventId)
                .param("status", status);
        if (ticketId != null && !ticketId.equals("-1")) {
            petition.param("ticket_id", ticketId);
        }
        return petition;
    }

    // ------------------------------------------------------------------------------- surveys

    public static Petition getArchivedSurveys(Context context, String domainId, String userId, String search) {
        return get(context, base("Surveys/GetArchivedSurveys"), new PollsSurveysHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("value_search", search);
    }

    public static Petition getSurveysByID(Context context, String domainId, String surveyId) {
        return get(context, base("Surveys/GetSurvey"), new QuestionsHandler())
                .param("domain_id", domainId)
                .param("survey_id", surveyId);
    }

    public static Petition startSurvey(Context context, String domainId, String surveyId) {
        return postJson(context, base("Surveys/StartSurvey"), new SuccessfulHandler())
                .param("domain_id", domainId)
                .param("survey_id", surveyId);
    }

    // ----------------------------------------------------------------------------------- bot

    /**
     * Sends the chosen answers of a bot question to the message's reply url, with its reply
     * parameters.
     */
    public static Petition sendBotQuestionAnswer(Context context, BotMessage botMessage, ArrayList<BotReplyObject> answers) {
        JSONArray answerIds = new JSONArray();
        if (answers != null) {
            for (BotReplyObject answer : answers) {
                answerIds.put(answer.getID());
            }
        }
        return botReply(context, botMessage).param("answers", answerIds);
    }

    public static Petition sendBotStarReview(Context context, BotMessage botMessage, int rating) {
        return botReply(context, botMessage).param("rating", rating);
    }

    private static Petition botReply(Context context, BotMessage botMessage) {
        String url = absolute(botMessage.getReplyURL());
        return postJson(context, url != null ? url : base("Bot/Reply"), new SuccessfulHandler())
                .params(botMessage.getReplyParams())
                .param("domain_id", botMessage.getDomainID())
                .param("message_id", botMessage.getMessageID());
    }

    public static Petition getNewsItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new SuccessfulHandler());
    }

    public static Petition getSurveysItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new SurveyHandler());
    }

    public static Petition getDuesItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new DueHandler());
    }

    public static Petition getEventItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new EventHandler());
    }

    public static Petition getDealItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new DealHandler());
    }

    public static Petition getFormItemFromBotReply(Context context, BotReplyObject reply) {
        return fromBotReply(context, reply, new FormRedirectHandler());
    }

    /**
     * Requests the item a bot answer points at, with the url, verb and parameters the bot sent.
     */
    private static Petition fromBotReply(Context context, BotReplyObject reply, MockBaseHandler handler) {
        String url = absolute(reply.getRequestURL());
        if (url == null) {
            url = base("Bot/Reply");
        }
        boolean isPost = "post".equalsIgnoreCase(reply.getRequestMethod());
        Petition petition = isPost ? postJson(context, url, handler) : get(context, url, handler);
        return petition.params(reply.getRequestParams());
    }

    // ---------------------------------------------------------------- food orders and addresses

    public static Petition getFoodCategories(Context context, String domainId, String restaurantId, String search) {
        return get(context, base("Food/GetCategories"), new FoodCategoryHandler())
                .param("domain_id", domainId)
                .param("restaurant_id", restaurantId)
                .param("value_search", search);
    }

    /**
     * Places a food order. The payment is paymentMethod ("3" = credit card or credits), with the
     * card's orderId, a stored creditCardId or a googlePayToken. When the server answers 300
     * (subscription required) the user picks an option, and the order is sent again with
     * parameterKey = parameterValue.
     */
    public static Petition postOrders(Context context, String domainId, String userId, JSONArray items,
                                      String restaurantId, String notes, String phoneNumber, String addressDetails,
                                      String isPickup, String paymentMethod, String currency, String orderId,
                                      String creditCardId, String parameterKey, String parameterValue,
                                      String googlePayToken) {
        Petition petition = postJson(context, base("Food/PostOrder"), new FoodOrderErrorHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("items", items)
                .param("restaurant_id", restaurantId)
                .param("notes", notes)
                .param("phone_number", phoneNumber)
                .param("address", addressDetails)
                .param("pickup", isPickup)
                .param("payment_method", paymentMethod)
                .param("currency", currency)
                .param("order_id", orderId)
                .param("card_id", creditCardId)
                .param("google_pay_token", googlePayToken);
        if (!TextUtils.isEmpty(parameterKey)) {
            petition.param(parameterKey, parameterValue);
        }
        return petition;
    }

    public static Petition getSingleOrder(Context context, String domainId, int orderId) {
        return get(context, base("Food/GetOrder"), new FoodOrderHandler())
                .param("domain_id", domainId)
                .param("order_id", orderId);
    }

    /**
     * Orders still in progress (reply response.food_order).
     */
    public static Petition getOrders(Context context, String domainId, String userId, int page) {
        return get(context, base("Food/GetOrders"), new FoodOrderHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("page", page);
    }

    /**
     * Finished orders (reply response.food_order_history).
     */
    public static Petition getHistoryOrders(Context context, String domainId, String userId, int page) {
        return get(context, base("Food/GetOrdersHistory"), new FoodOrderHandler())
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("page", page);
    }

    public static Petition getAddresses(Context context, String domainId, String userId) {
        return get(context, base("Addresses/Get"), new AddressesHandler())
                .param("domain_id", domainId)
                .param("user_id", userId);
    }

    /**
     * Adds a delivery address; the reply lists the new address first.
     */
    public static Petition newAddress(Context context, String domainId, String userId, String longitude, String latitude,
                                      String addressType, String addressName, String city, String country, String region,
                                      String street, String building, String floor, String moreInformation) {
        return addressParams(postJson(context, base("Addresses/Add"), new AddressesHandler()), domainId, userId,
                longitude, latitude, addressType, addressName, city, country, region, street, building, floor,
                moreInformation);
    }

    /**
     * Changes an address; the reply lists the edited address first.
     */
    public static Petition editAddress(Context context, String domainId, String userId, String longitude, String latitude,
                                       String addressType, String addressName, String city, String country, String region,
                                       String street, String building, String floor, String moreInformation,
                                       String addressId) {
        return addressParams(postJson(context, base("Addresses/Edit"), new AddressesHandler()), domainId, userId,
                longitude, latitude, addressType, addressName, city, country, region, street, building, floor,
                moreInformation)
                .param("address_id", addressId);
    }

    private static Petition addressParams(Petition petition, String domainId, String userId, String longitude,
                                          String latitude, String addressType, String addressName, String city,
                                          String country, String region, String street, String building, String floor,
                                          String moreInformation) {
        return petition
                .param("domain_id", domainId)
                .param("user_id", userId)
                .param("longitude", longitude)
                .param("latitude", latitude)
                .param("address_type", addressType)
                .param("address_name", addressName)
                .param("city", city)
                .param("country", country)
                .param("region", region)
                .param("street", street)
                .param("building", building)
                .param("floor", floor)
                .param("more_information", moreInformation);
    }

    public static Petition deleteAddress(Context context, String addressId) {
        return postJson(context, base("Addresses/Delete"), new SuccessfulHandler())
                .param("domain_id", DomainManager.getActiveDomainId())
                .param("address_id", addressId);
    }

    /**
     * The delivery locations of a domain that an address can be tied to.
     */
    public static Petition getAddressesLocations(Context context, String domainId) {
        return get(context, base("Addresses/GetLocations"), new AddressesLocationsHandler())
                .param("domain_id", domainId);
    }

    // ---------------------------------------------------------------------- dues and payments

    public static Petition getSingleDue(Context context, String domainId, int dueId) {
        return get(context, base("Dues/GetDue"), new SingleDueHandler())
                .param("domain_id", domainId)
                .param("due_id", dueId);
    }

    /**
     * Pays a due: with a stored card (token) or with the card payment of orderId; empty values
     * are left out.
     */
    public static Petition payDues(Context context, String domainId, String dueId, double amount, String currency,
                                   String token, String orderId) {
        Petition petition = postJson(context, base("Dues/PayDue"), new DuePaymentHandler())
                .param("domain_id", domainId)
                .param("due_id", dueId)
                .param("amount", amount)
                .param("currency", currency);
        if (!TextUtils.isEmpty(token)) {
            petition.param("card_id", token);
        }
        if (!TextUtils.isEmpty(orderId)) {
            petition.param("order_id", orderId);
        }
        return petition;
    }

    /**
     * Settles the amount of a payment order created by getOrderId.
     */
    public static Petition payAmount(Context context, String domainId, String orderId, String token) {
        Petition petition = postJson(context, base("Payments/PayAmount"), new PaymentsHandler())
                .param("domain_id", domainId)
                .param("order_id", orderId);
        if (!TextUtils.isEmpty(token)) {
            petition.param("card_id", token);
        }
        return petition;
    }

    /**
     * Creates a payment order for a card payment; the reply's response.order_id opens the card
     * page.
     */
    public static Petition getOrderId(Context context, String domainId, String orderType, double total, String currency,
                                      String entityType, String entityId) {
        return postJson(context, base("Payments/GetOrderId"), new OrderHandler())
                .param("domain_id", domainId)
                .param("order_type", orderType)
                .param("total", total)
                .param("currency", currency)
                .param("entity_type", entityType)
                .param("entity_id", entityId);
    }

    // -------------------------------------------------------------------------------- wallet

    /**
     * The wallet with this month's transactions, the top-up options and the policies.
     */
    public static Petition getWalletConditionsAndTerms(Context context, String domainId) {
        return get(context, base("Wallet/GetWallet"), new WalletHandler())
                .param("domain_id", domainId);
    }

    /**
     * The wallet with the transactions of the month holding time (milliseconds).
     */
    public static Petition getWalletTransactions(Context context, String domainId, long time) {
        return get(context, base("Wallet/GetTransactions"), new WalletHandler())
                .param("domain_id", domainId)
                .param("time", time);
    }

    /**
     * A time-limited code for a TOPUP (cash top-up) or PAY (pay a merchant) of amount.
     */
    public static Petition getWalletRequestCode(Context context, int amount, String domainId, String type) {
        return postJson(context, base("Wallet/RequestCode"), new WalletRequestCodeHandler())
                .param("domain_id", domainId)
                .param("amount", amount)
                .param("type", type);
    }

    public static Petition postCloseWallet(Context context, String domainId) {
        return postJson(context, base("Wallet/CloseWallet"), new CloseWalletHandler())
                .param("domain_id", domainId);
    }

    public static Petition postWalletExportTransaction(Context context, String domainId) {
        return postJson(context, base("Wallet/ExportTransactions"), new PostWalletHandler())
                .param("domain_id", domainId);
    }

    /**
     * Checks the account password before a new wallet PIN is set (reply response.valid).
     */
    public static Petition postWalletForgotPassword(Context context, String domainId, String password) {
        return postJson(context, base("Wallet/ForgotPin"), new PostWalletPassCode())
                .param("domain_id", domainId)
                .param("password", password);
    }

    public static Petition postAcceptPolicy(Context context, WalletPolicy policy) {
        return postJson(context, base("Wallet/AcceptPolicy"), new PostWalletHandler())
                .param("domain_id", DomainManager.getActiveDomainId())
                .param("policy_id", policy != null ? policy.getId() : null);
    }

    public static Petition getWalletLocations(Context context, String domainId) {
        return get(context, base("Wallet/GetTopUpLocations"), new LocationsHandler())
                .param("domain_id", domainId);
    }

    // ---------------------------------------------------------------- deals, bookings, forms

    public static Petition getDealsCategories(Context context, String domainId, String search) {
        return get(context, base("Deals/GetCategories"), new DealsCategoriesHandler(Deal.class))
                .param("domain_id", domainId)
                .param("value_search", search);
    }

    public static Petition getHistoryBookings(Context context, String domainId, int page) {
        return get(context, base("Bookings/GetHistory"), new BookingsAndAmenitiesHandler())
                .param("domain_id", domainId)
                .param("page", page);
    }

    public static Petition getFormsByCategories(Context context, String domainId, String featureId, String featureName,
                                                String search) {
        return get(context, version("2", "Forms/GetFormsByCategory"), new CategoriesHandler(Form.class))
                .param("domain_id", domainId)
                .param("feature_id", featureId)
                .param("feature_name", featureName)
                .param("value_search", search);
    }

    /**
     * Forms the user submitted, or received (as assignee or manager) when received is set,
     * filtered by ALL, OPEN or ARCHIVED.
     */
    public static Petition getSubmittedList(Context context, String domainId, String featureId, String featureName,
                                            String search, int page, boolean received,
                                            MyFormsPresenterImpl.SubmissionsFilterMode filterMode) {
        return get(context, version("2", "Forms/GetSubmissions"), new ReportedFormHandler())
                .param("domain_id", domainId)
                .param("feature_id", featureId)
                .param("feature_name", featureName)
                .param("value_search", search)
                .param("page", page)
                .flag("fetch_received", received)
                .param("filter", filterMode != null ? filterMode.value : null);
    }
}
