/*
 * Body for adding members: the user ids to add and the target company.
 */
package mobi.ixtevan.raylibrary.features.companies.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MembersPost(
        val usersIds: List<String>,
        val companyId: String
): Parcelable
