/*
 * One page of a company's members, also carrying the company itself; both lateinit fields throw if
 * read before deserialization fills them.
 */
package mobi.ixtevan.raylibrary.features.companies.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.companies.model.Company
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember

class MembersResponse : PaginationResponse() {
    lateinit var company: Company
    lateinit var items: List<CompanyMember>

    override fun getItemsList(): List<CompanyMember> {
        return items
    }
}
