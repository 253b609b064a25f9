/*
 * Hosts the lease documents screen, drawing one UploadDocumentView row per document and routing
 * each row's upload, open and remove actions to the injected presenter. An upload starts a media
 * picker for a result and remembers the chosen row together with its document id. The id survives
 * re-creation through saved state. If a picked path arrives before the rows are rebuilt, it waits
 * until setLeaseDocuments finds the matching row again. The presenter is attached in onAttach,
 * starts in onViewCreated and stops in onDestroyView.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.customviews.uploaddocument.UploadDocumentCallback;
import mobi.ixtevan.raylibrary.customviews.uploaddocument.UploadDocumentView;
import mobi.ixtevan.raylibrary.databinding.FragmentUploadDocumentsBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class UploadDocumentsFragment extends Hilt_UploadDocumentsFragment implements UploadDocumentsContract.View, UploadDocumentCallback {
    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    /**
     * Lets onActivityResult pick out the picker's result.
     */
    private static final int REQUEST_PICK_DOCUMENT = 784;
    private static final String STATE_DOCUMENT_TO_UPLOAD_ID = "STATE_DOCUMENT_TO_UPLOAD_ID";

    @Inject
    UploadDocumentsContract.Presenter presenter;

    private FragmentUploadDocumentsBinding binding;
    /**
     * Row waiting for a picked file; it stays null after re-creation until setLeaseDocuments finds
     * the row with documentToUploadId.
     */
    private UploadDocumentView documentToUploadView;
    /**
     * That row's document id, kept when the screen is re-created while the picker is open, so the
     * rebuilt row can be found again; a path picked before that row is shown waits in pickedPath.
     */
    private int documentToUploadId = -1;
    private String pickedPath;
    /**
     * Stays 0 when the fragment was created without a lease.
     */
    private int leaseId = 0;

    /**
     * With a null lease no arguments are set.
     */
    public static UploadDocumentsFragment newInstance(Lease lease) {
        UploadDocumentsFragment fragment = new UploadDocumentsFragment();
        if (lease != null) {
            Bundle args = new Bundle();
            args.putInt(ARG_LEASE_ID, lease.getId());
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.documents), RayToolbar.Type.MAIN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            leaseId = getArguments().getInt(ARG_LEASE_ID);
        }
        if (savedInstanceState != null) {
            // Defaults to -1 when nothing was saved, so no rebuilt row matches.
            documentToUploadId = savedInstanceState.getInt(STATE_DOCUMENT_TO_UPLOAD_ID, -1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_DOCUMENT_TO_UPLOAD_ID, documentToUploadId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUploadDocumentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the binding exists, because results are written into it.
        presenter.onViewStarted();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hilt injects the presenter during super.onAttach, so the presenter can only be attached
        // after that call.
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Stopping clears the presenter's pending requests, whose callbacks would otherwise reach
        // the binding released above.
        presenter.onViewStopped();
    }

    @Override
    public void onUploadDocument(UploadDocumentView view) {
        this.documentToUploadView = view;
        // The id is stored beside the row so the row can be found again if the screen is
        // re-created while the picker is open.
        this.documentToUploadId = view.getDocument().getId();

        // Offers camera, gallery and file choices; the "path" extra of the result is what gets
        // uploaded.
        Intent intent = new Intent(requireContext(), RayMediaPickerActivity.class);
        ArrayList<Integer> items = new ArrayList<>();
        items.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        items.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        items.add(RayMediaPickerActivity.MediaAction.FILE.getValue());
        intent.putIntegerArrayListExtra("dialog_items", items);
        intent.putExtra("should_upload", false);
        startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
    }

    @Override
    public void onOpenDocument(UploadDocumentView view) {
        presenter.openDocument(view);
    }

    @Override
    public void onRemoveDocument(UploadDocumentView view) {
        presenter.removeDocumentFile(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for this request counts; a cancel changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_DOCUMENT) {
            if (documentToUploadView != null) {
                presenter.uploadDocumentFile(documentToUploadView, data.getStringExtra("path"));
            } else {
                // No row is known yet, so the path is kept for setLeaseDocuments to upload once
                // the rows exist.
                pickedPath = data.getStringExtra("path");
            }
        }
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    /**
     * Rebuilds every row on each call, with all rows sharing one set of layout params. A null
     * document still gets a row but can never match the saved id.
     */
    @Override
    public void setLeaseDocuments(List<LeaseDocument> documents, boolean editable) {
        binding.documentsContainer.removeAllViews();
        ConstraintLayout.LayoutParams docLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 8dp top margin, converted to pixels.
        docLayoutParams.setMargins(0,
                S.utils.dipToPixels(requireContext(), 8.0F), 0, 0);
        for (LeaseDocument document : documents) {
            UploadDocumentView documentView = new UploadDocumentView(getContext());
            documentView.setDocument(document, this, editable);
            documentView.setLayoutParams(docLayoutParams);
            binding.documentsContainer.addView(documentView);
            // With a saved id of 42, the new row for document 42 becomes the upload target.
            if (document != null && document.getId() == documentToUploadId) {
                documentToUploadView = documentView;
            }
        }
        if (pickedPath != null && documentToUploadView != null) {
            presenter.uploadDocumentFile(documentToUploadView, pickedPath);
            // Cleared so that a later refresh does not send the same file again.
            pickedPath = null;
        }
    }

    @Override
    public void showContentLoading() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    /**
     * Restores the content before showing the message as a long toast.
     */
    @Override
    public void showErrorMessage(String message) {
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);

        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }
}
