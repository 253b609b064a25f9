/*
 * Fills the item_visitor views from a VisitVisitorItem by the same deferred path: setters set
 * dirty bits under the instance lock and request a rebind, and executeBindings consumes the bits.
 * Only the status chip and the visitor name text are written. The barrier, initials card and text,
 * avatar and email text are only exposed as fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem;

public class ItemVisitorBindingImpl extends ItemVisitorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 7 of the eight-slot array go to views no binding writes to; slots 0 to 2 hold the
    // root layout, the name text and the status chip.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.initials_card, 4);
    sViewsWithIds.put(R.id.initials_text, 5);
    sViewsWithIds.put(R.id.visitor_avatar, 6);
    sViewsWithIds.put(R.id.visitor_email_text, 7);
  }

  /**
   * Root layout from slot 0; it has no field in ItemVisitorBinding and is used here only to clear
   * its tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Same scheme as the other bindings: 0x1 for a new visitVisitor, 0x2 for a full refresh, and -1
   * until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemVisitorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.chip.Chip) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusTitle.setTag(null);
    this.visitorNameText.setTag(null);
    setRootTag(root);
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
    // Only visitVisitor is handled, and any other id returns false; a non-VisitVisitorItem value
    // throws ClassCastException at the cast.
    if (BR.visitVisitor == variableId) {
      setVisitVisitor((VisitVisitorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item before it marks bit 0x1, notifies listeners of BR.visitVisitor and requests a
   * rebind; whatever value is stored when executeBindings runs is the one shown.
   */
  public void setVisitVisitor(@Nullable VisitVisitorItem VisitVisitor) {
    this.mVisitVisitor = VisitVisitor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visitVisitor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock keeps a setter call made mid-binding
    // from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem visitVisitor = mVisitVisitor;
    java.lang.String visitVisitorVisitorFullName = null;
    mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor visitVisitorVisitor = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (visitVisitor != null) {
        // read visitVisitor.visitor
        visitVisitorVisitor = visitVisitor.getVisitor();
      }

      // Null-safe chain: if visitVisitor or its visitor is null, fullName stays null and the name
      // text is given null.
      if (visitVisitorVisitor != null) {
        // read visitVisitor.visitor.fullName
        visitVisitorVisitorFullName = visitVisitorVisitor.getFullName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The status helper receives the whole item, which may be null, and not a derived value.
        mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitItemRequestStatus(this.statusTitle, visitVisitor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNameText, visitVisitorVisitorFullName);
    }
  }
}
