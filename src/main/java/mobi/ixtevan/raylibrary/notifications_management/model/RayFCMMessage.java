package mobi.ixtevan.raylibrary.notifications_management.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.Domain.DomainManager;

/**
 * A push message that is not an inbox notification (those carry an "id" and go to
 * NotificationUtils): a chat message pushed while the app had no XMPP connection, or a plain
 * broadcast. Read from the push's data map.
 */
public class RayFCMMessage implements RayIncomingMessage {

    private final Map<String, String> data;

    public RayFCMMessage(Map<String, String> data) {
        this.data = data != null ? new HashMap<>(data) : new HashMap<>();
    }

    private String first(String... keys) {
        for (String key : keys) {
            String value = data.get(key);
            if (!TextUtils.isEmpty(value)) return value;
        }
        return null;
    }

    @Override
    public String getDomainId() {
        String domainId = first("domain_id");
        return domainId != null ? domainId : DomainManager.getActiveDomainId();
    }

    @Override
    public String getParticipant() {
        return first("participant", "from_jid", "jid");
    }

    @Override
    public boolean isGroupMessage() {
        return "1".equals(first("is_group", "pubsub")) || "true".equals(first("is_group", "pubsub"));
    }

    @Override
    public String getConversationTitle() {
        String title = first("title", "group_title");
        return title != null ? title : getSenderName();
    }

    @Override
    public String getSenderName() {
        return first("nickname", "sender_name", "title");
    }

    @Override
    public String getAvatarUrl() {
        return first("avatarurl", "avatar_url", "image");
    }

    @Override
    public String getBody() {
        return first("body", "message");
    }

    @Override
    public long getTimestamp() {
        return parseTimestamp(first("timestamp", "created_at"));
    }

    /**
     * Epoch milliseconds from a numeric string in seconds or milliseconds; now when the value is
     * missing or not a number.
     */
    static long parseTimestamp(String value) {
        if (TextUtils.isEmpty(value)) return System.currentTimeMillis();
        try {
            long time = Math.round(Double.parseDouble(value));
            return time < 100000000000L ? time * 1000L : time;
        } catch (NumberFormatException e) {
            return System.currentTimeMillis();
        }
    }
}
