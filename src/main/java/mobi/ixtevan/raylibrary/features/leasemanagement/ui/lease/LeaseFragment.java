/*
 * Shows a dropdown of leases and the details of the one picked, while the injected presenter does
 * the loading. onAttach hands this view to the presenter. onViewCreated sets up an empty spinner
 * adapter and asks the presenter for the lease list, which comes back through updateLeaseList.
 * Each spinner selection asks the presenter for that full lease, which answers through
 * setLeaseInfo, setLeaseSection and setSignBtnEnabled. The stored lease then drives the sign
 * button, the invoice list and the sub-screens opened from onActionClicked with the presenter's
 * action keys.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.ui.DisplayHtmlTextFragment;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewCallback;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.databinding.FragmentSingleLeaseBinding;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoiceListener;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesAdapter;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class LeaseFragment extends Hilt_LeaseFragment implements LeaseContract.View, ActionViewCallback {

    /**
     * Bundle keys. Each factory writes at most one of them, so a fragment gets either a lease to
     * preselect or a company to list, never both.
     */
    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    private final static String ARG_COMPANY_ID = "arg_company_id";

    @Inject
    LeaseContract.Presenter presenter;
    /**
     * Set in onCreateView and cleared in onDestroy. Every view callback from the presenter
     * dereferences it.
     */
    private FragmentSingleLeaseBinding binding;
    /**
     * Holds the LeaseMinimal entries behind the spinner. It is rebuilt in full on each
     * updateLeaseList call.
     */
    private LeaseSpinnerAdapter leaseAdapter;
    /**
     * -1 means no lease is preselected. Otherwise updateLeaseList selects the first list entry
     * with this id.
     */
    private int leaseIdToPreSelect = -1;
    /**
     * The last full lease received. It stays null until setLeaseInfo gets a non-null lease, and
     * onActionClicked and the sign checks depend on it.
     */
    private Lease lease;
    /**
     * -1 means the user's own leases. The presenter reads it through getCompanyId to pick the
     * company query and to hide the lease members action.
     */
    private int companyId = -1;

    /**
     * Single Lease Instance
     *
     * @param leaseId if a value is provided, the displayed lease will be preselected in the dropdown
     * @return LeaseFragment
     */
    public static LeaseFragment newInstance(int leaseId) {
        // For -1 no arguments bundle is attached, so onCreate leaves both fields at their -1
        // defaults.
        LeaseFragment fragment = new LeaseFragment();
        if (leaseId != -1) {
            Bundle args = new Bundle();
            args.putInt(ARG_LEASE_ID, leaseId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Show company leases
     */
    public static LeaseFragment newCompanyLeaseInstance(int companyId) {
        // Same pattern as newInstance: for -1 no bundle is set and the fragment lists the user's
        // own leases.
        LeaseFragment fragment = new LeaseFragment();
        if (companyId != -1) {
            Bundle args = new Bundle();
            args.putInt(ARG_COMPANY_ID, companyId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both leaseIdToPreSelect and companyId keep -1.
        if (getArguments() != null) {
            leaseIdToPreSelect = getArguments().getInt(ARG_LEASE_ID);
            // The explicit -1 default matters because a lease-id instance has no company key in
            // its bundle.
            companyId = getArguments().getInt(ARG_COMPANY_ID, -1);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.lease_management), RayToolbar.Type.MAIN, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so that the presenter callbacks that come later can reach
        // the views.
        binding = FragmentSingleLeaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty and only fills when the presenter calls updateLeaseList.
        leaseAdapter = new LeaseSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        leaseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.leaseSpinner.setAdapter(leaseAdapter);
        // The adapter must be attached before this call, because the presenter may reply through
        // updateLeaseList, which writes into leaseAdapter.
        presenter.onViewStarted();

        // A Spinner also reports its initial selection through this listener once items are
        // present, so the first or preselected lease loads without a tap.
        binding.leaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeaseMinimal selectedLease = leaseAdapter.getItem(position);
                if (selectedLease != null) {
                    // Hides the previous lease's sections, badge and sign area before the new
                    // lease arrives.
                    showLeaseLoading();
                    presenter.getLease(selectedLease.getId());
                    // Stores the chosen id under a fixed preferences key each time a lease is
                    // selected.
                    SharedPreferencesHelper.put("LAST_SELECTED_LEASE_ID", selectedLease.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must run before onViewCreated calls onViewStarted, because the presenter calls back into
        // the view it stores here.
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Lets the presenter dispose its subscriptions when the fragment is destroyed.
        presenter.onViewStopped();
    }

    @Override
    public void updateLeaseList(List<LeaseMinimal> list) {

        // Clearing first means a repeated emission replaces the entries instead of adding
        // duplicates.
        leaseAdapter.clear();
        leaseAdapter.addAll(list);
        leaseAdapter.notifyDataSetChanged();

        // For example, with leaseIdToPreSelect 42 and ids [7, 42], setSelection(1) fires the item
        // listener, which loads lease 42. With no match, the spinner keeps its current selection.
        if (leaseIdToPreSelect != -1)
            for (int i = 0; i < list.size(); i++)
                if (list.get(i).getId() == leaseIdToPreSelect) {
                    binding.leaseSpinner.setSelection(i);
                    return;
                }
    }

    @Override
    public void setLeaseInfo(Lease lease) {
        // A null lease is ignored, so the fields and views from the previous lease remain.
        if (lease == null)
            return;

        this.lease = lease;

        // The sections container is re-shown here after showLeaseLoading or showErrorMsg hid it.
        binding.sectionsContainer.setVisibility(View.VISIBLE);
        binding.statusBadge.setText(lease.getStatusText(requireContext()));
        binding.statusBadge.setColor(ContextCompat.getColor(getContext(), lease.getStatusColor()));
        binding.statusBadge.setVisibility(View.VISIBLE);
        // Runs after the assignment above, because isSigningLeaseEnabled reads the lease field.
        toggleSignSectionVisibility(lease.isPending());
        setupLeaseInvoicesRecycler();
    }

    @Override
    public void setLeaseSection(List<TitleWithActionsViewContent> list) {
        // An empty or null list returns early and keeps the sections that are already shown.
        if (list == null || list.isEmpty())
            return;

        binding.sectionsContainer.removeAllViews();
        // One params object is shared by all section views, giving each an 8dp top margin and full
        // width.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, S.utils.dipToPixels(requireContext(), 8.0F), 0, 0);

        for (TitleWithActionsViewContent content : list) {

            // The presenter's section builders return null when there is no unit, no terms or
            // attachments, or no lessee actions. Those entries are skipped here.
            if (content == null)
                continue;

            TitleWithActionsView view = new TitleWithActionsView(requireContext());
            // Passing this routes taps on a section's actions to onActionClicked with their action
            // key.
            view.setContent(content, this);
            view.setLayoutParams(layoutParams);
            binding.sectionsContainer.addView(view);
        }
    }

    /**
     * Lists the lease's down payment and security deposit, whichever are present, and wires the
     * payment schedule link. Both are shown only when the lease allows viewing details.
     */
    private void setupLeaseInvoicesRecycler() {
        if (lease.canViewLeaseDetails()) {
            binding.invoicesLayout.setVisibility(View.VISIBLE);
            List<InvoiceNew> invoiceList = new ArrayList<>();
            if (lease.getDownPayment() != null)
                invoiceList.add(lease.getDownPayment());
            if (lease.getSecurityDeposit() != null)
                invoiceList.add(lease.getSecurityDeposit());

            // With neither payment present, the recycler is hidden but the invoices layout and its
            // schedule link stay visible.
            if (invoiceList.isEmpty()) {
                binding.invoicesRecycler.setVisibility(View.GONE);
            } else {
                binding.invoicesRecycler.setVisibility(View.VISIBLE);
                // A tapped invoice opens its details in a container activity. The second lambda
                // does nothing.
                InvoicesAdapter adapter = new InvoicesAdapter(new InvoiceListener(invoice -> {
                    FragmentContainerActivity.openFragment(requireContext(), InvoiceDetailsFragment.newInstance(invoice.getId(), -1));
                    return null;
                }, () -> null));

                binding.invoicesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.invoicesRecycler.setHasFixedSize(true);
                binding.invoicesRecycler.setNestedScrollingEnabled(false);
                binding.invoicesRecycler.setClipToPadding(false);
                binding.invoicesRecycler.setAdapter(adapter);
                adapter.addHeaderAndSubmitList(invoiceList);
            }

            // The listener is re-set on each lease load, and it passes the lease loaded at that
            // time.
            binding.paymentScheduleLayout.setOnClickListener(v -> replaceFragment(LeaseInvoicesFragment.newInstance(lease)));
        } else {
            // invoicesLayout is shown again when a lease that allows details is loaded.
            binding.invoicesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentLoading() {
        // Hides all content for the first list load. showLeaseLoading, by contrast, keeps the
        // spinner visible.
        binding.loader.setVisibility(View.VISIBLE);
        binding.errorTextView.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingComplete() {
        // Called by the presenter after a list or a lease arrives. It reveals the content that
        // showContentLoading hid.
        binding.loader.setVisibility(View.GONE);
        binding.errorTextView.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMsg(int text) {
        // Leaves the content visibility as it is and hides only the lease-specific parts and the
        // sign section.
        binding.loader.setVisibility(View.GONE);
        binding.errorTextView.setVisibility(View.VISIBLE);
        binding.errorTextView.setText(text);

        binding.sectionsContainer.setVisibility(View.GONE);
        binding.statusBadge.setVisibility(View.GONE);
        toggleSignSectionVisibility(false);
    }

    @Override
    public void showLeaseLoading() {
        // Used when the spinner selection changes, so the dropdown stays usable while the lease
        // loads.
        binding.loader.setVisibility(View.VISIBLE);
        binding.errorTextView.setVisibility(View.GONE);

        binding.sectionsContainer.setVisibility(View.GONE);
        binding.statusBadge.setVisibility(View.GONE);
        toggleSignSectionVisibility(false);
    }

    @Override
    public void setSignBtnEnabled(boolean enabled) {
        // The presenter enables this only for a signable, pending lease with no required documents
        // outstanding and its payments paid.
        binding.btnSign.setEnabled(enabled);
    }

    @Override
    public void onActionClicked(String key) {
        // Taps that come before any lease has loaded are ignored.
        if (lease == null)
            return;

        // The keys come from the ActionViewContent items the presenter builds. Any other key falls
        // through and does nothing.
        switch (key) {
            case LeasePresenterImpl.ACTION_OPEN_DOCUMENTS:
                replaceFragment(UploadDocumentsFragment.newInstance(lease));
                break;
            case LeasePresenterImpl.ACTION_OPEN_ATTACHMENTS:
                replaceFragment(DisplayAttachmentsFragment.newInstance(getString(R.string.contract_and_other_attachments), lease.getAttachments()));
                break;
            case LeasePresenterImpl.ACTION_OPEN_LEASE_MEMBERS:
                replaceFragment(LeaseMembersFragment.newInstance(lease));
                break;
            case LeasePresenterImpl.ACTION_OPEN_TERMS:
                replaceFragment(DisplayHtmlTextFragment.newInstance(getString(R.string.terms_and_conditions), lease.getTermsConditions()));
                break;
            case LeasePresenterImpl.ACTION_OPEN_UNIT:
                // The unit section is only built when a unit exists, but the check also guards a
                // stale tap.
                if (lease.getUnit() != null)
                    replaceFragment(UnitBuildingFragment.newInstance(lease.getUnit()));
                break;
        }
    }

    /**
     * Shows the sign section only when signing is allowed and the lease is pending. The click
     * listener is set again each time so it uses the current lease.
     */
    private void toggleSignSectionVisibility(boolean pending) {
        if (isSigningLeaseEnabled() && pending) {
            binding.signSection.setVisibility(View.VISIBLE);

            binding.btnSign.setOnClickListener(view -> {
                replaceFragment(SignLeaseFragment.newInstance(lease));
            });
        } else
            binding.signSection.setVisibility(View.GONE);
    }

    private boolean isSigningLeaseEnabled() {
        // The global config flag can switch signing off for every lease, whatever the lease's own
        // signable state.
        return !AppConfig.disableSigningLeases && lease != null && lease.isSignable();
    }
}
