/*
 * Supplies the pages of ImageSliderView's pager from a list of MediaSliderItem, with one inflated
 * page per item. Video items load a preview through setVideoImageUrl with a Glide listener and
 * then show a play button. Other items load through setImageUrl with a Picasso callback. In both
 * cases the progress bar is hidden when loading ends. The list and click callback are set together
 * through setImageList. Every data change rebuilds all pages because getItemPosition reports each
 * page as gone.
 */
package mobi.ixtevan.raylibrary.customviews.imageslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;
import mobi.ixtevan.raylibrary.databinding.ItemImageSliderViewBinding;

class MediaSliderAdapter extends PagerAdapter {

	private final LayoutInflater layoutInflater;
	/**
	 * The adapter's own copy of the items. getCount and instantiateItem read it, and setImageList
	 * and recycle replace or empty it.
	 */
	private final List<MediaSliderItem> images = new ArrayList<>();
	private ImageSliderView.Callback callback;

	MediaSliderAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// instantiateItem returns the page's root view as the key object, so key and view are the
		// same instance.
		return view == object;
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Returning POSITION_NONE makes the pager destroy and recreate every page on
		// notifyDataSetChanged. This is how a new list or recycle takes effect on pages already
		// shown.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		ItemImageSliderViewBinding binding = ItemImageSliderViewBinding.inflate(layoutInflater, container, false);
		MediaSliderItem item = images.get(position);

		// A null entry still yields a page, left in the layout's default state and with no click
		// listener.
		if (item != null) {
			if (item.getMediaType() == MediaType.VIDEO) {
				binding.imageView.setVisibility(View.VISIBLE);
				binding.imageView.setVideoImageUrl(item.getMediaUrl(), new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						binding.mediaErrorText.setVisibility(View.VISIBLE);
						binding.progressBar.hide();
						// Returning false lets Glide still deliver the result to its target.
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						binding.progressBar.hide();
						binding.videoViewPlay.setVisibility(View.VISIBLE);
						return false;
					}
				});

				// The callback is read when the page is built. A page made while the callback is
				// null gets no click listener.
				if (callback != null) {
					binding.videoViewPlay.setOnClickListener(view -> callback.onMediaClicked(position));
				}
			} else {
				// Non-video items show the placeholder until Picasso reports back. The image view
				// is made visible only on success; an error just hides the progress bar.
				binding.imageView.setImageUrl(images.get(position).getMediaUrl(), mobi.ixtevan.raylibrary.R.drawable.place_holder, new com.squareup.picasso.Callback() {
					@Override
					public void onSuccess() {
						binding.imageView.setVisibility(View.VISIBLE);
						binding.progressBar.hide();
					}

					@Override
					public void onError(Exception e) {
						binding.progressBar.hide();
					}
				});

				if (callback != null) {
					binding.imageView.setOnClickListener(view -> callback.onMediaClicked(position));
				}
			}
		}

		// The position tag lets ImageSliderView find the current page among the pager's children.
		binding.getRoot().setTag(position);
		container.addView(binding.getRoot());
		return binding.getRoot();
	}

	void setImageList(List<MediaSliderItem> imageList, ImageSliderView.Callback callback) {
		this.callback = callback;
		// A null or empty list returns early and keeps the previous pages, though the callback
		// assigned on the line before is still replaced.
		if (imageList == null || imageList.isEmpty()) return;
		images.clear();
		images.addAll(imageList);
		notifyDataSetChanged();
	}

	public void recycle() {
		images.clear();
		notifyDataSetChanged();
	}
}
