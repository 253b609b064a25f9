package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Fragment form of RayCategoriesActivity: one pager page per category, an upper tab with a count
 * and a search in the toolbar. Subclasses supply the pager contents, the upper tab and the search
 * handling.
 */
public abstract class RayCategoriesFragment extends RayBaseFragment implements SearchBar.Callback {

    protected FFTextView countTextView;
    protected ConstraintLayout upperTabLayout;
    protected FFTextView upperTabTextView;
    protected FFTextView labelTextView;
    protected TabLayout tabLayout;
    protected ViewPager2 viewPager;

    protected ArrayList<Category> categories = new ArrayList<>();
    /**
     * The search text of the list on screen; subclasses compare against it to skip repeated
     * searches.
     */
    protected String lastSearchedValue = "";

    public abstract void setupViewPager(final ViewPager2 viewPager);

    public abstract void setUpperTabLayout();

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        countTextView = findViewById(R.id.textView_count);
        upperTabLayout = findViewById(R.id.layout_upper_tab);
        upperTabTextView = findViewById(R.id.textView_upper_tab);
        labelTextView = findViewById(R.id.textView_label);
        tabLayout = findViewById(R.id.tabLayout_categories);
        viewPager = findViewById(R.id.viewpager);
        if (toolbar != null) {
            toolbar.setSeparatorVisibility(View.INVISIBLE);
            // The search sits in the extra slot, leaving the right button to subclasses.
            toolbar.setupSearchAsSecondaryButton(this);
        }
        // Runs after every view lookup, so subclasses can use tabLayout and the other fields here
        // and in setUpperTabLayout.
        setupViewPager(viewPager);
        setUpperTabLayout();
    }

    /**
     * The screen is opened on its own in FragmentContainerActivity, so it uses the categories
     * layout that carries a toolbar.
     */
    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_ray_categories;
    }
}
