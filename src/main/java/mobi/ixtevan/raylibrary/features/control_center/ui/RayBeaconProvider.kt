/*
 * Fetches the domain's list of known beacons through a cached petition and, only when that list is
 * non-empty, configures the shared BeaconManager with an iBeacon parser and starts ranging. Each
 * ranging callback keeps only sightings whose three identifiers match a fetched entry, rebuilds
 * them as RayBeacon values with the measured distance, sorts them and hands them to the
 * BeaconsListener. An empty fetch result or a failed request is reported through onStatusChange
 * instead. Callers use startRanging and stopRanging; startRanging removes any running scan and
 * notifier before refetching, and setup adds them back.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import android.content.Context
import android.util.Log

import java.util.Random

import mobi.ixtevan.http.Inquiry
import mobi.ixtevan.mockframework.MockFooPetition
import mobi.ixtevan.raylibrary.base.PetitionListener
import mobi.ixtevan.raylibrary.comm.Petition
import mobi.ixtevan.raylibrary.comm.handlers.DomainBeaconsHandler
import mobi.ixtevan.raylibrary.`object`.BeaconUserPin
import mobi.ixtevan.raylibrary.`object`.RayBeacon

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

class RayBeaconProvider(private val context: Context, private val callbackListener: BeaconsListener) : RangeNotifier {
    /**
     * Assigned only in setupBeaconManager, after a non-empty fetch; stopRanging checks
     * isInitialized because it can run before any fetch has succeeded.
     */
    private lateinit var beaconManager: BeaconManager
    /**
     * Built with all three identifiers null, so ranging is not narrowed to any UUID, major or
     * minor; filtering against the known list happens in didRangeBeaconsInRegion.
     */
    private lateinit var region: Region

    /**
     * Replaced wholesale by each successful fetch and used as the whitelist that ranged sightings
     * are matched against.
     */
    private var validBeaconsList: MutableList<RayBeacon> = arrayListOf()

    interface BeaconsListener {
        fun onBeaconsInRange(arrayBeacons: ArrayList<RayBeacon>)
        fun onStatusChange(status: BeaconProviderStatus)
    }

    private fun setupBeaconManager() {
        this.beaconManager = BeaconManager.getInstanceForApplication(this.context)
        this.region = Region( "", null, null, null)
        this.beaconManager.apply {
            // The manager scans for 2100 ms, then pauses 2000 ms, so foreground results arrive
            // roughly every 4.1 s.
            setForegroundScanPeriod(2100L)
            setForegroundBetweenScanPeriod(2000L)
            // iBeacon layout
            beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
            // The notifier is registered before ranging starts so the first ranging cycle already
            // reaches this class.
            addRangeNotifier(this@RayBeaconProvider)
            startRangingBeacons(this@RayBeaconProvider.region)
        }
    }

    fun startRanging() {
        stopRanging()
        this.fetchDomainBeacons()
    }

    fun stopRanging() {
        if (this::beaconManager.isInitialized) {
            this.beaconManager.stopRangingBeacons(this.region)
            this.beaconManager.removeRangeNotifier(this)
        }
    }

    /**
     * The listener is called on every cycle, even with an empty list, so a UI showing the last
     * result is cleared when nothing known is in range.
     */
    override fun didRangeBeaconsInRegion(beacons: MutableCollection<Beacon>?, region: Region?) {
        val validBeaconsInRange = arrayListOf<RayBeacon>()

        // When the manager does not report auto-bind as active, all sightings are dropped and an
        // empty list is still delivered.
        if(beacons != null && beacons.isNotEmpty() && this.beaconManager.isAutoBindActive) {
            val mappedBeacons = arrayListOf<RayBeacon>()

            for (beacon in beacons) {
                // Only the first whitelist entry with equal id1, id2 and id3 is used, and a
                // sighting with no match is skipped. For example, three sightings with one match
                // yield a one-element list.
                this.validBeaconsList.find { it.region.id1 == beacon.id1 && it.region.id2 == beacon.id2 && it.region.id3 == beacon.id3 }?.let {
                    // Keeps the known id, name and region but takes the live distance, with pin
                    // AVAILABLE and state BEACON_LOCKED.
                    mappedBeacons.add(RayBeacon(it.id, it.displayName, it.region, beacon.distance, 0,
                        BeaconUserPin.AVAILABLE, BeaconState.BEACON_LOCKED))
                }
            }

            if (mappedBeacons.isNotEmpty()) {
                validBeaconsInRange.addAll(mappedBeacons)
                // The order comes from RayBeacon's own Comparable implementation.
                validBeaconsInRange.sort()
            }
        }

        this.callbackListener.onBeaconsInRange(validBeaconsInRange)
    }

    private fun updateStatus(status: BeaconProviderStatus) {
        this.callbackListener.onStatusChange(status)
    }

    private fun fetchDomainBeacons () {
        val beaconsPetition: MockFooPetition = Petition.getDomainBeacons(this.context).setPetitionListener(object : PetitionListener(null) {
            override fun onSuccessful(result: Any?, cached : Boolean) {
                // Any other result type throws ClassCastException here.
                result as DomainBeaconsHandler

                this@RayBeaconProvider.validBeaconsList = result.beacons.toMutableList()
                Log.e("Beacons", validBeaconsList.toString())

                // With an empty list no ranging is started, so beaconManager can stay
                // uninitialized.
                if(this@RayBeaconProvider.validBeaconsList.isNotEmpty()) {
                    setupBeaconManager()
                }
                else {
                    updateStatus(status = BeaconProviderStatus.NO_BEACONS)
                }
            }

            // All three failure callbacks report the same CONNECTION_FAILED status.
            override fun onFailed() {
                updateStatus(status = BeaconProviderStatus.CONNECTION_FAILED)
            }

            override fun onRequestError(inquiry: Inquiry<String>) {
                updateStatus(status = BeaconProviderStatus.CONNECTION_FAILED)
            }

            override fun onConnectionNotAvailable(inquiry: Inquiry<String>) {
                updateStatus(status = BeaconProviderStatus.CONNECTION_FAILED)
            }
        })

        beaconsPetition.setShouldCache(true, true)
        beaconsPetition.run()
    }

    private fun setupRandomness(beacons: ArrayList<RayBeacon>) {
        val random = Random()
        when {
            random.nextBoolean() -> addRandomBeacons(beacons, 3, 9)

            random.nextBoolean() -> addRandomBeacons(beacons, 1, 2)

            else -> addRandomBeacons(beacons, 0, 0)
        }
    }

    // Adds fake beacons with random major/minor identifiers
    private fun addRandomBeacons(arrayBeacons: ArrayList<RayBeacon>, min: Int, max: Int) {
        if (min == 0)
            return
        val random = Random()

        for (i in min .. max) {
            val identifier2 = random.nextInt(65436)
            val identifier3 = random.nextInt(60436)

            val tempBeacon = RayBeacon(i + 31, "Random $i",
                Region("random-id-$i", Identifier.parse("b9407f30-f5f8-466e-aff9-25556b57fe6d"),
                    Identifier.fromInt(identifier2), Identifier.fromInt(identifier3)),
                12.4, 0, BeaconUserPin.AVAILABLE, BeaconState.BEACON_LOCKED)

            arrayBeacons.add(tempBeacon)
        }
    }
}
