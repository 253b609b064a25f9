/*
 * Shows the members of one lease in two sections, owners and regular members, and lets a lessee
 * with permission invite or remove members. newInstance stores the lease id, the invite flag and
 * the invite limit as arguments, and onCreate reads them back. The injected presenter is attached
 * in onAttach, started once the view exists and stopped when the view is destroyed. In between, it
 * calls the setters here to switch between loader, content and error. Member rows send removal
 * requests to deleteMember, which asks for confirmation first.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.leasemember.LeaseMemberCallback;
import mobi.ixtevan.raylibrary.customviews.leasemember.LeaseMemberView;
import mobi.ixtevan.raylibrary.databinding.FragmentLeaseMembersBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class LeaseMembersFragment extends Hilt_LeaseMembersFragment implements
        LeaseMembersContract.View, LeaseMemberCallback {

    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    private static final String ARG_CAN_INVITE = "ARG_CAN_INVITE";
    private static final String ARG_INVITE_LIMIT = "ARG_INVITE_LIMIT";

    private FragmentLeaseMembersBinding binding;

    /**
     * These defaults hold when the fragment is built without a lease: getLeaseId then reports -1
     * to the presenter, and the add button stays hidden.
     */
    private int leaseId = -1;
    private boolean lesseeCanInvite = false;
    private int inviteLimit = 0;

    @Inject
    LeaseMembersContract.Presenter presenter;

    public static LeaseMembersFragment newInstance(Lease lease) {
        LeaseMembersFragment fragment = new LeaseMembersFragment();
        // A null lease leaves the arguments unset, so onCreate keeps the defaults above.
        if (lease != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_LEASE_ID, lease.getId());
            // The lease flag is numeric. Only the value 1 grants the right to invite; any other
            // value hides the add button.
            bundle.putBoolean(ARG_CAN_INVITE, lease.getLesseeCanInvite() == 1);
            bundle.putInt(ARG_INVITE_LIMIT, lease.getLesseeInviteLimit());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Fragment arguments survive recreation, so reading them here restores the settings
            // after the system rebuilds the fragment.
            leaseId = getArguments().getInt(ARG_LEASE_ID);
            lesseeCanInvite = getArguments().getBoolean(ARG_CAN_INVITE);
            inviteLimit = getArguments().getInt(ARG_INVITE_LIMIT);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.lease_members), RayToolbar.Type.MAIN, true);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentLeaseMembersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (lesseeCanInvite) {
            binding.addLeaseMember.setVisibility(android.view.View.VISIBLE);
            binding.addLeaseMember.setOnClickListener(v -> {
                // The count is read from the presenter at click time, so it includes changes made
                // since loading. With a limit of 3 and 3 members, 3 < 3 is false and the limit
                // message is shown instead.
                if (presenter.getTotalMembersCount() < inviteLimit) {
                    replaceFragment(AddLeaseMemberFragment.newInstance(leaseId), true, false);
                } else {
                    DialogUtils.showMessage(requireContext(), R.string.invitation_limit_reached);
                }
            });
        } else {
            binding.addLeaseMember.setVisibility(android.view.View.GONE);
        }
        // Called after onCreateView has set the binding, because the presenter immediately calls
        // setContentLoading, which dereferences it.
        presenter.onViewStarted();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The setters below dereference binding, so they must not run after it is cleared here.
        // onViewStopped then clears the presenter's subscriptions so their callbacks stop.
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    @Override
    public void setOwnersMembers(List<LeaseMember> ownersMembers) {
        // Old rows are removed first, so a repeated update replaces the list instead of appending
        // to it. A null or empty list hides both the section and its title.
        binding.ownersContainer.removeAllViews();
        if (ownersMembers == null || ownersMembers.isEmpty()) {
            binding.ownersContainer.setVisibility(android.view.View.GONE);
            binding.ownerTitle.setVisibility(android.view.View.GONE);
            return;
        }
        for (LeaseMember member : ownersMembers) {
            // Each member gets its own row view with this fragment as callback, so a removal
            // request comes back to deleteMember.
            LeaseMemberView leaseMemberView = new LeaseMemberView(requireContext());
            leaseMemberView.setMember(member, this);
            binding.ownersContainer.addView(leaseMemberView);
        }
        binding.ownersContainer.setVisibility(android.view.View.VISIBLE);
        binding.ownerTitle.setVisibility(android.view.View.VISIBLE);

    }

    @Override
    public void setRegularMembers(List<LeaseMember> regularMembers) {
        // Same rebuild as the owners section, applied to the non-owner members.
        binding.regularMembersContainer.removeAllViews();
        if (regularMembers == null || regularMembers.isEmpty()) {
            binding.regularMembersContainer.setVisibility(android.view.View.GONE);
            binding.regularMemberTitle.setVisibility(android.view.View.GONE);
            return;
        }
        for (LeaseMember member : regularMembers) {
            LeaseMemberView leaseMemberView = new LeaseMemberView(requireContext());
            leaseMemberView.setMember(member, this);
            binding.regularMembersContainer.addView(leaseMemberView);
        }
        binding.regularMembersContainer.setVisibility(android.view.View.VISIBLE);
        binding.regularMemberTitle.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Each of the three state setters shows exactly one of the loader, the content and the error
     * text.
     */
    @Override
    public void setContentLoading() {
        binding.loader.setVisibility(android.view.View.VISIBLE);
        binding.content.setVisibility(android.view.View.GONE);
        binding.errorText.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setError(@StringRes int errorText) {
        binding.loader.setVisibility(android.view.View.GONE);
        binding.content.setVisibility(android.view.View.GONE);
        binding.errorText.setVisibility(android.view.View.VISIBLE);
        binding.errorText.setText(errorText);
    }

    @Override
    public void setLoadingComplete() {
        binding.loader.setVisibility(android.view.View.GONE);
        binding.content.setVisibility(android.view.View.VISIBLE);
        binding.errorText.setVisibility(android.view.View.GONE);
    }

    @Override
    public void deleteMember(LeaseMember leaseMember) {
        // The presenter is called only from the dialog's action, so removal waits for the user to
        // confirm.
        DialogUtils.showConfirmationWithNegativeBtnDialog(requireContext(),
                getString(R.string.remove_member),
                getString(R.string.lease__confirm_remove_member),
                getString(R.string.remove),
                () -> presenter.deleteMember(leaseMember));
    }
}
