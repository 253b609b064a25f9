/*
 * Shows a list of dues handed in through the fragment arguments, with an optional subtitle above
 * it. newInstance packs the title, subtitle and list into a Bundle. preGUI reads them back into
 * fields, GUI looks up the two views, and postGUI fills them, so postGUI relies on both earlier
 * steps having run. No request is made: the adapter gets the list and the title exactly as they
 * arrived.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.DuesAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.Dues;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Lists one category's dues, which DuesCategoriesFragment passes in as a serializable list with
 * the category's title and subtitle; each due opens its details.
 */
public class DuesFragment extends RayBaseFragment {

    private static final String ARG_DUES = "dues";
    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";

    /**
     * Starts empty so the adapter still gets a non-null list when the arguments carry none.
     */
    private ArrayList<Dues> dues = new ArrayList<>();
    /**
     * Defaults to the empty string, and preGUI keeps that default when the title argument is
     * missing.
     */
    private String title = "";
    private String subtitle;
    private RecyclerView duesRecyclerView;
    private FFTextView subtitleTextView;

    /**
     * The values go through setArguments rather than into fields, so the framework hands them back
     * when it recreates the fragment.
     */
    public static DuesFragment newInstance(String title, String subtitle, ArrayList<Dues> dues) {
        DuesFragment fragment = new DuesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_SUBTITLE, subtitle);
        bundle.putSerializable(ARG_DUES, dues);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE, "");
            subtitle = getArguments().getString(ARG_SUBTITLE);
            // A null serializable leaves the field's empty list in place, so dues stays non-null
            // for the adapter.
            if (getArguments().getSerializable(ARG_DUES) != null) {
                dues = (ArrayList<Dues>) getArguments().getSerializable(ARG_DUES);
            }
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        duesRecyclerView = findViewById(R.id.duesList);
        subtitleTextView = findViewById(R.id.textView_subtitle);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // TextUtils.isEmpty is true for both null and "", so a missing subtitle argument and an
        // empty one both hide the view.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(subtitle);
        }
        duesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The category title goes to the adapter along with the list.
        duesRecyclerView.setAdapter(new DuesAdapter(mContext, title, dues));
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_dues;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Lives inside a tab of DuesCategoriesFragment, whose toolbar it shares.
        return null;
    }
}
