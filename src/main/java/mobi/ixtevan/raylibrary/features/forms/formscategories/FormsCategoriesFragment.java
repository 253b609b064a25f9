/*
 * Shows the forms of one category for a feature, as ViewPager2 pages that users cannot swipe. A
 * presenter is created in onAttach and asked for the categories in postGUI with an empty search.
 * Its reply arrives in onCategoriesSuccess, which rebuilds the pages, one FormsFragment per
 * category, and jumps to the page whose title matches the category given to newInstance. Search
 * callbacks ask again only when the text differs from the last answered one. The submitted-forms
 * count is saved to preferences on each reply and read back in onResume.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CategoriesViewPager2Adapter;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.features.forms.FormsFragment;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.fragment.RayCategoriesFragment;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class FormsCategoriesFragment extends RayCategoriesFragment
        implements FormsCategoriesContract.View {

    private static final String ARG_SELECTED_CATEGORY = "arg_selected_category";
    private static final String ARG_FEATURE = "arg_feature";
    private Feature feature;
    /**
     * hasReceiver and upperText are filled from the latest categories reply; they are false and
     * null until then.
     */
    private boolean hasReceiver;
    private String upperText;
    private FormsCategoriesContract.Presenter presenter;
    /**
     * The category chosen before opening; its title names the toolbar and picks the starting page.
     */
    private Category formCategory;

    public FormsCategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * Feature and category go into serializable arguments so they survive the fragment being
     * recreated.
     */
    public static FormsCategoriesFragment newInstance(Feature feature, Category category) {
        FormsCategoriesFragment formsCategoriesFragment = new FormsCategoriesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEATURE, feature);
        args.putSerializable(ARG_SELECTED_CATEGORY, category);
        formsCategoriesFragment.setArguments(args);
        return formsCategoriesFragment;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            feature = (Feature) getArguments().getSerializable(ARG_FEATURE);
            formCategory = (Category) getArguments().getSerializable(ARG_SELECTED_CATEGORY);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // The lambda reads upperText and hasReceiver when tapped, so it passes values from the
        // latest reply, not those present at setup time.
        toolbar.setRightButton(R.drawable.ic_archive_outlined,
                mView -> MyFormsActivity.open(mContext, feature, upperText, hasReceiver));
    }

    @Override
    public String getAnalyticsFeatureName() {
        return feature.getName();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The empty string loads the unfiltered list, and it becomes lastSearchedValue once the
        // reply arrives.
        presenter.getFormsCategories(feature, "");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The presenter is created and bound to this view on attach, so postGUI and the search
        // callbacks have a presenter to call.
        presenter = new FormsCategoriesPresenterImpl();
        presenter.onViewAttached(this);
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager) {
        // Each category becomes one FormsFragment page. Its arguments carry the feature, the
        // receiver flag, the upper text and that category's items.
        CategoriesViewPager2Adapter adapter = new CategoriesViewPager2Adapter(this);
        for (Category category : categories) {
            FormsFragment formsFragment = new FormsFragment();
            Bundle args = new Bundle();
            args.putSerializable("feature", feature);
            args.putBoolean("has_receiver", hasReceiver);
            args.putString("upper_text", upperText);
            args.putSerializable("forms", category.getItems());
            formsFragment.setArguments(args);
            adapter.addFrag(formsFragment);
        }
        // Swiping is off, so pages change only through setCurrentItem.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        // Picks the first category whose title matches the chosen one while ignoring case, so
        // "Repairs" matches "repairs". With no match the pager stays on page 0. The jump is made
        // without animation.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getTitle().equalsIgnoreCase(formCategory.getTitle())) {
                viewPager.setCurrentItem(i,false);
                break;
            }
        }
    }

    /**
     * Builds a tab view with a 50 by 50 pixel category icon tinted with the theme's colorPrimary,
     * followed by the text padded 12 pixels on the left. ImageHandler gets a default drawable
     * along with the url.
     */
    private View createTabItemView(String text, String url){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        LinearLayout relativeLayout = new LinearLayout(requireContext());
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setOrientation(LinearLayout.HORIZONTAL);
        relativeLayout.setGravity(Gravity.CENTER);

        TextView tabTextView = new TextView(requireContext());
        FrameLayout.LayoutParams textViewLayout =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        tabTextView.setPadding(12, 0, 0, 0);
        tabTextView.setText(text);
        ImageView categoryImageView = new ImageView(requireContext());
        FrameLayout.LayoutParams catImageLayoutParams =
                new FrameLayout.LayoutParams(50, 50);
        categoryImageView.setLayoutParams(catImageLayoutParams);
        categoryImageView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        ImageHandler.loadImage(url, R.drawable.icon_planned_maintenance, categoryImageView);
        categoryImageView.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(categoryImageView, R.attr.colorPrimary)));
        relativeLayout.addView(categoryImageView);
        relativeLayout.addView(tabTextView);
        return relativeLayout;
    }


    @Override
    public void setUpperTabLayout() {
        // The upper tab row is always hidden on this screen.
        upperTabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the count cached by the last reply, so a value appears before a new request
        // returns.
        countTextView.setText(String.valueOf(S.prefs.getSubmitForms()));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(formCategory.getTitle(), RayToolbar.Type.SUB, true);
    }

    /**
     * ---------------------------------------
     * Implementations of Categories Interface
     * ---------------------------------------
     */
    @Override
    public void onCategoriesSuccess(CategoriesHandler categoriesHandler, String value) {
        // The reply is asynchronous and may arrive after the fragment has left its activity;
        // returning here avoids touching its views then.
        if (!isAdded() || isDetached())
            return;

        // Views are first reset so the pager is visible, then switched to the empty label below if
        // needed.
        labelTextView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        categories.clear();
        categories = categoriesHandler.getCategoriesArrayList();
        hasReceiver = categoriesHandler.isHasReceiver();
        upperText = categoriesHandler.getNextViewTitle();
        upperTabTextView.setText(this.upperText);
        String noContentText = categoriesHandler.getNoContentText();

        // An empty reply shows noContentText in place of the pager.
        if (!categories.isEmpty()) {
            setupViewPager(viewPager);
        } else {
            labelTextView.setText(noContentText);
            labelTextView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
        // A single category with no items is treated as empty too, so the user sees the label
        // instead of a blank page.
        if (categories.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            if (categories.get(0).getItems().isEmpty()) {
                labelTextView.setText(noContentText);
                labelTextView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }
        }
        // Recorded only after a reply arrives, so a search whose reply never comes can be sent
        // again.
        lastSearchedValue = value;
        // The count is saved to preferences for onResume and shown at once.
        S.prefs.setSubmitForms((categoriesHandler.getCount()));
        countTextView.setText(String.valueOf(categoriesHandler.getCount()));
    }

    @Override
    public void onSearchForText(String searchString) {
        // Skips the request when the text equals the last answered search, for example when the
        // same query is submitted again.
        if (!searchString.equals(lastSearchedValue)) {
            presenter.getFormsCategories(feature, searchString);
        }
    }

    @Override
    public void onSearchCleared() {
        // Reloads the full list only when the last answered search was filtered.
        if (!lastSearchedValue.equals("")) {
            presenter.getFormsCategories(feature, "");
        }
    }
}
