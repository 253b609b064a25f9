/*
 * Binds a booking-details screen to two variables, a booking and a view model, and keeps its views
 * in step with them. A setter or a LiveData change ORs a bit into the dirty mask and requests a
 * rebind. executeBindings then takes and clears that mask, reads only the data groups that
 * changed, and pushes text, images and visibility into the views. The bits are 0x1 for the loading
 * LiveData, 0x2 for the booking, 0x4 for the view model and 0x8 for a full refresh. Each write
 * block tests a mask built from these bits, so setting one variable only refreshes the views that
 * depend on it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class FragmentBookingDetailsBindingImpl extends FragmentBookingDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, placed at slots 25 to 34 of the bindings
     * array after the 25 bound views at slots 0 to 24; the 35 passed to mapBindings must cover all
     * of these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.capacity_icon, 26);
        sViewsWithIds.put(R.id.location_icon, 27);
        sViewsWithIds.put(R.id.nested_scroll_view, 28);
        sViewsWithIds.put(R.id.dates_layout, 29);
        sViewsWithIds.put(R.id.date_label_text, 30);
        sViewsWithIds.put(R.id.total_price_label_text, 31);
        sViewsWithIds.put(R.id.note_label_text, 32);
        sViewsWithIds.put(R.id.confirm_layout, 33);
        sViewsWithIds.put(R.id.cancel_button, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Containers with no id, reachable only through their bindings slots (23 and 7); they fade out
     * together with the main content while the loading overlay is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the inflated tree and fills a 35-slot array: tagged views by their tag
     * index, and id-only views through sViewsWithIds.
     */
    public FragmentBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which the loading LiveData uses as local
        // field 0. Each cast below takes the slot the layout assigned to that view, so a slot
        // mismatch would hand the base class the wrong view or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags from the bound views now that mapBindings has found them, so
        // their tags are free for other use.
        this.bookedByLabelText.setTag(null);
        this.bookedByValueText.setTag(null);
        this.capacity.setTag(null);
        this.coworkingLayout.setTag(null);
        this.dateValueText.setTag(null);
        this.icPaymentMethod.setTag(null);
        this.image.setTag(null);
        this.loadingProgress.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.notesLabelText.setTag(null);
        this.notesValueText.setTag(null);
        this.paymentMethodLayout.setTag(null);
        this.paymentMethodText.setTag(null);
        this.seatLabelText.setTag(null);
        this.seatValueText.setTag(null);
        this.statusChip.setTag(null);
        this.timeLabelText.setTag(null);
        this.timeValueText.setTag(null);
        this.title.setTag(null);
        this.titleLabelText.setTag(null);
        this.titleValueText.setTag(null);
        this.totalPriceValueText.setTag(null);
        // Tags the root with this binding, so a later lookup for the binding from the root view
        // returns this instance.
        setRootTag(root);
        // The first bind must compute every view. invalidateAll marks everything dirty and
        // schedules it, before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in, because 0x8 is part of every write mask (0xa, 0xc and
     * 0xd), so all three blocks run on the next pass. The field starts with all bits set, so
     * bindings are pending even before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidate and the
     * next executeBindings, which clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than myBooking and viewModel, so callers can detect
     * a variable this layout does not declare. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myBooking == variableId) {
            setMyBooking((mobi.ixtevan.raylibrary.features.coworking.model.MyBooking) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0xa, so a new booking refreshes the booking-derived texts and
     * visibility and leaves the view-model views alone.
     */
    @Override
    public void setMyBooking(@Nullable mobi.ixtevan.raylibrary.features.coworking.model.MyBooking MyBooking) {
        this.mMyBooking = MyBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myBooking);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0xc and 0xd, so a new view model refreshes its flag-driven visibility
     * and also re-registers the loading LiveData it exposes.
     */
    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes changes from observed fields by their local slot; slot 0 is the loading LiveData
     * registered in executeBindings, and any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 makes the next pass run only the 0xd
        // block, since the 0xc and 0xa blocks need bits 0x4, 0x8 or 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: read the changed inputs into locals, then write them to views grouped
     * by the same masks. Each value is computed once even when several views use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that lands during the writes sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myBookingNote = null;
        int myBookingNoteIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String myBookingResourceCategoryLocationName = null;
        boolean viewModelHasSubResource = false;
        boolean myBookingTitleIsEmpty = false;
        java.lang.String stringValueOfMyBookingResourceCapacity = null;
        boolean myBookingNoteIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = false;
        mobi.ixtevan.raylibrary.features.coworking.model.MyBooking myBooking = mMyBooking;
        java.lang.String myBookingTitle = null;
        java.lang.String myBookingResourceName = null;
        int myBookingTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean notViewModelIsFree = false;
        mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel ViewModel = mViewModel;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory myBookingResourceCategory = null;
        boolean notViewModelIsDailyBooking = false;
        int myBookingResourceCapacity = 0;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation myBookingResourceCategoryLocation = null;
        boolean viewModelIsFree = false;
        boolean viewModelIsDailyBooking = false;
        boolean viewModelIsInvited = false;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus myBookingBookingStatus = null;
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking myBookingResource = null;
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        java.lang.String myBookingResourceImageUrl = null;
        int viewModelIsInvitedViewVISIBLEViewGONE = 0;
        java.lang.String myBookingUserFullName = null;

        // Mask 0xa: the booking was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null booking, every booking local keeps its default. Note and title count
                // as empty, so their rows become GONE, and the capacity text becomes "0".
                if (myBooking != null) {
                    // read myBooking.note
                    myBookingNote = myBooking.getNote();
                    // read myBooking.resource
                    myBookingResource = myBooking.getResource();
                    // read myBooking.userFullName
                    myBookingUserFullName = myBooking.getUserFullName();
                    // read myBooking.title
                    myBookingTitle = myBooking.getTitle();
                    // read myBooking.bookingStatus
                    myBookingBookingStatus = myBooking.getBookingStatus();
                }


                // read TextUtils.isEmpty(myBooking.note)
                myBookingNoteIsEmpty = TextUtils.isEmpty(myBookingNote);
                // read TextUtils.isEmpty(myBooking.title)
                myBookingTitleIsEmpty = TextUtils.isEmpty(myBookingTitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(myBookingNoteIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(myBookingTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Each step of the resource, category and location chain is null-checked. A
                // missing resource gives capacity 0, shown as "0", and null name and image url; a
                // capacity of 12 is shown as "12".
                if (myBookingResource != null) {
                    // read myBooking.resource.capacity
                    myBookingResourceCapacity = myBookingResource.getCapacity();
                    // read myBooking.resource.category
                    myBookingResourceCategory = myBookingResource.getCategory();
                    // read myBooking.resource.name
                    myBookingResourceName = myBookingResource.getName();
                    // read myBooking.resource.imageUrl
                    myBookingResourceImageUrl = myBookingResource.getImageUrl();
                }
                // read String.valueOf(myBooking.resource.capacity)
                stringValueOfMyBookingResourceCapacity = java.lang.String.valueOf(myBookingResourceCapacity);


                if (myBookingResourceCategory != null) {
                    // read myBooking.resource.category.location
                    myBookingResourceCategoryLocation = myBookingResourceCategory.getLocation();
                }


                if (myBookingResourceCategoryLocation != null) {
                    // read myBooking.resource.category.location.name
                    myBookingResourceCategoryLocationName = myBookingResourceCategoryLocation.getName();
                }
                // read TextUtils.isEmpty(myBooking.note) ? View.GONE : View.VISIBLE
                myBookingNoteIsEmptyViewGONEViewVISIBLE = ((myBookingNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(myBooking.title) ? View.GONE : View.VISIBLE
                myBookingTitleIsEmptyViewGONEViewVISIBLE = ((myBookingTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd: the loading value changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


            // The view-model flags are read only for bits 0x4 or 0x8. A pure loading change (0x1)
            // skips them, which is safe because the 0xc write block is skipped too.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves all four flags false. That hides the booked-by rows
                    // and the seat rows and shows the payment and time rows.
                    if (ViewModel != null) {
                        // read ViewModel.free
                        viewModelIsFree = ViewModel.isFree();
                        // read ViewModel.dailyBooking
                        viewModelIsDailyBooking = ViewModel.isDailyBooking();
                        // read ViewModel.invited
                        viewModelIsInvited = ViewModel.isInvited();
                        // read ViewModel.hasSubResource()
                        viewModelHasSubResource = ViewModel.hasSubResource();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsInvited) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !ViewModel.free
                    notViewModelIsFree = !viewModelIsFree;
                    // read !ViewModel.dailyBooking
                    notViewModelIsDailyBooking = !viewModelIsDailyBooking;
                    // read ViewModel.invited ? View.VISIBLE : View.GONE
                    viewModelIsInvitedViewVISIBLEViewGONE = ((viewModelIsInvited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (ViewModel != null) {
                    // read ViewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = ViewModel.getShowLoadingOverlay();
                }
            // Moves the slot-0 observer to the current view model's LiveData, or drops it when the
            // view model or its LiveData is null. This must run on every view-model change, or
            // updates from the old object would keep marking bit 0x1.
            updateLiveDataRegistration(0, viewModelShowLoadingOverlay);
            // A null LiveData or a null value unboxes to false through safeUnbox. The screen then
            // counts as not loading: content is shown and the progress bar hidden.
            if(viewModelShowLoadingOverlay != null) {
                // read ViewModel.showLoadingOverlay.getValue()
                viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoadingOverlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoadingOverlay.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue;
        }
        // Booked-by rows switch directly between VISIBLE and GONE. The payment, seat and time rows
        // go through the project's fade helper instead.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bookedByLabelText.setVisibility(viewModelIsInvitedViewVISIBLEViewGONE);
            this.bookedByValueText.setVisibility(viewModelIsInvitedViewVISIBLEViewGONE);
            // Payment details show only when the booking is not free.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.paymentMethodLayout, notViewModelIsFree);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.seatLabelText, viewModelHasSubResource);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.seatValueText, viewModelHasSubResource);
            // The time rows show only for bookings that are not daily.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.timeLabelText, notViewModelIsDailyBooking);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.timeValueText, notViewModelIsDailyBooking);
        }
        // Pushes every booking-derived value; TextViewBindingAdapter.setText only updates a view
        // when its text actually differs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookedByValueText, myBookingUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacity, stringValueOfMyBookingResourceCapacity);
            // These helpers receive the whole booking, which may be null, and derive the shown
            // text or icon from it themselves.
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingDay(this.dateValueText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethodIcon(this.icPaymentMethod, myBooking);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.bindImage(this.image, myBookingResourceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, myBookingResourceCategoryLocationName);
            // Label and value share one visibility, so an empty note hides both rows together; the
            // same holds for the title pair below.
            this.notesLabelText.setVisibility(myBookingNoteIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesValueText, myBookingNote);
            this.notesValueText.setVisibility(myBookingNoteIsEmptyViewGONEViewVISIBLE);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethodType(this.paymentMethodText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingSubResourceInfo(this.seatValueText, myBooking);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindStatus(this.statusChip, myBookingBookingStatus);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookingTime(this.timeValueText, myBooking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, myBookingResourceName);
            this.titleLabelText.setVisibility(myBookingTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleValueText, myBookingTitle);
            this.titleValueText.setVisibility(myBookingTitleIsEmptyViewGONEViewVISIBLE);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentInfo(this.totalPriceValueText, myBooking);
        }
        // The loading flag drives two opposite states: the progress bar fades in while the content
        // layout and the two unnamed containers fade out, and the reverse when loading ends.
        if ((dirtyFlags & 0xdL) != 0) {

            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.coworkingLayout, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.mboundView23, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.mboundView7, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingOverlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
