/*
 * Shows the user's entitlements in a recycler with a loader and fetches them through its presenter
 * once the view exists. The presenter is created and attached in onAttach, which runs before GUI,
 * so it is ready when GUI calls getEntitlements. Results come back through showLoader and
 * setEntitlements.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.entitlementrequests;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.leave_request.adapter.EntitlementRequestAdapter;
import mobi.ixtevan.raylibrary.object.Entitlement;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class EntitlementRequestsFragment extends RayBaseFragment implements EntitlementRequestsContract.View {

    private EntitlementRequestsContract.Presenter presenter;
    private RecyclerWithLoaderView recycler;
    /**
     * This list is created once and handed to the adapter in GUI; setEntitlements refills this
     * same instance instead of assigning a new list.
     */
    private List<Entitlement> entitlements = new ArrayList<>();

    public EntitlementRequestsFragment() {
    }

    @Override
    public void GUI(Bundle savedInstanceState){
        super.GUI(savedInstanceState);
        this.recycler = findViewById(R.id.recycler);
        final EntitlementRequestAdapter entitlementRequestAdapter = new EntitlementRequestAdapter(entitlements);
        recycler.setAdapter(entitlementRequestAdapter);
        recycler.addCustomItemDecoration();
        presenter.getEntitlements();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new EntitlementRequestsPresenterImpl();
        presenter.onViewAttached(this);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_entitlement_requests;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public void showLoader(){
        recycler.setContentLoading();
    }

    @Override
    public void setEntitlements(ArrayList<Entitlement> entitlements) {
        // Null and empty are treated alike: the recycler shows the no-entitlements message, and
        // the previous contents are not cleared.
        if(entitlements != null && !entitlements.isEmpty()){
            this.entitlements.clear();
            this.entitlements.addAll(entitlements);
            recycler.setLoadingComplete();
        }else{
            recycler.setError(getString(R.string.no_entitlements));
        }
    }


}
