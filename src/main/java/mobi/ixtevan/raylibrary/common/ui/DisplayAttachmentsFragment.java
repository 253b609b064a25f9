/*
 * Shows a list of attachments, passed through the fragment's arguments, under an optional toolbar
 * title that falls back to a string resource. The factory stores title and list in a Bundle,
 * onCreate reads them back into fields, and postGUI hands the list to an AttachmentsView. The host
 * activity must be a RayBaseActivity. This fragment is given to the view as its
 * DownloadingInterface, whose callbacks swap the content for a loader and back.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class DisplayAttachmentsFragment extends RayBaseFragment implements DownloadingInterface {
    public static final String ARG_SCREEN_TITLE = "ARG_SCREEN_TITLE";
    public static final String ARG_ATTACHMENTS = "ARG_ATTACHMENTS";
    private String screenTitle;

    private List<Attachment> attachments;

    public static DisplayAttachmentsFragment newInstance(List<Attachment> attachments) {
        return DisplayAttachmentsFragment.newInstance(null, attachments);
    }

    /**
     * A null list sets no arguments at all, so the title is dropped too and attachments stay null.
     * The cast needs an ArrayList; any other List type throws ClassCastException.
     */
    public static DisplayAttachmentsFragment newInstance(String screenTitle, List<Attachment> attachments) {
        DisplayAttachmentsFragment fragment = new DisplayAttachmentsFragment();
        if (attachments != null) {
            Bundle args = new Bundle();
            // An empty title is left out so toolbarConfig uses the default title.
            if(!TextUtils.isEmpty(screenTitle)) {
                args.putString(ARG_SCREEN_TITLE, screenTitle);
            }
            args.putParcelableArrayList(ARG_ATTACHMENTS, (ArrayList<? extends Parcelable>) attachments);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The fallback title is stored in the field, so later calls reuse it.
        if(TextUtils.isEmpty(screenTitle)) {
            screenTitle = mContext.getString(R.string.attachments);
        }

        return new ToolbarConfig(screenTitle, RayToolbar.Type.MAIN, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_attachments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            attachments = getArguments().getParcelableArrayList(ARG_ATTACHMENTS);
            screenTitle = getArguments().getString(ARG_SCREEN_TITLE);
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        AttachmentsView attachmentsView = (AttachmentsView) findViewById(R.id.attachmentsView);
        // A host of the wrong type and a missing attachmentsView both end in this same exception.
        if (getActivity() instanceof RayBaseActivity && attachmentsView != null) {
            attachmentsView.setAttachments(((RayBaseActivity) requireActivity()), attachments, false, this);
        } else {
            throw new RuntimeException("Host activity must be instance of RayBaseActivity");
        }
    }

    /**
     * Hides the content behind the loader while a download runs; doneDownloading reverses both
     * visibilities.
     */
    @Override
    public void downloading() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
        findViewById(R.id.content).setVisibility(View.GONE);
    }

    @Override
    public void doneDownloading() {
        findViewById(R.id.loader).setVisibility(View.GONE);
        findViewById(R.id.content).setVisibility(View.VISIBLE);
    }
}
