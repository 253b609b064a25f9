/*
 * Shows a paged, searchable list of submitted forms for one Feature, with three filter tabs and,
 * when the launch intent asks for it, a received/sent toggle. Intent extras are read in preGUI,
 * and GUI uses them to build the views and the presenter before requesting page 1. The presenter
 * calls back setForms, which replaces or appends to the forms list; the activity owns that list
 * and the adapter holds the same reference. Paging state (currentPage, hasMore, lastSearchedValue)
 * and the static isReceived flag are kept here, and the presenter reads isReceived through the
 * View contract on every request.
 */
package mobi.ixtevan.raylibrary.features.forms.myforms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.handlers.ReportedFormHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class MyFormsActivity extends RayBaseActivity implements SearchBar.Callback, MyFormsContract.View {

    public static final String ARG_FEATURE = "ARG_FEATURE";
    public static final String ARG_TITLE = "ARG_TITLE";
    private String archiveTitle;
    private MyFormsAdapter formsAdapter;
    private ArrayList<SubmittedForm> forms;
    MyFormsContract.Presenter presenter;
    protected String lastSearchedValue = "";
    private int currentPage = 1;
    private boolean hasMore;
    protected FFTextView labelTextView;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progressBar;
    public static String title;
    private RecyclerView formsRecyclerView;
    private Feature feature;
    private FFTextView sentTextView;
    private FFTextView receivedTextView;
    public static boolean hasReceived;
    public static boolean isReceived;
    private LinearLayout receivedLayout;
    private TabLayout tabLayout;

    /**
     * Passes an empty title and no received toggle, so toolbarConfig falls back to the feature's
     * display name.
     */
    public static void open(Context context, Feature feature) {
        open(context, feature, "", false);
    }

    /**
     * The Feature travels as a Serializable extra because preGUI reads it back with
     * getSerializableExtra; hasReceiver becomes hasReceived and decides whether the received/sent
     * toggle is shown.
     */
    public static void open(Context context, Feature feature, String title, boolean hasReceiver) {
        Intent activityIntent = new Intent(context, MyFormsActivity.class);
        activityIntent.putExtra(ARG_FEATURE, feature);
        activityIntent.putExtra(ARG_TITLE, title);
        activityIntent.putExtra("arg_is_receiver", hasReceiver);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(activityIntent);
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // GUI, toolbarConfig and getAnalyticsFeatureName all dereference feature, so these extras
        // have to be read before those methods run.
        hasReceived = getIntent().getBooleanExtra("arg_is_receiver", false);
        feature = (Feature) getIntent().getSerializableExtra(ARG_FEATURE);
        title = getIntent().getStringExtra(ARG_TITLE);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        presenter = new MyFormsPresenterImpl();
        presenter.onViewAttached(this);
        // Starts in received mode, but checkReceivedLayout below sets it to false when the toggle
        // is hidden, before the first request reads it.
        isReceived = true;

        progressBar = findViewById(R.id.progressBarFooter);
        sentTextView = findViewById(R.id.textView_sent);
        labelTextView = findViewById(R.id.textView_label);
        mLayoutManager = new LinearLayoutManager(mContext);
        receivedLayout = findViewById(R.id.layout_received);
        receivedTextView = findViewById(R.id.textView_received);
        formsRecyclerView = findViewById(R.id.recyclerView_main_list);
        tabLayout = findViewById(R.id.case_tab);

        // Placeholder for an empty list; setForms later replaces it with the handler's own
        // no-content text.
        labelTextView.setText(feature.getSettings().getNoContentTextMyForms());

        setupTabLayout();

        addToolbarLayout();
        // The order matters: setFormsAdapter creates the forms list that resetValues clears, and
        // checkReceivedLayout settles isReceived before the presenter reads it for the first
        // request.
        setFormsAdapter();
        checkReceivedLayout();
        resetValues();
        presenter.getSubmittedList("", currentPage, false);
        // Marks the received toggle as selected on first show, so a tap on it does not refetch,
        // while a tap on sent does.
        receivedTextView.setSelected(isReceived);
    }

    private void setupTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change rebuilds the adapter with a fresh list and resets paging.
                // onTabChanged has to update the presenter's filter mode before getSubmittedList,
                // so the new page-1 request carries that filter.
                setFormsAdapter();
                checkReceivedLayout();
                resetValues();
                presenter.onTabChanged(tab.getPosition());
                presenter.getSubmittedList("", currentPage, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // title is static; when no title came in the intent, the feature's display name is stored
        // and used.
        if (TextUtils.isEmpty(title)) {
            title = feature.getDisplayName();
        }
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    private void addToolbarLayout() {
        toolbar.setupSearchAsSecondaryButton(this);
    }

    @Override
    public String getAnalyticsFeatureName() {
        return feature.getName();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_forms_issues;
    }

    @Override
    public void onSearchForText(String searchString) {
        // Refetches only when the text differs from the search of the last applied response, and
        // restarts at page 1. The list is not cleared here, because setForms clears it when the
        // response for a new non-empty search arrives.
        if (!searchString.equals(lastSearchedValue)) {
            currentPage = 1;
            presenter.getSubmittedList(searchString, currentPage, false);
        }
    }

    @Override
    public void onSearchCleared() {
        // Runs only if a search was active. The list is cleared right away because setForms
        // appends responses for an empty search. Example: last search "abc", cleared → the list is
        // emptied, page 1 is requested with "", and the response fills the empty list.
        if (!lastSearchedValue.equals("")) {
            currentPage = 1;
            presenter.getSubmittedList("", currentPage, false);
            forms.clear();
        }
    }

    /**
     * Each toggle sets isReceived on every tap, but refetches only when its view was not already
     * selected, so a repeated tap on the active side sends no request. Because GUI and each tab
     * change call this again, the listeners are replaced rather than stacked.
     */
    public void checkReceivedLayout(){
        if (hasReceived){
            receivedLayout.setVisibility(View.VISIBLE);
            receivedTextView.setOnClickListener(view -> {
                isReceived = true;
                if (!receivedTextView.isSelected()){
                    receivedTextView.setSelected(true);
                    sentTextView.setSelected(false);
                    resetValues();
                    presenter.getSubmittedList("", currentPage, false);
                }
            });

            sentTextView.setOnClickListener(view -> {
                isReceived = false;
                if (!sentTextView.isSelected()){
                    sentTextView.setSelected(true);
                    receivedTextView.setSelected(false);
                    resetValues();
                    presenter.getSubmittedList("", currentPage, false);
                }
            });
        }
        else {
            isReceived = false;
            receivedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetValues() {
        // Paging restarts at page 1, and hasMore is false so the scroll listener cannot load more
        // until a response says there is more.
        currentPage = 1;
        hasMore = false;
        forms.clear();
    }

    @Override
    public void setFormsAdapter() {
        // A new list on each call; the adapter keeps this exact reference, so later clear/addAll
        // calls here change what it shows once notifyDataSetChanged runs.
        forms = new ArrayList<>();
        formsRecyclerView.setLayoutManager(mLayoutManager);
        formsAdapter = new MyFormsAdapter(mContext, forms, feature);
        formsRecyclerView.setAdapter(formsAdapter);
        formsRecyclerView.setVisibility(View.VISIBLE);

        // Called again on every tab change, so drop the previous paging listener first
        formsRecyclerView.clearOnScrollListeners();
        formsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot scroll further down. The
                // check runs on scroll-state changes, and only while the last response reported
                // more pages.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadMoreItems();
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setForms(Object result, String valueSearch) {
        // The adapter's received flag is refreshed on every response, before the rows are rebound.
        formsAdapter.setReceived(isReceived);
        ReportedFormHandler handler = (ReportedFormHandler) result;
        hasMore = handler.hasMore;
        // A new non-empty search replaces the list and takes the page from the response; other
        // responses append, which is how later pages grow the list.
        if (!valueSearch.equals("") && !valueSearch.equals(lastSearchedValue)) {
            forms.clear();
            currentPage = handler.currentPage;
        }
        // Appends at the end, so page 2 follows page 1 in the same list.
        forms.addAll(forms.size(), handler.getForms());

        // The category label from the response is stored in the adapter for its type line.
        formsAdapter.setType(handler.getCategoryLabelName());
        formsAdapter.notifyDataSetChanged();

        // The label is hidden whenever rows exist; otherwise it shows the handler's no-content
        // text, whether or not a search is active.
        if (!forms.isEmpty()) {
            labelTextView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(valueSearch)) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(handler.getNoContentText());
        } else {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(handler.getNoContentText());
        }
        archiveTitle = handler.getNextViewTitle();
        // Stored only when a response arrives, so onSearchForText and loadMoreItems work from the
        // search that was actually applied.
        lastSearchedValue = valueSearch;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Advances the page before asking, e.g. after page 1 it requests page 2 with the same search,
     * silently, since the footer progress bar already shows loading.
     */
    public void loadMoreItems() {
        currentPage++;
        presenter.getSubmittedList(lastSearchedValue, currentPage, true);
    }

    @Override
    public Feature getFeature() {
        return feature;
    }

    /**
     * The presenter reads this for each request to choose received or sent forms.
     */
    @Override
    public boolean isReceived() {
        return isReceived;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
