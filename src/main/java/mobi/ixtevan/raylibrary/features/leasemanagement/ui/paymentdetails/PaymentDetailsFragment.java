/*
 * Shows one invoice: a due-details block, the remaining amount, a proof-of-payment action and the
 * list of payments. newInstance(Invoice) passes a parcelled invoice that is rendered right away,
 * while newInstance(int, boolean) passes an id and a landlord flag so the presenter fetches it
 * with getLandlordInvoice or getInvoice. The presenter is attached in onAttach and stopped in
 * onDestroyView, and drives the loader, error and content states through the view methods.
 * setInvoice builds every block and keeps the invoice so the proof-of-payment action can hand it
 * to UploadInvoiceDocumentsFragment.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewCallback;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.databinding.FragmentPaymentDetailsBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsFragment;
import mobi.ixtevan.raylibrary.utils.StatusUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class PaymentDetailsFragment extends Hilt_PaymentDetailsFragment implements PaymentDetailsContract.View, ActionViewCallback {

    private static final String ARG_INVOICE = "ARG_INVOICE";
    /**
     * Action id shared by the proof-of-payment row and onActionClicked, which matches clicks
     * against it.
     */
    private static final String ACTION_ADD_PROOF_OF_PAYMENT = "ACTION_ADD_PROOF_OF_PAYMENT";
    @Inject
    PaymentDetailsContract.Presenter presenter;
    private FragmentPaymentDetailsBinding binding;
    private Invoice invoice;

    /**
     * Stays 0 when the fragment was created with a parcelled invoice, since that path never stores
     * an id.
     */
    private int invoiceId;
    private boolean isLandlord;

    public PaymentDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * With a null invoice no arguments are set, so onCreate leaves invoice null, invoiceId 0 and
     * isLandlord false, and onViewCreated then calls presenter.getInvoice(0).
     */
    public static PaymentDetailsFragment newInstance(Invoice invoice) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        if (invoice != null) {
            Bundle args = new Bundle();
            args.putParcelable(ARG_INVOICE, invoice);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static PaymentDetailsFragment newInstance(int invoiceId, boolean isLandlord) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        // These literal keys must match the ones read in onCreate.
        args.putInt("ARG_INVOICE_ID", invoiceId);
        args.putBoolean("arg_is_landlord", isLandlord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three keys are read whichever factory was used; absent keys give null, 0 and false.
        if (getArguments() != null) {
            invoice = getArguments().getParcelable(ARG_INVOICE);
            invoiceId = getArguments().getInt("ARG_INVOICE_ID");
            isLandlord = getArguments().getBoolean("arg_is_landlord");
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.payment_details), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (invoice != null) {
            // A parcelled invoice is rendered directly and no request is made.
            setInvoice(invoice);
        } else {
            if (isLandlord)
                presenter.getLandlordInvoice(invoiceId);
            else presenter.getInvoice(invoiceId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view is attached here, before onViewCreated asks the presenter to load, so the
        // presenter already has its view when the request starts.
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public void onActionClicked(String actionId) {
        if (ACTION_ADD_PROOF_OF_PAYMENT.equals(actionId)) {
            // Passes the stored invoice, given at creation or kept by setInvoice.
            replaceFragment(UploadInvoiceDocumentsFragment.newInstance(invoice));
        }
    }

    @Override
    public void setContentLoading() {
        // The loader, error and content views are shown one at a time, with the other two hidden
        // in each state method.
        binding.loader.setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void setError(int errorMessage) {
        binding.loader.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
        binding.errorText.setText(errorMessage);
    }

    @Override
    public void setLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void setInvoice(Invoice invoice) {
        // Kept so onActionClicked passes the invoice that was actually rendered, including one
        // loaded by the presenter.
        this.invoice = invoice;
        TitleWithActionsViewContent invoiceContent = new TitleWithActionsViewContent();
        invoiceContent.setTitle(getString(R.string.due_details));
        List<ActionViewContent> actions = new ArrayList<>();
        actions.add(new ActionViewContent(getString(R.string.type), invoice.getInvoiceTypeAsText(requireContext())));
        // At most one date row is added: settled date for paid, due date for unpaid, cancel date
        // for canceled, each only when that date string is not empty.
        if (invoice.isPaid() && !TextUtils.isEmpty(invoice.getSettledOn()))
            actions.add(new ActionViewContent(getString(R.string.settled_on), StringDateConverter.formatDateFromApi(invoice.getSettledOn())));
        else if (invoice.isUnpaid() && !TextUtils.isEmpty(invoice.getDueOn()))
            actions.add(new ActionViewContent(getString(R.string.due_on), StringDateConverter.formatDateFromApi(invoice.getDueOn())));
        else if (invoice.isCanceled() && !TextUtils.isEmpty(invoice.getCanceledOn()))
            actions.add(new ActionViewContent(getString(R.string.canceled_on), StringDateConverter.formatDateFromApi(invoice.getCanceledOn())));
        // Currency and amount are joined by one space, so a currency "X" with total 1500 is shown
        // as "X 1500" in the total's own string form.
        actions.add(new ActionViewContent(getString(R.string.amount), invoice.getCurrency() + " " + invoice.getTotalAmount()));
        ActionViewContent statusContent = new ActionViewContent(getString(R.string.status), invoice.getStatusAsText(requireContext()));
        // status 2 is paid, 3 is canceled, anything else is shown as pending
        switch (invoice.getStatus()) {
            case 3:
                statusContent.setContentTextColor(StatusUtils.getColor(StatusUtils.Color.CANCELED));
                break;
            case 2:
                statusContent.setContentTextColor(StatusUtils.getColor(StatusUtils.Color.PAID));
                break;
            default:
                statusContent.setContentTextColor(StatusUtils.getColor(StatusUtils.Color.PENDING));
                break;
        }
        actions.add(statusContent);
        invoiceContent.setActions(actions);
        binding.dueDetails.setContent(invoiceContent);

        // A negative remainder is shown as 0 with the paid colour; for example -50.0 becomes 0.0
        // and is displayed as "X 0.0".
        double remainingAmount = invoice.getRemainingAmount();
        if (remainingAmount < 0)
            remainingAmount = 0;
        ActionViewContent remainingAmountContent = new ActionViewContent(getString(R.string.remaining).toUpperCase(), invoice.getCurrency() + " " + remainingAmount);
        // The exact comparison works because the clamp above sets the value to exactly 0.
        if (remainingAmount == 0)
            remainingAmountContent.setContentTextColor(StatusUtils.getColor(StatusUtils.Color.PAID));
        else remainingAmountContent.setContentTextColor(StatusUtils.getColor(StatusUtils.Color.PENDING));
        binding.remainingContainer.setContent(remainingAmountContent);

        TitleWithActionsViewContent paymentsContent = new TitleWithActionsViewContent();
        paymentsContent.setTitle(getString(R.string.payments));
        List<ActionViewContent> paymentActions = new ArrayList<>();
        // The action id links this row to onActionClicked, and passing this below makes the
        // fragment receive the click.
        paymentActions.add(new ActionViewContent(getString(R.string.proof_of_payment), getString(R.string.add), true, ACTION_ADD_PROOF_OF_PAYMENT));
        paymentsContent.setActions(paymentActions);
        binding.paymentDetails.setContent(paymentsContent, this);

        // With payments present the list is filled through a new adapter; otherwise the list is
        // hidden and the no-payments text shown.
        if (invoice.getPayments() != null && !invoice.getPayments().isEmpty()) {
            PaymentDetailsAdapter adapter = new PaymentDetailsAdapter();
            binding.paymentsRecycler.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            binding.paymentsRecycler.setLayoutManager(linearLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation());
            binding.paymentsRecycler.addItemDecoration(dividerItemDecoration);
            binding.paymentsRecycler.setNestedScrollingEnabled(false);
            binding.noPayments.setVisibility(View.GONE);
            adapter.setList(invoice.getPayments());
        } else {
            binding.paymentsRecycler.setVisibility(View.GONE);
            binding.noPayments.setVisibility(View.VISIBLE);
        }
    }
}
