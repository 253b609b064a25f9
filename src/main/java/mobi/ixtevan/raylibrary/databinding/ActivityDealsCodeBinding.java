/*
 * Wraps the activity_deals_code layout so callers reach each child through a typed field instead
 * of repeated lookups. Callers either call inflate, which builds the view tree from the layout
 * resource, optionally adds it to a parent and then binds it, or call bind directly on an existing
 * root. bind checks each required child in a fixed order and throws on the first one it cannot
 * find, so a returned instance has every field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A view binding class for the layout resource activity_deals_code.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDealsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEx;

  @NonNull
  public final CustomImageView imageViewQr;

  /**
   * Not found by a child lookup: bind sets this to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * the deals code will be displayed here
   */
  @NonNull
  public final FFTextView textViewCode;

  @NonNull
  public final FFTextView textViewFirstText;

  @NonNull
  public final FFTextView textViewShareCode;

  /**
   * Only reached from bind, after every lookup has succeeded; it stores the references without
   * further checks.
   */
  private ActivityDealsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEx, @NonNull CustomImageView imageViewQr,
      @NonNull ConstraintLayout mainLayout, @NonNull FFTextView textViewCode,
      @NonNull FFTextView textViewFirstText, @NonNull FFTextView textViewShareCode) {
    this.rootView = rootView;
    this.imageViewEx = imageViewEx;
    this.imageViewQr = imageViewQr;
    this.mainLayout = mainLayout;
    this.textViewCode = textViewCode;
    this.textViewFirstText = textViewFirstText;
    this.textViewShareCode = textViewShareCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach false so it can supply layout parameters, and
   * the attach happens afterwards through addView, so when attachToParent is true the parent must
   * be non-null.
   */
  @NonNull
  public static ActivityDealsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deals_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // just tried, which the code after the block turns into the error message.
    missingId: {
      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      id = R.id.imageView_qr;
      CustomImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      // The root itself is the main layout, so it is cast rather than searched for; a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView_code;
      FFTextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textView_first_text;
      FFTextView textViewFirstText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstText == null) {
        break missingId;
      }

      id = R.id.textView_share_code;
      FFTextView textViewShareCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareCode == null) {
        break missingId;
      }

      return new ActivityDealsCodeBinding((ConstraintLayout) rootView, imageViewEx, imageViewQr,
          mainLayout, textViewCode, textViewFirstText, textViewShareCode);
    }
    // For example, if imageView_ex is found but imageView_qr is not, id is R.id.imageView_qr and
    // the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
