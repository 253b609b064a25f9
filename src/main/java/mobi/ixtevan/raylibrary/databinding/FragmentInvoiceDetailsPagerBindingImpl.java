/*
 * Binds the invoice details pager layout to an InvoiceDetailsViewModel. The constructor maps the
 * inflated view tree into typed fields, and executeBindings pushes view-model values into those
 * views. A change can come from setViewModel, from the observed invoice LiveData or from the
 * showLoadingOverlay SingleLiveEvent (through onFieldChange). Each one sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes a copy of the bits and clears them under the
 * object lock, and recomputes only the groups of views whose inputs those bits cover. The
 * loading-overlay value controls most visibility, and it also decides whether the discount, terms
 * and bill-to checks on the view model run at all.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.BR;
import mobi.ixtevan.raylibrary.R;

/**
 * The stored dirty bits mean: 0x1 the invoice changed, 0x2 the overlay changed, 0x4 the view model
 * was replaced, and 0x8 a full invalidation. Bits 0x10 through 0x200 are only ever set on the
 * local copy inside executeBindings, where they pick branches of the overlay condition.
 */
public class FragmentInvoiceDetailsPagerBindingImpl extends FragmentInvoiceDetailsPagerBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * into the bindings array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_layout goes into slot 45, the last of the 46 slots the public constructor
        // allocates.
        sViewsWithIds.put(R.id.header_layout, 45);
    }
    /**
     * Root ScrollView from slot 0; the base class has no field for it, so it is held only here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root view and fills a 46-element array (slots 0 to 45) with the views
     * it finds, either by their binding tags or through sViewsWithIds. The private constructor
     * then casts each slot.
     */
    public FragmentInvoiceDetailsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the invoice and
        // slot 1 for the overlay, matching updateLiveDataRegistration and onFieldChange. The casts
        // must follow the base constructor's parameter order, or a slot would be cast to the wrong
        // type or assigned to the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (com.google.android.material.divider.MaterialDivider) bindings[31]
            , (com.google.android.material.divider.MaterialDivider) bindings[36]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag each view carried so that mapBindings could find it; from here on the
        // views are reached through the fields.
        this.amountDueLabelText.setTag(null);
        this.amountDueReceiptLabelText.setTag(null);
        this.amountDueReceiptValueText.setTag(null);
        this.amountDueText.setTag(null);
        this.amountPaidLabelText.setTag(null);
        this.amountPaidValueText.setTag(null);
        this.billToLabelText.setTag(null);
        this.billToText.setTag(null);
        this.descriptionLabelText.setTag(null);
        this.discountAmountLabelText.setTag(null);
        this.discountAmountValueText.setTag(null);
        this.discountPercentLabelText.setTag(null);
        this.discountPercentValueText.setTag(null);
        this.dueDateLabelText.setTag(null);
        this.dueDateText.setTag(null);
        this.grossLabelText.setTag(null);
        this.grossValueText.setTag(null);
        this.invoiceIdText.setTag(null);
        this.invoiceNumberLabelText.setTag(null);
        this.invoiceNumberText.setTag(null);
        this.invoiceSourceLabelText.setTag(null);
        this.invoiceSourceText.setTag(null);
        this.issueByLabelText.setTag(null);
        this.issueByText.setTag(null);
        this.issueDateLabelText.setTag(null);
        this.issueDateText.setTag(null);
        this.itemsRecycler.setTag(null);
        this.itemsTotalLabelText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.netLabelText.setTag(null);
        this.netValueText.setTag(null);
        this.paymentInfoChip.setTag(null);
        this.separatorView.setTag(null);
        this.separatorView2.setTag(null);
        this.separatorView3.setTag(null);
        this.separatorView4.setTag(null);
        this.statusChip.setTag(null);
        this.termsLabelText.setTag(null);
        this.termsValueText.setTag(null);
        this.totalLabelText.setTag(null);
        this.totalValueText.setTag(null);
        this.vatAmountLabelText.setTag(null);
        this.vatAmountValueText.setTag(null);
        this.vatPercentLabelText.setTag(null);
        this.vatPercentValueText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings can reach every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 by itself falls inside every mask (0xd,
                // 0xc, 0xe and the chip-colour check), so any other pending bit adds nothing.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts, so this stays true from a change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd, 0xc and 0xe masks, so a new view model recomputes every
            // text and visibility value, but not the chip colour, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's viewModel property hear about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the invoice, 1 for
        // the overlay. Any other id returns false, which tells the caller that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadingOverlay((mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew> ViewModelInvoice, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in the 0xd mask. An invoice change therefore refreshes
                    // amounts, dates and status, but not the 0xc view-model strings or the
                    // overlay-driven visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingOverlay(mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoadingOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in the 0xe mask, so an overlay change refreshes visibility
                    // and the has-checks but no text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults let a null view model or a null invoice still bind. Texts get null or
        // zero-based strings, and the has-flags stay false.
        mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew viewModelInvoiceGetValue = null;
        java.lang.String viewModelAmountDueReceiptStr = null;
        boolean viewModelHasBillTo = false;
        java.lang.String viewModelGrossStr = null;
        java.lang.String viewModelNetStr = null;
        boolean viewModelIsOverdue = false;
        boolean viewModelShowIssueAddress = false;
        androidx.lifecycle.LiveData<mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew> viewModelInvoice = null;
        int viewModelInvoiceNumber = 0;
        double viewModelInvoiceGetDiscountPercentage = 0.0;
        double viewModelInvoiceGetVatAmount = 0.0;
        double viewModelInvoiceGetGrossAmount = 0.0;
        java.lang.Boolean viewModelShowLoadingOverlayGetValue = null;
        double viewModelInvoiceGetNetAmount = 0.0;
        double viewModelInvoiceGetRemainingAmount = 0.0;
        mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel viewModel = mViewModel;
        double viewModelInvoiceGetDiscountAmount = 0.0;
        java.lang.String viewModelTotalStr = null;
        mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent<java.lang.Boolean> viewModelShowLoadingOverlay = null;
        java.lang.String viewModelVatAmountStr = null;
        java.lang.String viewModelInvoiceNumberStr = null;
        boolean viewModelInvoiceIsPartiallyPaid = false;
        java.lang.String viewModelAmountPaid = null;
        double viewModelInvoiceGetTotalAmount = 0.0;
        java.lang.String viewModelVatPercentStr = null;
        boolean viewModelIsSettled = false;
        boolean visible = false;
        java.lang.String viewModelInvoiceName = null;
        java.lang.String viewModelBillTo = null;
        java.lang.String viewModelDiscountAmountStr = null;
        boolean viewModelHasTermsAndConditions = false;
        double viewModelInvoiceGetVatPercentage = 0.0;
        java.lang.String viewModelIssueByAddressStr = null;
        boolean viewModelShowLoadingOverlayUnboxed = false;
        boolean viewModelShowLoadingOverlayGetValueNot = false;
        java.lang.String viewModelTermsAndConditions = null;
        java.lang.String viewModelDiscountPercentStr = null;
        java.lang.String viewModelInvoiceGetCurrency = null;

        // 0xf covers all four stored bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the invoice, the view model or a full invalidation changed.
            if ((dirtyFlags & 0xdL) != 0) {

                // isOverdue and isSettled are read here rather than in the 0xc block, so they are
                // re-read on every invoice change.
                if (viewModel != null) {
                    // read viewModel.invoice
                    viewModelInvoice = viewModel.getInvoice();
                    // read viewModel.isOverdue
                    viewModelIsOverdue = viewModel.isOverdue();
                    // read viewModel.isSettled
                    viewModelIsSettled = viewModel.isSettled();
                }
                // Points slot 0 at the current LiveData, so replacing the view model moves
                // observation to the new view model's invoice. A null here stops observing.
                updateLiveDataRegistration(0, viewModelInvoice);


                if (viewModelInvoice != null) {
                    // read viewModel.invoice.getValue()
                    viewModelInvoiceGetValue = viewModelInvoice.getValue();
                }


                // With no invoice value every amount stays 0.0, the id stays 0 and the currency
                // stays null. For example, the invoice number text then becomes String.valueOf(0),
                // which is "0".
                if (viewModelInvoiceGetValue != null) {
                    // read viewModel.invoice.getValue().getRemainingAmount()
                    viewModelInvoiceGetRemainingAmount = viewModelInvoiceGetValue.getRemainingAmount();
                    // read viewModel.invoice.getValue().getId()
                    viewModelInvoiceNumber = viewModelInvoiceGetValue.getId();
                    // read viewModel.invoice.getValue().getVatAmount()
                    viewModelInvoiceGetVatAmount = viewModelInvoiceGetValue.getVatAmount();
                    // read viewModel.invoice.getValue().getDiscountPercentage()
                    viewModelInvoiceGetDiscountPercentage = viewModelInvoiceGetValue.getDiscountPercentage();
                    // read viewModel.invoice.getValue().getDiscountAmount()
                    viewModelInvoiceGetDiscountAmount = viewModelInvoiceGetValue.getDiscountAmount();
                    // read viewModel.invoice.getValue().getNetAmount()
                    viewModelInvoiceGetNetAmount = viewModelInvoiceGetValue.getNetAmount();
                    // read viewModel.invoice.getValue().getGrossAmount()
                    viewModelInvoiceGetGrossAmount = viewModelInvoiceGetValue.getGrossAmount();
                    // read viewModel.invoice.getValue().getTotalAmount()
                    viewModelInvoiceGetTotalAmount = viewModelInvoiceGetValue.getTotalAmount();
                    // read viewModel.invoice.getValue().getVatPercentage()
                    viewModelInvoiceGetVatPercentage = viewModelInvoiceGetValue.getVatPercentage();
                    // read viewModel.invoice.getValue().getCurrency()
                    viewModelInvoiceGetCurrency = viewModelInvoiceGetValue.getCurrency();
                }


                // read String.valueOf(viewModel.invoice.getValue().getId())
                viewModelInvoiceNumberStr = java.lang.String.valueOf(viewModelInvoiceNumber);
                // Without a view model none of these strings are built, so those TextViews receive
                // null. Percentages are formatted with the "%" symbol and amounts with the invoice
                // currency. The discount amount is the only call that passes true.
                if (viewModel != null) {
                    // read viewModel.billingAddressFormattedStr(viewModel.invoice.getValue().getIssuingEntityBillingAddress())
                    viewModelIssueByAddressStr = viewModel.billingAddressFormattedStr((viewModelInvoiceGetValue == null) ? null : viewModelInvoiceGetValue.getIssuingEntityBillingAddress());
                    // read viewModel.formatAmountWithSymbol("%", viewModel.invoice.getValue().getDiscountPercentage(), false)
                    viewModelDiscountPercentStr = viewModel.formatAmountWithSymbol("%", viewModelInvoiceGetDiscountPercentage, false);
                    // read viewModel.formatAmountWithSymbol("%", viewModel.invoice.getValue().getVatPercentage(), false)
                    viewModelVatPercentStr = viewModel.formatAmountWithSymbol("%", viewModelInvoiceGetVatPercentage, false);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getRemainingAmount(), false)
                    viewModelAmountDueReceiptStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetRemainingAmount, false);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getGrossAmount(), false)
                    viewModelGrossStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetGrossAmount, false);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getNetAmount(), false)
                    viewModelNetStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetNetAmount, false);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getTotalAmount(), false)
                    viewModelTotalStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetTotalAmount, false);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getDiscountAmount(), true)
                    viewModelDiscountAmountStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetDiscountAmount, true);
                    // read viewModel.formatAmountWithSymbol(viewModel.invoice.getValue().getCurrency(), viewModel.invoice.getValue().getVatAmount(), false)
                    viewModelVatAmountStr = viewModel.formatAmountWithSymbol(viewModelInvoiceGetCurrency, viewModelInvoiceGetVatAmount, false);
                }
            }
        }
            // These view-model values are not observed. They refresh only when the view model is
            // set or everything is invalidated, so a later change inside the view model does not
            // show until then.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amountPaid()
                        viewModelAmountPaid = viewModel.amountPaid();
                        // read viewModel.invoiceName()
                        viewModelInvoiceName = viewModel.invoiceName();
                        // read viewModel.isPartiallyPaid()
                        viewModelInvoiceIsPartiallyPaid = viewModel.isPartiallyPaid();
                        // read viewModel.billTo()
                        viewModelBillTo = viewModel.billTo();
                        // read viewModel.termsAndConditions()
                        viewModelTermsAndConditions = viewModel.termsAndConditions();
                        // read viewModel.showIssueAddress()
                        viewModelShowIssueAddress = viewModel.showIssueAddress();
                    }
            }
            // 0xe means the overlay, the view model or a full invalidation changed.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getShowLoadingOverlay()
                        viewModelShowLoadingOverlay = viewModel.getShowLoadingOverlay();
                    }
                    // Same re-pointing as slot 0, for the overlay event; a null stops observing
                    // it.
                    updateLiveDataRegistration(1, viewModelShowLoadingOverlay);


                    // A null event or a null value unboxes to false, so the negation is true and
                    // the content views are shown. For example, with no view model the overlay is
                    // treated as hidden.
                    if (viewModelShowLoadingOverlay != null) {
                        // read viewModel.getShowLoadingOverlay().getValue()
                        viewModelShowLoadingOverlayGetValue = viewModelShowLoadingOverlay.getValue();
                    }


                    // read safeUnbox(viewModel.getShowLoadingOverlay().getValue())
                    viewModelShowLoadingOverlayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingOverlayGetValue);
                    // read !viewModel.getShowLoadingOverlay().getValue()
                    viewModelShowLoadingOverlayGetValueNot = !viewModelShowLoadingOverlayUnboxed;


                // the hasDiscount/hasTermsAndConditions/hasBillTo checks only run while the overlay is hidden
                if((dirtyFlags & 0xeL) != 0) {
                    // Overlay hidden: bits 0x20, 0x80 and 0x200 make the hasDiscount,
                    // hasTermsAndConditions and hasBillTo checks below run. Overlay shown: bits
                    // 0x10, 0x40 and 0x100 are set, which no block checks, so those three flags
                    // stay false and their rows hide.
                    if(viewModelShowLoadingOverlayGetValueNot) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }

        // Only reached through the overlay branch above, so bill-to visibility is recomputed
        // whenever 0xe is dirty and the overlay is hidden.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasBillTo()
                    viewModelHasBillTo = viewModel.hasBillTo();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasTermsAndConditions()
                    viewModelHasTermsAndConditions = viewModel.hasTermsAndConditions();
                }
        }
        // Stored in `visible`, which drives all four discount views.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasDiscount()
                    visible = viewModel.hasDiscount();
                }
        }
        // Views keyed to the negated overlay value fade in or out together. The bill-to, discount
        // and terms rows follow their has-checks, which are false while the overlay shows. For
        // example, overlay true gives negation false, bit 0x100 instead of 0x200, hasBillTo false,
        // and both bill-to views hidden.
        if ((dirtyFlags & 0xeL) != 0) {

                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountDueLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountDueReceiptLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountDueReceiptValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountDueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountPaidLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.amountPaidValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.billToLabelText, viewModelHasBillTo);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.billToText, viewModelHasBillTo);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.descriptionLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.discountAmountLabelText, visible);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.discountAmountValueText, visible);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.discountPercentLabelText, visible);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.discountPercentValueText, visible);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.dueDateLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.dueDateText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.grossLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.grossValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.invoiceNumberLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.invoiceNumberText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.invoiceSourceLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.invoiceSourceText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.issueDateLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.issueDateText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.itemsRecycler, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.itemsTotalLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.netLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.netValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.separatorView, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.separatorView2, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.separatorView3, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.separatorView4, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.statusChip, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.termsLabelText, viewModelHasTermsAndConditions);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.termsValueText, viewModelHasTermsAndConditions);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.totalLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.totalValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.vatAmountLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.vatAmountValueText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.vatPercentLabelText, viewModelShowLoadingOverlayGetValueNot);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.vatPercentValueText, viewModelShowLoadingOverlayGetValueNot);
        }
        // The invoice helpers take the whole invoice, which may be null, and some also take the
        // overdue and settled flags read in the 0xd block.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDueReceiptValueText, viewModelAmountDueReceiptStr);
                // Only the text and state come from here; this view's visibility is set in the 0xe
                // block.
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceAmountDue(this.amountDueText, viewModelInvoiceGetValue, viewModelIsOverdue, viewModelIsSettled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountValueText, viewModelDiscountAmountStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPercentValueText, viewModelDiscountPercentStr);
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceDueDateFormatted(this.dueDateText, viewModelInvoiceGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossValueText, viewModelGrossStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumberText, viewModelInvoiceNumberStr);
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindIssuingEntityLabel(this.invoiceSourceLabelText, viewModelInvoiceGetValue);
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindIssuingEntityText(this.invoiceSourceText, viewModelInvoiceGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueByText, viewModelIssueByAddressStr);
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceIssueDateFormatted(this.issueDateText, viewModelInvoiceGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netValueText, viewModelNetStr);
                mobi.ixtevan.raylibrary.features.invoices.utils.BindingUtilsKt.bindInvoiceBadgeStatus(this.statusChip, viewModelIsOverdue, viewModelIsSettled, viewModelInvoiceGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueText, viewModelTotalStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatAmountValueText, viewModelVatAmountStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatPercentValueText, viewModelVatPercentStr);
        }
        // Pushes the unobserved view-model values from the 0xc block.
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountPaidValueText, viewModelAmountPaid);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billToText, viewModelBillTo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceIdText, viewModelInvoiceName);
                // The issue-by row's visibility follows showIssueAddress alone, not the overlay;
                // its text is set in the 0xd block.
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.issueByLabelText, viewModelShowIssueAddress);
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.fadeVisibleIf(this.issueByText, viewModelShowIssueAddress);
                // The payment chip is shown only for a partially paid invoice; its colour is set
                // separately in the 0x8 block.
                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setFadeVisible(this.paymentInfoChip, viewModelInvoiceIsPartiallyPaid);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsValueText, viewModelTermsAndConditions);
        }
        // Runs only on a full invalidation, such as the one the constructor requests, so
        // setViewModel alone never reapplies the chip colour.
        if ((dirtyFlags & 0x8L) != 0) {

                mobi.ixtevan.raylibrary.base_mvvm.BindingAdaptersKt.setChipColorState(this.paymentInfoChip, mobi.ixtevan.raylibrary.utils.kotlin.ColorState.CANCEL);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind. The initializer runs after the super constructor and before the rest of the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
