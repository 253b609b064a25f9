/*
 * Callback that passes a Smack stanza together with a receipt id string.
 */
package mobi.ixtevan.raylibrary.xmpp;

import org.jivesoftware.smack.packet.Stanza;

public interface ReceiptReceivedListener {
    public void onReceiptReceived(Stanza packet, String id);
}
