/*
 * Binds the views of the fragment_add_edit_comment layout to final fields: the comment input and
 * its wrapper, a content group, a loader, the audio recording views and the toolbar. The inflate
 * methods inflate the layout, optionally attach it to a parent, and pass the root to bind. Bind
 * looks each view up by id and builds the binding through the private constructor. If one is
 * missing, it throws naming that view's id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.postaction.PostActionView;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentAddEditCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout comment;

  @NonNull
  public final TextInputEditText commentEditText;

  /**
   * Gets its reference from findChildViewById like any other child, because a constraint Group is
   * itself a View in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PostActionView recordAudio;

  @NonNull
  public final RecordedAudioView recordedAudioView;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentAddEditCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout comment, @NonNull TextInputEditText commentEditText,
      @NonNull Group contentGroup, @NonNull LoaderView loader, @NonNull PostActionView recordAudio,
      @NonNull RecordedAudioView recordedAudioView, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentEditText = commentEditText;
    this.contentGroup = contentGroup;
    this.loader = loader;
    this.recordAudio = recordAudio;
    this.recordedAudioView = recordedAudioView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root for bind.
    // addView then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving by break skips the return and falls through to the error path; finishing every
    // lookup reaches the return instead.
    missingId: {
      id = R.id.comment;
      // Assigning the generic result to a typed variable casts it, so a non-TextInputLayout view
      // under this id throws ClassCastException.
      TextInputLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.record_audio;
      PostActionView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.recorded_audio_view;
      RecordedAudioView recordedAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentAddEditCommentBinding((ConstraintLayout) rootView, comment, commentEditText,
          contentGroup, loader, recordAudio, recordedAudioView, toolbar);
    }
    // id is the last value assigned, which belongs to the failed lookup. If loader is absent,
    // comment, comment_edit_text and content_group have passed, id is R.id.loader, and the message
    // names it. The remaining views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
