/*
 * Styles a Chip for forms: setStatus sets the status text and picks a colour state from the form
 * state, while setTextBasedOnReceiveAs labels the chip with the receive role or hides it. Both act
 * only on the Chip passed in and keep no state of their own.
 */
package mobi.ixtevan.raylibrary.features.forms.utils

import android.view.View
import com.google.android.material.chip.Chip
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState

class FormChipUtils {

    companion object {

        fun setStatus(chip: Chip, status: String?, state: SubmittedForm.FormState) {
            chip.text = status
            // States not listed here set no colour, so the chip keeps whichever colour state it
            // already had.
            when (state) {
                SubmittedForm.FormState.IS_NEW, SubmittedForm.FormState.IS_REOPENED -> chip.setColorState(
                    ColorState.WARNING
                )
                SubmittedForm.FormState.IS_CONFIRMED -> chip.setColorState(
                    ColorState.SUCCESS
                )
                SubmittedForm.FormState.IS_ARCHIVED, SubmittedForm.FormState.IS_CANCELED, SubmittedForm.FormState.IS_HISTORY -> chip.setColorState(
                    ColorState.CANCEL
                )
                else -> {
                }
            }
        }

        fun setTextBasedOnReceiveAs(
            chip: Chip, receiveAs: Int, isReceived: Boolean
        ) {
            // The colour is reset to DEFAULT first, even when the chip is then hidden.
            chip.setColorState(ColorState.DEFAULT)
            if (isReceived) {
                when (FormReceiveAs.getByValue(receiveAs)) {
                    FormReceiveAs.RECEIVE_AS_VIEWER -> chip.setText(R.string.viewer)
                    FormReceiveAs.RECEIVE_AS_ASSIGNEE -> chip.setText(R.string.assignee)
                    // Manager and regular receivers share the manager label; an unmatched value
                    // leaves the old text but still shows the chip.
                    FormReceiveAs.RECEIVE_AS_MANAGER, FormReceiveAs.RECEIVE_AS_REGULAR -> {
                        chip.setText(R.string.manager)
                    }
                    else -> {
                    }
                }
                chip.visibility = View.VISIBLE
            } else {
                chip.text = ""
                chip.visibility = View.GONE
            }
        }

    }

}
