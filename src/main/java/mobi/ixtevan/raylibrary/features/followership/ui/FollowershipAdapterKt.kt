/*
 * Integer view-type keys that the followership adapter returns and compares.
 */
@file:JvmName("FollowershipAdapterKt")

package mobi.ixtevan.raylibrary.features.followership.ui

internal const val ITEM_VIEW_TYPE_FOLLOWERSHIP = 0

internal const val ITEM_VIEW_TYPE_LOADER = 1
