/*
 * Applies a profile update pushed in a stanza. It reads the nickname and avatar URL from the
 * update-profile extension and works out whose profile is meant. It then writes the change to the
 * database and sends a local broadcast naming that user. Last, it patches every matching user held
 * in memory by ContactsStore.
 */
package mobi.ixtevan.raylibrary.object.MessageHandlers;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.chat.DB;

import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Stanza;

public class UpdateProfileMessageHandler implements IMessageHandler {
    @Override
    public void handleMessage(Stanza packet, Context mContext) {
        // Parse it

        DefaultExtensionElement uPacket = (DefaultExtensionElement)(packet).getExtension("update-profile", "customnamespace");
        String nickName = uPacket.getValue("nickname");
        String avatar = uPacket.getValue("avatarurl");

        // The sender's bare JID is the default target, and a jid value inside the extension
        // replaces it, so the update can name a user other than the sender.
        String senderUserId = getBareJId(packet.getFrom().toString());
        String userId = uPacket.getValue("jid");

        if (userId != null)
            senderUserId = getBareJId(userId);

        // Update it in the database
        DB.getInstance(mContext).updateUserNameAndAvatar(ContactsStore.getInstance().getContactByJID(getBareJId(senderUserId)), nickName, avatar);

        // Send broadcast
        sendNewMessageBroadcast(senderUserId, mContext);

        // Update current contacts that are in memory

        ArrayList<User> contacts = ContactsStore.getInstance().getContacts();

        // Every contact whose user id equals the bare id is updated, so ids kept in the store must
        // be bare to match.
        for (int i = 0; i < contacts.size(); i++) {
            User user = contacts.get(i);
            if (user.getUserId().equals(senderUserId)) {
                user.setAvatarurl(avatar);
                user.setNickname(nickName);
            }
        }
    }

    /**
     * Keeps only the text before the first slash, so user@host/res gives user@host, and input
     * without a slash comes back unchanged.
     */
    private String getBareJId(String participant) {
        if (participant.contains("/"))
            return participant.split("/")[0];
        else return participant;
    }

    /**
     * Receivers registered with LocalBroadcastManager for this action get the bare id in the
     * participant extra.
     */
    public void sendNewMessageBroadcast(String participantJID, Context mContext) {
        Intent intent = new Intent();
        intent.setAction("mobi.ixtevan.foochat.action.MESSAGE_RECEIVED");
        intent.putExtra("participant", participantJID);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
