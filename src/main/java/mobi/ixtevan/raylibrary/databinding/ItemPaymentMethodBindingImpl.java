/*
 * Fills the payment-method row from a PaymentMethod model using dirty-flag bookkeeping.
 * setPaymentMethod or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, reads the model once and writes
 * title, info text, visibility, icon, clickability and change-button visibility. The constructor
 * maps the inflated views into an array of seven slots and triggers a first full bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, with their array slots: separator_view
     * in 5 and selected_image in 6. Slots 0 to 4 are tagged views found by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.selected_image, 6);
    }
    /**
     * The row's root ConstraintLayout, kept so its clickable state can follow the model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, indices 0 through 6, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the array differs from argument order: 4 is cardChangeText, 1 is
        // paymentImage, 3 is paymentInfoText and 2 is paymentTitleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            );
        // Clears the tags that mapBindings used to locate views, so the views can reuse their
        // tags.
        this.cardChangeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentImage.setTag(null);
        this.paymentInfoText.setTag(null);
        this.paymentTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes defaults even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bits with the single
                // invalidate bit. That bit is still covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether from the setter, an invalidate or the all-ones initial
            // value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.paymentMethod is accepted; any other id returns false and leaves state
        // untouched. A value that is not a PaymentMethod causes a ClassCastException.
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentMethod(@Nullable mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // Bit 0x1 records a model change; the lock matches the snapshot in executeBindings, so
            // concurrent setters are not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        // Schedules executeBindings instead of running it, so several changes in one frame produce
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step. Changes made during the
            // view writes set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paymentMethodEnabled = false;
        java.lang.String paymentMethodDisplayInfo = null;
        boolean paymentMethodShowChangeBtn = false;
        mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod paymentMethod = mPaymentMethod;
        java.lang.String paymentMethodTitle = null;
        boolean androidTextUtilsIsEmptyPaymentMethodDisplayInfo = false;
        int androidViewViewGONEAndroidTextUtilsIsEmptyPaymentMethodDisplayInfoViewVISIBLE = 0;

        // 0x3 means either the model changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: both booleans false and both
                // strings null.
                if (paymentMethod != null) {
                    // read paymentMethod.enabled
                    paymentMethodEnabled = paymentMethod.getEnabled();
                    // read paymentMethod.showChangeBtn
                    paymentMethodShowChangeBtn = paymentMethod.getShowChangeBtn();
                    // read paymentMethod.title
                    paymentMethodTitle = paymentMethod.getTitle();
                    // read paymentMethod.displayInfo
                    paymentMethodDisplayInfo = paymentMethod.getDisplayInfo();
                }
            // read android.text.TextUtils.isEmpty(paymentMethod.displayInfo)
            androidTextUtilsIsEmptyPaymentMethodDisplayInfo = android.text.TextUtils.isEmpty(paymentMethodDisplayInfo);
            // Records the chosen branch in the local flag copy only: 0x8 for empty info, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextUtilsIsEmptyPaymentMethodDisplayInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(paymentMethod.displayInfo) ? View.GONE : View.VISIBLE
                androidViewViewGONEAndroidTextUtilsIsEmptyPaymentMethodDisplayInfoViewVISIBLE = ((androidTextUtilsIsEmptyPaymentMethodDisplayInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a displayInfo of "" or null makes isEmpty true and hides the info text with
        // GONE, while "Visa 4242" leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.cardChangeText, paymentMethodShowChangeBtn);
            // A disabled method, or no model at all, makes the whole row non-clickable.
            this.mboundView0.setClickable(paymentMethodEnabled);
            // Receives the model itself, which can be null, not a value derived from it.
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.setPaymentTypeIcon(this.paymentImage, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoText, paymentMethodDisplayInfo);
            this.paymentInfoText.setVisibility(androidViewViewGONEAndroidTextUtilsIsEmptyPaymentMethodDisplayInfoViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTitleText, paymentMethodTitle);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(paymentMethod.displayInfo) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(paymentMethod.displayInfo) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
