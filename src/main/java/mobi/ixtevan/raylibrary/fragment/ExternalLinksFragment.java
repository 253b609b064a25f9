/*
 * Fetches the active domain's external links once, when the screen is set up, and lists them. GUI
 * builds the list and finds the label, and postGUI starts the request. The request's listener
 * hands the result to the adapter and shows the "no items" label when the list is empty. The
 * request needs the views that GUI looked up, so it must come after GUI.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.EntitiesAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.ExternalAppsHandler;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Useful links: the websites and apps the community points its members to; each row's button
 * opens the link (the web address, else the Android one).
 */
public class ExternalLinksFragment extends RayBaseFragment {

    private EntitiesAdapter linksAdapter;
    private TextView labelTextView;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView linksRecyclerView = findViewById(R.id.listView_community_apps);
        labelTextView = findViewById(R.id.textView_label);
        linksRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        linksAdapter = new EntitiesAdapter(mContext, true);
        linksRecyclerView.setAdapter(linksAdapter);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        getExternalApps();
    }

    private void getExternalApps() {
        FragmentActivity activity = requireActivity();
        ServicesPetition.getExternalApps(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // The reply can come after the fragment was detached or its view
                        // destroyed. The result is dropped then, since the adapter and label
                        // belong to that view.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        ArrayList<Entity> links = ((ExternalAppsHandler) result).getExternalApps();
                        linksAdapter.setList(links, false);
                        // An empty reply shows the label in place of the list, and a non-empty one
                        // hides the label again.
                        if (links.isEmpty()) {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(R.string.no_items_available);
                        } else {
                            labelTextView.setVisibility(View.GONE);
                        }
                    }
                }).run();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_external_apps;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the display name of the external_links feature.
        return new ToolbarConfig(Feature.getDisplayNameByName("external_links"), RayToolbar.Type.SUB, true);
    }
}
