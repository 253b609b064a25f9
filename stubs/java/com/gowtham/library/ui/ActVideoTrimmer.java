// Stand-in for com.gowtham.library.ui.ActVideoTrimmer, the trimming screen of a914-gowtham's
// Android-video-trimmer (not served by any registry). Without the library's FFmpeg it cannot cut
// video: it copies the video named by TrimVideo.TRIM_VIDEO_URI into the app's cache and answers
// RESULT_OK with that file's path under TrimVideo.TRIMMED_VIDEO_PATH, as the library does after a
// trim; if the video cannot be read it answers RESULT_CANCELED. Needs a manifest entry
// <activity android:name="com.gowtham.library.ui.ActVideoTrimmer"/>.
package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gowtham.library.utils.TrimVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActVideoTrimmer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = getIntent().getStringExtra(TrimVideo.TRIM_VIDEO_URI);
        new Thread(() -> {
            File copy = source == null ? null : copyToCache(Uri.parse(source));
            runOnUiThread(() -> {
                if (copy != null) {
                    Intent result = new Intent();
                    result.putExtra(TrimVideo.TRIMMED_VIDEO_PATH, copy.getAbsolutePath());
                    setResult(RESULT_OK, result);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            });
        }).start();
    }

    private File copyToCache(Uri uri) {
        File out = new File(getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
    }
}
