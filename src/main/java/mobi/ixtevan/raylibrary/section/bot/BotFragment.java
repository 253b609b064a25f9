/*
 * Chat screen for the domain's bot, built on a base message-list fragment, that lets the user
 * answer bot questions through an answers panel, a star bar or a star-rating overlay. Local
 * broadcasts drive most of it: the receiver registered in GUI reacts to a question being tapped,
 * cancelled or scrolled away, and to new bot messages or feature fetches, which reload the list.
 * handleIncomingBotMessage picks the panel by message type and, once answered, reports the answer
 * to the server and echoes it into the chat as the user's own message. activeBotMessage is the
 * shared state marking which question a panel is open for; dismissAll and every answer path clear
 * it. After the views exist, postGUI walks the stored messages to offer the first pending star
 * question not seen before.
 */
package mobi.ixtevan.raylibrary.section.bot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.AppLifeCycle;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.DealDetailsActivity;
import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity;
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity;
import mobi.ixtevan.raylibrary.activity.polls_surveys.SurveyIntroActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.DealHandler;
import mobi.ixtevan.raylibrary.comm.handlers.DueHandler;
import mobi.ixtevan.raylibrary.comm.handlers.EventHandler;
import mobi.ixtevan.raylibrary.comm.handlers.FormRedirectHandler;
import mobi.ixtevan.raylibrary.comm.handlers.SurveyHandler;
import mobi.ixtevan.raylibrary.data.cache.SharedPreferencesCache;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment;
import mobi.ixtevan.raylibrary.features.stars.StarFragment;
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.bot.BotMessageTypeEnum;
import mobi.ixtevan.raylibrary.object.bot.BotReplyObject;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.view.AnswersView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.StarsView;

import org.json.JSONException;

@AndroidEntryPoint
public class BotFragment extends Hilt_BotFragment {
    private static final String TAG = BotFragment.class.getSimpleName();

    ////// The saved state of the view with color and responses (if not answered) //////
    private AnswersView answersView;
    private StarsView starsView;
    private View vContainer;
    private View vFadeBackground;
    /**
     * The question an answers or stars panel is currently open for, or null; the answers callback
     * reads it to decide whether single-answer redirects apply.
     */
    private BotMessage activeBotMessage;

    private View previousView;  //Previous view stored to search for the selected item

    /**
     * Banner toggled by connectingMode and connectedMode; null until GUI binds it.
     */
    private View connectingStatusMessage;

    /**
     * Registered in GUI and unregistered in onDestroy, so broadcasts reach it only between those
     * two calls.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("mobi.ixtevan.getray.question_clicked")) {
                // Any open panel is closed before the tapped question is shown, so only one
                // question is active at a time.
                if (activeBotMessage!=null)
                    dismissAll();

                // The id is looked up in the active domain's bot message map; an id not found
                // there is ignored after the panels are closed.
                String messageId = intent.getStringExtra("message_id");
                BotMessage botMessage = DomainManager.getActiveDomain().getBotMessageMap().get(messageId);
                if (botMessage != null) {
                    handleIncomingBotMessage(botMessage, true);
                }
            } else if (intent.getAction().equals("mobi.ixtevan.getray.question_cancel")) {
                if (activeBotMessage !=null)
                    dismissAll();
            }else if (intent.getAction().equals("mobi.ixtevan.getray.question_scroll")) {
                // Scrolling the list closes the panels unconditionally, while cancel first checks
                // that a question is active.
                dismissAll();
            }else if (intent.getAction().equals("mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED")||
                    intent.getAction().equals("mobi.ixtevan.getray.fetch_features")) {
                // The active domain may have changed, so its id is refreshed before the list
                // reloads, and the list then jumps to its last row to show the newest message.
                activeDomainID = DomainManager.getActiveDomainId();
                refreshMessageList();
                if (messageList!=null && messageListAdapter!=null) messageList.setSelection(messageListAdapter.getCount()-1);
            }
        }
    };

    @Override
    public void refreshMessageList() {
        super.refreshMessageList();
    }

    /**
     * Closes both panels and forgets the active question; also reached by tapping the main layout
     * and through the scroll broadcast.
     */
    public void dismissAll()
    {
        if (starsView !=null)
            starsView.dismiss();
        if (answersView !=null)
            answersView.dismiss();

        activeBotMessage=null;
    }

    /**
     * Inspects the cursor's current row and returns true when it is a pending question whose bot
     * message, found in that row's own domain, is a star type, even if no dialog is opened. The
     * dialog opens only when that message's id differs from the last dismissed id. Example: with
     * m1 last dismissed, a pending star row for m1 returns true and opens nothing, while one for
     * m2 returns true and opens the dialog.
     */
    private boolean checkIfStarMessage(Cursor cursor, String lastStarDismissedId) {
        boolean showStarDialog = false;
        boolean isQuestion = cursor.getInt(cursor.getColumnIndex("ISQUESTION")) == 1;
        boolean isPending = cursor.getInt(cursor.getColumnIndex("ISPENDING")) == 1;

        if (isQuestion && isPending) {
            Domain domain = DomainManager.getDomainById(cursor.getString(cursor.getColumnIndex("DOMAINID")));
            String questionId = cursor.getString(cursor.getColumnIndex("QUESTIONID"));
            BotMessage message = domain.getBotMessageMap().get(questionId);
            if (message != null) {
                if (message.getMessageType() == BotMessageTypeEnum.BOTMSG_STAR) {
                    showStarDialog = true;
                    if (lastStarDismissedId == null) {
                        showStarDialog(message);
                    }else {
                        if (!message.getMessageID().equals(lastStarDismissedId)) {
                            showStarDialog(message);
                        }
                    }
                }
            }
        }
        return showStarDialog;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        if (DomainManager.getActiveDomain()!=null)
            return new ToolbarConfig(DomainManager.getActiveDomain().getName(), RayToolbar.Type.SUB, false);
        else
            return new ToolbarConfig(getString(R.string.welcome), RayToolbar.Type.SUB, false);
    }

    @Override
    public void GUI(Bundle state) {
        super.GUI(state);
        starsView = (StarsView) findViewById(R.id.starsView);
        starsView.activate();
        vContainer = findViewById(R.id.vContainer);
        vFadeBackground = findViewById(R.id.vFadeBackground);
        answersView=(AnswersView) findViewById(R.id.answersView);
        // Locks the hosting activity to portrait orientation.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View mainView = findViewById(R.id.main_layout);
        connectingStatusMessage = findViewById(R.id.vConnecting);
        // Tapping anywhere on the main layout closes any open answers or stars panel.
        mainView.setOnClickListener(v -> dismissAll());

        IntentFilter filter = new IntentFilter();
        filter.addAction("mobi.ixtevan.getray.question_clicked");
        filter.addAction("mobi.ixtevan.getray.question_cancel");
        filter.addAction("mobi.ixtevan.getray.question_scroll");
        filter.addAction("mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED");
        filter.addAction("mobi.ixtevan.getray.fetch_features");
        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);
        // Read before the scan so a star question already shown or dismissed is not offered again.
        String lastDismissedStarMessageId = getCache(requireContext()).getLastDismissedStarBotMessageId();
        Cursor cursor = getMessageCursor();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Scans from the first row and stops at the first pending star question, whether or
            // not its dialog opened, or at the end of the cursor, so at most one star dialog opens
            // per call.
            while (!checkIfStarMessage((cursor), lastDismissedStarMessageId)) {
                if (!cursor.moveToNext()) break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.setupHeader(requireActivity(), toolbarConfig());
        // Refreshed on every resume before the notification removal below uses it.
        activeDomainID = DomainManager.getActiveDomainId();
        // The adapter is built here only when the list view exists but has no adapter yet.
        if (messageList != null && messageListAdapter == null) {
            initMessageListAdapter();
        }
        // Clears the bot's chat notification for the active domain, since its conversation is now
        // on screen.
        RayNotificationHandler.getInstance().removeChatNotification(activeDomainID, "bot@belreren.com");
    }

    @Override
    public int getContentView(Bundle state) {
        return R.layout.fragment_bot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in GUI.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
    }

    /**
     * Shows the answering UI for an incoming bot question: multiple- and single-answer types get
     * the answers panel, the star type gets the star bar, and any other type only scrolls the
     * list. byAppClick is true when the user tapped the question; when false the answers panel is
     * still set up but its visibility is left unchanged.
     */
    public void handleIncomingBotMessage(final BotMessage botMessage, boolean byAppClick) {
        //Locate view
        if (messageListAdapter!=null)
        {
            int lastRow = messageListAdapter.getCount();

            messageList.setSelection(lastRow - 1);  //Scroll to the last row
        }

        if (botMessage.getMessageType() == BotMessageTypeEnum.BOTMSG_MAQ ||
                botMessage.getMessageType() == BotMessageTypeEnum.BOTMSG_SAQ) {
            if (starsView !=null)
                starsView.setVisibility(View.GONE);

            if (answersView!=null)
            {
                // The panel is made visible only when the app is in the foreground and the user
                // tapped the question.
                if (!AppLifeCycle.isInBackground() && byAppClick)
                    answersView.setVisibility(View.VISIBLE);

                // Runs when the user confirms their choice; list holds the chosen replies in
                // order.
                answersView.setup(botMessage, list -> {
                    StringBuilder answersStringBuilder = new StringBuilder();
                    // Redirects apply only to a single-answer question that is still marked
                    // active; a multiple-answer question, or one dismissed before the reply, goes
                    // straight to sendBotQuestionAnswer.
                    if (activeBotMessage!=null && activeBotMessage.getMessageType().equals(BotMessageTypeEnum.BOTMSG_SAQ)){
                        if (list.size()>0){
                            // Only the first reply's redirect is used, which for a single-answer
                            // question is the one chosen reply.
                            BotReplyObject replyObject = list.get(0);
                            switch (replyObject.getRedirect()){
                                case REDIRECT_NONE:
                                    // Only this redirect reports the answer through
                                    // sendBotQuestionAnswer; the other redirects fetch and open
                                    // the linked item instead, though every path still echoes the
                                    // answer into the chat below.
                                    Petition.sendBotQuestionAnswer(mContext, botMessage, list).run();
                                    break;
                                case REDIRECT_NEWS:
                                    Petition.getNewsItemFromBotReply(mContext,replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            try {
                                                MockBaseHandler mockBaseHandler = (MockBaseHandler) handler;
                                                // News details open only when the response holds a
                                                // news object carrying an id; any exception while
                                                // reading it is logged and no screen opens.
                                                if(mockBaseHandler.response.has("news")){
                                                    JSONObject news = mockBaseHandler.response.optJSONObject("news");
                                                    if (news.has("id")){
                                                           FragmentContainerActivity.openFragment(BotFragment.this.mContext, NewsDetailsFragment.newInstance(news.optInt("id")));
                                                    }
                                                }
                                            }catch (Exception e){
                                                Log.d(TAG, e.getMessage());
                                            }
                                        }
                                    }).run();
                                    break;
                                case REDIRECT_POLLS_SURVEYS:
                                    Petition.getSurveysItemFromBotReply(mContext,replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            SurveyHandler surveyHandler = (SurveyHandler) handler;
                                            Intent surveysIntent = new Intent(BotFragment.this.mContext, SurveyIntroActivity.class);
                                            // The survey is stored on the domain before it is
                                            // passed to the intro screen.
                                            Domain.addOrUpdateSurvey(surveyHandler.getSurvey());
                                            surveysIntent.putExtra("survey", surveyHandler.getSurvey());
                                            startActivity(surveysIntent);
                                        }
                                    }).run();
                                    break;
                                case REDIRECT_DUES:
                                    Petition.getDuesItemFromBotReply(mContext,replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            DueHandler dueHandler = (DueHandler) handler;
                                            Intent duesIntent = new Intent(BotFragment.this.mContext, DuesDetailsActivity.class);
                                            duesIntent.putExtra("due",dueHandler.getDue());
                                            startActivity(duesIntent);
                                        }
                                    }).run();
                                    break;
                                case REDIRECT_EVENTS:
                                    Petition.getEventItemFromBotReply(mContext,replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            EventHandler eventHandler = (EventHandler) handler;
                                            EventDetailsActivity.openEvent(mContext, eventHandler.getEvent());
                                        }
                                    }).run();
                                    break;
                                case REDIRECT_DEALS:
                                    Petition.getDealItemFromBotReply(mContext,replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            DealHandler dealHandler = (DealHandler) handler;
                                            Intent dealsIntent = new Intent(mContext, DealDetailsActivity.class);
                                            dealsIntent.putExtra("deal",dealHandler.getDeal());
                                            startActivity(dealsIntent);
                                        }
                                    }).run();
                                    break;
                                case REDIRECT_CHAT:
                                    try {
                                        // The chat target comes from the reply's request params
                                        // JSON; a missing or empty jid opens nothing.
                                        JSONObject replyObjectJSON=new JSONObject(replyObject.getRequestParams());
                                        String jid = replyObjectJSON.optString("jid");
                                        if (!jid.isEmpty())
                                        {
                                            // Looks up the participant in the local chat database;
                                            // with no matching row no chat opens, and the cursor
                                            // is closed either way.
                                            Cursor resultSet = DB.getInstance(mContext).getParticipant(jid);

                                            if (resultSet.moveToNext()) {
                                                Intent intent = new Intent(mContext, ChatActivity.class);
                                                intent.putExtra("participant", resultSet.getString(resultSet.getColumnIndex("PARTICIPANT")));
                                                intent.putExtra("domain_id", resultSet.getString(resultSet.getColumnIndex("DOMAINID")));
                                                intent.putExtra("nickname", resultSet.getString(resultSet.getColumnIndex("NICKNAME")));
                                                intent.putExtra("avatarurl", resultSet.getString(resultSet.getColumnIndex("IMAGE")));
                                                requireActivity().startActivity(intent);
                                            }
                                            resultSet.close();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case REDIRECT_FORMS:
                                    Petition.getFormItemFromBotReply(mContext, replyObject).setPetitionListener(new PetitionListener(requireActivity()) {
                                        @Override
                                        public void onSuccessful(Object handler, boolean fromCache) {
                                            FormRedirectHandler formRedirectHandler = (FormRedirectHandler) handler;
                                            SubmittedForm submittedForm = formRedirectHandler.getSubmittedForm();
                                            // The form screen needs the bot message's feature from
                                            // the active domain; if that feature is absent nothing
                                            // opens.
                                            Feature feature = DomainManager.getActiveDomain().getFeatureByID(botMessage.getFeatureID());
                                            if (feature != null) {
                                                FragmentContainerActivity.openFragment(mContext, FormDetailsFragment.newInstance(submittedForm.getId(), submittedForm.getTitle(), feature.getId(), feature.getName(),submittedForm.isAssigneeOrManager(),
                                                        false));
                                            }
                                        }
                                    }).run();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }else
                        Petition.sendBotQuestionAnswer(mContext, botMessage, list).run();

                    // Joins the reply texts with a line break between them and none after the
                    // last, so replies Yes and Later become two lines, Yes then Later.
                    for (int i = 0; i < list.size(); i++) {
                        answersStringBuilder.append(list.get(i).getText());
                        answersStringBuilder.append(i + 1 < list.size() ? "\n" : "");
                    }
                    // Echoes the answer into the chat as a message to the bot with type 0, tagged
                    // with the question's message id.
                    sendMessage("bot@belreren.com", answersStringBuilder.toString(), botMessage.getDomainID(), 0, botMessage.getMessageID());
                    activeBotMessage = null;
                    answersView.dismiss();
                });

                // Set after setup so the callback sees this question as active when the user
                // answers, unless a dismiss clears it first.
                activeBotMessage = botMessage;
            }
        } else if (botMessage.getMessageType() == BotMessageTypeEnum.BOTMSG_STAR) {
            if (starsView!=null) {
                starsView.setVisibility(View.VISIBLE);
                // Star questions swap the answers panel for the star bar.
                answersView.setVisibility(View.GONE);

            starsView.setOnStarClickListener(rating -> {
                Petition.sendBotStarReview(mContext, botMessage, rating).run();
                // Same echo as for answers but with type 7 and the rating as text, so a four-star
                // tap sends 4.
                sendMessage("bot@belreren.com", String.valueOf(rating), botMessage.getDomainID(), 7,botMessage.getMessageID());
                starsView.dismiss();
                activeBotMessage = null;
            });

                activeBotMessage = botMessage;
            }
        }
    }

    /**
     * A new Cache wrapper is built on each call, so the fragment holds no instance of it.
     */
    private Cache getCache(Context context) {
        return new Cache(context);
    }

    /**
     * Preferences store for this screen holding one value, the id of the last star message that
     * was shown or dismissed.
     */
    public static class Cache extends SharedPreferencesCache {
        private final String KEY_LAST_DISMISSED_STAR_MESSAGE = "last_dismissed_star_message";

        private Cache(Context context) {
            super(context);
        }

        @Override
        protected String getName() {
            // The store name is the two simple class names joined, BotFragmentCache.
            return BotFragment.class.getSimpleName() + Cache.class.getSimpleName();
        }

        private String getLastDismissedStarBotMessageId() {
            // Null when nothing has been stored yet, in which case checkIfStarMessage opens the
            // dialog for any pending star question.
            return getString(KEY_LAST_DISMISSED_STAR_MESSAGE, null);
        }

        private void storeLastDismissedStarBotMEssageId(String templateId) {
            storeString(KEY_LAST_DISMISSED_STAR_MESSAGE, templateId);
        }
    }

    /**
     * Opens the star-rating overlay. The message id is stored as dismissed before the dialog
     * shows, so reopening the screen does not offer the same star question again. The feature's
     * bot background color, prefixed with #, is passed only when the feature exists in the active
     * domain.
     */
    private void showStarDialog(BotMessage botMessage) {
        if (getContext() != null) {
            getCache(getContext()).storeLastDismissedStarBotMEssageId(botMessage.getMessageID());
        }
        vFadeBackground.setVisibility(View.VISIBLE);
        vFadeBackground.setAlpha(0.5f);
        vContainer.setVisibility(View.VISIBLE);
        StarFragment fragment = new StarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StarFragment.ARG_BOT_MESSAGE, botMessage);
        Feature feature = DomainManager.getActiveDomain().getFeatureByID(botMessage.getFeatureID());
        if (feature != null) {
            bundle.putString(StarFragment.ARG_COLOR_STRING, "#" + feature.getBotBackgroundColor());
        }
        fragment.setArguments(bundle);
        fragment.setCallbackListener(starFragmentListener);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.vContainer, fragment);
        transaction.commit();
    }

    /**
     * Callbacks from the star overlay: submit sends the rating to the server and echoes it into
     * the chat with type 7, dismiss stores the message id; both then close the overlay.
     */
    private StarFragment.OnCallbackListener starFragmentListener = new StarFragment.OnCallbackListener() {
        @Override
        public void submitClicked(int rate, BotMessage message) {
            Petition.sendBotStarReview(getContext(), message, rate).run();
            sendMessage("bot@belreren.com", String.valueOf(rate), message.getDomainID(), 7,message.getMessageID());
            closeStarFragment();
        }

        @Override
        public void dismissFragment(String starBotMessageId) {
            getCache(requireContext()).storeLastDismissedStarBotMEssageId(starBotMessageId);
            closeStarFragment();
        }
    };

    @Override
    public void initMessageListAdapter() {
        super.initMessageListAdapter();
        // Each touch-driven scroll clears the selection left on the previous question's row and
        // broadcasts question_scroll, which the receiver turns into dismissAll.
        messageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    // Deselect all sibling views of the previous question
                    previousView = messageListAdapter.previousQuestionView;
                    if ( previousView!=null )
                    {
                        // Every child of that view's parent is deselected, not only the view
                        // itself.
                        ViewGroup someView = (ViewGroup) previousView.getParent();

                        for(int i=0; i < someView.getChildCount(); i++)
                        {
                            View v = someView.getChildAt(i);
                            v.setSelected(false);
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction("mobi.ixtevan.getray.question_scroll");

                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }
    /**
     * Shows the connecting banner; the null check covers calls made before GUI has bound it.
     */
    public void connectingMode() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "connectingMode");
        // Show the alert to inform it
        if (connectingStatusMessage!=null) connectingStatusMessage.setVisibility(View.VISIBLE);
    }

    public void connectedMode() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "connectedMode");
        if (connectingStatusMessage!=null) connectingStatusMessage.setVisibility(View.GONE);
    }

    /**
     * Undoes showStarDialog: hides the fade and container, then removes whichever fragment
     * occupies the container.
     */
    private void closeStarFragment() {
        vFadeBackground.setVisibility(View.GONE);
        vContainer.setVisibility(View.GONE);
        requireActivity().getSupportFragmentManager().beginTransaction().remove(requireActivity().getSupportFragmentManager().findFragmentById(R.id.vContainer)).commit();
    }
}
