/*
 * Loads deal categories and banner deals for the active domain, optionally filtered by search
 * text, and shows one DealsFragment page per category in a ViewPager2 with a tab each, under a
 * banner pager that scrolls on its own. Each successful response replaces the categories and
 * bannerItems lists, rebuilds the pages and tabs, and sizes the collapsing app bar by how many
 * categories and banners came back. The toolbar search feeds onSearchForText and onSearchCleared,
 * which request again only when the text differs from lastSearchedValue. pagerScheduleProxy drives
 * the banner scrolling and is stopped in onPause and started in onResume.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CategoriesViewPager2Adapter;
import mobi.ixtevan.raylibrary.adapter.DealsBannerAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.DealsCategoriesHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.raylibrary.utils.PagerScheduleProxy;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class DealsCategoriesFragment extends RayBaseFragment implements SearchBar.Callback {

    private static final String ARG_HEADER_TITLE = "ARG_HEADER_TITLE";
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private TabLayoutMediator tabLayoutMediator;
    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<Deal> bannerItems = new ArrayList<>();
    private ViewPager bannerViewPager;
    /**
     * Null until the first response with banner items; replaced on each banner setup.
     */
    private PagerScheduleProxy pagerScheduleProxy;
    private Toolbar collapseToolbar;
    private AppBarLayout appBarLayout;
    private FFTextView labelTextView;
    /**
     * Search text of the last successful load, compared by the search callbacks to skip repeated
     * requests.
     */
    private String lastSearchedValue = "";
    private String headerTitle = "";

    public static DealsCategoriesFragment newInstance(String headerTitle) {
        DealsCategoriesFragment fragment = new DealsCategoriesFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_HEADER_TITLE, headerTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            headerTitle = getArguments().getString(ARG_HEADER_TITLE);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Find the views of the layout
        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout_categories);
        bannerViewPager = (ViewPager) findViewById(R.id.headerPager);
        collapseToolbar = (Toolbar) findViewById(R.id.toolbar_collapse);
        appBarLayout = (AppBarLayout) findViewById(R.id.layout_app_bar);
        labelTextView = (FFTextView) findViewById(R.id.textView_label);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        toolbar.setupSearchAsSecondaryButton(this);
        // The request is asynchronous, so setupViewPager below runs first with the empty
        // categories list, giving a pager with no pages until the success callback rebuilds it.
        getDealsCategories("");
        setupViewPager(viewPager);

    }

    private void getDealsCategories(final String valueSearch) {
        FragmentActivity activity = requireActivity();
        Petition.getDealsCategories(activity, DomainManager.getActiveDomainId(), valueSearch).setPetitionListener(new PetitionListener(activity) {
            @Override
            public void onSuccessful(Object result, boolean wasItNewRequest) {
                // The response can arrive after the fragment has left its activity; its views and
                // resources are then not used and the result is dropped.
                if (!isAdded() || isDetached()) {
                    return;
                }
                DealsCategoriesHandler dealsCategoriesHandler = (DealsCategoriesHandler) result;
                categories = dealsCategoriesHandler.getCategoriesArrayList();
                bannerItems = dealsCategoriesHandler.getBannerItems();
                // Hidden on every response and shown again below only for the empty cases.
                labelTextView.setVisibility(View.GONE);
                Context currentContext = getContext();

                if (currentContext == null) {
                    return;
                }
                int categoriesSize = categories.size();
                // Setup the View Pager with one fragment per category
                setupViewPager(viewPager);
                //Remove Tabs if there one tab and change appbarlayout height.
                if (categoriesSize == 1) {
                    // One category: tabs and collapse toolbar are hidden and the app bar is as
                    // tall as the banner. With more, a fifth of the banner height is added for the
                    // tabs, e.g. a 500 px banner gives 500 + 500 / 5 = 600 px. With zero
                    // categories neither branch runs.
                    tabLayout.setVisibility(View.GONE);
                    collapseToolbar.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    layoutParams.height = bannerViewPager.getMeasuredHeight();
                    appBarLayout.setLayoutParams(layoutParams);
                } else if (categoriesSize > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                    collapseToolbar.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    layoutParams.height = bannerViewPager.getMeasuredHeight() + bannerViewPager.getMeasuredHeight() / 5;
                    appBarLayout.setLayoutParams(layoutParams);
                }
                //Set up the Banner and change Toolbar Background color accordingly
                if (!bannerItems.isEmpty()) {

                    // Heights are set again after the banner is built, by the same rule; with
                    // banner items but zero categories the else branch uses the plain banner
                    // height.
                    setUpBanner(currentContext, bannerItems);

                    if (categoriesSize > 1) {
                        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                        layoutParams.height = bannerViewPager.getMeasuredHeight() + bannerViewPager.getMeasuredHeight() / 5;
                        appBarLayout.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                        layoutParams.height = bannerViewPager.getMeasuredHeight();
                        appBarLayout.setLayoutParams(layoutParams);
                    }

                    // Transparent so the banner shows behind the toolbar.
                    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                } else if (categoriesSize > 1) {
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    // No banner but several categories: the app bar only needs room for the tabs,
                    // 48 dp converted to pixels.
                    layoutParams.height = S.utils.dipToPixels(currentContext, 48);
                    appBarLayout.setLayoutParams(layoutParams);
                    toolbar.setBackgroundColor(MaterialColors.getColor(toolbar, R.attr.colorSurface));
                } else {
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    // No banner and at most one category: the app bar collapses to zero height.
                    layoutParams.height = S.utils.dipToPixels(currentContext, 0);
                    appBarLayout.setLayoutParams(layoutParams);
                    toolbar.setBackgroundColor(MaterialColors.getColor(toolbar, R.attr.colorSurface));
                }

                if (categoriesSize == 0) {
                    labelTextView.setVisibility(View.VISIBLE);
                    labelTextView.setText(getResources().getString(R.string.no_items_available));
                }

                // A single category whose item list is empty gets the no-results text rather than
                // an empty page.
                if (categoriesSize == 1 && categories.get(0).getItems().isEmpty()) {
                    labelTextView.setVisibility(View.VISIBLE);
                    labelTextView.setText(getResources().getString(R.string.no_results_found));
                }
                // Updated only on success, so after a failed request the same text can be
                // requested again.
                lastSearchedValue = valueSearch;

            }
        }).run();
    }

    private void setUpBanner(Context currentContext, ArrayList<Deal> items) {

        // The previous auto-scroll is stopped before a new proxy replaces it, so only one keeps
        // moving the pager.
        if (pagerScheduleProxy != null) {
            pagerScheduleProxy.onStop();
        }

        DealsBannerAdapter dealsBannerAdapter = new DealsBannerAdapter(currentContext, items, bannerViewPager);

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
        bannerViewPager.setAdapter(dealsBannerAdapter);

        if (LanguageHandler.isRtl()) {
            // setRotationY sets an absolute angle, so repeated banner setups leave the bar
            // mirrored once rather than turning it back.
            appBarLayout.setRotationY(180);
        }

        dealsBannerAdapter.notifyDataSetChanged();

        indicator.setViewPager(bannerViewPager);
        pagerScheduleProxy = new PagerScheduleProxy(bannerViewPager, 5);
        // The proxy's page listener is attached through the indicator, which is bound to the
        // banner pager just above.
        indicator.setOnPageChangeListener(pagerScheduleProxy.getOnPageChangeListener());
        startViewPagerAnimation();
    }

    /**
     * Setup the View Pager with one fragment per category
     *
     * @param viewPager the View pager that will contain the Fragment
     */
    private void setupViewPager(ViewPager2 viewPager) {
        // Create an adapter for the viewPager
        CategoriesViewPager2Adapter adapter = new CategoriesViewPager2Adapter(this);

        // Iterate over all categories and add a DealsFragment for each category
        for (Category category : categories) {
            // Each category's items go to its page under the "deals" key, which
            // DealsFragment.preGUI reads back.
            Fragment fragment = new DealsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("deals", category.getItems());
            fragment.setArguments(bundle);
            adapter.addFrag(fragment);
        }

        // Bind the Adaptor to the view pager
        viewPager.setAdapter(adapter);
        // Setup the tabLayout to use the view pager
        if (tabLayoutMediator != null) {
            // Detaching the old mediator first leaves a single mediator linking the tabs to the
            // pager.
            tabLayoutMediator.detach();
        }
        // The lambda reads the categories field when tabs are built, so titles follow the latest
        // response in the same order as the pages.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(categories.get(position).getTitle())
        );
        tabLayoutMediator.attach();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(headerTitle,
                RayToolbar.Type.SUB,
                true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-scroll while paused; onResume starts it again.
        if (pagerScheduleProxy != null) {
            pagerScheduleProxy.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerScheduleProxy != null) {
            pagerScheduleProxy.onStart();
        }
    }

    public void startViewPagerAnimation() {
        if (pagerScheduleProxy != null) {
            pagerScheduleProxy.onStart();
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_deals_categories;
    }

    @Override
    public void onSearchForText(String input) {
        // Skips the request when the text equals the last loaded search.
        if (!input.equals(lastSearchedValue)) {
            getDealsCategories(input);
        }
    }

    @Override
    public void onSearchCleared() {
        // Reloads the unfiltered list only when a non-empty search is what is currently shown.
        if (!lastSearchedValue.equals("")) {
            getDealsCategories("");
        }
    }


}
