/*
 * Concrete binding for item_news_banner that copies a NewsItem's title, and its banner's url, into
 * two text views. Changes are tracked in the bit mask mDirtyFlags: bit 0x1 is set when the item
 * changes and bit 0x2 when everything is invalidated. Each setter or invalidation also requests a
 * rebind. When executeBindings runs, it takes and clears the mask under the object lock, reads the
 * item, and writes both texts if either bit was set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.news.model.NewsItem;
import mobi.ixtevan.raylibrary.features.news.model.NewsItemBanners;

public class ItemNewsBannerBindingImpl extends ItemNewsBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the three bound
        // views (slots 0 to 2): layout goes in slot 3 and image_view in slot 4, giving 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }

    public ItemNewsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (CustomImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags of the expression-bound views once they have been located.
        this.bannerCard.setTag(null);
        this.newsTitle.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings fills the texts even before any item is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myBannerItem == variableId) {
            // Any id other than BR.myBannerItem leaves the binding untouched and returns false.
            setMyBannerItem((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyBannerItem(@Nullable NewsItem MyBannerItem) {
        this.mMyBannerItem = MyBannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myBannerItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock, so a setter that runs during binding sets a
            // fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        String myBannerItemTitle = null;
        NewsItemBanners myBannerItemBanner = null;
        String bannerUrl = null;
        NewsItem myBannerItem = mMyBannerItem;

        // Mask 0x3 covers both flags. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, so with a null item both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myBannerItem != null) {
                    // read myBannerItem.banner
                    myBannerItemBanner = myBannerItem.getBanner();
                    // read myBannerItem.title
                    myBannerItemTitle = myBannerItem.getTitle();
                }


                // A null item or a null banner leaves bannerUrl null, which clears sourceText.
                if (myBannerItemBanner != null) {
                    // read myBannerItem.banner.url
                    bannerUrl = myBannerItemBanner.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.newsTitle, myBannerItemTitle);
            TextViewBindingAdapter.setText(this.sourceText, bannerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBannerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
