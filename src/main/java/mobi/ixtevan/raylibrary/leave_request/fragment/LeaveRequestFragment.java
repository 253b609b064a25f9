/*
 * Shows the entitlement, own and team request lists as tabs of a ViewPager and keeps the toolbar's
 * archive button in step with the selected tab. GUI builds the pager. setToolbar runs once at
 * startup and again on each tab selection, and each time binds a click that opens
 * RequestArchiveActivity with the tab name captured at that call.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.TabAdapter;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.leave_request.activity.RequestArchiveActivity;
import mobi.ixtevan.raylibrary.leave_request.fragment.entitlementrequests.EntitlementRequestsFragment;
import mobi.ixtevan.raylibrary.leave_request.fragment.myrequests.MyRequestsFragment;
import mobi.ixtevan.raylibrary.leave_request.fragment.teamrequests.TeamRequestsFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class LeaveRequestFragment extends RayBaseFragment{

    public static final String LEAVE_REQUEST_TYPE = "LEAVE_REQUEST_TYPE";

    protected String lastSearchedValue = "";

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        setViewPager();
    }

    private void setViewPager(){
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The order of these addFragment calls fixes the tab positions the switch below relies on:
        // 0 entitlement, 1 own requests, 2 team requests.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        adapter.addFragment(new EntitlementRequestsFragment(), getString(R.string.entitlement));
        adapter.addFragment(new MyRequestsFragment(), getString(R.string.my_requests));
        adapter.addFragment(new TeamRequestsFragment(), getString(R.string.team_requests));
        // The listener is added only after setup, so the first tab never reaches it; this call
        // gives the starting tab its button.
        setToolbar("MyRequestsFragment");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 and 1 both map to "MyRequestsFragment"; only position 2 maps to
                // "TeamRequestsFragment".
                switch (tab.getPosition()){
                    case 1:
                    case 0:
                        setToolbar("MyRequestsFragment");
                        break;
                    case 2:
                        setToolbar("TeamRequestsFragment");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setToolbar(final String tabName){
        // Picks R.color.color_neutral_95 only when the app uses a gradient and the bottom tabs
        // have the leave_request feature; otherwise it picks Color.WHITE.
        int color = (AppConfig.isGradient && BottomTabsHandler.get().hasFeature("leave_request"))? R.color.color_neutral_95 : Color.WHITE;
        toolbar.setRightButton(R.drawable.ic_archive_outlined, color,view -> {
            Intent i = new Intent(mContext, RequestArchiveActivity.class);
            i.putIntegerArrayListExtra("TYPES", new ArrayList<>());
            // TYPES is always an empty list, so this tab name is what tells the two archive
            // launches apart.
            i.putExtra(LEAVE_REQUEST_TYPE, tabName);
            mContext.startActivity(i);
        });
    }

    /**
     * @return toolbarConfig all configurations for the toolbar
     */
    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.leave_request, RayToolbar.Type.SUB, "leave_request");
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_leave_request;
    }
}
