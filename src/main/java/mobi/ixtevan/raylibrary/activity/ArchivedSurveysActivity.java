/*
 * Shows the user's archived polls and surveys in one searchable list. GUI binds a
 * PollsSurveysAdapter to archivedSurveysArrayList and loads with an empty search. Each successful
 * response replaces the list, sets the empty-state label and records lastSearchedValue. Search
 * callbacks send a new request only when the text differs from the last one.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.PollsSurveysAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.PollsSurveysHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.Survey;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ArchivedSurveysActivity extends RayCategoriesActivity implements SearchBar.Callback {

    private PollsSurveysAdapter archivedSurveysAdapter;
    /**
     * Passed to the adapter, then cleared and refilled in place, never reassigned.
     */
    private ArrayList<Survey> archivedSurveysArrayList = new ArrayList<>();

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_main_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        archivedSurveysAdapter = new PollsSurveysAdapter(mContext, archivedSurveysArrayList);
        recyclerView.setAdapter(archivedSurveysAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        getArchivedSurveys("");
        toolbar.setupSearchAsSecondaryButton(this);
    }

    /**
     * Requests archived surveys for the active domain and user, filtered by valueSearch; nothing
     * changes until a response succeeds.
     */
    private void getArchivedSurveys(String valueSearch) {
        Petition.getArchivedSurveys(mContext, DomainManager.getActiveDomainId(), S.prefs.getUserID(), valueSearch).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromMemory) {
                PollsSurveysHandler pollsHandler = (PollsSurveysHandler) result;
                archivedSurveysArrayList.clear();
                archivedSurveysArrayList.addAll(pollsHandler.getPollsSurveys());
                // A non-empty list hides the label; an empty one shows no_results_found when a
                // search text was used and no_items_available otherwise.
                if (archivedSurveysArrayList.size() > 0) {
                    labelTextView.setVisibility(View.GONE);
                } else if (valueSearch.length() > 0) {
                    labelTextView.setVisibility(View.VISIBLE);
                    labelTextView.setText(getResources().getString(R.string.no_results_found));
                } else {
                    labelTextView.setVisibility(View.VISIBLE);
                    labelTextView.setText(getResources().getString(R.string.no_items_available));
                }
                // Updated only on success, so a failed search can be retried with the same text.
                lastSearchedValue = valueSearch;
                archivedSurveysAdapter.notifyDataSetChanged();
            }
        }).run();
    }

    @Override
    public void setupViewPager(ViewPager2 pager) {
        pager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabLayout.setVisibility(View.GONE);
    }


    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.archived_polls), RayToolbar.Type.SUB, true);
    }


    @Override
    public void onSearchForText(String textToSearch) {
        if (!textToSearch.equals(lastSearchedValue)) {
            getArchivedSurveys(textToSearch);
        }
    }

    @Override
    public void onSearchCleared() {
        if (!lastSearchedValue.equals("")) {
            getArchivedSurveys("");
        }
    }
}
