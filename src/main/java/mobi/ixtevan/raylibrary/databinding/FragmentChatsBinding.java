/*
 * Holds typed references to the chat-list screen's views: four floating action buttons, the chat
 * list and its progress bar, several informational panels and a toolbar. inflate inflates
 * R.layout.fragment_chats detached, adds it to the parent only on request, and passes it to bind.
 * bind resolves twelve child views by ID and throws a NullPointerException naming the first one
 * absent. The toolbar here is a RayToolbar view, not a nested binding, and the root RelativeLayout
 * is reachable only through getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabNew;

  @NonNull
  public final ExtendedFloatingActionButton fabNewChat;

  @NonNull
  public final ExtendedFloatingActionButton fabNewGroup;

  @NonNull
  public final ExtendedFloatingActionButton fabTalkToUs;

  @NonNull
  public final AppCompatImageView imageViewStartChat;

  @NonNull
  public final LinearLayout infotextview;

  @NonNull
  public final ListView listViewChats;

  @NonNull
  public final ProgressBar progressBarChats;

  @NonNull
  public final FFTextView textViewGoToContacts;

  @NonNull
  public final TextView textViewStartChat;

  /**
   * Held as the RayToolbar view itself, so callers use its methods directly.
   */
  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final LinearLayout visitorNoChat;

  /**
   * Receives the root followed by the twelve children in the same order bind resolves them.
   */
  private FragmentChatsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNew, @NonNull ExtendedFloatingActionButton fabNewChat,
      @NonNull ExtendedFloatingActionButton fabNewGroup,
      @NonNull ExtendedFloatingActionButton fabTalkToUs,
      @NonNull AppCompatImageView imageViewStartChat, @NonNull LinearLayout infotextview,
      @NonNull ListView listViewChats, @NonNull ProgressBar progressBarChats,
      @NonNull FFTextView textViewGoToContacts, @NonNull TextView textViewStartChat,
      @NonNull RayToolbar toolbar, @NonNull LinearLayout visitorNoChat) {
    this.rootView = rootView;
    this.fabNew = fabNew;
    this.fabNewChat = fabNewChat;
    this.fabNewGroup = fabNewGroup;
    this.fabTalkToUs = fabTalkToUs;
    this.imageViewStartChat = imageViewStartChat;
    this.infotextview = infotextview;
    this.listViewChats = listViewChats;
    this.progressBarChats = progressBarChats;
    this.textViewGoToContacts = textViewGoToContacts;
    this.textViewStartChat = textViewStartChat;
    this.toolbar = toolbar;
    this.visitorNoChat = visitorNoChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. A null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets bind run on a root that is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID that failed.
    // For example, if fabNewGroup is absent, fabNew and fabNewChat resolve and the error names
    // fabNewGroup.
    missingId: {
      id = R.id.fabNew;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.fabNewChat;
      ExtendedFloatingActionButton fabNewChat = ViewBindings.findChildViewById(rootView, id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.fabNewGroup;
      ExtendedFloatingActionButton fabNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (fabNewGroup == null) {
        break missingId;
      }

      id = R.id.fabTalkToUs;
      ExtendedFloatingActionButton fabTalkToUs = ViewBindings.findChildViewById(rootView, id);
      if (fabTalkToUs == null) {
        break missingId;
      }

      id = R.id.imageView_start_chat;
      // Requires an AppCompatImageView or a subclass, because the assignment casts whatever view
      // carries this ID.
      AppCompatImageView imageViewStartChat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartChat == null) {
        break missingId;
      }

      id = R.id.infotextview;
      LinearLayout infotextview = ViewBindings.findChildViewById(rootView, id);
      if (infotextview == null) {
        break missingId;
      }

      id = R.id.listView_chats;
      ListView listViewChats = ViewBindings.findChildViewById(rootView, id);
      if (listViewChats == null) {
        break missingId;
      }

      id = R.id.progressBar_chats;
      ProgressBar progressBarChats = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChats == null) {
        break missingId;
      }

      id = R.id.textView_go_to_contacts;
      FFTextView textViewGoToContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoToContacts == null) {
        break missingId;
      }

      id = R.id.textView_start_chat;
      TextView textViewStartChat = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found like any other child, with no nested binding created for it.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitorNoChat;
      LinearLayout visitorNoChat = ViewBindings.findChildViewById(rootView, id);
      if (visitorNoChat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new FragmentChatsBinding((RelativeLayout) rootView, fabNew, fabNewChat, fabNewGroup,
          fabTalkToUs, imageViewStartChat, infotextview, listViewChats, progressBarChats,
          textViewGoToContacts, textViewStartChat, toolbar, visitorNoChat);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
