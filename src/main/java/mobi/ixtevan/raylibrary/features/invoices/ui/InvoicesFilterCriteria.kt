package mobi.ixtevan.raylibrary.features.invoices.ui

/**
 * Each filter option carries a numeric code, from 1 for ALL to 4 for PAID.
 */
enum class InvoicesFilterCriteria(val filter: Int) {
    ALL(1), OVERDUE(2), OPEN(3), PAID(4)
}
