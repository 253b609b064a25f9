package mobi.ixtevan.raylibrary.section.chats;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityImageBinding;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * Lets the user look at a picked image or video before it is used (sent in a chat, uploaded as a
 * profile picture...). The caller passes the media's uri or file path in "path" and its kind in
 * "type" ("GALLERY_IMAGE", or a type ending in "VIDEO" for a video). OK answers RESULT_OK with the
 * same "path" and "type"; Cancel or back answers RESULT_CANCELED.
 */
public class GalleryPreview extends RayBaseActivity {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_GALLERY_IMAGE = "GALLERY_IMAGE";
    public static final String TYPE_GALLERY_VIDEO = "GALLERY_VIDEO";

    private ActivityImageBinding binding;
    private String path;
    private String type;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_image;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityImageBinding.bind(content.getChildAt(0));

        path = getIntent().getStringExtra(EXTRA_PATH);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        if (TextUtils.isEmpty(path)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        Uri uri = toUri(path);
        if (isVideo(type)) {
            binding.imageViewMainImage.setVisibility(View.GONE);
            binding.videoViewMainVideo.setVisibility(View.VISIBLE);
            binding.videoViewMainVideo.setVideoURI(uri);
            binding.videoViewMainVideo.setOnPreparedListener(mediaPlayer -> binding.videoViewMainVideo.start());
        } else {
            binding.videoViewMainVideo.setVisibility(View.GONE);
            binding.imageViewMainImage.setVisibility(View.VISIBLE);
            Picasso.get().load(uri).into(binding.imageViewMainImage);
        }

        binding.textViewOk.setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_PATH, path);
            result.putExtra(EXTRA_TYPE, type);
            setResult(RESULT_OK, result);
            finish();
        });
        binding.textViewCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    private static boolean isVideo(String type) {
        return type != null && type.toUpperCase().endsWith("VIDEO");
    }

    /**
     * A path with a scheme (content:, file:, http:) is used as it is; a bare path is a file.
     */
    private static Uri toUri(String path) {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) {
            return Uri.fromFile(new File(path));
        }
        return uri;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null && binding.videoViewMainVideo.isPlaying()) {
            binding.videoViewMainVideo.pause();
        }
    }
}
