/*
 * Lists one set of subscription bundles in a vertical RecyclerView and opens the models screen for
 * a tapped bundle. preGUI reads the list from the "sub_bundle" argument before GUI builds the
 * adapter with it. The fragment itself is the adapter's selection listener.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions.listing;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBundle;
import mobi.ixtevan.raylibrary.features.subscription.common.listing.SubscriptionCategoryBundlesAdapter;
import mobi.ixtevan.raylibrary.features.subscription.subscription_models.SubscriptionModelsActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class SubscriptionCategoryFragment extends RayBaseFragment implements SubscriptionCategoryBundlesAdapter.OnCallbackListener {

    // VARIABLES
    private ArrayList<SubscriptionBundle> subscriptionBundles = new ArrayList<>();

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Without arguments the field keeps its empty list, so no rows are shown; a missing key
        // yields null, which the adapter also counts as zero items.
        if (getArguments() != null) {
            subscriptionBundles = (ArrayList<SubscriptionBundle>) getArguments()
                    .getSerializable("sub_bundle");
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // The recycler id must exist in fragment_subscriptions_category, the layout returned by
        // getContentView.
        RecyclerView recyclerView = findViewById(R.id.subscriptions_recycler);
        SubscriptionsListAdapter adapter = new SubscriptionsListAdapter(requireContext(),
                subscriptionBundles, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_subscriptions_category;
    }

    /**
     * Passes the whole bundle and its name as extras; the name travels under the category-name
     * key.
     */
    @Override
    public void onBundleSelected(SubscriptionBundle subscriptionBundle) {
        Intent intent = new Intent(requireContext(), SubscriptionModelsActivity.class);
        intent.putExtra(SubscriptionModelsActivity.ARG_BUNDLE, subscriptionBundle);
        intent.putExtra(SubscriptionModelsActivity.ARG_CATEGORY_NAME, subscriptionBundle.getName());
        startActivity(intent);
    }
}
