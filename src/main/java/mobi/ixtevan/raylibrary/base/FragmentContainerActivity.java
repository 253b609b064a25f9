package mobi.ixtevan.raylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * Full-screen host for a single fragment (layout activity_fragment_container, whose root is the
 * container view). The fragment to show is handed over through the static {@link #fragment}
 * field: {@link #openFragment} sets it and starts this activity, and callers that launch the
 * activity themselves (for a result) set it before the launch. While a container is in the
 * foreground the field points at the fragment it hosts, so callers can add screens on top of it.
 */
public class FragmentContainerActivity extends RayBaseActivity {

    /**
     * The fragment the next container shows, and afterwards the one hosted by the container in
     * the foreground.
     */
    public static Fragment fragment;

    /**
     * The fragment this container was opened with; stays with the activity when another
     * container replaces the static field.
     */
    private Fragment hostedFragment;

    /**
     * Shows the fragment in a new container screen. A context that is not an activity starts it
     * in a new task.
     */
    public static void openFragment(Context context, Fragment fragment) {
        if (context == null || fragment == null) {
            return;
        }
        FragmentContainerActivity.fragment = fragment;
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The hosted fragments bring their own toolbars.
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        if (savedInstanceState != null) {
            // The fragment manager restores the hosted fragment (and anything added on top).
            hostedFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }

        hostedFragment = fragment;
        if (hostedFragment == null) {
            // Started without a fragment to show (for example restarted by the system after the
            // process was killed); there is nothing to host.
            finish();
            return;
        }
        // The root screen is not put on the back stack: back from it closes the activity.
        replaceFragment(hostedFragment, false, false, -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a container opened on top, the static field points at this one again.
        if (hostedFragment != null) {
            fragment = hostedFragment;
        }
    }

    @Override
    protected void onDestroy() {
        if (fragment == hostedFragment) {
            fragment = null;
        }
        super.onDestroy();
    }

    /**
     * The visible fragment gets the first chance to handle back (for example scrolling its list
     * to the top); otherwise back pops a screen added on top, or closes the activity.
     */
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current instanceof BaseFragment && ((BaseFragment) current).consumeBackPress()) {
            return;
        }
        if (current instanceof mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
                && ((mobi.ixtevan.raylibrary.base_mvvm.BaseFragment<?>) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
