package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details

/**
 * Bundle keys for the visit details screen arguments; renaming one breaks readers of the old key.
 */
const val ARG_VISIT_ITEM = "args_visit_item"
const val ARG_TERMS_CONDITIONS = "args_terms_conditions"
const val ARG_VISIT_ID = "args_visit_id"
