/*
 * Wraps the inflated fragment_upload_invoice_documents layout and exposes seven typed, non-null
 * children under a ConstraintLayout root: a proof-of-payment button, an attachments view, scroll
 * content, an empty-state container, a loader, a divider and a toolbar. Inflation always detaches
 * first, then optionally adds the root to the parent, and finally calls bind. bind resolves each
 * id in turn and stops at the first one that is absent by throwing an exception that names it. A
 * holder is therefore only ever built with every field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentUploadInvoiceDocumentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind means the layout's root must be a
   * ConstraintLayout, otherwise binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addProofOfPayment;

  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentUploadInvoiceDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addProofOfPayment, @NonNull AttachmentsView attachmentsView,
      @NonNull ScrollView content, @NonNull LinearLayout emptyView, @NonNull LoaderView loader,
      @NonNull MaterialDivider separator, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.addProofOfPayment = addProofOfPayment;
    this.attachmentsView = attachmentsView;
    this.content = content;
    this.emptyView = emptyView;
    this.loader = loader;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadInvoiceDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a tree with no parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadInvoiceDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. Passing parent
    // still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_upload_invoice_documents, parent, false);
    if (attachToParent) {
      // parent must be non-null here. A null parent with attachToParent true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadInvoiceDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The lookups run in a fixed order. When several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.addProofOfPayment;
      FloatingActionButton addProofOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (addProofOfPayment == null) {
        break missingId;
      }

      id = R.id.attachmentsView;
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. The root cast is the last point at which
      // binding can still fail.
      return new FragmentUploadInvoiceDocumentsBinding((ConstraintLayout) rootView,
          addProofOfPayment, attachmentsView, content, emptyView, loader, separator, toolbar);
    }
    // id holds the lookup that just failed. For example, a missing empty-state view leaves
    // R.id.emptyView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
