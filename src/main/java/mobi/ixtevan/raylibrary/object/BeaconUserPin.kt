package mobi.ixtevan.raylibrary.`object`

/**
 * Refers to the states that a user can set to beacon as preference, which may result in action
 */
enum class BeaconUserPin (){
    /**
     * Default state for a newly built beacon.
     */
    AVAILABLE,
    PINNED
}
