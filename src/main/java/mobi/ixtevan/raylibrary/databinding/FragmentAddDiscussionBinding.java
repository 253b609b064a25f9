/*
 * Binds the views of the fragment_add_discussion layout to final public fields so a screen can
 * read its title and body inputs, topic row, audio views, loader and toolbar directly. The inflate
 * overloads inflate the layout and pass its root to bind. Bind resolves each id in turn and builds
 * the binding only when every view is present, or throws naming the first missing id. The root is
 * kept privately and is reachable through getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.postaction.PostActionView;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentAddDiscussionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextInputEditText discussionBody;

  @NonNull
  public final TextInputEditText discussionTitle;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PostActionView recordAudio;

  @NonNull
  public final RecordedAudioView recordedAudioView;

  @NonNull
  public final ConstraintLayout selectedTopicContainer;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userName;

  private FragmentAddDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull LinearLayout contentContainer,
      @NonNull TextInputEditText discussionBody, @NonNull TextInputEditText discussionTitle,
      @NonNull RoundedImageView icon, @NonNull LoaderView loader,
      @NonNull PostActionView recordAudio, @NonNull RecordedAudioView recordedAudioView,
      @NonNull ConstraintLayout selectedTopicContainer, @NonNull RayToolbar toolbar,
      @NonNull TextView topicTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.contentContainer = contentContainer;
    this.discussionBody = discussionBody;
    this.discussionTitle = discussionTitle;
    this.icon = icon;
    this.loader = loader;
    this.recordAudio = recordAudio;
    this.recordedAudioView = recordedAudioView;
    this.selectedTopicContainer = selectedTopicContainer;
    this.toolbar = toolbar;
    this.topicTitle = topicTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, which bind needs;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDiscussionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup below either breaks out of this block or falls through to the next one, and the
    // return at the end runs only when all twelve views were found.
    missingId: {
      id = R.id.arrow_right;
      // The found view is cast to the variable's type on assignment, so a view of a different
      // class under arrow_right throws ClassCastException here instead of being treated as
      // missing.
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.discussion_body;
      TextInputEditText discussionBody = ViewBindings.findChildViewById(rootView, id);
      if (discussionBody == null) {
        break missingId;
      }

      id = R.id.discussion_title;
      TextInputEditText discussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      // RoundedImageView, LoaderView and the other custom types are matched only by id and
      // declared class; bind does nothing else to configure them.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.selected_topic_container;
      ConstraintLayout selectedTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedTopicContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout,
      // even after every child was found.
      return new FragmentAddDiscussionBinding((ConstraintLayout) rootView, arrowRight,
          contentContainer, discussionBody, discussionTitle, icon, loader, recordAudio,
          recordedAudioView, selectedTopicContainer, toolbar, topicTitle, userName);
    }
    // Because id is reassigned before each search, it names the failed lookup. For example, with
    // discussion_title missing, arrow_right, content_container and discussion_body pass, id is
    // R.id.discussion_title, and the message ends with that resource's full name. getResourceName
    // itself throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
