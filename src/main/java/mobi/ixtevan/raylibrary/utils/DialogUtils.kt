package mobi.ixtevan.raylibrary.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mobi.ixtevan.raylibrary.R

/**
 * Material alert dialogs shared by the screens.
 *
 * Every dialog is skipped when the context is null or is a finishing or destroyed activity. A
 * button closes its dialog and then runs its callback; a null callback only closes it. Empty
 * titles are not shown.
 */
object DialogUtils {

    /**
     * A message with a single OK button.
     */
    @JvmStatic
    fun showMessage(context: Context?, @StringRes messageResId: Int) {
        val ctx = usable(context) ?: return
        showMessage(ctx, ctx.getString(messageResId))
    }

    /**
     * A message with a single OK button.
     */
    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        val ctx = usable(context) ?: return
        builder(ctx, null, message)
            .setPositiveButton(ctx.getString(R.string.ok), null)
            .show()
    }

    /**
     * A titled message whose only button reads positiveText.
     */
    @JvmStatic
    fun showMessage(context: Context?, title: String?, message: String?, positiveText: String?) {
        val ctx = usable(context) ?: return
        builder(ctx, title, message)
            .setPositiveButton(positiveText ?: ctx.getString(R.string.ok), null)
            .show()
    }

    /**
     * A question with two buttons: positiveText runs positiveCb, negativeText runs negativeCb.
     * Note the callback order: the negative callback comes first.
     */
    @JvmStatic
    fun showMessage(
        context: Context?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        negativeCb: Runnable?,
        positiveCb: Runnable?
    ) {
        val ctx = usable(context) ?: return
        builder(ctx, null, message)
            .setPositiveButton(positiveText ?: ctx.getString(R.string.ok)) { _, _ -> positiveCb?.run() }
            .setNegativeButton(negativeText ?: ctx.getString(R.string.cancel)) { _, _ -> negativeCb?.run() }
            .show()
    }

    /**
     * A message with an OK button that runs cb. When isCancelable is false the dialog can only be
     * closed with that button, so cb always runs.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context?,
        title: String?,
        message: String?,
        isCancelable: Boolean,
        cb: Runnable?
    ) {
        val ctx = usable(context) ?: return
        builder(ctx, title, message)
            .setCancelable(isCancelable)
            .setPositiveButton(ctx.getString(R.string.ok)) { _, _ -> cb?.run() }
            .show()
    }

    /**
     * A confirmation whose positive button runs positiveCb, with a Cancel button that only closes
     * it.
     */
    @JvmStatic
    fun showConfirmationWithNegativeBtnDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveCb: Runnable?
    ) {
        showConfirmationWithNegativeBtnDialog(context, title, message, positiveText, positiveCb, null, null)
    }

    /**
     * A confirmation with a positive and a negative button; a null negativeText reads Cancel.
     */
    @JvmStatic
    fun showConfirmationWithNegativeBtnDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveCb: Runnable?,
        negativeText: String?,
        negativeCb: Runnable?
    ) {
        val ctx = usable(context) ?: return
        builder(ctx, title, message)
            .setPositiveButton(positiveText ?: ctx.getString(R.string.ok)) { _, _ -> positiveCb?.run() }
            .setNegativeButton(negativeText ?: ctx.getString(R.string.cancel)) { _, _ -> negativeCb?.run() }
            .show()
    }

    /**
     * Like showConfirmationWithNegativeBtnDialog, with the second action on the neutral button
     * (shown at the start of the button bar).
     */
    @JvmStatic
    fun showConfirmationWithNeutralBtnDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveCb: Runnable?,
        neutralText: String?,
        neutralCb: Runnable?
    ) {
        val ctx = usable(context) ?: return
        builder(ctx, title, message)
            .setPositiveButton(positiveText ?: ctx.getString(R.string.ok)) { _, _ -> positiveCb?.run() }
            .setNeutralButton(neutralText ?: ctx.getString(R.string.cancel)) { _, _ -> neutralCb?.run() }
            .show()
    }

    /**
     * A confirmation with an icon above the title. When cancelable is false only the two buttons
     * close it.
     */
    @JvmStatic
    fun showConfirmationWithNegativeBtnAndIconDialog(
        context: Context?,
        title: String?,
        message: String?,
        icon: Drawable?,
        positiveText: String?,
        positiveCb: Runnable?,
        negativeText: String?,
        negativeListener: Runnable?,
        cancelable: Boolean
    ) {
        val ctx = usable(context) ?: return
        val dialogBuilder = builder(ctx, title, message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText ?: ctx.getString(R.string.ok)) { _, _ -> positiveCb?.run() }
            .setNegativeButton(negativeText ?: ctx.getString(R.string.cancel)) { _, _ -> negativeListener?.run() }
        if (icon != null) dialogBuilder.setIcon(icon)
        dialogBuilder.show()
    }

    private fun builder(context: Context, title: String?, message: String?): MaterialAlertDialogBuilder {
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        if (!title.isNullOrEmpty()) dialogBuilder.setTitle(title)
        if (!message.isNullOrEmpty()) dialogBuilder.setMessage(message)
        return dialogBuilder
    }

    /**
     * A dialog needs a live window: an activity that is finishing or destroyed cannot show one.
     */
    private fun usable(context: Context?): Context? {
        if (context == null) return null
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        return context
    }
}
