/*
 * Declares acknowledgement of one chat message, identified by user id and message id.
 */
package mobi.ixtevan.raylibrary.adapter;

public interface ChatInterface {
    boolean ackMessage(String userId, String messageId);
}
