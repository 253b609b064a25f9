/*
 * Builds a list of candidates from the contact store, leaving out the current user and anyone
 * already in the group. The user moves contacts between that filterable list and the invited list
 * above it. On Done, submit collects the invited user ids and either adds each one to the existing
 * group or creates a new group on a worker thread. preGUI must run before toolbarConfig and
 * postGUI, because both read existingGroup. That field stays null unless the intent names a group
 * id that the domain's groups map holds.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.adapter.CorporateContactsFilterAdapter;
import mobi.ixtevan.raylibrary.adapter.CorporateContactsInvitedAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;

/**
 * Picks the members of a group among the contacts (searchable list; a tap moves a contact to the
 * chosen list above it, the cross moves it back). Opened by CreateGroupActivity with the new
 * group's "name", "path" (picture) and "thumblink" (its thumbnail), it creates the group with the
 * chosen members and opens its conversation; opened for an existing group ("groupid",
 * "domain_id"), it adds the chosen members to it.
 */
public class AddGroupParticipantsActivity extends RayBaseActivity {

    private ListView contactsList;
    private ListView invitedList;
    private CorporateContactsFilterAdapter contactsAdapter;
    private CorporateContactsInvitedAdapter invitedAdapter;
    /**
     * Handed to invitedAdapter when it is built. updateInvitedVisibility and submit read this list
     * directly, not the adapter.
     */
    private final ArrayList<User> invited = new ArrayList<>();

    private String groupName;
    private String imagePath;
    private String thumbnail;
    private String domainId;
    private Group existingGroup;
    /**
     * Set while a submit is in flight, so a second Done tap returns at once. Only createGroup
     * clears it again, once the create call has answered.
     */
    private boolean busy;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Intent intent = getIntent();
        groupName = intent.getStringExtra("name");
        imagePath = intent.getStringExtra("path");
        thumbnail = intent.getStringExtra("thumblink");
        domainId = intent.getStringExtra(EXTRA_DOMAIN_ID);
        // A missing or empty domain extra falls back to the active domain. Both create and lookup
        // then use that domain.
        if (TextUtils.isEmpty(domainId)) {
            domainId = DomainManager.getActiveDomainId();
        }
        String groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        Domain domain = DomainManager.getDomainById(domainId);
        // Without both a group id and a domain that is found, existingGroup stays null and the
        // screen runs in create mode.
        if (groupId != null && domain != null) {
            existingGroup = domain.getGroupsMap().get(groupId);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // In create mode the title is the "name" extra as passed, which is null if the caller left
        // it out.
        return new ToolbarConfig(existingGroup != null ? existingGroup.getTitle() : groupName, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_participants;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        contactsList = findViewById(R.id.contactsList);
        invitedList = findViewById(R.id.contactsinvited);
        TextInputLayout searchLayout = findViewById(R.id.text_input_layout);
        searchLayout.setHintEnabled(true);
        searchLayout.setHint(getString(R.string.add_members));

        if (toolbar != null) {
            // Guarded because the toolbar can be null. Its right-hand Done text is the only path
            // to submit.
            toolbar.setRightText(getString(R.string.done), false, v -> submit());
        }
        ((android.widget.EditText) findViewById(R.id.search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only once postGUI has run, hence the null check. The query is
                // trimmed before filtering, so "  ann " filters as "ann".
                if (contactsAdapter != null) {
                    contactsAdapter.getFilter().filter(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        ArrayList<User> candidates = new ArrayList<>();
        String me = S.prefs.getUserID();
        for (User user : ContactsStore.getInstance().getContacts()) {
            // Contacts without an id are skipped, since submit needs the id. The own id is
            // compared ignoring case, so "Me@x" and "me@x" both count as the current user.
            if (user.getUserId() == null || user.getUserId().equalsIgnoreCase(me)) {
                continue;
            }
            // For an existing group, current members are not offered again. The match is an exact
            // comparison against the participant ids.
            if (existingGroup != null && existingGroup.getParticipants().contains(user.getUserId())) {
                continue;
            }
            candidates.add(user);
        }
        contactsAdapter = new CorporateContactsFilterAdapter(candidates, this, false);
        contactsList.setAdapter(contactsAdapter);
        invitedAdapter = new CorporateContactsInvitedAdapter(invited, this);
        invitedList.setAdapter(invitedAdapter);
        updateInvitedVisibility();

        // The position comes from the list view, so the user is read back from the same adapter
        // before being moved out of the candidates and into the invited list.
        contactsList.setOnItemClickListener((parent, view, position, id) -> {
            User user = contactsAdapter.getItem(position);
            contactsAdapter.removeItem(user);
            invitedAdapter.addItem(user);
            invitedAdapter.notifyDataSetChanged();
            updateInvitedVisibility();
        });
        // This is the reverse move: the cross in an invited row puts that user back among the
        // candidates.
        invitedAdapter.setOnUserRemovedListener(user -> {
            invitedAdapter.removeItem(user);
            invitedAdapter.notifyDataSetChanged();
            contactsAdapter.addItem(user);
            updateInvitedVisibility();
        });
    }

    private void updateInvitedVisibility() {
        // The invited list and its separator hide together when nobody is invited. This keeps an
        // empty strip from showing above the contacts.
        invitedList.setVisibility(invited.isEmpty() ? View.GONE : View.VISIBLE);
        View separator = findViewById(R.id.list_separator);
        if (separator != null) {
            separator.setVisibility(invited.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void submit() {
        if (busy) {
            return;
        }
        // An empty selection shows the add-members prompt and leaves busy false, so the user can
        // pick and try again.
        if (invited.isEmpty()) {
            Toast.makeText(this, R.string.add_members, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> jids = new ArrayList<>();
        for (User user : invited) {
            jids.add(user.getUserId());
        }
        if (existingGroup != null) {
            addToExistingGroup(jids);
        } else {
            createGroup(jids);
        }
    }

    private void addToExistingGroup(ArrayList<String> jids) {
        busy = true;
        // A one-element array lets every callback count down the same value. With three ids, the
        // screen closes when the third callback arrives. Zero never reaches this point, because
        // submit returns early on an empty list.
        final int[] remaining = {jids.size()};
        for (String jid : jids) {
            RayChatHandler.getInstance().addUserToGroup(this, jid, existingGroup, () -> {
                remaining[0]--;
                if (remaining[0] == 0) {
                    finish();
                }
            });
        }
    }

    private void createGroup(ArrayList<String> jids) {
        busy = true;
        showLoader();
        // The create call blocks, so it runs on its own thread and yields the group or null. The
        // loader, busy flag, error toast and next screen are all handled back on the UI thread.
        new Thread(() -> {
            Group group = RayChatHandler.getInstance().createGroup(groupName, imagePath, thumbnail, domainId, jids);
            runOnUiThread(() -> {
                hideLoader();
                busy = false;
                if (group == null) {
                    showGenericErrorToast();
                    return;
                }
                // Stores the new group as a local chat row before its conversation opens. A
                // missing thumbnail is stored as an empty string.
                DB.getInstance(this).addChat(group.getNodeID(), domainId, group.getTitle(),
                        thumbnail != null ? thumbnail : "", 0, 1);
                Intent chat = new Intent(this, ChatActivity.class);
                chat.putExtra(EXTRA_PARTICIPANT, group.getNodeID());
                chat.putExtra(EXTRA_DOMAIN_ID, domainId);
                chat.putExtra(EXTRA_NICKNAME, group.getTitle());
                chat.putExtra(EXTRA_AVATAR, thumbnail);
                chat.putExtra(EXTRA_IS_GROUP, true);
                // Finishing after the start means pressing back in the conversation skips this
                // picker.
                startActivity(chat);
                finish();
            });
        }, "AddGroupParticipants-create").start();
    }
}
