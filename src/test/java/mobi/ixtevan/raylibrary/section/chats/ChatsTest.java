package mobi.ixtevan.raylibrary.section.chats;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.pubsub.AccessModel;
import org.jivesoftware.smackx.pubsub.Affiliation;
import org.jivesoftware.smackx.pubsub.ConfigureForm;
import org.jivesoftware.smackx.pubsub.LeafNode;
import org.jivesoftware.smackx.pubsub.NotificationType;
import org.jivesoftware.smackx.pubsub.PubSubManager;
import org.jivesoftware.smackx.pubsub.PublishModel;
import org.jivesoftware.smackx.pubsub.Subscription;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.jivesoftware.smackx.pubsub.SimplePayload;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.packet.DataForm;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.AddGroupParticipantsActivity;
import mobi.ixtevan.raylibrary.activity.ContactsListActivity;
import mobi.ixtevan.raylibrary.activity.CreateGroupActivity;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.GroupProfileActivity;
import mobi.ixtevan.raylibrary.activity.MapActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;
import stubs.backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chats tab and conversations, against the stand-in backend and prosody on loopback. */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatsTest {

    private static final int CHATS_TAB = 2;
    private static final int PROFILE_TAB = 4;

    private Backend backend;
    private ProsodyServer prosody;
    private XMPPTCPConnection neighbor;
    private final List<Message> neighborInbox = new ArrayList<>();
    /** The group items the chat server sends the neighbor (pubsub event messages). */
    private final List<String> neighborGroupItems = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // A screen used with fingers is in touch mode (Robolectric starts without): a conversation
        // then shows its latest rows, not a first row kept selected as for a keypad.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        prosody = ProsodyServer.start(backend.store());
        neighbor = client("neighbor", "chat-neighbor-2");
        DeliveryReceiptManager.getInstanceFor(neighbor).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        ChatManager.getInstanceFor(neighbor).addIncomingListener((from, message, chat) -> {
            synchronized (neighborInbox) {
                neighborInbox.add(message);
            }
        });
        neighbor.addAsyncStanzaListener(stanza -> {
            synchronized (neighborGroupItems) {
                neighborGroupItems.add(stanza.toXML(null).toString());
            }
        }, stanza -> stanza.hasExtension("event", "http://jabber.org/protocol/pubsub#event"));
    }

    @After
    public void stop() throws Exception {
        ProsodyServer.stopAppChat();
        neighbor.disconnect();
        prosody.close();
        backend.close();
    }

    /** A chat client signed in to this account of the chat server. */
    private static XMPPTCPConnection client(String user, String password) throws Exception {
        XMPPTCPConnection client = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHostAddress(java.net.InetAddress.getLoopbackAddress()).setPort(ProsodyServer.PORT).setXmppDomain("messaging.example")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword(user, password).build());
        client.connect().login();
        return client;
    }

    /** The main screen once the app's chat connection is up, on the chats tab. */
    private MainActivity chatsTab() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.waitFor("the chat connection", () -> RayChatHandler.getInstance().isConnected()
                && RayChatHandler.getInstance().getConnection().isAuthenticated());
        MainActivity.selectBottomTab(CHATS_TAB);
        return main;
    }

    /** Taps a list row the way a finger does (the contacts list reads touches, not clicks). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The position of the contact whose nickname starts with this name. */
    static int rowOf(RecyclerView list, String name) {
        ContactsAdapter adapter = (ContactsAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) != null && String.valueOf(adapter.getItem(i).getNickname()).startsWith(name)) {
                return i;
            }
        }
        throw new AssertionError("no contact " + name);
    }

    /** Starts a conversation with Nadim from the chats tab's contacts. */
    private ChatActivity chatWithNadim(MainActivity main) {
        AppDriver.click(main, R.id.fabNew);
        AppDriver.click(main, R.id.fabNewChat);
        ContactsListActivity contacts = AppDriver.start(AppDriver.nextStarted(main));
        RecyclerView list = AppDriver.view(contacts, R.id.contactsList);
        tapRow(list, rowOf(list, "Nadim"));
        return AppDriver.start(AppDriver.nextStarted(contacts));
    }

    /** The neighbor's chat message as the neighbor's app sends it, with its message properties. */
    private Message fromNeighbor(String text) throws Exception {
        Message message = new Message(JidCreate.entityBareFrom("tester@messaging.example"), text);
        message.setType(Message.Type.chat);
        message.addExtension(StandardExtensionElement.builder("properties", "customnamespace")
                .addElement("messagetype", "0").addElement("contenttype", "0").addElement("domain", "1")
                .addElement("sender", "neighbor@messaging.example").addElement("nickname", "Nadim Neighbor")
                .addElement("messageid", "n-" + text.hashCode()).addElement("timestamp", String.valueOf(System.currentTimeMillis()))
                .build());
        return message;
    }

    /** The neighbor's post to a group's node as the neighbor's app publishes it, with its message properties. */
    private static PayloadItem<SimplePayload> groupPost(String nodeName, String text, String messageId) {
        Message post = new Message();
        post.setType(Message.Type.chat);
        post.setBody(text);
        post.addExtension(StandardExtensionElement.builder("properties", "customnamespace")
                .addElement("messagetype", "0").addElement("contenttype", "0").addElement("domain", "1")
                .addElement("sender", "neighbor@messaging.example").addElement("nickname", "Nadim Neighbor")
                .addElement("nodename", nodeName).addElement("usertype", "1")
                .addElement("messageid", messageId).addElement("timestamp", String.valueOf(System.currentTimeMillis()))
                .build());
        return new PayloadItem<>(new SimplePayload(post.toXML(null).toString()));
    }

    /** Signs out from the Profile tab, confirming, and waits until the chat is disconnected. */
    private static void signOut(MainActivity main) {
        // Signing out gives the chat a new manager at once; the old one closes its connection after.
        XMPPConnection connection = RayChatHandler.getInstance().getConnection();
        MainActivity.selectBottomTab(PROFILE_TAB);
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.text_view_logout).performClick();
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.nextStarted(main);
        AppDriver.waitFor("the chat signed out", () -> !connection.isConnected());
    }

    /** The app's main screen, resumed under the conversation a test opened from it. */
    private static MainActivity resumedMain() {
        return (MainActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(MainActivity.class::isInstance).findFirst().get();
    }

    /** The first message the neighbor received (its properties carry the message's type and extras). */
    private Message neighborGot() {
        AppDriver.waitFor("the neighbor's inbox", () -> {
            synchronized (neighborInbox) {
                return !neighborInbox.isEmpty();
            }
        });
        return neighborInbox.get(0);
    }

    @Test
    public void startChatFromContactsSendAndReceiveText() throws Exception {
        MainActivity main = chatsTab();
        // A message the neighbor starts the conversation with lists it on the chats tab.
        neighbor.sendStanza(fromNeighbor("Hi Tess"));
        AppDriver.waitForText(main, "Hi Tess");
        AppDriver.waitForText(main, "Nadim Neighbor");
        // A listed chat hides the empty state's invitation.
        assertNull(AppDriver.findText(main.getWindow().getDecorView(), "Start a new chat"));
        ChatActivity chat = chatWithNadim(main);
        AppDriver.waitForText(chat, "Hi Tess");

        AppDriver.type(chat, R.id.messageEdit, "Hello neighbor");
        AppDriver.click(chat, R.id.sendMessage);

        assertEquals("Hello neighbor", neighborGot().getBody());
        AppDriver.waitFor("the message shown", () -> AppDriver.findText(chat.getWindow().getDecorView(), "Hello neighbor") != null);
        AppDriver.waitFor("the delivery receipt", () -> status("Hello neighbor") == DB.STATUS_DELIVERED);
        neighbor.sendStanza(fromNeighbor("See you"));
        AppDriver.waitForText(chat, "See you");
        AppDriver.waitForText(main, "See you");
        // Today's messages share one header over the first of them, reading the day.
        ListView messages = AppDriver.view(chat, R.id.messageList);
        messages.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView header = messages.getChildAt(i).findViewById(R.id.header_date);
            if (header != null && header.isShown()) {
                headers.add(header.getText().toString());
            }
        }
        assertEquals(List.of(new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date())), headers);

        // The emoji keyboard types a space by its words and gives the keyboard back with ABC.
        AppDriver.click(chat, R.id.openemojis);
        AppDriver.tapText(chat, "Space");
        assertEquals(" ", ((TextView) chat.findViewById(R.id.messageEdit)).getText().toString());
        AppDriver.tapText(chat, "ABC");
        assertNull(AppDriver.findText(chat.getWindow().getDecorView(), "Space"));

        // A long press selects a message; the bar over the conversation counts it and copies it.
        View sent = AppDriver.findText(chat.getWindow().getDecorView(), "Hello neighbor");
        while (!sent.isLongClickable()) {
            sent = (View) sent.getParent();
        }
        sent.performLongClick();
        AppDriver.waitForText(chat, "1");
        ArrayList<View> copy = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(copy, "Copy", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppDriver.tap(copy.get(0));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello neighbor", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sendPhotoFromGallery() throws Exception {
        MainActivity main = chatsTab();
        ChatActivity chat = chatWithNadim(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.click(chat, R.id.button_extra);
        // The gallery hands back the photo the test wrote.
        File photo = File.createTempFile("lobby", ".jpg");
        BufferedImage pixels = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        pixels.setRGB(3, 3, 0xff0000);
        ImageIO.write(pixels, "jpg", photo);
        Intent picked = AppDriver.pickPhoto(chat, photo);

        Message photoMessage = neighborGot();
        assertEquals("(Image)", photoMessage.getBody());
        DefaultExtensionElement properties = photoMessage.getExtension("properties", "customnamespace");
        // The backend stored the photo the app uploaded, and serves it at the message's address.
        JsonObject stored = backend.store().list("chat_media").get(0);
        byte[] uploaded = Files.readAllBytes(new File(picked.getStringExtra("path_local")).toPath());
        assertEquals(Base64.getEncoder().encodeToString(uploaded), stored.get("data").getAsString());
        assertServed(properties.getValue("extra2"), uploaded);
        // The photo's row in the conversation turns delivered; the conversation opened from the
        // contacts is listed on the chats tab.
        AppDriver.waitFor("the delivery receipt", () -> status("(Image)") == DB.STATUS_DELIVERED);
        AppDriver.waitForText(main, "Nadim Neighbor");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryFileThatIsNotAPhotoClosesThePicker() throws Exception {
        ChatActivity chat = chatWithNadim(chatsTab());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.click(chat, R.id.button_extra);
        RayMediaPickerActivity picker = AppDriver.start(AppDriver.nextStarted(chat));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The gallery hands back a file that cannot be read as a photo: no preview of a photo that
        // was never written, the picker closes as cancelled.
        File notAPhoto = File.createTempFile("notes", ".jpg");
        Files.write(notAPhoto.toPath(), "not a photo".getBytes());
        shadowOf(picker).receiveResult(AppDriver.nextStarted(picker), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notAPhoto)));
        AppDriver.waitFor("the picker to close", picker::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /** The backend stored the file at the address the message carries, with these bytes. */
    private void assertServed(String url, byte[] bytes) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void sendVoiceNote() throws Exception {
        ChatActivity chat = chatWithNadim(chatsTab());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The record button records while it is held.
        View record = AppDriver.view(chat, R.id.imageButton_record);
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Robolectric's recorder writes nothing: the test puts the sound where the app records it.
        byte[] sound = "voice note".getBytes();
        File[] recorded = new File(PathConstants.getVoiceNotePath()).listFiles();
        Files.write(recorded[0].toPath(), sound);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppDriver.waitForText(chat, "0:03");
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 1, 1, 0));

        Message note = neighborGot();
        assertEquals("(Audio)", note.getBody());
        DefaultExtensionElement properties = note.getExtension("properties", "customnamespace");
        assertEquals("3", properties.getValue("extra2"));
        assertServed(properties.getValue("extra1"), sound);
        assertEquals("voice note", new String(Base64.getDecoder().decode(
                backend.store().list("chat_media").get(0).get("data").getAsString())));
        // The note's row in the conversation shows its length.
        AppDriver.waitForText(chat, "0:03");
    }

    /**
     * The neighbour, away, gets the file on signing in on the same device after Tess signs out: a
     * file row, with its name and size, that downloads the file and then opens it, in the chat the
     * neighbour's account answers from.
     */
    @Test
    public void sendFile() throws Exception {
        MainActivity main = chatsTab();
        ChatActivity chat = chatWithNadim(main);
        neighbor.disconnect();
        File lease = File.createTempFile("lease", ".pdf");
        Files.write(lease.toPath(), "lease terms".getBytes());
        AppDriver.click(chat, R.id.button_extra);
        AppDriver.pickFile(chat, lease);
        AppDriver.waitFor("the file sent", () -> String.valueOf(DB.STATUS_SENT).equals(fileColumn("STATUS")));
        String name = fileColumn("MESSAGE");

        signOut(main);
        // The neighbour's own phone has no copy of the file that Tess's picker made.
        for (File copy : new File(PathConstants.getFilePath()).listFiles()) {
            assertTrue(copy.delete());
        }

        MainActivity neighbourApp = AppDriver.signIn("neighbor@example.com", "secret456");
        AppDriver.waitFor("the neighbour's chat connection", () -> RayChatHandler.getInstance().isConnected()
                && "neighbor@messaging.example".equals(RayChatHandler.getInstance().getConnection().getUser().asBareJid().toString()));
        MainActivity.selectBottomTab(CHATS_TAB);
        AppDriver.waitForText(neighbourApp, "\ud83d\udcce " + neighbourApp.getString(R.string.document));
        ListView chats = AppDriver.view(neighbourApp, R.id.listView_chats);
        chats.performItemClick(chats.getChildAt(0), 0, chats.getItemIdAtPosition(0));
        ChatActivity fromTess = AppDriver.start(AppDriver.nextStarted(neighbourApp));
        AppDriver.waitForText(fromTess, name);
        AppDriver.waitForText(fromTess, "11 file");
        assertServed(fileColumn("EXTRA1"), "lease terms".getBytes());
        // A tap downloads the file, its icon turning to success; a later tap opens the saved file.
        AppDriver.tapText(fromTess, name);
        android.widget.ImageView icon = fromTess.findViewById(R.id.imageView_file);
        AppDriver.waitFor("the file downloaded", () -> icon.isShown()
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.success_file);
        AppDriver.tapText(fromTess, name);
        Intent opened = AppDriver.nextStarted(fromTess);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertArrayEquals("lease terms".getBytes(), fromTess.getContentResolver().openInputStream(opened.getData()).readAllBytes());

        XMPPTCPConnection tess = client("tester", "chat-tester-1");
        List<Message> tessInbox = java.util.Collections.synchronizedList(new ArrayList<>());
        ChatManager.getInstanceFor(tess).addIncomingListener((from, message, c) -> tessInbox.add(message));
        AppDriver.type(fromTess, R.id.messageEdit, "Got the lease");
        AppDriver.click(fromTess, R.id.sendMessage);
        AppDriver.waitFor("Tess's inbox", () -> !tessInbox.isEmpty());
        assertEquals("Got the lease", tessInbox.get(0).getBody());
        assertEquals("neighbor@messaging.example", tessInbox.get(0).getFrom().asBareJid().toString());
        tess.disconnect();
    }

    /** A column of the file message's row on the device (MESSAGE is the name its row shows). */
    private static String fileColumn(String column) {
        try (android.database.Cursor c = DB.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT " + column + " FROM " + DB.TABLE_MESSAGES + " WHERE MESSAGE_TYPE = ?", new String[]{String.valueOf(FooMessage.TYPE_FILE)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void sendLocationFromTheMap() throws Exception {
        ChatActivity chat = chatWithNadim(chatsTab());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) chat.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppDriver.click(chat, R.id.button_extra);
        Intent toPicker = AppDriver.nextStarted(chat);
        RayMediaPickerActivity picker = AppDriver.start(toPicker);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(picker.getString(R.string.location), choices.getItemAtPosition(5));
        choices.performItemClick(null, 5, 5);
        // The map the picker opens hands back the place the user pinned.
        Intent toMap = AppDriver.nextStarted(picker);
        assertEquals(MapActivity.class.getName(), toMap.getComponent().getClassName());
        shadowOf(picker).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("extralat", 33.89).putExtra("extralng", 35.5));
        AppDriver.waitFor("the picker to hand back the place", picker::isFinishing);
        shadowOf(chat).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Message location = neighborGot();
        assertEquals("(Location)", location.getBody());
        DefaultExtensionElement properties = location.getExtension("properties", "customnamespace");
        assertEquals("33.89", properties.getValue("extra1"));
        assertEquals("35.5", properties.getValue("extra2"));
    }

    @Test
    public void mapOpensOnceGpsIsTurnedOnInTheSettings() throws Exception {
        ChatActivity chat = chatWithNadim(chatsTab());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.click(chat, R.id.button_extra);
        RayMediaPickerActivity picker = AppDriver.start(AppDriver.nextStarted(chat));
        LocationManager locations = (LocationManager) picker.getBaseContext().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        // GPS is off: the picker asks for it and opens the location settings.
        AppDriver.waitFor("the question to turn GPS on", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toSettings = AppDriver.nextStarted(picker);
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, toSettings.getAction());
        // The user turns GPS on and comes back; the settings screen answers with no result.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(picker).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        Intent toMap = AppDriver.nextStarted(picker);
        assertEquals(MapActivity.class.getName(), toMap.getComponent().getClassName());
    }

    /** Creates the group "Building A" with Nadim from the chats tab, and returns its conversation. */
    private ChatActivity createGroup() {
        return createGroupScreen().get();
    }

    /** As createGroup, the conversation's screen kept to take it through its lifecycle. */
    private ActivityController<ChatActivity> createGroupScreen() {
        MainActivity main = chatsTab();
        AppDriver.click(main, R.id.fabNew);
        AppDriver.click(main, R.id.fabNewGroup);
        CreateGroupActivity create = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.type(create, R.id.groupname, "Building A");
        AppDriver.click(create, R.id.right_text);
        AddGroupParticipantsActivity add = AppDriver.start(AppDriver.nextStarted(create));
        ListView candidates = AppDriver.view(add, R.id.contactsList);
        AppDriver.waitFor("the contacts", () -> candidates.getCount() > 0);
        int row = -1;
        for (int i = 0; i < candidates.getCount(); i++) {
            if (String.valueOf(((User) candidates.getItemAtPosition(i)).getNickname()).startsWith("Nadim")) {
                row = i;
            }
        }
        candidates.performItemClick(null, row, row);
        AppDriver.click(add, R.id.right_text);

        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, AppDriver.nextStarted(add)).setup();
        AppDriver.waitFor("the group's title", () -> AppDriver.findText(screen.get().getWindow().getDecorView(), "Building A") != null);
        return screen;
    }

    @Test
    public void createGroupWithParticipant() throws Exception {
        ChatActivity chat = createGroup();
        String node = chat.getIntent().getStringExtra("participant");
        // The server made the participant a publisher of the group's node: the neighbor may post.
        PubSubManager.getInstance(neighbor, JidCreate.bareFrom("pubsub.messaging.example")).getLeafNode(node)
                .publish(new PayloadItem<>(new SimplePayload("<note xmlns='test'>hello group</note>")));
    }

    @Test
    public void groupMessageReachesMember() throws Exception {
        ChatActivity chat = createGroup();
        String node = chat.getIntent().getStringExtra("participant");
        // The chat server stored the neighbor as a subscriber of the group's node.
        List<String> subscribers = new ArrayList<>();
        for (org.jivesoftware.smackx.pubsub.Subscription subscription : PubSubManager.getInstance(
                RayChatHandler.getInstance().getConnection(), JidCreate.bareFrom("pubsub.messaging.example"))
                .getLeafNode(node).getSubscriptionsAsOwner()) {
            subscribers.add(subscription.getJid().toString());
        }
        assertTrue(subscribers.toString(), subscribers.contains("neighbor@messaging.example"));

        AppDriver.type(chat, R.id.messageEdit, "Hello building");
        AppDriver.click(chat, R.id.sendMessage);
        AppDriver.waitFor("the group item at the neighbor's", () -> {
            synchronized (neighborGroupItems) {
                return neighborGroupItems.stream().anyMatch(item -> item.contains(node) && item.contains("Hello building"));
            }
        });
        AppDriver.waitFor("the message shown", () -> AppDriver.findText(chat.getWindow().getDecorView(), "Hello building") != null);
    }

    /**
     * A member signed out while the group is made, written to, renamed and given a picture gets the
     * group and its message on signing in: the neighbour, away, signs in on the same device after
     * Tess signs out. Both chats lists show the group's new name and picture once it is read.
     */
    @Test
    // The group's picture is drawn as the user sees it.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupMessageReachesMemberSignedOut() throws Exception {
        neighbor.disconnect();
        ChatActivity chat = createGroup();
        AppDriver.type(chat, R.id.messageEdit, "Hello building");
        AppDriver.click(chat, R.id.sendMessage);
        AppDriver.waitFor("the message sent", () -> status("Hello building") == DB.STATUS_SENT);

        MainActivity main = resumedMain();
        // The admin renames the group in its info and gives it a red picture.
        AppDriver.tapText(chat, "Building A");
        GroupProfileActivity info = AppDriver.start(AppDriver.nextStarted(chat));
        AppDriver.click(info, R.id.button_edit);
        AppDriver.type(info, R.id.editText_title, "Building B");
        AppDriver.click(info, R.id.textView_right);
        AppDriver.waitForText(info, "Building B");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.click(info, R.id.button_camera);
        File photo = File.createTempFile("building", ".jpg");
        BufferedImage red = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 64, 64);
        ImageIO.write(red, "jpg", photo);
        AppDriver.pickPhoto(info, photo);
        waitForRed("the group's picture in its info", AppDriver.view(info, R.id.imageView_profile_pic));
        AppDriver.click(info, R.id.back_icon);
        assertChatsListShowGroup(main);

        signOut(main);

        MainActivity neighbourApp = AppDriver.signIn("neighbor@example.com", "secret456");
        AppDriver.waitFor("the neighbour's chat connection", () -> RayChatHandler.getInstance().isConnected()
                && "neighbor@messaging.example".equals(RayChatHandler.getInstance().getConnection().getUser().asBareJid().toString()));
        MainActivity.selectBottomTab(CHATS_TAB);
        AppDriver.waitForText(neighbourApp, "Building A");
        AppDriver.waitForText(neighbourApp, "Hello building");
        ListView chats = AppDriver.view(neighbourApp, R.id.listView_chats);
        chats.performItemClick(chats.getChildAt(0), 0, chats.getItemIdAtPosition(0));
        ChatActivity group = AppDriver.start(AppDriver.nextStarted(neighbourApp));
        AppDriver.waitForText(group, "Hello building");
        // The group's info reads the group: its new name and picture, which the chats list then shows.
        AppDriver.tapText(group, "Building A");
        GroupProfileActivity memberInfo = AppDriver.start(AppDriver.nextStarted(group));
        AppDriver.waitForText(memberInfo, "Building B");
        waitForRed("the group's picture in the member's info", AppDriver.view(memberInfo, R.id.imageView_profile_pic));
        AppDriver.click(memberInfo, R.id.back_icon);
        assertChatsListShowGroup(neighbourApp);
    }

    /**
     * A group's row on the chats list shows who wrote its last message, also in the row that showed
     * a one-to-one chat without one, and still once the list is bound again after the group's info.
     */
    @Test
    public void groupRowShowsItsSender() throws Exception {
        ChatActivity chat = createGroup();
        MainActivity main = resumedMain();
        neighbor.sendStanza(fromNeighbor("Hi Tess"));
        AppDriver.waitForText(main, "Hi Tess");
        // Nadim posts to the group as the app does: the group's row goes to the top, by Nadim.
        PubSubManager.getInstance(neighbor, JidCreate.bareFrom("pubsub.messaging.example"))
                .getLeafNode(chat.getIntent().getStringExtra("participant"))
                .publish(groupPost("Building A", "Hello from Nadim", "n-post"));
        AppDriver.waitForText(main, "Hello from Nadim");
        // To the group's info and back, then to the chats tab: its rows are bound again.
        AppDriver.tapText(chat, "Building A");
        AppDriver.click(AppDriver.start(AppDriver.nextStarted(chat)), R.id.back_icon);
        MainActivity.selectBottomTab(PROFILE_TAB);
        MainActivity.selectBottomTab(CHATS_TAB);
        ListView chats = AppDriver.view(main, R.id.listView_chats);
        AppDriver.waitForText(chats.getChildAt(0), "Hello from Nadim");
        assertTrue(AppDriver.findText(chats.getChildAt(0), "Nadim Neighbor") != null);
        assertTrue(AppDriver.findText(chats.getChildAt(1), "Hi Tess") != null);
    }

    /**
     * Back on the chats tab (the list reads the chats again), the group's row shows its new name and
     * its red picture in place of the placeholder.
     */
    private static void assertChatsListShowGroup(MainActivity main) {
        MainActivity.selectBottomTab(PROFILE_TAB);
        MainActivity.selectBottomTab(CHATS_TAB);
        AppDriver.waitForText(main, "Building B");
        assertNull(AppDriver.findText(main.getWindow().getDecorView(), "Building A"));
        ListView chats = AppDriver.view(main, R.id.listView_chats);
        waitForRed("the group's picture on the chats list", chats.getChildAt(0).findViewById(R.id.participantImage));
    }

    /** Waits until the view, as drawn, is red at its middle. */
    private static void waitForRed(String what, View view) {
        AppDriver.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            int pixel = centre(view);
            return android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 60
                    && android.graphics.Color.blue(pixel) < 60;
        });
    }

    @Test
    // Text is measured at its real size, so the admin's label has the width that buttons could cover.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupInfoRenameByAdmin() throws Exception {
        ActivityController<ChatActivity> chatScreen = createGroupScreen();
        ChatActivity chat = chatScreen.get();
        String node = chat.getIntent().getStringExtra("participant");
        BotTest.textView(chat.getWindow().getDecorView(), "Building A").performClick();
        GroupProfileActivity info = AppDriver.start(AppDriver.nextStarted(chat));
        AppDriver.waitFor("the group's name", () -> AppDriver.findText(info.getWindow().getDecorView(), "Building A") != null);
        // The admin (the signed-in user, not among the contacts) is listed by name, marked "Admin"
        // where neither of the admin's buttons covers it.
        AppDriver.waitForText(info, "Tess Tester");
        Rect admin = onScreen(AppDriver.waitForText(info, "Admin"));
        for (int id : new int[] {R.id.button_camera, R.id.button_edit}) {
            View button = AppDriver.view(info, id);
            assertFalse(Rect.intersects(admin, onScreen(button)));
        }
        // One header, the layout's own row with back and the group's name; the toolbar stays hidden.
        assertFalse(info.findViewById(R.id.toolbar).isShown());
        assertEquals("Building A", AppDriver.<TextView>view(info, R.id.label_title_small).getText().toString());
        // The camera and edit buttons each show their own icon, so they look different.
        assertTrue(centre(AppDriver.view(info, R.id.button_camera)) != centre(AppDriver.view(info, R.id.button_edit)));

        AppDriver.click(info, R.id.button_edit);
        AppDriver.type(info, R.id.editText_title, "Building B");
        AppDriver.click(info, R.id.textView_right);

        TextView title = info.findViewById(R.id.textView_title);
        AppDriver.waitFor("the new name", () -> "Building B".contentEquals(title.getText()));
        // The group's node on the chat server has the new title.
        assertEquals("Building B", PubSubManager.getInstance(RayChatHandler.getInstance().getConnection(),
                JidCreate.bareFrom("pubsub.messaging.example")).getLeafNode(node).getNodeConfiguration().getTitle());

        // Back in the conversation, its header reads the new name.
        AppDriver.click(info, R.id.back_icon);
        assertTrue(info.isFinishing());
        chatScreen.pause().resume();
        AppDriver.waitForText(chat, "Building B");
        assertNull(AppDriver.findText(chat.getWindow().getDecorView(), "Building A"));
    }

    /** The colour at the middle of the view as drawn. */
    private static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * A member, not the group's creator, opens the group's info from its conversation: the group's
     * name, its members with the creator marked "Admin", and none of the admin's buttons. The
     * member's post, made before the info was opened, names the group on the creator's chats list.
     */
    @Test
    public void groupInfoForMember() throws Exception {
        MainActivity main = chatsTab();
        // Nadim's app creates the group "Building C" with Tess as the app does, and posts to it.
        ConfigureForm form = new ConfigureForm(DataForm.Type.submit);
        form.setTitle("Building C");
        form.setAccessModel(AccessModel.whitelist);
        form.setPublishModel(PublishModel.publishers);
        form.setDeliverPayloads(true);
        form.setNotificationType(NotificationType.normal);
        FormField description = new FormField("pubsub#description");
        description.setType(FormField.Type.text_single);
        form.addField(description);
        form.setAnswer("pubsub#description", "{\"admin_jid\":\"neighbor@messaging.example\",\"domain_id\":\"1\"}");
        LeafNode node = (LeafNode) PubSubManager.getInstance(neighbor, JidCreate.bareFrom("pubsub.messaging.example"))
                .createNode("group_nadim", form);
        node.modifyAffiliationAsOwner(List.of(new Affiliation(JidCreate.bareFrom("tester@messaging.example"), Affiliation.Type.publisher)));
        List<Subscription> members = new ArrayList<>();
        for (String member : new String[] {"neighbor@messaging.example", "tester@messaging.example"}) {
            members.add(new Subscription(JidCreate.bareFrom(member), "group_nadim", null, Subscription.State.subscribed));
        }
        node.modifySubscriptionsAsOwner(members);
        node.publish(groupPost("Building C", "Welcome to Building C", "n-welcome"));

        AppDriver.waitForText(main, "Welcome to Building C");
        ListView chats = AppDriver.view(main, R.id.listView_chats);
        chats.performItemClick(chats.getChildAt(0), 0, chats.getItemIdAtPosition(0));
        ChatActivity chat = AppDriver.start(AppDriver.nextStarted(main));
        // Tess writes to the group while Nadim is away, before opening the group's info.
        neighbor.disconnect();
        AppDriver.type(chat, R.id.messageEdit, "Hello Nadim");
        AppDriver.click(chat, R.id.sendMessage);
        AppDriver.waitFor("the message sent", () -> status("Hello Nadim") == DB.STATUS_SENT);
        AppDriver.tapText(chat, "Building C");
        GroupProfileActivity info = AppDriver.start(AppDriver.nextStarted(chat));
        AppDriver.waitForText(info, info.getString(R.string.members) + " (2)");
        AppDriver.waitForText(info, "Tess Tester");
        View adminRow = AppDriver.waitForText(info, "Admin");
        while (!(adminRow.getParent() instanceof RecyclerView)) {
            adminRow = (View) adminRow.getParent();
        }
        assertTrue(AppDriver.findText(adminRow, "Nadim Neighbor") != null);
        assertEquals("Building C", AppDriver.<TextView>view(info, R.id.textView_title).getText().toString());
        assertFalse(info.isFinishing());
        assertFalse(info.findViewById(R.id.button_edit).isShown());
        assertFalse(info.findViewById(R.id.button_camera).isShown());
        assertFalse(info.findViewById(R.id.textView_edit).isShown());

        // Nadim signs in on the device after Tess signs out: Tess's post is listed under the group's name.
        AppDriver.click(info, R.id.back_icon);
        signOut(main);
        MainActivity nadimApp = AppDriver.signIn("neighbor@example.com", "secret456");
        MainActivity.selectBottomTab(CHATS_TAB);
        ListView nadimChats = AppDriver.view(nadimApp, R.id.listView_chats);
        AppDriver.waitForText(nadimChats, "Hello Nadim");
        assertEquals("Building C", AppDriver.<TextView>view(nadimApp, R.id.participantName).getText().toString());
    }

    /** A name changed in the profile reaches the people in the user's chat contacts (the roster). */
    @Test
    public void changedNameReachesTheChatContacts() throws Exception {
        // Nadim is in Tess's chat contacts from an earlier session.
        XMPPTCPConnection earlier = client("tester", "chat-tester-1");
        Roster.getInstanceFor(earlier).createEntry(JidCreate.bareFrom("neighbor@messaging.example"), "Nadim", null);
        earlier.disconnect();
        List<String> updates = new ArrayList<>();
        neighbor.addAsyncStanzaListener(stanza -> {
            synchronized (updates) {
                updates.add(stanza.toXML(null).toString());
            }
        }, stanza -> stanza.hasExtension("update-profile", FooMessage.NAMESPACE));
        MainActivity main = chatsTab();

        MainActivity.selectBottomTab(PROFILE_TAB);
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.personal_info_text).performClick();
        EditProfileActivity edit = AppDriver.start(AppDriver.nextStarted(main));
        ((EditText) AppDriver.waitForText(edit, "Tess")).setText("Teresa");
        AppDriver.click(edit, R.id.btn_save);
        AppDriver.waitFor("Nadim told the new name", () -> {
            synchronized (updates) {
                return updates.stream().anyMatch(update -> update.contains("Teresa Tester"));
            }
        });
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int status(String text) {
        try (android.database.Cursor c = DB.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .getReadableDatabase().rawQuery("SELECT STATUS FROM " + DB.TABLE_MESSAGES + " WHERE MESSAGE = ?", new String[]{text})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }
}
