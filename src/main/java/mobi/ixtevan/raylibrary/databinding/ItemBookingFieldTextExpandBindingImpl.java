/*
 * Binds one BookingField to an expandable row showing a title, an info text, an info icon and an
 * icon title. Setting the field through setBookingField or setVariable sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * bits under the object lock. It then reads the four values from the field, or null and zero when
 * the field is null, and pushes them to the views. Either bit leads to the same full update, so
 * any change redraws all four views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * The Text expandable field
 */
public class ItemBookingFieldTextExpandBindingImpl extends ItemBookingFieldTextExpandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 5, 6 and 7 in the array
        // that mapBindings fills, and no included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_layout, 5);
        sViewsWithIds.put(R.id.expand_icon_image, 6);
        sViewsWithIds.put(R.id.booking_field_expandable, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingFieldTextExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, 0 to 7, and slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBookingFieldTextExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags drops the markers used to find the bound views, so the views can
        // hold other tags later.
        this.bookingFieldText.setTag(null);
        this.contentIconImage.setTag(null);
        this.expandTitleText.setTag(null);
        this.iconTitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a pending rebind makes the first pass show null values even before any
        // BookingField is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced; bit 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only the bookingField variable id is accepted; any other id returns false and leaves
        // state untouched.
        if (BR.bookingField == variableId) {
            setBookingField((mobi.ixtevan.raylibrary.features.coworking.model.BookingField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingField(@Nullable mobi.ixtevan.raylibrary.features.coworking.model.BookingField BookingField) {
        this.mBookingField = BookingField;
        synchronized(this) {
            // Example: after construction the bits are 0x2; setting a field ORs in 0x1, giving
            // 0x3, and one executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookingField);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter that runs during the view
        // updates sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localTitle = null;
        int localInfoIcon = 0;
        Spannable localInfo = null;
        String localInfoIconTitle = null;
        // field variables
        mobi.ixtevan.raylibrary.features.coworking.model.BookingField bookingField = mBookingField;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null field clears both texts and passes icon 0 to the icon adapter.
            if(bookingField != null) {
                // read bookingField.title
                localTitle = bookingField.getTitle();
                // read bookingField.infoIcon
                localInfoIcon = bookingField.getInfoIcon();
                // read bookingField.info
                localInfo = bookingField.getInfo();
                // read bookingField.infoIconTitle
                localInfoIconTitle = bookingField.getInfoIconTitle();
            }
            else {
                localTitle = null;
                localInfoIcon = 0;
                localInfo = null;
                localInfoIconTitle = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingFieldText, localInfo);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingInfoImage(this.contentIconImage, localInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandTitleText, localTitle);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingInfoIconTitle(this.iconTitleText, localInfoIconTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingField
        flag 1 (0x2L): null
    flag mapping end*/
}
