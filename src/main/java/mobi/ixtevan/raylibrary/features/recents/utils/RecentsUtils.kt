/*
 * Helpers for the recents list: openRecent sends a tapped recent to the screen for its numeric
 * type, and sortRecentsByTime builds a flat list with month header strings placed before each
 * group.
 */
package mobi.ixtevan.raylibrary.features.recents.utils

import android.content.Context

import androidx.fragment.app.FragmentActivity

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.DuesDetailsActivity
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementFragment
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

object RecentsUtils {

    /**
     * Holds -1 until a recent is opened, and it is shared by every caller because this is an
     * object.
     */
    var lastOpenedRecentId = -1

    fun openRecent(activity: FragmentActivity?, recent: Recent) {
        if(activity == null) return

        // The id is recorded before routing, so a type with no matching branch still updates it
        // even though nothing opens.
        lastOpenedRecentId = recent.id

        when (recent.type) {
            // order status
            11 -> OrderStatusActivity.openOrderStatus(activity, recent.itemId)
            // meeting room booking
            12 -> MeetingRoomProfileActivity.openBooking(activity, recent.itemId)
            // form details
            14, 20 -> FragmentContainerActivity.openFragment(activity.applicationContext,
                FormDetailsFragment.newInstance(recent.itemId, recent.title, recent.featureId.toString(), ""))
            // due
            6 -> DuesDetailsActivity.openDue(activity, recent.itemId)
            // visit
            30 -> FragmentContainerActivity.openFragment(activity.applicationContext, VisitManagementFragment())
            // invoice
            32 -> LeaseManagementActivity.openLandlordInvoice(activity, recent.itemId)
        }
    }

    fun sortRecentsByTime(context: Context, recents: List<Recent>): ArrayList<Any> {

        // Holds String headers and Recent items mixed together, so readers must check the type of
        // each element.
        val recentsList = ArrayList<Any>()
        var currentDate = ""

        for(recent in recents){

          if(recent.time.isNullOrEmpty()) { //If time is empty or null
              // The ongoing header is added only while no header exists yet, so timeless recents
              // get it only when they come first; one that follows a dated recent lands under that
              // month's header.
              if(currentDate.isEmpty()) {
                  currentDate = context.getString(R.string.ongoing)

                  recentsList.add(currentDate)
              }

              recentsList.add(recent)
          } else {
              val month = StringDateConverter.changeFormat(recent.time,
                  StringDateConverter.API_DATE_FORMAT,"MMMM yyyy")

              // A header is added whenever the month differs from the previous one, so the input
              // must already be ordered by time; months A, B, A give three headers.
              if (month != currentDate) {
                  currentDate = month
                  recentsList.add(currentDate)
              }

              recentsList.add(recent)
          }
        }
        return recentsList
    }
}
