/*
 * Keeps the coworking time-picker layout in step with a TimePickerViewModel by reading four of its
 * LiveData values and passing them to binding adapter functions for the info texts, the time and
 * period texts, the confirm button and the loading progress. Each trigger only sets a bit in
 * mDirtyFlags and asks for a rebind: setViewModel sets 0x10, invalidateAll sets 0x20, and a
 * LiveData change routed through onFieldChange sets one of 0x1 to 0x8. executeBindings later takes
 * and clears those bits under the lock, re-reads and re-registers only the LiveData whose mask
 * matches, then updates only the views fed by them.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

public class   FragmentCoworkingTimePickBindingImpl extends FragmentCoworkingTimePickBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * 7 to 12. Slot 0 is the root, and slots 1 to 6 are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.slot_available_text, 8);
        sViewsWithIds.put(R.id.slot_not_available_text, 9);
        sViewsWithIds.put(R.id.event_grid_view, 10);
        sViewsWithIds.put(R.id.confirm_card, 11);
        sViewsWithIds.put(R.id.payment_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoworkingTimePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, so it must stay above the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCoworkingTimePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3. The casts pass array slots in the
        // order of the parent constructor's view parameters, so a wrong slot lands in the wrong
        // field or fails the cast.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.DraggableEventGridListView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.addSlotInfoText.setTag(null);
        this.bookPeriodTotalText.setTag(null);
        this.bookTimeText.setTag(null);
        this.confirmButton.setTag(null);
        this.infoText.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets 0x20, which every read mask below contains, so the first executeBindings pass reads
        // and applies all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops other pending bits, which loses nothing because 0x20
        // alone selects every read and apply block.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no included child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. A value of another type throws ClassCastException in the
        // cast, and any other id returns false so the caller knows the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel ViewModel) {
        // Null is allowed; every getter read in executeBindings is then skipped and each adapter
        // receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four read masks, so each LiveData is fetched again from the new model
            // and its registration moves to the new object.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks observing this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true means a bit was set and the base class requests a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoworking((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking>) object, fieldId);
            case 1 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCoworkingLocation((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its own bit, 0x1 for id 0 up to 0x8 for id 3. It does so only
     * when the change arrives as BR._all, the id LiveData changes use; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelCoworking(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> ViewModelCoworking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> ViewModelEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoworkingLocation(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation> ViewModelCoworkingLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking viewModelCoworkingGetValue = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> viewModelCoworking = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> viewModelEvent = null;
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event viewModelEventGetValue = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation> viewModelCoworkingLocation = null;
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation viewModelCoworkingLocationGetValue = null;

        // 0x31 is coworking 0x1 plus view model 0x10 plus full invalidate 0x20. For example, if
        // only the event changed the flags are 0x2, and 0x2 & 0x31 is 0, so coworking is neither
        // re-read nor re-bound.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coworking
                    viewModelCoworking = viewModel.getCoworking();
                }
                // Runs even when the LiveData is null, so observer id 0 always follows whatever
                // the current model returns.
                updateLiveDataRegistration(0, viewModelCoworking);


                if (viewModelCoworking != null) {
                    // read viewModel.coworking.getValue()
                    viewModelCoworkingGetValue = viewModelCoworking.getValue();
                }
        }
        // 0x32 combines the event bit 0x2 with 0x10 and 0x20.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.event
                    viewModelEvent = viewModel.getEvent();
                }
                // Id 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelEvent);


                if (viewModelEvent != null) {
                    // read viewModel.event.getValue()
                    viewModelEventGetValue = viewModelEvent.getValue();
                }
        }
        // 0x34 combines the loading-overlay bit 0x4 with 0x10 and 0x20; the Boolean stays null
        // when the model or its LiveData is null.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showLoadingOverlay
                    viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                }
                updateLiveDataRegistration(2, viewModelShowLoadingOverlay);


                if (viewModelShowLoadingOverlay != null) {
                    // read viewModel.showLoadingOverlay.getValue()
                    viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                }
        }
        // 0x38 combines the location bit 0x8 with 0x10 and 0x20.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coworkingLocation
                    viewModelCoworkingLocation = viewModel.getCoworkingLocation();
                }
                updateLiveDataRegistration(3, viewModelCoworkingLocation);


                if (viewModelCoworkingLocation != null) {
                    // read viewModel.coworkingLocation.getValue()
                    viewModelCoworkingLocationGetValue = viewModelCoworkingLocation.getValue();
                }
        }
        // Each apply block reuses the mask of its read block, so a view is only updated in a pass
        // that freshly read its value; otherwise the local would still be null.
        if ((dirtyFlags & 0x38L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindAddSlotInfo(this.addSlotInfoText, viewModelCoworkingLocationGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One event value feeds three adapters: the period text, the time text (with the
            // literal as an extra argument), and the confirm button.
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookPeriod(this.bookPeriodTotalText, viewModelEventGetValue);
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookTime(this.bookTimeText, viewModelEventGetValue, "-- : --");
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindEnableConfirmTime(this.confirmButton, viewModelEventGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindTimePickerInfo(this.infoText, viewModelCoworkingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the possibly null Boolean straight to setFadeVisible.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coworking
        flag 1 (0x2L): viewModel.event
        flag 2 (0x4L): viewModel.showLoadingOverlay
        flag 3 (0x8L): viewModel.coworkingLocation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
