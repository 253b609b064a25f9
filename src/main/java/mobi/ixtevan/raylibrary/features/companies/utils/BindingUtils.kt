/*
 * Data Binding adapters that turn company and member model values into chip and text labels, text
 * colors, visibility and icons. Each adapter is a separate extension function that the binding
 * framework calls when its attribute's bound value changes, and none of them share state. Adapters
 * that take nullable values return without touching the view while an input is null, so the view
 * keeps whatever it showed before.
 */
package mobi.ixtevan.raylibrary.features.companies.utils

import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.companies.model.Company
import mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeStatus
import mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeType
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.fadeIn
import mobi.ixtevan.raylibrary.utils.kotlin.getColorFromAttr
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import android.widget.ImageView
import android.widget.TextView

/**
 * Known statuses set both the label and the color. Any other status leaves the chip's earlier text
 * and color in place, which matters when a recycled chip is bound again.
 */
@BindingAdapter("memberStatus")
fun Chip.bindMemberStatus(status: CompanyEmployeeStatus) {
    with(context) {
        when (status) {
            CompanyEmployeeStatus.ACTIVE -> {
                text = getString(R.string.active)
                setColorState(ColorState.DEFAULT)
            }
            CompanyEmployeeStatus.INACTIVE -> {
                text = getString(R.string.inactive)
                setColorState(ColorState.WARNING)
            }
            else -> {}
        }
    }
}

/**
 * EMPLOYEE hides the label. The manager roles must call setVisible because the same view may have
 * been hidden by an earlier EMPLOYEE binding.
 */
@BindingAdapter("memberType")
fun TextView.bindMemberType(type: CompanyEmployeeType) {
    with(context) {
        when (type) {
            CompanyEmployeeType.EMPLOYEE -> {
                setGone()
            }
            CompanyEmployeeType.PRIMARY_MANAGER -> {
                text = getString(R.string.prime_manager)
                setTextColor(getColorFromAttr(R.attr.colorPrimary))
                setVisible()
            }
            CompanyEmployeeType.MANAGER -> {
                text = getString(R.string.manager)
                setTextColor(getColorFromAttr(R.attr.colorOnSurfaceVariant))
                setVisible()
            }
            else -> {}
        }
    }
}

/**
 * With requireAll the adapter runs only when the layout sets both attributes. Either value can
 * still be null before the data arrives, hence the guard.
 */
@BindingAdapter(value = ["company", "membersCount"], requireAll = true)
fun TextView.bindMembersCount(company: Company?, membersCount: Int?) {
    if (company == null || membersCount == null) return

    with(context) {
        // Managerial roles see the count against the limit: 7 members with a limit of 10 passes
        // "7" and "10" into the format string. Other roles see only the generic label.
        if (company.userPosition.isManagerialRole) {
            text = getString(
                R.string.companies__members_count_v1_v2,
                membersCount.toString(),
                company.membersLimit.toString()
            )
        } else {
            text = getString(R.string.members)
        }
        // fadeIn runs after every rebind, not only the first one.
        fadeIn()
    }
}

/**
 * Pairs with bindManagerEditIcon: both branch on isManager, so their conditions must stay in step.
 */
@BindingAdapter("managerEditAction")
fun TextView.bindManagerEditAction(member: CompanyMember?) {
    if (member == null) return

    with(context) {
        if (member.isManager){
            text = getString(R.string.remove_manager)
        } else {
            text = getString(R.string.set_manager)
        }
    }
}

@BindingAdapter("managerEditIcon")
fun ImageView.bindManagerEditIcon(member: CompanyMember?) {
    if (member == null) return

    if (member.isManager){
        setImageResource(R.drawable.ic_dont_disturb)
    } else {
        setImageResource(R.drawable.ic_add_circle_outlined)
    }
}
