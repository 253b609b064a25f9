package mobi.ixtevan.raylibrary.`object`

import mobi.ixtevan.http.json.JSONObject
import mobi.ixtevan.raylibrary.base.RayBaseObject
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconState
import mobi.ixtevan.raylibrary.utils.S

import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

/**
 * A wrapping container for the information that comes from beacon
 */
class RayBeacon(
    /**
     * Holds the id value of [RayBeacon] from server
     */
    var id: Int,
    /**
     * The name of the [RayBeacon] which set on server-side
     */
    var displayName: String,
    /**
     * The wrapped AltBeacon [org.altbeacon.beacon.Region]
     */
    var region: Region,

    /**
     * The estimated distance from the user to [RayBeacon]
     */
    var distance: Double,
    count: Int = 0,
    /**
     * The type of the [RayBeacon]
     * @see [BeaconUserPin]
     */
    var type: BeaconUserPin = BeaconUserPin.AVAILABLE,
    var state: BeaconState = BeaconState.BEACON_LOCKED,
) : RayBaseObject(), Comparable<RayBeacon> {
    /**
     * Starts from the count argument so copy() can carry the clicks over.
     */
    var clickCount: Int = count



    /**
     * With an id, every beacon shares the region id from prefs; otherwise the index i makes a
     * distinct id such as "Region3". A missing id becomes 0.
     */
    constructor(o: JSONObject, i: Int) : this(
        if (o.has("id")) o.optInt("id") else 0,
        o.optString("display_name"),
        if (o.has("id"))
            Region(
                S.prefs.regionID,
                Identifier.parse(o.optString("uuid")),
                Identifier.fromInt(o.optInt("major")),
                Identifier.fromInt(o.optInt("minor"))
            )
        else
            Region(
                "Region$i",
                Identifier.parse(o.optString("uuid")),
                Identifier.fromInt(o.optInt("major")),
                Identifier.fromInt(o.optInt("minor"))
            ),
        0.0,
        0,
        BeaconUserPin.AVAILABLE,
        BeaconState.BEACON_LOCKED
    )

    fun incrementClicksCount() {
        clickCount ++
    }

    fun resetClicksCount() {
        clickCount = 0
    }

    /**
     * Shares the same Region instance rather than cloning it.
     */
    fun copy() = RayBeacon(id, displayName, region, distance, clickCount, type, state)

    /**
     * Equality uses only displayName and region, and hashCode uses the same two fields.
     * Two equal beacons therefore hash alike, so lookups in hash sets and maps work.
     */
    override fun equals(other: Any?): Boolean {
        return (other is RayBeacon && (displayName == other.displayName && region == other.region))
    }

    /**
     * Distances are truncated first, so 1.2 and 1.9 compare as equal.
     */
    override fun compareTo(other: RayBeacon): Int  = distance.toInt() - other.distance.toInt()

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

}
