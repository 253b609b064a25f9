/*
 * Builds the home screen from the active domain's home categories: each category becomes an
 * inflated section whose RecyclerView is set up as a snapping highlights carousel, a two-column
 * grid ordered by stored usage counts, or a three-column grid. fetchFeatures reloads the
 * categories and rebuilds every section. It runs after the GUI is set up, on a local fetch
 * broadcast and after a domain data sync. The activeDomain field is set during that rebuild, so
 * updateHomeToolbar, which reads it for the corner logo, must run after fetchFeatures. Receivers
 * registered in onCreate and GUI keep the welcome text and the notification dot current, and
 * onDestroy unregisters them.
 */
package mobi.ixtevan.raylibrary.features.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CommunitySwitcherActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.MainFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.utils.CirclePagerIndicatorDecoration;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class HomeFragment extends MainFragment {

	/**
	 * Layout type codes matched against HomeCategory.getLayoutType in setLayoutInOrder; any code
	 * other than these three falls back to the three-column grid.
	 */
	public static final int HIGHLIGHTS = 6;
	private static final int THREE_FEATURES_IN_A_ROW = 8;
	private static final int TWO_FEATURES_IN_A_ROW = 9;

	private static final String TAG = HomeFragment.class.getSimpleName();
	/**
	 * Holds one inflated section per home category and is emptied before each rebuild.
	 */
	private LinearLayout linearLayout;
	private ArrayList<HomeCategory> homeCategories;
	private ProgressBar progressBar;
	private TextView welcomeTextView;
	private TextView companyNameTextView;
	private RoundedImageView domainImage;
	private ImageView notificationsImage;
	/**
	 * Set by getCategories on every rebuild and null until fetchFeatures has run.
	 */
	private Domain activeDomain;

	/**
	 * A fetch-features action rebuilds the sections and then refreshes the toolbar, in that order.
	 * A profile-picture-upload-ended action refreshes the welcome text. Action names are compared
	 * ignoring case.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("mobi.ixtevan.getray.fetch_features".equalsIgnoreCase(intent.getAction())) {
				fetchFeatures();
				updateHomeToolbar();
			} else if("mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED".equalsIgnoreCase(intent.getAction())) {
				setUserInfo();
			}
		}
	};
	/**
	 * Any broadcast matching the filter registered in onCreate shows the unread dot, without
	 * reading the stored unread count.
	 */
	private final BroadcastReceiver fcmNotificationBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			toggleHomeNotificationsImageDot(true);
		}
	};

	@Override
	public void preGUI(Bundle savedInstanceState) {
		super.preGUI(savedInstanceState);
		// Locks the host activity to portrait before the layout is built.
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; onDestroy unregisters this
		// receiver from the fragment's context.
		ContextCompat.registerReceiver(requireContext(), fcmNotificationBroadcastReceiver, new IntentFilter("receive_fcm_to_fragment"),
				ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void GUI(Bundle savedInstanceState) {
		super.GUI(savedInstanceState);
		// The views are looked up before the receivers are registered, because both receivers
		// write to them.
		progressBar = findViewById(R.id.progressBar_home);
		welcomeTextView = findViewById(R.id.textView_welcome);
		companyNameTextView = findViewById(R.id.textView_company_name);
		domainImage = findViewById(R.id.domain_image);
		notificationsImage = findViewById(R.id.notifications_image);
		linearLayout = findViewById(R.id.relative_layout_home_activity_screen);
		registerBroadcastReceiver();
		registerLocalReceiver();
	}

	@Override
	public void postGUI(Bundle savedInstanceState) {
		LogDisplayer.getInstance().displayLogMessage(TAG,"postGUI");
		super.postGUI(savedInstanceState);
		fetchFeatures();
		updateHomeToolbar();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the name and the dot reflect changes made
		// elsewhere. The dot shows for any stored count above zero: 3 shows it and 0 hides it.
		setUserInfo();
		toggleHomeNotificationsImageDot(SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT") > 0);
	}

	private void updateHomeToolbar(){
		toolbar.hideTitle();

		// A non-zero static logo resource takes priority. Zero means none is configured, and then
		// the active domain's small image URL is loaded instead.
		int staticLogo = ResourceUtils.getStaticLogoCornerResId();
		if (staticLogo != 0) {
			domainImage.setImageResource(staticLogo);
		} else {
			domainImage.setImageUrl(activeDomain.getImgSmURL());
		}

		domainImage.setOnClickListener(v -> {
			// The switcher opens only when more than one domain exists, so with a single domain
			// the tap does nothing. The context check ignores taps after the fragment is detached.
			if (getContext() != null && DomainManager.getDomains().size() > 1) {
				startActivity(new Intent(getContext(), CommunitySwitcherActivity.class));
			}
		});
		notificationsImage.setOnClickListener(v -> {
			FragmentContainerActivity.openFragment(requireActivity(), new NotificationsFragment());
		});
	}

	public void toggleHomeNotificationsImageDot(boolean visible) {
		// The dot is looked up on each call and may be absent, for example before the content view
		// exists; the call then does nothing.
		ImageView dot = findViewById(R.id.notifications_dot_image);
		if (dot != null) {
			dot.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	private void setUserInfo() {
		// With no stored profile or no inner profile, the welcome text is left as it was. Each
		// call also writes the profile's mobile number back to preferences.
		if(S.prefs.getUserProfile() != null) {
			Profile profile = S.prefs.getUserProfile().getProfile();

			if (profile != null) {
				welcomeTextView.setText(getString(R.string.welcome_v1, profile.getFname()));
				S.prefs.setMobileNumber(getContext(), profile.getMobileNumber());
			}
		}
	}

	private void getCategories() {
		LogDisplayer.getInstance().displayLogMessage(TAG,"getCategories");

		// A fresh list on each call, so a rebuild never keeps categories from an earlier domain.
		homeCategories = new ArrayList<>();
		activeDomain = DomainManager.getActiveDomain();

		homeCategories.addAll(activeDomain.getHomeCategories());

		setLayoutInOrder();
	}

	private void setLayoutInOrder() {
		Context context = getContext();
		if (context == null) return;
		// A detached fragment skips the rebuild and leaves the progress bar showing. Otherwise
		// every earlier section is removed first, so repeated fetches don't stack duplicate
		// sections.
		linearLayout.removeAllViews();

		for (int index = 0; index < homeCategories.size(); index++) {
			View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_home_category, linearLayout, false);
			HomeCategory homeCategory = homeCategories.get(index);

			// Layout type 6 gives the carousel and 9 the two-column grid. Type 8, or any other
			// value such as 7, gives the three-column grid.
			switch (homeCategory.getLayoutType()) {
				case HIGHLIGHTS:
					setHighlightsLayout(context, view, homeCategory);
					break;
				case TWO_FEATURES_IN_A_ROW:
					showTwoFeaturesInRow(context, view, homeCategory);
					break;
				case THREE_FEATURES_IN_A_ROW:
				default:
					showThreeFeaturesInRow(context, view, homeCategory);
			}
			linearLayout.addView(view);
		}
		stopProgressBar();
	}

	private void checkIfTitleVisible(View view, HomeCategory homeCategory){
		TextView titleTextView = view.findViewById(R.id.textView_category_title);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)titleTextView.getLayoutParams();
		titleTextView.setLayoutParams(layoutParams);

		String title = homeCategory.getTitle();
		boolean shouldShowTitle = homeCategory.getShowTitle();

		// The title is hidden when it is turned off, when it is empty, or when no feature id of
		// the category passes getFilteredFeatures. That last test uses feature ids, so it applies
		// to highlights sections too, and their cards are not counted.
		if (!shouldShowTitle || title.equals("") || getFilteredFeatures(homeCategory.getFeatureIds()).isEmpty()) {
			titleTextView.setVisibility(View.GONE);
			return;
		}

		titleTextView.setVisibility(View.VISIBLE);
		titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
		titleTextView.setText(title);
	}

	private void showTwoFeaturesInRow(Context context, View view, HomeCategory homeCategory) {
		checkIfTitleVisible(view, homeCategory);
		// Usage counts are keyed by stored Feature objects, which may differ from the active
		// domain's instances, so they are matched by feature name. An unmatched feature starts at
		// count 0.
		LinkedHashMap<Feature, Integer> usabilityFeatures = S.prefs.getUsabilityFeatures();
		Map<String, Feature> usabilityFeaturesByName = new HashMap<>();
		for (final Feature feature : usabilityFeatures.keySet()) {
			usabilityFeaturesByName.put(feature.getName(), feature);
		}

		LinkedHashMap<Feature, Integer> linkedHashMap = new LinkedHashMap<>();
		for (final Feature feature : getFilteredFeatures(homeCategory.getFeatureIds())) {
			Feature prevFeature = usabilityFeaturesByName.get(feature.getName());
			if (prevFeature != null) {
				linkedHashMap.put(feature, usabilityFeatures.get(prevFeature));
			} else {
				linkedHashMap.put(feature, 0);
			}
		}

		// The stored map keeps the counts of other features; this category's features take the
		// place of their earlier entries.
		LinkedHashMap<Feature, Integer> storedFeatures = new LinkedHashMap<>(usabilityFeatures);
		// Stored {A:4, B:1} with category features A and C gives {A:4, C:0} above. A's old entry
		// is removed by name, and the saved map becomes {B:1, A:4, C:0}.
		for (final Feature feature : linkedHashMap.keySet()) {
			storedFeatures.remove(usabilityFeaturesByName.get(feature.getName()));
		}
		storedFeatures.putAll(linkedHashMap);
		S.prefs.setFeatures(storedFeatures);

		Feature[] ourKeys = linkedHashMap.keySet().toArray(new Feature[0]);
		Integer[] numberOfTimesUsed = linkedHashMap.values().toArray(new Integer[0]);

		// Exchange sort into descending usage count that keeps keys and counts paired. Counts [2,
		// 5, 3] become [5, 2, 3] after the first pass and [5, 3, 2] after the second.
		for (int i = 0; i < numberOfTimesUsed.length; i++) {
			for (int j = i + 1; j < numberOfTimesUsed.length; j++) {
				if (numberOfTimesUsed[i] < numberOfTimesUsed[j]) {
					int tmp = numberOfTimesUsed[i];
					Feature tmp2 = ourKeys[i];

					numberOfTimesUsed[i] = numberOfTimesUsed[j];
					ourKeys[i] = ourKeys[j];

					numberOfTimesUsed[j] = tmp;
					ourKeys[j] = tmp2;
				}
			}
		}

		showVerticalFeatures(context, view, getAllOrderedFeatures(ourKeys));
	}

	private ArrayList<Feature> getAllOrderedFeatures(Feature[] ourKeys) {
		return new ArrayList<>(Arrays.asList(ourKeys));
	}

	private void showVerticalFeatures(Context context, View view, ArrayList<Feature> features) {
		HomeVerticalAdapter adapter = new HomeVerticalAdapter(features, this);

		RecyclerView recyclerView = view.findViewById(R.id.recyclerView_category);
		// Two columns. Margins are in pixels, and nested scrolling is off so that the screen's
		// NestedScrollView does the scrolling.
		recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
		layoutParams.setMargins(16, 0, 16, 0);
		recyclerView.setLayoutParams(layoutParams);

		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);

		recyclerView.setAdapter(adapter);
	}

	private void setHighlightsLayout(Context context, View view, HomeCategory homeCategory) {
		checkIfTitleVisible(view, homeCategory);
		RecyclerView recyclerView = view.findViewById(R.id.recyclerView_category);
		LinearLayoutManager horizontalLayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(horizontalLayout);

		// The snap helper stops the horizontal list on one card at a time.
		PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(recyclerView);
		recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(context));

		// The cards come from the category itself, so getFilteredFeatures does not limit this
		// section.
		recyclerView.setAdapter(new HomeHighlightsAdapter(getActivity(), homeCategory.getCards()));
		setMarginForRecyclerView(recyclerView);
	}

	private void showThreeFeaturesInRow(Context context, View view, HomeCategory homeCategory) {
		checkIfTitleVisible(view, homeCategory);
		RecyclerView recyclerView = view.findViewById(R.id.recyclerView_category);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
		layoutParams.setMargins(16, 0, 16, 0);
		recyclerView.setLayoutParams(layoutParams);

		recyclerView.setNestedScrollingEnabled(false);
		ArrayList<Feature> features = getFilteredFeatures(homeCategory.getFeatureIds());
		// The list is filtered, so disabled features and features already shown as bottom tabs
		// never appear in this grid.
		recyclerView.setAdapter(new HomeHorizontalAdapter(features, requireActivity()));

		// With a control center configured, a 30-pixel bottom margin replaces the 16-pixel side
		// margins set above.
		if (AppConfig.hasControlCenter)
			setActionCenterMarginsForRecyclerView(recyclerView);
	}

	private ArrayList<Feature> getFilteredFeatures(ArrayList<Integer> featureIds) {
		ArrayList<Feature> features = new ArrayList<>();

		// The result keeps the order of featureIds. An id is dropped when the active domain has no
		// such feature, when the feature is already a bottom tab, or when neither its name nor its
		// family is enabled. For ids [3, 7] where 7 is a bottom tab, the result is just feature 3,
		// provided it is enabled.
		HashSet<String> enabledFeatures = FeaturesHandler.get().getEnabledFeatures();
		for (int i = 0; i < featureIds.size(); i++) {
			Feature feature = DomainManager.getActiveDomain().getFeatureByID(String.valueOf(featureIds.get(i)));
			if (feature == null)
				continue;
			if (BottomTabsHandler.get().hasFeature(feature))
				continue;
			if (enabledFeatures.contains(feature.getName()) || enabledFeatures.contains(feature.getFamily()))
				features.add(feature);
		}

		return features;
	}

	private void fetchFeatures() {
		LogDisplayer.getInstance().displayLogMessage(TAG,"fetchFeatures");

		Domain activeDomain = DomainManager.getActiveDomain();

		getCategories();

		companyNameTextView.setText(activeDomain.getName());
	}

	private void setMarginForRecyclerView(RecyclerView recyclerView) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
		// The 30-pixel inset goes on the leading edge: left for left-to-right languages, right
		// when LanguageHandler reports right-to-left.
		if (LanguageHandler.isRtl()) {
			layoutParams.setMargins(0, 0, 30, 0);
		} else {
			layoutParams.setMargins(30, 0, 0, 0);
		}
		recyclerView.setLayoutParams(layoutParams);
	}

	private void setActionCenterMarginsForRecyclerView(RecyclerView recyclerView) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 30);
		recyclerView.setLayoutParams(layoutParams);
	}

	private void stopProgressBar() {
		// The bar is hidden 600 ms after the rebuild rather than at once. Posting through the view
		// runs the change on the UI thread.
		progressBar.postDelayed(() -> progressBar.setVisibility(View.GONE), 600);
	}

	@Override
	protected ToolbarConfig toolbarConfig() {
		return new ToolbarConfig(getString(R.string.home), RayToolbar.Type.SUB, false, true);
	}

	@Override
	public int getContentView(Bundle savedInstanceState) {
		return R.layout.activity_home;
	}

	private void registerLocalReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("mobi.ixtevan.getray.fetch_features");
		filter.addAction("mobi.ixtevan.android.mistatus.PROFILE_PIC_UPLOAD_ENDED");
		Context context = getContext();
		// Registration is skipped when no context is attached. The filter lists exactly the two
		// actions the receiver handles.
		if (context == null) return;
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
	}

	@Override
	protected void onActiveDomainDataSyncError() {
		// A sync error is only logged; the current sections and the progress bar are left
		// unchanged.
		LogDisplayer.getInstance().displayLogMessage(TAG, "broadcast received DOMAIN_DATA_SYNC_ERROR");
	}

	@Override
	protected void onActiveDomainDataSyncCompleted() {
		LogDisplayer.getInstance().displayLogMessage(TAG, "broadcast received DOMAIN_DATA_SYNC_COMPLETED");
		// The bar is shown before the rebuild, and setLayoutInOrder's delayed stop hides it again.
		progressBar.setVisibility(View.VISIBLE);
		fetchFeatures();
	}

	@Override
	public void onDestroy() {
		// All three receivers are unregistered before super runs: the base class's receiver, the
		// local one from GUI and the notification one from onCreate.
		unregisterBroadcastReceiver();
		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
		requireContext().unregisterReceiver(fcmNotificationBroadcastReceiver);
		super.onDestroy();
	}

	@Override
	public void onScrollToTop() {
		// Nothing scrolls when the scroll view is not present.
		NestedScrollView scrollView = findViewById(R.id.scroll_view);
		if (scrollView != null) {
			scrollView.smoothScrollTo(0, 0);
		}
	}
}
