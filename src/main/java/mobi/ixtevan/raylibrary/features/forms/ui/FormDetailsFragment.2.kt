package mobi.ixtevan.raylibrary.features.forms.ui

const val ARG_FORM_TITLE = "title"
const val ARG_FEATURE_ID = "feature_id"
const val ARG_FEATURE_NAME = "feature_name"
/**
 * Comment kinds are told apart by these two values, so they must stay distinct.
 */
const val GLOBAL_COMMENT = 0
const val INTERNAL_COMMENT = 1
