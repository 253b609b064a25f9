/*
 * Lists the known power sources and maps raw server strings onto them by exact, case-sensitive
 * match.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.api

enum class ElectricityStatus {
    GENERATOR,
    GRID,
    OUTAGE,
    UNKNOWN;

    companion object {
        fun fromString(value: String): ElectricityStatus {
            // Any other text, including lowercase or empty, falls to UNKNOWN, so parsing never
            // throws.
            return when (value) {
                "GENERATOR" -> GENERATOR
                "GRID" -> GRID
                "OUTAGE" -> OUTAGE
                else -> UNKNOWN
            }
        }
    }
}
