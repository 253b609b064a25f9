/*
 * Shows a six-character one-time code as six separate boxes, while all typing goes into a single
 * field, binding.mainOtp. Each text change of that field is copied character by character into the
 * boxes and reported to the Callback as valid or invalid. Any tap or focus on the boxes is sent
 * back to that field, with the soft keyboard shown.
 */
package mobi.ixtevan.raylibrary.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import mobi.ixtevan.raylibrary.databinding.ViewOtpBinding
import mobi.ixtevan.raylibrary.utils.S

class OtpView : LinearLayout {
    /**
     * Stays null until setCallback is called, so changes before that update the boxes but are not
     * reported.
     */
    private var callback: Callback? = null
    private lateinit var binding: ViewOtpBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        binding = ViewOtpBinding.inflate(inflater, this, true)

        // Exactly six characters counts as valid and also hides the keyboard. Any other length,
        // including empty or more than six, reports invalid. For example, "12345" fires
        // onOtpInvalid and fills boxes one to five, leaving the sixth empty.
        RxTextView.textChanges(binding.mainOtp).subscribe {
            when (it.length) {
                6 -> {
                    callback?.onOtpValid()
                    S.hideKeyboard(context, binding.mainOtp)
                }
                else -> callback?.onOtpInvalid()
            }

            binding.otp1.setText(if (it.isNotEmpty()) "${it[0]}" else "")
            binding.otp2.setText(if (it.length > 1) "${it[1]}" else "")
            binding.otp3.setText(if (it.length > 2) "${it[2]}" else "")
            binding.otp4.setText(if (it.length > 3) "${it[3]}" else "")
            binding.otp5.setText(if (it.length > 4) "${it[4]}" else "")
            binding.otp6.setText(if (it.length > 5) "${it[5]}" else "")
        }

        // The boxes only display the code. Focusing any of them hands focus back to mainOtp, so
        // typing always goes into one field.
        binding.root.setOnClickListener { setFocus() }
        binding.otp1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
        binding.otp2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
        binding.otp3.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
        binding.otp4.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
        binding.otp5.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
        binding.otp6.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) setFocus()
        }
    }

    interface Callback {
        fun onOtpValid()
        fun onOtpInvalid()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setFocus() {
        binding.mainOtp.requestFocus()
        S.showSoftKeyboard(context, binding.mainOtp)
    }

    fun getOtp(): String {
        return binding.mainOtp.text.toString()
    }

    /**
     * Clearing the field fires a text change, which empties all six boxes and reports
     * onOtpInvalid.
     */
    fun clearOtp() {
        binding.mainOtp.setText("")
    }
}
