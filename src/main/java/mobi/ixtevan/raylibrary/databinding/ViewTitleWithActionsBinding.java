/*
 * Binds the view_title_with_actions layout: a LinearLayout root plus three required children,
 * actionsContainer, separator and title. inflate produces the root and always finishes through
 * bind. bind finds the children in that order and stops at the first one absent, turning its id
 * into the exception message. The returned object keeps final references for as long as the caller
 * holds it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ViewTitleWithActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  private ViewTitleWithActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull MaterialDivider separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleWithActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleWithActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build LayoutParams from
    // the root's XML attributes. addView then attaches it only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_title_with_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleWithActionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children were found, so a missing child
      // is reported before a wrong root type.
      return new ViewTitleWithActionsBinding((LinearLayout) rootView, actionsContainer, separator,
          title);
    }
    // For example, with separator and title both absent the block is left right after the
    // separator lookup, so the message names separator and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
