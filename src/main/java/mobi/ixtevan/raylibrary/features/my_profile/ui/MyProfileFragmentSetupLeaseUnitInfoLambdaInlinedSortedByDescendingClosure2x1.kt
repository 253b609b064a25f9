/*
 * Comparator that moves lease units whose name equals unitName ahead of all other units.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit

// Orders the unit named unitName before the others
class MyProfileFragmentSetupLeaseUnitInfoLambdaInlinedSortedByDescendingClosure2x1<T>(private val unitName: String) : java.util.Comparator<T> {
    @Override
    override fun compare(o1: T, o2: T): Int {
        // Booleans compare false before true, so comparing o2's match against o1's puts matches
        // first: o1 matching and o2 not gives compareValues(false, true), a negative value, so o1
        // goes first. Two matches or two non-matches give 0.
        return kotlin.comparisons.compareValues((o2 as LeaseUnit).name == unitName, (o1 as LeaseUnit).name == unitName)
    }
}
