/*
 * Shows a vertical, scrollable list of focal groups and reports which one the user taps. preGUI
 * copies the groups out of the fragment arguments into focalGroups, and GUI then builds the list
 * from that field. A tap travels from the adapter through listenerAdapter to the registered
 * OnCallbackListener. The host registers that listener with setCallbackListener, and onDestroy
 * clears it.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_focal_groups;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;
import mobi.ixtevan.raylibrary.features.subscription.subscription_focal_groups.listing.SubscriptionFocalGroupAdapter;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class SubscriptionFocalGroupsFragment extends RayBaseFragment {

    public static String ARG_FOCAL_GROUPS = "focal_groups";
    private ArrayList<SubscriptionFocalGroup> focalGroups = new ArrayList<>();
    private OnCallbackListener callbackListener;
    /**
     * Passes adapter taps on to callbackListener. The null check drops any tap made before a
     * listener is set or after onDestroy has cleared it.
     */
    private SubscriptionFocalGroupAdapter.OnAdapterListener listenerAdapter = new SubscriptionFocalGroupAdapter.OnAdapterListener() {
        @Override
        public void onGroupSelected(SubscriptionFocalGroup subscriptionFocalGroup) {
            if (callbackListener != null) {
                callbackListener.onGroupSelected(subscriptionFocalGroup);
            }
        }
    };

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_FOCAL_GROUPS)) {
            // The value stored under ARG_FOCAL_GROUPS must be an ArrayList of
            // SubscriptionFocalGroup, because any other type fails this cast.
            focalGroups.addAll((ArrayList<SubscriptionFocalGroup>) args.getSerializable(ARG_FOCAL_GROUPS));
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // focalGroups is set when the field is declared and never reassigned, so only the empty
        // check matters here. With no groups the RecyclerView gets no adapter and stays blank.
        if (focalGroups == null || focalGroups.isEmpty()) return;
        configureGroupListing();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.select_focal_group), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_subscription_focal_groups;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host's listener so the fragment no longer holds a reference to it and no later
        // tap reaches it.
        callbackListener = null;
    }

    private void configureGroupListing() {
        RecyclerView rvGroups = findViewById(R.id.rvGroups);
        // The adapter gets this same list object, so it reads whatever focalGroups holds.
        rvGroups.setAdapter(new SubscriptionFocalGroupAdapter(getContext(), focalGroups, listenerAdapter));
        rvGroups.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    public void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface OnCallbackListener {

        void onGroupSelected(SubscriptionFocalGroup focalGroup);
    }
}
