/*
 * Pairs the entitlement list screen with its presenter: the presenter calls showLoader, then hands
 * the fetched entitlements to setEntitlements, and uses getActivity to build its request listener.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.entitlementrequests;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.object.Entitlement;

public interface EntitlementRequestsContract {


    public interface View {
        public void showLoader();
        public FragmentActivity getActivity();
        public void setEntitlements(ArrayList<Entitlement> entitlements);
        }

    public interface Presenter extends BasePresenter<View> {
        public void getEntitlements();
        }

    }
