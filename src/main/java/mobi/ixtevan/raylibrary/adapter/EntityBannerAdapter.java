/*
 * Pages through banner entities in a ViewPager, inflating one image-and-title page per entity and
 * reporting taps to an optional listener. instantiateItem builds each page view and returns that
 * view as the page key, which isViewFromObject compares by identity and destroyItem removes from
 * the container. A null banner list shows zero pages.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.rayui.FFTextView;

public class EntityBannerAdapter extends PagerAdapter {

	private ArrayList<Entity> entityBanners;
	private ViewPager headerPager;
	private OnCallbackListener listener;

	public EntityBannerAdapter(ArrayList<Entity> banners, ViewPager pager, OnCallbackListener listener) {
		this.entityBanners = banners;
		this.headerPager = pager;
		this.listener = listener;
	}

	public interface OnCallbackListener {
		void onEntitySelected(Entity entity);
	}

	@Override
	public int getCount() {
		return entityBanners != null ? entityBanners.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		// The pager supplies layout parameters but the view is not attached here; it is added to
		// the container explicitly before being returned.
		View myImageLayout = inflater.inflate(R.layout.item_entity_banner, headerPager, false);
		final Entity entity = entityBanners.get(position);

		CustomImageView imgHeader = myImageLayout.findViewById(R.id.header_image);
		FFTextView domainTitle = myImageLayout.findViewById(R.id.header_title);

		imgHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageHandler.loadImage(entityBanners.get(position).getImageUrl(), R.drawable.item_news_banners_placeholder,
				imgHeader);
		domainTitle.setText(entityBanners.get(position).getTitle());
		container.addView(myImageLayout);
		// With a null listener, taps do nothing.
		myImageLayout.setOnClickListener(v -> {
			if (listener != null) {
				listener.onEntitySelected(entity);
			}
		});
		return myImageLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the pager rebuild all pages on notifyDataSetChanged,
		// so a replaced banner list is redrawn.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return o == view;
	}
}
