/*
 * Holds typed references to the bot screen's views, two of them wrapped as nested bindings: the
 * selected-message options and the toolbar. inflate always inflates R.layout.fragment_bot
 * detached, adds it to the parent only on request, and passes it to bind. bind resolves each
 * required child by ID and throws if one is absent. The root serves as both rootView and
 * mainLayout, so it must be a FrameLayout or the casts in bind fail.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.AnswersView;
import mobi.ixtevan.raylibrary.view.StarsView;

public final class FragmentBotBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as mainLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actions;

  @NonNull
  public final AnswersView answersView;

  /**
   * Nested binding built from the root view of the included selected-message layout.
   */
  @NonNull
  public final SelectedChatMessageLayoutBinding layoutSelectedMessageOptions;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ListView messageList;

  @NonNull
  public final StarsView starsView;

  /**
   * Exposed as a nested binding, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView vConnecting;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final ConstraintLayout vDetails;

  @NonNull
  public final View vFadeBackground;

  private FragmentBotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actions,
      @NonNull AnswersView answersView,
      @NonNull SelectedChatMessageLayoutBinding layoutSelectedMessageOptions,
      @NonNull FrameLayout mainLayout, @NonNull ListView messageList,
      @NonNull StarsView starsView, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView vConnecting, @NonNull FrameLayout vContainer,
      @NonNull ConstraintLayout vDetails, @NonNull View vFadeBackground) {
    this.rootView = rootView;
    this.actions = actions;
    this.answersView = answersView;
    this.layoutSelectedMessageOptions = layoutSelectedMessageOptions;
    this.mainLayout = mainLayout;
    this.messageList = messageList;
    this.starsView = starsView;
    this.toolbar = toolbar;
    this.vConnecting = vConnecting;
    this.vContainer = vContainer;
    this.vDetails = vDetails;
    this.vFadeBackground = vFadeBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. addView
    // then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID that failed,
    // so the code after the block can name it. For example, if starsView is absent, the lookups
    // from actions through messageList succeed and the message names starsView.
    missingId: {
      id = R.id.actions;
      FrameLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.answersView;
      AnswersView answersView = ViewBindings.findChildViewById(rootView, id);
      if (answersView == null) {
        break missingId;
      }

      id = R.id.layout_selected_message_options;
      View layoutSelectedMessageOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedMessageOptions == null) {
        break missingId;
      }
      // Binds the included layout as soon as it is found; this call can throw on its own if that
      // layout's children are missing.
      SelectedChatMessageLayoutBinding binding_layoutSelectedMessageOptions = SelectedChatMessageLayoutBinding.bind(layoutSelectedMessageOptions);

      // mainLayout is the root itself rather than a looked-up child, so it has no missing-view
      // check.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.messageList;
      ListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.starsView;
      StarsView starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Also bound at once, so a toolbar missing its own children fails here, before the remaining
      // lookups run.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vConnecting;
      TextView vConnecting = ViewBindings.findChildViewById(rootView, id);
      if (vConnecting == null) {
        break missingId;
      }

      id = R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDetails;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vFadeBackground;
      View vFadeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vFadeBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // mainLayout.
      return new FragmentBotBinding((FrameLayout) rootView, actions, answersView,
          binding_layoutSelectedMessageOptions, mainLayout, messageList, starsView,
          binding_toolbar, vConnecting, vContainer, vDetails, vFadeBackground);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
