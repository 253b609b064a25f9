/*
 * Holds one flat list mixing day-header strings, divider markers, notifications and an optional
 * loader item, and picks each row's kind from the entry's class and, for media notifications, from
 * the type of the first parsed media. Paging methods build a new list and swap it in through
 * replaceAll. The read and reacted updates change a notification in place and rebind one row.
 * Clicks read the row's current adapter position at tap time and pass it to the listener, and the
 * update methods take indexes in that same position space.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.ImageZoomInOutActivity
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.customviews.CustomImageView
import mobi.ixtevan.raylibrary.databinding.ItemAttachNotificationBinding
import mobi.ixtevan.raylibrary.databinding.ItemImageNotificationBinding
import mobi.ixtevan.raylibrary.databinding.ItemNotificationBinding
import mobi.ixtevan.raylibrary.databinding.ItemVideoNotificationBinding
import mobi.ixtevan.raylibrary.databinding.NotificationItemDividerBinding
import mobi.ixtevan.raylibrary.databinding.NotificationItemHeaderBinding
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationMedia
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationMediaType
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationState
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationType
import mobi.ixtevan.raylibrary.features.notifications.model.UserNotification
import mobi.ixtevan.raylibrary.features.notifications.utils.CustomClickSpan
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils
import mobi.ixtevan.raylibrary.features.notifications.utils.SupportedNotification
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper

/**
 * View-type ids for the seven row kinds; getItemViewType returns them and onCreateViewHolder
 * switches on them, so they only need to be distinct.
 */
private const val ITEM_NOTIFICATION = 1
private const val ITEM_MEDIA_IMAGE_NOTIFICATION = 2
private const val ITEM_MEDIA_VIDEO_NOTIFICATION = 3
private const val ITEM_MEDIA_ATTACH_NOTIFICATION = 4
private const val ITEM_HEADER = 5
private const val ITEM_DIVIDER = 6
private const val ITEM_LOADER = 7

/**
 * Marks the thin line drawn between two day groups.
 */
private object NotificationsDivider

/**
 * The notifications inbox: notifications grouped under one header per day (newest first, as the
 * server sends them), a divider between groups, and a loader row at the end while more pages
 * exist. Plain notifications, image, video and attachment notifications each have their own row.
 * Taps go to the NotificationsListener; reaching the loader asks it for the next page.
 */
class NotificationsAdapter(
    private val listener: NotificationsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are header Strings, the NotificationsDivider marker, a ListLoaderItem or a
     * Notification. An index here is the adapter position, so headers and dividers count toward
     * it, and the listener receives these indexes.
     */
    private val dataSet: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int = dataSet.size

    override fun getItemViewType(position: Int): Int {
        // The row kind follows the runtime class of the entry; any String is treated as a day
        // header.
        return when (val item = dataSet[position]) {
            is String -> ITEM_HEADER
            is NotificationsDivider -> ITEM_DIVIDER
            is ListLoaderItem -> ITEM_LOADER
            is Notification -> notificationViewType(item)
            else -> ITEM_NOTIFICATION
        }
    }

    /**
     * Only a MEDIA notification whose params parse to at least one media gets a media row, chosen
     * by the first media's type. Anything else gets the plain row, for example a MEDIA
     * notification whose media list is empty.
     */
    private fun notificationViewType(notification: Notification): Int {
        if (notification.type != NotificationType.MEDIA) return ITEM_NOTIFICATION
        val media = firstMedia(notification) ?: return ITEM_NOTIFICATION
        return when (media.type) {
            NotificationMediaType.IMAGE -> ITEM_MEDIA_IMAGE_NOTIFICATION
            NotificationMediaType.VIDEO -> ITEM_MEDIA_VIDEO_NOTIFICATION
            NotificationMediaType.ATTACHMENT -> ITEM_MEDIA_ATTACH_NOTIFICATION
            else -> ITEM_NOTIFICATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_HEADER -> HeaderViewHolder(NotificationItemHeaderBinding.inflate(inflater, parent, false))
            ITEM_DIVIDER -> DividerViewHolder(NotificationItemDividerBinding.inflate(inflater, parent, false))
            ITEM_LOADER -> ListLoaderViewHolder(inflater.inflate(R.layout.item_loader, parent, false))
            ITEM_MEDIA_IMAGE_NOTIFICATION -> ImageNotificationViewHolder(ItemImageNotificationBinding.inflate(inflater, parent, false))
            ITEM_MEDIA_VIDEO_NOTIFICATION -> VideoNotificationViewHolder(ItemVideoNotificationBinding.inflate(inflater, parent, false))
            ITEM_MEDIA_ATTACH_NOTIFICATION -> AttachNotificationViewHolder(ItemAttachNotificationBinding.inflate(inflater, parent, false))
            else -> NotificationViewHolder(ItemNotificationBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The loader row calls onScrollToBottom on every bind, including rebinds after replaceAll, so
     * the listener has to cope with repeated calls while a page is loading.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.headerText.text = dataSet[position] as String
            is DividerViewHolder -> Unit
            // The loader row is on screen: the list end was reached.
            is ListLoaderViewHolder -> listener.onScrollToBottom()
            is NotificationViewHolder -> {
                val notification = dataSet[position] as Notification
                with(holder.notificationViewBinding) {
                    bindCommon(holder, notification, itemLayout, notifIconImage, unreadBadgeImage, arrowRightImage, descriptionText, dateText)
                }
            }
            is ImageNotificationViewHolder -> {
                val notification = dataSet[position] as Notification
                with(holder.binding) {
                    bindCommon(holder, notification, itemLayout, notifIconImage, unreadBadgeImage, arrowRightImage, descriptionText, dateText)
                    // Params are parsed again on each bind, and the media part stays unbound when
                    // no first media is found.
                    firstMedia(notification)?.let { media -> bindImage(holder, notification, media, mediaImage) }
                }
            }
            is VideoNotificationViewHolder -> {
                val notification = dataSet[position] as Notification
                with(holder.binding) {
                    bindCommon(holder, notification, itemLayout, notifIconImage, unreadBadgeImage, arrowRightImage, descriptionText, dateText)
                    firstMedia(notification)?.let { media -> bindVideo(holder, notification, media, mediaImage, videoPlayImage) }
                }
            }
            is AttachNotificationViewHolder -> {
                val notification = dataSet[position] as Notification
                with(holder.binding) {
                    bindCommon(holder, notification, itemLayout, notifIconImage, unreadBadgeImage, arrowRightImage, descriptionText, dateText)
                    firstMedia(notification)?.let { media ->
                        attachmentChip.text = media.fileName ?: media.url
                        attachmentChip.setOnClickListener {
                            // The position is read at tap time rather than captured at bind, so a
                            // row that moved since binding reports its current index; NO_POSITION
                            // means the row is leaving the list.
                            val index = holder.bindingAdapterPosition
                            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                            // The file type is worked out on each tap and wrapped in a new
                            // reference that the row item reads.
                            listener.onAttachClick(
                                NotificationsAdapterSetupAttachNotificationViewAttachmentRowItemClosure2x1(
                                    notification, media, AtomicReference(fileTypeOf(media))
                                ),
                                notification.id,
                                index
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * What every notification row shows: the feature's icon, the title and message, the time, the
     * unread badge, and the arrow when a tap leads somewhere.
     */
    private fun bindCommon(
        holder: RecyclerView.ViewHolder,
        notification: Notification,
        itemLayout: View,
        iconImage: CustomImageView,
        unreadBadgeImage: ImageView,
        arrowRightImage: View,
        descriptionText: TextView,
        dateText: TextView
    ) {
        val context = itemLayout.context
        // feature is null when no feature matches; a null url then goes to the icon view along
        // with the broadcast fallback drawable.
        val feature = NotificationUtils.getFeatureForNotification(notification)
        iconImage.setGlideSvgImageUrlOrFallback(
            feature?.svgIconFilledWithDomainPriority,
            R.drawable.icon_broadcast
        )
        descriptionText.text = description(context, notification)
        dateText.text = DateTimeHelper.getLastActionTimeText(context, notification.createdAt)
        // The badge shows while hasRead is false; updateNotificationToRead changes this when the
        // server confirms.
        unreadBadgeImage.visibility = if (notification.hasRead()) View.GONE else View.VISIBLE
        // The arrow shows when the state is not DEFAULT or the feature name maps to a known
        // SupportedNotification, so a DEFAULT notification from an UNKNOWN feature shows no arrow.
        val opensSomething = notification.state != NotificationState.DEFAULT ||
                SupportedNotification.fromName(notification.featureName) != SupportedNotification.UNKNOWN
        arrowRightImage.visibility = if (opensSomething) View.VISIBLE else View.GONE
        // Row taps go to onClick with the current position, the same index
        // updateNotificationToRead expects back.
        itemLayout.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener.onClick(notification, index)
        }
    }

    /**
     * The title, in the theme's primary colour, followed by the message.
     */
    private fun description(context: Context, notification: Notification): CharSequence {
        val text = SpannableStringBuilder()
        val title = notification.title
        if (!title.isNullOrEmpty()) {
            text.append(title)
            // The span covers only the title. With title "Exam" and message "Starts at 9" the text
            // is "Exam Starts at 9" and the span runs from 0 to 4; EXCLUSIVE_EXCLUSIVE keeps the
            // appended message from extending it.
            text.setSpan(CustomClickSpan(context), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The space is added only when a message follows, so a title-only notification has no
            // trailing space.
            if (!notification.message.isNullOrEmpty()) text.append(" ")
        }
        notification.message?.let { text.append(it) }
        return text
    }

    private fun bindImage(holder: RecyclerView.ViewHolder, notification: Notification, media: NotificationMedia, mediaImage: ImageView) {
        Glide.with(mediaImage).load(media.url).placeholder(R.drawable.place_holder).into(mediaImage)
        mediaImage.setOnClickListener {
            // A missing title is passed on as an empty string, and the notification is marked
            // opened after the zoom screen is started.
            ImageZoomInOutActivity.openImage(mediaImage.context, notification.title ?: "", media.url)
            markOpened(holder, notification)
        }
    }

    private fun bindVideo(
        holder: RecyclerView.ViewHolder,
        notification: Notification,
        media: NotificationMedia,
        mediaImage: ImageView,
        playImage: ImageView
    ) {
        // Glide draws a frame of the video as its preview.
        Glide.with(mediaImage).load(media.url).placeholder(R.drawable.place_holder).into(mediaImage)
        val openVideo = View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(media.url), "video/*")
            // The new-task flag lets the view's context start the activity even when that context
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity returns null when no installed app handles the video url; the tap
            // then opens nothing but still marks the notification opened.
            if (intent.resolveActivity(mediaImage.context.packageManager) != null) {
                mediaImage.context.startActivity(intent)
            }
            markOpened(holder, notification)
        }
        // The preview and the play icon share one listener, so both behave the same.
        mediaImage.setOnClickListener(openVideo)
        playImage.setOnClickListener(openVideo)
    }

    /**
     * Opening the media counts as reading the notification, like a tap on the row.
     */
    private fun markOpened(holder: RecyclerView.ViewHolder, notification: Notification) {
        val index = holder.bindingAdapterPosition
        // Only unread notifications are reported, so opening the media of a read notification
        // sends no second onClick. The listener gets the same call as a row tap.
        if (index != RecyclerView.NO_POSITION && !notification.hasRead()) {
            listener.onClick(notification, index)
        }
    }

    /**
     * Returns null when params do not parse or carry no media; only the first media is ever shown.
     */
    private fun firstMedia(notification: Notification): NotificationMedia? =
        NotificationUtils.parseMediaModelParams(notification.params)?.media?.firstOrNull()

    private fun fileTypeOf(media: NotificationMedia): String? {
        // A file name is used only if it contains a dot; otherwise the url supplies the extension.
        // For example, "files/a.JPG?x=1" gives "JPG?x=1", then "JPG", then "jpg". A url with no
        // dot at all yields null.
        val name = media.fileName?.takeIf { it.contains('.') } ?: media.url
        return name.substringAfterLast('.', "").substringBefore('?').lowercase().ifEmpty { null }
    }

    /**
     * Shows a first page, grouped under day headers.
     */
    fun setNotificationsWithHeaders(notifications: List<Notification>, hasMore: Boolean) {
        // Starting from a null header means the first notification always gets a header, and
        // because the list is empty no divider goes above it.
        val newList = ArrayList<Any>()
        appendWithHeaders(newList, notifications, null)
        if (hasMore) newList.add(ListLoaderItem())
        replaceAll(newList)
    }

    /**
     * Appends the next page; a day already on screen keeps its header.
     */
    fun addToList(notifications: List<Notification>, hasMore: Boolean) {
        // The old loader row is dropped before appending so it never ends up mid-list; it is added
        // again at the end only when hasMore is true.
        val newList = ArrayList<Any>(dataSet.filter { it !is ListLoaderItem })
        // Headers are the only Strings these methods add, so this is the last day shown. A next
        // page that starts on that day continues under it with no new header or divider.
        val lastHeader = newList.lastOrNull { it is String } as String?
        appendWithHeaders(newList, notifications, lastHeader)
        if (hasMore) newList.add(ListLoaderItem())
        replaceAll(newList)
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. Any
     * entry other than a header, divider or loader is bound as a Notification.
     */
    fun setList(list: List<Any>) {
        replaceAll(ArrayList(list))
    }

    /**
     * A header is added whenever the day text changes, with a divider before it unless the list is
     * still empty. For example, today, today, yesterday on an empty list gives header, n1, n2,
     * divider, header, n3. A day that recurs after another day gets a fresh header each time.
     */
    private fun appendWithHeaders(list: MutableList<Any>, notifications: List<Notification>, lastHeader: String?) {
        var currentHeader = lastHeader
        for (notification in notifications) {
            val header = headerFor(notification.createdAt)
            if (header != currentHeader) {
                if (list.isNotEmpty()) list.add(NotificationsDivider)
                list.add(header)
                currentHeader = header
            }
            list.add(notification)
        }
    }

    /**
     * "Today" for today's notifications, the date otherwise. createdAt is in epoch seconds.
     */
    private fun headerFor(createdAtSec: Long): String {
        // Multiplying by 1000 turns seconds into the milliseconds that DateUtils and Date use.
        val millis = createdAtSec * 1000
        return if (DateUtils.isToday(millis)) {
            App.mContext.getString(R.string.today)
        } else {
            // Groups are matched by comparing this text, so two notifications share a header
            // exactly when it is equal. The format follows the default locale.
            DateFormat.getDateInstance(DateFormat.LONG).format(Date(millis))
        }
    }

    /**
     * Redraws the whole list: dividers and the loader row carry no identity a diff could follow.
     */
    private fun replaceAll(newList: List<Any>) {
        // dataSet is cleared before the copy, so callers always pass a separate list and never
        // dataSet itself.
        dataSet.clear()
        dataSet.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The server has marked the notification at this row read.
     */
    fun updateNotificationToRead(position: Int) {
        // position is a dataSet index; an index that is out of range or holds a header, divider or
        // loader is ignored.
        val notification = dataSet.getOrNull(position) as? Notification ?: return
        val userNotification = notification.userNotification
        if (userNotification == null) {
            // With no user record yet, one is created; otherwise the existing record is changed in
            // place on the object the list holds.
            notification.userNotification = UserNotification(1, 0)
        } else {
            userNotification.isRead = 1
        }
        // Only this row is rebound, which hides its unread badge.
        notifyItemChanged(position)
    }

    /**
     * The user has rated or answered the notification at this row, so it cannot be answered
     * again.
     */
    fun updateToReacted(position: Int) {
        // Uses the same lookup and create-or-update steps as updateNotificationToRead, but sets
        // the reacted flag instead.
        val notification = dataSet.getOrNull(position) as? Notification ?: return
        val userNotification = notification.userNotification
        if (userNotification == null) {
            notification.userNotification = UserNotification(0, 1)
        } else {
            userNotification.hasReacted = 1
        }
        notifyItemChanged(position)
    }

    /**
     * A push just arrived: it goes on top, under today's header.
     */
    fun addSingleNotification(notification: Notification) {
        // A push whose id is already listed is ignored, so the same push arriving twice adds one
        // row.
        if (dataSet.any { it is Notification && it.id == notification.id }) return
        val newList = ArrayList<Any>(dataSet)
        val header = headerFor(notification.createdAt)
        // When the top entry is already this notification's header text, the push goes right below
        // it at index 1, so [Today, n1, ...] becomes [Today, push, n1, ...].
        if (newList.firstOrNull() == header) {
            newList.add(1, notification)
        } else {
            // Each insert at 0 pushes the earlier ones down, so the final order is header, push,
            // divider, then the old list. The divider is skipped when the list was empty.
            if (newList.isNotEmpty()) newList.add(0, NotificationsDivider)
            newList.add(0, notification)
            newList.add(0, header)
        }
        replaceAll(newList)
    }

    class NotificationViewHolder(val notificationViewBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(notificationViewBinding.root)

    class ImageNotificationViewHolder(val binding: ItemImageNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VideoNotificationViewHolder(val binding: ItemVideoNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AttachNotificationViewHolder(val binding: ItemAttachNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: NotificationItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DividerViewHolder(val binding: NotificationItemDividerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
