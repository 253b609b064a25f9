/*
 * First step of creating a group: the user names the group and may pick an image. Next passes the
 * name and image paths on to AddGroupParticipantsActivity and closes this screen. Tapping the
 * image opens RayMediaPickerActivity with camera and gallery choices under request code 781, and
 * onActivityResult stores the returned thumbnail path and server path.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFEditText;

public class CreateGroupActivity extends RayBaseActivity {
    private String imagePath;
    private String thumbPath;
    private RoundedImageView uploadImage;
    private FFEditText groupName;
    private String name;

    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        uploadImage = findViewById(R.id.uploadimage);
        groupName = findViewById(R.id.groupname);
        uploadImage.setImageDrawable(getResources().getDrawable(R.drawable.small_profile_placeholder));
        toolbar.setRightText(getString(R.string.next), false, view -> {
            // An empty name blocks Next with a toast. The text is not trimmed, so a name made only
            // of spaces passes.
            if (!"".equals(groupName.getText().toString())) {

                name = groupName.getText().toString();
                Intent intent = new Intent(CreateGroupActivity.this, AddGroupParticipantsActivity.class);
                // thumbPath and imagePath stay null when no image was picked, so the next screen
                // can receive null extras.
                intent.putExtra("thumblink", thumbPath);
                intent.putExtra("path", imagePath);
                intent.putExtra("name", name);
                startActivity(intent);
                // finish removes this screen, so going back from the participant step does not
                // return here.
                finish();
            } else {

                Toast.makeText(mContext, R.string.group_name_cant_be_empty, Toast.LENGTH_LONG).show();
            }
        });
        uploadImage.setOnClickListener((v) -> {
            // Offers the picker only the camera capture and gallery choices.
            ArrayList<Integer> dialogItems = getDialogItems();
            Intent intent = new Intent(mContext, RayMediaPickerActivity.class);
            intent.putIntegerArrayListExtra("dialog_items", dialogItems);
            startActivityForResult(intent, 781);
        });
    }

    public ArrayList<Integer> getDialogItems() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        arrayList.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        return arrayList;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getString(R.string.new_group),
                RayToolbar.Type.SUB,
                true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_create_group;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 781 must match the request code used when the picker was started.
        if (requestCode == 781) {
            if (resultCode == RESULT_OK) {
                // Each extra is applied only when present. A result carrying only a thumbnail
                // updates the preview and leaves imagePath as it was.
                if (data.hasExtra("thumb_path")) {
                    thumbPath = data.getStringExtra("thumb_path");
                    uploadImage.setImageUrl(thumbPath);
                }
                if (data.hasExtra("path_server")) {
                    imagePath = data.getStringExtra("path_server");
                }
            }
        }
    }
}
