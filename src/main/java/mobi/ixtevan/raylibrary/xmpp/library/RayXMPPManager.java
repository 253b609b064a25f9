/*
 * Holds one Smack TCP connection at a time and routes everything that happens on it through
 * notifyListeners to the registered OnXMPPManagerListeners on the main thread. startConnection
 * rebuilds the connection from freshly read credentials and registers the connection,
 * reconnection, stanza, roster and receipt listeners before connecting and logging in. After
 * authentication the connection listener loads the contacts, sends presence and sets the status.
 * Sending and group calls need an authenticated connection, and group changes run on their own
 * thread through runInBackground. The chat and contact maps are shared between Smack's threads and
 * callers, so every access locks on the map itself, and callers get copies.
 */
package mobi.ixtevan.raylibrary.xmpp.library;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.AbstractRosterListener;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.pubsub.AccessModel;
import org.jivesoftware.smackx.pubsub.Affiliation;
import org.jivesoftware.smackx.pubsub.ConfigureForm;
import org.jivesoftware.smackx.pubsub.EventElement;
import org.jivesoftware.smackx.pubsub.ItemsExtension;
import org.jivesoftware.smackx.pubsub.LeafNode;
import org.jivesoftware.smackx.pubsub.NodeExtension;
import org.jivesoftware.smackx.pubsub.NotificationType;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.jivesoftware.smackx.pubsub.PubSubManager;
import org.jivesoftware.smackx.pubsub.PublishModel;
import org.jivesoftware.smackx.pubsub.SimplePayload;
import org.jivesoftware.smackx.pubsub.Subscription;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.packet.DataForm;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.activity.GroupProfileActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.MessageHandlers.UpdateProfileMessageHandler;
import mobi.ixtevan.raylibrary.object.chat.FooContact;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.xmpp.management.OnXMPPManagerListener;
import mobi.ixtevan.raylibrary.xmpp.management.RayXMPPConfigurationHelper;

/**
 * The app's XMPP client (Smack over TCP). It connects and logs in with the chat credentials of
 * the configuration, keeps the connection alive (reconnection, pings) and reports to its
 * listeners: connection status, incoming messages as {@link FooMessage}, delivery receipts, read
 * markers and typing states.
 * <p>
 * One-to-one messages are chat stanzas carrying the app's properties (type, extras, domain,
 * sender's nickname and avatar) in a "customnamespace" element, with a delivery receipt request.
 * Groups are pubsub nodes on the configuration's pubsub service: the node's title is the group
 * title and its description a JSON object with the group's images, admin and domain; members are
 * subscribers with the publisher affiliation, and a group message is a published item whose
 * payload is the message stanza. Items coming back from a node are handed on as messages to
 * "own JID/node id" without a sender, which FooMessage reads as a group message.
 */
public class RayXMPPManager {

    private static final String TAG = RayXMPPManager.class.getSimpleName();

    /**
     * Element holding the message properties; the namespaces are FooMessage's.
     */
    private static final String PROPERTIES_ELEMENT = "properties";
    /**
     * Registered with the same provider as the properties, so its children read as name/value
     * pairs; processMessage hands such messages to UpdateProfileMessageHandler.
     */
    private static final String UPDATE_PROFILE_ELEMENT = "update-profile";
    /**
     * sendMessageReadAcknowledgement writes a "displayed" marker in this namespace, and
     * processMessage reads one back as a read status.
     */
    private static final String CHAT_MARKERS_NAMESPACE = "urn:xmpp:chat-markers:0";
    private static final String DISPLAYED_ELEMENT = "displayed";
    private static final String PUBSUB_EVENT_NAMESPACE = "http://jabber.org/protocol/pubsub#event";
    /**
     * The node configuration field holding the group's JSON description; groupForm writes it and
     * saveGroupWithNode reads it.
     */
    private static final String GROUP_DESCRIPTION_FIELD = "pubsub#description";

    private final Context context;
    private XMPPConfiguration configuration;
    private XMPPTCPConnection connection;
    /**
     * Written from Smack's threads, the caller's thread and the reconnection callbacks, and read
     * from any thread through getCurrentStatus.
     */
    private volatile XMPPStatus currentStatus = XMPPStatus.NOT_CONNECTED;

    /**
     * Copy-on-write lets notifyListeners iterate while listeners are added or removed, without a
     * lock.
     */
    private final List<OnXMPPManagerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by bare JID; insertion order is kept, and getChats copies it.
     */
    private final LinkedHashMap<String, Chat> chats = new LinkedHashMap<>();
    /**
     * Keyed by the roster entry's bare JID string; presence updates look contacts up by the same
     * form.
     */
    private final HashMap<String, FooContact> contacts = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Incoming properties are read back as DefaultExtensionElement, as FooMessage expects.
        DefaultExtensionElementProvider provider = new DefaultExtensionElementProvider();
        // Four namespaces share the "properties" element name, so each needs its own registration.
        for (String namespace : new String[]{FooMessage.NAMESPACE, FooMessage.SERVERNAMESPACE,
                FooMessage.SERVERCOMMANDNAMESPACE, FooMessage.ADMINEXTRASNAMESPACE}) {
            ProviderManager.addExtensionProvider(PROPERTIES_ELEMENT, namespace, provider);
        }
        ProviderManager.addExtensionProvider(UPDATE_PROFILE_ELEMENT, FooMessage.NAMESPACE, provider);
    }

    public RayXMPPManager(Context context, XMPPConfiguration configuration) {
        // The application context lives as long as the process, unlike an activity passed in; the
        // fallback covers a context with no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
    }

    public void addListener(OnXMPPManagerListener listener) {
        // Duplicates are ignored, so a listener is called once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnXMPPManagerListener listener) {
        listeners.remove(listener);
    }

    // ---------------------------------------------------------------- connection

    /**
     * Connects and logs in; blocking, so it runs off the main thread. The settings are built
     * from the credentials stored now: sign-in stores them after this manager was built, and
     * another account signed in on the device stores its own.
     */
    public synchronized void startConnection() {
        // When already logged in, the existing connection and its chats are kept, and the status
        // is only re-announced.
        if (connection != null && connection.isConnected() && connection.isAuthenticated()) {
            setStatus(XMPPStatus.CONNECTION_ESTABLISHED);
            return;
        }
        // This replaces the configuration given to the constructor, so the credentials and servers
        // are those stored at this moment.
        configuration = RayXMPPConfigurationHelper.generate(context);
        // Missing credentials end here as AUTHENTICATION_ERROR, with no connection made and any
        // old connection left as it was.
        if (TextUtils.isEmpty(configuration.getAuthUsername()) || TextUtils.isEmpty(configuration.getAuthPassword())) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "no chat credentials, not connecting");
            setStatus(XMPPStatus.AUTHENTICATION_ERROR);
            return;
        }

        // The old connection's listeners come off and it is dropped before a new one is built, so
        // its late events no longer reach this manager; the chats are cleared because they were
        // made on the old connection.
        releaseConnection();
        connection = XMPPConnectionProvider.generateXMPPTCPConnection(configuration);
        connection.addConnectionListener(connectionListener);
        ReconnectionManager.getInstanceFor(connection).addReconnectionListener(reconnectionListener);
        // Async stanza listeners run on Smack's threads, so both listeners report only through
        // notifyListeners or under the map locks.
        connection.addAsyncStanzaListener(messageListener, StanzaTypeFilter.MESSAGE);
        connection.addAsyncStanzaListener(presenceListener, StanzaTypeFilter.PRESENCE);
        Roster.getInstanceFor(connection).addRosterListener(rosterListener);

        DeliveryReceiptManager receiptManager = DeliveryReceiptManager.getInstanceFor(connection);
        // In "always" mode, every incoming receipt request is answered automatically.
        receiptManager.setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        // receiptId is the id of the acknowledged message, the same stanza id that
        // sendNewXmppMessage reported through onMessageServerIdCreated, so listeners can match the
        // two.
        receiptManager.addReceiptReceivedListener((fromJid, toJid, receiptId, receipt) ->
                notifyListeners(listener -> listener.onMessageDeliveryStatusUpdated(bare(fromJid), receiptId, true)));
        // The interval is in seconds and applies to this connection's PingManager.
        PingManager.getInstanceFor(connection).setPingInterval(configuration.getPingIntervalSeconds());

        try {
            // The status is set before the blocking connect; a failure becomes CONNECTING_FAILED,
            // and login is not attempted.
            setStatus(XMPPStatus.CONNECTING);
            connection.connect();
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "connect failed: " + e);
            setStatus(XMPPStatus.CONNECTING_FAILED);
            return;
        }
        try {
            setStatus(XMPPStatus.AUTHENTICATING);
            // Login takes only the local part: "user@host" logs in as "user".
            connection.login(localpart(configuration.getAuthUsername()), configuration.getAuthPassword());
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "login failed: " + e);
            // The connection is closed before AUTHENTICATION_ERROR is set, so the next
            // startConnection finds it not authenticated and builds a new one.
            connection.disconnect();
            setStatus(XMPPStatus.AUTHENTICATION_ERROR);
        }
    }

    /**
     * The connection object and its listeners stay in place; the next startConnection releases
     * them. CONNECTION_CLOSED is set even when no connection exists.
     */
    public synchronized void closeConnection() {
        if (connection != null) {
            connection.disconnect();
        }
        setStatus(XMPPStatus.CONNECTION_CLOSED);
    }

    private void releaseConnection() {
        if (connection != null) {
            connection.removeConnectionListener(connectionListener);
            connection.removeAsyncStanzaListener(messageListener);
            connection.removeAsyncStanzaListener(presenceListener);
            Roster.getInstanceFor(connection).removeRosterListener(rosterListener);
            // Only an open connection is disconnected; the reference is dropped either way.
            if (connection.isConnected()) {
                connection.disconnect();
            }
            connection = null;
        }
        synchronized (chats) {
            chats.clear();
        }
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public boolean isAuthenticated() {
        return connection != null && connection.isAuthenticated();
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    public XMPPStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * The field changes at once, but listeners hear on the main thread, so getCurrentStatus may
     * already hold a later status when a notification arrives.
     */
    private void setStatus(XMPPStatus status) {
        currentStatus = status;
        notifyListeners(listener -> listener.onConnectionStatusUpdated(status));
    }

    private final ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void connected(XMPPConnection xmppConnection) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "connected");
        }

        @Override
        public void authenticated(XMPPConnection xmppConnection, boolean resumed) {
            // This also runs for a resumed stream. Contacts load first, then presence is sent,
            // then CONNECTION_ESTABLISHED; if the roster is not in yet, rosterListener loads the
            // contacts later.
            loadContacts();
            sendPresence(Presence.Mode.available);
            setStatus(XMPPStatus.CONNECTION_ESTABLISHED);
        }

        @Override
        public void connectionClosed() {
            setStatus(XMPPStatus.CONNECTION_CLOSED);
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "connection closed on error: " + e);
            setStatus(XMPPStatus.CONNECTION_CLOSED_ERROR);
        }
    };

    private final ReconnectionListener reconnectionListener = new ReconnectionListener() {
        @Override
        public void reconnectingIn(int seconds) {
            // Smack counts the delay down; only 0, the moment the attempt starts, becomes
            // CONNECTING.
            if (seconds == 0) {
                setStatus(XMPPStatus.CONNECTING);
            }
        }

        @Override
        public void reconnectionFailed(Exception e) {
            setStatus(XMPPStatus.RECONNECTING_FAILED);
        }
    };

    // ---------------------------------------------------------------- presence and contacts

    public void sendOnlineStatus() {
        sendPresence(Presence.Mode.available);
    }

    public void sendAwayStatus() {
        sendPresence(Presence.Mode.away);
    }

    private void sendPresence(Presence.Mode mode) {
        // Before login this does nothing, and no error is reported.
        if (!isAuthenticated()) {
            return;
        }
        try {
            // Away is sent as an available presence with mode away, so contacts still see the user
            // as available.
            Presence presence = new Presence(Presence.Type.available);
            presence.setMode(mode);
            connection.sendStanza(presence);
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "presence not sent: " + e);
        }
    }

    /**
     * The roster entries, by bare JID, with the presence last received for each.
     */
    public HashMap<String, FooContact> getContacts() {
        synchronized (contacts) {
            // The map is copied so callers can iterate without the lock, but the FooContact
            // objects are the same ones that presence updates change.
            return new HashMap<>(contacts);
        }
    }

    private void loadContacts() {
        if (connection == null) {
            return;
        }
        Roster roster = Roster.getInstanceFor(connection);
        synchronized (contacts) {
            // An existing contact keeps its object and only its name is refreshed, so presence
            // already set on it is then overwritten from the roster below.
            for (RosterEntry entry : roster.getEntries()) {
                String jid = entry.getJid().toString();
                FooContact contact = contacts.get(jid);
                if (contact == null) {
                    contact = new FooContact(jid, entry.getName());
                    contacts.put(jid, contact);
                } else {
                    contact.setName(entry.getName());
                }
                // Smack's Roster.getPresence gives an unavailable presence when none is known, so
                // presence is never null here.
                Presence presence = roster.getPresence(entry.getJid());
                contact.setAvailable(presence.isAvailable());
                contact.setStatus(presence.getStatus());
            }
        }
    }

    /**
     * The roster arrives after login: the contacts are read once its entries are in, and again
     * when an entry is added or renamed.
     */
    private final RosterListener rosterListener = new AbstractRosterListener() {
        @Override
        public void entriesAdded(Collection<Jid> addresses) {
            loadContacts();
        }

        @Override
        public void entriesUpdated(Collection<Jid> addresses) {
            loadContacts();
        }
    };

    private final StanzaListener presenceListener = stanza -> {
        Presence presence = (Presence) stanza;
        // Without a sender, the presence cannot be matched to a contact, and bare() would fail on
        // it.
        if (presence.getFrom() == null) {
            return;
        }
        // Every resource of a contact maps to one entry, so the last presence from any device
        // wins: phone available then desktop unavailable leaves the contact unavailable.
        String jid = bare(presence.getFrom());
        synchronized (contacts) {
            FooContact contact = contacts.get(jid);
            // Presence from JIDs that are not in the map is ignored; contacts are created only by
            // loadContacts.
            if (contact != null) {
                contact.setAvailable(presence.isAvailable());
                contact.setStatus(presence.getStatus());
            }
        }
    };

    // ---------------------------------------------------------------- chats

    /**
     * The chat with jid, made on first use; null while not connected or for a malformed JID.
     */
    public Chat addChat(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return null;
        }
        // The resource is stripped, "user@host/phone" becoming "user@host", so every resource
        // shares one chat.
        String bareJid = bareOf(jid);
        synchronized (chats) {
            Chat chat = chats.get(bareJid);
            // Without a connection, an existing chat is still returned, but no new one is made and
            // null comes back.
            if (chat == null && connection != null) {
                EntityBareJid entity = JidCreate.entityBareFromOrNull(bareJid);
                if (entity == null) {
                    return null;
                }
                chat = ChatManager.getInstanceFor(connection).createChat(entity);
                chats.put(bareJid, chat);
            }
            return chat;
        }
    }

    /**
     * Stores the conversation described by its extras ("participant", "domain_id", "nickname",
     * "avatarurl", "usertype", "isusergroup") in the chat database, where the chats list reads
     * it, tells the screens, and opens the chat of a person (a group, whose participant is a
     * node, needs nothing more).
     */
    public void addChat(Bundle extras) {
        if (extras == null) {
            return;
        }
        String participant = extras.getString("participant");
        // A conversation is a group when the extras say so, when its participant has no "@", or
        // when a domain lists it as a group.
        boolean group = extras.getInt("isusergroup", 0) == 1 || isGroupNode(participant);
        // The row is stored before the broadcast, so a receiver reading the database finds it.
        DB.getInstance(context).addChat(participant, extras.getString("domain_id"), extras.getString("nickname"),
                extras.getString("avatarurl"), extras.getInt("usertype", 0), group ? 1 : 0);
        Intent intent = new Intent("mobi.ixtevan.foochat.action.NEW_CHAT_RECEIVED");
        intent.putExtra("participant", participant);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // Only a person's conversation gets a Smack chat; group messages go through pubsub
        // instead.
        if (!group) {
            addChat(participant);
        }
    }

    public LinkedHashMap<String, Chat> getChats() {
        synchronized (chats) {
            return new LinkedHashMap<>(chats);
        }
    }

    // ---------------------------------------------------------------- sending

    /**
     * Sends a message of the conversation with participant (a user's JID, or a group's node id).
     * The stored message (messageDBID) is told its stanza id, marked sending and then sent.
     *
     * @return false when it could not be sent (not connected, bad JID, server refused).
     */
    public boolean sendNewXmppMessage(String participant, String text, String messageDBID, int messageType,
                                      int messageCategory, String extra1, String extra2, String domainId,
                                      String nickname, String avatar) {
        // Nothing is reported to listeners when this returns false here.
        if (!isAuthenticated() || TextUtils.isEmpty(participant)) {
            return false;
        }
        // This decides the route: a pubsub publish for a group, a direct chat stanza otherwise.
        boolean isGroup = isGroupNode(participant);
        Message message = new Message();
        message.setType(Message.Type.chat);
        message.setBody(text);

        DefaultExtensionElement properties = new DefaultExtensionElement(PROPERTIES_ELEMENT, FooMessage.NAMESPACE);
        properties.setValue(FooMessage.PARAM_MESSAGETYPE, String.valueOf(messageType));
        // The receiver reads contenttype first: it carries the message type too (the category is
        // only the type the sender stores).
        properties.setValue(FooMessage.PARAM_CONTENTTYPE, String.valueOf(messageType));
        // The local database id travels in the properties next to the stanza id.
        properties.setValue(FooMessage.PARAM_MESSAGEID, messageDBID);
        properties.setValue(FooMessage.PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        setIfPresent(properties, FooMessage.PARAM_EXTRA1, extra1);
        setIfPresent(properties, FooMessage.PARAM_EXTRA2, extra2);
        setIfPresent(properties, FooMessage.PARAM_DOMAIN_ID, domainId);
        setIfPresent(properties, FooMessage.PARAM_NICKNAME, nickname);
        setIfPresent(properties, FooMessage.PARAM_AVATAR_URL, avatar);
        // processGroupEvent compares this sender with the own JID to drop the user's own group
        // messages when they come back from the node.
        properties.setValue(FooMessage.PARAM_SENDER, ownBareJid());
        if (isGroup) {
            Group group = findGroup(participant);
            String nodeName = group != null ? group.getTitle() : null;
            if (nodeName == null) {
                // A group not read since sign-in (its info not opened) is named as its conversation's row.
                try (Cursor chat = DB.getInstance(context).getParticipant(participant)) {
                    if (chat.moveToFirst()) {
                        nodeName = chat.getString(chat.getColumnIndexOrThrow("NICKNAME"));
                    }
                }
            }
            setIfPresent(properties, FooMessage.PARAM_NODE_NAME, nodeName);
            // "1" marks the message as a group message for the receiver.
            properties.setValue(FooMessage.PARAM_USERTYPE, "1");
        }
        message.addExtension(properties);

        // The message already carries its stanza id; it becomes both the pubsub item id and the id
        // a delivery receipt will name.
        String stanzaId = message.getStanzaId();
        // Both notifications are posted before sending, so listeners see the message as sending
        // even when this then returns false.
        notifyListeners(listener -> listener.onMessageServerIdCreated(messageDBID, stanzaId));
        notifyListeners(listener -> listener.onMessageSending(messageDBID));
        try {
            if (isGroup) {
                LeafNode node = getPubSubManager().getLeafNode(participant);
                // The whole message, properties included, is serialized as the item payload; group
                // messages carry no receipt request.
                node.publish(new PayloadItem<>(stanzaId, new SimplePayload(message.toXML(null).toString())));
            } else {
                Jid to = JidCreate.entityBareFromOrNull(bareOf(participant));
                // A malformed JID returns false after the sending notifications were already
                // posted.
                if (to == null) {
                    return false;
                }
                message.setTo(to);
                // The receipt request makes the recipient's client answer, which receiptManager's
                // listener reports as delivered under stanzaId.
                DeliveryReceiptRequest.addTo(message);
                connection.sendStanza(message);
            }
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "message not sent: " + e);
            return false;
        }
        // Success is reported only after the send call returned without throwing; the flag is 1
        // for a group and 0 for a person.
        notifyListeners(listener -> listener.onMessageSentSuccess(participant, stanzaId, isGroup ? 1 : 0));
        return true;
    }

    /**
     * Tells the participant that its message was read (a chat marker with the message's id).
     */
    public boolean sendMessageReadAcknowledgement(String participant, String messageID) {
        // Groups get no read markers; only a person's JID can be addressed.
        if (!isAuthenticated() || TextUtils.isEmpty(participant) || TextUtils.isEmpty(messageID)
                || isGroupNode(participant)) {
            return false;
        }
        Jid to = JidCreate.entityBareFromOrNull(bareOf(participant));
        if (to == null) {
            return false;
        }
        // The marker message has no body; processMessage on the receiving side sees the displayed
        // element and reports the message read.
        Message marker = new Message(to, Message.Type.chat);
        marker.addExtension(StandardExtensionElement.builder(DISPLAYED_ELEMENT, CHAT_MARKERS_NAMESPACE)
                .addAttribute("id", messageID).build());
        try {
            connection.sendStanza(marker);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tells every contact (and the user's other devices) the user's new nickname and picture.
     */
    public void updateProfileMessage(String from, String nickname, String fname, String lname, String imagePath, String domainID) {
        if (!isAuthenticated()) {
            return;
        }
        DefaultExtensionElement update = new DefaultExtensionElement(UPDATE_PROFILE_ELEMENT, FooMessage.NAMESPACE);
        setIfPresent(update, "jid", from);
        setIfPresent(update, "nickname", nickname);
        setIfPresent(update, "fname", fname);
        setIfPresent(update, "lname", lname);
        setIfPresent(update, "avatarurl", imagePath);
        setIfPresent(update, FooMessage.PARAM_DOMAIN_ID, domainID);
        // The recipients come from a snapshot of the roster contacts, and the same update element
        // is attached to every message.
        ArrayList<String> recipients = new ArrayList<>(getContacts().keySet());
        for (String recipient : recipients) {
            Jid to = JidCreate.entityBareFromOrNull(recipient);
            if (to == null) {
                continue;
            }
            Message message = new Message(to, Message.Type.normal);
            message.addExtension(update);
            try {
                connection.sendStanza(message);
            } catch (Exception e) {
                // A failed recipient is only logged, and the remaining recipients still receive
                // the update.
                LogDisplayer.getInstance().displayLogMessage(TAG, "profile update not sent to " + recipient + ": " + e);
            }
        }
    }

    // ---------------------------------------------------------------- receiving

    private final StanzaListener messageListener = this::processMessage;

    /**
     * The checks run in a fixed order: pubsub event, profile update, read marker, receipt, chat
     * state, then content. The first match returns, except for chat states, which can fall through
     * to content.
     */
    private void processMessage(Stanza stanza) {
        Message message = (Message) stanza;

        EventElement event = message.getExtension("event", PUBSUB_EVENT_NAMESPACE);
        if (event != null) {
            processGroupEvent(event);
            return;
        }
        if (message.getExtension(UPDATE_PROFILE_ELEMENT, FooMessage.NAMESPACE) != null) {
            new UpdateProfileMessageHandler().handleMessage(message, context);
            return;
        }
        // The sender is reduced to a bare JID; it is null for messages with no sender, which are
        // dropped further down.
        String from = message.getFrom() != null ? bare(message.getFrom()) : null;

        ExtensionElement marker = message.getExtension(DISPLAYED_ELEMENT, CHAT_MARKERS_NAMESPACE);
        if (marker instanceof StandardExtensionElement) {
            String id = ((StandardExtensionElement) marker).getAttributeValue("id");
            notifyListeners(listener -> listener.onMessageReadStatusUpdated(from, id));
            return;
        }
        // DeliveryReceiptManager's listener has already reported this receipt, so it is not passed
        // on as a message.
        if (message.getExtension("received", "urn:xmpp:receipts") != null) {
            // A receipt: the receipt manager reports it.
            return;
        }

        ExtensionElement chatStateElement = message.getExtension(ChatStateExtension.NAMESPACE);
        // A chat state is reported even when the same message also has content, in which case both
        // notifications are sent.
        ChatStateExtension chatState = chatStateElement instanceof ChatStateExtension ? (ChatStateExtension) chatStateElement : null;
        // Content means a body or a FooMessage or server-command element; a bare typing
        // notification has none.
        boolean hasContent = message.getBody() != null || message.getExtension(FooMessage.NAMESPACE) != null
                || message.getExtension(FooMessage.SERVERCOMMANDNAMESPACE) != null;
        if (chatState != null && from != null) {
            boolean composing = chatState.getChatState() == ChatState.composing;
            notifyListeners(listener -> listener.onChatStateChanged(from, composing));
        }
        // Error messages pass even without content, so a bounced stanza reaches onMessageReceived.
        if (!hasContent && message.getType() != Message.Type.error) {
            return;
        }
        if (from == null) {
            return;
        }
        FooMessage fooMessage = new FooMessage(message);
        notifyListeners(listener -> listener.onMessageReceived(from, fooMessage));
    }

    /**
     * Each item published to a group node is a message of that group: it is handed on addressed
     * to "own JID/node id" without a sender. The user's own items (its sent messages coming back)
     * are skipped.
     */
    private void processGroupEvent(EventElement event) {
        NodeExtension nodeExtension = event.getEvent();
        if (!(nodeExtension instanceof ItemsExtension)) {
            return;
        }
        ItemsExtension items = (ItemsExtension) nodeExtension;
        // The node id serves as the conversation's participant for each item.
        String nodeId = items.getNode();
        for (Object item : items.getItems()) {
            if (!(item instanceof PayloadItem)) {
                continue;
            }
            ExtensionElement payload = ((PayloadItem<?>) item).getPayload();
            if (payload == null) {
                continue;
            }
            try {
                // The payload holds the message XML that sendNewXmppMessage published, so it
                // parses back into a Message.
                Message groupMessage = PacketParserUtils.parseStanza(payload.toXML(null).toString());
                DefaultExtensionElement properties = groupMessage.getExtension(PROPERTIES_ELEMENT, FooMessage.NAMESPACE);
                String sender = properties != null ? properties.getValue(FooMessage.PARAM_SENDER) : null;
                // A sender is compared in bare form: "user@host/phone" matches own "user@host",
                // and the item is skipped.
                if (sender != null && bareOf(sender).equals(ownBareJid())) {
                    continue;
                }
                groupMessage.setFrom((Jid) null);
                // Own "user@host" and node "group_ab12" give the recipient "user@host/group_ab12",
                // with the node id as the resource.
                groupMessage.setTo(JidCreate.fromOrThrowUnchecked(ownBareJid() + "/" + nodeId));
                groupMessage.setType(Message.Type.chat);
                FooMessage fooMessage = new FooMessage(groupMessage);
                notifyListeners(listener -> listener.onMessageReceived(nodeId, fooMessage));
            } catch (Exception e) {
                LogDisplayer.getInstance().displayLogMessage(TAG, "group item not read: " + e);
            }
        }
    }

    // ---------------------------------------------------------------- groups

    private PubSubManager getPubSubManager() {
        // This throws for a malformed pubsub service address.
        return PubSubManager.getInstance(connection, JidCreate.bareFromOrThrowUnchecked(configuration.getPubSubServerURL()));
    }

    /**
     * Creates the group's node (members only may see and post), makes the creator its owner and
     * the participants publishers, subscribes everybody and stores the group in its domain.
     *
     * @return the new group, or null when the server refused.
     */
    public Group createGroup(String title, String imageURL, String avatarURL, String domainID, ArrayList<String> participantsJIDs) {
        if (!isAuthenticated()) {
            return null;
        }
        try {
            // Missing images and domain are stored as empty strings, so every description has the
            // same four keys.
            JSONObject description = new JSONObject();
            description.put("image_url", imageURL != null ? imageURL : "");
            description.put("thumbnail_url", avatarURL != null ? avatarURL : "");
            description.put("admin_jid", ownBareJid());
            description.put("domain_id", domainID != null ? domainID : "");

            // The node id is "group_" plus 32 hex digits; it has no "@", which isGroupNode relies
            // on.
            String nodeId = "group_" + UUID.randomUUID().toString().replace("-", "");
            LeafNode node = (LeafNode) getPubSubManager().createNode(nodeId, groupForm(title, description.toString()));

            List<Affiliation> affiliations = new ArrayList<>();
            ArrayList<String> members = new ArrayList<>();
            // The creator is listed first and gets no affiliation entry. A participant equal to
            // the creator or to an earlier participant is skipped, so each member appears once.
            members.add(ownBareJid());
            if (participantsJIDs != null) {
                for (String jid : participantsJIDs) {
                    String member = bareOf(jid);
                    if (!members.contains(member)) {
                        members.add(member);
                        affiliations.add(new Affiliation(JidCreate.bareFromOrThrowUnchecked(member), Affiliation.Type.publisher));
                    }
                }
            }
            // Without other participants there are no affiliations to change, and the request is
            // skipped.
            if (!affiliations.isEmpty()) {
                node.modifyAffiliationAsOwner(affiliations);
            }
            List<Subscription> subscriptions = new ArrayList<>();
            for (String member : members) {
                subscriptions.add(new Subscription(JidCreate.bareFromOrThrowUnchecked(member), nodeId, null, Subscription.State.subscribed));
            }
            // Every member is subscribed, the creator included, so all of them receive the node's
            // items.
            node.modifySubscriptionsAsOwner(subscriptions);

            // The group's members are the subscribed list, with the creator first.
            Group group = new Group(nodeId, title, description);
            group.setParticipants(members);
            Domain.addOrUpdateGroup(group);
            return group;
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "group not created: " + e);
            return null;
        }
    }

    /**
     * Whitelist access limits the node to affiliated users, and the publishers model lets only
     * publishers and owners post. Items persist up to 1000, and payloads travel in notifications,
     * which processGroupEvent needs to read messages.
     */
    private static ConfigureForm groupForm(String title, String description) {
        ConfigureForm form = new ConfigureForm(DataForm.Type.submit);
        form.setTitle(title);
        form.setAccessModel(AccessModel.whitelist);
        form.setPublishModel(PublishModel.publishers);
        form.setPersistentItems(true);
        form.setDeliverPayloads(true);
        // Normal messages (not headlines) are kept by the server for a member who is signed out.
        form.setNotificationType(NotificationType.normal);
        form.setMaxItems(1000);
        FormField descriptionField = new FormField(GROUP_DESCRIPTION_FIELD);
        descriptionField.setType(FormField.Type.text_single);
        form.addField(descriptionField);
        // The description field is declared as text-single and then given its answer.
        form.setAnswer(GROUP_DESCRIPTION_FIELD, description);
        return form;
    }

    /**
     * Subscribes the user to a group's node, so its messages arrive.
     */
    public void subscribeToNode(String node) throws Exception {
        // Failures are thrown to the caller, unlike the group changes below, which only log them.
        getPubSubManager().getLeafNode(node).subscribe(ownBareJid());
    }

    /**
     * Failures are only logged; the caller cannot tell whether the change was made.
     */
    public void changeGroupAffiliations(String node, Affiliation.Type type, String user) {
        try {
            LeafNode leafNode = getPubSubManager().getLeafNode(node);
            leafNode.modifyAffiliationAsOwner(Collections.singletonList(
                    new Affiliation(JidCreate.bareFromOrThrowUnchecked(bareOf(user)), type)));
        } catch (Exception e) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "affiliation not changed: " + e);
        }
    }

    /**
     * Reads a group's node (title, description, subscribers) and stores the group in its domain and
     * its conversation (name and picture) in the chat database, where the chats list reads it.
     *
     * @param notify when true, the screens are told that the chat list changed
     */
    public Group saveGroupWithNode(String nodeId, boolean notify) throws Exception {
        // The local configuration is the node's form; it shadows the manager's configuration field
        // inside this method.
        LeafNode node = getPubSubManager().getLeafNode(nodeId);
        ConfigureForm configuration = node.getNodeConfiguration();
        String title = configuration.getTitle();
        FormField descriptionField = configuration.getField(GROUP_DESCRIPTION_FIELD);
        String description = descriptionField != null ? descriptionField.getFirstValue() : null;
        // An empty or missing description becomes an empty JSON object; a description that is not
        // valid JSON throws to the caller.
        JSONObject details = TextUtils.isEmpty(description) ? new JSONObject() : new JSONObject(description);
        Group group = new Group(nodeId, title, details);
        List<Subscription> subscriptions;
        // The owner query fails with an XMPP error for a non-owner, who then gets only their own
        // subscriptions.
        try {
            subscriptions = node.getSubscriptionsAsOwner();
        } catch (XMPPException.XMPPErrorException notOwner) {
            subscriptions = node.getSubscriptions();
        }
        Domain.addOrUpdateGroup(group, subscriptions);
        // The conversation is stored with usertype 0 and the group flag 1, named by the node title
        // and pictured by the small avatar.
        DB.getInstance(context).addChat(nodeId, group.getDomainID(), title, group.getImgAvatarSm(), 0, 1);
        if (notify) {
            Intent intent = new Intent("mobi.ixtevan.foochat.action.NEW_CHAT_RECEIVED");
            intent.putExtra("participant", nodeId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        return group;
    }

    /**
     * A null image URL keeps the current one. The whole configuration form is sent again, and a
     * new Group with the old participants replaces the old one in its domain.
     */
    public void editGroup(RayBaseActivity activity, Group group, String title, String imgSmURL, String imgLgURL, Runnable completionHandler) {
        runInBackground(activity, completionHandler, () -> {
            JSONObject description = new JSONObject();
            description.put("image_url", imgLgURL != null ? imgLgURL : group.getImgAvatarLg());
            description.put("thumbnail_url", imgSmURL != null ? imgSmURL : group.getImgAvatarSm());
            description.put("admin_jid", group.getAdminJID());
            description.put("domain_id", group.getDomainID());
            LeafNode node = getPubSubManager().getLeafNode(group.getNodeID());
            node.sendConfigurationForm(groupForm(title, description.toString()));
            Group edited = new Group(group.getNodeID(), title, description);
            edited.setParticipants(group.getParticipants());
            Domain.addOrUpdateGroup(edited);
        });
    }

    public void addUserToGroup(RayBaseActivity activity, String participant, Group group, Runnable completionHandler) {
        runInBackground(activity, completionHandler, () -> {
            String member = bareOf(participant);
            LeafNode node = getPubSubManager().getLeafNode(group.getNodeID());
            // The affiliation is set before the subscription, in the same order createGroup uses;
            // the local group is updated only after both calls succeed.
            node.modifyAffiliationAsOwner(Collections.singletonList(
                    new Affiliation(JidCreate.bareFromOrThrowUnchecked(member), Affiliation.Type.publisher)));
            node.modifySubscriptionsAsOwner(Collections.singletonList(
                    new Subscription(JidCreate.bareFromOrThrowUnchecked(member), group.getNodeID(), null, Subscription.State.subscribed)));
            // The participant list is copied before adding, and the member is added only once.
            ArrayList<String> participants = new ArrayList<>(group.getParticipants());
            if (!participants.contains(member)) {
                participants.add(member);
            }
            group.setParticipants(participants);
        });
    }

    public void removeUserFromGroup(GroupProfileActivity activity, String participant, Group group, Runnable completionHandler) {
        runInBackground(activity, completionHandler, () -> {
            String member = bareOf(participant);
            LeafNode node = getPubSubManager().getLeafNode(group.getNodeID());
            // Removal runs in reverse: the subscription ends first, then the affiliation is
            // cleared to none.
            node.modifySubscriptionsAsOwner(Collections.singletonList(
                    new Subscription(JidCreate.bareFromOrThrowUnchecked(member), group.getNodeID(), null, Subscription.State.none)));
            node.modifyAffiliationAsOwner(Collections.singletonList(
                    new Affiliation(JidCreate.bareFromOrThrowUnchecked(member), Affiliation.Type.none)));
            ArrayList<String> participants = new ArrayList<>(group.getParticipants());
            participants.remove(member);
            group.setParticipants(participants);
        });
    }

    /**
     * Leaves a group: the user stops receiving it and is no longer a member.
     */
    public void exitGroup(RayBaseActivity activity, Group group, Runnable completionHandler) {
        runInBackground(activity, completionHandler, () -> {
            LeafNode node = getPubSubManager().getLeafNode(group.getNodeID());
            // Only the subscription ends; the node's affiliation for the user is not changed here.
            node.unsubscribe(ownBareJid());
            group.setNotMember(true);
            ArrayList<String> participants = new ArrayList<>(group.getParticipants());
            participants.remove(ownBareJid());
            group.setParticipants(participants);
        });
    }

    private interface GroupTask {
        void run() throws Exception;
    }

    /**
     * Runs a group change off the main thread; the completion runs on the main thread once it
     * succeeded, a failure shows the generic error of the screen.
     */
    private void runInBackground(RayBaseActivity activity, Runnable completionHandler, GroupTask task) {
        // Each call starts a new thread, so concurrent group changes are not ordered against each
        // other.
        new Thread(() -> {
            boolean success;
            try {
                // Without login, the task fails before touching the server and takes the toast
                // path.
                if (!isAuthenticated()) {
                    throw new SmackException.NotConnectedException();
                }
                task.run();
                success = true;
            } catch (Exception e) {
                LogDisplayer.getInstance().displayLogMessage(TAG, "group change failed: " + e);
                success = false;
            }
            boolean succeeded = success;
            // The completion runs only on success, and the toast is skipped when there is no
            // activity or it is finishing.
            mainHandler.post(() -> {
                if (succeeded) {
                    if (completionHandler != null) {
                        completionHandler.run();
                    }
                } else if (activity != null && !activity.isFinishing()) {
                    activity.showGenericErrorToast();
                }
            });
        }, "RayXMPPManager-group").start();
    }

    /**
     * Domains are searched in the order of the copied map's values, and the first domain holding
     * the node id wins.
     */
    private Group findGroup(String nodeId) {
        for (Domain domain : allDomains()) {
            Group group = domain.getGroupsMap().get(nodeId);
            if (group != null) {
                return group;
            }
        }
        return null;
    }

    private static List<Domain> allDomains() {
        // A null domain map yields an empty list, so findGroup returns null.
        java.util.Map<String, Domain> domains = mobi.ixtevan.raylibrary.Domain.DomainManager.getDomains();
        return domains != null ? new ArrayList<>(domains.values()) : new ArrayList<>();
    }

    /**
     * A participant is a group when it is no JID (group node ids have no "@") or when a domain
     * knows it as a group.
     */
    private boolean isGroupNode(String participant) {
        // "group_ab12" counts as a group by its missing "@"; "user@host" counts only if a domain
        // lists it as a group; null is never a group.
        return participant != null && (!participant.contains("@") || findGroup(participant) != null);
    }

    // ---------------------------------------------------------------- helpers

    private interface ListenerCall {
        void call(OnXMPPManagerListener listener);
    }

    /**
     * Listeners are called on the main thread, where they update the database and the screens.
     */
    private void notifyListeners(ListenerCall call) {
        Runnable dispatch = () -> {
            for (OnXMPPManagerListener listener : listeners) {
                call.call(listener);
            }
        };
        // On the main thread the listeners run before this returns; from other threads they run
        // later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            mainHandler.post(dispatch);
        }
    }

    private String ownBareJid() {
        // After login the server-bound JID is used; before it, the bare form of the configured
        // username is used.
        if (connection != null && connection.getUser() != null) {
            return connection.getUser().asBareJid().toString();
        }
        return bareOf(configuration.getAuthUsername());
    }

    private static void setIfPresent(DefaultExtensionElement element, String name, String value) {
        if (value != null) {
            element.setValue(name, value);
        }
    }

    private static String bare(Jid jid) {
        return jid.asBareJid().toString();
    }

    private static String bareOf(String jid) {
        if (jid == null) {
            return "";
        }
        // "user@host/phone" gives "user@host"; a string without a slash comes back unchanged, and
        // null gives "".
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    private static String localpart(String username) {
        // The text before the first "@" is the local part; a name without "@" comes back
        // unchanged.
        int at = username.indexOf('@');
        return at >= 0 ? username.substring(0, at) : username;
    }

    /**
     * Reads a properties element as name/value pairs: each child element's name and text.
     */
    private static class DefaultExtensionElementProvider extends ExtensionElementProvider<DefaultExtensionElement> {
        @Override
        public DefaultExtensionElement parse(XmlPullParser parser, int initialDepth) throws Exception {
            // The element takes its name and namespace from the tag the parser stands on, so one
            // provider serves every registered pair.
            DefaultExtensionElement element = new DefaultExtensionElement(parser.getName(), parser.getNamespace());
            while (true) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Each child must hold only text: XmlPullParser's nextText throws on a nested
                    // element, and a repeated child name overwrites the earlier value.
                    String value = parser.nextText();
                    element.setValue(name, value);
                } else if (eventType == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                } else if (eventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }
            }
            return element;
        }
    }
}
