/*
 * Maps each financial commitment status to its integer code, from 1 to 5.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

enum class FinancialCommitmentStatus(val value: Int) {
    Scheduled(1),
    Outstanding(2),
    Processing(3),
    Collected(4),
    Overdue(5),
}
