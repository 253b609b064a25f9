/*
 * Shows a single image whose URL arrives in the "location_image" extra, with a close icon that
 * finishes the screen. preGUI reads the URL, GUI finds the views, and postGUI loads the image.
 * Loading needs both the URL and the view, so it has to wait until postGUI.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class CommunityLocationImageActivity extends RayBaseActivity {
    String locationImageUrl;
    CustomImageView locationImageView;
    AppCompatImageView closeImageView;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Null if the extra is missing. The value is only passed on to the image view.
        locationImageUrl = getIntent().getStringExtra("location_image");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        locationImageView = (CustomImageView) findViewById(R.id.imageView_location);
        closeImageView = (AppCompatImageView) findViewById(R.id.imageView_ex);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Loading is done by CustomImageView from the URL read in preGUI.
        locationImageView.setImageUrl(locationImageUrl);
        // The close icon ends the screen, the same as going back.
        closeImageView.setOnClickListener(view -> finish());
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.location), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_image;
    }
}
