package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

/**
 * Request code used to match the result of the payment data request when it comes back to the
 * fragment.
 */
const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
const val PAYMENT_REQUEST_KEY = "payment_request_key"
const val PAYMENT_REQUEST_BUNDLE = "payment_request_bundle"
const val ARG_PAYMENT_METHODS = "arg_payment_methods"
const val ARG_SELECTED_PAYMENT_METHOD = "arg_selected_payment_method"
