/*
 * Lists the feedback items handed over by the caller. preGUI reads an ArrayList of
 * ReceivedFeedback from the "received_feedback" extra. GUI finds the RecyclerView and creates a
 * vertical LinearLayoutManager, and postGUI attaches both together with a ReceivedFeedbackAdapter
 * built over that list.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.ReceivedFeedbackAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.ReceivedFeedback;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ReceivedSuggestionListActivity extends RayBaseActivity {
    private RecyclerView suggestionRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Stays null if the caller passed no "received_feedback" extra, and is handed to the adapter
     * as it is.
     */
    private ArrayList<ReceivedFeedback> receivedFeedbacks;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getIntent().hasExtra("received_feedback")) {
            // This is an unchecked cast, so the extra must have been stored as an ArrayList of
            // ReceivedFeedback.
            receivedFeedbacks = (ArrayList<ReceivedFeedback>) getIntent().getSerializableExtra("received_feedback");
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.received_suggestions), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_received_suggestion_list_view;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        suggestionRecyclerView = findViewById(R.id.recyclerView_suggestion);
        mLayoutManager = new LinearLayoutManager(this);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // A RecyclerView lays out no items until it has a layout manager, so the manager is set
        // before the adapter.
        suggestionRecyclerView.setLayoutManager(mLayoutManager);
        final ReceivedFeedbackAdapter mAdapter = new ReceivedFeedbackAdapter(this, receivedFeedbacks);
        suggestionRecyclerView.setAdapter(mAdapter);
    }
}
