/*
 * Lets the user tick contacts from ContactsStore and returns the ids of the ticked ones to the
 * calling activity. newInstance starts the screen for a result with previously chosen ids under
 * ARG_SELECTED_USERS, and preGUI reads them back. GUI passes them to SelectUsersAdapter, which
 * shows every contact and keeps the ticks in its own set. The toolbar's save action returns that
 * set under the same key with RESULT_OK and finishes.
 */
package mobi.ixtevan.raylibrary.features.bookings.ui.selectusers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

class SelectUsersActivity : RayBaseActivity() {

    companion object {

        const val ARG_SELECTED_USERS = "ARG_SELECTED_USERS"

        @JvmStatic
        fun newInstance(activity: Activity, selectedUserIds: ArrayList<String>, requestCode: Int) {
            val intent = Intent(activity, SelectUsersActivity::class.java)
            intent.putExtra(ARG_SELECTED_USERS, selectedUserIds)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var selectedUserIds = ArrayList<String>()
    /**
     * Read once, when the activity object is created. The same list object is given to the adapter
     * and is also used to choose the empty state.
     */
    private var users = ContactsStore.getInstance().contacts
    private val adapter = SelectUsersAdapter(users)

    override fun getContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_users
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.select_users), RayToolbar.Type.SUB, true)
    }

    override fun preGUI(savedInstanceState: Bundle?) {
        super.preGUI(savedInstanceState)
        if (intent.extras != null) {
            selectedUserIds = intent.getSerializableExtra(ARG_SELECTED_USERS) as ArrayList<String>
        }
    }

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        val emptyState: TextView = findViewById(R.id.empty_state)!!
        val recycler: RecyclerView = findViewById(R.id.recycler)!!
        recycler.adapter = adapter
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The ids are copied into the adapter's set, so a duplicate id is kept only once.
        adapter.setSelectedUsers(selectedUserIds)

        toolbar.setRightText(getString(R.string.save), false) {
            val intent = Intent()
            // The value put here is the adapter's HashSet of uids, so each id appears once and the
            // order does not follow the list order.
            intent.putExtra(ARG_SELECTED_USERS, adapter.selectedUserIds)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The empty state depends on whether there are any contacts, not on whether any are
        // selected.
        if (users.isEmpty()) {
            emptyState.visibility = View.VISIBLE
            recycler.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            recycler.visibility = View.VISIBLE
        }
    }
}
