/*
 * Tests the bot conversation against a local backend and a local chat server, with a second XMPP
 * client logged in as the bot. The bot sends questions as chat stanzas whose properties extension
 * holds a JSON payload with the text, the survey name and the reply options or star rating. Each
 * answer is checked three ways: stored in the backend's bot_replies, received in the bot's inbox,
 * and drawn in the conversation. The setup order matters: the backend starts first because the
 * chat server is given its store, and the bot logs in before any test sends.
 */
package mobi.ixtevan.raylibrary.section.chats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.AppLifeCycle;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.StarsView;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;
import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The bot's conversation ("talk to us"), with a test account playing the bot on prosody. */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BotTest {

    private Backend backend;
    private ProsodyServer prosody;
    private XMPPTCPConnection bot;
    /**
     * Filled on Smack's listener thread and read on the test thread, so both sides lock on the
     * list itself.
     */
    private final List<Message> botInbox = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        prosody = ProsodyServer.start(backend.store());
        // Plain TCP on loopback with security disabled, on the local server's port and XMPP
        // domain.
        bot = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHostAddress(java.net.InetAddress.getLoopbackAddress()).setPort(ProsodyServer.PORT).setXmppDomain("belreren.com")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword("bot", ProsodyServer.BOT_PASSWORD).build());
        bot.connect().login();
        ChatManager.getInstanceFor(bot).addIncomingListener((from, message, chat) -> {
            synchronized (botInbox) {
                botInbox.add(message);
            }
        });
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in the reverse order of setup: the app's chat, then the bot's connection,
        // then the chat server, then the backend whose store the server was given.
        ProsodyServer.stopAppChat();
        bot.disconnect();
        prosody.close();
        backend.close();
    }

    static TextView textView(View root, String text) {
        // Matches the whole text exactly through contentEquals, not a substring, and only on shown
        // views. The first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A single-answer question of the bot's, with the answers Yes (7) and No (8). */
    private static Message question(String id, String text, String survey) throws Exception {
        // Option ids are JSON strings, and the store later gives them back as an array, such as
        // ["8"] for No.
        return question(id, text, survey, "\"options\":[{\"id\":\"7\",\"text\":\"Yes\"},{\"id\":\"8\",\"text\":\"No\"}]");
    }

    /** A question of the bot's whose replies hold these fields besides the survey. */
    private static Message question(String id, String text, String survey, String replies) throws Exception {
        Message question = new Message(JidCreate.entityBareFrom("tester@messaging.example"), text);
        question.setType(Message.Type.chat);
        // For survey "lobby" the payload reads
        // {"domain_id":"1","text":"…","replies":{"reply_params":{"survey":"lobby"},"options":[…]}}.
        // The replies argument is spliced in after reply_params, so the star-rating question
        // passes "star_rating":1 there instead of options.
        question.addExtension(StandardExtensionElement.builder("properties", "customnamespace")
                .addElement("messagetype", "0").addElement("domain", "1").addElement("sender", ProsodyServer.BOT_JID)
                .addElement("messageid", id).addElement("timestamp", String.valueOf(System.currentTimeMillis()))
                .addElement("payload", "{\"domain_id\":\"1\",\"text\":\"" + text + "\",\"replies\":{"
                        + "\"reply_params\":{\"survey\":\"" + survey + "\"}," + replies + "}}")
                .build());
        return question;
    }

    /** Taps the question's row in the conversation. */
    private static void tapQuestion(ChatActivity chat, String question) {
        View screen = chat.getWindow().getDecorView();
        AppDriver.waitFor("the question", () -> textView(screen, question) != null);
        View row = textView(screen, question);
        // Clicks go to the row, which is the message list's direct child, so the loop climbs from
        // the matched text until its parent is that list.
        while (row.getParent() != AppDriver.view(chat, R.id.messageList)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Tapping the question opens its answers; a single-answer question answers on the first tap. */
    private void answer(ChatActivity chat, String question, String choice, int replies) {
        // replies is the number of answers given so far, counting this one. It is the expected
        // size of both bot_replies and the bot's inbox, and replies - 1 indexes the newest
        // message.
        tapQuestion(chat, question);
        AppDriver.waitFor("the answers", () -> textView(AppDriver.view(chat, R.id.answersView), choice) != null);
        textView(AppDriver.view(chat, R.id.answersView), choice).performClick();
        AppDriver.waitFor("the reply stored", () -> backend.store().list("bot_replies").size() == replies);
        AppDriver.waitFor("the bot's inbox", () -> {
            synchronized (botInbox) {
                return botInbox.size() == replies;
            }
        });
        assertEquals(choice, botInbox.get(replies - 1).getBody());
        AppDriver.waitFor("the answer shown", () -> textView(AppDriver.view(chat, R.id.messageList), choice) != null);
        // Once answered, the answers panel is GONE, not merely invisible.
        assertEquals(View.GONE, chat.findViewById(R.id.answersView).getVisibility());
    }

    @Test
    public void answerTheBotsQuestion() throws Exception {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        // With an activity shown the app counts as in the foreground (the bot's answers show only then).
        assertFalse(AppLifeCycle.isInBackground());
        // Nothing is sent until the app's chat connection is both connected and authenticated.
        AppDriver.waitFor("the chat connection", () -> RayChatHandler.getInstance().isConnected()
                && RayChatHandler.getInstance().getConnection().isAuthenticated());
        // Bottom tab 2, then the new button's talk-to-us entry, opens the bot conversation.
        MainActivity.selectBottomTab(2);
        AppDriver.click(main, R.id.fabNew);
        AppDriver.click(main, R.id.fabTalkToUs);
        ChatActivity chat = AppDriver.start(AppDriver.nextStarted(main));

        bot.sendStanza(question("q-1", "Is the lobby clean?", "lobby"));
        answer(chat, "Is the lobby clean?", "No", 1);
        JsonObject reply = backend.store().list("bot_replies").get(0);
        // The store keeps option ids, so No becomes ["8"], while the bot receives the word "No".
        assertEquals("[\"8\"]", reply.get("answers").toString());
        assertEquals("lobby", reply.get("survey").getAsString());

        // Every later question opens its answers too.
        bot.sendStanza(question("q-2", "Is the pool open?", "pool"));
        answer(chat, "Is the pool open?", "Yes", 2);
        reply = backend.store().list("bot_replies").get(1);
        assertEquals("[\"7\"]", reply.get("answers").toString());
        assertEquals("pool", reply.get("survey").getAsString());

        // A question answered with one to five stars.
        bot.sendStanza(question("q-3", "How clean was the gym?", "gym", "\"star_rating\":1"));
        tapQuestion(chat, "How clean was the gym?");

        // Five stars the user can see; Submit only once one is given.
        // The screen's own stars sit beside the list, whose rows use the same id for theirs.
        ViewGroup column = (ViewGroup) AppDriver.view(chat, R.id.messageList).getParent();
        View stars = null;
        // If the column held several StarsView children, the last one would be kept. The copy
        // shown exists because the lambda needs an effectively final variable.
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i) instanceof StarsView) {
                stars = column.getChildAt(i);
            }
        }
        View shown = stars;
        AppDriver.waitFor("the stars", shown::isShown);
        List<TextView> five = new ArrayList<>();
        collectStars(stars, five);
        assertEquals(5, five.size());
        // No shown Submit exists before a star is given.
        assertNull(textView(stars, chat.getString(R.string.submit)));
        // Index 3 is the fourth star, so the rating is 4, which both the store and the bot's
        // message must carry.
        AppDriver.tap(five.get(3));
        AppDriver.tap(textView(stars, chat.getString(R.string.submit)));

        AppDriver.waitFor("the rating stored", () -> backend.store().list("bot_replies").size() == 3);
        reply = backend.store().list("bot_replies").get(2);
        assertEquals(4, reply.get("rating").getAsInt());
        assertEquals("gym", reply.get("survey").getAsString());
        AppDriver.waitFor("the bot's inbox", () -> {
            synchronized (botInbox) {
                return botInbox.size() == 3;
            }
        });
        assertEquals("4", botInbox.get(2).getBody());
        // After Submit, the stars are gone.
        assertEquals(View.GONE, stars.getVisibility());
    }

    /** The shown star views under root: views with a star image and no words. */
    private static void collectStars(View root, List<TextView> into) {
        // Only the start drawable, the shown state and a width above zero are checked, not the
        // text. The zero-width test drops views that are shown but not laid out.
        if (root instanceof TextView && root.isShown() && root.getWidth() > 0
                && ((TextView) root).getCompoundDrawablesRelative()[0] != null) {
            into.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectStars(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }
}
