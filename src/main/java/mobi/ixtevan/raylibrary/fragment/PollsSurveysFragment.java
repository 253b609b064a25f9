/*
 * Lists the polls and surveys of the active domain for the signed-in user, with the search done by
 * the server. Each search or refresh is a new request carrying the search text. On success, the
 * reply replaces surveys, which the adapter holds, and lastSearchedValue records the text that
 * list answers. onResume reloads with that text on every return after the first, and the base
 * class's pager and category tabs are hidden.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ArchivedSurveysActivity;
import mobi.ixtevan.raylibrary.adapter.PollsSurveysAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.PollsSurveysHandler;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.Survey;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The polls and surveys feature: the polls and surveys open to the user (a row opens the
 * survey's intro), a server-side search, and an upper tab to the archived ones. The list is
 * loaded again on each return to the screen, so a survey answered meanwhile shows as answered.
 */
public class PollsSurveysFragment extends RayCategoriesFragment {

    /**
     * The adapter keeps this reference, so the list is cleared and refilled, never reassigned.
     */
    private final ArrayList<Survey> surveys = new ArrayList<>();
    private PollsSurveysAdapter pollsSurveysAdapter;
    /**
     * Lets onResume skip its first call.
     */
    private boolean firstResume = true;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_main_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pollsSurveysAdapter = new PollsSurveysAdapter(mContext, surveys);
        recyclerView.setAdapter(pollsSurveysAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The first load has no search text.
        getPollsSurveys("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows postGUI's load; later ones refresh the answered states.
        if (firstResume) {
            firstResume = false;
        } else {
            // Reloading with the last successful search keeps the list narrowed the way the user
            // left it.
            getPollsSurveys(lastSearchedValue);
        }
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager) {
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabTextView.setText(getString(R.string.archived_polls));
        countTextView.setVisibility(View.GONE);
        upperTabLayout.setOnClickListener(v -> startActivity(new Intent(mContext, ArchivedSurveysActivity.class)));
    }

    private void getPollsSurveys(final String valueSearch) {
        FragmentActivity activity = requireActivity();
        // The request carries the active domain, the user ID from the stored preferences, and the
        // search text, which is "" when there is none.
        ServicesPetition.getPollsSurveys(activity, DomainManager.getActiveDomainId(), S.prefs.getUserID(), valueSearch)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // The reply is dropped if the fragment is detached or its view is gone,
                        // since the code below touches the views.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        PollsSurveysHandler handler = (PollsSurveysHandler) result;
                        // Each reply is the whole list for its search, so it replaces the list
                        // rather than appending to it.
                        surveys.clear();
                        surveys.addAll(handler.getPollsSurveys());
                        pollsSurveysAdapter.notifyDataSetChanged();

                        if (!surveys.isEmpty()) {
                            labelTextView.setVisibility(View.GONE);
                        } else {
                            labelTextView.setVisibility(View.VISIBLE);
                            // Example: a search for "budget" with no match shows "no results
                            // found", while a domain with nothing and no search shows "no items
                            // available".
                            labelTextView.setText(valueSearch.length() > 0 ? R.string.no_results_found : R.string.no_items_available);
                        }
                        // Kept only on success, so a failed search can be tried again.
                        lastSearchedValue = valueSearch;
                    }
                }).run();
    }

    @Override
    public void onSearchForText(String text) {
        // Skips the request when the text matches the list already shown; submitting "budget"
        // twice makes one request.
        if (!text.equals(lastSearchedValue)) {
            getPollsSurveys(text);
        }
    }

    @Override
    public void onSearchCleared() {
        // When nothing was searched, clearing needs no reload.
        if (!lastSearchedValue.equals("")) {
            getPollsSurveys("");
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the display name of the polls_surveys feature.
        return new ToolbarConfig(Feature.getDisplayNameByName("polls_surveys"), RayToolbar.Type.SUB, true);
    }
}
