/*
 * Map screen that either marks coordinates passed in the Intent or centres on the device's last
 * known location. In edit mode it lets the user tap a point and return it. preGUI picks the mode,
 * GUI hides the send button unless "isEdit" is set and requests the map asynchronously, and
 * onMapReady draws the initial marker and installs the tap listener. The shared latitude and
 * longitude fields hold whatever point was last chosen: passed, last known, tapped or tapped on
 * the location dot. The send button returns that point.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class MapActivity extends RayBaseActivity
        implements GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener,
        OnMapReadyCallback,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Lets onRequestPermissionsResult ignore results for any other request.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private GoogleMap mMap;
    private double longitude;
    private double latitude;
    private boolean isEditable;

    private Button sendButton;

    /**
     * Stays true unless coordinates arrive in the Intent. While it is true, the last-known
     * location may overwrite latitude and longitude.
     */
    private boolean currentLocation = true;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getIntent().hasExtra("extralat")) {
            currentLocation = false;
            // Both extras are read as strings. parseDouble throws NumberFormatException on
            // malformed text and NullPointerException if "extralng" is absent.
            latitude = Double.parseDouble(getIntent().getStringExtra("extralat"));
            longitude = Double.parseDouble(getIntent().getStringExtra("extralng"));
        }
        if (getIntent().hasExtra("values")) {
        }

        isEditable = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        sendButton = findViewById(R.id.sendButton);

        if (!isEditable) {
            sendButton.setVisibility(View.GONE);
        }


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview);
        if (mapFragment != null) {
            // The map is delivered later through onMapReady, so mMap stays null until then.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        sendButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            // The point goes back as double extras under both key pairs. Before any location or
            // tap sets them, the fields still hold 0.0.
            returnIntent.putExtra("extralat", latitude);
            returnIntent.putExtra("extralng", longitude);

            returnIntent.putExtra("longitude", longitude);
            returnIntent.putExtra("latitude", latitude);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.activity_mymap;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        if (!currentLocation) {
            LatLng passed = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(passed));
            // Zoom level 19 is close street level. The same level is used for every camera move on
            // this screen.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(passed, 19));
        }
        enableMyLocation();
        if (isEditable) {

            mMap.setOnMapClickListener(latLng -> {
                latitude = latLng.latitude;
                longitude = latLng.longitude;

                // clear() removes every marker, including the passed-coordinate and last-location
                // markers, so only the newly tapped point stays marked.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(latLng));
            });
        }

    }

    /**
     * Without the fine-location permission it only issues the request, and
     * onRequestPermissionsResult calls back here once the permission is granted. With the
     * permission but no map yet, it does nothing.
     */
    private void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        } else if (mMap != null) {

            mMap.setMyLocationEnabled(true);
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        LatLng latLng = null;
                        MarkerOptions marker = new MarkerOptions();
                        // In current-location mode a null last location leaves no marker and no
                        // camera move. Passed coordinates are marked in onMapReady instead.
                        if (currentLocation) {
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                latLng = new LatLng(latitude, longitude);
                            }
                        }

                        if (latLng != null) {
                            marker.position(latLng);
                            mMap.addMarker(marker);
                            CameraUpdate location1 = CameraUpdateFactory.newLatLngZoom(
                                    latLng, 19);
                            mMap.animateCamera(location1);

                        }

                    });

        }

    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false keeps the map's default behaviour of moving the camera to the user's
        // position.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {

        // Tapping the blue location dot also becomes the selected point, but no marker is added.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate location1 = CameraUpdateFactory.newLatLngZoom(
                latLng, 19);
        mMap.animateCamera(location1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Rechecks the live permission state instead of reading grantResults.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation();
        } else {
            Toast.makeText(mContext,  R.string.you_should_allow_location_access, Toast.LENGTH_LONG).show();
        }
    }
}
