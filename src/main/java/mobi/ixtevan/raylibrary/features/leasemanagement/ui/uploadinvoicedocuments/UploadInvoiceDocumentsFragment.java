/*
 * Shows an invoice's attached documents and lets the user add one more as proof of payment. A
 * picked file's path goes from onActivityResult to the injected presenter, which calls back
 * addInvoiceDocument or showErrorMessage; both end in setContentLoading(false), which works out
 * visibility again from the invoice's attachments. The presenter is attached in onAttach and its
 * work is cleared in onDestroyView.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentUploadInvoiceDocumentsBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class UploadInvoiceDocumentsFragment extends Hilt_UploadInvoiceDocumentsFragment implements UploadInvoiceDocumentsContract.View, DownloadingInterface {
    /**
     * Null outside the span from onCreateView to onDestroyView, so every callback that touches
     * views must run only while the view exists.
     */
    private FragmentUploadInvoiceDocumentsBinding binding;
    private Invoice invoice;
    @Inject
    UploadInvoiceDocumentsContract.Presenter presenter;

    public UploadInvoiceDocumentsFragment() {
    }

    public static UploadInvoiceDocumentsFragment newInstance(Invoice invoice) {
        UploadInvoiceDocumentsFragment fragment = new UploadInvoiceDocumentsFragment();
        fragment.setInvoice(invoice);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.proof_of_payment), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUploadInvoiceDocumentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (invoice != null && invoice.getAttachments() != null && !invoice.getAttachments().isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            // The cast needs the host activity to be a RayBaseActivity, and this fragment is
            // passed in as the list's DownloadingInterface.
            binding.attachmentsView.setAttachments((RayBaseActivity) requireActivity(), invoice.getAttachments(), false, this);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }

        binding.addProofOfPayment.setOnClickListener(v -> {
            final Intent mediaIntent = new Intent(requireContext(), RayMediaPickerActivity.class);
            final ArrayList<Integer> itemIds = new ArrayList<>();
            itemIds.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
            itemIds.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
            itemIds.add(RayMediaPickerActivity.MediaAction.FILE.getValue());
            // Offers camera, gallery and file sources and sets should_upload to false, so the
            // picked file's path comes back in the result and the presenter uploads it.
            mediaIntent.putIntegerArrayListExtra("dialog_items", itemIds);
            mediaIntent.putExtra("should_upload", false);
            // 784 is the request code that onActivityResult matches, so changing one without the
            // other drops every result.
            startActivityForResult(mediaIntent, 784);
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // super must run first, because the generated Hilt base class injects presenter in
        // onAttach and the field is null before that.
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stopping the presenter disposes any upload still in flight, so its callbacks do not
        // reach the binding that was just nulled.
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 784) {
            // Cancelled pickers and other request codes are ignored, and a missing path extra
            // gives null, which the presenter rejects.
            presenter.uploadAttachment(invoice, data.getStringExtra("path"));
        }
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void addInvoiceDocument(InvoiceDocument newDocument) {
        // If the invoice had no list, a new one is made and stored back; otherwise the existing
        // list is appended in place. For example, an invoice with no attachments ends up with one,
        // so setContentLoading(false) switches from the empty view to the content.
        List<InvoiceDocument> documents = invoice.getAttachments();
        if (documents == null) {
            documents = new ArrayList<>();
        }
        documents.add(newDocument);
        invoice.setAttachments(documents);
        binding.attachmentsView.setAttachments((RayBaseActivity) requireActivity(), documents, false, this);
        setContentLoading(false);
    }

    @Override
    public void setContentLoading(boolean contentLoading) {
        if (contentLoading) {
            binding.loader.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);
            // Visibility after loading depends only on the invoice's attachments, not on whether
            // the upload succeeded.
            if (invoice.getAttachments() != null && !invoice.getAttachments().isEmpty()) {
                binding.content.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.content.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        setContentLoading(false);
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void downloading() {
        setContentLoading(true);
    }

    @Override
    public void doneDownloading() {
        setContentLoading(false);

    }
}
