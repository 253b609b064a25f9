package mobi.ixtevan.raylibrary.dynamic.base

/**
 * Argument bundle keys; changing a value breaks fragments whose arguments were stored under the
 * old key.
 */
const val ARG_IS_INPUT = "is_input"
const val ARG_IS_REQUIRED = "is_required"
const val ARG_TITLE = "title"
const val ARG_SHOW_ICONS = "show_icons"
