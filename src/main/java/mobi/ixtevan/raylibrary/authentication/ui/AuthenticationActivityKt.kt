/*
 * Bundle argument keys for phone and email, exposed to Java as AuthenticationActivityKt.
 */
@file:JvmName("AuthenticationActivityKt")

package mobi.ixtevan.raylibrary.authentication.ui

// authentication bundle arguments
const val ARG_AUTH_PHONE = "arg_auth_phone"
const val ARG_AUTH_EMAIL = "arg_auth_email"
