package mobi.ixtevan.raylibrary.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Fragment counterpart of RayBaseActivity's screen skeleton: preGUI reads the arguments,
 * getContentView names the layout, GUI looks up the views and postGUI starts the loading. The
 * toolbar, navigation helpers and the Hilt component come from BaseFragment.
 */
@AndroidEntryPoint
public abstract class RayBaseFragment extends Hilt_RayBaseFragment {

    /**
     * The host activity, set on attach; subclasses use it for broadcasts and to open screens.
     */
    protected Context mContext;

    /**
     * The inflated layout, kept so findViewById works from GUI and later callbacks; null once the
     * view is destroyed.
     */
    protected View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Runs preGUI before inflating, so the arguments it reads are there when BaseFragment builds
     * the toolbar in onViewCreated. A layout id of -1 means the fragment has no view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        preGUI(savedInstanceState);
        int layoutResID = getContentView(savedInstanceState);
        if (layoutResID == -1) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            rootView = inflater.inflate(layoutResID, container, false);
        }
        return rootView;
    }

    /**
     * The toolbar is set up by super first, so GUI and postGUI can use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GUI(savedInstanceState);
        postGUI(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /**
     * Called before the layout is inflated; subclasses read their arguments here.
     */
    public void preGUI(Bundle savedInstanceState) {
    }

    /**
     * The layout resource of this screen, or -1 for none.
     */
    public abstract int getContentView(Bundle savedInstanceState);

    /**
     * Called once the layout is inflated and the toolbar set up; subclasses look up their views.
     */
    public void GUI(Bundle savedInstanceState) {
    }

    /**
     * Called after GUI; subclasses start loading their content here.
     */
    public void postGUI(Bundle savedInstanceState) {
    }

    /**
     * Looks the id up in this fragment's layout; null when there is no view or no such id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    /**
     * Opens the url in a custom tab coloured like the host screen when the host is a
     * RayBaseActivity, otherwise in whichever app handles the link.
     */
    protected void openWebPage(String url) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RayBaseActivity) {
            ((RayBaseActivity) activity).openWebPage(url);
        } else if (activity != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
