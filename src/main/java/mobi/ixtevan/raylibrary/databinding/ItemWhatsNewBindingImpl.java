/*
 * Concrete binding for item_whats_new: it maps the layout's four views by index, tracks pending
 * changes in a dirty-flag word, and in executeBindings copies the WhatsNew item's title, icon and
 * description into the title text, icon image and description text. setItem and invalidateAll each
 * set a flag bit and request a rebind. The rebind reads and clears the flags under the object's
 * lock and only then writes to the views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;

public class ItemWhatsNewBindingImpl extends ItemWhatsNewBinding {

    /**
     * Both are null because the layout has no included layouts and no views mapped by plain ID;
     * mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views: index 0 is the card root, 1 the icon, 2 the title
        // and 3 the description, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapping, so they are cleared once the views
        // are held in fields.
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that later bind calls can return the existing
        // binding for it.
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings writes the views even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit (flag 1); because it lies inside the 0x3L mask,
                // executeBindings still writes all three views, using 0 resource IDs and a null
                // description while item is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind has been requested but executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other ID leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((mobi.ixtevan.raylibrary.whats_new.WhatsNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobi.ixtevan.raylibrary.whats_new.WhatsNew Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as dirty; notifyPropertyChanged then informs BR.item observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and reset under the lock, so a setItem that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitle = 0;
        int itemIcon = 0;
        mobi.ixtevan.raylibrary.whats_new.WhatsNew item = mItem;
        java.lang.String itemDescription = null;

        // Mask 0x3L covers both the item bit and the catch-all bit; after setItem alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults remain: 0 for the title and icon resources and
                // null for the description.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDescription);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setImageResource(this.iconImage, itemIcon);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setTextResource(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
