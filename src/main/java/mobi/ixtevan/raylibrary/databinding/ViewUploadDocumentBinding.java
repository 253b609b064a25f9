/*
 * Binds the view_upload_document layout: a ConstraintLayout root with six required children,
 * including a TextView named uploadFile and a LinearLayout named progressContainer. inflate
 * creates the root, optionally adds it to a parent, and always ends in bind. bind resolves
 * attachmentView, documentName, loadingMessage, progressContainer, statusBadge and uploadFile in
 * that order. It returns a binding only if all are present, else it throws naming the first
 * missing id. Two of the children use this library's own view classes, AttachmentRowView and
 * StatusBadgeView.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowView;

public final class ViewUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentRowView attachmentView;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final StatusBadgeView statusBadge;

  @NonNull
  public final TextView uploadFile;

  private ViewUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentRowView attachmentView, @NonNull TextView documentName,
      @NonNull TextView loadingMessage, @NonNull LinearLayout progressContainer,
      @NonNull StatusBadgeView statusBadge, @NonNull TextView uploadFile) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.documentName = documentName;
    this.loadingMessage = loadingMessage;
    this.progressContainer = progressContainer;
    this.statusBadge = statusBadge;
    this.uploadFile = uploadFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view itself. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.attachmentView;
      // The lookup's generic return is cast on assignment. A view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      AttachmentRowView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      StatusBadgeView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.uploadFile;
      TextView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ViewUploadDocumentBinding((ConstraintLayout) rootView, attachmentView,
          documentName, loadingMessage, progressContainer, statusBadge, uploadFile);
    }
    // id still holds the last id assigned before the break. For example, with loadingMessage and
    // statusBadge both absent, the message names loadingMessage, because the block is left at the
    // third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
