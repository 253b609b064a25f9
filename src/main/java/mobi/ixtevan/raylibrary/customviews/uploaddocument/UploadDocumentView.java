/*
 * Binds one LeaseDocument to the inflated row and sends the row's taps to an
 * UploadDocumentCallback, passing the view itself so the screen can later call updateDocument or
 * setupView on that same row. setDocument stores the document, callback and editable flag, and
 * setupView reads those three fields each time it redraws visibility, texts and listeners.
 * setLoadingMode only overlays progress and detaches listeners; it changes no stored state, so the
 * next setupView puts the row back as the fields describe it.
 */
package mobi.ixtevan.raylibrary.customviews.uploaddocument;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ViewUploadDocumentBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;

/**
 * One document a lessee has to provide: its name, and once a file is uploaded the file (tap to
 * open) with its review status. While editable and not yet approved the file can be uploaded,
 * replaced or removed. setLoadingMode covers the row with a message while a request runs;
 * setupView (or updateDocument with the server's answer) shows it again.
 */
public class UploadDocumentView extends ConstraintLayout {

    private ViewUploadDocumentBinding binding;
    private LeaseDocument document;
    /**
     * May be null: every listener checks it first, so a row without a callback still shows its
     * state but its taps do nothing.
     */
    private UploadDocumentCallback callback;
    private boolean editable;

    public UploadDocumentView(Context context) {
        super(context);
        init();
    }

    public UploadDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UploadDocumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewUploadDocumentBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setDocument(LeaseDocument document, UploadDocumentCallback callback, boolean editable) {
        this.document = document;
        this.callback = callback;
        this.editable = editable;
        setupView();
    }

    public LeaseDocument getDocument() {
        return document;
    }

    /**
     * Keeps the server's version of the document and shows it.
     */
    public void updateDocument(LeaseDocument document) {
        this.document = document;
        setupView();
    }

    public void setupView() {
        // Hiding the overlay first means any redraw ends loading mode, even the early return for a
        // null document.
        binding.progressContainer.setVisibility(GONE);
        binding.loadingMessage.setVisibility(GONE);
        if (document == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        String name = document.getUploadObjectName();
        // A required document gets " *" appended, e.g. "Passport" shows as "Passport *"; a null
        // name stays null rather than becoming "null *".
        binding.documentName.setText(document.isRequired() && name != null ? name + " *" : name);

        // Either a non-empty URL or a non-empty file name counts as a file, so a document known
        // only by its file name still shows its badge and attachment.
        boolean hasFile = !TextUtils.isEmpty(document.getUrl()) || !TextUtils.isEmpty(document.getFileName());
        // An approved document cannot be changed even in an editable row; the same flag is also
        // handed to the attachment view below.
        boolean changeable = editable && !document.isApproved();

        if (hasFile) {
            binding.statusBadge.setVisibility(VISIBLE);
            binding.statusBadge.setText(document.getStatusAsText(getContext()));
            binding.statusBadge.setColor(ContextCompat.getColor(getContext(), document.getStatusColor()));

            binding.attachmentView.setVisibility(VISIBLE);
            binding.attachmentView.setAttachment(document, changeable, false, () -> {
                if (callback != null) {
                    callback.onRemoveDocument(this);
                }
            });
            binding.attachmentView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onOpenDocument(this);
                }
            });
        } else {
            binding.statusBadge.setVisibility(GONE);
            binding.attachmentView.setVisibility(GONE);
        }

        if (changeable) {
            binding.uploadFile.setVisibility(VISIBLE);
            binding.uploadFile.setText(hasFile ? R.string.replace : R.string.add);
            // Re-enabled here because setLoadingMode disables it.
            binding.uploadFile.setEnabled(true);
            binding.uploadFile.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onUploadDocument(this);
                }
            });
        } else {
            binding.uploadFile.setVisibility(GONE);
            // The listener is cleared so that a row which becomes unchangeable after a redraw,
            // such as a document now approved, drops its earlier upload action.
            binding.uploadFile.setOnClickListener(null);
        }
    }

    /**
     * Shows the message with a progress indicator and blocks the row's actions.
     */
    public void setLoadingMode(@StringRes int messageResId) {
        binding.progressContainer.setVisibility(VISIBLE);
        binding.loadingMessage.setVisibility(VISIBLE);
        binding.loadingMessage.setText(messageResId);
        // Both tap listeners are detached so no second request can start from this row; setupView
        // sets them again.
        binding.uploadFile.setEnabled(false);
        binding.uploadFile.setOnClickListener(null);
        binding.attachmentView.setOnClickListener(null);
    }
}
