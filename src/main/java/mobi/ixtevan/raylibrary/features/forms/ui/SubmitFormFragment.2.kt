package mobi.ixtevan.raylibrary.features.forms.ui

/**
 * Bundle argument keys. Their literal styles differ, so always use these constants rather than
 * retyping the strings.
 */
const val ARG_REFRESH_ON_BACK = "arg_refresh_on_back"
const val ARG_FORM_ID = "form_id"
const val ARG_IS_RECEIVER = "arg_is_receiver"
const val ARG_FEATURE = "feature"
const val ARG_IS_ONE_FORM = "is_one_form"
const val ARG_FIRST_FIELD_VALUE = "ARG_FIRST_FIELD_VALUE"
const val ARG_DISABLE_FIRST_FIELD = "ARG_DISABLE_FIRST_FIELD"
const val ARG_BUNDLE_INFO = "ARG_BUNDLE_INFO"
