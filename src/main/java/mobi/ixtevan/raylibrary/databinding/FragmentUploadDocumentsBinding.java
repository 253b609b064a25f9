/*
 * Wraps the inflated fragment_upload_documents layout and gives typed, non-null handles to its
 * scroll content, documents container, loader, divider and toolbar under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up each child by id and either builds the holder
 * or throws, naming the first id it could not find. Callers hand the tree to their host through
 * getRoot.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentUploadDocumentsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView content, @NonNull LinearLayout documentsContainer,
      @NonNull LoaderView loader, @NonNull MaterialDivider separator, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.documentsContainer = documentsContainer;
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
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, so no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the layout's own root comes back rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_upload_documents, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of the labelled block to the error path. Reaching the return
    // inside means all five views were found.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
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

      return new FragmentUploadDocumentsBinding((ConstraintLayout) rootView, content,
          documentsContainer, loader, separator, toolbar);
    }
    // id still holds the lookup that failed. For example, if the loader is absent, id is
    // R.id.loader and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
