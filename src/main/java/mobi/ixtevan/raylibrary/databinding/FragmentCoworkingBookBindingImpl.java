/*
 * Keeps the views of a coworking booking screen in step with a BookViewModel and sends title and
 * notes edits back into it. Each of the view model's ten observed LiveData values, the view model
 * itself and a full refresh owns one bit in the shared mDirtyFlags mask. A LiveData change or a
 * new view model sets its bit and asks for a rebind. executeBindings then takes and clears the
 * mask, re-reads and re-registers only the sources whose bits are set, and pushes the results into
 * the views that depend on them. Two inverse listeners run the other way, copying the text of the
 * title and notes fields into their MutableLiveData, and that change in turn marks its own bit.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * Every method that touches mDirtyFlags locks on this instance. That lets LiveData callbacks,
 * setViewModel and executeBindings update and read the mask as one consistent value.
 */
public class FragmentCoworkingBookBindingImpl extends FragmentCoworkingBookBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have an id but no binding expression into slots 24 to 43 of the bindings
        // array. Slots 0 to 23 belong to views that are bound to expressions. The constructor
        // casts each slot to a fixed view type, so a slot number here must match its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.nested_scroll_view, 25);
        sViewsWithIds.put(R.id.coworking_card, 26);
        sViewsWithIds.put(R.id.capacity_image, 27);
        sViewsWithIds.put(R.id.calendar_frame, 28);
        sViewsWithIds.put(R.id.coworking_title, 29);
        sViewsWithIds.put(R.id.title_input, 30);
        sViewsWithIds.put(R.id.workspaces_label_text, 31);
        sViewsWithIds.put(R.id.select_workplace_input, 32);
        sViewsWithIds.put(R.id.dates_layout, 33);
        sViewsWithIds.put(R.id.date_label_text, 34);
        sViewsWithIds.put(R.id.invitees_title, 35);
        sViewsWithIds.put(R.id.fab_add_invitees, 36);
        sViewsWithIds.put(R.id.add_invitees, 37);
        sViewsWithIds.put(R.id.recycler_invitees, 38);
        sViewsWithIds.put(R.id.notes_view, 39);
        sViewsWithIds.put(R.id.note_label_text, 40);
        sViewsWithIds.put(R.id.notes_input, 41);
        sViewsWithIds.put(R.id.booking_fields_recycler, 42);
        sViewsWithIds.put(R.id.payment_view, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout and the two editable fields are kept as private fields of this class. The
     * inverse listeners and executeBindings use the fields directly.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText titleEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText notesEditText;
    // two-way binding listeners
    private androidx.databinding.InverseBindingListener titleInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the title field. It reads the current text and stores it in
        // viewModel.title. Nothing is written when there is no view model or its title LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            String titleInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read when the edit happens, not when the listener was attached. A view
            // model swapped in later through setViewModel therefore receives the edits without the
            // watcher being attached again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(((java.lang.String) (titleInputTextString)));
                }
            }
        }
    };
    /**
     * Mirrors the title listener for the notes field. It copies the notes text into
     * viewModel.getNotes() when the view model and that LiveData are both non-null, which later
     * sets flag 0x80.
     */
    private androidx.databinding.InverseBindingListener notesInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNotes().getValue()
            String notesInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEditText);
            // localize variables for thread safety
            // viewModel.getNotes()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNotes() != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;

            // Checks for null in the same order as the title listener, so an edit made before any
            // view model is set is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {

                    viewModelNotes.setValue(((java.lang.String) (notesInputTextString)));
                }
            }
        }
    };

    public FragmentCoworkingBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 is the size of the bindings array: slots 0 to 23 hold the bound views and the 20
        // id-only views from sViewsWithIds fill slots 24 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentCoworkingBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots this binding observes, 0 to 9. It has to match
        // the cases in onFieldChange and the ids passed to updateLiveDataRegistration. The casts
        // that follow depend on the order of the base constructor's parameters, so reordering them
        // puts views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[42]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (mobi.ixtevan.raylibrary.view.RayToolbar) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags that the bound views carried in the layout, now that mapBindings has
        // found each of them.
        this.bookBtn.setTag(null);
        this.bookMethodText.setTag(null);
        this.bookingMode.setTag(null);
        this.bookmarkImage.setTag(null);
        this.capacityText.setTag(null);
        this.coworkingImage.setTag(null);
        this.inviteesLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.locationText.setTag(null);
        // Slot 0 always holds the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 10 and 18 are the title and notes edit texts. The two inverse listeners read these
        // private fields when text changes.
        this.titleEditText = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.titleEditText.setTag(null);
        this.notesEditText = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.notesEditText.setTag(null);
        this.payDropDownIcon.setTag(null);
        this.paymentLayout.setTag(null);
        this.priceText.setTag(null);
        this.selectDateInput.setTag(null);
        this.selectDateText.setTag(null);
        this.selectTimeInput.setTag(null);
        this.selectTimeText.setTag(null);
        this.selectWorkspaceText.setTag(null);
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.unitText.setTag(null);
        this.workspacesLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets flag 0x800, so the first executeBindings runs every block, including the one-time
        // setup under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which drops any bits already pending. Nothing is lost,
                // because 0x800 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a rebind. The views are not updated until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether a single LiveData changed or a full refresh
            // is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id returns false and
        // leaves the state alone. A value of the wrong type for viewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 0x400. The field itself is written outside the
     * lock, and only the flag update is locked.
     */
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings. A new view model therefore
            // causes every LiveData to be read and registered again and every view to be updated.
            // A null view model leaves all values at their defaults and stops observing the old
            // LiveData.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding, through the base class, that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, the
        // title LiveData is registered in slot 1, so case 1 routes its change to
        // onChangeViewModelTitle, which sets bit 0x2. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPaymentMethod((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 7 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCoworking((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking>) object, fieldId);
            case 9 :
                return onChangeViewModelSubResource((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelEndDate, int fieldId) {
        // Only a change of the whole value, BR._all, marks the bit. Any other field id returns
        // false, so no rebind follows. The nine handlers below follow the same pattern, each with
        // its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> ViewModelEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPaymentMethod(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> ViewModelSelectedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoworking(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> ViewModelCoworking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubResource(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource> ViewModelSubResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy of the mask decides which values are read and which views are updated in
        // this pass.
        long dirtyFlags = 0;
        // Taking the mask and clearing it inside one lock means a change that lands during this
        // pass sets a fresh bit. That bit leads to another pass, so the change is neither lost nor
        // dropped by the clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel viewModel = mViewModel;
        // viewModel.endDate
        androidx.lifecycle.LiveData<java.util.Date> viewModelEndDate = null;
        // viewModel.getEndDate().getValue()
        java.util.Date viewModelEndDateGetValue = null;
        // viewModel.date
        androidx.lifecycle.LiveData<java.util.Date> viewModelDate = null;
        // viewModel.date.getValue()
        java.util.Date viewModelDateGetValue = null;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.hasSubResources()
        java.lang.Boolean hasSubResources = null;
        // viewModel.isFree()
        boolean isFree = false;
        // !isFree
        boolean isFreeNot = false;
        // viewModel.isDailyBooking()
        boolean isDailyBooking = false;
        // !isDailyBooking
        boolean isDailyBookingNot = false;
        // viewModel.hideTitle()
        boolean hideTitle = false;
        // !hideTitle
        boolean hideTitleNot = false;
        // viewModel.showInvitees()
        boolean showInvitees = false;
        // viewModel.event
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event> viewModelEvent = null;
        // viewModel.event.getValue()
        mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event viewModelEventGetValue = null;
        // viewModel.showLoadingOverlay
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        // viewModel.showLoadingOverlay.getValue()
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        // !safeUnbox(viewModel.showLoadingOverlay.getValue())
        boolean isLoadingNot = false;
        // viewModel.getSelectedPaymentMethod()
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod> viewModelSelectedPaymentMethod = null;
        // viewModel.getSelectedPaymentMethod().getValue()
        mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod viewModelSelectedPaymentMethodGetValue = null;
        // viewModel.getTotalPrice()
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalPrice = null;
        // viewModel.getTotalPrice().getValue()
        java.lang.Double viewModelTotalPriceGetValue = null;
        // safeUnbox(viewModel.getTotalPrice().getValue())
        double totalPrice = 0.0;
        // viewModel.getCoworking()
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.Coworking> viewModelCoworking = null;
        // viewModel.getCoworking().getValue()
        mobi.ixtevan.raylibrary.features.coworking.model.Coworking viewModelCoworkingGetValue = null;
        // viewModel.getCoworking().getName()
        java.lang.String viewModelCoworkingName = null;
        // viewModel.getCoworking().getImageUrl()
        java.lang.String viewModelCoworkingImageUrl = null;
        // viewModel.getCoworking().getLocationDescription()
        java.lang.String viewModelCoworkingLocationDescription = null;
        // viewModel.getCoworking().getCapacity()
        int viewModelCoworkingCapacity = 0;
        // String.valueOf(viewModel.getCoworking().getCapacity())
        java.lang.String viewModelCoworkingCapacityString = null;
        // viewModel.isFree(), read together with the payment values
        boolean viewModelIsFree = false;
        // !viewModel.isFree()
        boolean viewModelIsFreeNot = false;
        // viewModel.getNotes()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        // viewModel.getNotes().getValue()
        java.lang.String viewModelNotesGetValue = null;
        // viewModel.getSubResource()
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource> viewModelSubResource = null;
        // viewModel.getSubResource().getValue()
        mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource viewModelSubResourceGetValue = null;

        // 0xfff covers all twelve bits, so this test fails only when the mask was zero and there
        // is nothing to recompute.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc41L) != 0) {

                    // With a null view model both LiveData references stay null. The registrations
                    // below then stop observing, and bindBookDate receives two null dates.
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Swaps the LiveData watched in each slot for the one just read, so observers
                    // follow a replaced view model or LiveData.
                    updateLiveDataRegistration(0, viewModelEndDate);
                    updateLiveDataRegistration(6, viewModelDate);

                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateGetValue = viewModelEndDate.getValue();
                    }
                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // These five values come from plain getters, not LiveData, so nothing observes them.
            // They are read again only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xC00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSubResources()
                        hasSubResources = viewModel.hasSubResources();
                        // read viewModel.isFree()
                        isFree = viewModel.isFree();
                        // read viewModel.isDailyBooking()
                        isDailyBooking = viewModel.isDailyBooking();
                        // read viewModel.hideTitle()
                        hideTitle = viewModel.hideTitle();
                        // read viewModel.showInvitees()
                        showInvitees = viewModel.showInvitees();
                    }
                // read !isFree
                isFreeNot = !isFree;
                // read !isDailyBooking
                isDailyBookingNot = !isDailyBooking;
                // read !hideTitle
                hideTitleNot = !hideTitle;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // viewModel.event is the value bindBookTime shows in selectTimeText. Only bits 0x4,
            // 0x400 and 0x800 refresh it.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.event
                        viewModelEvent = viewModel.getEvent();
                    }
                    updateLiveDataRegistration(2, viewModelEvent);

                    if (viewModelEvent != null) {
                        // read viewModel.event.getValue()
                        viewModelEventGetValue = viewModelEvent.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. While showLoadingOverlay has no value,
            // isLoadingNot is true and the book button, payment icon and date input stay enabled.
            // Only a value of true disables them.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingOverlay
                        viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                    }
                    updateLiveDataRegistration(3, viewModelShowLoadingOverlay);

                    if (viewModelShowLoadingOverlay != null) {
                        // read viewModel.showLoadingOverlay.getValue()
                        viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                    }


                // read !safeUnbox(viewModel.showLoadingOverlay.getValue())
                isLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);
            }
            // 0xd30 joins selectedPaymentMethod (0x10), totalPrice (0x20), coworking (0x100),
            // 0x400 and 0x800. For example, a new total price sets only 0x20: this block reads all
            // four values, but 0x20 & 0xd00 and 0x20 & 0xc00 are both zero, so the coworking
            // details and viewModelIsFreeNot stay unset. In the apply phase, only
            // bindTotalBookPrice on the book button runs.
            if ((dirtyFlags & 0xd30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedPaymentMethod()
                        viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                        // read viewModel.isFree()
                        viewModelIsFree = viewModel.isFree();
                        // read viewModel.getTotalPrice()
                        viewModelTotalPrice = viewModel.getTotalPrice();
                        // read viewModel.getCoworking()
                        viewModelCoworking = viewModel.getCoworking();
                    }
                    // The three LiveData from this block are registered in slots 4, 5 and 8, which
                    // line up with the onFieldChange cases that set 0x10, 0x20 and 0x100.
                    updateLiveDataRegistration(4, viewModelSelectedPaymentMethod);
                    updateLiveDataRegistration(5, viewModelTotalPrice);
                    updateLiveDataRegistration(8, viewModelCoworking);

                            if (viewModelSelectedPaymentMethod != null) {
                                // read viewModel.getSelectedPaymentMethod().getValue()
                                viewModelSelectedPaymentMethodGetValue = viewModelSelectedPaymentMethod.getValue();
                            }
                            if (viewModelTotalPrice != null) {
                                // read viewModel.getTotalPrice().getValue()
                                viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                            }
                            if (viewModelCoworking != null) {
                                // read viewModel.getCoworking().getValue()
                                viewModelCoworkingGetValue = viewModelCoworking.getValue();
                            }


                    // read safeUnbox(viewModel.getTotalPrice().getValue())
                    totalPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalPriceGetValue);

                // The coworking details are extracted only when the coworking value, the view
                // model or the full refresh bit changed. With a null coworking value the strings
                // stay null and the capacity stays 0, so capacityText shows "0".
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModelCoworkingGetValue != null) {
                            // read viewModel.getCoworking().getName()
                            viewModelCoworkingName = viewModelCoworkingGetValue.getName();
                            // read viewModel.getCoworking().getImageUrl()
                            viewModelCoworkingImageUrl = viewModelCoworkingGetValue.getImageUrl();
                            // read viewModel.getCoworking().getLocationDescription()
                            viewModelCoworkingLocationDescription = viewModelCoworkingGetValue.getLocationDescription();
                            // read viewModel.getCoworking().getCapacity()
                            viewModelCoworkingCapacity = viewModelCoworkingGetValue.getCapacity();
                        }


                    // read String.valueOf(viewModel.getCoworking().getCapacity())
                    viewModelCoworkingCapacityString = java.lang.String.valueOf(viewModelCoworkingCapacity);
                }
                if ((dirtyFlags & 0xc00L) != 0) {

                        // read !viewModel.isFree()
                        viewModelIsFreeNot = !viewModelIsFree;
                }
            }
            // Notes are registered in slot 7, so an edit that goes through
            // notesInputTextAttrChanged comes back here as bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotes()
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateLiveDataRegistration(7, viewModelNotes);

                    if (viewModelNotes != null) {
                        // read viewModel.getNotes().getValue()
                        viewModelNotesGetValue = viewModelNotes.getValue();
                    }
                }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubResource()
                        viewModelSubResource = viewModel.getSubResource();
                    }
                    updateLiveDataRegistration(9, viewModelSubResource);

                    if (viewModelSubResource != null) {
                        // read viewModel.getSubResource().getValue()
                        viewModelSubResourceGetValue = viewModelSubResource.getValue();
                    }
            }
        }
        // apply the values to the views
        if ((dirtyFlags & 0xc08L) != 0) {

            // The book button, the payment drop-down icon and the date input are enabled only
            // while the loading overlay value is not true.
            this.bookBtn.setEnabled(isLoadingNot);
            // Passes the raw Boolean, which may be null, rather than isLoadingNot, so the progress
            // bar follows the overlay value directly.
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.loadingProgress, viewModelShowLoadingOverlayGetValue);
            this.payDropDownIcon.setEnabled(isLoadingNot);
            this.selectDateInput.setEnabled(isLoadingNot);
        }
        if ((dirtyFlags & 0xd30L) != 0) {

                // The book button text depends on the coworking value, total price, free flag and
                // selected payment method. For that reason the mask covers the bits of all the
                // LiveData among them.
                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindTotalBookPrice(this.bookBtn, viewModelCoworkingGetValue, totalPrice, viewModelIsFree, viewModelSelectedPaymentMethodGetValue);
        }
        // Needs only the payment method bit 0x10 and the view model bits. The "---" string is
        // passed to bindPaymentMethod together with the selected method.
        if ((dirtyFlags & 0xC10L) != 0) {

                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindPaymentMethod(this.bookMethodText, viewModelSelectedPaymentMethodGetValue, "---");
        }
        // This block runs only on a full refresh, which includes construction, not on
        // setViewModel. The chip state and the two text watchers are therefore applied once each
        // time everything is invalidated.
        if ((dirtyFlags & 0x800L) != 0) {

                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setChipColorState(this.bookingMode, mobi.ixtevan.raylibrary.utils.kotlin.ColorState.DEFAULT);
            // Attaches the title inverse listener as the after-change callback of the text
            // watcher, with no other callbacks. Each keystroke then flows through
            // titleInputTextAttrChanged into viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesInputTextAttrChanged);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookmarkStatusImage(this.bookmarkImage, viewModelCoworkingGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityText, viewModelCoworkingCapacityString);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.bindImage(this.coworkingImage, viewModelCoworkingImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelCoworkingLocationDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCoworkingName);
        }
        // Every value here comes from an unobserved getter, so these visibilities change only
        // after setViewModel or invalidateAll. priceText and the payment views both hide when the
        // booking is free, because the two negations read the same isFree() getter in separate
        // blocks.
        if ((dirtyFlags & 0xC00L) != 0) {

                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.inviteesLayout, showInvitees);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.payDropDownIcon, viewModelIsFreeNot);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.paymentLayout, viewModelIsFreeNot);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.priceText, isFreeNot);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.selectTimeInput, isDailyBookingNot);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.selectTimeText, isDailyBookingNot);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.titleView, hideTitleNot);
            // bindResourceUnit takes the free flag from the payment block and the daily-booking
            // flag from the getter block. Both are fresh here, since 0xC00 triggers both reads.
            mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindResourceUnit(this.unitText, viewModelIsFree, isDailyBooking);
            mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.workspacesLayout, hasSubResources);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // This write also happens after the view model's title changes because of the
                // user's own typing, so the same text comes back through the inverse listener's
                // loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEditText, viewModelNotesGetValue);
        }
        // 0xd10 leaves out the total price bit 0x20, so the price line ignores total price changes
        // and follows the coworking, payment method, view model and full refresh bits.
        if ((dirtyFlags & 0xd10L) != 0) {

                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindResourcePrice(this.priceText, viewModelCoworkingGetValue, viewModelIsFree, viewModelSelectedPaymentMethodGetValue);
        }
        if ((dirtyFlags & 0xc41L) != 0) {

                // Receives both dates from the 0xc41 block, either of which may be null when the
                // view model or its LiveData is absent.
                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookDate(this.selectDateText, viewModelDateGetValue, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // Looks up the select_time string from the view's resources on every pass and
                // passes it with the current event value.
                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookTime(this.selectTimeText, viewModelEventGetValue, this.selectTimeText.getResources().getString(R.string.select_time));
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // Passes the current sub-resource, which may be null, together with the
                // select_designated_spot string resource.
                mobi.ixtevan.raylibrary.features.coworking.utils.BindingUtilsKt.bindBookWorkspace(this.selectWorkspaceText, viewModelSubResourceGetValue, this.selectWorkspaceText.getResources().getString(R.string.select_designated_spot));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.event
        flag 3 (0x8L): viewModel.showLoadingOverlay
        flag 4 (0x10L): viewModel.selectedPaymentMethod
        flag 5 (0x20L): viewModel.totalPrice
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.notes
        flag 8 (0x100L): viewModel.coworking
        flag 9 (0x200L): viewModel.subResource
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
