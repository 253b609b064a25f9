/*
 * Base activity that draws server-defined form fields into the dynamic_layout container and
 * gathers their values. preGUI reads the display flags from the intent, and GUI finds the
 * container. postGUI then calls the subclass's getDynamicFields, which loads the fields and passes
 * them to drawDynamicFields or newdrawDynamicFields. Both build views through
 * DynamicFieldViewFactory and wrap them in a DynamicFieldLayout, which later backs
 * collectFieldsValues, getFields and checkIfAllFieldsFilled. Image fields call didClickAddImage,
 * which remembers the calling view and opens RayMediaPickerActivity with request 781. The result's
 * local and server paths are handed back to that view. Location results set longitude and
 * latitude.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicHorizontalImages;
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialImageView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldLayout;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldViewFactory;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayFieldsViewDelegate;

public abstract class DynamicActivity extends RayBaseActivity implements RayFieldsViewDelegate {

    public static final String ARG_IS_REQUIRED = "is_required";
    public static final String ARG_SHOW_ICONS = "show_icons";

    boolean isRequired;
    boolean showIcons;
    boolean isEditable;
    public String title;

    private LinearLayout dynamicLayout;
    public DynamicFieldLayout dynamicFieldLayout;
    DynamicMaterialImageView currentImageFieldView;
    DynamicMaterialImageView newCurrentImageFieldView;
    DynamicHorizontalImages retrieveCurrentImageFieldView;
    DynamicHorizontalImages retrieveNewImageFieldView;
    /**
     * Both stay 0 until a result carrying coordinates arrives.
     */
    public double longitude;
    public double latitude;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        isRequired = getIntent().getBooleanExtra(ARG_IS_REQUIRED, false);
        showIcons = getIntent().getBooleanExtra(ARG_SHOW_ICONS, false);
        // Decides whether drawn fields accept input; setEditable changes it only for views drawn
        // afterwards.
        isEditable = getIntent().getBooleanExtra("is_input", false);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // dynamicLayout is null until this runs, so both draw methods need GUI to have finished
        // first.
        dynamicLayout = (LinearLayout) findViewById(R.id.dynamic_layout);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Called only after GUI, so a subclass that draws right away already has the container.
        getDynamicFields();

    }

    public abstract void getDynamicFields();

    public void drawDynamicFields(List<DynamicField> dynamicFields) {
        // Clearing before the null check means a null list empties the screen, while
        // dynamicFieldLayout keeps its earlier value.
        dynamicLayout.removeAllViews();
        if (dynamicFields != null) {
            dynamicLayout.removeAllViews();
            List<DynamicFieldView> dynamicFieldViews = DynamicFieldViewFactory.getInstance().getDynamicView(this, dynamicFields, isEditable, showIcons, this);
            // A fresh layout on every draw replaces the one that the collection and validation
            // methods read.
            dynamicFieldLayout = new DynamicFieldLayout(mContext);
            dynamicFieldLayout.addDynamicViews(dynamicFieldViews);
            dynamicLayout.addView(dynamicFieldLayout);
        }

    } public void newdrawDynamicFields(List<DynamicField> dynamicFields) {
        dynamicLayout.removeAllViews();
        if (dynamicFields != null) {
            dynamicLayout.removeAllViews();
            // Uses the factory's newer view type, added through newaddDynamicViews instead of
            // addDynamicViews.
            List<mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView> dynamicFieldViews = DynamicFieldViewFactory.getInstance().newgetDynamicView(this, dynamicFields, isEditable, showIcons, this);
            dynamicFieldLayout = new DynamicFieldLayout(mContext);
            dynamicFieldLayout.newaddDynamicViews(dynamicFieldViews);
            dynamicLayout.addView(dynamicFieldLayout);
        }

    }

    /**
     * Returns null before any draw; otherwise one JSON object per value from
     * newGetDynamicFieldValues, in that order.
     */
    public JSONArray collectFieldsValues() {
        JSONArray jsonArray = null;
        if (dynamicFieldLayout != null) {
            jsonArray = new JSONArray();
            for (FieldValue value : dynamicFieldLayout.newGetDynamicFieldValues()) {
                jsonArray.put(value.getJsonObject());
            }
        }
        return jsonArray;
    }

    /**
     * Null before any draw; otherwise whatever the current DynamicFieldLayout reports.
     */
    public List<Field> getFields() {
        List<Field> fields = null;
        if (dynamicFieldLayout != null) {
            fields = dynamicFieldLayout.getFields();
        }
        return fields;
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }

    public void hideDynamicLayout() {
        dynamicLayout.setVisibility(View.GONE);
    }

    /**
     * Needs a prior draw, because dynamicFieldLayout is used without a null check.
     */
    public boolean checkIfAllFieldsFilled() {
        return dynamicFieldLayout.newIsAllFieldsFilled();
    }

    /**
     * Truncates rather than rounds by cutting the decimal text after two digits, so 31.2468 gives
     * "31.24".
     */
    private String getCoordinateWith2DecimalPlaces(Double coordinate) {
        String coordinateString = coordinate.toString();

        String[] split = coordinateString.split("\\.");
        StringBuilder result = new StringBuilder(split[0] + '.');
        String frac = split[1];
        for (int i = 0; i < 2; i++) {
            result.append(frac.charAt(i));
        }
        return result.toString();
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public int getContentView(Bundle data) {
        return R.layout.activity_dynamic_layout;
    }

    @Override
    public void didClickAddImage(DynamicMaterialImageView currentImageFieldView) {
        newCurrentImageFieldView = currentImageFieldView;
        Intent mediaIntent = new Intent(mContext, RayMediaPickerActivity.class);
        mediaIntent.putExtra("is_input", true);
        // Limits the picker dialog to taking a photo or choosing from the gallery.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        list.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        mediaIntent.putIntegerArrayListExtra("dialog_items", list);
        // Request code 781 is how onActivityResult tells image results apart from location results
        // under REQUEST_CODE.
        startActivityForResult(mediaIntent, 781);
    }

    @Override
    public void didClickAddImage(DynamicHorizontalImages currentImageFieldView) {
        // Only the horizontal-images target is set here; a single-image target still pending from
        // an earlier tap stays set.
        retrieveNewImageFieldView = currentImageFieldView;
        Intent mediaIntent = new Intent(mContext, RayMediaPickerActivity.class);
        mediaIntent.putExtra("is_input", true);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        list.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        mediaIntent.putIntegerArrayListExtra("dialog_items", list);
        startActivityForResult(mediaIntent, 781);
    }
    public static final int REQUEST_CODE = 111;
    public File output;
    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the activity starts. This callback updates the coordinates and only the
     * single-image target.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        longitude = data.getDoubleExtra("longitude", 0);
                        latitude = data.getDoubleExtra("latitude", 0);
                        // Absent extras leave the paths as empty strings rather than null.
                        String path_server = "";
                        String path_local = "";
                        if (data.hasExtra("path_server")) {
                            path_server = data.getStringExtra("path_server");
                        }
                        if (data.hasExtra("path_local")) {
                            path_local = data.getStringExtra("path_local");
                        }

                        if (newCurrentImageFieldView != null) {
                            newCurrentImageFieldView.uploadDone(path_local, path_server);
                            newCurrentImageFieldView = null;
                        }
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results only clear pending image targets. After that, data is read without a null check.
        if (resultCode != RESULT_OK) {
            // Clearing both targets stops a later result from reaching a view that asked earlier.
            if (requestCode == 781) {
                newCurrentImageFieldView = null;
                retrieveNewImageFieldView = null;
            }
            return;
        }

        if (requestCode == REQUEST_CODE) {
            longitude = data.getDoubleExtra("longitude", 0);
            latitude = data.getDoubleExtra("latitude", 0);
        } else if (requestCode == 781) {

            String path_server = "";
            String path_local = "";
            if (data.hasExtra("path_server")) {
                path_server = data.getStringExtra("path_server");
            }
            if (data.hasExtra("path_local")) {
                path_local = data.getStringExtra("path_local");
            }

            // If both targets are pending they get the same paths, and each is cleared once
            // served.
            if (newCurrentImageFieldView != null) {
                newCurrentImageFieldView.uploadDone(path_local, path_server);
                newCurrentImageFieldView = null;
            }

            if (retrieveNewImageFieldView != null) {
                retrieveNewImageFieldView.uploadDone(path_local, path_server);
                retrieveNewImageFieldView = null;
            }
        }
    }
}
