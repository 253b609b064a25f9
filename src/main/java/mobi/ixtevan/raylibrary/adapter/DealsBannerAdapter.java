/*
 * Pages deal banners in a ViewPager, one page per Deal, each showing the deal's image, title and
 * merchant. instantiateItem inflates a page, adds it to the container and returns the page view
 * itself as its key, which isViewFromObject checks by identity. destroyItem recycles that page's
 * image and removes the view. Tapping a page opens DealDetailsActivity with the deal attached.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.DealDetailsActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.rayui.FFTextView;

public class DealsBannerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Deal> bannerItems;
    /**
     * Passed as the parent when inflating so the page gets layout params from it. The page itself
     * is added to the container given to instantiateItem.
     */
    private ViewPager bannersViewPager;

    public DealsBannerAdapter(Context context, ArrayList<Deal> pItems, ViewPager viewPager) {
        mContext = context;
        bannerItems = pItems;
        bannersViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return bannerItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (object == view);
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
     * so edits to bannerItems appear.
     */
    @Override
    public int getItemPosition(Object object)   {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // attachToRoot is false because the page is added to the container explicitly below.
        View mLayout = LayoutInflater.from(mContext).inflate(R.layout.item_deal_banner, bannersViewPager, false);

        CustomImageView bannerImageView = mLayout.findViewById(R.id.imageView_banner);
        FFTextView titleTextView = mLayout.findViewById(R.id.textView_title);
        FFTextView descriptionTextView = mLayout.findViewById(R.id.textView_description);

        bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImageView.setImageUrlScaleDown(bannerItems.get(position).getImageUrl(), R.drawable.item_news_banners_placeholder);
        titleTextView.setText(bannerItems.get(position).getTitle());
        descriptionTextView.setText(bannerItems.get(position).getMerchant());

        container.addView(mLayout);

        mLayout.setOnClickListener(v -> {
            if(mContext != null) {
                Intent dealIntent = new Intent(mContext, DealDetailsActivity.class);
                // The deal is attached under the key deal, looked up again by position when the
                // tap happens.
                dealIntent.putExtra("deal", bannerItems.get(position));
                // NEW_TASK lets the start work from a context that is not an activity.
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(dealIntent);
            }
        });

        return mLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;

        try {
            // The same id as set in instantiateItem; if the lookup finds nothing, recycle is
            // skipped.
            CustomImageView bannerImageView = view.findViewById(R.id.imageView_banner);

            if(bannerImageView != null) {
                bannerImageView.recycle();
            }
            // Any exception from recycling or removal is caught and ignored, so destroyItem does
            // not throw.
            container.removeView(view);
        }catch (Exception e ) {

        }
    }
}
