/*
 * Shows one company's location on a Google map, along with its name, icon, place text and a
 * location photo, all taken from intent extras ("company_name", "company_icon", "location_object")
 * such as those CommunityProfileActivity puts in. preGUI reads the extras, GUI binds the views and
 * asks for the map asynchronously, and postGUI fills the views, wires the clicks and connects a
 * GoogleApiClient for location services. postGUI depends on the fields set in the two earlier
 * steps. When the map arrives, onMapReady enables the my-location layer (asking for permission if
 * needed), parses the coordinates, places a single marker stored under "company", gives it the pin
 * icon and zooms the camera onto it. The text link hands the raw coordinates to an external maps
 * app, and the photo opens CommunityLocationImageActivity.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Location;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class CommunityMapActivity extends RayBaseActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Sent with the runtime permission request and checked in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    private static final int REQUEST_CODE_MAP_ASK_PERMISSIONS = 101;
    private FFTextView locationTextView;
    /**
     * Markers keyed by name; only the "company" key is ever written, and addIcons and
     * animateCamera look it up to decide whether there is anything to style or zoom to.
     */
    private HashMap<String, Marker> markers;
    private RoundedImageView companyIconImageView;
    private RoundedImageView companyLocationImageView;
    private FFTextView companyNameTextView;
    private FFTextView openGoogleMapTextView;
    /**
     * Built lazily in postGUI, connected there and disconnected in onDestroy; its callbacks only
     * log failures.
     */
    GoogleApiClient mGoogleApiClient;
    private String companyName;
    private String companyImage;
    /**
     * Stays null when the coordinates cannot be parsed, which makes addMarkers skip the marker
     * and, in turn, addIcons and animateCamera do nothing.
     */
    private LatLng companyLocationLatLng;
    private Location locationObject;
    /**
     * The map of this activity instance, set in onMapReady.
     */
    GoogleMap map;

    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        companyName = getIntent().getStringExtra("company_name");
        companyImage = getIntent().getStringExtra("company_icon");
        locationObject = (Location) getIntent().getSerializableExtra("location_object");
    }

    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        SupportMapFragment mapFragment =
                (SupportMapFragment)
                        getSupportFragmentManager().findFragmentById(R.id.mapview);
        if (mapFragment != null) {
            // The map comes back later through onMapReady, so nothing that needs the map may run
            // here.
            mapFragment.getMapAsync(this);
        }
        markers = new HashMap<>();
        companyIconImageView = (RoundedImageView) findViewById(R.id.imageView_company_icon);
        companyNameTextView = (FFTextView) findViewById(R.id.textView_company_name);
        locationTextView = (FFTextView) findViewById(R.id.textView_company_location);
        openGoogleMapTextView = (FFTextView) findViewById(R.id.textView_open_in_google_map);
        companyLocationImageView = (RoundedImageView) findViewById(R.id.imageView_company_location);
    }

    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The null check keeps a single client per activity instance even if postGUI runs more
        // than once, and the connect call is skipped while it is already connected.
        if (mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        companyNameTextView.setText(companyName);
        if (locationObject != null){
            locationTextView.setText(String.format("%s %s",locationObject.getLocationName(),locationObject.getDirections()));
        }
        companyIconImageView.setImageUrl(companyImage);
        companyLocationImageView.setImageUrl(locationObject.getLocationImage());
        setListener();
    }

    private void setListener() {
        openGoogleMapTextView.setOnClickListener(view -> {
            // Uses the raw latitude and longitude strings rather than the parsed LatLng, so this
            // link still works when setLocations failed to parse them. For example, "25.2" and
            // "55.3" give query=25.2,55.3.
            String geoUri = "https://www.google.com/maps/search/?api=1&query=" + locationObject.getLatitude() + "," + locationObject.getLongitude();
            Uri gmmIntentUri = Uri.parse(geoUri);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // resolveActivity returns null when no installed app can handle the URL; the toast is
            // shown instead of calling startActivity, which would otherwise throw.
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Toast.makeText(this, getString(R.string.could_not_open_google_maps), Toast.LENGTH_SHORT).show();
            }
        });
        companyLocationImageView.setOnClickListener(view -> {
            Intent imageActivity = new Intent(mContext, CommunityLocationImageActivity.class);
            imageActivity.putExtra("location_image", locationObject.getLocationImage());
            startActivity(imageActivity);
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.location), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_map;
    }

    private void buildGoogleApiClient() {
        // Registers this activity for both the connection callbacks and the failure listener, with
        // only the LocationServices API added.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Runs first so the my-location layer is either on or its permission request is already
        // under way before markers and camera are set up.
        checkMapPermissionAndSetLocation();
        map.getUiSettings().setAllGesturesEnabled(true);
        // Insets the map's working area by 270 pixels at the bottom, so the camera centres targets
        // and places controls above that strip.
        map.setPadding(0, 0, 0, 270);
        // The order is required: the LatLng must exist before the marker is added, and the marker
        // must be in the map before it gets an icon or a camera move.
        setLocations();
        addMarkers();
        addIcons();
        animateCamera();
        setMarkerListener();
    }

    private void checkMapPermissionAndSetLocation() {
        // Below Android M, location permissions are granted at install time, so the layer is
        // enabled without a runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            map.setMyLocationEnabled(true);
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Neither location permission is granted yet, so ask the user for them.
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_MAP_ASK_PERMISSIONS);
        } else {
            map.setMyLocationEnabled(true);
        }
    }

    private void setLocations() {
        try {
            // Double.parseDouble throws NumberFormatException for text such as "abc"; the toast
            // then reports the bad setup and companyLocationLatLng keeps its previous value.
            companyLocationLatLng = new LatLng(Double.parseDouble(locationObject.getLatitude()), Double.parseDouble(locationObject.getLongitude()));
        } catch (NumberFormatException nfe) {
            Toast.makeText(mContext, R.string.the_location_is_misconfigured, Toast.LENGTH_LONG).show();
        }
    }

    private void addMarkers() {
        if (map == null || companyLocationLatLng == null) return;
        if (map != null) {
            markers.put("company", map.addMarker(new MarkerOptions()
                    .position(companyLocationLatLng)
            ));
        }
    }

    private void addIcons() {
        // The pin drawable replaces the default marker look only when the "company" marker was
        // actually added.
        BitmapDescriptor iconCompany = BitmapDescriptorFactory.fromResource(R.drawable.pin_location);
        if (markers.get("company") != null) {
            markers.get("company").setIcon(iconCompany);
        }
    }

    private void animateCamera() {
        if (markers.get("company") == null) return;
        // Uses the same zoom value as a marker tap in setMarkerListener, so both paths end on the
        // same view.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                markers.get("company").getPosition(),
                100);
        map.animateCamera(cameraUpdate);
    }

    private void setMarkerListener() {
        // Returning true consumes the tap, so the map's default marker behaviour does not run;
        // only this camera animation happens.
        map.setOnMarkerClickListener(marker -> {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    marker.getPosition(),
                    100);
            map.animateCamera(cameraUpdate);
            return true;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handled only for this screen's request and only once the map exists, since
        // enabling the layer needs the map.
        if (requestCode != REQUEST_CODE_MAP_ASK_PERMISSIONS || map == null) return;
        // Fine and coarse location are requested together, so any single grant is enough to enable
        // the layer. An empty result array, as when the dialog is interrupted, leaves it off.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            // Disconnects before the base class tears down, so the client releases its connection
            // while the activity is still valid.
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only the numeric error code is logged; the user sees no message, and the map itself does
        // not depend on this client.
        Log.d("Map Activity Err: ", String.valueOf(connectionResult.getErrorCode()));
    }
}
