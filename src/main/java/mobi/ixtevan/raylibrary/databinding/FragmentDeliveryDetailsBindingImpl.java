/*
 * Concrete binding for the delivery details layout. It finds all 23 views in one pass into a
 * bindings array and hands them to the superclass, then keeps pending work in a bit mask of dirty
 * flags. Setters and LiveData callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask under a lock and refreshes only the view groups whose bits are set.
 * One group is driven by the delivery, the other by the view model's showLoadingOverlay LiveData,
 * which is observed through registration slot 0. Bit 0x8 is set by invalidateAll and is included
 * in both group masks, so it forces a full refresh.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentDeliveryDetailsBindingImpl extends FragmentDeliveryDetailsBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views located by id to their slots in the bindings array; the
        // constructor reads slots 16 to 22 for the toolbar, card and title texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.container_card, 17);
        sViewsWithIds.put(R.id.payment_title_text, 18);
        sViewsWithIds.put(R.id.from_title_text, 19);
        sViewsWithIds.put(R.id.details_title_text, 20);
        sViewsWithIds.put(R.id.location_title_text, 21);
        sViewsWithIds.put(R.id.received_on_title_text, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 23 entries, slots 0 to 22, using
        // the id table above for slots 16 and up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to view follows the id table; for example, bindings[17] is the card because
        // container_card was put at 17. The count of 1 matches the single LiveData registered in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (mobi.ixtevan.raylibrary.utils.RoundedImageView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[16]
            );
        // Views that carry binding expressions have their tags cleared after mapping, so the tag
        // is free for other use.
        this.contentLayout.setTag(null);
        this.deliveryImage.setTag(null);
        this.deliveryStatusChip.setTag(null);
        this.deliveryTitleText.setTag(null);
        this.detailsValueText.setTag(null);
        this.fromValueText.setTag(null);
        this.handoverMessageTitleText.setTag(null);
        this.handoverMessageValueText.setTag(null);
        this.loadingProgress.setTag(null);
        this.locationValueText.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which has no public field of its own.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentValueText.setTag(null);
        this.pickedUpOnTitleText.setTag(null);
        this.pickedUpOnValueText.setTag(null);
        this.receivedOnValueText.setTag(null);
        this.showThisIdText.setTag(null);
        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first frame gets every value bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks tested in executeBindings (0xa and 0xd), so one
                // invalidate refreshes the delivery views and the loading views alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the check is locked because setters and
            // callbacks change the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.delivery == variableId) {
            setDelivery((mobi.ixtevan.raylibrary.features.delivery.model.Delivery) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelivery(@Nullable mobi.ixtevan.raylibrary.features.delivery.model.Delivery Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new delivery rebinds the delivery views; 0x2 &
            // 0xd is 0, so the loading views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delivery);
        super.requestRebind();
    }
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new view model re-reads showLoadingOverlay and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the slot passed to updateLiveDataRegistration for showLoadingOverlay;
        // other slots are not in use.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // Only a change of the whole value (BR._all) marks bit 0x1 and returns true, which asks
        // for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock means a setter that runs during the bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingOverlayGet = null;
        // The variables are read once into locals, so one pass uses a single consistent delivery
        // and view model.
        mobi.ixtevan.raylibrary.features.delivery.model.Delivery delivery = mDelivery;
        java.lang.String deliveryDeviceAddress = null;
        // Defaults to false, but it is only passed to a view when the 0xd group runs, and that
        // group always recomputes it first.
        java.lang.Boolean contentViewContainerIsNotLoadingOverlayGet = false;
        mobi.ixtevan.raylibrary.features.delivery.model.DeliveryDevice deliveryDevice = null;
        java.lang.String deliveryHandoverMessage = null;
        java.lang.String deliveryPickedUpOnFormatted = null;
        java.lang.String deliveryDeliveryCode = null;
        java.lang.String deliveryDetails = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel viewModel = mViewModel;
        java.lang.String deliveryCompanyName = null;
        java.lang.String deliveryReceivedOnFormatted = null;

        // 0xa is the delivery bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null delivery every string stays null, and the text views below are set
                // to null.
                if (delivery != null) {
                    // read delivery.device
                    deliveryDevice = delivery.getDevice();
                    // read delivery.handoverMessage
                    deliveryHandoverMessage = delivery.getHandoverMessage();
                    // read delivery.pickedUpOnFormatted
                    deliveryPickedUpOnFormatted = delivery.getPickedUpOnFormatted();
                    // read delivery.deliveryCode
                    deliveryDeliveryCode = delivery.getDeliveryCode();
                    // read delivery.details
                    deliveryDetails = delivery.getDetails();
                    // read delivery.companyName
                    deliveryCompanyName = delivery.getCompanyName();
                    // read delivery.receivedOnFormatted
                    deliveryReceivedOnFormatted = delivery.getReceivedOnFormatted();
                }


                // The address is reached through the device, so a delivery without a device binds
                // a null location text.
                if (deliveryDevice != null) {
                    // read delivery.device.address
                    deliveryDeviceAddress = deliveryDevice.getAddress();
                }
        }
        // 0xd covers the overlay value 0x1, the view model 0x4 and full refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model the LiveData stays null, so the registration below is cleared
                // rather than kept on an old model's LiveData.
                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                // Must run before the value is read so later posts to this LiveData trigger
                // onFieldChange through slot 0.
                updateLiveDataRegistration(0, viewModelShowLoadingOverlay);


                // safeUnbox turns a missing value into false. For example, a null view model gives
                // a null value, so content is shown and the progress bar gets null.
                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGet = viewModelShowLoadingOverlay.getValue();
                }

                // read !viewModel.showLoadingOverlay.getValue()
                contentViewContainerIsNotLoadingOverlayGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGet);
        }
        // Same mask as above: the loading views change only when the overlay value, the view model
        // or a full refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {

            // Content and progress get opposite states, so one fades in while the other fades out.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.contentLayout, contentViewContainerIsNotLoadingOverlayGet);
            // The raw Boolean is passed through, so the adapter receives null when there is no
            // value.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGet);
        }
        // Delivery views are written only when the delivery or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            // The image, status chip, amount and visibility adapters take the whole delivery,
            // which may be null, rather than a single field.
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindImage(this.deliveryImage, delivery);
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryStatus(this.deliveryStatusChip, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTitleText, deliveryDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsValueText, deliveryDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromValueText, deliveryCompanyName);
            // Title and value of the handover message go through the same adapter with the same
            // delivery, so both get the same visibility.
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryHideHandoverMessage(this.handoverMessageTitleText, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handoverMessageValueText, deliveryHandoverMessage);
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryHideHandoverMessage(this.handoverMessageValueText, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationValueText, deliveryDeviceAddress);
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryTotalAmount(this.paymentValueText, delivery);
            // The picked-up-on title and value share one adapter call each, so the row shows or
            // hides as a unit.
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryHidePickedUpOn(this.pickedUpOnTitleText, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedUpOnValueText, deliveryPickedUpOnFormatted);
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindDeliveryHidePickedUpOn(this.pickedUpOnValueText, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivedOnValueText, deliveryReceivedOnFormatted);
            // Visibility of the show-this-id text depends on the delivery, just like the other
            // rows.
            mobi.ixtevan.raylibrary.features.delivery.utils.BindingUtilsKt.bindShowThisCodeVisibility(this.showThisIdText, delivery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingOverlay
        flag 1 (0x2L): delivery
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
