/*
 * Binds the delete card popup layout: a RelativeLayout root holding four FFTextView children,
 * exposed as public final fields. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind resolves each child by id and throws as soon as one is
 * absent, so a returned instance always holds every view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class PopupDeleteCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFTextView textViewCancelCard;

  @NonNull
  public final FFTextView textViewDeleteCard;

  @NonNull
  public final FFTextView textViewQuestion;

  @NonNull
  public final FFTextView textViewTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private PopupDeleteCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FFTextView textViewCancelCard, @NonNull FFTextView textViewDeleteCard,
      @NonNull FFTextView textViewQuestion, @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewCancelCard = textViewCancelCard;
    this.textViewDeleteCard = textViewDeleteCard;
    this.textViewQuestion = textViewQuestion;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the tree is built first and
    // added to parent only in the next step.
    View root = inflater.inflate(R.layout.popup_delete_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path; only a complete set of four
    // children reaches the return.
    missingId: {
      id = R.id.textView_cancel_card;
      FFTextView textViewCancelCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelCard == null) {
        break missingId;
      }

      // This id is also used by the card settings popup; each lookup searches only under the
      // rootView passed in, so the two layouts do not clash.
      id = R.id.textView_delete_card;
      FFTextView textViewDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteCard == null) {
        break missingId;
      }

      id = R.id.textView_question;
      FFTextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopupDeleteCardBinding((RelativeLayout) rootView, textViewCancelCard,
          textViewDeleteCard, textViewQuestion, textViewTitle);
    }
    // For example, if textView_question is missing, id still holds that id when the break fires,
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
