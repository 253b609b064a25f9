/*
 * Implements the item_coworking_past binding by copying fields of a MyBooking into the row's
 * views. setMyBooking stores the booking, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the dirty bits under the object
 * lock and reads the status, resource, capacity, name and image URL with null checks. It pushes
 * them through the binding adapters, so either dirty bit refreshes every bound view.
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

public class ItemCoworkingPastBindingImpl extends ItemCoworkingPastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots after the tagged views:
        // capacity_icon at 6 and date_time_icon at 7, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capacity_icon, 6);
        sViewsWithIds.put(R.id.date_time_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoworkingPastBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by slot; the private
        // constructor then reads the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoworkingPastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.capacity.setTag(null);
        this.dateTimeText.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusChip.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because this marks everything dirty;
                // executeBindings treats 0x2 like a change of myBooking through the 0x3 mask.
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
        // Returns false for any variable id other than myBooking, so callers can tell this layout
        // does not declare it.
        if (BR.myBooking == variableId) {
            setMyBooking((mobi.ixtevan.raylibrary.features.coworking.model.MyBooking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBooking(@Nullable mobi.ixtevan.raylibrary.features.coworking.model.MyBooking MyBooking) {
        this.mMyBooking = MyBooking;
        synchronized(this) {
            // The flag is OR-ed in under the lock so that a pending invalidateAll bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myBooking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step. A setMyBooking that arrives during
        // binding sets a fresh bit and requests another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myBookingResourceCapacity = 0;
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking myBookingResource = null;
        java.lang.String stringValueOfMyBookingResourceCapacity = null;
        java.lang.String myBookingResourceName = null;
        mobi.ixtevan.raylibrary.features.coworking.model.MyBooking myBooking = mMyBooking;
        mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus myBookingBookingStatus = null;
        java.lang.String myBookingResourceImageUrl = null;

        // Both bit 0 (myBooking) and bit 1 (invalidateAll) require reading the booking afresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myBooking != null) {
                    // read myBooking.bookingStatus
                    myBookingBookingStatus = myBooking.getBookingStatus();
                    // read myBooking.resource
                    myBookingResource = myBooking.getResource();
                }


                // With no booking or no resource, capacity stays 0 and the name and image URL stay
                // null. For example, a null booking shows "0" in capacity, while a resource with
                // capacity 12 shows "12".
                if (myBookingResource != null) {
                    // read myBooking.resource.capacity
                    myBookingResourceCapacity = myBookingResource.getCapacity();
                    // read myBooking.resource.name
                    myBookingResourceName = myBookingResource.getName();
                    // read myBooking.resource.imageUrl
                    myBookingResourceImageUrl = myBookingResource.getImageUrl();
                }


                // read String.valueOf(myBooking.resource.capacity)
                stringValueOfMyBookingResourceCapacity = java.lang.String.valueOf(myBookingResourceCapacity);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity, stringValueOfMyBookingResourceCapacity);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingPastDayTime(this.dateTimeText, myBooking);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.bindImage(this.image, myBookingResourceImageUrl);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindStatus(this.statusChip, myBookingBookingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, myBookingResourceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
