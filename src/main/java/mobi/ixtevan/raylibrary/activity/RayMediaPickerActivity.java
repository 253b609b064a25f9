package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.media.CameraDeletePickObject;
import mobi.ixtevan.raylibrary.media.CameraTakeImage;
import mobi.ixtevan.raylibrary.media.FilePickObject;
import mobi.ixtevan.raylibrary.media.GalleryPickImage;
import mobi.ixtevan.raylibrary.media.LocationPickObject;
import mobi.ixtevan.raylibrary.media.PickObject;
import mobi.ixtevan.raylibrary.media.VideoGalleryPickObject;
import mobi.ixtevan.raylibrary.media.VideoTakePickObject;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * A screen without content of its own through which every feature picks media. The caller passes
 * the actions to offer in "dialog_items" (MediaAction values); with one action it starts right
 * away, with more the user chooses in a list (a bottom sheet when "dialog_type" is 1, a dialog
 * otherwise). The chosen action's {@link PickObject} does the work (permissions, camera, gallery,
 * preview, upload) and this screen finishes with its result:
 * <ul>
 * <li>"should_upload" true (the default): an image is uploaded and the result carries "type",
 * "path_server", "path_local" and "thumb_path";</li>
 * <li>"should_upload" false: the result carries "type" and the local "path";</li>
 * <li>DELETE answers "delete" = true, FILE the copied file's "path", LOCATION "extralat" and
 * "extralng".</li>
 * </ul>
 * Backing out at any step finishes with RESULT_CANCELED.
 */
public class RayMediaPickerActivity extends RayBaseActivity implements PickObject.OnCallbackListener {

    public static final String EXTRA_DIALOG_ITEMS = "dialog_items";
    public static final String EXTRA_SHOULD_UPLOAD = "should_upload";
    public static final String EXTRA_DIALOG_TYPE = "dialog_type";

    /**
     * "dialog_type" value for a bottom sheet list.
     */
    private static final int DIALOG_TYPE_BOTTOM_SHEET = 1;

    /**
     * Request codes the pick objects start their screens with (camera 113, video camera 114,
     * image preview 752, gallery 760, video gallery 761, file 762, map 1333): coming back from
     * one of them without RESULT_OK means the user backed out.
     */
    private static final int[] PICK_REQUEST_CODES = {113, 114, 752, 760, 761, 762, 1333};

    public enum MediaAction {
        /**
         * What fromInt answers for a value no action has (a result without "type" reads 0).
         */
        UNKNOWN(0, 0),
        CAMERA_TAKE(1, R.string.media_picker_take_photo),
        CAMERA_GALLERY(2, R.string.media_picker_choose_photo),
        VIDEO_TAKE(3, R.string.media_picker_record_video),
        VIDEO_GALLERY(4, R.string.media_picker_choose_video),
        FILE(5, R.string.media_picker_choose_file),
        LOCATION(6, R.string.location),
        DELETE(7, R.string.delete);

        private final int value;
        @StringRes
        private final int titleRes;

        MediaAction(int value, @StringRes int titleRes) {
            this.value = value;
            this.titleRes = titleRes;
        }

        public int getValue() {
            return value;
        }

        @StringRes
        public int getTitleRes() {
            return titleRes;
        }

        public static MediaAction fromInt(int value) {
            for (MediaAction action : values()) {
                if (action.value == value) {
                    return action;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * One pick object per offered action, in the caller's order. They are all made while the
     * activity is created because some register activity result launchers, which is only allowed
     * before the activity starts.
     */
    private final LinkedHashMap<MediaAction, PickObject> pickObjects = new LinkedHashMap<>();
    private PickObject currentPickObject;
    private boolean shouldUpload = true;
    private boolean finishing;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_ray_media_picker;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        Intent intent = getIntent();
        shouldUpload = intent.getBooleanExtra(EXTRA_SHOULD_UPLOAD, true);

        ArrayList<Integer> items = intent.getIntegerArrayListExtra(EXTRA_DIALOG_ITEMS);
        if (items != null) {
            for (Integer item : items) {
                MediaAction action = item == null ? MediaAction.UNKNOWN : MediaAction.fromInt(item);
                PickObject pickObject = createPickObject(action);
                if (pickObject != null && !pickObjects.containsKey(action)) {
                    pickObjects.put(action, pickObject);
                }
            }
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while a pick was running: the pick's own screen answers through
            // onActivityResult, so only the action in progress is restored.
            MediaAction action = MediaAction.fromInt(savedInstanceState.getInt("current_action", 0));
            currentPickObject = pickObjects.get(action);
            if (currentPickObject != null) {
                return;
            }
        }
        if (pickObjects.isEmpty()) {
            finishCancelled();
        } else if (pickObjects.size() == 1) {
            start(pickObjects.keySet().iterator().next());
        } else {
            showChooser(getIntent().getIntExtra(EXTRA_DIALOG_TYPE, 0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (MediaAction action : pickObjects.keySet()) {
            if (pickObjects.get(action) == currentPickObject) {
                outState.putInt("current_action", action.getValue());
            }
        }
    }

    @Nullable
    private PickObject createPickObject(MediaAction action) {
        switch (action) {
            case CAMERA_TAKE:
                return new CameraTakeImage(this, this);
            case CAMERA_GALLERY:
                return new GalleryPickImage(this, this);
            case VIDEO_TAKE:
                return new VideoTakePickObject(this, this);
            case VIDEO_GALLERY:
                return new VideoGalleryPickObject(this, this);
            case FILE:
                return new FilePickObject(this, this);
            case LOCATION:
                return new LocationPickObject(this, this);
            case DELETE:
                return new CameraDeletePickObject(this, this);
            default:
                return null;
        }
    }

    private void showChooser(int dialogType) {
        final List<MediaAction> actions = new ArrayList<>(pickObjects.keySet());
        String[] titles = new String[actions.size()];
        for (int i = 0; i < actions.size(); i++) {
            titles[i] = getString(actions.get(i).getTitleRes());
        }

        if (dialogType == DIALOG_TYPE_BOTTOM_SHEET) {
            final BottomSheetDialog sheet = new BottomSheetDialog(this);
            ListView list = new ListView(this);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
            list.setOnItemClickListener((parent, view, position, id) -> {
                // Dismissed without cancelling, so the chosen action keeps the screen open.
                sheet.setOnCancelListener(null);
                sheet.dismiss();
                start(actions.get(position));
            });
            sheet.setContentView(list);
            sheet.setOnCancelListener(dialog -> finishCancelled());
            sheet.show();
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setItems(titles, (dialog, which) -> start(actions.get(which)))
                    .setOnCancelListener(dialog -> finishCancelled())
                    .show();
        }
    }

    private void start(MediaAction action) {
        currentPickObject = pickObjects.get(action);
        if (currentPickObject == null) {
            finishCancelled();
            return;
        }
        currentPickObject.processClickEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentPickObject == null) {
            finishCancelled();
            return;
        }
        if (resultCode != RESULT_OK && isPickRequest(requestCode)) {
            finishCancelled();
            return;
        }
        currentPickObject.onActivityResult(requestCode, resultCode, data, shouldUpload);
    }

    private static boolean isPickRequest(int requestCode) {
        for (int code : PICK_REQUEST_CODES) {
            if (code == requestCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPermissionsGranted(int permissionCode) {
        if (currentPickObject != null) {
            currentPickObject.doAction();
        } else {
            finishCancelled();
        }
    }

    @Override
    public void onPermissionsDenied(List<RayDeniedPermission> permissionList, int permissionCode) {
        finishCancelled();
    }

    @Override
    public void onPermissionsCancelled(int permissionCode) {
        finishCancelled();
    }

    @Override
    public void onPermissionsError(int permissionCode) {
        finishCancelled();
    }

    /**
     * The pick (and upload, when asked for) is done: the pick object's result goes back to the
     * caller.
     */
    @Override
    public void onCompleted() {
        if (finishing || currentPickObject == null) {
            return;
        }
        finishing = true;
        Intent result = currentPickObject.handleResult();
        setResult(RESULT_OK, result != null ? result : new Intent());
        finish();
    }

    @Override
    public void onFailed() {
        finishCancelled();
    }

    private void finishCancelled() {
        if (finishing) {
            return;
        }
        finishing = true;
        setResult(RESULT_CANCELED);
        finish();
    }
}
