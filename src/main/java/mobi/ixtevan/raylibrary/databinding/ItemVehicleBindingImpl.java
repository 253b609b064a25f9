/*
 * Shows a Vehicle's details, plate number and color in three text views through the data binding
 * runtime. setVehicle stores the object, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags under the object lock, reads the three
 * strings and writes them to the views. The constructor marks everything dirty, so the first pass
 * writes all texts even if no vehicle was set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle;

public class ItemVehicleBindingImpl extends ItemVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 4 and 5. Slot 0 is the root, and
        // slots 1 to 3 are the text views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_icon, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size and must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.colorText.setTag(null);
        this.makeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x2 alone forces a full pass,
                // because it lies inside the 0x3 mask checked in executeBindings.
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
        // Only BR.vehicle is accepted and any other id returns false. A non-Vehicle value for it
        // throws ClassCastException at the cast.
        if (BR.vehicle == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the constructor passes 0), so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock: a setVehicle that runs afterwards sets its bit
        // again and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleVehicleDetails = null;
        java.lang.String vehiclePlateNum = null;
        java.lang.String vehicleColor = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle vehicle = mVehicle;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // written; with no vehicle set, all three get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vehicle != null) {
                    // read vehicle.vehicleDetails
                    vehicleVehicleDetails = vehicle.getVehicleDetails();
                    // read vehicle.plateNum
                    vehiclePlateNum = vehicle.getPlateNum();
                    // read vehicle.color
                    vehicleColor = vehicle.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, vehicleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeText, vehicleVehicleDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, vehiclePlateNum);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
