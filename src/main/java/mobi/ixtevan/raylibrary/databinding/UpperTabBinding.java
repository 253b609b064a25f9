/*
 * Holds typed references to the views of the upper_tab layout: its ConstraintLayout root, an arrow
 * image, two FFTextView labels and a divider, so callers read fields instead of looking children
 * up each time. Both inflate overloads end in bind, and bind can also be called on a view already
 * inflated from that layout. bind looks up the four children in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Every field is final and is set
 * once by the private constructor.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

@SuppressWarnings("deprecation")
public final class UpperTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final FFTextView textViewCount;

  @NonNull
  public final FFTextView textViewUpperTab;

  @NonNull
  public final MaterialDivider upperSeparator;

  private UpperTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull FFTextView textViewCount,
      @NonNull FFTextView textViewUpperTab, @NonNull MaterialDivider upperSeparator) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.textViewCount = textViewCount;
    this.textViewUpperTab = textViewUpperTab;
    this.upperSeparator = upperSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpperTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent only lends its layout params, and attaching is done by hand on the next line.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.upper_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpperTabBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.textView_count;
      FFTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textView_upper_tab;
      FFTextView textViewUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpperTab == null) {
        break missingId;
      }

      id = R.id.upper_separator;
      MaterialDivider upperSeparator = ViewBindings.findChildViewById(rootView, id);
      if (upperSeparator == null) {
        break missingId;
      }

      return new UpperTabBinding((ConstraintLayout) rootView, arrowRight, textViewCount,
          textViewUpperTab, upperSeparator);
    }
    // Example: if arrow_right is found but textView_count is not, id still holds
    // R.id.textView_count, and getResourceName turns it into the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
