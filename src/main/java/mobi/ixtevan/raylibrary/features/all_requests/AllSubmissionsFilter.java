/*
 * Submission filter carrying codes 1 to 3; fromInt returns the constant with the matching code and
 * NONE for any other, so 7 gives NONE.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

public enum AllSubmissionsFilter {
	OPEN(1),
	ARCHIVED(2),
	NONE(3);

	private final int value;

	AllSubmissionsFilter(int value) {
		this.value = value;
	}

	public static AllSubmissionsFilter fromInt(int id) {
		for (AllSubmissionsFilter item : values()) {
			if (item.getValue() == id) {
				return item;
			}
		}
		return NONE;
	}

	public int getValue() {
		return value;
	}
}
