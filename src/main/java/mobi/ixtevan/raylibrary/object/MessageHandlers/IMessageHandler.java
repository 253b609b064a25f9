/*
 * Contract for handlers that act on one incoming Smack stanza, given an Android context.
 */
package mobi.ixtevan.raylibrary.object.MessageHandlers;

import android.content.Context;

import org.jivesoftware.smack.packet.Stanza;

public interface IMessageHandler {
    void handleMessage(Stanza packet, Context context);
}
