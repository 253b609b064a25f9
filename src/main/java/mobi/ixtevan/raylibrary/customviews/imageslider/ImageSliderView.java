/*
 * Wraps a ViewPager and its page indicator in one view that shows a swipeable row of media items.
 * init inflates the layout and attaches a MediaSliderAdapter, which owns the item list and builds
 * each page. setImages passes the list and the click callback to that adapter. getCurrentImageView
 * finds the visible page by the position tag the adapter puts on it. recycle resets the pager,
 * indicator and adapter together.
 */
package mobi.ixtevan.raylibrary.customviews.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ViewImagesSliderBinding;

public class ImageSliderView extends ConstraintLayout {
	private ViewImagesSliderBinding binding;
	private MediaSliderAdapter adapter;

	public ImageSliderView(Context context) {
		super(context);
		init();
	}

	public ImageSliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ImageSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = ViewImagesSliderBinding.inflate(LayoutInflater.from(getContext()), this, true);
		adapter = new MediaSliderAdapter(getContext());
		binding.viewPager.setAdapter(adapter);
		binding.pageIndicator.setViewPager(binding.viewPager);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setImages(List<MediaSliderItem> images, Callback callback) {
		adapter.setImageList(images, callback);
	}

	public void toggleIndicatorVisibility(boolean isVisible) {
		binding.pageIndicator.setVisibility(isVisible ? VISIBLE : GONE);
	}

	public void scrollToPosition(int position) {
		// Negative positions, such as -1 for no selection, are ignored. Any other value is passed
		// to the pager as is.
		if (position > -1) {
			binding.viewPager.setCurrentItem(position);
		}
	}

	public ImageView getCurrentImageView() {
		try {
			// The pager's children are not in page order, so the current page is found by the
			// position tag the adapter gives each page.
			return binding.viewPager.findViewWithTag(binding.viewPager.getCurrentItem()).findViewById(R.id.imageView);
		} catch (Exception e) {
			// Any failure ends in null rather than an exception. For instance, no page may carry
			// the current position's tag yet, so findViewWithTag returns null.
			return null;
		}
	}

	public void recycle() {
		// Pages are removed and the adapter is set again so the pager and indicator drop their old
		// pages before the adapter empties its list.
		binding.viewPager.removeAllViews();
		binding.viewPager.setAdapter(adapter);
		binding.pageIndicator.setViewPager(binding.viewPager);
		adapter.recycle();
	}

	public interface Callback {
		void onMediaClicked(int position);
	}

}
