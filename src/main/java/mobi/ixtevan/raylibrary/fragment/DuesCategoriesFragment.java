/*
 * Fetches the active domain's dues categories and totals on every onResume and rebuilds the tab
 * pager from them. GUI looks up the views and postGUI stamps the date. Each reply replaces the
 * categories, fills the three total fields and recreates the adapter and the tab mediator, keeping
 * the selected tab when it still exists. Replies and failures that arrive after the fragment is
 * detached or has lost its root view are ignored.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CategoriesViewPager2Adapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.comm.DuesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler;
import mobi.ixtevan.raylibrary.customviews.BalanceFieldCustomView;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.Currency;
import mobi.ixtevan.raylibrary.object.Dues;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * The dues feature: the user's dues in one tab per category (each a DuesFragment whose dues open
 * their details, partial payment and payment), under the totals the server sends: what is due,
 * what is upcoming and what was paid, as of today. Reloaded on every return, so a due paid on
 * the details screens shows its new state.
 */
public class DuesCategoriesFragment extends RayBaseFragment {

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private FFTextView labelTextView;
    private FFTextView currentTimeTextView;
    private View totalPaidSeparator;
    private BalanceFieldCustomView firstField;
    private BalanceFieldCustomView secondField;
    private BalanceFieldCustomView thirdField;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Replaced as a whole by each reply; the tab-title lambda reads whichever list is current.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLayout_categories);
        labelTextView = findViewById(R.id.textView_label);
        currentTimeTextView = findViewById(R.id.textView_current_time);
        totalPaidSeparator = findViewById(R.id.View_total_paid_separator);
        firstField = findViewById(R.id.vFirstField);
        secondField = findViewById(R.id.vSecondField);
        thirdField = findViewById(R.id.vThirdField);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Set once, when the view is built; later reloads do not update it.
        currentTimeTextView.setText(StringDateConverter.getDateFromMillis(System.currentTimeMillis(), StringDateConverter.DISPLAY_DATE_FORMAT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so it is also the initial load.
        getDues();
    }

    private void getDues() {
        FragmentActivity activity = requireActivity();
        DuesPetition.getDuesCategories(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // The reply can arrive after the fragment left the screen.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        CategoriesHandler handler = (CategoriesHandler) result;
                        // Assigned before setupViewPager, which reads it for pages and titles.
                        categories = handler.getCategoriesArrayList();
                        setTotals(handler);
                        setupViewPager();
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        // A failure shows the error label but leaves any pages already shown in
                        // place.
                        labelTextView.setVisibility(View.VISIBLE);
                        labelTextView.setText(R.string.error_again);
                    }
                }).run();
    }

    /**
     * Each total is shown only when the server sent it, as "SYMBOL amount" in the dues currency.
     */
    private void setTotals(CategoriesHandler handler) {
        Currency currency = handler.getCurrency();
        // The currency name goes to the price formatter; the symbol falls back to the name when it
        // is missing or empty, and both are "" without a currency.
        String currencyName = currency != null ? currency.getName() : "";
        String symbol = currency != null && currency.getSymbol() != null && !currency.getSymbol().isEmpty()
                ? currency.getSymbol() : currencyName;

        setTotal(firstField, getString(R.string.outstanding), handler.getTotalDue(), currencyName, symbol);
        setTotal(secondField, getString(R.string.upcoming), handler.getTotalUpcoming(), currencyName, symbol);
        setTotal(thirdField, getString(R.string.paid), handler.getTotalPaid(), currencyName, symbol);
        // The separator follows the paid total and hides whenever that total is absent.
        totalPaidSeparator.setVisibility(handler.getTotalPaid() != null ? View.VISIBLE : View.GONE);
    }

    private void setTotal(BalanceFieldCustomView field, String name, Double amount, String currencyName, String symbol) {
        // A null amount means the server did not send that total, so its field is hidden.
        if (amount == null) {
            field.setVisibility(View.GONE);
            return;
        }
        field.setVisibility(View.VISIBLE);
        // Example: symbol "$" with an amount of 12.5 shows "$ " followed by what the formatter
        // makes of 12.5 in the dues currency.
        field.setup(name, symbol + " " + S.prefs.getFormatterPrice(currencyName, amount));
    }

    /**
     * One DuesFragment per category; with a single category the tab strip is hidden, with none
     * the empty label is shown.
     */
    private void setupViewPager() {
        // A new adapter and new DuesFragments are built on each reload, so every page shows the
        // fresh dues.
        CategoriesViewPager2Adapter adapter = new CategoriesViewPager2Adapter(this);
        for (Category category : categories) {
            ArrayList<Dues> dues = new ArrayList<>();
            for (RayBaseObject item : category.getItems()) {
                // Items that are not Dues are left out of the page.
                if (item instanceof Dues) {
                    dues.add((Dues) item);
                }
            }
            adapter.addFrag(DuesFragment.newInstance(category.getTitle(), category.getSubtitle(), dues));
        }

        // The old mediator is detached so it stops building tabs from the replaced adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The selected page is read before the adapter is swapped. It is restored only if the new
        // list still has that index: tab 2 survives a reply with three categories but not one with
        // two.
        int selected = viewPager.getCurrentItem();
        viewPager.setAdapter(adapter);
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(categories.get(position).getTitle()));
        tabLayoutMediator.attach();
        if (selected < categories.size()) {
            viewPager.setCurrentItem(selected, false);
        }

        // The tab strip shows only with two or more categories, and the empty label only with
        // none.
        tabLayout.setVisibility(categories.size() > 1 ? View.VISIBLE : View.GONE);
        if (categories.isEmpty()) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(R.string.no_items_available);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_dues_categories;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("dues"), RayToolbar.Type.SUB, true);
    }
}
