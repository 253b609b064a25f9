/*
 * Shows a group found in the chosen domain's groups map. When the map lacks it, the group is first
 * read from the server by node id. setUpGroup wires the member list and buttons once, while
 * showGroup redraws the title, picture, admin-only controls and members from the current group and
 * can run many times. A new picture and a new title both reload, which redraws and then reads the
 * group again. A member removal calls showGroup only. onResume also reloads, so returning from the
 * add-members screen shows the new members.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityGroupProfileBinding;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.RecyclerItemClickListener;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;

/**
 * A group's information: its picture, title and members (the admin marked). Every member can add
 * members and leave the group; the admin can also rename it, change its picture and remove a
 * member (long press on the member). The group is the one of the domain ("domain_id") whose node
 * id is "groupid".
 */
public class GroupProfileActivity extends RayBaseActivity {

    /**
     * Bound in GUI. onResume checks it, so a reload never touches views that are not bound yet.
     */
    private ActivityGroupProfileBinding binding;
    /**
     * Null until it is found in the domain or read from the server. read treats null as meaning
     * the screen is not set up yet.
     */
    private Group group;
    private String domainId;
    private ContactsAdapter participantsAdapter;
    /**
     * Passed to participantsAdapter and rebuilt in place by showGroup, which then notifies the
     * adapter. The long press indexes straight into it.
     */
    private final ArrayList<User> participants = new ArrayList<>();

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> pickPicture =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null && data.hasExtra("path_server")) {
                    String large = data.getStringExtra("path_server");
                    // When no thumbnail comes back, the full picture doubles as the small one. The
                    // current title is sent unchanged.
                    String small = data.hasExtra("thumb_path") ? data.getStringExtra("thumb_path") : large;
                    RayChatHandler.getInstance().editGroup(this, group, group.getTitle(), small, large, this::reload);
                }
            });

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The layout's own row (back_icon, label_title_small) is the header: the toolbar hides.
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_profile;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        domainId = getIntent().getStringExtra(EXTRA_DOMAIN_ID);
        if (TextUtils.isEmpty(domainId)) {
            domainId = DomainManager.getActiveDomainId();
        }
        // A missing group id yields null here. GUI then calls read(null), which shows the error
        // and closes the screen.
        group = findGroup(getIntent().getStringExtra(EXTRA_GROUP_ID));
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Binds to the first child of the content view, which is the layout already set from
        // getContentView, instead of inflating a second copy.
        binding = ActivityGroupProfileBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.backIcon.setOnClickListener(v -> finish());
        if (group != null) {
            setUpGroup();
        } else {
            // Only the creator's device stored the group when it was made: a member's reads it from its node.
            read(getIntent().getStringExtra(EXTRA_GROUP_ID));
        }
    }

    private void setUpGroup() {
        binding.listViewParticipants.setLayoutManager(new LinearLayoutManager(this));
        participantsAdapter = new ContactsAdapter(this, participants, true, group);
        binding.listViewParticipants.setAdapter(participantsAdapter);
        binding.listViewParticipants.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.listViewParticipants,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                        // Only the admin can start a removal. The bounds check skips positions
                        // outside the current list, which showGroup may have rebuilt since the
                        // touch began.
                        if (isAdmin() && position >= 0 && position < participants.size()) {
                            confirmRemove(participants.get(position));
                        }
                    }
                }));

        binding.textViewAddParticipants.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddGroupParticipantsActivity.class);
            intent.putExtra(EXTRA_GROUP_ID, group.getNodeID());
            intent.putExtra(EXTRA_DOMAIN_ID, domainId);
            startActivity(intent);
        });
        // Leaving needs confirmation, and the exit row's own text is the question. Once the exit
        // completes, onGroupLeft closes the screen.
        binding.textViewExit.setOnClickListener(v -> new MaterialAlertDialogBuilder(this)
                .setMessage(binding.textViewExit.getText())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        RayChatHandler.getInstance().exitGroup(this, group, this::onGroupLeft))
                .setNegativeButton(android.R.string.cancel, null)
                .show());

        // The pencil button and the edit text open the same title editor.
        View.OnClickListener edit = v -> startEditingTitle();
        binding.buttonEdit.setOnClickListener(edit);
        binding.textViewEdit.setOnClickListener(edit);
        binding.buttonX.setOnClickListener(v -> stopEditingTitle());
        binding.textViewRight.setOnClickListener(v -> saveTitle());
        binding.buttonCamera.setOnClickListener(v -> {
            Intent intent = new Intent(this, RayMediaPickerActivity.class);
            ArrayList<Integer> items = new ArrayList<>();
            items.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
            items.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
            intent.putIntegerArrayListExtra(RayMediaPickerActivity.EXTRA_DIALOG_ITEMS, items);
            pickPicture.launch(intent);
        });
        // Starts in display mode, so the edit field, cancel and save stay hidden until the admin
        // taps edit.
        stopEditingTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (group != null && binding != null) {
            reload();
        }
    }

    /**
     * Reads the group again from the server (members may have changed) and shows it.
     */
    private void reload() {
        showGroup();
        read(group.getNodeID());
    }

    /**
     * Reads the group from its node and shows it. If the read fails, a group already shown stays
     * (not connected); with none, the error shows and the screen closes.
     */
    private void read(String nodeId) {
        new Thread(() -> {
            Group fresh = null;
            try {
                // A null id skips the call. Any exception is treated the same as no result.
                fresh = nodeId != null ? RayChatHandler.getInstance().saveGroupWithNode(nodeId, false) : null;
            } catch (Exception e) {
                // Not connected or no such group.
            }
            Group read = fresh;
            runOnUiThread(() -> {
                if (read == null) {
                    if (group == null) {
                        Toast.makeText(this, R.string.an_error_has_occurred, Toast.LENGTH_LONG).show();
                        finish();
                    }
                    return;
                }
                // first is true only when the screen opened without a stored group. That way
                // setUpGroup runs once, and every later read only redraws.
                boolean first = group == null;
                Group stored = findGroup(nodeId);
                // If the domain's map now holds the group, that stored object is used rather than
                // the copy just read.
                group = stored != null ? stored : read;
                if (first) {
                    setUpGroup();
                }
                showGroup();
            });
        }, "GroupProfile-read").start();
    }

    private void showGroup() {
        binding.textViewTitle.setText(group.getTitle());
        binding.labelTitleSmall.setText(group.getTitle());
        // Uses the large avatar, or the big placeholder when there is none.
        binding.imageViewProfilePic.setImageUrlOrFallback(group.getImgAvatarLg(), R.drawable.profile_placeholder_big);
        String redirect = group.getRedirectText();
        // The redirect row shows only when the group carries redirect text.
        binding.layoutRedirect.setVisibility(TextUtils.isEmpty(redirect) ? View.GONE : View.VISIBLE);
        binding.textViewRedirect.setText(redirect);

        boolean admin = isAdmin();
        binding.buttonEdit.setVisibility(admin ? View.VISIBLE : View.GONE);
        binding.textViewEdit.setVisibility(admin ? View.VISIBLE : View.GONE);
        binding.buttonCamera.setVisibility(admin ? View.VISIBLE : View.GONE);
        // A former member loses the leave and add actions. The admin controls above depend only on
        // isAdmin.
        binding.textViewExit.setVisibility(group.isNotMember() ? View.GONE : View.VISIBLE);
        binding.textViewAddParticipants.setVisibility(group.isNotMember() ? View.GONE : View.VISIBLE);

        // Cleared and refilled rather than replaced, so the adapter keeps pointing at the same
        // list.
        participants.clear();
        for (String jid : group.getParticipants()) {
            User user = ContactsStore.getInstance().getContactByJID(jid);
            // A JID the store does not know gives its placeholder user, which has no user id.
            if (TextUtils.isEmpty(user.getUserId())) {
                user = new User();
                user.setUserid(jid);
                // Fallback name: the own JID shows the full name from the stored profile, and any
                // other JID shows the part before "@", so "ann@host" shows as "ann".
                user.setNickname(jid.equals(S.prefs.getUserID()) ? S.prefs.getUserProfile().getProfile().getFullname() : jid.split("@")[0]);
            }
            participants.add(user);
        }
        participantsAdapter.notifyDataSetChanged();
        // The member count goes in parentheses after the members label, e.g. " (3)" for three
        // members.
        binding.textViewParticipants.setText(getString(R.string.members) + " (" + participants.size() + ")");
    }

    private boolean isAdmin() {
        String me = S.prefs.getUserID();
        // Matched against the admin JID ignoring case. When no user id is stored, nobody counts as
        // admin.
        return me != null && me.equalsIgnoreCase(group.getAdminJID());
    }

    private void startEditingTitle() {
        // Editing starts from the current title and swaps the title text for the edit field plus
        // cancel and save.
        binding.editTextTitle.setText(group.getTitle());
        binding.editTextTitle.setVisibility(View.VISIBLE);
        binding.buttonX.setVisibility(View.VISIBLE);
        binding.textViewRight.setVisibility(View.VISIBLE);
        binding.textViewTitle.setVisibility(View.GONE);
    }

    private void stopEditingTitle() {
        binding.editTextTitle.setVisibility(View.GONE);
        binding.buttonX.setVisibility(View.GONE);
        binding.textViewRight.setVisibility(View.GONE);
        binding.textViewTitle.setVisibility(View.VISIBLE);
        // Also closes the keyboard, so cancel, save and the first setup all leave it hidden.
        S.hideKeyboard(this, binding.editTextTitle);
    }

    private void saveTitle() {
        // A null or whitespace-only title stops here with a toast, and the editor stays open.
        String title = binding.editTextTitle.getText() != null ? binding.editTextTitle.getText().toString().trim() : "";
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.group_name_cant_be_empty, Toast.LENGTH_LONG).show();
            return;
        }
        stopEditingTitle();
        // Read back from the server, as after a new picture: a reload begun before the edit (on
        // resume) may store the old title over the new one.
        RayChatHandler.getInstance().editGroup(this, group, title, group.getImgAvatarSm(), group.getImgAvatarLg(), () -> {
            // The local chat row gets the new title together with the current small avatar.
            DB.getInstance(this).addChat(group.getNodeID(), domainId, title, group.getImgAvatarSm(), 0, 1);
            reload();
        });
    }

    private void confirmRemove(User user) {
        // The own row and rows without an id are ignored, so the admin cannot remove themselves
        // this way; leaving goes through the exit row instead.
        if (user.getUserId() == null || user.getUserId().equalsIgnoreCase(S.prefs.getUserID())) {
            return;
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.remove_member)
                .setMessage(user.getNickname())
                .setPositiveButton(R.string.remove_member, (dialog, which) ->
                        RayChatHandler.getInstance().removeUserFromGroup(this, user.getUserId(), group, this::showGroup))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onGroupLeft() {
        finish();
    }

    private Group findGroup(String nodeId) {
        // Returns null for a null id, for an unknown domain, or when the domain's map lacks the
        // node.
        if (nodeId == null) {
            return null;
        }
        Domain domain = DomainManager.getDomainById(domainId);
        return domain != null ? domain.getGroupsMap().get(nodeId) : null;
    }
}
