/*
 * Plays one video whose file name comes from the launching intent, always resolved against the
 * directory returned by PathConstants.getVideoPath(). preGUI reads the name, GUI binds the
 * VideoView and creates the controller, and postGUI builds the URI, anchors the controller to the
 * view and starts playback. The screen finishes itself when playback completes, and playback is
 * stopped on back press and on destroy.
 */
package mobi.ixtevan.raylibrary.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class VideoPlayer extends RayBaseActivity {


    private VideoView videoView;
    private MediaController mediaController;
    private String path;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        path =  getIntent().getStringExtra("VIDEO_PATH");
    }

    @Override
    public void GUI(Bundle intanceBundle) {
        super.GUI(intanceBundle);
        videoView = findViewById(R.id.videoView);
        mediaController = new MediaController(this);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Only the part after the last slash is kept, so "clips/2/intro.mp4" splits into three
        // pieces and leaves "intro.mp4"; a name with no slash is used as it is.
        if (path.contains("/")){
            String n [] =path.split("/");
            path = n[n.length-1];
        }

        Uri uri = Uri.parse(PathConstants.getVideoPath()+"/"+path);
        videoView.setVideoURI(uri);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();
        videoView.setOnCompletionListener(mp -> finish());
    }

    @Override
    public int getContentView(Bundle b) {
        return R.layout.video_layout;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoView.pause();
        videoView.stopPlayback();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping here also covers the path where completion calls finish(), which never goes
        // through onBackPressed.
        videoView.pause();
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}
