/*
 * Shows the deals passed in its arguments as a list: preGUI takes the list stored under "deals",
 * the key DealsCategoriesFragment uses for each category page, GUI finds the RecyclerView, and
 * postGUI gives it a LinearLayoutManager and a DealsAdapter over that list.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.DealsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class DealsFragment extends RayBaseFragment {

    private ArrayList<Deal> deals;
    private RecyclerView dealsRecyclerView;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("deals")) {
                // If the key is missing, deals stays null and the adapter below is built with
                // null.
                deals = (ArrayList<Deal>) getArguments().getSerializable("deals");
            }

        }

    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        dealsRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_deals);

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // With default settings LinearLayoutManager lays the deals out vertically, one per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        dealsRecyclerView.setLayoutManager(linearLayoutManager);
        DealsAdapter dealsAdapter = new DealsAdapter(mContext, deals);
        dealsRecyclerView.setAdapter(dealsAdapter);

    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_deals;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }


}
