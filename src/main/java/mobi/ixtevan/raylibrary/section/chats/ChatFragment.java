/*
 * Builds one chat screen on a Hilt entry-point fragment base. preGUI works out the conversation
 * from the arguments. GUI finds the views, adds the toolbar and footer to the constraint root and
 * registers the local broadcast receiver. postGUI builds the list adapter over a database cursor,
 * shows the connection state and stores the chat row. After that, refreshMessageList re-queries
 * the list on every incoming broadcast, deletion, stored upload and resume, swapping in a new
 * cursor and closing the old one. Outgoing media are stored as rows first, and the send is
 * finished by broadcasting UPLOAD_RESULT to the chat handler; every query and send reads the
 * shared participant and activeDomainID fields.
 */
package mobi.ixtevan.raylibrary.section.chats;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.activity.GroupProfileActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.adapter.ChatFragmentAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.databinding.FooterChatLayoutBinding;
import mobi.ixtevan.raylibrary.emoji.adapter.EmojiPagerAdapter;
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;

/**
 * One conversation: the messages stored for the participant (a user's JID or a group's node id)
 * in the domain, read from the chat database and refreshed whenever the chat handler reports a
 * change, with the field to write and send a message (text and emoji; a voice note held on the
 * record button; a photo, video, file or location through the media picker). A conversation
 * opened here is stored for the chats list. While the screen is shown the conversation's messages
 * count as read (read markers go to the sender) and its notification is removed. The participant
 * comes in the arguments ("participant", "domain_id", "nickname", "avatarurl", "isgroup", and
 * "draft_message" or "taskTitle" to start the text); without one the conversation is the bot's.
 */
@AndroidEntryPoint
public class ChatFragment extends Hilt_ChatFragment {

    /**
     * Used as the participant when none is given. In the bot's conversation no toolbar or footer
     * is added, no chat row is stored and no read markers are sent.
     */
    public static final String BOT_JID = "bot@belreren.com";

    /**
     * How many of the latest messages the list loads; shownMessages starts at this value and is
     * the LIMIT of the cursor query.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Compared with a broadcast sender only after the sender's resource part (after "/") is cut
     * off, so this holds a bare JID or a group's node id.
     */
    protected String participant;
    /**
     * Falls back to the active domain. Where it is null, the database queries bind "" in its
     * place.
     */
    protected String activeDomainID;
    protected String nickname;
    protected String avatarUrl;
    /**
     * True when the arguments say so or when the domain's group map has the participant, so a
     * group opened without the flag still counts as one.
     */
    protected boolean isGroup;

    protected ListView messageList;
    protected ChatFragmentAdapter messageListAdapter;

    /**
     * Stays null when the layout has no such view; every use checks for it.
     */
    private View connectingView;
    private View notMemberView;
    private View selectedOptionsView;
    /**
     * Null in the bot's conversation or when the root is not a ConstraintLayout, since addFooter
     * is never called then.
     */
    private FooterChatLayoutBinding footer;
    /**
     * Bound as the LIMIT of getMessageCursor; 50 means only the last 50 messages of the
     * conversation are shown.
     */
    private int shownMessages = PAGE_SIZE;

    /**
     * The fragment gets its own Bundle built from the extras; null extras give an empty one, so
     * preGUI always finds arguments.
     */
    public static ChatFragment newInstance(Bundle extras) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
        return fragment;
    }

    /**
     * Non-null only while a voice note is being recorded; stopRecording treats null as "not
     * recording" and returns at once.
     */
    private MediaRecorder recorder;
    private File voiceNote;
    /**
     * Taken from elapsedRealtime, so both the shown timer and the sent length ignore wall-clock
     * changes.
     */
    private long recordingStart;
    private final Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Shows the elapsed time and posts itself again every second until stopRecording removes it
     * from the main-thread handler.
     */
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since the start; for example, 75 000 ms elapsed gives 75, shown as
            // "1:15".
            long seconds = (SystemClock.elapsedRealtime() - recordingStart) / 1000;
            footer.textViewTimer.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            timer.postDelayed(this, 1000);
        }
    };

    /**
     * The picker answers an uploaded photo ("path_server"), a picked location ("extralat",
     * "extralng") or the local "path" of a video (.mp4) or file, which are uploaded here.
     */
    private final ActivityResultLauncher<Intent> pickMedia =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a result without data sends nothing.
                Intent data = result.getData();
                if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                    return;
                }
                // The checks run in this order, so a result with "path_server" is an image even if
                // it carries other extras.
                if (data.hasExtra("path_server")) {
                    sendUploadedImage(data.getStringExtra("path_local"), data.getStringExtra("path_server"),
                            data.getStringExtra("thumb_path"));
                } else if (data.hasExtra("extralat")) {
                    // A location is sent straight away, with no stored row or upload step;
                    // coordinates missing from the extras become 0.
                    RayChatHandler.getInstance().sendLocation(participant, String.valueOf(data.getDoubleExtra("extralat", 0)),
                            String.valueOf(data.getDoubleExtra("extralng", 0)), activeDomainID);
                } else if (data.hasExtra("path")) {
                    File file = new File(data.getStringExtra("path"));
                    // Only the ".mp4" ending makes a file a video. Anything else goes as a file
                    // message whose text is its name, whose extra is its length in bytes, and
                    // whose MIME type is left empty.
                    boolean video = file.getName().endsWith(".mp4");
                    upload(new FooMessage(S.prefs.getUserID(), participant, video ? FooMessage.TYPE_VIDEO : FooMessage.TYPE_FILE,
                            video ? "(Video)" : file.getName(), activeDomainID, "", video ? "" : String.valueOf(file.length())),
                            file, video ? "video/mp4" : "", 0);
                }
            });

    /**
     * Listens for the chat handler's local broadcasts while the view exists, from GUI until
     * onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // The sender's full JID, possibly with a resource such as "user@host/phone".
            String from = intent.getStringExtra("participant");
            switch (action) {
                case "mobi.ixtevan.foochat.action.MESSAGE_RECEIVED":
                case "mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED":
                    // "user@host/phone" becomes "user@host" before the comparison. A broadcast
                    // without a sender refreshes every open chat.
                    if (from == null || participant == null || from.split("/")[0].equals(participant)) {
                        refreshMessageList();
                        // Messages that arrive while the screen is paused stay unread; onResume
                        // marks them later.
                        if (isResumed()) {
                            markMessagesRead();
                        }
                    }
                    break;
                case "mobi.ixtevan.foochat.action.COMPOSING":
                case "mobi.ixtevan.foochat.action.PAUSED":
                    // Only the other party of this conversation changes the subtitle, and only
                    // once a toolbar exists.
                    if (toolbar != null && participant != null && from != null && from.split("/")[0].equals(participant)) {
                        boolean composing = action.endsWith("COMPOSING");
                        // COMPOSING shows an ellipsis under the title, and PAUSED clears it.
                        toolbar.setmTitleSmall(composing ? "\u2026" : "");
                    }
                    break;
                case "mobi.ixtevan.foochat.action.CONNECTED":
                    connectedMode();
                    break;
                case "mobi.ixtevan.foochat.action.CONNECTING":
                // A connection attempt and a lost connection both show the connecting banner.
                case "mobi.ixtevan.foochat.action.NOT_CONNECTED":
                    connectingMode();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Missing arguments are read as an empty bundle, so each value below gets its fallback.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        participant = args.getString(RayBaseActivity.EXTRA_PARTICIPANT);
        if (TextUtils.isEmpty(participant)) {
            participant = BOT_JID;
        }
        activeDomainID = args.getString(RayBaseActivity.EXTRA_DOMAIN_ID);
        if (TextUtils.isEmpty(activeDomainID)) {
            activeDomainID = DomainManager.getActiveDomainId();
        }
        nickname = args.getString(RayBaseActivity.EXTRA_NICKNAME);
        avatarUrl = args.getString(RayBaseActivity.EXTRA_AVATAR);
        // getGroup needs activeDomainID, so the domain must be resolved before this line.
        isGroup = args.getBoolean(RayBaseActivity.EXTRA_IS_GROUP, false) || getGroup() != null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Without a nickname the raw participant id becomes the title.
        String title = !TextUtils.isEmpty(nickname) ? nickname : participant;
        // A chat with the user's own username is titled with the reminders string.
        if (title != null && title.equals(S.prefs.getUsername())) {
            title = getString(R.string.reminders);
        }
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        messageList = findViewById(R.id.messageList);
        connectingView = findViewById(R.id.vConnecting);
        notMemberView = findViewById(R.id.textView_not_a_member);
        selectedOptionsView = findViewById(R.id.layout_selected_message_options);
        // The bot's conversation and a non-constraint root get neither toolbar nor footer, so
        // toolbar and footer stay null there.
        if (rootView instanceof ConstraintLayout && !BOT_JID.equals(participant)) {
            addToolbar((ConstraintLayout) rootView);
            addFooter((ConstraintLayout) rootView);
        }
        setupSelectedMessageOptions();

        IntentFilter filter = new IntentFilter();
        filter.addAction("mobi.ixtevan.foochat.action.MESSAGE_RECEIVED");
        filter.addAction("mobi.ixtevan.foochat.action.BOTMESSAGE_RECEIVED");
        filter.addAction("mobi.ixtevan.foochat.action.COMPOSING");
        filter.addAction("mobi.ixtevan.foochat.action.PAUSED");
        filter.addAction("mobi.ixtevan.foochat.action.CONNECTED");
        filter.addAction("mobi.ixtevan.foochat.action.CONNECTING");
        filter.addAction("mobi.ixtevan.foochat.action.NOT_CONNECTED");
        // The receiver gets the whole set of actions handled in onReceive; UPLOAD_RESULT, which
        // this fragment sends, is not among them.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        if (messageList != null) {
            // The adapter is made here rather than in GUI, so broadcasts that arrive before this
            // are skipped by refreshMessageList's null check.
            initMessageListAdapter();
        }
        Group group = getGroup();
        // A group the user has left or was removed from shows the notice in place of the footer,
        // so nothing can be typed or sent.
        boolean notMember = isGroup && group != null && group.isNotMember();
        if (notMemberView != null) {
            notMemberView.setVisibility(notMember ? View.VISIBLE : View.GONE);
        }
        if (footer != null) {
            footer.getRoot().setVisibility(notMember ? View.GONE : View.VISIBLE);
        }
        // Sets the banner from the current state; later changes come through the receiver.
        if (RayChatHandler.getInstance().isConnected()) {
            connectedMode();
        } else {
            connectingMode();
        }
        // Adds the conversation to the stored chats once, with its nickname, avatar and a 1/0
        // group flag, so it appears in the chats list even before any message.
        if (!BOT_JID.equals(participant) && !DB.getInstance(mContext).chatExists(participant, activeDomainID)) {
            RayChatHandler.getInstance().addChat(participant, activeDomainID, nickname, avatarUrl, 0, isGroup ? 1 : 0);
        }
    }

    /**
     * The chat layout has no toolbar of its own: one is put at its top.
     */
    private void addToolbar(ConstraintLayout root) {
        // When the base class has already put up a toolbar, no second one is added.
        if (toolbar != null) {
            return;
        }
        RayToolbar chatToolbar = new RayToolbar(requireContext());
        // ConstraintSet connects views by id, so a new view needs a generated one.
        chatToolbar.setId(View.generateViewId());
        root.addView(chatToolbar, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ConstraintSet set = new ConstraintSet();
        // clone copies the constraints of all current children, so the connections below are added
        // to the layout's own ones instead of replacing them.
        set.clone(root);
        set.connect(chatToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(chatToolbar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(chatToolbar.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        if (messageList != null) {
            // Pins the list's top under the toolbar so the first messages are not hidden behind
            // it.
            set.connect(messageList.getId(), ConstraintSet.TOP, chatToolbar.getId(), ConstraintSet.BOTTOM);
        }
        set.applyTo(root);
        toolbar = chatToolbar;
        toolbar.setupHeader(requireActivity(), toolbarConfig());
        if (isGroup) {
            // In a group, tapping the title opens the group's profile screen.
            toolbar.getTitle(RayToolbar.Type.SUB).setOnClickListener(v -> openGroupProfile());
        }
        // The toolbar's extra button opens the media picker; its result comes back through
        // pickMedia.
        toolbar.setExtraButton(R.drawable.image_add, v -> openMediaPicker());
    }

    /**
     * The message field sits at the bottom, the message list above it.
     */
    private void addFooter(ConstraintLayout root) {
        // Inflated without attaching so that it can be added below with explicit constraint layout
        // params.
        footer = FooterChatLayoutBinding.inflate(LayoutInflater.from(requireContext()), root, false);
        View footerView = footer.getRoot();
        // The root of the footer may have no id in the XML, and the constraints below need one.
        if (footerView.getId() == View.NO_ID) {
            footerView.setId(View.generateViewId());
        }
        root.addView(footerView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.connect(footerView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.connect(footerView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(footerView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        if (messageList != null) {
            set.connect(messageList.getId(), ConstraintSet.BOTTOM, footerView.getId(), ConstraintSet.TOP);
            // Height 0 means "match constraints", so the list fills exactly the space between the
            // toolbar and the footer.
            set.constrainHeight(messageList.getId(), 0);
        }
        set.applyTo(root);

        // The footer starts in typing mode with the emoji keyboard closed.
        showRecording(false);
        footer.emojiKeyboardView.getRoot().setVisibility(View.GONE);
        footer.imageButtonRecord.setOnTouchListener(this::onRecordTouch);

        Bundle args = getArguments();
        if (args != null) {
            String draft = args.getString(RayBaseActivity.EXTRA_DRAFT);
            if (TextUtils.isEmpty(draft)) {
                // A task title is used only when no draft is given.
                draft = args.getString("taskTitle");
            }
            if (!TextUtils.isEmpty(draft)) {
                footer.messageEdit.setText(draft);
                // Puts the cursor after the prefilled text so typing continues from there.
                footer.messageEdit.setSelection(draft.length());
            }
        }
        footer.messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSendOrRecord();
            }
        });
        // Sets the button once for the prefilled text, because no text change has fired yet.
        showSendOrRecord();
        footer.sendMessage.setOnClickListener(v -> {
            // Text is trimmed before sending, so text made only of spaces sends nothing; the field
            // is cleared only after sendText is called.
            String text = footer.messageEdit.getText() != null ? footer.messageEdit.getText().toString().trim() : "";
            if (text.isEmpty()) {
                return;
            }
            RayChatHandler.getInstance().sendText(participant, text, activeDomainID);
            footer.messageEdit.setText("");
        });

        footer.emojiKeyboardView.emojiPager.setAdapter(new EmojiPagerAdapter(footer.messageEdit, footer.emojiKeyboardView.emojiPager));
        footer.openemojis.setOnClickListener(v -> {
            View keyboard = footer.emojiKeyboardView.getRoot();
            // Toggles the emoji keyboard; when it opens, the soft keyboard is hidden so the two do
            // not stack.
            keyboard.setVisibility(keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (keyboard.getVisibility() == View.VISIBLE) {
                S.hideKeyboard(getContext(), footer.messageEdit);
            }
        });
        footer.emojiKeyboardView.emojiKeyboardAlphabet.setOnClickListener(v -> {
            footer.emojiKeyboardView.getRoot().setVisibility(View.GONE);
            footer.messageEdit.requestFocus();
        });
        // The space key writes into the current selection, replacing any selected text.
        footer.emojiKeyboardView.emojiKeyboardSpace.setOnClickListener(v -> insertInMessage(" "));
        footer.emojiKeyboardView.emojiKeyboardDelete.setOnClickListener(v -> {
            Editable text = footer.messageEdit.getText();
            int end = footer.messageEdit.getSelectionEnd();
            if (text != null && end > 0) {
                // Removes one code point: when the char before the cursor is a low surrogate, both
                // halves of the pair go. An emoji stored as two chars, cursor at 2, deletes from 0
                // to 2; an emoji made of several code points loses one per press.
                int start = Character.isLowSurrogate(text.charAt(end - 1)) && end > 1 ? end - 2 : end - 1;
                text.delete(start, end);
            }
        });
    }

    /**
     * With text in the field the send button shows, without it the record button.
     */
    private void showSendOrRecord() {
        // Whitespace alone counts as empty, which matches what the send button would accept.
        boolean hasText = footer.messageEdit.getText() != null && footer.messageEdit.getText().toString().trim().length() > 0;
        footer.sendMessage.setVisibility(hasText ? View.VISIBLE : View.GONE);
        footer.imageButtonRecord.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    /**
     * While recording, the red dot, the timer and the way to cancel show in place of the field.
     */
    private void showRecording(boolean recording) {
        // The recording views and the typing views are always shown in opposite states.
        int shown = recording ? View.VISIBLE : View.GONE;
        footer.imageViewRecordDot.setVisibility(shown);
        footer.textViewTimer.setVisibility(shown);
        footer.textViewSlide.setVisibility(shown);
        footer.imageButtonTrash.setVisibility(shown);
        footer.messageEdit.setVisibility(recording ? View.GONE : View.VISIBLE);
        footer.openemojis.setVisibility(recording ? View.GONE : View.VISIBLE);
    }

    /**
     * A voice note records while the record button is held and is sent when it is let go;
     * sliding the finger away to the start side (a third of the footer) drops it.
     */
    private boolean onRecordTouch(View button, MotionEvent event) {
        // Returning true for DOWN claims the gesture, so MOVE and UP keep coming to this button.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // X is relative to the button. With a footer 900 px wide, moving more than 300 px
                // left of the button's left edge drops the note; later UP events find recorder
                // null and do nothing.
                if (event.getX() < -footer.getRoot().getWidth() / 3f) {
                    stopRecording(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                return true;
            // A gesture taken over by a parent view drops the note rather than sending it.
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                return false;
        }
    }

    private void startRecording() {
        // Without the microphone permission the request is made and nothing records; the user has
        // to press again after granting it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        try {
            File folder = new File(PathConstants.getVoiceNotePath());
            // When the folder cannot be made, createTempFile throws and the catch below shows the
            // error.
            folder.mkdirs();
            // createTempFile adds its own unique part between prefix and suffix, so two notes
            // started in the same millisecond still get distinct files.
            voiceNote = File.createTempFile("voice_" + System.currentTimeMillis(), ".aac", folder);
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start; another order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceNote.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // A recorder that failed part way is released and cleared, so stopRecording later sees
            // no recording.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            Toast.makeText(requireContext(), R.string.error_starting_recorder, Toast.LENGTH_LONG).show();
            return;
        }
        recordingStart = SystemClock.elapsedRealtime();
        showRecording(true);
        // Running the tick once shows "0:00" at once and schedules the next second.
        timerTick.run();
    }

    /**
     * Ends the recording; a kept voice note goes up and is sent with its length.
     */
    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        // Measured before stop, so the time taken to stop the recorder is not counted.
        long duration = SystemClock.elapsedRealtime() - recordingStart;
        try {
            // stop throws a RuntimeException when no valid audio was captured, as with a very
            // short press; such a note is dropped instead of sent.
            recorder.stop();
        } catch (RuntimeException nothingRecorded) {
            send = false;
        }
        recorder.release();
        recorder = null;
        // Stops the timer's self-reposting loop.
        timer.removeCallbacks(timerTick);
        showRecording(false);
        if (send) {
            // The stored length is in milliseconds, the sent one in seconds (as a resend sends it).
            upload(new FooMessage(S.prefs.getUserID(), participant, FooMessage.TYPE_AUDIO, "(Audio)", activeDomainID,
                    "", String.valueOf(duration)), voiceNote, "audio/aac", duration / 1000);
        } else {
            // A dropped or empty note does not stay on the device.
            voiceNote.delete();
        }
    }

    /**
     * Replaces the selection with the value. min and max handle a selection made backwards, and a
     * -1 position with no selection is clamped to 0.
     */
    private void insertInMessage(String value) {
        Editable text = footer.messageEdit.getText();
        if (text != null) {
            int start = Math.max(footer.messageEdit.getSelectionStart(), 0);
            int end = Math.max(footer.messageEdit.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), value);
        }
    }

    private void setupSelectedMessageOptions() {
        if (selectedOptionsView == null) {
            return;
        }
        // The bar for selected messages starts hidden; onSelectionChanged shows it when the
        // adapter reports a selection.
        selectedOptionsView.setVisibility(View.GONE);
        View back = selectedOptionsView.findViewById(R.id.imageView_selected_message_back);
        View copy = selectedOptionsView.findViewById(R.id.imageView_copy);
        View delete = selectedOptionsView.findViewById(R.id.imageView_delete);
        if (back != null) {
            back.setOnClickListener(v -> {
                if (messageListAdapter != null) messageListAdapter.clearSelection();
            });
        }
        if (copy != null) {
            copy.setOnClickListener(v -> {
                if (messageListAdapter == null) return;
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The adapter gives the text of all selected messages, which goes to the clipboard
                // as one plain-text clip.
                clipboard.setPrimaryClip(ClipData.newPlainText("messages", messageListAdapter.getSelectedText()));
                Toast.makeText(requireContext(), R.string.code_copied, Toast.LENGTH_SHORT).show();
                messageListAdapter.clearSelection();
            });
        }
        if (delete != null) {
            delete.setOnClickListener(v -> {
                if (messageListAdapter == null) return;
                // The rows are deleted, the selection is cleared, and the list is then re-queried
                // so the removed rows disappear.
                deleteMessages(messageListAdapter.getSelectedIds());
                messageListAdapter.clearSelection();
                refreshMessageList();
            });
        }
    }

    private void onSelectionChanged(Set<String> selected) {
        if (selectedOptionsView == null) {
            return;
        }
        // An empty selection hides the bar; otherwise it shows how many messages are selected.
        selectedOptionsView.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        android.widget.TextView count = selectedOptionsView.findViewById(R.id.textView_nb_of_selected_messages);
        if (count != null) {
            count.setText(String.valueOf(selected.size()));
        }
    }

    /**
     * Removes the messages from this device only.
     */
    private void deleteMessages(Set<String> messageIds) {
        SQLiteDatabase db = DB.getInstance(mContext).getWritableDatabase();
        for (String id : messageIds) {
            // Each row must match both its id and this participant, so ids only remove messages of
            // this conversation.
            db.delete(DB.TABLE_MESSAGES, "_id = ? AND PARTICIPANT = ?", new String[]{id, participant});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this conversation and domain as the one on screen in the shared Session.
        Session.get().setCurrentParticipant(participant);
        Session.get().setCurrentDomain(activeDomainID);
        // Removes any notification still shown for this conversation.
        RayNotificationHandler.getInstance().removeChatNotification(activeDomainID, participant);
        // The group may have been renamed in its info screen since the header was set.
        Group group = isGroup ? getGroup() : null;
        if (group != null && toolbar != null) {
            nickname = group.getTitle();
            toolbar.setmTitleSmall(nickname);
        }
        // Re-queries the list first, so the rows marked read are the ones now on screen, then
        // marks them and sends read markers.
        refreshMessageList();
        markMessagesRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A voice note still being recorded when the screen leaves is dropped, not sent.
        stopRecording(false);
        // Clears the current participant only when it is still this one, so a chat already resumed
        // elsewhere keeps its entry.
        if (participant != null && participant.equals(Session.get().getCurrentParticipant())) {
            Session.get().setCurrentParticipant("");
        }
        if (messageListAdapter != null) {
            // Lets the adapter release the player it uses for media in the list.
            messageListAdapter.releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the application context.
        LocalBroadcastManager.getInstance(requireContext().getApplicationContext()).unregisterReceiver(receiver);
        // Closes the last cursor; each earlier one was closed when refreshMessageList swapped it
        // out.
        if (messageListAdapter != null && messageListAdapter.getCursor() != null) {
            messageListAdapter.getCursor().close();
        }
    }

    public void initMessageListAdapter() {
        // The adapter takes the message cursor and the group flag, and reports selection changes
        // to onSelectionChanged.
        messageListAdapter = new ChatFragmentAdapter(requireContext(), getMessageCursor(), isGroup);
        messageListAdapter.setOnSelectionChangedListener(this::onSelectionChanged);
        messageList.setAdapter(messageListAdapter);
        // Together with stacking from the bottom, this keeps the newest message in view when rows
        // are added.
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        messageList.setStackFromBottom(true);
        messageList.setOnScrollListener(null);
        scrollToLast();
    }

    /**
     * Returns early before the adapter exists or once the fragment is detached, since
     * getMessageCursor needs a context.
     */
    public void refreshMessageList() {
        if (messageListAdapter == null || getContext() == null) {
            return;
        }
        // The previous cursor comes back from swapCursor and is closed here, so each refresh
        // leaves only one cursor open.
        Cursor old = messageListAdapter.swapCursor(getMessageCursor());
        if (old != null) {
            old.close();
        }
    }

    private void scrollToLast() {
        // With an empty list there is no last row to select.
        if (messageList != null && messageListAdapter != null && messageListAdapter.getCount() > 0) {
            messageList.setSelection(messageListAdapter.getCount() - 1);
        }
    }

    /**
     * The conversation's last messages, oldest first.
     */
    protected Cursor getMessageCursor() {
        // The inner query takes the newest shownMessages rows, newest first; the outer one puts
        // them back oldest first. With 120 messages and a limit of 50, messages 71 to 120 are
        // returned in time order. TIME_CREATED is cast to an integer for a numeric sort, and _id
        // breaks ties between equal times.
        SQLiteDatabase db = DB.getInstance(requireContext()).getReadableDatabase();
        return db.rawQuery("SELECT * FROM (SELECT * FROM " + DB.TABLE_MESSAGES
                        + " WHERE PARTICIPANT = ? AND DOMAINID = ?"
                        + " ORDER BY CAST(TIME_CREATED AS INTEGER) DESC, _id DESC LIMIT ?)"
                        + " ORDER BY CAST(TIME_CREATED AS INTEGER) ASC, _id ASC",
                new String[]{participant, activeDomainID != null ? activeDomainID : "", String.valueOf(shownMessages)});
    }

    /**
     * The messages received in this conversation count as read; each sender gets a read marker
     * for its messages not acknowledged yet.
     */
    private void markMessagesRead() {
        // Skipped when detached, as can happen when a broadcast comes late.
        if (getContext() == null || participant == null) {
            return;
        }
        DB database = DB.getInstance(requireContext());
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues read = new ContentValues();
        read.put("ISREAD", 1);
        // Marks only unread rows of this conversation in this domain as read.
        db.update(DB.TABLE_MESSAGES, read, "PARTICIPANT = ? AND DOMAINID = ? AND ISREAD = 0",
                new String[]{participant, activeDomainID != null ? activeDomainID : ""});
        // Groups and the bot's conversation are marked read locally but get no read markers.
        if (isGroup || BOT_JID.equals(participant)) {
            return;
        }
        ArrayList<String> unacked = new ArrayList<>();
        String me = S.prefs.getUserID();
        // Only the other party's messages with a stanza id and not yet acknowledged are collected;
        // the user's own are left out by FROM_USER.
        try (Cursor cursor = db.rawQuery("SELECT STANZA_ID FROM " + DB.TABLE_MESSAGES
                        + " WHERE PARTICIPANT = ? AND DOMAINID = ? AND ISACKED = 0 AND STANZA_ID IS NOT NULL AND FROM_USER <> ?",
                new String[]{participant, activeDomainID != null ? activeDomainID : "", me != null ? me : ""})) {
            while (cursor.moveToNext()) {
                unacked.add(cursor.getString(0));
            }
        }
        RayChatHandler handler = RayChatHandler.getInstance();
        // Read markers are sent only while connected; otherwise none go out now, and the next call
        // collects the same rows again.
        if (handler.isConnected()) {
            for (String stanzaId : unacked) {
                handler.sendReadReceipt(participant, stanzaId);
            }
        }
    }

    /**
     * Sends an answer (or any typed message) of the given type in a conversation, e.g. the bot's.
     */
    public void sendMessage(String to, String text, String domainId, int messageType, String questionId) {
        // Hands the message to the chat handler as is, so the recipient and domain may differ from
        // this screen's conversation.
        RayChatHandler.getInstance().sendMessageAnswer(to, text, domainId, messageType, questionId);
    }

    private void openMediaPicker() {
        Intent intent = new Intent(requireContext(), RayMediaPickerActivity.class);
        // The picker offers exactly these six actions: photo from camera or gallery, video from
        // camera or gallery, file and location.
        ArrayList<Integer> items = new ArrayList<>();
        items.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        items.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        items.add(RayMediaPickerActivity.MediaAction.VIDEO_TAKE.getValue());
        items.add(RayMediaPickerActivity.MediaAction.VIDEO_GALLERY.getValue());
        items.add(RayMediaPickerActivity.MediaAction.FILE.getValue());
        items.add(RayMediaPickerActivity.MediaAction.LOCATION.getValue());
        intent.putIntegerArrayListExtra(RayMediaPickerActivity.EXTRA_DIALOG_ITEMS, items);
        pickMedia.launch(intent);
    }

    /**
     * Stores the message as uploading and uploads its file; the chat handler hears the result
     * (UPLOAD_RESULT) and sends the message with the file's address, which the stored row keeps
     * too, where the message carries it (a video's in EXTRA2 after its thumbnail, any other's in
     * EXTRA1). A failed upload marks the row failed.
     */
    private void upload(FooMessage message, File file, String mime, long durationSeconds) {
        // The outgoing row is stored as read and in the uploading state, so it shows in the list
        // before the upload ends.
        message.setRead(1);
        message.setMessagestatus(DB.STATUS_UPLOADING);
        long rowId = RayChatHandler.getInstance().storeMessage(participant, message);
        // A negative row id means the row was not stored; nothing is uploaded then.
        if (rowId < 0) {
            return;
        }
        String messageId = String.valueOf(rowId);
        // The new row id is added to the chat handler's activeRequests before the upload starts.
        RayChatHandler.activeRequests.add(messageId);
        refreshMessageList();
        // The recipient, domain and application context are copied into locals so the callbacks do
        // not read the fragment's fields or context when they run.
        String to = participant;
        String domainId = activeDomainID;
        Context context = requireContext().getApplicationContext();
        Petition.mediaFileUpload(context, file.getAbsolutePath(), domainId).setPetitionListener(new PetitionListener(requireActivity(), false) {
            @Override
            public void onSuccessful(Object result, boolean cached) {
                // The upload response is read from the result's JSON "path" and "thumblink"
                // fields.
                JSONObject response = ((MockBaseHandler) result).response;
                String path = response.optString("path");
                boolean video = message.getMessagetype() == FooMessage.TYPE_VIDEO;
                ContentValues values = new ContentValues();
                // For example, a video stores its thumbnail link in EXTRA1 and its address in
                // EXTRA2, while an audio or file message stores its address in EXTRA1.
                values.put(video ? "EXTRA2" : "EXTRA1", path);
                if (video) {
                    values.put("EXTRA1", response.optString("thumblink"));
                }
                // The row is updated through the database singleton with the application context,
                // so it does not depend on this fragment still being attached.
                DB.getInstance(context).getWritableDatabase().update(DB.TABLE_MESSAGES, values, "_id = ?", new String[]{messageId});
                Intent upload = uploadResult(true, messageId, to, domainId);
                upload.putExtra("mime", mime);
                upload.putExtra("path", path);
                upload.putExtra("thumblink", response.optString("thumblink"));
                // Seconds for a voice note, and 0 for a video or file.
                upload.putExtra("duration", durationSeconds);
                upload.putExtra("is_file", message.getMessagetype() == FooMessage.TYPE_FILE);
                upload.putExtra("name", file.getName());
                upload.putExtra("size", String.valueOf(file.length()));
                upload.putExtra("local_path", file.getAbsolutePath());
                LocalBroadcastManager.getInstance(context).sendBroadcast(upload);
            }

            @Override
            public void onFailed() {
                // A failed upload only sends the failure result, carrying the row id, the
                // recipient and the domain.
                LocalBroadcastManager.getInstance(context).sendBroadcast(uploadResult(false, messageId, to, domainId));
            }
        }.setSilent(true)).run();
    }

    /**
     * Builds the UPLOAD_RESULT broadcast with the outcome, the stored row id, the recipient and
     * the domain; callers add the media details.
     */
    private static Intent uploadResult(boolean success, String messageId, String participant, String domainId) {
        Intent upload = new Intent("mobi.ixtevan.foochat.action.UPLOAD_RESULT");
        upload.putExtra("isSuccess", success);
        upload.putExtra("messageid", messageId);
        upload.putExtra("participant", participant);
        upload.putExtra("domain_id", domainId);
        return upload;
    }

    /**
     * The photo is already uploaded by the picker: it is stored as this conversation's image
     * message and handed to the chat handler, which sends it as an upload result.
     */
    private void sendUploadedImage(String localPath, String serverPath, String thumbnail) {
        // The image message stores the thumbnail and the server path, as given by the picker.
        FooMessage message = new FooMessage(S.prefs.getUserID(), participant, FooMessage.TYPE_IMAGE,
                "(Image)", activeDomainID, thumbnail, serverPath);
        message.setRead(1);
        message.setMessagestatus(DB.STATUS_UPLOADING);
        long rowId = RayChatHandler.getInstance().storeMessage(participant, message);
        if (rowId < 0) {
            return;
        }
        if (!TextUtils.isEmpty(localPath)) {
            // Records the picked local file against the row, where the picker gave one.
            DB.getInstance(requireContext()).updateImageDownloaded(String.valueOf(rowId), localPath);
        }
        refreshMessageList();
        // No upload step is needed here, so a success result is broadcast at once with the server
        // path and thumbnail.
        Intent upload = uploadResult(true, String.valueOf(rowId), participant, activeDomainID);
        upload.putExtra("mime", "image/jpeg");
        upload.putExtra("path", serverPath);
        upload.putExtra("thumblink", thumbnail);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(upload);
    }

    private Group getGroup() {
        // Looks up the participant in the groups map of the chat's domain; it returns null without
        // a domain or participant.
        Domain domain = activeDomainID != null ? DomainManager.getDomainById(activeDomainID) : null;
        if (domain == null || participant == null) {
            return null;
        }
        return domain.getGroupsMap().get(participant);
    }

    private void openGroupProfile() {
        Intent intent = new Intent(requireContext(), GroupProfileActivity.class);
        // The group profile gets the group's id and domain.
        intent.putExtra(RayBaseActivity.EXTRA_GROUP_ID, participant);
        intent.putExtra(RayBaseActivity.EXTRA_DOMAIN_ID, activeDomainID);
        startActivity(intent);
    }

    public void connectingMode() {
        // Shows the banner while the chat handler is not connected.
        if (connectingView != null) connectingView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the banner once the connection is up.
     */
    public void connectedMode() {
        if (connectingView != null) connectingView.setVisibility(View.GONE);
    }
}
