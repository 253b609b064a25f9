/*
 * Binds the retry layout, whose RelativeLayout root holds a retry button and a text view. Both
 * inflate paths end in bind, which looks up the two children by ID. It returns a binding only when
 * both exist, and otherwise throws with the missing ID's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class LayoutRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton buttonretry;

  @NonNull
  public final TextView textView1;

  private LayoutRetryBinding(@NonNull RelativeLayout rootView, @NonNull FFButton buttonretry,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.buttonretry = buttonretry;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root, not the parent, reaches bind. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonretry;
      FFButton buttonretry = ViewBindings.findChildViewById(rootView, id);
      if (buttonretry == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root that is not a RelativeLayout fails
      // with ClassCastException rather than with the missing-ID error.
      return new LayoutRetryBinding((RelativeLayout) rootView, buttonretry, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
