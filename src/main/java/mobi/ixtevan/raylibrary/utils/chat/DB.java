package mobi.ixtevan.raylibrary.utils.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.User;

/**
 * The chat store on the device: one SQLite database with the messages of every conversation, the
 * conversations (chats) and the nickname and avatar last seen for each user.
 * <p>
 * Message rows are addressed by their row id (_id, the "DB id" or "column id" that the chat code
 * passes around) and, once the server has given one, by MESSAGE_SERVER_ID; incoming messages keep
 * their stanza id in STANZA_ID. STATUS holds the message state:
 * 0 unsent, 1 sent, 2 delivered (also every received message), 3 uploading, 4 downloading,
 * 5 upload failed, 6 download failed, 7 downloaded, 9 read, 11 sending failed, 12 sending.
 * Times are epoch milliseconds kept as text.
 */
public class DB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "foochat.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_MESSAGES = "MESSAGES";
    public static final String TABLE_CHATS = "CHATS";
    public static final String TABLE_USERS = "USERS";

    public static final int STATUS_UNSENT = 0;
    public static final int STATUS_SENT = 1;
    public static final int STATUS_DELIVERED = 2;
    public static final int STATUS_UPLOADING = 3;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_UPLOAD_FAILED = 5;
    public static final int STATUS_DOWNLOAD_FAILED = 6;
    public static final int STATUS_DOWNLOADED = 7;
    public static final int STATUS_READ = 9;
    public static final int STATUS_SEND_FAILED = 11;
    public static final int STATUS_SENDING = 12;

    private static DB instance;

    public static synchronized DB getInstance(Context context) {
        if (instance == null) {
            instance = new DB(context.getApplicationContext());
        }
        return instance;
    }

    private DB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_MESSAGES + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "PARTICIPANT TEXT, "
                + "FROM_USER TEXT, "
                + "TO_USER TEXT, "
                + "STANZA_ID TEXT, "
                + "MESSAGE_SERVER_ID TEXT, "
                + "MESSAGE TEXT, "
                + "MESSAGE_TYPE INTEGER DEFAULT 0, "
                + "STATUS INTEGER DEFAULT 0, "
                + "EXTRA1 TEXT, "
                + "EXTRA2 TEXT, "
                + "IMAGE_PATH TEXT, "
                + "DOMAINID TEXT, "
                + "NICKNAME TEXT, "
                + "AVATAR TEXT, "
                + "SENDER_JID TEXT, "
                + "SENDER_NAME TEXT, "
                + "USERTYPE INTEGER DEFAULT 0, "
                + "ISPUBSUB INTEGER DEFAULT 0, "
                + "ISBOT INTEGER DEFAULT 0, "
                + "QUESTIONID TEXT, "
                + "ISQUESTION INTEGER DEFAULT 0, "
                + "ISPENDING INTEGER DEFAULT 0, "
                + "ISHIGHLIGHTED INTEGER DEFAULT 0, "
                + "ISREAD INTEGER DEFAULT 0, "
                + "ISACKED INTEGER DEFAULT 0, "
                + "TIME_CREATED TEXT)");
        db.execSQL("CREATE INDEX MESSAGES_PARTICIPANT ON " + TABLE_MESSAGES + " (PARTICIPANT, DOMAINID)");
        db.execSQL("CREATE INDEX MESSAGES_SERVER_ID ON " + TABLE_MESSAGES + " (MESSAGE_SERVER_ID)");
        db.execSQL("CREATE INDEX MESSAGES_STANZA_ID ON " + TABLE_MESSAGES + " (STANZA_ID)");
        db.execSQL("CREATE TABLE " + TABLE_CHATS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "PARTICIPANT TEXT NOT NULL, "
                + "DOMAINID TEXT NOT NULL, "
                + "NICKNAME TEXT, "
                + "IMAGE TEXT, "
                + "TYPE INTEGER DEFAULT 0, "
                + "ISGROUP INTEGER DEFAULT 0, "
                + "INVITED_USERS TEXT, "
                + "TIME_CREATED TEXT, "
                + "UNIQUE (PARTICIPANT, DOMAINID))");
        db.execSQL("CREATE TABLE " + TABLE_USERS + " ("
                + "USERID TEXT PRIMARY KEY, "
                + "NICKNAME TEXT, "
                + "IMAGE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists so far; a future version migrates here.
    }

    // ---------------------------------------------------------------- messages

    /**
     * Stores a message of the conversation with participant and returns its row id (-1 when the
     * insert failed). The sender is kept as a bare JID, so it compares with the user's own id.
     */
    public long addMessage(String participant, FooMessage message) {
        ContentValues values = new ContentValues();
        values.put("PARTICIPANT", participant);
        values.put("FROM_USER", bareJid(message.getFrom()));
        values.put("TO_USER", bareJid(message.getTo()));
        values.put("STANZA_ID", message.getStanzaId());
        values.put("MESSAGE", message.getBody());
        values.put("MESSAGE_TYPE", message.getMessagetype());
        values.put("STATUS", message.getMessagestatus());
        values.put("EXTRA1", message.getExtra1());
        values.put("EXTRA2", message.getExtra2());
        values.put("DOMAINID", message.getDomainId());
        values.put("NICKNAME", message.getNickname());
        values.put("AVATAR", message.getAvatarurl());
        values.put("SENDER_JID", message.getSenderJID());
        values.put("SENDER_NAME", message.getSenderName());
        values.put("USERTYPE", message.getUsertype());
        values.put("ISPUBSUB", message.isPubsub() ? 1 : 0);
        values.put("ISBOT", message.getBotMessage() != null ? 1 : 0);
        values.put("QUESTIONID", message.getQuestionId());
        values.put("ISQUESTION", message.isQuestion() ? 1 : 0);
        values.put("ISPENDING", message.isPending() ? 1 : 0);
        values.put("ISHIGHLIGHTED", message.isHighlighted() ? 1 : 0);
        values.put("ISREAD", message.getRead());
        values.put("ISACKED", message.isAcked() ? 1 : 0);
        String time = message.getTimestamp();
        values.put("TIME_CREATED", time != null ? time : String.valueOf(System.currentTimeMillis()));
        long id = getWritableDatabase().insert(TABLE_MESSAGES, null, values);
        // A received bot question is known by its row id (the id its bot message gets, and the
        // one its answers carry), so that answering marks it no longer pending.
        if (id >= 0 && message.isQuestion() && message.getQuestionId() == null) {
            ContentValues question = new ContentValues();
            question.put("QUESTIONID", String.valueOf(id));
            getWritableDatabase().update(TABLE_MESSAGES, question, "_id = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    public boolean messageExists(String stanzaId) {
        return exists("SELECT 1 FROM " + TABLE_MESSAGES + " WHERE STANZA_ID = ? OR MESSAGE_SERVER_ID = ? LIMIT 1",
                stanzaId, stanzaId);
    }

    /**
     * Sets the state of one message, found by its row id or, failing that, by its server id.
     */
    public void updateMessageStatus(String messageId, int status) {
        if (messageId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("STATUS", status);
        getWritableDatabase().update(TABLE_MESSAGES, values,
                "_id = ? OR MESSAGE_SERVER_ID = ?", new String[]{messageId, messageId});
    }

    /**
     * The state of the message with this row id, or null when there is no such row.
     */
    public Integer getMessageStatusByColumnId(String messageId) {
        if (messageId == null) {
            return null;
        }
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT STATUS FROM " + TABLE_MESSAGES + " WHERE _id = ?", new String[]{messageId});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Links the stored message (row id) to the id the server knows it by.
     */
    public void updateMessageServerID(String messageId, String messageServerId) {
        if (messageId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("MESSAGE_SERVER_ID", messageServerId);
        getWritableDatabase().update(TABLE_MESSAGES, values, "_id = ?", new String[]{messageId});
    }

    public void updateMessageSent(String participant, String messageServerId) {
        updateStatusByServerId(participant, messageServerId, STATUS_SENT, false);
    }

    /**
     * A delivery receipt never turns a message that was already read back to delivered.
     */
    public void updateMessageDelivered(String participant, String messageServerId) {
        updateStatusByServerId(participant, messageServerId, STATUS_DELIVERED, true);
    }

    public void updateMessageRead(String participant, String messageServerId) {
        updateStatusByServerId(participant, messageServerId, STATUS_READ, false);
    }

    private void updateStatusByServerId(String participant, String messageServerId, int status, boolean keepRead) {
        if (participant == null || messageServerId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("STATUS", status);
        String where = "PARTICIPANT = ? AND (MESSAGE_SERVER_ID = ? OR STANZA_ID = ?)";
        if (keepRead) {
            where += " AND STATUS <> " + STATUS_READ;
        }
        getWritableDatabase().update(TABLE_MESSAGES, values, where,
                new String[]{participant, messageServerId, messageServerId});
    }

    /**
     * Marks a received message as acknowledged: its read receipt has been sent.
     */
    public void updateMessageAsAcked(String participant, String messageId) {
        if (participant == null || messageId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("ISACKED", 1);
        values.put("ISREAD", 1);
        getWritableDatabase().update(TABLE_MESSAGES, values,
                "PARTICIPANT = ? AND (STANZA_ID = ? OR MESSAGE_SERVER_ID = ?)",
                new String[]{participant, messageId, messageId});
    }

    /**
     * Every message of the question is no longer pending once it has been answered.
     */
    public void markMessagesAnswered(String questionId) {
        ContentValues values = new ContentValues();
        values.put("ISPENDING", 0);
        getWritableDatabase().update(TABLE_MESSAGES, values, "QUESTIONID = ?", new String[]{questionId});
    }

    public void updateMessageTime(String messageId, String time) {
        if (messageId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("TIME_CREATED", time);
        getWritableDatabase().update(TABLE_MESSAGES, values, "_id = ?", new String[]{messageId});
    }

    /**
     * Keeps where a received image was saved and marks it downloaded.
     */
    public void updateImageDownloaded(String messageId, String imagePath) {
        if (messageId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("IMAGE_PATH", imagePath);
        values.put("STATUS", STATUS_DOWNLOADED);
        getWritableDatabase().update(TABLE_MESSAGES, values, "_id = ?", new String[]{messageId});
    }

    /**
     * The one row of this conversation with this row id; the caller closes the cursor.
     */
    public Cursor getCursorByColumnId(String participant, String messageId) {
        return getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_MESSAGES + " WHERE PARTICIPANT = ? AND _id = ?",
                new String[]{participant, messageId});
    }

    /**
     * The messages still waiting to be sent, oldest first; the caller closes the cursor.
     */
    public Cursor getUnsentChatMessages() {
        return getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_MESSAGES + " WHERE STATUS = ? ORDER BY _id",
                new String[]{String.valueOf(STATUS_UNSENT)});
    }

    /**
     * The text messages the bot sent in a domain, newest first, at most limit of them; the caller
     * closes the cursor.
     */
    public Cursor getBotTextMessages(int limit, String domainId) {
        return getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_MESSAGES
                        + " WHERE ISBOT = 1 AND MESSAGE_TYPE = ? AND DOMAINID = ?"
                        + " ORDER BY CAST(TIME_CREATED AS INTEGER) DESC, _id DESC LIMIT ?",
                new String[]{String.valueOf(FooMessage.TYPE_TEXT), String.valueOf(domainId), String.valueOf(limit)});
    }

    /**
     * An upload that was running when the app stopped has failed.
     */
    public void resetUploadingStatus() {
        replaceStatus(STATUS_UPLOADING, STATUS_UPLOAD_FAILED);
        replaceStatus(STATUS_DOWNLOADING, STATUS_DOWNLOAD_FAILED);
    }

    /**
     * A message that was being sent when the connection went away counts as failed.
     */
    public void resetSendingStatus() {
        replaceStatus(STATUS_SENDING, STATUS_SEND_FAILED);
    }

    /**
     * Failed messages go back to unsent, so the next resend picks them up.
     */
    public void resetUnsentStatus() {
        replaceStatus(STATUS_SEND_FAILED, STATUS_UNSENT);
    }

    private void replaceStatus(int from, int to) {
        ContentValues values = new ContentValues();
        values.put("STATUS", to);
        getWritableDatabase().update(TABLE_MESSAGES, values, "STATUS = ?", new String[]{String.valueOf(from)});
    }

    // ---------------------------------------------------------------- chats

    public boolean chatExists(String chatId, String domainId) {
        return exists("SELECT 1 FROM " + TABLE_CHATS + " WHERE PARTICIPANT = ? AND DOMAINID = ? LIMIT 1",
                chatId, domainId);
    }

    public void addChat(String chatId, String domainId, String nickname, String profileUri, int type, int isGroup) {
        addChat(chatId, domainId, nickname, profileUri, type, isGroup, null);
    }

    /**
     * Adds the conversation, or rewrites it when it is already stored for that domain. Invited
     * users (JID to name) are kept as a JSON object.
     */
    public void addChat(String chatId, String domainId, String nickname, String profileUri, int type, int isGroup,
                        HashMap<String, String> invitedUsers) {
        if (chatId == null || domainId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("PARTICIPANT", chatId);
        values.put("DOMAINID", domainId);
        values.put("NICKNAME", nickname);
        values.put("IMAGE", profileUri);
        values.put("TYPE", type);
        values.put("ISGROUP", isGroup);
        if (invitedUsers != null) {
            JSONObject users = new JSONObject();
            for (Map.Entry<String, String> entry : invitedUsers.entrySet()) {
                try {
                    users.put(entry.getKey(), entry.getValue());
                } catch (Exception ignored) {
                    // a null key cannot be stored
                }
            }
            values.put("INVITED_USERS", users.toString());
        }
        values.put("TIME_CREATED", String.valueOf(System.currentTimeMillis()));
        getWritableDatabase().insertWithOnConflict(TABLE_CHATS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored conversation with this participant (PARTICIPANT, DOMAINID, NICKNAME, IMAGE, ...);
     * the caller closes the cursor.
     */
    public Cursor getParticipant(String jid) {
        return getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_CHATS + " WHERE PARTICIPANT = ? ORDER BY _id DESC",
                new String[]{jid});
    }

    // ---------------------------------------------------------------- users

    /**
     * NICKNAME and IMAGE last stored for the user; the caller closes the cursor.
     */
    public Cursor getUserNameAndAvatar(String userId) {
        return getReadableDatabase().rawQuery(
                "SELECT NICKNAME, IMAGE FROM " + TABLE_USERS + " WHERE USERID = ?",
                new String[]{String.valueOf(userId)});
    }

    /**
     * Stores the user's nickname and avatar and shows them on the user's conversations.
     */
    public void updateUserNameAndAvatar(User contact, String nickname, String avatarUrl) {
        if (contact == null || contact.getUserId() == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USERID", contact.getUserId());
        values.put("NICKNAME", nickname);
        values.put("IMAGE", avatarUrl);
        db.insertWithOnConflict(TABLE_USERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        ContentValues chatValues = new ContentValues();
        chatValues.put("NICKNAME", nickname);
        chatValues.put("IMAGE", avatarUrl);
        db.update(TABLE_CHATS, chatValues, "PARTICIPANT = ? AND ISGROUP = 0", new String[]{contact.getUserId()});
    }

    // ---------------------------------------------------------------- all

    /**
     * Empties every table, as at logout.
     */
    public void clearTables() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE_MESSAGES, null, null);
            db.delete(TABLE_CHATS, null, null);
            db.delete(TABLE_USERS, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private boolean exists(String sql, String... args) {
        for (String arg : args) {
            if (arg == null) {
                return false;
            }
        }
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static String bareJid(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }
}
