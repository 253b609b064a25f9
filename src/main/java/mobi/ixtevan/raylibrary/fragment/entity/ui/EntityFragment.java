/*
 * Shows a scrolling list of entity profiles, with an optional banner pager above it and a search
 * control in the toolbar. The fragment works out the feature from its arguments, builds the list
 * and banners, and hands every data decision to the injected presenter. Scroll-to-bottom and
 * search events go to the presenter, which calls back through the EntityContract.View methods to
 * fill the list, show the banners or switch between loader, message and content. The presenter is
 * attached in onAttach, starts the first load at the end of onViewCreated and stops its requests
 * in onDestroyView.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.activity.CommunityProfileActivity;
import mobi.ixtevan.raylibrary.adapter.EntitiesAdapter;
import mobi.ixtevan.raylibrary.adapter.EntityBannerAdapter;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.databinding.FragmentEntityBinding;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.FeatureCustomization;
import mobi.ixtevan.raylibrary.utils.PagerScheduleProxy;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class EntityFragment extends Hilt_EntityFragment implements EntityContract.View,
    EntityBannerAdapter.OnCallbackListener, SearchBar.Callback {
  /**
   * Argument keys: a serialized Feature, or a feature name looked up in the active domain, plus an
   * optional type string that replaces the feature name in API calls.
   */
  private static final String ARG_FEATURE = "ARG_FEATURE";
  private static final String ARG_FEATURE_NAME = "ARG_FEATURE_NAME";
  private static final String ARG_FEATURE_TYPE_TO_SEND_IN_API = "ARG_FEATURE_TYPE_TO_SEND_IN_API";

  @Inject
  EntityContract.Presenter presenter;

  private FragmentEntityBinding binding;
  private EntitiesAdapter entityProfilesAdapter;
  private Feature feature;
  /**
   * Runs the banner pager schedule; it is replaced each time banners are rebound and set to null
   * when the view is destroyed.
   */
  private PagerScheduleProxy pagerScheduleProxy;
  /**
   * The list handed to the banner adapter; setBanners clears and refills it rather than creating a
   * new one.
   */
  private ArrayList<Entity> bannersList;
  private String featureTypeToSendInApi = "";


  public static EntityFragment newInstance(Feature feature) {
    EntityFragment fragment = new EntityFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable(ARG_FEATURE, feature);
    fragment.setArguments(arguments);
    return fragment;
  }

  public static EntityFragment newInstance(String featureName) {
    EntityFragment fragment = new EntityFragment();
    Bundle arguments = new Bundle();
    arguments.putString(ARG_FEATURE_NAME, featureName);
    fragment.setArguments(arguments);
    return fragment;
  }

  public static EntityFragment newInstance(String featureName, String featureTypeToSendInApi) {
    EntityFragment fragment = new EntityFragment();
    Bundle arguments = new Bundle();
    arguments.putString(ARG_FEATURE_NAME, featureName);
    arguments.putString(ARG_FEATURE_TYPE_TO_SEND_IN_API, featureTypeToSendInApi);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A serialized Feature wins over a feature name. If neither key is present, feature stays
    // null, and getFeatureType and setBanners both handle that case.
    if (getArguments() != null) {
      if (getArguments().containsKey(ARG_FEATURE)) {
        feature = (Feature) getArguments().getSerializable(ARG_FEATURE);
      } else if (getArguments().containsKey(ARG_FEATURE_NAME)) {
        feature = DomainManager.getActiveDomain().getFeatures().get(getArguments().getString(ARG_FEATURE_NAME));
      }
      // When the key is missing this stores null, which getFeatureType treats the same as an empty
      // string.
      featureTypeToSendInApi = getArguments().getString(ARG_FEATURE_TYPE_TO_SEND_IN_API);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentEntityBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Created here, before any presenter callback can reach setBanners, which writes into this
    // list.
    bannersList = new ArrayList<>();

    entityProfilesAdapter = new EntitiesAdapter(requireContext(), false, feature);
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
    binding.profilesRecycler.setLayoutManager(layoutManager);
    binding.profilesRecycler.setAdapter(entityProfilesAdapter);

    binding.profilesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false once the list can move no further down. This fires on
        // every scroll-state change at the bottom, so the presenter's hasMore and isloading checks
        // keep it from sending duplicate requests.
        if (!recyclerView.canScrollVertically(1)) {
          presenter.onScrollToBottom();
        }
      }
    });

    // Search becomes the secondary toolbar button only when the feature is a bottom tab and the
    // active domain has a non-empty small image URL; in every other case, including a null
    // feature, it is the primary button.
    if (feature != null && BottomTabsHandler.get().hasFeature(feature.getName()) && !TextUtils.isEmpty(DomainManager.getActiveDomain().getImgSmURL())) {
      toolbar.setupSearchAsSecondaryButton(this);
    } else {
      toolbar.setupSearchAsPrimaryButton(this);
    }

    // This starts the first load. It depends on onAttach having already given the presenter this
    // view, and on the adapter and recycler being set up above.
    presenter.onViewStarted();
  }

  private void setHeaderAdapter() {
    // The old proxy is stopped before a new one is bound to the same pager, so two schedules never
    // run at once.
    if (pagerScheduleProxy != null) {
      pagerScheduleProxy.onStop();
    }
    EntityBannerAdapter entityBannerAdapter = new EntityBannerAdapter(bannersList, binding.newsListHeader.headerPager, this);
    binding.newsListHeader.headerPager.setAdapter(entityBannerAdapter);
    entityBannerAdapter.notifyDataSetChanged();
    binding.newsListHeader.pagerIndicator.setViewPager(binding.newsListHeader.headerPager);
    // A new adapter and proxy are built on every call. The indicator sends its page changes to the
    // proxy's listener, and the proxy is started straight away.
    pagerScheduleProxy = new PagerScheduleProxy(binding.newsListHeader.headerPager, 5);
    binding.newsListHeader.pagerIndicator.setOnPageChangeListener(pagerScheduleProxy.getOnPageChangeListener());
    startViewPagerAnimation();
  }

  @Override
  protected ToolbarConfig toolbarConfig() {
    return new ToolbarConfig(feature, RayToolbar.Type.SUB);
  }

  @Override
  public String getAnalyticsFeatureName() {
    return feature.getName();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The pager schedule follows the fragment's resumed state: it stops here and restarts in
    // onResume if banners exist.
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

  private void startViewPagerAnimation() {
    if (pagerScheduleProxy != null) {
      pagerScheduleProxy.onStart();
    }
  }

  @Override
  public void onEntitySelected(Entity entity) {
    if (entity == null) return;
    CommunityProfileActivity.openNewInstance(requireContext(), entity);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    presenter.onViewAttached(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (pagerScheduleProxy != null) {
      pagerScheduleProxy.onStop();
      // Setting the proxy to null keeps a later onResume from restarting a schedule bound to a
      // pager that no longer exists.
      pagerScheduleProxy = null;
    }
    binding = null;
    // Clears the presenter's pending requests, so no response arrives after binding has been set
    // to null.
    presenter.onViewStopped();
  }

  @Override
  public Feature getFeature() {
    return feature;
  }

  @Override
  public String getFeatureType() {
    // A non-empty override wins, then the feature name, then an empty string. For example,
    // newInstance("news", "donation") sends "donation", which makes the presenter fill the upper
    // tab count.
    if (!TextUtils.isEmpty(featureTypeToSendInApi)) return featureTypeToSendInApi;
    if (feature != null)
      return feature.getName();
    else
      return "";
  }

  @Override
  public void setContentLoading() {
    // Loader, message and content are mutually exclusive: each of these three state methods makes
    // exactly one of them visible.
    binding.loader.setVisibility(View.VISIBLE);
    binding.tvMessage.setVisibility(View.GONE);
    binding.content.setVisibility(View.GONE);
  }

  @Override
  public void setLoadingComplete() {
    binding.loader.setVisibility(View.GONE);
    binding.tvMessage.setVisibility(View.GONE);
    binding.content.setVisibility(View.VISIBLE);
  }

  @Override
  public void showErrorMsg(@StringRes int msg) {
    binding.loader.setVisibility(View.GONE);
    binding.tvMessage.setVisibility(View.VISIBLE);
    binding.content.setVisibility(View.GONE);
    binding.tvMessage.setText(msg);
  }

  @Override
  public void setEntityProfiles(List<Entity> entityList, boolean hasMore) {
    entityProfilesAdapter.setList(entityList, hasMore);
  }

  @Override
  public void addEntityProfiles(List<Entity> entityList, boolean hasMore) {
    entityProfilesAdapter.addToList(entityList, hasMore);
  }

  @Override
  public void setBanners(List<Entity> entityList) {
    // Banners are shown when there is no feature or the feature has WITH_BANNERS, matching the
    // presenter's banner request rule.
    if (feature == null || feature.hasCustomization(FeatureCustomization.WITH_BANNERS)) {
      // The banner list is emptied on every call, so an empty or null result leaves no old banners
      // behind in the adapter's list.
      bannersList.clear();
      if (entityList == null || entityList.isEmpty()) {
        binding.banners.setVisibility(View.GONE);
      } else {
        bannersList.addAll(entityList);
        binding.banners.setVisibility(View.VISIBLE);
        setHeaderAdapter();
      }
    }else {
      binding.banners.setVisibility(View.GONE);
    }
  }

  @Override
  public void setUpperTabLayout(int tabTitle, int count) {
    toolbar.setSeparatorVisibility(View.GONE);
    binding.layoutUpperTab.getRoot().setVisibility(View.VISIBLE);
    // The count is formatted with the default locale's digits, so a total of 12 shows as "(12)".
    binding.layoutUpperTab.textViewCount.setText(String.format(Locale.getDefault(), "(%d)", count));
    binding.layoutUpperTab.textViewUpperTab.setText(tabTitle);
  }

  @Override
  public void onSearchForText(String queryString) {
    // The presenter ignores a query that equals the last one it loaded successfully.
    presenter.onSearchEntities(queryString);
  }

  @Override
  public void onSearchCleared() {
    presenter.onSearchCleared();
  }
}
