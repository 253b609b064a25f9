package mobi.ixtevan.raylibrary.features.billing_address.ui.add

/**
 * Bundle key under which the billing address item is passed to this fragment.
 */
const val ARG_BILLING_ADDRESS_ITEM = "arg_billing_address_item"
