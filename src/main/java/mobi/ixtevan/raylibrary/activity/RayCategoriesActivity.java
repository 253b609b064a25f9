/*
 * Abstract base for screens that list categories in a TabLayout over a ViewPager2. GUI binds the
 * shared views and hides the toolbar separator, then calls the subclass hooks setupViewPager and
 * setUpperTabLayout, in that order.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.rayui.FFTextView;

public abstract class RayCategoriesActivity extends RayBaseActivity {

    protected FFTextView countTextView;
    protected ConstraintLayout upperTabLayout;
    protected FFTextView upperTabTextView;
    protected FFTextView labelTextView;
    protected TabLayout tabLayout;
    protected ViewPager2 viewPager;

    /**
     * State for subclasses to fill; the search value starts empty rather than null.
     */
    protected ArrayList<Category> categories = new ArrayList<>();
    protected String lastSearchedValue = "";

    public abstract void setupViewPager(final ViewPager2 viewPager);

    public abstract void setUpperTabLayout();

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        // Keeps the soft keyboard from opening by itself when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        countTextView = findViewById(R.id.textView_count);
        upperTabLayout = findViewById(R.id.layout_upper_tab);
        upperTabTextView = findViewById(R.id.textView_upper_tab);
        labelTextView = findViewById(R.id.textView_label);
        tabLayout = findViewById(R.id.tabLayout_categories);
        viewPager = findViewById(R.id.viewpager);
        toolbar.setSeparatorVisibility(View.INVISIBLE);
        // The hooks run only after every view field is bound, so subclasses can use them; the
        // pager is set up before the upper tab.
        setupViewPager(viewPager);
        setUpperTabLayout();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_ray_categories;
    }
}
