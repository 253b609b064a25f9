/*
 * Concrete binding for item_news that writes a NewsItem's author name, formatted date and title
 * into three text views. Setting the item or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later swaps the mask to zero under the lock, reads the three
 * strings once, and sets the texts when either tracked bit was set. A null item clears all three
 * texts.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_layout, news_image_card and news_image have ids but no expressions, so they take
        // slots 4 to 6 after the four bound views in slots 0 to 3, giving 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.news_image_card, 5);
        sViewsWithIds.put(R.id.news_image, 6);
    }

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the constructor parameters: 1 is the author, 4 the content layout,
        // 3 the date, 6 the image, 5 the card, 0 the root layout and 2 the title.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (CustomImageView) bindings[6]
            , (MaterialCardView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting from the 0x2 bit guarantees one full pass even if setMyNewItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it, so the all-ones starting value
                // of the field does not last past construction.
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
        if (BR.myNewItem == variableId) {
            // A value that is not a NewsItem makes this cast throw ClassCastException.
            setMyNewItem((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyNewItem(@Nullable NewsItem MyNewItem) {
        this.mMyNewItem = MyNewItem;
        synchronized(this) {
            // Bit 0x1 records an item change, and notifyPropertyChanged then informs observers of
            // BR.myNewItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myNewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myNewItemFormattedDate = null;
        String myNewItemAuthorName = null;
        String myNewItemTitle = null;
        NewsItem myNewItem = mMyNewItem;

        // Example: after setMyNewItem the mask is at least 0x1, and 0x1 & 0x3 = 1, so the getters
        // run and all three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myNewItem != null) {
                    // read myNewItem.formattedDate
                    myNewItemFormattedDate = myNewItem.getFormattedDate();
                    // read myNewItem.authorName
                    myNewItemAuthorName = myNewItem.getAuthorName();
                    // read myNewItem.title
                    myNewItemTitle = myNewItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.authorText, myNewItemAuthorName);
            TextViewBindingAdapter.setText(this.dateText, myNewItemFormattedDate);
            TextViewBindingAdapter.setText(this.titleText, myNewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
