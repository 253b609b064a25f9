/*
 * Maps valet steps to integer codes; fromInt returns the matching state or DROP_OFF_READY for
 * unknown codes, such as 9.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

enum class ValetState(val value: Int) {
    DROP_OFF_READY(0x00),
    DROPPING_OFF(0x01),
    PREPARE_CAR_READY(0x02),
    PREPARING_CAR(0x03),
    HAND_OFF_READY(0x04),
    HANDED_OFF(0x05);

    companion object {
        fun fromInt(value: Int) = ValetState.values().firstOrNull { it.value == value } ?: DROP_OFF_READY
    }
}
