/*
 * Shows a success screen with a close icon and an optional message. The message travels in the
 * arguments Bundle and, when present, replaces the layout's own text.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;
import android.text.TextUtils;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class SuccessFragment extends RayBaseFragment {

    private static final String KEY_SUCCESS_MESSAGE = "KEY_SUCCESS_MESSAGE";

    public static SuccessFragment newInstance() {
        return newInstance((String) null);
    }

    /**
     * The resource is resolved through App.mContext when the fragment is created, so the stored
     * message is plain text.
     */
    public static SuccessFragment newInstance(int messageResId) {
        return newInstance(App.mContext.getString(messageResId));
    }

    public static SuccessFragment newInstance(String message) {
        SuccessFragment fragment = new SuccessFragment();

        // A null or empty message creates no arguments, which postGUI treats as having no message.
        if (!TextUtils.isEmpty(message)) {
            Bundle args = new Bundle();
            args.putString(KEY_SUCCESS_MESSAGE, message);
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_success;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Close leaves the screen the same way a back press does.
        findViewById(R.id.closeIcon).setOnClickListener(view -> onBackPressed());

        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(KEY_SUCCESS_MESSAGE))) {
            ((FFTextView) findViewById(R.id.successMessage)).setText(getArguments().getString(KEY_SUCCESS_MESSAGE));
        }
    }
}
