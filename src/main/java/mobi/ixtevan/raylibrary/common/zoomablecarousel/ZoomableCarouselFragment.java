/*
 * Hosts a ViewPager of media pages with a page indicator, backed by a ZoomableCarouselAdapter.
 * newInstance stores the title, items, start page and callback in fields and sizes the adapter to
 * the item count. onViewCreated then attaches the adapter, fills it and jumps to the start page.
 * Page selections pause videos on other pages and are reported to the callback, and onDestroyView
 * releases every player.
 */
package mobi.ixtevan.raylibrary.common.zoomablecarousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.databinding.FragmentZoomableCarouselBinding;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ZoomableCarouselFragment extends BaseFragment {

    private FragmentZoomableCarouselBinding binding;
    private ZoomableCarouselAdapter adapter;
    private List<MediaSliderItem> images;
    private String title = "";
    private int initialPosition;
    private Callback callback;

    public static ZoomableCarouselFragment newInstance(String title, List<MediaSliderItem> images, int initialPosition, Callback callback) {
        ZoomableCarouselFragment fragment = new ZoomableCarouselFragment();

        fragment.setTitle(title);
        fragment.setImages(images);
        fragment.setInitialPosition(initialPosition);
        fragment.setCallback(callback);
        // The adapter is sized to the item list so that each position has a player slot. images
        // must therefore be non-null here.
        fragment.initAdapter(images.size());

        return fragment;
    }

    public ZoomableCarouselFragment() {
        this.images = new ArrayList<>();
        this.initialPosition = 0;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(title, RayToolbar.Type.MAIN, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentZoomableCarouselBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment built without newInstance; the adapter is then sized to the current
        // list, which is empty by default.
        if (adapter == null) {
            initAdapter(images.size());
        }
        binding.viewPager.setAdapter(adapter);
        binding.pageIndicator.setViewPager(binding.viewPager);

        // Items are set after the adapter is attached, and the data-changed notification refreshes
        // the pager and its pages.
        adapter.setMediaSliderItems(images);

        // The indicator is hidden only for exactly one page; with zero pages it stays visible.
        if (adapter.getCount() == 1) {
            binding.pageIndicator.setVisibility(View.GONE);
        }

        // The pager already starts at 0, so only a positive start position needs a jump.
        if (initialPosition > 0) {
            binding.viewPager.setCurrentItem(initialPosition);
        }

        // The listener is registered after the initial jump, so that jump is neither paused for
        // nor reported to the callback.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.pausePlayersNotInPosition(position);

                if (callback != null) {
                    callback.onScrolledToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Players are released before the view goes away. The adapter itself is kept, so a
        // recreated view rebuilds its players lazily.
        adapter.releasePlayers();
        super.onDestroyView();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImages(List<MediaSliderItem> images) {
        this.images = images;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public void initAdapter(int size) {
        adapter = new ZoomableCarouselAdapter(size);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Told the index of each page the user selects, after videos on other pages are paused.
     */
    public interface Callback {
        void onScrolledToPosition(int position);
    }
}
