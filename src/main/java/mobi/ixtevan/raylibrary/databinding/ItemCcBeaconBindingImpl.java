/*
 * Binds one RayBeacon to a control center card: the door name becomes text, and the beacon state
 * drives the door icon, its background, a loading animation and the inner layout. A pin image
 * receives the whole beacon. setItem or setVariable stores the beacon, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock, reads the name and state (null for both when the beacon is null) and then calls each
 * adapter. Either bit causes all six updates.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconState;

public class ItemCcBeaconBindingImpl extends ItemCcBeaconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no includes are used, so mapBindings fills all seven slots from
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Needs its own reference because it receives bindBeaconLayoutState and the base class does
     * not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Pin image, bound to the whole item rather than to its state.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemCcBeaconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCcBeaconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.doorIcon.setTag(null);
        this.doorName.setTag(null);
        this.lottieProgressBar.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.topIconBackground.setTag(null);
        setRootTag(root);
        // The card starts with a pending rebind, so null values are applied before any beacon is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits; 0x2 alone is enough for executeBindings to run all
                // updates.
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
        if (BR.item == variableId) {
            setItem((mobi.ixtevan.raylibrary.object.RayBeacon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobi.ixtevan.raylibrary.object.RayBeacon Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a fresh binding holds 0x2; setItem ORs in 0x1, giving 0x3, and the next
            // pass clears both at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside a RayBeacon do
        // not rebind; setItem has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a setItem call made during the
            // updates from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localDisplayName = null;
        BeaconState localState = null;
        // field variables
        mobi.ixtevan.raylibrary.object.RayBeacon item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

            if(item != null) {
                // read item.displayName
                localDisplayName = item.getDisplayName();
                // read item.state
                localState = item.getState();
            }
            else {
                localDisplayName = null;
                localState = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobi.ixtevan.raylibrary.features.control_center.utils.BindingUtilsKt.bindDoorState(this.doorIcon, localState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorName, localDisplayName);
            mobi.ixtevan.raylibrary.features.control_center.utils.BindingUtilsKt.bindDoorStateLottie(this.lottieProgressBar, localState);
            mobi.ixtevan.raylibrary.features.control_center.utils.BindingUtilsKt.bindBeaconLayoutState(this.mboundView1, localState);
            // item is passed even when null, so the adapter receives the null itself.
            mobi.ixtevan.raylibrary.features.control_center.utils.BindingUtilsKt.bindShouldShowPin(this.mboundView6, item);
            mobi.ixtevan.raylibrary.features.control_center.utils.BindingUtilsKt.bindDoorStateBackground(this.topIconBackground, localState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
