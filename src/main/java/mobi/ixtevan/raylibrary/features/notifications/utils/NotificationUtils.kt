package mobi.ixtevan.raylibrary.features.notifications.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.JvmStatic
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.MainActivity
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity
import mobi.ixtevan.raylibrary.activity.polls_surveys.SurveyIntroActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsFragment
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment
import mobi.ixtevan.raylibrary.features.notifications.model.ActionsParams
import mobi.ixtevan.raylibrary.features.notifications.model.MediaParams
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsFragment
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.RayNotificationManager
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import okhttp3.internal.toLongOrDefault
import org.json.JSONException
import org.json.JSONObject

object NotificationUtils {

    const val UNREAD_NOTIFICATIONS_COUNT = "UNREAD_NOTIFICATIONS_COUNT"
    const val LAST_NOTIFICATION_ID = "last_notification_id"

    /**
     *
     * Funkcja zwracająca informacje o feature, który odpowiada za dane powiadomienie
     *
     * @return feature lub null, gdy nie znaleziono
     */

    fun getFeatureForNotification(notification: Notification): Feature? {
        // A non-null featureId takes priority; the lookup by name is used only when there is no
        // id.
        return if (notification.featureId != null)
            DomainManager.getActiveDomain().getFeatureByID(notification.featureId.toString())
        else notification.featureName?.let { featName ->
            DomainManager.getActiveDomain().getFeatureByName(featName)
        }
    }


    /**
     *
     * Metoda wywołująca kliknięcie na dane powiadomienie
     */

    @JvmStatic
    fun openNotification(context: Context?, supportedNotification: SupportedNotification, jsonParams: String?, callback: (() -> Unit)? = null) {
        if (context == null || supportedNotification == SupportedNotification.UNKNOWN)
            return

        // Gson parses every JSON number as a Double, so ids arrive as values like 12.0 and go
        // through getIdFromParam. A null jsonParams makes fromJson return null, which this
        // non-null type does not allow.
        val map: HashMap<String, Any> =
            Gson().fromJson(jsonParams, object : TypeToken<HashMap<String, Any?>>() {}.type)

        // When model_id is absent or of another type, modelId is null and most branches below open
        // nothing.
        val modelId = getIdFromParam(map["model_id"])

        when (supportedNotification) {
            SupportedNotification.COWORKING -> {
                modelId?.toInt()?.let { id ->
                    BookingDetailsFragment.openBooking(context, id)
                }
            }
            SupportedNotification.NEWS -> {
                modelId?.toInt()?.let { id ->
                    NewsDetailsFragment.openNewsDetailsFragment(context, id)
                }
            }
            SupportedNotification.EVENTS -> {
                modelId?.toInt()?.let { id ->
                    EventDetailsActivity.openEvent(context, id)
                }
            }
            SupportedNotification.DUES -> {
                modelId?.toInt()?.let { id ->
                    DuesDetailsActivity.openDue(context, id)
                }
            }
            SupportedNotification.DELIVERY -> {
                modelId?.toInt()?.let { id ->
                    OrderStatusActivity.openOrderStatus(context, id)
                }
            }
            SupportedNotification.ROOM_BOOKING -> {
                modelId?.toInt()?.let { id ->
                    MeetingRoomProfileActivity.openBooking(context, id)
                }
            }
            SupportedNotification.VISIT_MANAGEMENT -> {
                modelId?.toInt()?.let { id ->
                    VisitDetailsFragment.openVisit(context, id)
                }
            }
            SupportedNotification.LEASE_MANAGEMENT -> {
                modelId?.toInt()?.let { id ->
                    LeaseManagementActivity.openLease(context, id)
                }
            }
            SupportedNotification.PKG_DELIVERY -> {
                modelId?.toInt()?.let { id ->
                    DeliveryDetailsFragment.openDelivery(context, id)
                }
            }
            SupportedNotification.FEED -> {
                val commentId = getIdFromParam(map["thread_comment_id"])
                val parentId = getIdFromParam(map["parent_id"])

                modelId?.toInt()?.let { id ->
                    CommentsActivity.openFeedComment(context, id, commentId, parentId)
                }
            }
            SupportedNotification.DISCUSSIONS -> {
                val commentId = getIdFromParam(map["thread_comment_id"])
                val parentId = getIdFromParam(map["parent_id"])

                modelId?.toInt()?.let { id ->
                    CommentsActivity.openDiscussionComment(context, id, commentId, parentId)
                }
            }
            SupportedNotification.PROFILES -> {
                modelId?.toInt()?.let { id ->
                    FragmentContainerActivity.openFragment(
                        context,
                        UserPostsFragment.newInstance(id.toString(), "", "")
                    )
                }
            }
            SupportedNotification.INVOICE -> {
                modelId?.toInt()?.let { id ->
                    FragmentContainerActivity.openFragment(
                        context,
                        InvoiceDetailsFragment.newInstance(id)
                    )
                }
            }
            SupportedNotification.FORMS -> {
                // feature_id arrives as a Double such as 7.0; this turns it into "7". A missing or
                // non-numeric value gives null and nothing is opened.
                val featId = map["feature_id"]?.toString()?.toDoubleOrNull()?.toInt()?.toString()

                val featName = map["feature_name"]?.toString() ?: ""
                // toBooleanStrictOrNull accepts only "true" or "false" exactly, so any other value
                // falls back to false.
                val fetchReceived = map["fetch_received"]?.toString()?.toBooleanStrictOrNull() ?: false
                val fetchSent = false

                // Both the model id and the feature id are required; an empty feature name is
                // allowed.
                if(modelId!=null && featId!=null){
                    FragmentContainerActivity.openFragment(
                        context,
                        FormDetailsFragment.newInstance(modelId, featName, featId,"",fetchReceived,fetchSent)
                    )
                }
            }
            SupportedNotification.POLLS -> {
                modelId?.toInt()?.let { id ->
                    val intent = Intent(context, SurveyIntroActivity::class.java)
                    intent.putExtra("id", id)
                    context.startActivity(intent)
                }
            }
            // Meter reading and lockers have no detail screen here; the caller decides what
            // happens through the callback, and nothing happens without one.
            SupportedNotification.METER_READING -> {
                callback?.invoke()
            }
            SupportedNotification.LOCKERS -> {
                callback?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Returns -1 when params is null, is not valid JSON, or has no model_id that can be read as an
     * int.
     */
    fun parseModelId(params: String?): Int {
        return if (params == null) {
            -1
        } else {
            try {
                val json = JSONObject(params)
                return json.optInt("model_id", -1)
            } catch (e: JSONException) {
                Log.d(NotificationUtils::class.java.name, "Notification json params not valid")
                -1
            }
        }
    }


    interface GsonEntryPoint{
        fun gsonEntryPoint(): Gson
    }

    /**
     * Resolved once, when NotificationUtils is first used, so App.mContext must already be set by
     * then.
     */
    private var entryPoint: GsonEntryPoint =
        EntryPointAccessors.fromApplication(App.mContext, GsonEntryPoint::class.java)


    /**
     * Returns null for null input or malformed JSON. Other exceptions thrown by Gson are not
     * caught.
     */
    fun parseMediaModelParams(params: String?): MediaParams?{
        if(params==null)
            return null

        return try {
            entryPoint.gsonEntryPoint().fromJson(params, MediaParams::class.java)
        }catch (e: JsonSyntaxException){
            Log.d("FcmMediaParsing",e.stackTraceToString())
            null
        }
    }
    fun parseActionsModelParams(params: String?): ActionsParams?{
        if(params==null)
            return null

        return try {
            entryPoint.gsonEntryPoint().fromJson(params, ActionsParams::class.java)
        }catch (e: JsonSyntaxException){
            Log.d("NotifContactParse",e.stackTraceToString())
            null
        }
    }


    /**
     *
     * Metoda parsująca informację nt. otrzymanego powiadomienia z FCM
     *
     * @param data inicjalizacja modelu Notification ze struktury FCM
     */

    @JvmStatic
    fun handleFcmNotification(data: Map<String, String>) {
        Log.d("FCM MAP", data.toString())
        // Messages without an id, or with an empty id, are dropped completely. A non-numeric id
        // makes toLong throw.
        data["id"]?.let { id ->
            if (id.isNotEmpty()) {
                val fcmMessageModel = Notification(id.toLong())
                // A feature_id that is not a plain integer becomes null, and feature_key is then
                // used for the lookup instead.
                fcmMessageModel.featureId = data["feature_id"]?.toIntOrNull()

                fcmMessageModel.featureName = data["feature_key"]
                fcmMessageModel.title = data["title"]
                fcmMessageModel.message = data["body"]
                fcmMessageModel.notificationType = data["notification_type"]?.toIntOrNull() ?: -1
                fcmMessageModel.params = data["params"]
                fcmMessageModel.mState = data["state"]
                data["created_at"]?.let {
                    fcmMessageModel.createdAt = it.toLongOrDefault(0L)
                }

                // Broadcast first so an open notifications screen can refresh before the system
                // notification is posted.
                val refreshIntent = Intent()
                refreshIntent.action = "receive_fcm_to_fragment"
                refreshIntent.putExtra("data", fcmMessageModel)
                App.mContext.sendBroadcast(refreshIntent)

                // An empty title falls back to the feature's display name, then to the generic
                // broadcast string.
                val title = if (fcmMessageModel.title.isNullOrEmpty())
                    getFeatureForNotification(fcmMessageModel)?.displayName ?:
                    App.mContext.getString(R.string.broadcast)
                else fcmMessageModel.title ?: ""

                RayNotificationManager.sendNotification(App.mContext, title, fcmMessageModel.message, fcmMessageModel)

                // This count is a local read-then-write with no locking, and it is raised for
                // every message that has an id.
                val unreadNotCount = SharedPreferencesHelper.getInt(UNREAD_NOTIFICATIONS_COUNT)
                SharedPreferencesHelper.put(UNREAD_NOTIFICATIONS_COUNT,unreadNotCount+1)
                showDotForNotificationsTab()
            }
        }
    }

    /**
     *
     * Metoda wywołująca wyświetlenie kółka notyfikacyjnego
     */

    @JvmStatic
    fun showDotForNotificationsTab() {
        MainActivity.showNotificationsTabDot()
    }

    /**
     *
     * Metoda usuwająca kółko notyfikacyjne
     */
    @JvmStatic
    fun hideDotForNotificationsTab() {
        MainActivity.hideNotificationsTabDot()
    }


    /**
     *
     * Metoda pomocnicza do wykonania parsowania dla mapy params
     */

    private fun getIdFromParam(json: Any?): Int? {
        // Handles the numeric types Gson and callers produce: "12", 12.0 and 12 all give 12. A
        // non-numeric String makes parseInt throw NumberFormatException. Double and Float are
        // truncated, so 12.9 gives 12.
        return when (json) {
            is String -> Integer.parseInt(json)
            is Double -> json.toInt()
            is Float -> json.toInt()
            is Int -> json
            else -> null
        }
    }
}
