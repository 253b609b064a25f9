/*
 * Screen for writing a new feed post, or editing an existing one when a Feed arrives in the
 * intent. preGUI reads the intent extras, and GUI then binds the views, builds the presenter and,
 * in edit mode, fills the form from the feed. Media picked through the picker activity under
 * request code 784 is shown as thumbnails and collected in filePaths. Removing a thumbnail that
 * matches an existing feed media adds that media's id to filesToDelete. The post button passes
 * text, paths, deletion ids and the sensitive flag to the presenter, which reports back through
 * the View methods. On success the feed goes to the static callback and the screen finishes.
 */
package mobi.ixtevan.raylibrary.features.feed.post_feed;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import java.io.IOException;
import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.model.PostedBy;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.imagethumbnail.MediaThumbnailView;
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.model.feed.FeedMedia;
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.utils.media.MediaUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class PostFeedActivity extends RayBaseActivity implements PostFeedContract.View, MediaThumbnailView.Callback {

    private PostFeedContract.Presenter presenter;

    private LoaderView vLoader;
    private TextView vMessage;
    private View vContent;
    private RoundedImageView rvUserImage;
    private SwitchCompat sensitiveContentSwitch;
    private EditText etContent;
    private AppCompatImageView ivExitContacts;
    private TextView tvPost;
    private AppCompatImageView addImage;
    private LinearLayout mediaContainer;
    private TextView tvSelectedAmount;
    /**
     * Intent key for the avatar URL; if a feed is also passed and has an author, the author's
     * image replaces it.
     */
    public static String ARG_IMAGE_URL = "image_url";

    private String imageUrl;

    /**
     * Local paths of newly picked media, in pick order, sent as upload files; onRemoveMedia
     * removes entries by string equality, and ArrayList.remove drops only the first match.
     */
    private final ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Ids of existing feed media the user removed in edit mode; the presenter keeps this same list
     * and clears it after a successful edit.
     */
    private final ArrayList<Integer> filesToDelete = new ArrayList<>();
    /**
     * Compared only with the number of newly picked paths in filePaths, not with media the feed
     * already has.
     */
    public static final int MAX_MEDIA_UPLOADS = 10;
    public static final int MAX_MEDIA_UPLOAD_SIZE_MB = 400;
    /**
     * Videos longer than this many seconds are refused in handleVideoAction.
     */
    public static final int MAX_VIDEO_UPLOAD_LENGTH_SECONDS = 60;

    /**
     * Static, so the launching code sets it before starting this screen; onDestroy resets it to
     * null.
     */
    public static Callback callback;
    /**
     * Intent key whose presence switches the screen into edit mode.
     */
    public static String ARG_FEED = "feed";
    /**
     * Null in create mode; the toolbar text, the post action and media removal all branch on it.
     */
    private Feed feed;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        if (getIntent().hasExtra(ARG_IMAGE_URL)) {
            imageUrl = getIntent().getStringExtra(ARG_IMAGE_URL);
        }

        if (getIntent().hasExtra(ARG_FEED)) {
            // The extra must hold a Serializable Feed; its author image, when present, replaces
            // any ARG_IMAGE_URL value.
            feed = (Feed) getIntent().getSerializableExtra(ARG_FEED);
            final PostedBy postedByAuthor = feed.getPostedBy();
            if (postedByAuthor != null)
                imageUrl = postedByAuthor.getImage();
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // initViews must run first because the later steps use the bound fields, and the presenter
        // must exist before any click reaches it.
        initViews();
        initPresenter();
        setupToolbar();
        setViews();
        if (feed != null)
            setEditData();

        // Opens the keyboard on the text field so the user can type at once.
        S.showSoftKeyboard(mContext, etContent);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // With resize mode the layout shrinks above the keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title follows the mode: create post when feed is null, edit post otherwise.
        return new ToolbarConfig(feed == null ? getString(R.string.create_post) : getString(R.string.edit_post), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_post_feed;
    }

    private void initPresenter() {
        // The presenter is not assigned here; onViewAttached calls setPresenter, and that sets the
        // field.
        new PostFeedPresenter(new PostFeedInteractor()).onViewAttached(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes pending requests so their results no longer reach this screen, and clears the
        // static callback so it does not outlive the screen.
        presenter.onViewStopped();
        callback = null;
    }


    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        vMessage = findViewById(R.id.vMessage);
        vContent = findViewById(R.id.vContent);
        rvUserImage = findViewById(R.id.rvUserImage);
        etContent = findViewById(R.id.etContent);
        ivExitContacts = findViewById(R.id.ivExitContacts);
        tvPost = findViewById(R.id.tvPost);
        tvSelectedAmount = findViewById(R.id.tvSelectedAmount);
        sensitiveContentSwitch = findViewById(R.id.sensitive_content_switch);
        addImage = findViewById(R.id.add_image);
        mediaContainer = findViewById(R.id.images_container);
        TextView maxUploads = findViewById(R.id.max_uploads);
        // Shows the upload limit in the label, e.g. a text formatted with 10.
        maxUploads.setText(getString(R.string.v1_feed_max_image_uploads, MAX_MEDIA_UPLOADS));
    }

    private void setupToolbar() {
        if (feed == null) {
            tvPost.setText(R.string.post);
            tvSelectedAmount.setText(R.string.create_post);
        } else {
            tvPost.setText(R.string.save);
            tvSelectedAmount.setText(R.string.edit_post);
        }

        tvPost.setOnClickListener(v -> {
            final String content = etContent.getText().toString().trim();
            // The text is trimmed, so whitespace alone counts as empty; the form still goes
            // through if there are new files or deletions, e.g. an edit that only removes a
            // picture.
            if (TextUtils.isEmpty(content) && filePaths.isEmpty() && filesToDelete.isEmpty()) {
                Toast.makeText(PostFeedActivity.this, R.string.enter_a_description_text, Toast.LENGTH_SHORT).show();
            } else {
                hideKeyboard(PostFeedActivity.this);
                if (feed == null) {
                    // post a new feed item
                    presenter.onPostClicked(content, filePaths, isSensitiveContent());
                } else {
                    // edit an existing feed item
                    presenter.onEditClicked(feed.getId(), content, filesToDelete, filePaths, isSensitiveContent());
                }
            }
        });

        // Closing discards the draft without asking.
        ivExitContacts.setOnClickListener(v -> {
            hideKeyboard(PostFeedActivity.this);
            finish();
        });
    }

    private boolean isSensitiveContent() {
        return sensitiveContentSwitch.isChecked();
    }

    private void setViews() {
        ImageHandler.loadImage(imageUrl, R.drawable.small_profile_placeholder, rvUserImage);

        addImage.setOnClickListener(v -> {
            // With 10 paths already picked the picker does not open and a warning toast shows
            // instead.
            if (filePaths != null && filePaths.size() >= MAX_MEDIA_UPLOADS) {
                Toast.makeText(mContext, getString(R.string.feed_max_upload_waring), Toast.LENGTH_LONG).show();
            } else {
                openMediaPicker();
            }
        });
    }

    private void setEditData() {
        if (feed.getBody() != null) {
            etContent.setText(feed.getBody());
        }

        // Cleared first so the existing media are not added on top of thumbnails already in the
        // container.
        mediaContainer.removeAllViews();

        final ArrayList<FeedMedia> feedMedias = feed.getFeedMedias();
        if (feedMedias != null && !feedMedias.isEmpty()) {
            for (FeedMedia feedMedia : feedMedias) {
                MediaThumbnailView mediaThumbnailView = new MediaThumbnailView(this);
                if (feedMedia.getMediaType() == MediaType.IMAGE) {
                    // Existing media thumbnails use the remote URL; onRemoveMedia later matches
                    // the thumbnail path against these URLs, ignoring case.
                    mediaThumbnailView.setImage(feedMedia.getMediaUrl(), this);
                } else {
                    mediaThumbnailView.setImageForVideo(feedMedia.getMediaUrl(), this);
                }
                mediaContainer.addView(mediaThumbnailView);
            }
        }
        // Presets the switch from the feed's blurred state, so a save keeps it unless the user
        // changes it.
        sensitiveContentSwitch.setChecked(feed.isBlurred());
    }

    private void openMediaPicker() {
        Intent intent = new Intent(mContext, RayMediaPickerActivity.class);
        // The picker is opened with upload turned off, and its result returns to onActivityResult
        // under request code 784.
        intent.putIntegerArrayListExtra("dialog_items", getDialogItems());
        intent.putExtra("should_upload", false);
        intent.putExtra("dialog_type", 1);
        startActivityForResult(intent, 784);
    }

    /**
     * The picker offers taking a photo, picking an image or picking a video; onActivityResult also
     * handles VIDEO_TAKE.
     */
    public ArrayList<Integer> getDialogItems() {
        ArrayList<Integer> dialogList = new ArrayList<>();
        dialogList.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        dialogList.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        dialogList.add(RayMediaPickerActivity.MediaAction.VIDEO_GALLERY.getValue());
        return dialogList;
    }


    @Override
    public void postFeedSuccess(Feed feed) {
        if (feed != null) {
            // The moderator flag is set when the signed-in user's profile has moderator settings.
            feed.setModeratorPost(S.prefs.getUserProfile().getModeratorSettings() != null);
            // If the response has no author, one is built from the signed-in profile so that the
            // callback gets a feed it can display.
            if (feed.getPostedBy() == null) {
                final Profile profile = S.prefs.getUserProfile().getProfile();
                final PostedBy postedBy = new PostedBy(
                        profile.getUserId(), profile.getFname(),
                        profile.getLname(), profile.getImage(),
                        profile.getFullname(), null
                );
                feed.setPostedBy(postedBy);
            }
            if (callback != null) {
                callback.onFeedAddOrEdit(feed);
            }
        }
        // The screen finishes even when feed is null, in which case the callback is not called.
        finish();
    }

    @Override
    public void showContentLoading() {
        // Hides the form and the message so only the loader shows while the request runs.
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
        vLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingComplete() {
        vContent.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
        vLoader.hideLoader();
    }

    @Override
    public void postFeedFail() {
        // The variant without arguments reports a failed create.
        postFeedFail(false);
    }

    @Override
    public void postFeedFail(boolean isFromEditAction) {
        // The form stays hidden behind the dialog, and its dismiss button closes the screen, so
        // the user must start again.
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
        vLoader.hideLoader();

        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();

        if (isFromEditAction)
            alertDialog.setMessage(getString(R.string.error_editing_post));
        else
            alertDialog.setMessage(getString(R.string.error_posting_post));

        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.dismiss),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        alertDialog.show();
    }

    @Override
    public void setPresenter(PostFeedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from openMediaPicker that the user confirmed are handled.
        if (resultCode == RESULT_OK && requestCode == 784) {
            // The result type is mapped to a MediaAction; the switch has no default, so other
            // actions are ignored.
            int type = data.getIntExtra("type", 0);
            String filePath = null;
            if (data.hasExtra("path")) {
                filePath = data.getStringExtra("path");
            }

            switch (RayMediaPickerActivity.MediaAction.fromInt(type)) {
                case CAMERA_TAKE:
                case CAMERA_GALLERY:
                    handleCameraAction(filePath);
                    break;

                case VIDEO_TAKE:
                case VIDEO_GALLERY:
                    handleVideoAction(filePath);
                    break;
            }
        }
    }

    /**
     * Images are added with no size or duration check, and the path is recorded so it is uploaded.
     */
    private void handleCameraAction(String filePath) {
        MediaThumbnailView mediaThumbnailView = new MediaThumbnailView(this);
        mediaThumbnailView.setImage(Uri.parse(filePath), this);
        mediaContainer.addView(mediaThumbnailView);
        filePaths.add(filePath);

    }

    private void handleVideoAction(String filePath) {
        Uri videoUri = Uri.parse(filePath);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, videoUri);

        // The duration metadata is in milliseconds; e.g. 90000 gives 90 seconds, which is more
        // than 60, so the video is refused.
        Long videoLength = MediaUtils.parseLengthFromMillisStrToSecondsLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        // -1 means the duration could not be read. Videos longer than
        // MAX_VIDEO_UPLOAD_LENGTH_SECONDS are rejected.
        if (videoLength == -1 || videoLength > MAX_VIDEO_UPLOAD_LENGTH_SECONDS) {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();

            if (videoLength == -1) {
                alertDialog.setMessage(getString(R.string.video__metadata_error));            } else {
                alertDialog.setMessage(getString(R.string.video__length_error));
            }
            alertDialog.setTitle(getString(R.string.error));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.dismiss), (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        } else {
            MediaThumbnailView mediaThumbnailView = new MediaThumbnailView(this);
            // The thumbnail uses the retriever's frame, and the path is recorded only when the
            // video is accepted.
            mediaThumbnailView.setImageForVideo(retriever.getFrameAtTime(), videoUri, this);
            mediaContainer.addView(mediaThumbnailView);
            filePaths.add(filePath);
        }

        // The retriever is released on both branches; a failure while releasing is ignored.
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
    }


    @Override
    public void onRemoveMedia(MediaThumbnailView mediaThumbnail) {
        // The view and the local path go first; in edit mode the path is then matched against
        // existing media URLs.
        mediaContainer.removeView(mediaThumbnail);
        String mediaPathToRemove = mediaThumbnail.getMediaPath();
        filePaths.remove(mediaPathToRemove);
        if (feed != null) {
            final ArrayList<FeedMedia> feedMedias = feed.getFeedMedias();
            if (feedMedias != null && !feedMedias.isEmpty()) {
                for (FeedMedia feedMedia : feed.getFeedMedias()) {
                    // Every existing media whose URL matches, ignoring case, has its id queued for
                    // deletion on save.
                    if (feedMedia.getMediaUrl().equalsIgnoreCase(mediaPathToRemove)) {
                        filesToDelete.add(feedMedia.getId());
                    }
                }
            }
        }
    }

    /**
     * Gets the created or edited feed after the server confirms it.
     */
    public interface Callback {
        void onFeedAddOrEdit(Feed feed);
    }
}
