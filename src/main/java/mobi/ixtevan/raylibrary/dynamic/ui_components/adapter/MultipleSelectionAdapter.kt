/*
 * Lists choices as checkboxes, checking those whose text is in selectedValues, and reports each
 * toggle through listener. selectedArray is the adapter's own record of the selection. A click
 * picks add or remove by that record, not by the checkbox state.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.MultipleSelectionItemBinding
import mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue

 class MultipleSelectionAdapter(
    private val choicesArray: List<ManyChooseValue>,
    private val selectedValues: List<String>,
    val listener: MultipleChoiceAdapterListener
) :
    RecyclerView.Adapter<MultipleSelectionAdapter.ViewHolder>() {


    /**
     * Starts empty and is filled from selectedValues once a preselected row is bound.
     */
    private val selectedArray = ArrayList<String>()

    class ViewHolder(itemBinding: MultipleSelectionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MultipleSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = choicesArray[position]
        val checkbox = holder.binding.checkBox
        checkbox.text = value.chooseValue
        // Binding a preselected row adds each preselected value not yet tracked, so no duplicates
        // build up and a single remove call deletes the value.
        if (selectedValues.contains(checkbox.text)) {
            checkbox.isChecked = true
            selectedValues.forEach { if (!selectedArray.contains(it)) selectedArray.add(it) }
        } else {
            checkbox.isChecked = false
        }

        checkbox.setOnClickListener { handleClick(value, holder) }
    }

    /**
     * The checkbox has already toggled itself when this runs; setting isChecked explicitly keeps
     * it in step with selectedArray.
     */
    private fun handleClick(currentItem: ManyChooseValue, holder: ViewHolder) {
        if (selectedArray.contains(currentItem.chooseValue)) {
            selectedArray.remove(currentItem.chooseValue)
            holder.binding.checkBox.isChecked = false
            listener.onChoiceRemoved(currentItem)
        } else {
            selectedArray.add(currentItem.chooseValue)
            holder.binding.checkBox.isChecked = true
            listener.onChoiceAdded(currentItem)
        }
    }


    override fun getItemCount(): Int {
        return choicesArray.size
    }
}
