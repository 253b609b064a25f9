package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityImagePreviewBinding;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * Shows one image over the whole screen, opened from an image grid. The caller passes the image
 * in "path" and says in "is_local" whether it is a file on the device (a picked photo not
 * uploaded yet) or an address on the server. The cross closes the preview.
 */
public class ImagePreviewActivity extends RayBaseActivity {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_IS_LOCAL = "is_local";

    private ActivityImagePreviewBinding binding;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_preview;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityImagePreviewBinding.bind(content.getChildAt(0));

        binding.textViewEx.setOnClickListener(view -> finish());

        String path = getIntent().getStringExtra(EXTRA_PATH);
        boolean isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        if (isLocal) {
            Picasso.get().load(new File(path)).into(binding.imageViewMainImage);
        } else {
            binding.imageViewMainImage.setImageUrl(path);
        }
    }
}
