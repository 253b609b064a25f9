package mobi.ixtevan.raylibrary.features.invoices.ui.details

/**
 * Bundle key under which the invoice id is passed to the details fragment.
 */
const val ARG_INVOICE_ID = "arg_invoice_id"
