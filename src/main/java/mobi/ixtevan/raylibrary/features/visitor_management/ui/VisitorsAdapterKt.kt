/*
 * View type constants that the adapter returns from getItemViewType and switches on.
 */
@file:JvmName("VisitorsAdapterKt")

package mobi.ixtevan.raylibrary.features.visitor_management.ui

// Constants
const val ITEM_VISITOR = 1

const val ITEM_VISITOR_SELECTABLE = 2
