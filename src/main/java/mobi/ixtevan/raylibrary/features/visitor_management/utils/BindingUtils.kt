/*
 * Data binding adapters that turn visit models and field states into view changes: chips get
 * status text and a colour, input layouts and views get shown or hidden, and required fields get
 * an asterisk and an error message. FieldState is the shared switch: REQUIRED and VISIBLE show a
 * view, while HIDDEN and null hide it. For REQUIRED text fields, the focus listener and the
 * submission path both go through validateEditText. The text watcher checks the live text on its
 * own.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItemRequestStatus
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * The chip is shown first and then hidden in the else branch, so a null visit or an unmatched
 * status hides it. With a null visitItem every comparison is false, so the chip goes to the else
 * branch.
 */
@BindingAdapter(requireAll = true, value = ["visit"])
fun bindVisitItemRequestStatus(chip: Chip, visitItem: VisitItem?) {
    val context: Context = chip.context
    chip.setVisible()
    when {
        visitItem?.visitItemStatus == VisitItemRequestStatus.PENDING -> {
            chip.text = context.getString(R.string.pending)
            chip.setColorState(ColorState.WARNING)
        }
        visitItem?.visitItemStatus == VisitItemRequestStatus.APPROVED -> {
            chip.text = context.getString(R.string.approved)
            chip.setColorState(ColorState.SUCCESS)
        }
        visitItem?.visitItemStatus == VisitItemRequestStatus.DENIED -> {
            chip.text = context.getString(R.string.denied)
            chip.setColorState(ColorState.ERROR)
        }
        visitItem?.visitItemStatus == VisitItemRequestStatus.CANCELED -> {
            chip.text = context.getString(R.string.cancelled)
            chip.setColorState(ColorState.CANCEL)
        }
        else -> chip.setGone()
    }
}

/**
 * Same adapter name overloaded for visitors: checked out wins over checked in, and neither hides
 * the chip. The chip is made visible first, so a recycled chip hidden once is shown again.
 */
@BindingAdapter(requireAll = true, value = ["visitVisitor"])
fun bindVisitItemRequestStatus(chip: Chip, visitVisitorItem: VisitVisitorItem?) {
    val context: Context = chip.context
    chip.setVisible()
    when {
        visitVisitorItem?.isCheckedOut == true -> {
            chip.text = context.getString(R.string.keyword__out)
            chip.setColorState(ColorState.ERROR)

        }
        visitVisitorItem?.isCheckedIn == true -> {
            chip.text = context.getString(R.string.keyword__in)
            chip.setColorState(ColorState.SUCCESS)

        }
        else -> chip.setGone()
    }
}

/**
 * With requireAll false, attributes left out of the layout arrive as null or false. A null state
 * falls to the else branch and hides the layout.
 */
@BindingAdapter(requireAll = false, value = ["state", "textValue", "isSubmission", "isVisitPurpose"])
fun bindFieldValidation(
    textInputLayout: TextInputLayout,
    state: FieldState?,
    textValue: String?,
    isSubmission: Boolean = false,
    isVisitPurpose: Boolean = false
) {

    val context = textInputLayout.context

    when (state) {

        FieldState.REQUIRED -> {
            textInputLayout.setVisible()
            // The hint the layout already has is kept and gets a trailing asterisk. Binding again
            // does not add a second asterisk.
            textInputLayout.setRequiredHint(textInputLayout.hint.toString())
            textInputLayout.editText?.apply {
                // This replaces any earlier focus listener. Losing focus checks the textValue
                // captured at this binding, not the text typed since then. Gaining focus clears
                // the error.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        validateEditText(textValue, textInputLayout, context)
                    } else {
                        textInputLayout.isErrorEnabled = false
                    }
                }
                // This watcher checks the live text on each change. Whitespace-only input such as
                // "  " counts as blank and shows the error.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (text.isNullOrBlank()) {
                            textInputLayout.error = context.getString(R.string.field_is_not_filled)
                        } else {
                            textInputLayout.isErrorEnabled = false
                        }
                    }

                    override fun afterTextChanged(text: Editable?) {}
                })
            }
            // On submission the check runs at once, so an empty required field shows its error
            // even if it never had focus.
            if (isSubmission) validateEditText(textValue, textInputLayout, context)
        }

        FieldState.HIDDEN -> textInputLayout.setGone()

        FieldState.VISIBLE -> {
            textInputLayout.setVisible()
            // The "(optional)" suffix is added only for the visit purpose field, outside
            // submission, while the layout has no focus. The result reads as the visit purpose
            // label followed by the optional label in brackets.
            if (isVisitPurpose && !isSubmission && textInputLayout.hasFocus().not()) {
                textInputLayout.hint = context.getString(R.string.visit_purpose) +
                        " (${context.getString(R.string.optional)})"
            }
        }

        else -> textInputLayout.setGone()
    }


}

/**
 * For example, the hint "Name" becomes "Name*", while a hint of "Name*" stays unchanged.
 */
private fun TextInputLayout.setRequiredHint(hintText: String) {
    hint = buildString {
        append(hintText)
        // Mark the field as required unless the current hint already ends with an asterisk
        if (this@setRequiredHint.hint?.last() != '*') {
            append("*")
        }
    }
}

/**
 * Only the REQUIRED state changes the button. Every other state, null included, leaves its text
 * and error as they were.
 */
@BindingAdapter(requireAll = false, value = ["state", "isSubmission", "isFileUploaded"])
fun bindButtonValidation(
    materialButton: MaterialButton, state: FieldState?,
    isSubmission: Boolean = false, isFileUploaded: Boolean = false
) {

    val context: Context = materialButton.context

    if (state == FieldState.REQUIRED) {
        // Outside submission the upload label gets an asterisk. During submission the label is
        // left as it is and only the error changes.
        if (!isSubmission) {
            materialButton.text = context.getString(R.string.visitormanagement__upload_proof_of_identity) + "*"
        }
        if (isSubmission) {
            // The error is set on submission with no file and cleared on submission with one.
            if (!isFileUploaded)  materialButton.error = context.getString(R.string.field_is_not_filled)
            else materialButton.error = null
        }
    }


}

/**
 * Null or "" sets the not-filled error. Any other value, including whitespace, turns error display
 * off, which also removes the message.
 */
private fun validateEditText(textValue: String?, textInputLayout: TextInputLayout, context: Context) {
    if (textValue.isNullOrEmpty()) {
        textInputLayout.error = context.getString(R.string.field_is_not_filled)
    } else {
        textInputLayout.isErrorEnabled = false
    }
}

/**
 * REQUIRED and VISIBLE both show the view. HIDDEN and null both hide it.
 */
@BindingAdapter(requireAll = true, value = ["visibleState"])
fun bindVisitViewVisibility(view: View, state: FieldState?) {
    when (state) {
        FieldState.REQUIRED -> view.setVisible()
        FieldState.HIDDEN -> view.setGone()
        FieldState.VISIBLE -> view.setVisible()
        else -> view.setGone()
    }
}

/**
 * In default mode the vehicles label gets the "(optional)" suffix; otherwise it shows the plain
 * label.
 */
@BindingAdapter(requireAll = false, value = ["isDefaultMode"])
fun bindTextViewValidation(textView: TextView, isDefaultMode: Boolean = false) {

    val context: Context = textView.context
    when {
        isDefaultMode -> textView.text = context.getString(R.string.add_vehicles) +
                " (${context.getString(R.string.optional)})"
        else -> textView.text = context.getString(R.string.add_vehicles)
    }

}
