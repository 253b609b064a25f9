package mobi.ixtevan.raylibrary.features.coworking.ui.book

/**
 * Bundle keys for the arguments passed to the booking screen.
 */
const val ARG_COWORKING = "arg_coworking"

const val ARG_COWORKING_LOCATION = "arg_coworking_location"
