/*
 * Shows the chat list of the active domain from a raw SQL cursor over the chats and messages
 * tables, built by queryChats and held by a ChatsListAdapter. GUI wires the views, the add menu
 * and a local broadcast receiver, and postGUI builds the adapter from the first cursor. onResume
 * and every received broadcast call refreshChats, which swaps in a fresh cursor and closes the old
 * one. onDestroyView unregisters the receiver, closes the adapter's cursor and drops the adapter,
 * and refreshChats does nothing while the adapter is null.
 */
package mobi.ixtevan.raylibrary.section.chats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ContactsListActivity;
import mobi.ixtevan.raylibrary.activity.CreateGroupActivity;
import mobi.ixtevan.raylibrary.adapter.ChatsListAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The chats tab: the conversations of the active domain (people and groups), the most recent
 * first, each with its last message, its time and the number of unread messages. A tap opens the
 * conversation. The add button offers a new chat (the contacts) or a new group; "talk to us"
 * opens the conversation with the community's bot. The list follows the chat handler's
 * broadcasts of new messages and new chats.
 */
public class ChatsFragment extends RayBaseFragment {

    /**
     * What a conversation without messages shows as its last message (the adapter blanks it).
     */
    private static final String CHAT_IS_EMPTY = "Chat is empty";

    private ListView listView;
    private ChatsListAdapter adapter;
    private View progressBar;
    private View emptyView;
    private View visitorNoChat;
    private FloatingActionButton fabNew;
    private ExtendedFloatingActionButton fabNewChat;
    private ExtendedFloatingActionButton fabNewGroup;
    private ExtendedFloatingActionButton fabTalkToUs;
    /**
     * Tracks whether the three secondary buttons are showing. Only setFabMenuOpen writes it, and
     * the main button's click flips it.
     */
    private boolean fabMenuOpen;

    /**
     * Any of the three registered actions re-runs the whole query; nothing is read from the
     * intent.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshChats();
        }
    };

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.chats, RayToolbar.Type.MAIN, false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_chats;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        listView = findViewById(R.id.listView_chats);
        progressBar = findViewById(R.id.progressBar_chats);
        emptyView = findViewById(R.id.infotextview);
        visitorNoChat = findViewById(R.id.visitorNoChat);
        fabNew = findViewById(R.id.fabNew);
        fabNewChat = findViewById(R.id.fabNewChat);
        fabNewGroup = findViewById(R.id.fabNewGroup);
        fabTalkToUs = findViewById(R.id.fabTalkToUs);

        visitorNoChat.setVisibility(View.GONE);
        // Starts the menu closed. This must come after all four buttons are found, because
        // setFabMenuOpen touches each of them.
        setFabMenuOpen(false);
        fabNew.setOnClickListener(v -> setFabMenuOpen(!fabMenuOpen));
        fabNewChat.setOnClickListener(v -> {
            setFabMenuOpen(false);
            startActivity(new Intent(mContext, ContactsListActivity.class));
        });
        fabNewGroup.setOnClickListener(v -> {
            setFabMenuOpen(false);
            startActivity(new Intent(mContext, CreateGroupActivity.class));
        });
        // The bot's conversation is opened here directly, since queryChats leaves the bot's row
        // out of the list.
        fabTalkToUs.setOnClickListener(v -> {
            setFabMenuOpen(false);
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra(RayBaseActivity.EXTRA_PARTICIPANT, ChatFragment.BOT_JID);
            intent.putExtra(RayBaseActivity.EXTRA_DOMAIN_ID, DomainManager.getActiveDomainId());
            startActivity(intent);
        });
        // These views are optional, so the null checks let the layout omit them.
        View goToContacts = findViewById(R.id.textView_go_to_contacts);
        if (goToContacts != null) {
            goToContacts.setOnClickListener(v -> startActivity(new Intent(mContext, ContactsListActivity.class)));
        }
        View startChat = findViewById(R.id.imageView_start_chat);
        if (startChat != null) {
            startChat.setOnClickListener(v -> startActivity(new Intent(mContext, ContactsListActivity.class)));
        }

        listView.setOnItemClickListener((parent, view, position, id) -> openChat(position));

        // The receiver goes through LocalBroadcastManager, so it only hears broadcasts sent
        // through that same in-app manager.
        IntentFilter filter = new IntentFilter();
        filter.addAction("mobi.ixtevan.foochat.action.MESSAGE_RECEIVED");
        filter.addAction("mobi.ixtevan.foochat.action.NEW_CHAT_RECEIVED");
        filter.addAction("mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The query runs on the calling thread between these two visibility changes.
        progressBar.setVisibility(View.VISIBLE);
        adapter = new ChatsListAdapter(mContext, queryChats());
        listView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        updateEmptyState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings back read counts and messages that changed while the screen was away. Before
        // postGUI has built the adapter, refreshChats returns at once.
        refreshChats();
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered first and the adapter is nulled after its cursor is closed.
        // A later refreshChats then finds no adapter and never touches the closed cursor.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if (adapter != null && adapter.getCursor() != null) {
            adapter.getCursor().close();
        }
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onScrollToTop() {
        if (listView != null) {
            listView.smoothScrollToPosition(0);
        }
    }

    /**
     * Shows or hides the three secondary buttons together and turns the main button 45 degrees
     * while the menu is open.
     */
    private void setFabMenuOpen(boolean open) {
        fabMenuOpen = open;
        int visibility = open ? View.VISIBLE : View.GONE;
        fabNewChat.setVisibility(visibility);
        fabNewGroup.setVisibility(visibility);
        fabTalkToUs.setVisibility(visibility);
        fabNew.setRotation(open ? 45f : 0f);
    }

    /**
     * The adapter is null before postGUI and after onDestroyView, and getContext is null while
     * detached. In either case nothing is queried.
     */
    private void refreshChats() {
        if (adapter == null || getContext() == null) {
            return;
        }
        // swapCursor hands back the previous cursor without closing it, so it is closed here.
        // Otherwise each refresh would leave one cursor open.
        Cursor old = adapter.swapCursor(queryChats());
        if (old != null) {
            old.close();
        }
        updateEmptyState();
    }

    private void updateEmptyState() {
        // A missing adapter counts as empty, so the empty view shows instead of a blank list.
        boolean empty = adapter == null || adapter.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void openChat(int position) {
        // The cursor comes back positioned on the tapped row.
        Cursor cursor = (Cursor) adapter.getItem(position);
        if (cursor == null) {
            return;
        }
        Intent intent = new Intent(mContext, ChatActivity.class);
        // These names are the column aliases of queryChats. Renaming an alias there makes
        // getColumnIndexOrThrow throw here.
        intent.putExtra(RayBaseActivity.EXTRA_PARTICIPANT, cursor.getString(cursor.getColumnIndexOrThrow("PARTICIPANT")));
        intent.putExtra(RayBaseActivity.EXTRA_DOMAIN_ID, cursor.getString(cursor.getColumnIndexOrThrow("DOMAINID")));
        intent.putExtra(RayBaseActivity.EXTRA_NICKNAME, cursor.getString(cursor.getColumnIndexOrThrow("NICKNAME")));
        intent.putExtra(RayBaseActivity.EXTRA_AVATAR, cursor.getString(cursor.getColumnIndexOrThrow("IMAGE")));
        // ISGROUP is stored as an integer, and only 1 marks a group.
        intent.putExtra(RayBaseActivity.EXTRA_IS_GROUP, cursor.getInt(cursor.getColumnIndexOrThrow("ISGROUP")) == 1);
        startActivity(intent);
    }

    /**
     * One row per conversation of the active domain (the bot's has its own screen), with its last
     * message and the count of messages not read yet, the most recent conversation first.
     */
    private Cursor queryChats() {
        // The bound values fill the three ? in order: the placeholder last message, the domain id,
        // then the bot's JID to exclude. Without an active domain an empty string is bound, so the
        // query always gets a value.
        String domainId = DomainManager.getActiveDomainId();
        // The LEFT JOIN keeps chats that have no messages yet; their last message, status and type
        // fall back to the placeholder and 0. The inner select picks each chat's newest message by
        // TIME_CREATED read as an integer, with ties broken by the larger _id: two messages at 100
        // with ids 5 and 7 give 7. The cast matters because as text "9" would sort above "10".
        // UNREAD counts the rows with ISREAD = 0 for the same participant and domain. The list
        // order falls back to the chat's own TIME_CREATED when it has no message.
        return DB.getInstance(mContext).getReadableDatabase().rawQuery(
                "SELECT c._id AS _id, c.PARTICIPANT AS PARTICIPANT, c.DOMAINID AS DOMAINID,"
                        + " COALESCE(c.NICKNAME, c.PARTICIPANT) AS NICKNAME, c.IMAGE AS IMAGE, c.TYPE AS TYPE,"
                        + " c.ISGROUP AS ISGROUP, m.FROM_USER AS FROM_USER, COALESCE(m.STATUS, 0) AS STATUS,"
                        + " COALESCE(m.MESSAGE_TYPE, 0) AS MESSAGE_TYPE,"
                        + " COALESCE(m.MESSAGE, ?) AS LAST_MESSAGE, m.SENDER_NAME AS LAST_SENDER_NAME,"
                        + " COALESCE(m.TIME_CREATED, c.TIME_CREATED) AS LAST_MESSAGE_TIME,"
                        + " (SELECT COUNT(*) FROM " + DB.TABLE_MESSAGES + " u"
                        + "   WHERE u.PARTICIPANT = c.PARTICIPANT AND u.DOMAINID = c.DOMAINID AND u.ISREAD = 0) AS UNREAD"
                        + " FROM " + DB.TABLE_CHATS + " c"
                        + " LEFT JOIN " + DB.TABLE_MESSAGES + " m ON m._id = ("
                        + "   SELECT x._id FROM " + DB.TABLE_MESSAGES + " x"
                        + "   WHERE x.PARTICIPANT = c.PARTICIPANT AND x.DOMAINID = c.DOMAINID"
                        + "   ORDER BY CAST(x.TIME_CREATED AS INTEGER) DESC, x._id DESC LIMIT 1)"
                        + " WHERE c.DOMAINID = ? AND c.PARTICIPANT <> ?"
                        + " ORDER BY CAST(COALESCE(m.TIME_CREATED, c.TIME_CREATED) AS INTEGER) DESC",
                new String[]{CHAT_IS_EMPTY, domainId != null ? domainId : "", ChatFragment.BOT_JID});
    }
}
