/*
 * The concrete binding for item_delivery, which pushes a Delivery into its views. Bits in
 * mDirtyFlags record what has changed: setDelivery sets 0x1 and invalidateAll sets 0x2, and each
 * then requests a rebind. When the rebind runs, executeBindings takes and clears the flags under
 * the object lock. If either bit was set, it reads the company name and delivery code and passes
 * the delivery to helper functions for the amount, the image and the status chip.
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
import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery;
import mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public class ItemDeliveryBindingImpl extends ItemDeliveryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but appear in no expression are mapped here to their slots in the array
   * that mapBindings fills. The tagged views occupy slots 0 to 5, giving 8 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container_card, 6);
    sViewsWithIds.put(R.id.container_card_layout, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an 8-slot array. The private constructor then reads
    // each view from its slot; slot 0 is the root layout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (MaterialCardView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[3]
        , (RoundedImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (Chip) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags on the views from slots 0 to 5. The two id-only views in slots 6 and 7 are
    // left alone.
    this.amountText.setTag(null);
    this.dateInfoText.setTag(null);
    this.deliveryImage.setTag(null);
    this.deliveryLayout.setTag(null);
    this.deliveryStatusChip.setTag(null);
    this.deliveryTitleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass updates the views even when no delivery has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The 0x3 mask in
        // executeBindings treats both bits alike.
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
    // Returns true only for BR.delivery; any other id is ignored and reported as not set. A value
    // of another type throws ClassCastException at the cast.
    if (BR.delivery == variableId) {
      setDelivery((Delivery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelivery(@Nullable Delivery Delivery) {
    this.mDelivery = Delivery;
    synchronized(this) {
      // Setting the bit inside the lock keeps it from being lost while executeBindings reads and
      // clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.delivery);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field-change notification ever leads to a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step means a flag set after this point triggers a later
      // pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Delivery delivery = mDelivery;

    String deliveryCompanyName = null;
    String deliveryDeliveryCode = null;

    // Mask 0x3 covers both the delivery bit and the full-invalidate bit. For example, after
    // setDelivery, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the views update. With a null
    // delivery both strings stay null, the text views are set to null, and the helper functions
    // receive null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (delivery != null) {
                    // read delivery.companyName
                    deliveryCompanyName = delivery.getCompanyName();
                    // read delivery.deliveryCode
                    deliveryDeliveryCode = delivery.getDeliveryCode();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingUtilsKt.bindDeliveryTotalAmount(this.amountText, delivery);
        TextViewBindingAdapter.setText(this.dateInfoText, deliveryCompanyName);
        BindingUtilsKt.bindImage(this.deliveryImage, delivery);
        BindingUtilsKt.bindDeliveryStatus(this.deliveryStatusChip, delivery);
        TextViewBindingAdapter.setText(this.deliveryTitleText, deliveryDeliveryCode);
    }
  }
  /* flag mapping
        flag 0 (0x1L): delivery
        flag 1 (0x2L): null
    flag mapping end*/
}
