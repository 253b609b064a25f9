/*
 * Turns each row of a chat database cursor into a message row. getItemViewType maps MESSAGE_TYPE
 * to one of five layouts, and newView inflates that layout and tags the root with its binding or
 * holder. bindView branches on the tag's class: bindCommon first sets the side, the day header,
 * the sender, the time and the selection mark, then the row's own views and click actions are
 * filled. Two pieces of state span rows: selectedIds holds the selected rows' _id values, and one
 * MediaPlayer with playingMessageId drives every play button. Changes to either call
 * notifyDataSetChanged so every visible row is bound again, and releasePlayer frees the player.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ImagePreviewActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.databinding.ItemMessageListBinding;
import mobi.ixtevan.raylibrary.databinding.ItemMessageListFileBinding;
import mobi.ixtevan.raylibrary.databinding.ItemMessageListImageBinding;
import mobi.ixtevan.raylibrary.databinding.ItemMessageListLocationBinding;
import mobi.ixtevan.raylibrary.databinding.ItemMessageListRecordBinding;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.chat.DB;

/**
 * The messages of one conversation, one row per MESSAGES row of the chat database (oldest first).
 * The user's own messages sit on the end side, the others on the start side with the sender's
 * name in groups. Text, image, file, location and voice messages each have their row; a date
 * header starts each new day. Rows can be selected (long press, then taps) for copy and delete;
 * a pending bot question is tapped to answer it.
 */
public class ChatFragmentAdapter extends CursorAdapter {

    /**
     * Layout types 0 to 4; getViewTypeCount returns 5 so the list can recycle each type
     * separately.
     */
    private static final int VIEW_TEXT = 0;
    private static final int VIEW_IMAGE = 1;
    private static final int VIEW_FILE = 2;
    private static final int VIEW_LOCATION = 3;
    private static final int VIEW_RECORD = 4;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(Set<String> selectedMessageIds);
    }

    private final Context context;
    private final boolean isGroup;
    /**
     * Row _id values as strings; a non-empty set means selection mode, where a tap toggles a row
     * instead of acting on it.
     */
    private final Set<String> selectedIds = new HashSet<>();
    private OnSelectionChangedListener selectionListener;
    /**
     * A single player is shared by all voice notes, so starting one note stops another.
     */
    private MediaPlayer mediaPlayer;
    private String playingMessageId;

    /**
     * The row of the last question tapped, kept so the bot screen can clear its selection.
     */
    public View previousQuestionView;

    /**
     * Flags 0 registers no content observer, so new messages appear only when a new cursor is
     * given to the adapter.
     */
    public ChatFragmentAdapter(Context context, Cursor cursor, boolean isGroup) {
        super(context, cursor, 0);
        this.context = context;
        this.isGroup = isGroup;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public Set<String> getSelectedIds() {
        // A copy, so callers and listeners cannot change the adapter's selection.
        return new HashSet<>(selectedIds);
    }

    public boolean isSelecting() {
        return !selectedIds.isEmpty();
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedIds());
        }
    }

    /**
     * The text of the selected messages in their order in the conversation, one per line.
     */
    public String getSelectedText() {
        // Walks the whole cursor so the lines follow the conversation order, not the order of
        // selection; selected rows with an empty body are skipped. For example, two selected rows
        // "Hi" and "Bye" give "Hi\nBye".
        StringBuilder text = new StringBuilder();
        Cursor cursor = getCursor();
        if (cursor == null || !cursor.moveToFirst()) {
            return "";
        }
        do {
            if (selectedIds.contains(string(cursor, "_id"))) {
                String body = string(cursor, "MESSAGE");
                if (!TextUtils.isEmpty(body)) {
                    if (text.length() > 0) text.append('\n');
                    text.append(body);
                }
            }
        } while (cursor.moveToNext());
        return text.toString();
    }

    private void toggleSelection(String messageId) {
        // remove returns false when the id was absent, so the same call both adds and removes.
        if (!selectedIds.remove(messageId)) {
            selectedIds.add(messageId);
        }
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedIds());
        }
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem moves the cursor to the position; a null result falls back to the text layout.
        Cursor cursor = (Cursor) getItem(position);
        if (cursor == null) {
            return VIEW_TEXT;
        }
        switch (cursor.getInt(cursor.getColumnIndexOrThrow("MESSAGE_TYPE"))) {
            case FooMessage.TYPE_IMAGE:
                return VIEW_IMAGE;
            case FooMessage.TYPE_FILE:
                return VIEW_FILE;
            case FooMessage.TYPE_LOCATION:
                return VIEW_LOCATION;
            case FooMessage.TYPE_AUDIO:
                return VIEW_RECORD;
            default:
                return VIEW_TEXT;
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Uses the same mapping as getItemViewType, so a recycled view always has the layout its
        // tag expects.
        switch (getItemViewType(cursor.getPosition())) {
            case VIEW_IMAGE: {
                ItemMessageListImageBinding binding = ItemMessageListImageBinding.inflate(inflater, parent, false);
                binding.getRoot().setTag(binding);
                return binding.getRoot();
            }
            case VIEW_FILE: {
                ItemMessageListFileBinding binding = ItemMessageListFileBinding.inflate(inflater, parent, false);
                // File and voice rows are tagged with a holder that is passed to the click
                // handlers; the other rows are tagged with the binding itself.
                binding.getRoot().setTag(new FileViewHolder(binding));
                return binding.getRoot();
            }
            case VIEW_LOCATION: {
                ItemMessageListLocationBinding binding = ItemMessageListLocationBinding.inflate(inflater, parent, false);
                binding.getRoot().setTag(binding);
                return binding.getRoot();
            }
            case VIEW_RECORD: {
                ItemMessageListRecordBinding binding = ItemMessageListRecordBinding.inflate(inflater, parent, false);
                binding.getRoot().setTag(new RecordViewHolder(binding));
                return binding.getRoot();
            }
            default: {
                ItemMessageListBinding binding = ItemMessageListBinding.inflate(inflater, parent, false);
                binding.getRoot().setTag(binding);
                return binding.getRoot();
            }
        }
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        String messageId = string(cursor, "_id");
        boolean mine = isMine(cursor);
        String time = string(cursor, "TIME_CREATED");
        // Computed before the other columns are read, because dayHeader moves the cursor and then
        // puts it back.
        String header = dayHeader(cursor);
        String sender = mine || !isGroup ? null : senderName(cursor);
        boolean selected = selectedIds.contains(messageId);

        Object tag = view.getTag();
        if (tag instanceof ItemMessageListBinding) {
            ItemMessageListBinding binding = (ItemMessageListBinding) tag;
            // bindCommon hides the notification line, so it must run before the branch below shows
            // it for a notification.
            bindCommon(binding.parent, binding.layoutMessage, binding.headerDate, binding.headerNotification,
                    binding.username, binding.messagetime, binding.imageViewMessageSelector, binding.msgArrow,
                    mine, header, sender, time, selected);
            int type = cursor.getInt(cursor.getColumnIndexOrThrow("MESSAGE_TYPE"));
            String body = string(cursor, "MESSAGE");
            binding.textViewType.setVisibility(View.GONE);
            binding.starsView.setVisibility(View.GONE);
            binding.botIcon.setVisibility(View.GONE);
            if (type == FooMessage.TYPE_NOTIFICATION) {
                // A notification is shown as a centred line, not as a bubble.
                binding.layoutMessage.setVisibility(View.GONE);
                binding.headerNotification.setVisibility(View.VISIBLE);
                binding.headerNotification.setText(body);
            } else {
                binding.layoutMessage.setVisibility(View.VISIBLE);
                binding.messageBody.setText(body != null ? body : "");
            }
            // Only a question that is still pending can be tapped to answer; other text rows get
            // no tap action.
            boolean pendingQuestion = cursor.getInt(cursor.getColumnIndexOrThrow("ISQUESTION")) == 1
                    && cursor.getInt(cursor.getColumnIndexOrThrow("ISPENDING")) == 1;
            String questionId = string(cursor, "QUESTIONID");
            setRowClicks(view, messageId, pendingQuestion ? v -> openQuestion(v, questionId) : null);
        } else if (tag instanceof ItemMessageListImageBinding) {
            ItemMessageListImageBinding binding = (ItemMessageListImageBinding) tag;
            bindCommon(binding.parent, binding.layoutMessage, binding.headerDate, binding.headerNotification,
                    binding.username, binding.messagetime, binding.imageViewMessageSelector, binding.msgArrow,
                    mine, header, sender, time, selected);
            int status = cursor.getInt(cursor.getColumnIndexOrThrow("STATUS"));
            // The spinner shows while the image is uploading or downloading.
            binding.progressbar.setVisibility(status == DB.STATUS_UPLOADING || status == DB.STATUS_DOWNLOADING ? View.VISIBLE : View.GONE);
            binding.extraimage.setVisibility(View.GONE);
            String localPath = string(cursor, "IMAGE_PATH");
            String thumbnail = string(cursor, "EXTRA1");
            String url = string(cursor, "EXTRA2");
            // The local file is used only if it still exists; otherwise the thumbnail URL from
            // EXTRA1 is shown, or the full URL from EXTRA2 when there is no thumbnail.
            boolean local = !TextUtils.isEmpty(localPath) && new File(localPath).exists();
            binding.image.setImageUrlOrFallback(local ? Uri.fromFile(new File(localPath)).toString()
                    : (TextUtils.isEmpty(thumbnail) ? url : thumbnail), R.drawable.image_placeholder_default);
            setRowClicks(view, messageId, v -> {
                Intent preview = new Intent(context, ImagePreviewActivity.class);
                preview.putExtra(ImagePreviewActivity.EXTRA_PATH, local ? localPath : url);
                preview.putExtra(ImagePreviewActivity.EXTRA_IS_LOCAL, local);
                context.startActivity(preview);
            });
        } else if (tag instanceof FileViewHolder) {
            FileViewHolder holder = (FileViewHolder) tag;
            ItemMessageListFileBinding binding = holder.binding;
            bindCommon(binding.parent, binding.layoutMessage, binding.headerDate, binding.headerNotification,
                    binding.username, binding.messagetime, binding.imageViewMessageSelector, binding.msgArrow,
                    mine, header, sender, time, selected);
            String fileName = string(cursor, "MESSAGE");
            String url = string(cursor, "EXTRA1");
            String size = string(cursor, "EXTRA2");
            String messageUID = uid(cursor);
            binding.messageBody.setText(fileName);
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileName != null ? fileName : "");
            // For example a name "report.pdf" with size "2 MB" shows "2 MB pdf", and with no size
            // only "pdf".
            binding.textViewSizeAndType.setText(TextUtils.isEmpty(size) ? extension : size + " " + extension);
            String path = S.prefs.getFilesPaths().get(messageUID);
            int status = cursor.getInt(cursor.getColumnIndexOrThrow("STATUS"));
            // INVISIBLE keeps the space, so the icon and the spinner can take turns in the same
            // place; while a transfer runs the icon is hidden.
            holder.fileProgressBar.setVisibility(status == DB.STATUS_DOWNLOADING || status == DB.STATUS_UPLOADING ? View.VISIBLE : View.INVISIBLE);
            holder.fileIcon.setVisibility(holder.fileProgressBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            // The icon shows whether the file saved for this message's uid is still on the device.
            holder.fileIcon.setImageResource(path != null && new File(path).exists() ? R.drawable.success_file : R.drawable.download_file);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            View.OnClickListener open = new ChatFragmentAdapterLambda2(this, fileName, holder.fileProgressBar, holder.fileIcon,
                    holder, url, new String[]{messageUID, messageId}, fileName, path, mimeType);
            setRowClicks(view, messageId, open);
        } else if (tag instanceof ItemMessageListLocationBinding) {
            ItemMessageListLocationBinding binding = (ItemMessageListLocationBinding) tag;
            bindCommon(binding.parent, binding.layoutMessage, binding.headerDate, binding.headerNotification,
                    binding.username, binding.messagetime, binding.imageViewMessageSelector, binding.msgArrow,
                    mine, header, sender, time, selected);
            String latitude = string(cursor, "EXTRA1");
            String longitude = string(cursor, "EXTRA2");
            binding.image.setImageResource(R.drawable.pin_location);
            setRowClicks(view, messageId, v -> {
                // The point is repeated in the q query so that map apps mark it.
                Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                        + "?q=" + latitude + "," + longitude));
                try {
                    context.startActivity(map);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
                }
            });
        } else if (tag instanceof RecordViewHolder) {
            RecordViewHolder holder = (RecordViewHolder) tag;
            ItemMessageListRecordBinding binding = holder.binding;
            bindCommon(binding.parent, binding.layoutMessage, binding.headerDate, binding.headerNotification,
                    binding.username, binding.messagetime, binding.imageViewMessageSelector, binding.msgArrow,
                    mine, header, sender, time, selected);
            String url = string(cursor, "EXTRA1");
            String duration = string(cursor, "EXTRA2");
            String messageUID = uid(cursor);
            String fileName = messageUID + ".m4a";
            binding.textViewTimer.setText(formatDuration(duration, mine));
            // A voice note counts as downloaded when its uid is in the saved records or when the
            // uid-named .m4a file is in the voice note folder.
            boolean downloaded = S.prefs.getRecordsUids().containsKey(messageUID)
                    || new File(PathConstants.getVoiceNotePath(), fileName).exists();
            holder.play.setActivated(downloaded);
            // The play button shows as selected only for the message now playing, and only while
            // the player is running.
            holder.play.setSelected(messageId.equals(playingMessageId) && mediaPlayer != null && mediaPlayer.isPlaying());
            holder.progressBar.setVisibility(View.INVISIBLE);
            String path = new File(PathConstants.getVoiceNotePath(), fileName).getAbsolutePath();
            View.OnClickListener play = new ChatFragmentAdapterLambda5(this, fileName, cursor, url, holder,
                    new String[]{messageUID, messageId}, holder.progressBar, holder.play, duration, path);
            holder.play.setOnClickListener(play);
            // A tap on the row does the same as a tap on the play button, except in selection
            // mode.
            setRowClicks(view, messageId, play);
        }
    }

    /**
     * Places the bubble on its side and fills the parts every row has.
     */
    private void bindCommon(ConstraintLayout parent, View bubble, View headerDate, View headerNotification,
                            android.widget.TextView username, android.widget.TextView messageTime,
                            ImageView selector, ImageView arrow, boolean mine, String header,
                            String sender, String time, boolean selected) {
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        // Tied to both edges of the parent, so the horizontal bias alone places the bubble: 1
        // pushes it to the end side and 0 to the start side.
        set.connect(bubble.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(bubble.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.setHorizontalBias(bubble.getId(), mine ? 1f : 0f);
        set.applyTo(parent);
        // The arrow is mirrored for the user's own messages so it points toward the end side.
        arrow.setScaleX(mine ? -1f : 1f);

        if (header != null) {
            headerDate.setVisibility(View.VISIBLE);
            ((android.widget.TextView) headerDate).setText(header);
        } else {
            headerDate.setVisibility(View.GONE);
        }
        headerNotification.setVisibility(View.GONE);
        if (sender != null) {
            username.setVisibility(View.VISIBLE);
            username.setText(sender);
        } else {
            username.setVisibility(View.GONE);
        }
        // Each row shows its own time as hours and minutes.
        messageTime.setText(S.utils.getDateForMessage(time, context, "HH:mm", false));
        selector.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The activated state lets the row's background show the selection.
        parent.setActivated(selected);
    }

    /**
     * While messages are being selected a tap toggles the row; otherwise it runs the row's action.
     * A long press starts (or extends) the selection.
     */
    private void setRowClicks(View row, String messageId, View.OnClickListener action) {
        row.setOnClickListener(v -> {
            if (isSelecting()) {
                toggleSelection(messageId);
            } else if (action != null) {
                action.onClick(v);
            }
        });
        row.setOnLongClickListener(v -> {
            toggleSelection(messageId);
            return true;
        });
    }

    private void openQuestion(View row, String questionId) {
        // Only one question row stays marked; the one tapped before is cleared first.
        if (previousQuestionView != null) {
            previousQuestionView.setSelected(false);
        }
        row.setSelected(true);
        previousQuestionView = row;
        Intent intent = new Intent("mobi.ixtevan.getray.question_clicked");
        // The extra named message_id carries the QUESTIONID value, not the row's _id.
        intent.putExtra("message_id", questionId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Opens a downloaded file, or downloads it first (the row shows the progress).
     */
    public static void handleFileClick(ChatFragmentAdapter adapter, String fileName, ProgressBar progressBar,
                                       ImageView imageView, FileViewHolder holder, String url, String[] args,
                                       String title, String path, String mimeType, View v) {
        String messageUID = args[0];
        String messageId = args[1];
        // The path passed in is preferred; otherwise the path saved under the message's uid is
        // used.
        String localPath = path != null ? path : S.prefs.getFilesPaths().get(messageUID);
        if (localPath != null && new File(localPath).exists()) {
            openFile(adapter.context, new File(localPath), mimeType);
            return;
        }
        // Without a URL there is nothing to download, so the tap does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        new FileDownloadTask(adapter.context, holder, fileName, messageUID, messageId).execute(url);
    }

    /**
     * Plays (or pauses) a voice message; one not on the device yet is downloaded first.
     */
    public static void handleRecordClick(ChatFragmentAdapter adapter, String fileName, Cursor cursor, String url,
                                         RecordViewHolder holder, String[] args, ProgressBar progressBar,
                                         AppCompatImageView playImage, String title, String path, View v) {
        String messageUID = args[0];
        String messageId = args[1];
        File file = new File(path);
        if (!file.exists()) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.INVISIBLE);
            // When the file is missing, a tap starts a download instead of playing.
            new RecordDownloadTask(adapter.context, holder, fileName, messageUID, messageId, null).execute(url);
            return;
        }
        adapter.togglePlayback(messageId, file);
    }

    private void togglePlayback(String messageId, File file) {
        // The same message toggles between pause and resume without preparing the player again.
        if (mediaPlayer != null && messageId.equals(playingMessageId)) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                playingMessageId = messageId;
            }
            notifyDataSetChanged();
            return;
        }
        // A different message releases the old player and prepares a new one for this file.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // When the note ends, no message counts as playing, and the redraw clears its play
            // button.
            mediaPlayer.setOnCompletionListener(player -> {
                playingMessageId = null;
                notifyDataSetChanged();
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingMessageId = messageId;
        } catch (Exception e) {
            // Any failure to prepare or start frees the half-built player and tells the user.
            releasePlayer();
            Toast.makeText(context, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
        }
        notifyDataSetChanged();
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingMessageId = null;
    }

    private static void openFile(Context context, File file, String mimeType) {
        // The FileProvider authority is the app's package name plus ".provider".
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        // The read grant lets the viewer app open the content URI, and FLAG_ACTIVITY_NEW_TASK
        // allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
        }
    }

    private boolean isMine(Cursor cursor) {
        String from = string(cursor, "FROM_USER");
        String me = S.prefs.getUserID();
        // Only the part before "/" is compared, ignoring case, so "user@host/phone" matches
        // "USER@host".
        return from != null && me != null && from.split("/")[0].equalsIgnoreCase(me.split("/")[0]);
    }

    private static String senderName(Cursor cursor) {
        // Falls back from the sender's name to SENDER_JID and then to FROM_USER.
        String name = string(cursor, "SENDER_NAME");
        if (TextUtils.isEmpty(name)) {
            name = string(cursor, "SENDER_JID");
        }
        if (TextUtils.isEmpty(name)) {
            name = string(cursor, "FROM_USER");
        }
        return name;
    }

    /**
     * The message's id on the wire (its server id, else its stanza id, else its row id): files and
     * voice notes downloaded for it are remembered under this id.
     */
    private static String uid(Cursor cursor) {
        String uid = string(cursor, "MESSAGE_SERVER_ID");
        if (TextUtils.isEmpty(uid)) uid = string(cursor, "STANZA_ID");
        if (TextUtils.isEmpty(uid)) uid = string(cursor, "_id");
        return uid;
    }

    /**
     * The day of the row when it differs from the previous row's, else null.
     */
    private String dayHeader(Cursor cursor) {
        String time = string(cursor, "TIME_CREATED");
        String day = S.utils.getDate(time);
        int position = cursor.getPosition();
        // The first row always gets a header.
        if (position == 0) {
            return day;
        }
        String previousDay = null;
        if (cursor.moveToPrevious()) {
            previousDay = S.utils.getDate(string(cursor, "TIME_CREATED"));
        }
        // The cursor must be put back, because bindView goes on reading columns from this row.
        cursor.moveToPosition(position);
        return day != null && day.equals(previousDay) ? null : day;
    }

    /**
     * A voice note's length as "m:ss", e.g. 75 seconds gives "1:15". The user's own notes keep it
     * in milliseconds (as a resend reads it), received ones in the seconds their message carried.
     */
    private static String formatDuration(String length, boolean milliseconds) {
        try {
            // Any value that cannot be parsed gives an empty string instead of a time.
            long total = Long.parseLong(length);
            if (milliseconds) {
                // For example 75000 ms becomes 75 s, which prints as "1:15".
                total = total / 1000;
            }
            return String.format(java.util.Locale.US, "%d:%02d", total / 60, total % 60);
        } catch (Exception e) {
            return "";
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Gives null for a column the cursor lacks, where getColumnIndexOrThrow, used for the type
        // and status columns, would throw.
        return index >= 0 ? cursor.getString(index) : null;
    }

    public static class FileViewHolder {
        final ItemMessageListFileBinding binding;
        public final ProgressBar fileProgressBar;
        public final ImageView fileIcon;

        FileViewHolder(ItemMessageListFileBinding binding) {
            this.binding = binding;
            this.fileProgressBar = binding.progressbarFile;
            this.fileIcon = binding.imageViewFile;
        }
    }

    public static class RecordViewHolder {
        final ItemMessageListRecordBinding binding;
        public final AppCompatImageView play;
        public final ProgressBar progressBar;

        RecordViewHolder(ItemMessageListRecordBinding binding) {
            this.binding = binding;
            this.play = binding.imageViewPlay;
            this.progressBar = binding.progressbarRecorder;
        }
    }
}
