/*
 * Wraps two lambdas so rows can report a tapped member with its position, and the loader row's
 * scroll-to-bottom signal.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember

open class CompanyMemberListener(
    val clickListener: (member: CompanyMember, position: Int) -> Unit,
    val scrollToBottomListener: () -> Unit,
) {
    fun onClick(member: CompanyMember, position: Int) {
        clickListener(member, position)
    }

    fun onScrollToBottom() {
        scrollToBottomListener()
    }
}
