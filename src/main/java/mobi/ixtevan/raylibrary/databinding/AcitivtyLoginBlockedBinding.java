/*
 * Typed view holder for the acitivty_login_blocked layout, whose root must be a ConstraintLayout
 * holding an app icon, an info text and an included toolbar. Callers either inflate, which builds
 * the view tree and then binds it, or call bind on a root they already have. bind looks up each
 * child by ID and throws, naming the first missing ID, so a returned instance always has every
 * field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class AcitivtyLoginBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView appIcon;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final RayToolbarBinding toolbar;

  private AcitivtyLoginBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView appIcon, @NonNull FFTextView textViewInfo,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.textViewInfo = textViewInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyLoginBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyLoginBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.acitivty_login_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyLoginBlockedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves the labelled block with id still set to the ID that failed, so
    // the code after the block can name it. A successful pass returns from inside the block.
    missingId: {
      id = R.id.app_icon;
      CustomImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout gets its own binding, built from the found view, which must itself
      // contain the toolbar's children.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AcitivtyLoginBlockedBinding((ConstraintLayout) rootView, appIcon, textViewInfo,
          binding_toolbar);
    }
    // getResourceName gives a name of the form package:id/toolbar, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
