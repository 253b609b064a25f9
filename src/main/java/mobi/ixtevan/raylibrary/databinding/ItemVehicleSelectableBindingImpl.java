/*
 * Shows a Vehicle's full name in the display-name text of the selectable vehicle item, using the
 * same dirty-flag cycle as the other item bindings. setVehicle raises bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the flags under the lock before writing the text.
 * The icon and avatar are only exposed as handles and are never written here.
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

public class ItemVehicleSelectableBindingImpl extends ItemVehicleSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icon and avatar have ids but no expression, so they take slots 2 and 3. Slot 0 is the
        // root and slot 1 is the name text, found by its binding tag.
        sViewsWithIds.put(R.id.vehicle_icon, 2);
        sViewsWithIds.put(R.id.visitor_avatar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (mobi.ixtevan.raylibrary.customviews.CustomImageView) bindings[3]
            );
        this.displayNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the name is written even when setVehicle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which the 0x3 mask still accepts as a change.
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
        // Any id other than BR.vehicle leaves the binding unchanged and returns false.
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
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // vehicle.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleFullName = null;
        mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle vehicle = mVehicle;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vehicle the name stays null and null is passed to setText, replacing
                // the previous vehicle's name.
                if (vehicle != null) {
                    // read vehicle.fullName
                    vehicleFullName = vehicle.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, vehicleFullName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
