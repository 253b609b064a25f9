/*
 * Full-screen list of the available communities (DomainManager.getDomains()) shown with
 * CommunitiesListAdapter in its Switcher mode, with no toolbar. The close button finishes the
 * screen with a slide-down transition.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CommunitiesListAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class CommunitySwitcherActivity extends RayBaseActivity {
    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_com_switcher;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView listOfCommunities = findViewById(R.id.list_communities);
        // Vertical, non-reversed layout, so the domains appear top to bottom in the order
        // DomainManager returns them.
        listOfCommunities.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listOfCommunities.setAdapter(new CommunitiesListAdapter(mContext, DomainManager.getDomains(), CommunitiesListAdapter.CommunitiesScreen.Switcher));
        AppCompatImageView closeImageView = findViewById(R.id.btn_close);
        closeImageView.setOnClickListener(view -> {
            this.finish();
            // Called right after finish() so the exit uses the slide-down pair instead of the
            // default transition.
            this.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        });
    }
}
