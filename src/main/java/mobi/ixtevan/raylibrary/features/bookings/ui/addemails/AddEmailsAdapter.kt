/*
 * Shows an editable list of email strings, one row per entry, each with a remove button. The
 * adapter owns the list in emails. setEmails replaces its contents, addEmail appends an entry and
 * a row's button removes its entry. Each change is followed by the matching RecyclerView
 * notification, so the rows stay in step with the list.
 */
package mobi.ixtevan.raylibrary.features.bookings.ui.addemails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.ItemEmailBinding

internal class AddEmailsAdapter : RecyclerView.Adapter<AddEmailsAdapter.ItemEmailViewHolder>() {

    val emails = ArrayList<String>()

    class ItemEmailViewHolder(
            val binding: ItemEmailBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemEmailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEmailBinding.inflate(inflater, parent, false)
        return ItemEmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemEmailViewHolder, position: Int) {
        val email = emails[position]
        holder.binding.email.setText(email)
        holder.binding.removeEmail.setOnClickListener {
            // The bound position may be stale after earlier removals
            val index = emails.indexOf(email)
            // indexOf finds the first equal string, so with duplicates, for example ["a", "b",
            // "a"], tapping the last "a" removes index 0.
            if (index >= 0) {
                emails.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return emails.size
    }

    fun setEmails(emails: List<String>) {
        this.emails.clear()
        this.emails.addAll(emails)
        notifyDataSetChanged()
    }

    fun addEmail(email: String) {
        this.emails.add(email)
        // The new entry is always last, so its position is size - 1; with three emails, position 2
        // is announced.
        notifyItemInserted(this.emails.size - 1)
    }
}
