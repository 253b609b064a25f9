/*
 * Holds typed references to the views of the comment row layout. The two inflate methods build the
 * view tree without attaching it during inflation, optionally add it to a parent afterwards, and
 * hand the root to bind. bind looks up seven required children by id and wraps them in one object
 * whose fields never change. The profile_icon child is wrapped again by
 * ProfileIconLayoutBinding.bind, so callers reach its inner views through profileIcon. The first
 * lookup that returns null stops the scan and raises a NullPointerException naming that view's
 * resource.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobi.ixtevan.raylibrary.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the ConstraintLayout that bind
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView internalCommentLabelText;

  @NonNull
  public final LinearLayout layoutCommentAttachments;

  /**
   * The included icon layout, exposed as its own binding object rather than as a bare View.
   */
  @NonNull
  public final ProfileIconLayoutBinding profileIcon;

  @NonNull
  public final MaterialTextView textViewCommentBody;

  @NonNull
  public final MaterialTextView textViewTime;

  @NonNull
  public final MaterialTextView textViewUsername;

  /**
   * Private, so the checked path through bind is the only way to obtain an instance.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialTextView internalCommentLabelText,
      @NonNull LinearLayout layoutCommentAttachments,
      @NonNull ProfileIconLayoutBinding profileIcon, @NonNull MaterialTextView textViewCommentBody,
      @NonNull MaterialTextView textViewTime, @NonNull MaterialTextView textViewUsername) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.internalCommentLabelText = internalCommentLabelText;
    this.layoutCommentAttachments = layoutCommentAttachments;
    this.profileIcon = profileIcon;
    this.textViewCommentBody = textViewCommentBody;
    this.textViewTime = textViewTime;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply to the root and the returned view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.internal_comment_label_text;
      MaterialTextView internalCommentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (internalCommentLabelText == null) {
        break missingId;
      }

      id = R.id.layout_comment_attachments;
      LinearLayout layoutCommentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentAttachments == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      // The child view is wrapped before the later lookups run, so profileIcon holds a full nested
      // binding rather than a View.
      ProfileIconLayoutBinding binding_profileIcon = ProfileIconLayoutBinding.bind(profileIcon);

      id = R.id.textView_comment_body;
      MaterialTextView textViewCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentBody == null) {
        break missingId;
      }

      id = R.id.textView_time;
      MaterialTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_username;
      MaterialTextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemCommentBinding((ConstraintLayout) rootView, barrier, internalCommentLabelText,
          layoutCommentAttachments, binding_profileIcon, textViewCommentBody, textViewTime,
          textViewUsername);
    }
    // Reached only through a break. If, for example, textView_time is absent, id still equals
    // R.id.textView_time, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
