/*
 * Named connection states, each tied to the integer used in ChatConnectionData.
 */
package mobi.ixtevan.raylibrary.features.connect.model

enum class ChatConnectionState(val value: Int) {
        NONE(0),
        PENDING(1),
        CANCELLED(2),
        IGNORED(3),
        CONNECTED(4);

        companion object {
                /**
                 * Searches the five values in order. Null or any unmatched integer, such as 7,
                 * gives NONE instead of throwing.
                 */
                fun fromInt(value: Int?) = values().firstOrNull { it.value == value } ?: NONE
        }
}
