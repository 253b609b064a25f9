package mobi.ixtevan.raylibrary.features.notifications.ui

/**
 * View type codes for the notifications list; each must stay distinct so rows are not bound to the
 * wrong layout.
 */
private const val ITEM_NOTIFICATION = 1
private const val ITEM_MEDIA_IMAGE_NOTIFICATION = 2
private const val ITEM_MEDIA_VIDEO_NOTIFICATION = 3
private const val ITEM_MEDIA_ATTACH_NOTIFICATION = 4
private const val ITEM_HEADER = 5
private const val ITEM_DIVIDER = 6
private const val ITEM_LOADER = 7
