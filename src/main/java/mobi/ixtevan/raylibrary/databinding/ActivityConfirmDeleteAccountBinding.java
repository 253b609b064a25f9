/*
 * Wraps the inflated confirm-delete-account layout so callers reach its root and four text views
 * through typed fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or from bind on a tree that already exists.
 * bind resolves every required child before the private constructor runs, so a returned instance
 * never holds a null view.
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
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root to this type and does not search for it.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final FFTextView textViewCancel;

  @NonNull
  public final FFTextView textViewDelete;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final FFTextView textViewTitle;

  private ActivityConfirmDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull FFTextView textViewCancel,
      @NonNull FFTextView textViewDelete, @NonNull FFTextView textViewInfo,
      @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.textViewCancel = textViewCancel;
    this.textViewDelete = textViewDelete;
    this.textViewInfo = textViewInfo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself, so parent must be non-null
   * whenever attachToParent is true. parent is still given to the inflater so the root gets layout
   * params suited to it.
   */
  @NonNull
  public static ActivityConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so only the first missing view in this order is reported.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // given view, never the view itself.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView_cancel;
      FFTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      FFTextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ActivityConfirmDeleteAccountBinding((ConstraintLayout) rootView, relativeLayout,
          textViewCancel, textViewDelete, textViewInfo, textViewTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
