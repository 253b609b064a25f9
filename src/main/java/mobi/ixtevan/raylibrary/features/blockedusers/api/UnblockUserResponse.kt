/*
 * Result of an unblock request, carrying the server's deleted flag.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.api

data class UnblockUserResponse(val deleted: Boolean)
