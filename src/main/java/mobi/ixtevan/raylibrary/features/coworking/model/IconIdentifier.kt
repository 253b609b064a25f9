/*
 * Maps amenity icon names to enum constants by matching their slugs; names that match nothing
 * resolve to UNKNOWN.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

enum class IconIdentifier(val desc: String) {
    AIR_COND("air-conditioner"),
    BLU_SPEAKER("bluetooth-speaker"),
    CAR_PARK("car-parking"),
    COFFEE_TEA("coffee-tea"),
    COFFEE_MACHINE("coffee-machine"),
    FOOD("food"),
    HDMI("hdmi"),
    HIGH_SEC("high-security"),
    HIGH_SPEED_WIFI("high-speed-wifi"),
    HOT_COLD_WATER("hot-cold-water"),
    MIC("microphone"),
    NATURAL_LIGHT("natural-light"),
    OFFICE_SUPP("office-supplies"),
    PANTRY("pantry"),
    PET_FRIENDLY("pet-friendly"),
    PRINTING_SERVICES("printing-services"),
    PRIVATE_LOCK("private-lockers"),
    PROJECTOR("projector"),
    PUBLIC_TRANSPORT("public-transport"),
    RECEPTION("reception"),
    RESTING_ZONE("resting-zone"),
    SWIMMING("swimming-pool"),
    TV("tv-monitor"),
    BOARD("white-board"),
    SAUNA("sauna"),
    SHOWER("shower"),
    BILLIARD("billiard"),
    AIR_HOCKEY("air-hockey"),
    PARTY_AREA("party-area"),
    FOOSBALL("foosball"),
    RESTROOM("restroom"),
    MICROWAVE("microwave"),
    SWINGS("swings"),
    SLIDES("slides"),
    TREEHOUSE("treehouse"),
    /**
     * From here on most slugs use underscores, not hyphens, so icon names must use exactly that
     * spelling to match.
     */
    TENNIS_RACKET("tennis_racket"),
    VOLLEYBALL("volleyball"),
    GOLF("golf"),
    RUGBY("rugby"),
    FOOTBALL("football"),
    ALL_SPORTS("all_sports"),
    TENNIS_BALL("tennis_ball"),
    BASKETBALL("basketball"),
    /**
     * The name icon_unknown also matches this constant directly.
     */
    UNKNOWN("unknown");

    companion object {
        /**
         * note amenity desc is pre-fixed with *icon_* e.g. icon_air-conditioner
         */
        fun fromDesc(value: String) = IconIdentifier.values().find {
            "icon_${it.desc}" == value
        } ?: UNKNOWN
    }
}
