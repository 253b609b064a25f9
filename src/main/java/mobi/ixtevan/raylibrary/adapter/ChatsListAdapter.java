/*
 * Binds rows of a chat-list cursor to item_chats views, showing for each chat the participant
 * name, a last-message preview, its time, a delivery-state icon, an unread badge, an avatar and a
 * group type icon. newView only inflates the row, and bindView fills it from named cursor columns.
 * Because CursorAdapter recycles row views, bindView resets views it may hide, mirror or replace.
 * The group icon comes from the active domain's groups map and from the botIcons typed array
 * loaded once in the constructor. A shared-preferences listener registered at construction rebinds
 * the visible rows when the "themecolor1" key changes.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.Picasso;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.chat.FooMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class ChatsListAdapter extends CursorAdapter {

    /**
     * Compared case-insensitively with the chosen preview text as the last step of bindView. On a
     * match the preview text and the status icon are both cleared.
     */
    private static final String CHAT_IS_EMPTY = "Chat is empty";
    Context mContext;
    /**
     * Read once from R.array.botIcons and indexed by the group icon index. It must be loaded
     * before the first bindView call, which reads its length and drawables.
     */
    private final TypedArray iconsArray;
    /**
     * Replaces a group icon index of 0 and any index that is not below the array length.
     */
    public static final int DEFAULT_GROUP_ICON_INDEX = 7;
    private SharedPreferences.OnSharedPreferenceChangeListener themeListener;

    public ChatsListAdapter(Context context, Cursor c) {
        super(context, c);
        mContext = context;
        // Loaded before init() so that a rebind triggered by the preference listener never finds
        // this array unset.
        iconsArray = context.getResources().obtainTypedArray(R.array.botIcons);
        init();
    }

    private void init() {
        SharedPreferences preferences = mContext.getSharedPreferences("fooprefs", Context.MODE_PRIVATE);
        themeListener = (sharedPreferences, key) -> {
            // The key is checked for null before equals. Only the theme key triggers
            // notifyDataSetChanged, which makes every visible row go through bindView again.
            if (key != null && key.equals("themecolor1")) {
                notifyDataSetChanged();
            }
        };
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly, so a lambda held nowhere else could be collected.
        preferences.registerOnSharedPreferenceChangeListener(themeListener);
    }


    @Override
    public void bindView(View parentView, Context context, Cursor cursor) {

        //Locating Each View
        TextView participantName = parentView.findViewById(R.id.participantName);
        TextView latestMessage = parentView.findViewById(R.id.latestmessage);
        TextView messageTime = parentView.findViewById(R.id.messagetime);
        TextView unread = parentView.findViewById(R.id.unread);
        TextView senderName = parentView.findViewById(R.id.sendername);
        ImageView messageIcon = parentView.findViewById(R.id.messageicon);
        ImageView imgViewTypeIcon = parentView.findViewById(R.id.imageView_type_icon);
        CustomImageView participantImage = parentView.findViewById(R.id.participantImage);
        RelativeLayout unreadrl = parentView.findViewById(R.id.unreadrl);

        //Extracting data from cursor
        String PARTICIPANT_ID = cursor.getString(cursor.getColumnIndex("FROM_USER"));
        int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
        int unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD"));
        String imageUrl = cursor.getString(cursor.getColumnIndex("IMAGE"));
        String partID = cursor.getString(cursor.getColumnIndex("PARTICIPANT"));

        // The lookup is keyed by the PARTICIPANT column and gives null when the chat is not a
        // group of the active domain. In that case getIconIndex returns null and the type icon is
        // cleared.
        Group group = DomainManager.getActiveDomain().getGroupsMap().get(partID);
        Integer iconIndex = getIconIndex(group, iconsArray.length());
        // The hasValue check runs before 0 is remapped. For example, group index 0 passes only if
        // the array has a value at 0, and is then drawn from index 7. Index 12 in a 10-entry array
        // is already turned into 7 by getIconIndex.
        if (iconIndex != null && iconsArray.hasValue(iconIndex)) {
            if (iconIndex == 0) {
                iconIndex = DEFAULT_GROUP_ICON_INDEX;
            }
            imgViewTypeIcon.setImageDrawable(iconsArray.getDrawable(iconIndex));
        } else {
            // The icon is cleared explicitly so that a recycled row does not keep the previous
            // chat's group icon.
            imgViewTypeIcon.setImageDrawable(null);
        }

        int messageType = cursor.getInt(cursor.getColumnIndex("MESSAGE_TYPE"));
        String messageContent;
        // The five media types get a fixed symbol prefix plus a localized label in place of stored
        // text. For example, TYPE_VIDEO yields the symbol, a space, and R.string.video. Any other
        // type shows the LAST_MESSAGE column as is.
        switch (messageType) {
            case FooMessage.TYPE_IMAGE:
                messageContent = String.format("%s %s", "\ud83d\udcf7", mContext.getString(R.string.photo));
                break;
            case FooMessage.TYPE_VIDEO:
                messageContent = String.format("%s %s", "\ud83c\udfa5", mContext.getString(R.string.video));
                break;
            case FooMessage.TYPE_AUDIO:
                messageContent = String.format("%s %s", "\ud83c\udf99", mContext.getString(R.string.audio));
                break;
            case FooMessage.TYPE_FILE:
                messageContent = String.format("%s %s", "\ud83d\udcce", mContext.getString(R.string.document));
                break;
            case FooMessage.TYPE_LOCATION:
                messageContent = String.format("%s %s", "\ud83d\udccd", mContext.getString(R.string.location));
                break;
            default:
                messageContent = cursor.getString(cursor.getColumnIndex("LAST_MESSAGE"));
                break;
        }

        String partName = cursor.getString(cursor.getColumnIndex("NICKNAME"));
        String lastSenderName = cursor.getString(cursor.getColumnIndex("LAST_SENDER_NAME"));
        // Views are recycled, so a row with a sender name shows the view again.
        if (lastSenderName != null && !lastSenderName.isEmpty()) {
            senderName.setText(lastSenderName);
            senderName.setVisibility(View.VISIBLE);
        } else
            senderName.setVisibility(View.GONE);

        // A nickname equal to the current username is shown with the reminders label instead.
        // partName is dereferenced here, so NICKNAME must not be null.
        participantName.setText(partName.equals(S.prefs.getUsername()) ? context.getString(R.string.reminders) : partName);

        latestMessage.setText(messageContent);
        messageTime.setText(S.utils.getDateForMessage(cursor.getString(cursor.getColumnIndex("LAST_MESSAGE_TIME")), mContext, "dd MMM, yyyy", false));
        // The scale is reset on every bind because the non-own-message branch below may mirror the
        // icon, and a recycled view would otherwise stay mirrored.
        messageIcon.setScaleX(1.0f);
        // Delivery icons appear only when FROM_USER equals the current user id. DB.STATUS_UNSENT,
        // STATUS_SEND_FAILED and STATUS_SENDING all show pending_status. Rows from other senders
        // get audio_icon, mirrored horizontally when the current language is "ar".
        if (PARTICIPANT_ID != null && PARTICIPANT_ID.equals(S.prefs.getUserID())) {
            messageIcon.setVisibility(View.VISIBLE);
            if (status != DB.STATUS_UNSENT) {
                switch (status) {
                    case DB.STATUS_SENT:
                        //message sent
                        messageIcon.setImageResource(R.drawable.sent_icon);
                        break;
                    case DB.STATUS_DELIVERED:
                        //message delivered
                        messageIcon.setImageResource(R.drawable.delivered_icon);
                        break;
                    case DB.STATUS_READ:
                        //message read
                        S.prefs.tintIcon(mContext, R.drawable.icon_read);
                        messageIcon.setImageResource(R.drawable.icon_read);
                        break;
                    case DB.STATUS_SEND_FAILED:
                        messageIcon.setImageResource(R.drawable.pending_status);
                        break;
                    case DB.STATUS_SENDING:
                        //message pending
                        messageIcon.setImageResource(R.drawable.pending_status);
                        break;
                }
            } else {
                messageIcon.setImageResource(R.drawable.pending_status);
            }
        } else {
            messageIcon.setImageResource(R.drawable.audio_icon);
            if (LanguageHandler.getCurrentLanguage().equalsIgnoreCase("ar"))
                messageIcon.setScaleX(-1.0f);
        }

        // A count of 0 hides the whole badge layout, and any other value is shown as its decimal
        // text.
        if (unreadCount != 0) {
            unreadrl.setVisibility(View.VISIBLE);
            unread.setText(String.valueOf(unreadCount));
        } else {
            unreadrl.setVisibility(View.GONE);
        }

        // A URL of 6 characters or fewer counts as absent and gets the placeholder directly.
        // Otherwise "&size=thumbnail" is appended as plain text and Picasso shows the placeholder
        // until the load finishes.
        if ((imageUrl != null && imageUrl.length() > 6)) {
            Picasso.get().load(imageUrl + "&size=thumbnail").placeholder(R.drawable.small_profile_placeholder).into(participantImage);
        } else {
            participantImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_profile_placeholder));
        }


        // This check runs last so that it overrides both the preview text and the status icon set
        // above. setImageResource(0) leaves the icon view without an image.
        if (messageContent.equalsIgnoreCase(CHAT_IS_EMPTY)) {
            latestMessage.setText("");
            messageIcon.setImageResource(0);
        }
    }

    /**
     * Returns null when there is no group. Any index at or above icoCount becomes
     * DEFAULT_GROUP_ICON_INDEX; for example, with icoCount 10, index 10 becomes 7. Smaller indices
     * pass through unchanged.
     */
    private Integer getIconIndex(Group group, int icoCount) {
        Integer iconIndex = null;
        if (group != null) {
            iconIndex = group.getIconIndex();
            if (iconIndex >= icoCount) {
                iconIndex = DEFAULT_GROUP_ICON_INDEX;
            }
        }
        return iconIndex;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the list view attaches the returned row itself.
        return inflater.inflate(R.layout.item_chats, viewGroup, false);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int id) {
        return super.getItem(id);
    }

    @Override
    public long getItemId(int id) {
        return super.getItemId(id);
    }

    @Override
    public int getItemViewType(int viewtype) {
        return super.getItemViewType(viewtype);
    }
}
