/*
 * Shows a single button that asks the server for an account report for the active domain. Each tap
 * builds a Petition, attaches a listener and runs it. On success, the listener opens a
 * SuccessFragment inside FragmentContainerActivity with the "successfully requested" message.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public class RequestAccountInfoActivity extends RayBaseActivity {
    private FFButton requestReportButton;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        requestReportButton = (FFButton) findViewById(R.id.button_request_report);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Every tap starts a new request, because the button stays enabled while one is running.
        requestReportButton.setOnClickListener(view -> {
            Petition.requestReport(mContext, DomainManager.getActiveDomainId())
                    .setPetitionListener(new PetitionListener(this) {
                        @Override
                        public void onSuccessful(Object result, boolean isCached) {
                            FragmentContainerActivity.openFragment(RequestAccountInfoActivity.this, SuccessFragment.newInstance(R.string.successfully_requested));
                        }
                    })
                    .run();
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.request_account_info), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_request_account_info;
    }
}
