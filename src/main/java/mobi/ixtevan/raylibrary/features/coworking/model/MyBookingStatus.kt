/*
 * Maps raw booking status codes 1 to 4 to named states; any other code becomes UNKNOWN.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

enum class MyBookingStatus(val value: Int) {
	PENDING(1),
	ACTIVE(2),
	CANCELLED(3),
	COMPLETED(4),
	UNKNOWN(-1);

	companion object {
		fun fromInt(value: Int) = when (value) {
			1 -> PENDING
			2 -> ACTIVE
			3 -> CANCELLED
			4 -> COMPLETED
			else -> UNKNOWN
		}
	}
}
