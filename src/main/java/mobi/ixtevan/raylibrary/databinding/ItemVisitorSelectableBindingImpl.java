/*
 * Writes a Visitor's full name into the item_visitor_selectable row. Setting the visitor or
 * calling invalidateAll marks dirty bits under the instance lock and requests a rebind.
 * executeBindings then clears the bits and updates the name text; the icon and avatar are left
 * untouched.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor;

public class ItemVisitorSelectableBindingImpl extends ItemVisitorSelectableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon and avatar, which no binding writes to, take slots 2 and 3 of the four-slot array;
    // slot 0 is the root and slot 1 the name text.
    sViewsWithIds.put(R.id.visitor_icon, 2);
    sViewsWithIds.put(R.id.visitor_avatar, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemVisitorSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVisitorSelectableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0, with onFieldChange returning false, means edits inside a Visitor
    // after it is set do not refresh the row; only setVisitor or invalidateAll does.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (mobi.ixtevan.raylibrary.customviews.CustomImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.displayNameText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2, so the first executeBindings writes the name even before any
    // setVisitor.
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
    // Only BR.visitor is handled, and other ids return false; a value of another type fails the
    // cast with ClassCastException.
    if (BR.visitor == variableId) {
      setVisitor((Visitor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisitor(@Nullable Visitor Visitor) {
    this.mVisitor = Visitor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visitor);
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
      // Snapshotting and zeroing the flags under the lock lets a setVisitor call made during
      // binding schedule a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor visitor = mVisitor;
    java.lang.String visitorFullName = null;

    // After setVisitor (flags 0x1, and 0x1 & 0x3 = 1) the name is re-read; a null visitor leaves
    // visitorFullName null, and null is passed to the text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (visitor != null) {
        // read visitor.fullName
        visitorFullName = visitor.getFullName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, visitorFullName);
    }
  }
}
