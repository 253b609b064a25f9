// Stand-in for com.gowtham.library.utils.TrimVideo from a914-gowtham's Android-video-trimmer, which
// no registry serves (JitPack only). The same entry points the app calls: activity(uri) returns a
// builder (compress option, trim type, min/max seconds, seek bar) whose start() opens the trimmer
// activity through the caller's launcher, and getTrimmedVideoPath reads the result. The trimmer
// here (com.gowtham.library.ui.ActVideoTrimmer) cannot cut video without the library's FFmpeg: it
// copies the chosen video to a local file and returns that file's path, untrimmed.
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.gowtham.library.ui.ActVideoTrimmer;

public class TrimVideo {

    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIM_TYPE = "trim_type";
    public static final String MIN_SECONDS = "min_seconds";
    public static final String MAX_SECONDS = "max_seconds";
    public static final String HIDE_SEEK_BAR = "hide_seek_bar";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static final class ActivityBuilder {
        private final String videoUri;
        private CompressOption compressOption;
        private TrimType trimType = TrimType.DEFAULT;
        private long minSeconds;
        private long maxSeconds;
        private boolean hideSeekBar;

        ActivityBuilder(String videoUri) {
            this.videoUri = videoUri;
        }

        public ActivityBuilder setCompressOption(CompressOption compressOption) {
            this.compressOption = compressOption;
            return this;
        }

        public ActivityBuilder setTrimType(TrimType trimType) {
            this.trimType = trimType;
            return this;
        }

        public ActivityBuilder setMinToMax(long min, long max) {
            this.minSeconds = min;
            this.maxSeconds = max;
            return this;
        }

        public ActivityBuilder setHideSeekBar(boolean hide) {
            this.hideSeekBar = hide;
            return this;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            Intent intent = new Intent(activity, ActVideoTrimmer.class);
            intent.putExtra(TRIM_VIDEO_URI, videoUri);
            intent.putExtra(TRIM_TYPE, trimType.name());
            intent.putExtra(MIN_SECONDS, minSeconds);
            intent.putExtra(MAX_SECONDS, maxSeconds);
            intent.putExtra(HIDE_SEEK_BAR, hideSeekBar);
            launcher.launch(intent);
        }
    }
}
