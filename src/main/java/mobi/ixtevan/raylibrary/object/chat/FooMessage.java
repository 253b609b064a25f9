/*
 * Wraps one chat message, built either from explicit fields or from a Smack Message, into a
 * serializable object with getters and setters. The Message constructor copies the addresses,
 * stanza id and body, then reads optional extension namespaces in a fixed order. The local
 * extension supplies the sender, type, ids, extras and any bot payload. The server extension and
 * the delay information then replace the timestamp, the command namespace forces
 * TYPE_SERVER_COMMAND, and the admin namespace sets the user type. Each parsed timestamp is
 * shifted by the session's time difference and stored as a decimal string.
 */
package mobi.ixtevan.raylibrary.object.chat;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.bot.BotMessageParser;

import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.json.JSONException;

/**
 * Uses default Java serialization, so every non-transient field, including msg and botMessage,
 * must itself be serializable when an instance is written out.
 */
public class FooMessage implements Serializable {

    /**
     * Changing this value makes instances that were serialized earlier unreadable.
     */
    private static final long serialVersionUID = -724882356966254395L;

    private Message msg;

    /**
     * Read flag held as an int that starts at 0; only setRead changes it.
     */
    private int read = 0;

    /**
     * Integer content type codes, read from the contenttype or messagetype extension value.
     * setMessagetype also assigns TYPE_EMPTY when a text message has no body.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_FILE = 4;
    public static final int TYPE_LOCATION = 5;
    public static final int TYPE_SERVER_COMMAND = 6;
    public static final int TYPE_STAR_RATING = 7;
    public static final int TYPE_NOTIFICATION = 8;
    public static final int TYPE_EMPTY = 9;

    /**
     * Namespace of the local extension, parsed first by the Message constructor.
     */
    public static final String NAMESPACE = "customnamespace";

    /**
     * Each of these namespaces, when present on an incoming Message, triggers its own parsing step
     * after the local extension.
     */
    public static final String SERVERNAMESPACE = "serverextras";
    public static final String SERVERCOMMANDNAMESPACE = "servercommand";
    public static final String ADMINEXTRASNAMESPACE = "adminextras";

    /**
     * Element names read from the extension elements. timestamp is read in both the local and
     * server extensions, and usertype in the local, server and admin ones.
     */
    public static final String PARAM_NICKNAME = "nickname";
    public static final String PARAM_SENDER = "sender";
    public static final String PARAM_CONTENTTYPE = "contenttype";
    public static final String PARAM_MESSAGETYPE = "messagetype";
    public static final String PARAM_MESSAGEID = "messageid";
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_EXTRA1 = "extra1";
    public static final String PARAM_EXTRA2 = "extra2";
    public static final String PARAM_AVATAR_URL = "avatarurl";
    public static final String PARAM_DOMAIN_ID = "domain";
    public static final String PARAM_USERTYPE = "usertype";

    /**
     * Node name from the local extension; it becomes the nickname when the message has no from
     * address.
     */
    public static final String PARAM_NODE_NAME = "nodename";

    /**
     * The payload value holds JSON that BotMessageParser turns into a BotMessage.
     */
    public static final String PARAM_BOT_PAYLOAD = "payload";
    public static final String PARAM_LANGUAGE = "language";

    private String stanzaId;
    private String to;
    private String from;
    private String body;
    private String messageid;
    private int messagetype;
    private int messagestatus;
    private String extra1;
    private String extra2;
    private String avatarurl;
    private String nickname;
    private String senderJID;
    /**
     * Decimal string. When it comes from delay information it is in epoch milliseconds, after
     * subtracting the session time difference.
     */
    private String timestamp;
    private int usertype;
    private int isusergroup;

    /**
     * These fields are set together from a bot payload in parseLocalExtension. A question starts
     * pending, not acked and not highlighted.
     */
    private BotMessage botMessage;
    private boolean question;
    private boolean pending;
    private boolean acked;
    private boolean highlighted;
    private String domainId;
    private String questionId;

    /**
     * Parsing fills nodeID and senderName only when the incoming message has no from address.
     * nodeID has no setter.
     */
    private boolean pubsub;
    private String nodeID;
    private String senderName;

    /**
     * Only messagestatus is set here; the other fields keep Java defaults. messagetype is
     * therefore 0 (TYPE_TEXT) without the empty-body check.
     */
    public FooMessage() {
        this.messagestatus = 0;
    }

    /**
     * body is set before messagetype, since setMessagetype checks it to pick TYPE_EMPTY.
     */
    public FooMessage(String from, String to, int messagetype, String body, String domain, String extra1, String extra2) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.setMessagetype(messagetype);
        this.domainId = domain;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    /**
     * Keeps the Message, which getMsg returns; instances made by the other constructors return
     * null there.
     */
    public FooMessage(Message msg) {
        this.msg = msg;

        usertype = 0;
        messagestatus = 0;
        // Addresses are converted to strings, and a missing one stays null. parseLocalExtension
        // handles a null from by taking the node id from the recipient.
        from = msg.getFrom() != null ? msg.getFrom().toString() : null;
        to = msg.getTo() != null ? msg.getTo().toString() : null;

        stanzaId = (msg.getStanzaId());
        // The body must be read before the extensions, because the type chosen during parsing
        // depends on it.
        body = msg.getBody();

        DefaultExtensionElement localExtension = (DefaultExtensionElement) msg.getExtension(NAMESPACE);
        DefaultExtensionElement serverExtension = (DefaultExtensionElement) msg.getExtension(SERVERNAMESPACE);
        DefaultExtensionElement comandExtension = (DefaultExtensionElement) msg.getExtension(SERVERCOMMANDNAMESPACE);
        DefaultExtensionElement adminExtension = (DefaultExtensionElement) msg.getExtension(ADMINEXTRASNAMESPACE);

        // Order matters. For example, if the local extension gives contenttype 1 and the command
        // namespace is also present, the final type is 6. Likewise, a server extension or delay
        // information overwrites a timestamp the local extension set.
        if (localExtension != null)
            parseLocalExtension(localExtension);

        if (serverExtension != null)
            parseServerExtension(serverExtension);
        if (comandExtension != null)
            setMessagetype(TYPE_SERVER_COMMAND);

        if (adminExtension != null)
            parseAdminExtras(adminExtension);

        DelayInformation delayInformation = null;
        // Any failure while fetching the delay extension is ignored and treated as if no delay
        // were present.
        try {
            delayInformation = (DelayInformation) msg.getExtension("x", "jabber:x:delay");
        } catch (Exception e) {
            // ignore
        }
        if (delayInformation != null) {
            // Converted to epoch milliseconds and shifted like the extension timestamps. A stamp
            // of 1000000 ms with a time difference of 250 is stored as "999750".
            timestamp = "" + (delayInformation.getStamp().getTime() - Session.get().getTimediff());
        }

        isusergroup = 0;

    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    /**
     * Reads only the user type. A null or empty value leaves usertype at 0, and non-numeric text
     * throws NumberFormatException out of the constructor.
     */
    private void parseAdminExtras(DefaultExtensionElement de5) {

        String sUserType = de5.getValue(PARAM_USERTYPE);

        if ((sUserType != null) && (sUserType.length() > 0))
            usertype = Integer.parseInt(sUserType);
    }

    /**
     * Runs in this order: plain fields and type, then the bot payload, then the sender fixes when
     * from is null, then the timestamp and user type.
     */
    private void parseLocalExtension(DefaultExtensionElement defaultExtensionElement) {
        nickname = (defaultExtensionElement.getValue(PARAM_NICKNAME));
        senderJID = (defaultExtensionElement.getValue(PARAM_SENDER));

        // contenttype takes precedence over messagetype. contenttype "1" with messagetype "0"
        // gives TYPE_IMAGE. With neither present the type is TYPE_TEXT, or TYPE_EMPTY if the body
        // is empty.
        if (defaultExtensionElement.getValue(PARAM_CONTENTTYPE) != null)
            setMessagetype(Integer.parseInt(defaultExtensionElement.getValue(PARAM_CONTENTTYPE)));
        else if (defaultExtensionElement.getValue(PARAM_MESSAGETYPE) != null)
            setMessagetype(Integer.parseInt(defaultExtensionElement.getValue(PARAM_MESSAGETYPE)));
        else
            setMessagetype(TYPE_TEXT); //just incase above not there

        messageid = (defaultExtensionElement.getValue(PARAM_MESSAGEID));
        extra1 = (defaultExtensionElement.getValue(PARAM_EXTRA1));
        extra2 = (defaultExtensionElement.getValue(PARAM_EXTRA2));
        avatarurl = (defaultExtensionElement.getValue(PARAM_AVATAR_URL));
        // A bot payload below may replace this domain with the bot message's own domain.
        domainId = (defaultExtensionElement.getValue(PARAM_DOMAIN_ID));

        // PARSE JSON PAYLOAD
        String payload = defaultExtensionElement.getValue(PARAM_BOT_PAYLOAD);

        // PARSE NEW BOT MESSAGE
        if (payload != null) {

            try {
                // messageid is passed to the parser, so it must be read before this call.
                botMessage = BotMessageParser.parse(messageid, payload);
                question = botMessage.isQuestion();
                domainId = botMessage.getDomainID();
                pending = question; // pending is true if question
                acked = false;
                highlighted = false;
                pubsub = false;

            } catch (JSONException e) {
                // If parsing throws, only botMessage is cleared. question, pending and the other
                // bot flags keep their defaults, and domainId keeps the extension value.
                botMessage = null;
                e.printStackTrace();
            }

        }

        setAvatarurl(avatarurl);

        // No sender: the node id is taken from the recipient's resource
        if (from == null) {
            // Requires to to be non-null and to contain a '/', so that index 1 exists. For
            // example, "a/b" gives a nodeID of "b".
            String[] fromNew = to.split("/");
            nodeID = fromNew[1];

            String mNodeName = defaultExtensionElement.getValue(PARAM_NODE_NAME);
            // The extension nickname is preferred as the sender name. Contacts are searched only
            // when it is absent, and the first contact whose user id equals senderJID wins.
            String mSenderName = nickname; // local extension
            if (mSenderName == null) {
                ArrayList<User> mList = ContactsStore.getInstance().getContacts();
                if (mList != null) {
                    for (User mUser : mList) {
                        // SENDER NAME
                        if (mUser.getUserId().equals(senderJID)) {
                            mSenderName = mUser.getName();
                            break;
                        }
                    }
                }
            }

            // From here on, from holds the sender JID, nickname holds the node name (possibly
            // null) and the display name lives in senderName.
            from = senderJID;
            nickname = mNodeName;
            senderName = mSenderName;

        }

        if ((defaultExtensionElement.getValue(PARAM_TIMESTAMP)) != null) {

            // Parsed as a double and rounded to a long, so "1500.6" becomes 1501 before the
            // correction.
            final double time = Double.parseDouble(defaultExtensionElement.getValue(PARAM_TIMESTAMP));

            // Subtract the time difference to correct the timestamp
            long corrected = (Math.round(time) - Session.get().getTimediff());

            // In the local extension, the user type is read only when a timestamp is present.
            String sUserType = defaultExtensionElement.getValue(PARAM_USERTYPE);

            if ((sUserType != null) && (sUserType.length() > 0))
                usertype = Integer.parseInt(sUserType);

            timestamp = "" + corrected;

        }
    }

    /**
     * Expects a timestamp value. Double.parseDouble throws on null or non-numeric text, and the
     * exception propagates out of the constructor.
     */
    private void parseServerExtension(DefaultExtensionElement se5) {

        final double time = Double.parseDouble(se5.getValue(PARAM_TIMESTAMP));

        // Subtract the time difference to correct the timestamp
        long corrected = (Math.round(time) - Session.get().getTimediff());

        String sUserType = se5.getValue(PARAM_USERTYPE);

        if ((sUserType != null) && (sUserType.length() > 0))
            usertype = Integer.parseInt(sUserType);

        timestamp = "" + corrected;
    }


    /**
     * Falls back to senderJID when from is null. After the no-sender branch of
     * parseLocalExtension, from already equals senderJID.
     */
    public String getFrom() {
        if (from == null)
            return senderJID;
        else
            return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public int getMessagestatus() {
        return messagestatus;
    }

    public void setMessagestatus(int messagestatus) {
        this.messagestatus = messagestatus;
    }

    public int getMessagetype() {
        return messagetype;
    }

    /**
     * Only TYPE_TEXT is remapped. TYPE_IMAGE with a null body stays TYPE_IMAGE, while TYPE_TEXT
     * with "" becomes TYPE_EMPTY. A later setBody does not re-evaluate the type.
     */
    public void setMessagetype(int messagetype) {

        if ((messagetype == TYPE_TEXT) && ((body == null) || (body.isEmpty())))
            this.messagetype = TYPE_EMPTY;
        else
            this.messagetype = messagetype;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getIsusergroup() {
        return isusergroup;
    }

    public void setIsusergroup(int isusergroup) {
        this.isusergroup = isusergroup;
    }

    public BotMessage getBotMessage() {
        return botMessage;
    }

    public void setBotMessage(BotMessage botMessage) {
        this.botMessage = botMessage;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public Message getMsg() {
        return msg;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isPubsub() {
        return pubsub;
    }

    public void setPubsub(boolean pubsub) {
        this.pubsub = pubsub;
    }

    public String getSenderJID() {
        return senderJID;
    }

    public void setSenderJID(String senderJID) {
        this.senderJID = senderJID;
    }

    public String getNodeID() {
        return nodeID;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

}
