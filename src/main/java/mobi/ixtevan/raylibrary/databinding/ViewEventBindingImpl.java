/*
 * Writes an Event's colors and text into the event card views. setEvent stores the event, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. When the rebind runs,
 * executeBindings takes and clears the flags, then applies the card color, inner background, text
 * and text color if either bit was set. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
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
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event;

public class ViewEventBindingImpl extends ViewEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are found by id and placed in slots 3 to 5 of the six-slot
    // bindings array; slots 0 to 2 hold the tagged card, inner layout and text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_adjust, 3);
    sViewsWithIds.put(R.id.delete_icon_image, 4);
    sViewsWithIds.put(R.id.bottom_adjust, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ViewEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of six views, which the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: the super constructor takes bottomAdjust, cardView, deleteIconImage,
    // textView and topAdjust, so slots 5, 0, 4, 2 and 3 are passed in that order.
    super(bindingComponent, root, 0
      , (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TouchableImageView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TouchableImageView) bindings[3]
      );
    // The tags used to locate these views are cleared once the references are held.
    this.cardView.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView.setTag(null);
    // Marks the root so the binding can be recovered from that view later.
    setRootTag(root);
    // Forces a first full bind, so the views are filled even if setEvent is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: bit 0x2 alone is enough for executeBindings to rerun everything.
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
    // Only the event variable belongs to this layout; any other id returns false so the caller
    // knows it was not applied.
    if (BR.event == variableId) {
      setEvent((Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x1 records that the event changed; it is ORed in so a pending invalidate bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.event);
    // Schedules executeBindings instead of updating the views at once, so several changes before
    // the next pass are applied together.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Built with zero local fields, so no observable fields are tracked and field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together so a setter running in the meantime sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int eventTextColor = 0;
    int eventBorderColor = 0;
    java.lang.String eventText = null;
    int eventBackgroundColor = 0;
    mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event event = mEvent;

    // Mask 0x3 covers both the event bit and the invalidate bit; after setEvent the flags are 0x1,
    // and 0x1 & 0x3 is nonzero, so the fields are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null event the defaults stay: colors 0 and text null, which clears the text and
        // makes every color fully transparent.
        if (event != null) {
          // read event.textColor
          eventTextColor = event.getTextColor();
          // read event.borderColor
          eventBorderColor = event.getBorderColor();
          // read event.text
          eventText = event.getText();
          // read event.backgroundColor
          eventBackgroundColor = event.getBackgroundColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The card itself takes the border color, while the event's background color is wrapped in a
      // ColorDrawable for the inner layout.
      this.cardView.setCardBackgroundColor(eventBorderColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(eventBackgroundColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, eventText);
      this.textView.setTextColor(eventTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): null
    flag mapping end*/
}
