/*
 * Keeps one RayXMPPManager for the app and stands between it and the rest of the code: it opens
 * and closes the connection on new threads, receives the manager's status, message and receipt
 * callbacks, records each message change through getDatabase(), and reports results as local
 * broadcasts with fixed action strings. An incoming message is filtered by verifyMessageState,
 * then contact details are refreshed, the chat row ensured, the message stored and a notification
 * raised, and finally either handleBotMessage runs or MESSAGE_RECEIVED is broadcast. Every
 * outgoing send goes through sendMessage, reached from the public senders, from the UPLOAD_RESULT
 * branch of chatServiceReceiver, and from the resend pass that runs one second after the status
 * becomes CONNECTION_ESTABLISHED. start() and stop() must bracket use: they add and remove the
 * listener and both receivers, and the hasStarted flag gates every connect path. LOGGED_OUT calls
 * stop() and then replaces the manager through clearChatHandler().
 */
package mobi.ixtevan.raylibrary.xmpp.management;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.activity.GroupProfileActivity;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler;
import mobi.ixtevan.raylibrary.notifications_management.model.RayChatMessage;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.bot.BotMessageAttachment;
import mobi.ixtevan.raylibrary.object.bot.BotServiceObject;
import mobi.ixtevan.raylibrary.object.chat.FooContact;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.service.UpdateEventService;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.connectivity.ConnectivityUtils;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.xmpp.library.RayXMPPManager;
import mobi.ixtevan.raylibrary.xmpp.library.XMPPStatus;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smackx.pubsub.Affiliation;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Implementing OnXMPPManagerListener is what routes the manager's callbacks into the on* methods
 * below once registerXMPPManagerListener() has run.
 */
public class RayChatHandler implements OnXMPPManagerListener {
    /**
     * Log tag for every LogDisplayer call here except broadcastNewUnreadMessage, which logs under
     * its own tag.
     */
    private static final String TAG = RayChatHandler.class.getSimpleName();

    /**
     * Created eagerly when the class loads, so the private constructor runs once and reads
     * App.mContext at that moment.
     */
    private static final RayChatHandler ourInstance = new RayChatHandler();

    /**
     * Held only around the query for unsent rows and the first moveToFirst in startResend; the
     * loop that resends each row runs after it is released.
     */
    private final Lock lockResendMessages = new ReentrantLock();

    /**
     * Holds at most one connect or close task: openConnection and closeConnection both clear it
     * before adding their own, which disposes any earlier task still waiting.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True between start() and stop(). openConnection, the NOT_CONNECTED and CONNECTING_FAILED
     * retry and the network receiver do nothing while it is false, and closeConnection acts only
     * while it is false.
     */
    private boolean hasStarted = false;
    /**
     * Given a new manager by initialize(), once at construction and again on every
     * clearChatHandler() call.
     */
    private RayXMPPManager rayXMPPManager;
    /**
     * The pending one-second resend timer; handlePendingMessages sets it on CONNECTION_ESTABLISHED
     * and disposes it on any other status, so a resend does not start if the connection drops
     * within that second.
     */
    private Disposable resendDisposable;

    /**
     * Public and shared; the UPLOAD_RESULT branch removes the message id of each finished upload,
     * whether it succeeded or failed, and removing an id that is not present leaves the list
     * unchanged.
     */
    public static ArrayList<String> activeRequests = new ArrayList<>();


    /**
     * Private so ourInstance is the only instance. The flag reset here runs before any connection
     * exists, so rows left uploading, sending or unsent from an earlier run get the same reset
     * calls a failed connection would trigger.
     */
    private RayChatHandler() {

        initialize(getApplicationContext());
        resetInvalidDBFlags();

    }

    /**
     * The instance already exists from class initialization, so this only returns it.
     */
    public static synchronized RayChatHandler getInstance() {
        return ourInstance;
    }


    /**
     * Idempotent because of hasStarted, so a second call does not register the receivers twice or
     * open a second connection; after a refused sign-in it tries the credentials just stored. The
     * listener and receivers are registered before openConnection(), so no status callback from
     * the connect attempt is missed.
     */
    public void start() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "start called, hasStarted=" + hasStarted);
        if (!hasStarted) {
            // Set before openConnection(), which returns at once while hasStarted is false.
            hasStarted = true;
            registerChatServiceReceiver();
            registerXMPPManagerListener();
            registerNetworkBroadcastReceiver();
            // Registration comes first so the status callbacks of this connect attempt reach
            // handleConnectionStatus.
            openConnection();
        } else if (rayXMPPManager.getCurrentStatus() == XMPPStatus.AUTHENTICATION_ERROR) {
            // Reached only when already started; openConnection() proceeds because
            // isConnectionStopped() counts AUTHENTICATION_ERROR as stopped.
            openConnection();
        }
    }

    /**
     * Reverses start(): hasStarted goes false first because closeConnection() only acts when it is
     * false, and with the listener already removed, status updates raised while closing do not
     * reach onConnectionStatusUpdated.
     */
    public void stop() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "stop called, hasStarted=" + hasStarted);
        if (hasStarted) {
            hasStarted = false;
            unregisterXMPPManagerListener();
            unregisterChatServiceReceiver();
            unRegisterNetworkBroadcastReceiver();
            closeConnection();
        }
    }

    /**
     * Builds a fresh manager from a newly generated configuration and runs the flag reset; it
     * neither adds the listener nor connects, so start() must follow before the new manager is
     * used. The LOGGED_OUT branch calls it right after stop().
     */
    public void clearChatHandler() {

        initialize(getApplicationContext());
        resetInvalidDBFlags();

    }

    /**
     * Only swaps the reference; on the LOGGED_OUT path stop() has already asked the earlier
     * manager to close.
     */
    private void initialize(Context context) {
        rayXMPPManager = new RayXMPPManager(context, RayXMPPConfigurationHelper.generate(context));
    }

    /**
     * This handler hears the manager's connection, message and receipt callbacks while started.
     */
    private void registerXMPPManagerListener() {
        if (rayXMPPManager != null) {
            rayXMPPManager.addListener(this);
        }
    }

    private void unregisterXMPPManagerListener() {
        if (rayXMPPManager != null) {
            rayXMPPManager.removeListener(this);
        }
    }

    /**
     * Starts a connect on a new thread without waiting for it; the outcome arrives later through
     * onConnectionStatusUpdated.
     */
    private void openConnection() {

        LogDisplayer.getInstance().displayLogMessage(TAG, "openConnection called");
        // Guards late callers such as handleConnectionStatus or the network receiver after stop().
        if (!hasStarted) {
            return;
        }
        // Proceeds only from a stopped status, so a connect already under way or established is
        // not started twice; for example CONNECTING skips, while CONNECTION_CLOSED goes ahead.
        if (isConnectionStopped()) {
            // Disposes any earlier connect or close task that has not yet begun, so it cannot run
            // after this one is queued.
            compositeDisposable.clear();
            // startConnection is kept off the calling thread, which is the main thread when this
            // is reached from a broadcast receiver; the main-thread observeOn only affects the
            // empty completion.
            Disposable disposable = Completable.fromRunnable(() -> {
                // Reads the field when the task runs, so a manager put in place meanwhile by
                // clearChatHandler is the one that connects.
                if (rayXMPPManager != null) {
                    rayXMPPManager.startConnection();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            compositeDisposable.add(disposable);

        }
    }

    private void closeConnection() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "closeConnection called");
        // Acts only once stopped and only if the manager is not already in a stopped status; for
        // example hasStarted false with CONNECTION_ESTABLISHED closes, while hasStarted false with
        // CONNECTION_CLOSED does nothing.
        if (!hasStarted && !isConnectionStopped()) {
            // Disposes a pending connect task that has not begun, so it cannot reopen the link
            // after this close is queued.
            compositeDisposable.clear();
            // The manager now open, even if clearChatHandler() replaces it before this runs.
            RayXMPPManager manager = rayXMPPManager;
            Disposable disposable = Completable.fromRunnable(() -> {
                if (manager != null) {
                    manager.closeConnection();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            compositeDisposable.add(disposable);

        }
    }

    /**
     * Turns each status into one of three actions, CONNECTED, CONNECTING or NOT_CONNECTED, always
     * broadcast at the end whatever branch ran. Each failure or closed branch also calls
     * resetInvalidDBFlags(), and only NOT_CONNECTED and CONNECTING_FAILED may reconnect from here.
     */
    private void handleConnectionStatus(XMPPStatus status) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleConnectionStatus, status=" + status.name() + ", has Started = " + hasStarted);
        String result;
        switch (status) {
            case CONNECTION_ESTABLISHED:
                result = "mobi.ixtevan.foochat.action.CONNECTED";
                break;
            case CONNECTING:
            case AUTHENTICATING:
                result = "mobi.ixtevan.foochat.action.CONNECTING";
                break;
            // A failed reconnect is not retried from here. A CONNECTIVITY_ACTION broadcast only
            // reconnects when the status is CONNECTING_FAILED or AUTHENTICATION_ERROR.
            case RECONNECTING_FAILED:
                result = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
                resetInvalidDBFlags();
                break;
            case NOT_CONNECTED:
            // These two states retry at once, but only if still started and the network is up.
            // Without the network check, an offline device would loop through reconnect attempts.
            case CONNECTING_FAILED:
                result = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
                resetInvalidDBFlags();
                if (hasStarted && isNetworkAvailable()) {
                    openConnection();
                }
                break;
            // A refused sign-in is not retried at once, where it would be refused again: a network
            // change or fresh credentials (start()) try again.
            case AUTHENTICATION_ERROR:
            case CONNECTION_CLOSED_ERROR:
                result = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
                resetInvalidDBFlags();
                break;
            // Not retried here; neither the network receiver nor a repeated start() reconnects
            // from CONNECTION_CLOSED, only a start() that follows stop().
            case CONNECTION_CLOSED:
                result = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
                resetInvalidDBFlags();
                break;
            // Statuses not named above report NOT_CONNECTED without resetting any flags.
            default:
                result = "mobi.ixtevan.foochat.action.NOT_CONNECTED";
                break;
        }
        sendCustomBroadcast(result);
    }

    /**
     * Maps the status first, then calls handlePendingMessages, which reads the manager's current
     * status afresh rather than using this argument.
     */
    @Override
    public void onConnectionStatusUpdated(XMPPStatus status) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onConnectionStatusUpdated, status=" + status);
        handleConnectionStatus(status);
        handlePendingMessages();
    }

    /**
     * Links the local row to the server id, then records the current time under the server id with
     * Session.addToSendTimes.
     */
    @Override
    public void onMessageServerIdCreated(String messageID, String messageServerID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageServerIdCreated, messageID: " + messageID + " messageServerID: " + messageServerID);
        getDatabase().updateMessageServerID(messageID, messageServerID);
        Session.get().addToSendTimes(messageServerID, System.currentTimeMillis());
    }

    /**
     * Marks the row sent for this participant and server id, then broadcasts MESSAGE_RECEIVED so
     * listeners for that participant pick up the new state.
     */
    @Override
    public void onMessageSentSuccess(String participant, String messageServerID, int isGroupMessage) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageSentSuccess, participant: " + participant + ", message server ID: " + messageServerID);
        getDatabase().updateMessageSent(participant, messageServerID);
        sendNewMessageBroadcast(participant);
    }

    /**
     * Sets STATUS_SENDING; a later resetInvalidDBFlags() call runs resetSendingStatus on such
     * flags.
     */
    @Override
    public void onMessageSending(String messageServerID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageSending, message server ID: " + messageServerID);
        getDatabase().updateMessageStatus(messageServerID, DB.STATUS_SENDING);
    }

    @Override
    public void onMessageDeliveryStatusUpdated(String participant, String messageID, boolean delivered) {
        // Only a positive delivery changes anything; delivered false is ignored without writing,
        // broadcasting or logging.
        if (delivered) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageDeliveryStatusUpdated, messageServerId=" + messageID + ", participant : " + participant);
            getDatabase().updateMessageDelivered(participant, messageID);
            sendNewMessageBroadcast(participant);
        }
    }

    /**
     * Unlike delivery there is no flag to test: every read receipt updates the row and broadcasts.
     */
    @Override
    public void onMessageReadStatusUpdated(String participant, String messageID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageReadStatusUpdated, messageServerId=" + messageID + ", participant : " + participant);
        getDatabase().updateMessageRead(participant, messageID);
        sendNewMessageBroadcast(participant);
    }

    /**
     * Relays typing state as PAUSED when isComposing is false and COMPOSING when true, with the
     * participant in the extras; nothing is stored.
     */
    @Override
    public void onChatStateChanged(String participant, boolean isComposing) {
        Bundle extras = new Bundle();
        extras.putString("participant", participant);
        sendCustomBroadcast(!isComposing ? "mobi.ixtevan.foochat.action.PAUSED" : "mobi.ixtevan.foochat.action.COMPOSING", extras);
    }

    /**
     * The order matters: the domain and verifyMessageState checks run before any write, contact
     * details and attachment rows come before the main row, the chat row is ensured before the
     * message is added, and the bot path needs the new row id.
     */
    @Override
    public void onMessageReceived(String participant, FooMessage fooMessage) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageReceived, participant=" + participant);
        // A message for a domain other than the active one is dropped outright, not stored for
        // later.
        if (!DomainManager.getActiveDomainId().equals(fooMessage.getDomainId())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "different domain, break");
            return;
        }

        // verifyMessageState returns true when the message must be skipped.
        if (verifyMessageState(fooMessage)) return;

        updateParticipantsUsernameAndAvatar(participant, fooMessage);

        if (isBotAttachmentMessage(fooMessage)) handleBotMessageAttachments(participant, fooMessage);

        // Every accepted incoming message is stored as delivered.
        fooMessage.setMessagestatus(DB.STATUS_DELIVERED);

        // Counts as read only when this participant's chat is current in the same domain; for
        // example the same participant in another domain gives read 0 and a notification.
        boolean isCurrentParticipant = Session.get().getCurrentParticipant().equals(participant) && Session.get().getCurrentDomain().equals(fooMessage.getDomainId());

        fooMessage.setRead(isCurrentParticipant ? 1 : 0);

        checkIfChatExists(participant, fooMessage);

        // The id from storeMessage, turned into a string, is what handleBotMessage tags the bot
        // message with.
        String messageDBID = addMessageToDb(participant, fooMessage);

        handleUnreadMessageNotificationDisplay(participant, fooMessage, isCurrentParticipant);

        // A bot message gets BOTMESSAGE_RECEIVED from handleBotMessage instead of
        // MESSAGE_RECEIVED.
        if (isBotMessage(fooMessage)) {

            handleBotMessage(fooMessage, messageDBID);

        } else {
            sendNewMessageBroadcast(participant);
        }
    }


    /**
     * A participant whose bare JID matches no contact is skipped entirely, including the roster
     * add. With no stored name and avatar row the participant is added to the roster and the
     * message's nickname and avatar are stored; with a row they are rewritten only when they
     * changed.
     */
    private void updateParticipantsUsernameAndAvatar(String participant, FooMessage fooMessage) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "updateParticipantsUsernameAndAvatar, participant: " + participant);
        // The resource part is cut off first, e.g. "user@host/res" becomes "user@host", since
        // contacts are looked up by bare JID.
        User contact = ContactsStore.getInstance().getContactByJID(getBareJId(participant));
        if (contact == null) return;
        Cursor res = getInstance().getUsernameAndAvatar(contact.getUserId());
        // The cursor is closed at the end of this method.
        if (res == null || !res.moveToFirst()) {
            addParticipantToRoster(participant);
            onUpdateUsernameAndAvatar(contact, fooMessage.getNickname(), fooMessage.getAvatarurl());
        } else {
            String avatar = res.getString(res.getColumnIndex("IMAGE"));
            String nickname = res.getString(res.getColumnIndex("NICKNAME"));
            // Both values must be present; a message carrying only a new avatar leaves the stored
            // pair untouched.
            if (fooMessage.getAvatarurl() != null && fooMessage.getNickname() != null) {
                if (!fooMessage.getAvatarurl().equals(avatar) || !fooMessage.getNickname().equals(nickname)) {
                    onUpdateUsernameAndAvatar(contact, fooMessage.getNickname(), fooMessage.getAvatarurl());
                }
            }
        }
        if (res != null) {
            res.close();
        }
    }

    /**
     * Returns true when the message must be dropped, checked in this order: error stanzas, server
     * commands, stanzas not of type chat, a stanza id already stored from someone else, and text
     * messages with no body. A repeated stanza id from the user's own JID passes this check.
     */
    private boolean verifyMessageState(FooMessage fooMessage) {
        if (isAErrorMessage(fooMessage.getMsg())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Ray XMPP manager message listner process message, message type error");
            return true;
        } else if (fooMessage.getMessagetype() == FooMessage.TYPE_SERVER_COMMAND) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "process message TYPE_SERVER_COMMAND");
            return true;
        } else if (!isAChatMessage(fooMessage.getMsg())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Ray XMPP manager message listner process message, message is not chat");
            return true;
        } else if (doesMessageExistAndisNotFromMyself(fooMessage.getMsg())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "doesMessageExistAndisNotFromMyself true");
            return true;
        } else if (isTextMessage(fooMessage) && fooMessage.getBody() == null) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "foo message body is null");
            return true;
        }
        return false;
    }


    private void onMessageUnsentStatusUpdated(String message) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onMessageUnsentStatusUpdated");
        getDatabase().updateMessageStatus(message, DB.STATUS_UNSENT);
    }

    private void onUpdateUsernameAndAvatar(User contact, String nickname, String avatarURL) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "onUpdateUsernameAndAvatar");
        getDatabase().updateUserNameAndAvatar(contact, nickname, avatarURL);
    }

    /**
     * Adds the chat with user type 0 and group flag 0 only when doesChatExist reports it missing;
     * a null domain id always counts as missing, so addChat runs again for every such message. It
     * goes through the manager's addChat, not addChatToDB.
     */
    private void checkIfChatExists(String participant, FooMessage m) {
        if (!getInstance().doesChatExist(participant, m.getDomainId())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "checkIfChatExists, participant: " + participant);
            Bundle extras = new Bundle();
            extras.putString("participant", participant);
            extras.putString("domain_id", m.getDomainId());
            extras.putString("nickname", m.getNickname());
            extras.putString("avatarurl", m.getAvatarurl());
            getInstance().addChat(participant, m.getDomainId(), m.getNickname(), m.getAvatarurl(), 0, 0);
        }
    }

    private boolean isBotMessage(FooMessage message) {
        return message.getBotMessage() != null;
    }

    /**
     * Needs a bot part whose attachment list is non-null and non-empty; either missing gives
     * false.
     */
    private boolean isBotAttachmentMessage(FooMessage fooMessage) {
        return fooMessage.getBotMessage() != null && fooMessage.getBotMessage().getAttachments() != null && fooMessage.getBotMessage().getAttachments().size() > 0;
    }

    /**
     * Each attachment becomes its own image message with an empty body, built from the attachment
     * thumbnail and URL, and is stored before the bot message itself. A notification is raised
     * from the original message once per attachment, whether or not the chat is open.
     */
    private void handleBotMessageAttachments(String participant, FooMessage fooMessage) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleBotMessageAttachments, participant: " + participant);
        ArrayList<BotMessageAttachment> attachments = fooMessage.getBotMessage().getAttachments();
        for (int i = 0; i < attachments.size(); i++) {
            BotMessageAttachment attachment = attachments.get(i);
            FooMessage attMessage = new FooMessage(fooMessage.getFrom(), fooMessage.getTo(), FooMessage.TYPE_IMAGE, "", fooMessage.getDomainId(), attachment.getAttThumb(), attachment.getAttURL());
            // A random UUID gives each attachment row a stanza id distinct from the parent and
            // from the other attachments.
            attMessage.setStanzaId(UUID.randomUUID().toString());
            storeMessage(participant, attMessage);
            broadcastNewUnreadMessage(fooMessage);
        }
    }

    /**
     * A chat that is not current raises a notification through RayNotificationHandler; the current
     * chat has its history index advanced instead. With no Session neither happens.
     */
    private void handleUnreadMessageNotificationDisplay(String participant, FooMessage fooMessage, boolean isCurrentParticipant) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleUnreadMessageNotificationDisplay, participant: " + participant);
        if (Session.get() != null) {
            if (!isCurrentParticipant) {
                broadcastNewUnreadMessage(fooMessage);
            } else {
                Session.get().incrementChatHistoryIndex(participant);
            }
        }

    }

    /**
     * Tags the bot message with its row id, appends it to the domain named by the bot message's
     * own domain id, not the active one, and passes that domain to DomainManager.updateDomain
     * before S.prefs.updateDomains and the BOTMESSAGE_RECEIVED broadcast. Each service then
     * follows: valet state is saved and broadcast as SERVICE_VALET, event state is saved and may
     * reach updateEvent.
     */
    private void handleBotMessage(FooMessage fooMessage, String messageDBID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleBotMessage");
        BotMessage newBotMessage = fooMessage.getBotMessage();
        newBotMessage.setMessageID(messageDBID);
        Domain d = DomainManager.getDomains().get(newBotMessage.getDomainID());
        d.addBotMessage(newBotMessage);
        fooMessage.setBotMessage(newBotMessage);
        DomainManager.updateDomain(d);
        // update prefs here
        S.prefs.updateDomains();
        Intent i = new Intent();
        i.setAction("mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED");
        i.putExtra("bot_message", newBotMessage);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);


        if (newBotMessage.getServices() != null) {
            ArrayList<BotServiceObject> services = newBotMessage.getServices();
            for (int j = 0; j < services.size(); j++) {
                BotServiceObject s = services.get(j);
                if (s.getServiceType().equals(BotServiceObject.BotServiceEnum.BOTSRV_VALET)) {
                    S.prefs.setValetStatus(newBotMessage.getDomainID(), s.getState());
                    Intent i2 = new Intent();
                    i2.setAction("mobi.ixtevan.foochat.action.SERVICE_VALET");
                    i2.putExtra("bot_service", s);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i2);
                }
                // Event state is saved for any domain, but the event update service starts only
                // when the service's own domain is the active one.
                if (s.getServiceType().equals(BotServiceObject.BotServiceEnum.BOTSRV_EVENT)) {
                    S.prefs.setEventStatus(newBotMessage.getDomainID(), s.getState());
                    if(s.getDomainId().equals(DomainManager.getActiveDomainId())){
                        updateEvent(s.getState(), s.getEventID());
                    }
                }
            }
        }

    }

    /**
     * Reached only when a contact exists but no name and avatar row is stored. A missing bare JID
     * gets a roster entry with an empty name and no groups; an exception from createEntry is
     * printed and otherwise ignored, so the incoming message is still stored.
     */
    private void addParticipantToRoster(String participant) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "addParticipantToRoster, participant: " + participant);
        final Roster roster = Roster.getInstanceFor(getConnection());
        if (!roster.contains(JidCreate.bareFromOrThrowUnchecked(participant))) {
            // group chat rooms are not added to the roster
            if (!participant.contains("@muc.messaging.example")) {
                try {
                    roster.createEntry(JidCreate.bareFromOrThrowUnchecked(participant), "", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isAErrorMessage(Message m) {
        return m.getType() == Message.Type.error;
    }

    /**
     * Only type chat passes, so groupchat, normal and headline stanzas are dropped by
     * verifyMessageState.
     */
    private boolean isAChatMessage(Message m) {
        return m.getType() == Message.Type.chat;
    }


    /**
     * A null stanza id makes doesMessageExist false, so such a message is never treated as a
     * repeat. The sender is compared by bare JID with S.prefs.getUserID().
     */
    private boolean doesMessageExistAndisNotFromMyself(Message m) {
        return getInstance().doesMessageExist(m.getStanzaId()) && !getBareJId(String.valueOf(m.getFrom())).equals(S.prefs.getUserID());
    }

    private boolean isTextMessage(FooMessage m) {
        return m.getMessagetype() == FooMessage.TYPE_TEXT;
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered with it in this process.
     */
    private void sendCustomBroadcast(final String action) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "sendCustomBroadcast without extras, action=" + action);
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendCustomBroadcast(final String action, Bundle extras) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "sendCustomBroadcast with extras, action=" + action);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtras(extras);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Used after row changes of every kind, such as sent, delivered, read, failed and downloaded,
     * not only for new messages; the action is always MESSAGE_RECEIVED with the participant as
     * extra.
     */
    private void sendNewMessageBroadcast(String participant) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "sendNewMessageBroadcast, participant: " + participant);
        Intent intent = new Intent();
        intent.setAction("mobi.ixtevan.foochat.action.MESSAGE_RECEIVED");
        intent.putExtra("participant", participant);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Looked up on each use rather than kept in a field.
     */
    private DB getDatabase() {
        return DB.getInstance(getApplicationContext());
    }

    /**
     * Calls the manager's addChat with the JID and returns what it gives back.
     */
    public Chat getChat(final String jid) {
        return rayXMPPManager.addChat(jid);
    }

    /**
     * The manager reads the chat details from these Bundle keys; checkIfChatExists calls this with
     * type 0 and group flag 0.
     */
    public void addChat(final String chatRJID, final String domainID, final String nickname, final String profilepic, final int type, final int isUserGroup) {
        Bundle extras = new Bundle();
        extras.putString("participant", chatRJID);
        extras.putString("domain_id", domainID);
        extras.putString("nickname", nickname);
        extras.putString("avatarurl", profilepic);
        extras.putInt("usertype", type);
        extras.putInt("isusergroup", isUserGroup);
        rayXMPPManager.addChat(extras);
    }

    public LinkedHashMap<String, Chat> getChats() {
        return rayXMPPManager.getChats();
    }

    /**
     * True only when a manager exists and is both connected and authenticated; connected but not
     * yet authenticated gives false.
     */
    public boolean isConnected() {
        return rayXMPPManager != null && rayXMPPManager.isConnected() && rayXMPPManager.isAuthenticated();
    }

    /**
     * Null only when no manager exists; addParticipantToRoster passes the result straight to
     * Roster.getInstanceFor.
     */
    public XMPPConnection getConnection() {
        return rayXMPPManager != null ? rayXMPPManager.getConnection() : null;
    }

    /**
     * Called at construction, on clearChatHandler() and on each failed or closed status; the three
     * reset calls always run in this order: uploading, sending, unsent.
     */
    private void resetInvalidDBFlags() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "resetInvalidDBFlags called");
        getDatabase().resetUploadingStatus();
        getDatabase().resetSendingStatus();
        getDatabase().resetUnsentStatus();
    }

    /**
     * Rebuilds a send from a stored row found by participant and local id, then stamps that row
     * with the current time. Each type maps back to the type and category pair of the first send:
     * file and video go out with category TEXT, while image, audio, location and text keep their
     * own type. Other types send nothing but still get the time refresh.
     */
    private void resendMessage(String participant, String dbid) {
        if (participant == null || dbid == null) {
            return;
        }
        LogDisplayer.getInstance().displayLogMessage(TAG, "resendMessage, participant = " + participant + ", messageId = " + dbid);
        Cursor resultCursor = getDatabase().getCursorByColumnId(participant, dbid);
        if (resultCursor != null) {
            // The result of moveToFirst() is not checked. The cursor is closed once the row is
            // read.
            resultCursor.moveToFirst();
            String extra1, extra2, text, domainID, dbID, questionID;
            int messageType;
            messageType = resultCursor.getInt(resultCursor.getColumnIndex("MESSAGE_TYPE"));
            extra1 = resultCursor.getString(resultCursor.getColumnIndex("EXTRA1"));
            extra2 = resultCursor.getString(resultCursor.getColumnIndex("EXTRA2"));
            text = resultCursor.getString(resultCursor.getColumnIndex("MESSAGE"));
            domainID = resultCursor.getString(resultCursor.getColumnIndex("DOMAINID"));
            dbID = resultCursor.getString(resultCursor.getColumnIndex("_id"));
            questionID = resultCursor.getString(resultCursor.getColumnIndex("QUESTIONID"));
            // Closed as soon as every column is read, before any send, so no cursor stays open
            // across the network call.
            resultCursor.close();
            switch (messageType) {
                case FooMessage.TYPE_IMAGE:
                    // resend
                    sendMessage(participant, text, false, dbID, FooMessage.TYPE_IMAGE, FooMessage.TYPE_IMAGE, extra1, extra2, domainID, questionID);
                    break;
                case FooMessage.TYPE_AUDIO:
                    // The stored duration is divided by 1000 with integer division before
                    // resending, e.g. 5500 goes out as "5"; a value that is not a number throws
                    // NumberFormatException here.
                    sendMessage(participant, text, false, dbID, FooMessage.TYPE_AUDIO, FooMessage.TYPE_AUDIO, extra1, String.valueOf(Integer.parseInt(extra2) / 1000), domainID, questionID);
                    break;
                case FooMessage.TYPE_FILE:
                    sendMessage(participant, text, false, dbID, FooMessage.TYPE_FILE, FooMessage.TYPE_TEXT, extra1, extra2, domainID, questionID);
                    break;
                case FooMessage.TYPE_LOCATION:
                    sendMessage(participant, "", true, dbID, FooMessage.TYPE_LOCATION, FooMessage.TYPE_LOCATION, extra1, extra2, domainID, questionID);
                    break;
                case FooMessage.TYPE_VIDEO:
                    sendMessage(participant, "", false, dbID, FooMessage.TYPE_VIDEO, FooMessage.TYPE_TEXT, extra1, extra2, domainID, questionID);
                    break;
                case FooMessage.TYPE_TEXT:
                    sendMessage(participant, text, false, dbID, messageType, messageType, extra1, extra2, domainID, questionID);
                    break;
                default:
                    break;
            }
            refreshDBMessageTime(dbID);

        }
    }

    /**
     * Called after every status update, with the manager's current status deciding whether a
     * resend is queued or cancelled.
     */
    private void handlePendingMessages() {
        XMPPStatus status = rayXMPPManager.getCurrentStatus();
        LogDisplayer.getInstance().displayLogMessage(TAG, "handlePendingMessages, status=" + status);
        if (status == XMPPStatus.CONNECTION_ESTABLISHED) {
            // The timer fires after one second on the main-thread scheduler, so startResend runs
            // on the main thread; subscribeOn only moves the subscription.
            resendDisposable = Completable.timer(1, TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(this::startResend);

        } else {
            // Any other status cancels a timer still waiting, so no resend starts without an
            // established connection.
            if (resendDisposable != null && !resendDisposable.isDisposed()) {
                LogDisplayer.getInstance().displayLogMessage(TAG, "handlePendingMessages resendDisposable.dispose");
                resendDisposable.dispose();
            }
        }
    }

    /**
     * Walks every row from getUnsentChatMessages and hands each row's id and participant to
     * resendMessage, which sends it again and refreshes its time.
     */
    private void startResend() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "startResend");
        lockResendMessages.lock();
        Cursor resendMessageCursor = getDatabase().getUnsentChatMessages();
        resendMessageCursor.moveToFirst();
        lockResendMessages.unlock();

        // The do/while reads the current row before moving, so without this count check an empty
        // result would be read from a cursor with no row.
        if (resendMessageCursor.getCount() >= 1) { // if there is at least one row
            do {
                LogDisplayer.getInstance().displayLogMessage(TAG, "startResend, size of messages to resend = " + resendMessageCursor.getCount());
                String id = resendMessageCursor.getString(resendMessageCursor.getColumnIndex("_id"));
                String participant = resendMessageCursor.getString(resendMessageCursor.getColumnIndex("PARTICIPANT"));
                resendMessage(participant, id);
            } while (resendMessageCursor.moveToNext());
        }

        resendMessageCursor.close();
    }


    /**
     * Exceptions from the manager propagate to the caller; with no manager nothing happens.
     */
    public void subscribeToNode(String s) throws Exception {
        if (rayXMPPManager != null) {
            rayXMPPManager.subscribeToNode(s);
        }
    }

    public void changeGroupAffiliations(String node, Affiliation.Type type, String user) {
        if (rayXMPPManager != null) {
            rayXMPPManager.changeGroupAffiliations(node, type, user);
        }
    }

    /**
     * Returns null when no manager exists, so callers must handle null as well as the declared
     * exception.
     */
    public Group saveGroupWithNode(final String node, boolean notify) throws Exception {
        if (rayXMPPManager != null) {
            return rayXMPPManager.saveGroupWithNode(node, notify);
        }
        return null;
    }

    /**
     * Forwards to the manager with the activity and completion runnable; with no manager the
     * runnable is never run.
     */
    public void exitGroup(final RayBaseActivity activity, final Group group, final Runnable comletionHandler) {
        if (rayXMPPManager != null) {
            rayXMPPManager.exitGroup(activity, group, comletionHandler);
        }
    }

    /**
     * Returns null when no manager exists; otherwise returns the manager's group.
     */
    public Group createGroup(String title, String imageURL, String avatarURL, String domainID, ArrayList<String> participantsJIDs) {
        if (rayXMPPManager != null) {
            return rayXMPPManager.createGroup(title, imageURL, avatarURL, domainID, participantsJIDs);
        }
        return null;
    }

    public void updateProfileMessage(String from, String nickname, String fname, String lname, String imagePath, String domainID) {
        if (rayXMPPManager != null) {
            rayXMPPManager.updateProfileMessage(from, nickname, fname, lname, imagePath, domainID);
        }
    }

    /**
     * Like exitGroup, the completion runnable runs only if a manager exists to call it.
     */
    public void removeUserFromGroup(final GroupProfileActivity activity, final String participant, final Group group, final Runnable comletionHandler) {
        if (rayXMPPManager != null) {
            rayXMPPManager.removeUserFromGroup(activity, participant, group, comletionHandler);
        }
    }

    /**
     * Same forwarding and null rule as the other group calls; the small and large image URLs pass
     * through unchanged.
     */
    public void editGroup(final RayBaseActivity activity, final Group group, final String title, final String imgSmURL, final String imgLgURL, final Runnable comletionHandler) {
        if (rayXMPPManager != null) {
            rayXMPPManager.editGroup(activity, group, title, imgSmURL, imgLgURL, comletionHandler);
        }
    }

    public void addUserToGroup(final RayBaseActivity activity, final String participant, final Group group, final Runnable comletionHandler) {
        if (rayXMPPManager != null) {
            rayXMPPManager.addUserToGroup(activity, participant, group, comletionHandler);
        }
    }

    public HashMap<String, FooContact> getContacts() {
        return rayXMPPManager.getContacts();
    }

    /**
     * Marks the row acked only when the manager reports the acknowledgement sent; on false nothing
     * is written and false is returned.
     */
    public boolean sendReadReceipt(String participant, String messageID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, participant);
        boolean success = rayXMPPManager.sendMessageReadAcknowledgement(participant, messageID);
        if (success) {
            getDatabase().updateMessageAsAcked(participant, messageID);
        }
        return success;
    }

    /**
     * Shared path for new sends, upload completions and resends. message_type goes to the manager,
     * while message_category becomes the built message's type, e.g. a video is sent as TYPE_VIDEO
     * but built as TYPE_TEXT. With addNewMessageToDB the message is stored and its new row id
     * used; otherwise the given id is reused and its status set to STATUS_UNSENT before the send.
     * A false return from sendNewXmppMessage sets STATUS_SEND_FAILED and broadcasts again.
     */
    private void sendMessage(final String participant, final String text, boolean addNewMessageToDB, String messageDBID, int message_type, int message_category, String extra1, String extra2, String domainId, String questionID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "SEND MESSAGE");
        FooMessage fooMessage = generateChatMessage(participant, text, message_category, extra1, extra2, domainId, questionID);

        // Any non-null questionID marks matching messages answered before the send, even if the
        // send later fails.
        if (questionID != null) getDatabase().markMessagesAnswered(questionID);


        if (addNewMessageToDB) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "SEND MESSAGE - storing message in DB");
            // The history index is advanced only for newly stored outgoing messages.
            Session.get().incrementChatHistoryIndex(participant);
            long newActiveMessageID = getDatabase().addMessage(participant, fooMessage);
            messageDBID = String.valueOf(newActiveMessageID);
        } else {
            LogDisplayer.getInstance().displayLogMessage(TAG, "SEND MESSAGE - update to unsent");
            getDatabase().updateMessageStatus(messageDBID, DB.STATUS_UNSENT);
        }

        // The sender name falls back to "UNKNOWN" and the avatar to an empty string when no
        // profile can be read.
        String nickname = getCurrentUserProfileNickname();
        String avatar = getCurrentUserProfileAvatar();
        // Broadcast before the send so listeners see the new or unsent row first.
        sendNewMessageBroadcast(participant);
        boolean sent = rayXMPPManager.sendNewXmppMessage(participant, text, messageDBID, message_type, message_category, extra1, extra2, domainId, nickname, avatar);

        if (sent) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "SEND MESSAGE - message sent, participant : " + participant + ", message id: " + messageDBID);
        } else {
            LogDisplayer.getInstance().displayLogMessage(TAG, "SEND MESSAGE - message sent failed, participant : " + participant + ", message id: " + messageDBID);
            getDatabase().updateMessageStatus(messageDBID, DB.STATUS_SEND_FAILED);
            sendNewMessageBroadcast(participant);
        }
    }


    public void sendMessageAnswer(String participant, String text, String domainID, int messageType, String questionID) {
        // The empty row id is replaced inside sendMessage by the new row id, since
        // addNewMessageToDB is true.
        sendMessage(participant, text, true, "", messageType, messageType, "", "", domainID, questionID);
    }

    public void sendText(String participant, String text, String domainID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "Ray Chat Handler send text");
        sendMessage(participant, text, true, "", FooMessage.TYPE_TEXT, FooMessage.TYPE_TEXT, "", "", domainID, null);
    }

    /**
     * Called only from the UPLOAD_RESULT branch, with the message id carried in that intent, which
     * is reused rather than stored again.
     */
    private void sendImage(String participant, String messageID, String thumbnail, String url, String domainID) {
        sendMessage(participant, "(Image)", false, messageID, FooMessage.TYPE_IMAGE, FooMessage.TYPE_IMAGE, thumbnail, url, domainID, null);
    }

    private void sendVideo(String participant, String messageID, String thumbnail, String url, String domainID) {
        sendMessage(participant, "(Video)", false, messageID, FooMessage.TYPE_VIDEO, FooMessage.TYPE_TEXT, thumbnail, url, domainID, null);
    }

    private void sendAudio(String participant, String messageID, String uploadURL, String domainID, String duration) {
        sendMessage(participant, "(Audio)", false, messageID, FooMessage.TYPE_AUDIO, FooMessage.TYPE_AUDIO, uploadURL, duration, domainID, null);
    }

    /**
     * The display text is the uploaded file's name from the intent's name extra, and the size goes
     * out as extra2.
     */
    private void sendFile(String participant, String text, String messageID, String uploadURL, String domainID, String fileSize) {
        sendMessage(participant, text, false, messageID, FooMessage.TYPE_FILE, FooMessage.TYPE_TEXT, uploadURL, fileSize, domainID, null);
    }

    /**
     * Latitude and longitude travel as extra1 and extra2, and the message is stored as a new row.
     */
    public void sendLocation(String participant, String latitude, String longitude, String domainID) {
        sendMessage(participant, "(Location)", true, "", FooMessage.TYPE_LOCATION, FooMessage.TYPE_LOCATION, latitude, longitude, domainID, null);
    }

    /**
     * Returns the row id that addMessage gives back; addMessageToDb and the attachment loop both
     * rely on it.
     */
    public long storeMessage(String participant, FooMessage fooMessage) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "storeMessage, participant : " + participant);
        return getDatabase().addMessage(participant, fooMessage);
    }


    private String addMessageToDb(String participant, FooMessage m) {
        return String.valueOf(storeMessage(participant, m));
    }

    private boolean doesMessageExist(String stanzaID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "doesMessageExist, stanzaId : " + stanzaID);
        // A null stanza id counts as a message not yet stored.
        if (stanzaID == null) {
            return false;
        }
        return getDatabase().messageExists(stanzaID);
    }

    private boolean doesChatExist(String chatID, String domainID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "doesChatExist, participant : " + chatID);
        // A null domain id counts as a missing chat, so checkIfChatExists adds it again.
        if (domainID == null) {
            return false;
        }
        return getDatabase().chatExists(chatID, domainID);
    }

    /**
     * The caller owns the returned cursor and must close it, as
     * updateParticipantsUsernameAndAvatar does.
     */
    private Cursor getUsernameAndAvatar(String uqid) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "getUsernameAndAvatar, contactId : " + uqid);
        return getDatabase().getUserNameAndAvatar(uqid);
    }

    public void addChatToDB(String chatID, String domainID, String nickname, String profileURI, int type, int isGroup) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "addChatToDB, participant : " + chatID);
        // Returns without writing when the domain, nickname or profile URI is null; chatID itself
        // is not checked.
        if (domainID == null || nickname == null || profileURI == null) {
            return;
        }
        getDatabase().addChat(chatID, domainID, nickname, profileURI, type, isGroup);
    }

    public void addChatInvitedUsersToDB(String chatID, String domainID, String nickname, String profileURI, int type, int isGroup, HashMap<String, String> invitedUsers) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "addChatInvitedUsersToDB, participant : " + chatID);
        // Same null rule as addChatToDB; the invited users map is passed on with the chat.
        if (domainID == null || nickname == null || profileURI == null) {
            return;
        }

        getDatabase().addChat(chatID, domainID, nickname, profileURI, type, isGroup, invitedUsers);
    }

    private void refreshDBMessageTime(String messageID) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "refreshDBMessageTime, message ID: " + messageID);
        // The time is written as epoch milliseconds in string form.
        getDatabase().updateMessageTime(messageID, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Every Android call here uses App.mContext rather than a context passed in by callers.
     */
    private Context getApplicationContext() {
        return App.mContext;
    }

    /**
     * Builds the outgoing message: body and recipient on a Smack Message, then domain, sender from
     * S.prefs.getUserID(), type, both extras, the read flag and the question id.
     */
    private FooMessage generateChatMessage(String participant,
                                           String textContent,
                                           int body_conetnt_type,
                                           String extra1,
                                           String extra2,
                                           String domainID,
                                           String questionID) {

        Message m = new Message();
        m.setBody(textContent);
        m.setTo(participant);
        FooMessage fooMessage = new FooMessage(m);
        fooMessage.setDomainId(domainID);
        fooMessage.setFrom(S.prefs.getUserID());
        fooMessage.setMessagetype(body_conetnt_type);
        fooMessage.setExtra1(extra1);
        fooMessage.setExtra2(extra2);
        // Outgoing messages are built as already read.
        fooMessage.setRead(1);
        fooMessage.setQuestionId(questionID);
        // When the participant is a key in the domain's groups map the message is flagged pubsub
        // with user type 1 and the sender JID set to the sender; an unknown domain leaves it a
        // one-to-one message.
        if (DomainManager.getDomainById(domainID) != null && DomainManager.getDomainById(domainID).getGroupsMap().containsKey(participant)) {
            fooMessage.setPubsub(true);
            fooMessage.setUsertype(1);
            fooMessage.setSenderJID(fooMessage.getFrom());
        }
        return fooMessage;
    }

    /**
     * Any exception while reading the stored profile, including a missing one, yields null, which
     * the two callers below turn into defaults.
     */
    private Profile getCurrentUserProfile() {
        try {
            return S.prefs.getUserProfile().getProfile();
        } catch (Exception e) {
            return null;
        }
    }

    private String getCurrentUserProfileNickname() {
        Profile p = getCurrentUserProfile();
        return p != null ? p.getFullname() : "UNKNOWN";
    }

    private String getCurrentUserProfileAvatar() {
        Profile p = getCurrentUserProfile();
        return p != null ? p.getImage() : "";
    }

    /**
     * Sends no broadcast: it wraps the message in a RayChatMessage and hands it to
     * RayNotificationHandler.
     */
    private void broadcastNewUnreadMessage(FooMessage m) {
        LogDisplayer.getInstance().displayLogMessage("ACRA", "broadcastNewUnreadMessage");
        RayChatMessage rcm = new RayChatMessage(m);
        RayNotificationHandler.getInstance().onIncomingMessageReceived(rcm);
    }


    /**
     * Cuts at the first slash, e.g. "user@host/res/x" becomes "user@host"; a JID with no slash is
     * returned unchanged.
     */
    private String getBareJId(String jid){
        return jid.contains("/") ? jid.split("/")[0] : jid;
    }


    /**
     * When connectivity returns, it reconnects only from CONNECTING_FAILED and
     * AUTHENTICATION_ERROR. Other stopped states are retried from handleConnectionStatus instead.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "networkReceiver " + intent.getAction());
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    if (isNetworkAvailable()) {
                        LogDisplayer.getInstance().displayLogMessage(TAG, "networkReceiver: network available");
                        XMPPStatus status = rayXMPPManager.getCurrentStatus();
                        // The status is read when the broadcast arrives; for example network back
                        // while started with CONNECTING_FAILED leads to openConnection, while
                        // RECONNECTING_FAILED does nothing.
                        if (hasStarted && (status == XMPPStatus.CONNECTING_FAILED || status == XMPPStatus.AUTHENTICATION_ERROR)) {
                            LogDisplayer.getInstance().displayLogMessage(TAG, "networkReceiver: status = " + status + ", requesting to connect");
                            openConnection();
                        } else {
                            LogDisplayer.getInstance().displayLogMessage(TAG, "networkReceiver: status is not a failed connect, do nothing");
                        }
                    } else {
                        LogDisplayer.getInstance().displayLogMessage(TAG, "networkReceiver: network unavailable");
                    }
                    break;
            }
        }
    };

    /**
     * Unregisters first so a repeat call does not register the receiver twice; synchronized so
     * register and unregister do not interleave across threads.
     */
    private synchronized void registerNetworkBroadcastReceiver() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "registerNetworkBroadcastReceiver");

        unRegisterNetworkBroadcastReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            // Registered on the application context, so it stays active until
            // unRegisterNetworkBroadcastReceiver removes it.
            getApplicationContext().registerReceiver(networkReceiver, filter);
        } catch (final Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "registerNetworkBroadcastReceiver, exception: " + e.getClass().getSimpleName() + ", " + e.getMessage());
        }
    }

    private synchronized void unRegisterNetworkBroadcastReceiver() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "unRegisterNetworkBroadcastReceiver");
        try {
            // Throws IllegalArgumentException when the receiver is not registered, as on the first
            // registration; the catch logs it and continues.
            getApplicationContext().unregisterReceiver(networkReceiver);
        } catch (final Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "unRegisterNetworkBroadcastReceiver, exception: " + e.getClass().getSimpleName() + ", " + e.getMessage());
        }
    }

    private boolean isNetworkAvailable() {
        return ConnectivityUtils.isNetworkAvailable(getApplicationContext());
    }


    /**
     * Four statuses count as stopped. RECONNECTING_FAILED and CONNECTION_CLOSED_ERROR do not, so
     * openConnection() does nothing while the status is either of them.
     */
    private boolean isConnectionStopped() {
        final XMPPStatus status = rayXMPPManager.getCurrentStatus();
        switch (status) {
            case AUTHENTICATION_ERROR:
            case NOT_CONNECTED:
            case CONNECTING_FAILED:
            case CONNECTION_CLOSED:
                LogDisplayer.getInstance().displayLogMessage(TAG, "isConnectionStopped called returning true, status=" + status);
                return true;
            default:
                LogDisplayer.getInstance().displayLogMessage(TAG, "isConnectionStopped called returning false, status=" + status);
                return false;
        }
    }

    /**
     * Unregisters first so a second call does not leave two registrations. These actions arrive
     * only when sent through LocalBroadcastManager.
     */
    private void registerChatServiceReceiver() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "registerChatServiceReceiver");
        unregisterChatServiceReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("mobi.ixtevan.foochat.action.UPLOAD_RESULT");
        filter.addAction("mobi.ixtevan.foochat.action.DOWNLOAD_RESULT");
        filter.addAction("mobi.ixtevan.foochat.action.APP_IN_BACKGROUND");
        filter.addAction("mobi.ixtevan.foochat.action.APP_IN_FOREGROUND");
        filter.addAction("mobi.ixtevan.foochat.action.LOGGED_OUT");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(chatServiceReceiver, filter);
    }

    private void unregisterChatServiceReceiver() {
        LogDisplayer.getInstance().displayLogMessage(TAG, "unregisterChatServiceReceiver");
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(chatServiceReceiver);
    }


    private BroadcastReceiver chatServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogDisplayer.getInstance().displayLogMessage(TAG, "broadcast receiver got action: " + action);
            if (action == null) {
                return;
            }
            if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.LOGGED_OUT")) {
                stop();
                // The next account signed in gets a manager of its own, not this one's contacts.
                clearChatHandler();
            } else if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.UPLOAD_RESULT")) {
                // Every string extra starts as an empty string, so an absent extra leaves ""
                // rather than null.
                String localPath = "", fileSize = "", messageID = "", result = "", uploadPath = "", thumblink = "", duration = "", mime = "", part = "", domainID = "";
                boolean is_file = false;
                if (intent.hasExtra("path")) {
                    uploadPath = intent.getStringExtra("path");
                }
                if (intent.hasExtra("thumblink")) {
                    thumblink = intent.getStringExtra("thumblink");
                }
                if (intent.hasExtra("duration")) {
                    // The duration is read as a long and turned into text, e.g. 4200 becomes
                    // "4200"; absent leaves "".
                    duration = "" + intent.getLongExtra("duration", 0);
                }
                if (intent.hasExtra("mime")) {
                    mime = intent.getStringExtra("mime");
                }
                boolean success = intent.getBooleanExtra("isSuccess", false);
                if (intent.hasExtra("messageid")) {
                    messageID = intent.getStringExtra("messageid");
                }
                if (intent.hasExtra("participant")) {
                    part = intent.getStringExtra("participant");
                }
                if (intent.hasExtra("domain_id")) {
                    domainID = intent.getStringExtra("domain_id");
                }
                if (intent.hasExtra("size")) {
                    fileSize = intent.getStringExtra("size");
                }
                if (intent.hasExtra("name")) {
                    result = intent.getStringExtra("name");
                }
                if (intent.hasExtra("is_file")) {
                    is_file = intent.getBooleanExtra("is_file", false);
                }
                if (intent.hasExtra("local_path")) {
                    localPath = intent.getStringExtra("local_path");
                }
                // On success the kind is chosen in this order: is_file, then exactly image/jpeg,
                // then a mime containing mp4, then one containing audio; for example "video/mp4"
                // goes to sendVideo, while "image/png" sends nothing.
                if (success) {
                    if (is_file) {
                        // The local path is stored under the message id through
                        // S.prefs.setFilesPaths before the file is sent.
                        HashMap<String, String> ulFP = S.prefs.getFilesPaths();
                        ulFP.put(messageID, localPath);
                        S.prefs.setFilesPaths(ulFP);
                        sendFile(part, result, messageID, uploadPath, domainID, fileSize);
                    } else if (mime.equalsIgnoreCase("image/jpeg")) {
                        LogDisplayer.getInstance().displayLogMessage(TAG, "sending an image rayChatHandler");
                        sendImage(part, messageID, thumblink, uploadPath, domainID);
                    } else if (mime.contains("mp4")) {
                        sendVideo(part, messageID, thumblink, uploadPath, domainID);
                    } else if (mime.contains("audio")) {
                        sendAudio(part, messageID, uploadPath, domainID, duration);
                    }
                } else {
                    // A failed upload shows a toast, marks the row STATUS_UPLOAD_FAILED and sends
                    // nothing.
                    Toast.makeText(getApplicationContext(), "upload failed", Toast.LENGTH_SHORT).show();
                    getDatabase().updateMessageStatus(messageID, DB.STATUS_UPLOAD_FAILED);
                    sendNewMessageBroadcast(part);
                }
                activeRequests.remove(messageID);
            } else if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.DOWNLOAD_RESULT")) {
                // This extra is named failed: true means the download failed and the row is marked
                // STATUS_DOWNLOAD_FAILED; false records the downloaded path.
                boolean result = intent.getBooleanExtra("failed", false);
                String messageID = intent.getStringExtra("messageid");
                String imagepath = intent.getStringExtra("path");
                String part = intent.getStringExtra("participant");
                if (result) {
                    getDatabase().updateMessageStatus(messageID, DB.STATUS_DOWNLOAD_FAILED);
                } else {
                    getDatabase().updateImageDownloaded(messageID, imagepath);
                }
                sendNewMessageBroadcast(part);
            } else if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.APP_IN_BACKGROUND")) {
                // Background sends away presence and foreground sends online presence; nothing
                // else changes.
                if (rayXMPPManager != null) {
                    rayXMPPManager.sendAwayStatus();
                }
            } else if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.APP_IN_FOREGROUND")) {
                if (rayXMPPManager != null) {
                    rayXMPPManager.sendOnlineStatus();
                }
            }

        }
    };

    /**
     * Starts UpdateEventService with the event id and a state of "delete" or "edit"; any other
     * service state does nothing.
     */
    private void updateEvent(BotServiceObject.ServiceStateEnum serviceState, String eventID) {
        switch (serviceState) {
            case SRV_EVENT_DELETE:
                Intent deleteEvent = new Intent(App.mContext, UpdateEventService.class);
                deleteEvent.putExtra("event_id", eventID);
                deleteEvent.putExtra("state", "delete");
                App.mContext.startService(deleteEvent);
                break;

            case SRV_EVENT_EDIT:
                Intent editEvent = new Intent(App.mContext, UpdateEventService.class);
                editEvent.putExtra("event_id", eventID);
                editEvent.putExtra("state", "edit");
                App.mContext.startService(editEvent);
                break;
        }
    }

}
