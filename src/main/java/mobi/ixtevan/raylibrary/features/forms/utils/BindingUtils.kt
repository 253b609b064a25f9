/*
 * Data-binding adapters that drive a form status chip, a rating bar and a button from layout
 * attributes. The chip adapter either hides the chip or shows it, turns the integer state into a
 * SubmittedForm.FormState and hands the text and state to FormChipUtils.setStatus for label and
 * colour.
 */
package mobi.ixtevan.raylibrary.features.forms.utils

import android.content.res.ColorStateList
import android.widget.RatingBar
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * With requireAll = true, data binding calls this adapter only when all three attributes are set
 * on the chip in the layout.
 */
@BindingAdapter("formState", "formStatus", "hideChip", requireAll = true)
fun bindFormState(chip: Chip, formState: Int, formStatus: String?, hideChip: Boolean) {
    if (hideChip) {
        chip.setGone()
        return
    }

    chip.setVisible()

    val state = SubmittedForm.FormState.fromInt(formState)

    FormChipUtils.setStatus(chip, formStatus, state)
}

@BindingAdapter("ratingBarSetup")
fun bindRatingBarSetup(ratingBar: RatingBar, rating: Int) {

    // A nonzero rating is shown read-only; zero leaves the bar editable and tints its progress
    // with the theme's colorPrimary.
    if (rating != 0) {
        ratingBar.rating = rating.toFloat()
        ratingBar.setIsIndicator(true)
    } else
        ratingBar.progressTintList =
            ColorStateList.valueOf(
                MaterialColors.getColor(
                    ratingBar,
                    R.attr.colorPrimary
                )
            )
}

@BindingAdapter("disableButtonOnLoading")
fun disableButtonOnLoading(
    button: MaterialButton,
    loading: Boolean,
) {
    button.isEnabled = !(loading)
    button.isClickable = !(loading)
}
