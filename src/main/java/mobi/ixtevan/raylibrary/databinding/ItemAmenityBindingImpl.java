/*
 * Implements the amenity item binding. It maps the layout's views into four slots and tracks what
 * changed in a small set of dirty bits. setAmenity and invalidateAll set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under a lock, then pushes the amenity
 * into the icon and title views through shared binding helpers. The asterisk text is found by id
 * and never written to.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity;
import mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt;

public class ItemAmenityBindingImpl extends ItemAmenityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only asterix_text is registered by id, mapped to slot 3. The root, icon and title fill slots
    // 0 to 2 through the layout's binding tags, which matches the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.asterix_text, 3);
  }

  public ItemAmenityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4 views; that length has to cover the highest slot index, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAmenityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // These tags were used only to find the views while mapping. Clearing them leaves the views'
    // tags free for other code.
    this.container.setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for invalidate everything. It replaces any pending bits, so the next
        // executeBindings refreshes both bound views whether or not an amenity is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means views still show outdated values. The check runs under the same lock
        // that setters and executeBindings use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the amenity variable belongs to this layout. Any other id returns false so the caller
    // knows it was not handled.
    if (BR.amenity == variableId) {
      setAmenity((Amenity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmenity(@Nullable Amenity Amenity) {
    this.mAmenity = Amenity;
    synchronized(this) {
      // Bit 0x1 records that the amenity changed. The OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amenity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset together, so a setAmenity that runs during the binding pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Amenity amenity = mAmenity;
    // 0x3 covers both bits. For example, flags 0x2 after construction and 0x1 after setAmenity
    // both lead to the two helper calls, even when amenity is null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtilsKt.bindAmenityIconToImage(this.iconImage, amenity);
      BindingUtilsKt.bindAmenityToText(this.titleText, amenity);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): amenity
      flag 1 (0x2L): null
    flag mapping end*/
}
