/*
 * Result of a block request, with the blocked user's id as a nullable string.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.api

data class BlockUserResponse(val blockedUserId: String?)
