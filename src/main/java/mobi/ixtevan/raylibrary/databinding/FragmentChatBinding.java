/*
 * Holds typed references to the chat screen's views; the selected-message options are wrapped in
 * their own nested binding. inflate inflates R.layout.fragment_chat detached, adds it to the
 * parent only on request, and passes it to bind. bind looks up the children by ID in a fixed order
 * and throws on the first one absent. The root ConstraintLayout doubles as the parent field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectedChatMessageLayoutBinding layoutSelectedMessageOptions;

  @NonNull
  public final ListView messageList;

  /**
   * The screen's root layout, taken by cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView textViewNotAMember;

  @NonNull
  public final TextView vConnecting;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedChatMessageLayoutBinding layoutSelectedMessageOptions,
      @NonNull ListView messageList, @NonNull ConstraintLayout parent,
      @NonNull MaterialDivider separator, @NonNull FFTextView textViewNotAMember,
      @NonNull TextView vConnecting) {
    this.rootView = rootView;
    this.layoutSelectedMessageOptions = layoutSelectedMessageOptions;
    this.messageList = messageList;
    this.parent = parent;
    this.separator = separator;
    this.textViewNotAMember = textViewNotAMember;
    this.vConnecting = vConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a container or layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The included layout is resolved and bound first, so a fault inside it surfaces before the
      // other lookups.
      id = R.id.layout_selected_message_options;
      View layoutSelectedMessageOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedMessageOptions == null) {
        break missingId;
      }
      SelectedChatMessageLayoutBinding binding_layoutSelectedMessageOptions = SelectedChatMessageLayoutBinding.bind(layoutSelectedMessageOptions);

      id = R.id.messageList;
      ListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // with a ClassCastException, not the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_not_a_member;
      FFTextView textViewNotAMember = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAMember == null) {
        break missingId;
      }

      id = R.id.vConnecting;
      TextView vConnecting = ViewBindings.findChildViewById(rootView, id);
      if (vConnecting == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed both as rootView and as
      // parent.
      return new FragmentChatBinding((ConstraintLayout) rootView, binding_layoutSelectedMessageOptions,
          messageList, parent, separator, textViewNotAMember, vConnecting);
    }
    // id still holds the failed lookup's ID. For example, a layout without a separator passes the
    // first two lookups and yields a message naming R.id.separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
