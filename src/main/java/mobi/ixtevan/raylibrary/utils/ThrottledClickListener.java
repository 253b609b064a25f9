package mobi.ixtevan.raylibrary.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeated taps: a click that comes within the interval after the
 * last one that was handled is dropped, so a double tap opens a screen or sends a request once.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL_MS = 1000;

    private final long intervalMs;
    private long lastClickTime = 0;

    public ThrottledClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public ThrottledClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        onThrottledClick(v);
    }

    /**
     * Called for a click that was not dropped.
     */
    public abstract void onThrottledClick(View v);
}
