/*
 * Parcelable holder for a company id, carried as a string.
 */
package mobi.ixtevan.raylibrary.features.companies.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDetailsPost(
        val companyId: String
): Parcelable
