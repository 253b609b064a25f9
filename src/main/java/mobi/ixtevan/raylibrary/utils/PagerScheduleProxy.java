package mobi.ixtevan.raylibrary.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns a banner ViewPager's pages by itself every few seconds, wrapping from the last page back
 * to the first. onStart and onStop follow the screen's resume and pause; a page the user drags to
 * by hand restarts the wait, through the listener given by getOnPageChangeListener.
 */
public class PagerScheduleProxy {

    private final ViewPager viewPager;
    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter != null ? adapter.getCount() : 0;
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Wrapping back to the first page jumps without the long scroll over every page.
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            if (!running) {
                return;
            }
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // No turn while the user holds the page.
                handler.removeCallbacks(advance);
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                handler.removeCallbacks(advance);
                handler.postDelayed(advance, intervalMillis);
            }
        }
    };

    /**
     * @param viewPager       the banner pager to turn
     * @param intervalSeconds seconds each page stays shown
     */
    public PagerScheduleProxy(ViewPager viewPager, int intervalSeconds) {
        this.viewPager = viewPager;
        this.intervalMillis = Math.max(1, intervalSeconds) * 1000L;
    }

    /**
     * Starts (or restarts) turning the pages; the first turn comes after one full interval.
     */
    public void onStart() {
        handler.removeCallbacks(advance);
        running = true;
        handler.postDelayed(advance, intervalMillis);
    }

    public void onStop() {
        running = false;
        handler.removeCallbacks(advance);
    }

    /**
     * The listener to register on the pager (or on the indicator that relays the pager's events).
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }
}
