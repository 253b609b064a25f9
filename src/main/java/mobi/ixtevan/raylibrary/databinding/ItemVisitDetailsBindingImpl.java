/*
 * Fills the views of item_visit_details from a VisitItem and defers the work until bindings
 * execute. A long of dirty flags, guarded by the instance lock, links the steps. setVisit and
 * invalidateAll set bits and ask for a rebind, and hasPendingBindings reports whether any bit is
 * set. executeBindings then takes and clears the bits before it writes the status chip and both
 * date texts.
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
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem;

public class ItemVisitDetailsBindingImpl extends ItemVisitDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives the two title views, which no binding writes to, slots 4 and 5 in the six-slot array
    // that mapBindings fills; slots 0 to 3 hold the root and the three bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.visit_start_title, 4);
    sViewsWithIds.put(R.id.visit_end_title, 5);
  }

  /**
   * Bit 0x1 marks a new visit and bit 0x2 a full refresh; starting at -1 sets every bit until the
   * constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemVisitDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVisitDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0, with onFieldChange returning false, means changes made inside a
    // VisitItem after it is set do not refresh the row; only setVisit or invalidateAll does.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.Chip) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.statusTitle.setTag(null);
    this.visitEndDate.setTag(null);
    this.visitLayout.setTag(null);
    this.visitStartDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops 0x1; this has no effect because executeBindings
        // treats either bit the same.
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
    // Only the visit variable is handled, and any other id returns false; a value that is not a
    // VisitItem fails the cast with ClassCastException.
    if (BR.visit == variableId) {
      setVisit((VisitItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisit(@Nullable VisitItem Visit) {
    this.mVisit = Visit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visit);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter call made during binding leaves a
    // fresh bit and a new rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String visitEndDateVisitItemEndDateFormatted = null;
    mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem visit = mVisit;
    java.lang.String visitStartDateVisitItemStartDateFormatted = null;

    // The mask 0x3 covers both bits, so setVisit alone (flags 0x1, and 0x1 & 0x3 = 1) is enough to
    // re-read the dates; a null visit leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (visit != null) {
          // read visit.endDateFormatted
          visitEndDateVisitItemEndDateFormatted = visit.getEndDateFormatted();
          // read visit.startDateFormatted
          visitStartDateVisitItemStartDateFormatted = visit.getStartDateFormatted();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The chip helper gets the visit itself, which may be null, while the two date texts get
        // the strings read above.
        mobi.ixtevan.raylibrary.features.visitor_management.utils.BindingUtilsKt.bindVisitItemRequestStatus(this.statusTitle, visit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitEndDate, visitEndDateVisitItemEndDateFormatted);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitStartDate, visitStartDateVisitItemStartDateFormatted);
    }
  }
}
