/*
 * A LinearLayout that inflates a revenue-row layout and fills it for one of five revenue states.
 * Each public setter sets the title and tints the dot. It then builds the amount text through
 * setupDescription and shows or hides a count label. All setters write into the same binding
 * views, so calling a second setter overwrites the first.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewRevenueItemBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.api.RevenueOverview
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class RevenueItemView : LinearLayout {
    /**
     * Assigned in init, which each constructor calls, so it is set before any setter can run.
     */
    private lateinit var binding: ViewRevenueItemBinding
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private  fun init() {
        // Passing this with attachToRoot true adds the inflated views as children of this
        // LinearLayout.
        binding = ViewRevenueItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOverdueView(revenue: RevenueOverview){
        binding.title.setText(R.string.overdue)
        // Overdue resolves the theme's colorError attribute against the dot view. The other states
        // use fixed colour resources.
        binding.dot.setColorFilter(MaterialColors.getColor(binding.dot, R.attr.colorError))
        setupDescription(revenue)
        // A count of zero hides the label and one uses the singular string. Any other value
        // formats the plural string with the count, so 3 items fills v1_invoices with 3.
        if(revenue.items == 0){
            binding.count.setGone()
        }else if(revenue.items == 1){
            // Made visible again because an earlier call on this view may have hidden the label.
            binding.count.setVisible()
            binding.count.setText(R.string.one_invoice)
        }else{
            binding.count.setVisible()
            binding.count.setText(context.getString(R.string.v1_invoices, revenue.items))
        }
    }
    fun setOutstandingView(revenue: RevenueOverview){
        binding.title.setText(R.string.outstanding)
        // Outstanding, scheduled and processing share the warning colour and differ only in title
        // and count wording.
        binding.dot.setColorFilter(ContextCompat.getColor(context, R.color.color_warning))
        setupDescription(revenue)
        if(revenue.items == 0){
            binding.count.setGone()
        }else if(revenue.items == 1){
            binding.count.setVisible()
            binding.count.setText(R.string.one_invoice)
        }else{
            binding.count.setVisible()
            binding.count.setText(context.getString(R.string.v1_invoices, revenue.items))
        }
    }
    fun setScheduledView(revenue: RevenueOverview){
        binding.title.setText(R.string.scheduled)
        // Scheduled and processing count checks rather than invoices.
        binding.dot.setColorFilter(ContextCompat.getColor(context, R.color.color_warning))
        setupDescription(revenue)
        if(revenue.items == 0){
            binding.count.setGone()
        }else if(revenue.items == 1){
            binding.count.setVisible()
            binding.count.setText(R.string.one_check)
        }else{
            binding.count.setVisible()
            binding.count.setText(context.getString(R.string.v1_checks, revenue.items))
        }
    }
    fun setProcessingView(revenue: RevenueOverview){
        binding.title.setText(R.string.processing)
        binding.dot.setColorFilter(ContextCompat.getColor(context, R.color.color_warning))
        setupDescription(revenue)
        if(revenue.items == 0){
            binding.count.setGone()
        }else if(revenue.items == 1){
            binding.count.setVisible()
            binding.count.setText(R.string.one_check)
        }else{
            binding.count.setVisible()
            binding.count.setText(context.getString(R.string.v1_checks, revenue.items))
        }
    }
    fun setCollectedView(revenue: RevenueOverview){
        binding.title.setText(R.string.collected)
        // Collected is the only state tinted with the success colour, and it counts payments.
        binding.dot.setColorFilter(ContextCompat.getColor(context, R.color.color_success))
        setupDescription(revenue)
        if(revenue.items == 0){
            binding.count.setGone()
        }else if(revenue.items == 1){
            binding.count.setVisible()
            binding.count.setText(R.string.one_payment)
        }else{
            binding.count.setVisible()
            binding.count.setText(context.getString(R.string.v1_payments, revenue.items))
        }
    }
    // Shows "<currency> <subtotal> of <total>" when a subtotal exists, otherwise "<currency> <total>"
    private fun setupDescription(revenue: RevenueOverview){
        // For example, currency "USD", subtotal 40 and total 100 give "USD 40 of 100", with "of"
        // coming from a string resource. A subtotal of zero or less gives "USD 100".
        var description = ""
        if(!revenue.currency.isNullOrEmpty())
            // The preceding isNullOrEmpty check excludes null here. A null or empty currency adds
            // no prefix and no leading space.
            description += revenue.currency!! +" "
        if(revenue.subtotal > 0) {
            description += "${revenue.subtotal} ${context.getString(R.string.of)} ${revenue.total}"
        }else
            description += ""+revenue.total
        binding.description.setText(description)
    }
}
