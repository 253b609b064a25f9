/*
 * Lets the user build a list of invitee email addresses and hands that list back to the calling
 * activity as a result. newInstance starts the screen for a result with the current list under
 * ARG_EMAILS, and preGUI reads that list back. GUI copies it into AddEmailsAdapter, which from
 * then on owns the editable list. A floating button opens a dialog whose text is appended to the
 * adapter, and the toolbar's save action returns the adapter's list under the same key with
 * RESULT_OK and finishes.
 */
package mobi.ixtevan.raylibrary.features.bookings.ui.addemails

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

class AddEmailsActivity : RayBaseActivity() {

    companion object {

        const val ARG_EMAILS = "ARG_EMAILS"

        /**
         * Starts the activity rather than returning one; the caller gets the edited list in
         * onActivityResult, under ARG_EMAILS and with the same requestCode.
         */
        @JvmStatic
        fun newInstance(activity: Activity, emails: ArrayList<String>, requestCode: Int) {
            val intent = Intent(activity, AddEmailsActivity::class.java)
            intent.putExtra(ARG_EMAILS, emails)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds only the list that was passed in. The adapter copies it, so emails added or removed
     * later change the adapter's list and leave this field as it was.
     */
    private var emails = ArrayList<String>()
    private val adapter = AddEmailsAdapter()

    override fun getContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_emails
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.invitees_emails), RayToolbar.Type.SUB, true)
    }

    override fun preGUI(savedInstanceState: Bundle?) {
        super.preGUI(savedInstanceState)
        // With no extras the list stays empty and the empty-state label is shown.
        if (intent.extras != null) {
            emails = intent.getSerializableExtra(ARG_EMAILS) as ArrayList<String>
        }
    }

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        val emptyState: TextView = findViewById(R.id.empty_state)!!
        val recycler: RecyclerView = findViewById(R.id.recycler)!!
        recycler.adapter = adapter
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // setEmails copies the entries into the adapter's own list instead of keeping this one.
        adapter.setEmails(emails)

        val addEmail: FloatingActionButton = findViewById(R.id.add_email)!!
        addEmail.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            val dialogView = layoutInflater.inflate(R.layout.dialog_add_email, null)
            builder.setView(dialogView)
                .setPositiveButton(R.string.add) { dialogInterface: DialogInterface, _: Int ->
                    val newEmail = dialogView.findViewById<EditText>(R.id.email)!!
                    // An empty field adds nothing, but the dialog is still dismissed below.
                    if (newEmail.text.toString().isNotEmpty()) {
                        adapter.addEmail(newEmail.text.toString())
                        // Adding the first email hides the empty-state label and shows the list.
                        emptyState.visibility = View.GONE
                        recycler.visibility = View.VISIBLE
                    }
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .setTitle(R.string.new_invitee)
                .create().show()
        }

        toolbar.setRightText(getString(R.string.save), false) {
            val intent = Intent()
            // Sends the adapter's list, so both added emails and emails removed with a row's
            // remove button are in the result.
            intent.putExtra(ARG_EMAILS, adapter.emails)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Chosen from the list passed in; after this, only the dialog's add button changes these
        // visibilities.
        if (emails.isEmpty()) {
            emptyState.visibility = View.VISIBLE
            recycler.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            recycler.visibility = View.VISIBLE
        }
    }
}
