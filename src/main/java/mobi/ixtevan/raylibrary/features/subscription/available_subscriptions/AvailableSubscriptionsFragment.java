/*
 * Shows the user's available subscription bundles as swipeable tabs, one per category plus a
 * combined first tab. GUI binds the views and then builds a presenter with its interactor. The
 * presenter hands itself back through setPresenter and starts loading at once, calling back into
 * showContentLoading, onCategoriesReceived, showContentList or showErrorMessage.
 * onCategoriesReceived builds a ViewPager2 adapter of SubscriptionCategoryFragment pages, each
 * given its bundle list as the "sub_bundle" argument, and links it to the TabLayout. Destroying
 * the view disposes the presenter's pending request.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBundle;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.features.subscription.available_subscriptions.listing.SubscriptionCategoryFragment;
import mobi.ixtevan.raylibrary.features.subscription.subscription_perks.MyPerksSubscriptionActivity;
import mobi.ixtevan.raylibrary.features.subscription.user_subscriptions.UserSubscriptionsActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class AvailableSubscriptionsFragment extends RayBaseFragment implements AvailableSubscriptionsContract.View {

    // VARIABLES
    private AvailableSubscriptionsContract.Presenter presenter;

    // VIEW ELEMENTS
    private TextView vError;
    private LoaderView vLoader;

    // FRAGMENT ELEMENTS
    private ViewPager2 viewPager2;
    protected TabLayout tabLayout;
    private LinearLayout myPerks;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Views must be bound first, because the presenter below calls showContentLoading during
        // its start, and that touches vError and vLoader.
        initViews();
        initPresenter();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.subscriptions, RayToolbar.Type.SUB, "subscriptions");
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_available_subscriptions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the in-flight fetch so its result is not delivered to views that no longer
        // exist.
        presenter.onViewStopped();
    }

    /**
     * The local presenter shadows the field; the field is filled when onViewAttached calls back
     * into setPresenter, and onDestroyView relies on that.
     */
    private void initPresenter() {
        AvailableSubscriptionsPresenter presenter = new AvailableSubscriptionsPresenter(new AvailableSubscriptionsInteractor());
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        viewPager2 = findViewById(R.id.subs_view_pager);
        tabLayout = findViewById(R.id.subs_tab_layout);
        vError = findViewById(R.id.vError);
        myPerks = findViewById(R.id.my_perks);
        // The perks entry is later shown or hidden by onCategoriesReceived, depending on the
        // response's perks flag.
        myPerks.setOnClickListener(v -> startActivity(new Intent(requireContext(), MyPerksSubscriptionActivity.class)));
        toolbar.setRightButton(R.drawable.ic_archive_outlined, (v) ->
                startActivity(new Intent(requireContext(), UserSubscriptionsActivity.class)));
    }

    @Override
    public void setPresenter(AvailableSubscriptionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContentList() {
        vError.setVisibility(View.GONE);
        vLoader.hideLoader();
    }

    @Override
    public void showContentLoading() {
        vError.setVisibility(View.GONE);
        vLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCategoriesReceived(ArrayList<SubscriptionCategory> categories, boolean showPerks) {
        setupViewPager(categories);
        myPerks.setVisibility(showPerks ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one page per category in response order, then, if any category had bundles, prepends
     * a page listing every bundle from all categories. Example: categories A with 2 bundles and B
     * with 3 give pages [all (5 bundles), A, B], with tabs titled by the "all" string, then A,
     * then B. If every category has no bundles, there is no combined page and page i is category
     * i.
     */
    public void setupViewPager(ArrayList<SubscriptionCategory> categories) {
        // Built on this fragment, so the pages' lifecycle follows this fragment rather than the
        // activity.
        SubsCategoriesViewPager2Adapter adapter = new SubsCategoriesViewPager2Adapter(this);
        ArrayList<SubscriptionBundle> bundleList = new ArrayList<>();
        for (SubscriptionCategory category : categories) {
            Fragment fragment = new SubscriptionCategoryFragment();
            Bundle args = new Bundle();
            ArrayList<SubscriptionBundle> bundles = category.getBundles();
            args.putSerializable("sub_bundle", bundles);
            bundleList.addAll(bundles);
            fragment.setArguments(args);
            adapter.addFrag(fragment);
        }
        if (!bundleList.isEmpty()) {
            Fragment allBundlesFragment = new SubscriptionCategoryFragment();
            Bundle args = new Bundle();
            args.putSerializable("sub_bundle", bundleList);
            allBundlesFragment.setArguments(args);
            adapter.addFragToStart(allBundlesFragment);
        }
        // The adapter is set before attach, since the mediator reads its item count to create the
        // tabs.
        viewPager2.setAdapter(adapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> {
                    if (!bundleList.isEmpty() && position == 0) {
                        tab.setText(getString(R.string.all));
                    } else {
                        // Offset by one when page 0 is the prepended combined page; category i
                        // then sits at page i + 1.
                        tab.setText(categories.get(bundleList.isEmpty() ? position : position - 1).getName());
                    }
                });
        tabLayoutMediator.attach();
    }

    @Override
    public void showErrorMessage(int contentId) {
        // Used both for request failures and for an empty category list; the text comes from the
        // given string resource.
        vError.setVisibility(View.VISIBLE);
        vError.setText(contentId);
        vLoader.hideLoader();
    }
}
