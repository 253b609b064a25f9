package mobi.ixtevan.raylibrary;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Queue;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.mockframework.MockFooSession;
import mobi.ixtevan.raylibrary.utils.S;

/**
 * Session model.
 * <p/>
 * It is saved in the Preferences, so that the application can start again
 * in the last state of the user or the session.
 * <p/>
 * It holds the important information regarding the user's state.
 */
public class Session extends MockFooSession implements Serializable {

    /**
     * Fixed so that a Session saved by an earlier run can still be deserialized from the
     * preferences after the class is recompiled.
     */
    private static final long serialVersionUID = -6308678386875344593L;
    private static Session instance = null;

    public static final int CHAT_DEFAULT_INDEX = 20;
    public static final int CHAT_DEFAULT_LOAD_MORE = 20;

    private String sessionid;
    private String secret;
    private String device;
    private long timediff = 0;
    private boolean loggedIn = false;
    private HashMap<String, Long> sendTimes = new HashMap<>();
    private Queue<String> mQueue;
    private String authToken;

    /**
     * Transient fields are not restored when a saved Session is read back, so they come back null;
     * the getters turn null into an empty string.
     */
    private transient String currentParticipant = "";
    private transient String currentDomain = "";
    private HashMap<String, Long> registerTimes = new HashMap<>();
    /**
     * Transient like the fields above, so it is null after a restore and every method that uses it
     * creates it on first use.
     */
    private transient HashMap<String, Integer> chatHistoryIndex;


    private Session() {

    }

    /**
     * Initializes the static Session from the preferences, it tries to use a Session object
     * from the previous run or it creates a new one.
     * <p/>
     * Also it calculates delay between Phone and server time.
     *
     * @param context Context.
     */
    public static void init(Context context) {
        // A Session restored from the preferences takes priority; a new one is built only when
        // nothing was stored.
        if (instance == null) {
            instance = S.prefs.getSession();
        }

        if (instance == null) {
            instance = new Session();
        }

        // Runs after instance is set, because calculateTimeDiff writes through Session.get().
        calculateTimeDiff(context);
    }

    /**
     * Calculates the timediff attribute, this attribute helps to know
     * the difference in milliseconds between the phone and the server.
     *
     * @param mContext Context.
     */
    public static void calculateTimeDiff(Context mContext) {
        long serverTime = S.prefs.getServerTimestamp(mContext);
        long phoneTime = S.prefs.getPhoneTimestamp(mContext);
        // A value of -1 means a timestamp was never stored; timediff then keeps its previous
        // value. Example: server 1000500 and phone 1000000 give a timediff of 500.
        if (serverTime > -1 && phoneTime > -1) {
            Session.get().setTimediff(serverTime - phoneTime);
        }
    }

    /**
     * Obtains the static Session object.
     *
     * @return The unique instance of Session
     */
    public static Session get() {
        return instance;
    }


    /***
     * Stores the current object into preferences.
     *
     * @return boolean depending if save was successful.
     */

    public boolean save() {
        return S.prefs.setSession(this);
    }

    /******************* Getters and Setters *******************/

    /**
     * The time difference between the server timestamp and the device timestamp.
     *
     * @return TimeStamp (Long)
     */
    public long getTimediff() {
        return timediff;
    }

    /**
     * The time difference between the server timestamp and the device timestamp.
     *
     * @param timediff TimeStamp (Long)
     */
    public void setTimediff(long timediff) {
        this.timediff = timediff;
        // Every setter that calls save() writes the whole Session to the preferences, so a change
        // survives a restart.
        save();
    }

    /**
     * Last user-device related to this session.
     *
     * @return device id (String).
     */
    public String getDevice() {
        return device;
    }

    /**
     * The last user-device related to this session.
     *
     * @param device device id (String).
     */
    public void setDevice(String device) {
        this.device = device;
        save();
    }

    /**
     * Whether the user is logged in.
     *
     * @return Flag if the user is logged in.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Setter for the logged in state.
     *
     * @param value the logged in state.
     */
    public void setLoggedIn(boolean value) {
        loggedIn = value;
        save();
    }

    /**
     * Clears the session credentials and the cache.
     *
     * @param context the current activity.
     */
    public void logout(Context context) {
        loggedIn = false;
        sessionid = null;
        secret = null;
        authToken = null;
        // Clears the cache together with the credentials, so no cached data is left after logout.
        Cacher.get().empty();
        save();
    }



    public int getChatHistoryIndex(String appId, String domainId)  {
        if(chatHistoryIndex == null){
            chatHistoryIndex = new HashMap<>();
        }
        // domainId is ignored; the index is keyed by appId only. An appId with no entry reads as
        // CHAT_DEFAULT_INDEX (20).
        return chatHistoryIndex.containsKey(appId) ? (int) chatHistoryIndex.get(appId) : CHAT_DEFAULT_INDEX;
    }


    public void resetChatHistoryIndex(String appId, String domainId) {
        if(chatHistoryIndex == null){
            chatHistoryIndex = new HashMap<>();
        }

        chatHistoryIndex.put(appId, CHAT_DEFAULT_INDEX);
        save();
    }


    public void removeFromSendTimes(String serverId){
        if(sendTimes == null){
            sendTimes = new HashMap<>();
        }
        sendTimes.remove(serverId);
        save();
    }

    public void addToSendTimes(String serverId, long timestamp){
        if(sendTimes == null){
            sendTimes = new HashMap<>();
        }
        sendTimes.put(serverId, timestamp);
        save();
    }

    public boolean sendTimeContains(String serverId){
        if(sendTimes == null){
            sendTimes = new HashMap<>();
        }
        return sendTimes.containsKey(serverId);
    }

    public long getSendTime(String serverId){
        if(sendTimes == null){
            sendTimes = new HashMap<>();
        }
        if(sendTimes.containsKey(serverId)){
            return sendTimes.get(serverId);
        }
        // -1 means no send time is recorded for serverId.
        return -1;
    }

    public Queue<String> getQueue() {
        return mQueue;
    }

    public void setQueue(Queue<String> mQueue) {
        // Not saved here, unlike the other persisted setters; the queue reaches the preferences
        // only on the next save().
        this.mQueue = mQueue;
    }

    public void incrementChatHistoryIndex(String appId) {
        addtoChatHistoryIndex(appId, 1);
    }

    public void loadMoreChatHistoryIndex(String appId) {
        addtoChatHistoryIndex(appId, CHAT_DEFAULT_LOAD_MORE);
    }

    public void addtoChatHistoryIndex(String appId, int addto){
        if(chatHistoryIndex == null){
            chatHistoryIndex = new HashMap<>();
        }

        // Starts from CHAT_DEFAULT_INDEX when there is no entry, so a first loadMore gives 20 + 20
        // = 40 and a first increment gives 21.
        int currentIndex = chatHistoryIndex.containsKey(appId) ? (int) chatHistoryIndex.get(appId) : CHAT_DEFAULT_INDEX;

        currentIndex+=addto;
        // Not saved; the map is transient anyway, so the index is lost on restart.
        chatHistoryIndex.put(appId, currentIndex); //Adding specific amount to index => Setting index to new position of map
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        // This setter and the secret and authToken setters do not save; call save() afterwards to
        // persist them.
        this.sessionid = sessionid;
    }

    public String getCurrentParticipant() {
        if(currentParticipant == null) {
            return "";
        }
        return currentParticipant;
    }

    public void setCurrentParticipant(String currentParticipant) {
        this.currentParticipant = currentParticipant;
    }

    public String getCurrentDomain() {
        if(currentDomain == null) {
            return "";
        }
        return currentDomain;
    }

    public void setCurrentDomain(String currentDomain) {
        this.currentDomain = currentDomain;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isValid() {
        // A session counts as valid only while a secret is set; logout clears it.
        return secret!=null;
    }

    public HashMap<String, Long> getRegisterTimes() {
        if(registerTimes == null){
            registerTimes = new HashMap<>();
        }
        return registerTimes;
    }

    public void setRegisterTimes(HashMap<String, Long> timeStamp) {
        this.registerTimes = timeStamp;
        save();
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
