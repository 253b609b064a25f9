/*
 * Implements the view_scale_list binding by keeping the root LinearLayout and its TextView and
 * tracking changed inputs in a bit mask. Setters and invalidateAll set bits and request a rebind.
 * executeBindings reads and clears the mask under the same lock, then sets the root height from a
 * minutes or hours dimension and the text to the hour as HH:00, touching only the views whose
 * inputs changed.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt;

public class ViewScaleListBindingImpl extends ViewScaleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // runtime dirty flags
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects the layout's 2 views into an array; the private constructor reads index 0
   * as the root LinearLayout and index 1 as the TextView.
   */
  public ViewScaleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewScaleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Runs last, so the first executeBindings applies both values even if no setter is ever
      // called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x4 means everything is stale: executeBindings tests every view against 0x5 or 0x6,
          // and both masks include 0x4.
          mDirtyFlags = 0x4L;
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
      // Returns false for any other id so the caller knows the variable was not taken; the int
      // cast unboxes an Integer, so null throws there.
      if (BR.isMinutesScale == variableId) {
          setIsMinutesScale((Boolean) variable);
      }
      else if (BR.hour == variableId) {
          setHour((int) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsMinutesScale(@Nullable Boolean IsMinutesScale) {
      this.mIsMinutesScale = IsMinutesScale;
      synchronized(this) {
          // Bit 0x1 marks the scale flag; bits from several setter calls accumulate until the next
          // executeBindings clears them.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.isMinutesScale);
      super.requestRebind();
  }
  @Override
  public void setHour(int Hour) {
      this.mHour = Hour;
      synchronized(this) {
          // Bit 0x2 marks the hour.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.hour);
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
          // Because the copy and the reset happen under the lock, a setter that runs during this
          // pass sets fresh bits for the next pass and is not lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.Boolean isMinutesScale = mIsMinutesScale;
      int hour = mHour;
      java.lang.String stringFormatTextViewAndroidString20100 = null;
              float androidDimenIsMinutesScaleViewDimensionPixelSizeR0Dim0F = 0.0f;
              boolean safeUnboxIsMinutesScale = false;

      // 0x5 is the scale bit 0x1 or the full bit 0x4. safeUnbox turns null into false, so a null
      // flag selects grid_scale_hours.
      if ((dirtyFlags & 0x5L) != 0) {



              safeUnboxIsMinutesScale = androidx.databinding.ViewDataBinding.safeUnbox(isMinutesScale);
          if((dirtyFlags & 0x5L) != 0) {
              if(safeUnboxIsMinutesScale) {
                      dirtyFlags |= 0x10L;
              }
              else {
                      dirtyFlags |= 0x8L;
              }
          }
          if(safeUnboxIsMinutesScale) {
                  androidDimenIsMinutesScaleViewDimensionPixelSizeR0Dim0F = mboundView0.getResources().getDimension(R.dimen.grid_scale_minutes);
          }
          else {
                  androidDimenIsMinutesScaleViewDimensionPixelSizeR0Dim0F = mboundView0.getResources().getDimension(R.dimen.grid_scale_hours);
          }
      }
      if ((dirtyFlags & 0x6L) != 0) {



              // Hour 7 gives "07:00" and 13 gives "13:00".
              stringFormatTextViewAndroidString20100 = java.lang.String.format("%02d:00", hour);
      }
      if ((dirtyFlags & 0x5L) != 0) {

              // The same 0x5 test guarded the computation above, so the pixel size passed here is
              // always a looked-up dimension and never the 0.0f default.
              BindingUtilsKt.setLayoutHeight(mboundView0, androidDimenIsMinutesScaleViewDimensionPixelSizeR0Dim0F);
      }
      if ((dirtyFlags & 0x6L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatTextViewAndroidString20100);
      }
  }
}
