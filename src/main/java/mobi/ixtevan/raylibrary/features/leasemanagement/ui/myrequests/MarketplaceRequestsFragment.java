/*
 * Shows a "my requests" screen with two buttons that each open MyFormsActivity for a feature of
 * the active domain, one for viewing requests and one for bookings. The binding is created in
 * onCreateView, wired in onViewCreated and dropped in onDestroyView.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.databinding.FragmentMarketplaceRequestsBinding;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class MarketplaceRequestsFragment extends BaseFragment {

    private FragmentMarketplaceRequestsBinding binding;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_requests), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketplaceRequestsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The active domain and its feature are looked up at click time, not when the view is
        // created, so the buttons follow whatever domain is active then.
        binding.btnMyViewingRequests.setOnClickListener(view1 -> MyFormsActivity.open(requireActivity(), DomainManager.getActiveDomain().getFeatureByName("viewing_requests")));
        binding.btnMyBookings.setOnClickListener(view1 -> MyFormsActivity.open(requireActivity(), DomainManager.getActiveDomain().getFeatureByName("booking_requests")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here and must not be used
        // until onCreateView runs again.
        binding = null;
    }
}
