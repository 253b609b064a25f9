/*
 * Tutorial overlay without a toolbar. Tapping the glow image finishes with RESULT_OK. Tapping
 * anywhere else on the main layout finishes without setting a result, so the caller gets Android's
 * default RESULT_CANCELED.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class TutorialActivity extends RayBaseActivity {

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        ImageView imageView = findViewById(R.id.ray_btn_glow);
        imageView.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });

        RelativeLayout mainLayout = findViewById(R.id.layout_main);
        mainLayout.setOnClickListener(view -> finish());
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutorial;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}
