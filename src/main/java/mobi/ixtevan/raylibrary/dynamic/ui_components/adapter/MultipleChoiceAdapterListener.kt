/*
 * Turns add and remove events for a choice into one callback, passing true for an added choice and
 * false for a removed one.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.adapter

import mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue

open class MultipleChoiceAdapterListener(
    val onChoiceClickedListener: (Boolean, ManyChooseValue) -> Unit
){
    fun onChoiceAdded(manyChooseValue: ManyChooseValue) = onChoiceClickedListener(true,manyChooseValue)
    fun onChoiceRemoved(manyChooseValue: ManyChooseValue) = onChoiceClickedListener(false,manyChooseValue)
}
