/*
 * Base fragment that sets up a toolbar, reports analytics and passes navigation and error handling
 * to its host. Once the view exists it looks for an R.id.toolbar view, and only if that view is a
 * RayToolbar does it keep it and configure it with the subclass's toolbarConfig. Each resume sends
 * a screen event. The add and replace overloads fill in defaults and delegate to BaseActivity's
 * versions, throwing when the host is not a BaseActivity, while API error handling is skipped for
 * such hosts.
 */
package mobi.ixtevan.raylibrary.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.analytics.AnalyticsLogger;
import mobi.ixtevan.raylibrary.analytics.AnalyticsScreen;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class BaseFragment extends Hilt_BaseFragment implements AnalyticsScreen {

    /**
     * Null until onViewCreated, and it stays null when the layout has no RayToolbar with id
     * toolbar; setBigTitle checks for that.
     */
    protected RayToolbar toolbar;

    @Override
    public String getClassName() {
        return AnalyticsScreen.DefaultImpls.getClassName(this);
    }

    @Override
    public String getScreenName() {
        return AnalyticsScreen.DefaultImpls.getScreenName(this);
    }

    @Override
    public String getAnalyticsFeatureName() {
        return AnalyticsScreen.DefaultImpls.getAnalyticsFeatureName(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View toolbarView = view.findViewById(R.id.toolbar);
        if(toolbarView instanceof RayToolbar){
            toolbar = (RayToolbar) toolbarView;
            toolbar.setupHeader(requireActivity(),toolbarConfig());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen logs it again.
        AnalyticsLogger.sendScreen(requireActivity(), this);
    }

    /**
     * Read only when a RayToolbar is found in the layout.
     */
    protected abstract ToolbarConfig toolbarConfig();

    protected void onBackPressed() {
        // Skips the whole step when the fragment is detached, where requireActivity would throw.
        if (getActivity() != null) {
            // The keyboard is hidden before the activity handles back, while this fragment's view
            // is still reachable.
            S.hideKeyboard(getContext(), getView());
            requireActivity().onBackPressed();
        }
    }

    protected void setBigTitle(String title){
        // Null or empty titles leave the toolbar unchanged.
        if(!TextUtils.isEmpty(title)) {
            if(toolbar!=null)
                toolbar.setmTitleBig(title);
        }
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation) {
        addFragment(fragment, addToBackStack, showAnimation, 0);
    }

    /**
     * Uses the given activity instead of getActivity; a null fragmentActivity throws
     * NullPointerException at this log line before any type check.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation,FragmentActivity fragmentActivity) {
        Log.i("title","fragment activity: "+fragmentActivity.toString());
        addFragment(fragment, addToBackStack, showAnimation, 0,fragmentActivity);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int navigationDirection) {
        // The activity's add overload takes no container id, so fragments added this way always go
        // into R.id.container.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addFragment(fragment, addToBackStack, showAnimation, navigationDirection);
        } else {
            throw new RuntimeException("Host activity must be instance of BaseActivity");
        }
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int navigationDirection,FragmentActivity fragmentActivity) {
        Log.i("title","fragment activity: "+fragmentActivity.toString());
        if (fragmentActivity instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).addFragment(fragment, addToBackStack, showAnimation, navigationDirection);
        } else {
            throw new RuntimeException("Host activity must be instance of BaseActivity");
        }
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Trace: replaceFragment(f) becomes (f, true), then (f, true, true), then (f, true, true,
        // 0), which calls the activity with containerId -1, the default container.
        replaceFragment(fragment, addToBackStack, true);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation) {
        replaceFragment(fragment, addToBackStack, showAnimation, 0);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int navigationDirection) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).replaceFragment(fragment, addToBackStack, showAnimation, navigationDirection, -1);
        } else {
            throw new RuntimeException("Host activity must be instance of BaseActivity");
        }
    }

    public void handleApiErrorResponseByType(Throwable t) {
        // Unlike navigation, a missing or non-BaseActivity host makes this a no-op instead of an
        // exception.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleApiErrorResponseByType(t);
        }
    }

    public void showMessage(int messageResId) {
        DialogUtils.showMessage(getContext(), messageResId);
    }

    /**
     * Default hook returning false, for subclasses to override.
     */
    public boolean consumeBackPress(){
        return false;
    }
    /**
     * Empty hooks for subclasses; this class never calls them itself.
     */
    public void onScreenSelectedFromBottomTabs(){

    }

    public void onScrollToTop(){

    }
}
