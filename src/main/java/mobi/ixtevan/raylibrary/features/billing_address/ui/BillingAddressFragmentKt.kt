/*
 * Argument key shared by newInstance and onCreate for the company id.
 */
@file:JvmName("BillingAddressFragmentKt")

package mobi.ixtevan.raylibrary.features.billing_address.ui

const val ARG_COMPANY_ID = "arg_company_id"
