package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Binding for item_simple_news, the compact news row: author, title and date come from the item
 * as in item_news; the adapter loads the image and handles clicks on the root, itemNewsLayout.
 */
public class ItemSimpleNewsBindingImpl extends ItemSimpleNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id; slot 0 is the root and
        // slots 1 to 3 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 4);
        sViewsWithIds.put(R.id.news_image, 5);
    }

    public ItemSimpleNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: one past the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSimpleNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (mobi.ixtevan.raylibrary.customviews.CustomImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        this.itemNewsLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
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
        if (BR.myNewItem == variableId) {
            setMyNewItem((mobi.ixtevan.raylibrary.features.news.model.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyNewItem(@Nullable mobi.ixtevan.raylibrary.features.news.model.NewsItem MyNewItem) {
        this.mMyNewItem = MyNewItem;
        synchronized(this) {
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
            // Taken and cleared under the lock, so a change made while binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myNewItemAuthorName = null;
        java.lang.String myNewItemTitle = null;
        java.lang.String myNewItemFormattedDate = null;
        mobi.ixtevan.raylibrary.features.news.model.NewsItem myNewItem = mMyNewItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (myNewItem != null) {
                    // read myNewItem.getAuthorName()
                    myNewItemAuthorName = myNewItem.getAuthorName();
                    // read myNewItem.getTitle()
                    myNewItemTitle = myNewItem.getTitle();
                    // read myNewItem.getFormattedDate()
                    myNewItemFormattedDate = myNewItem.getFormattedDate();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, myNewItemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, myNewItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, myNewItemFormattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
