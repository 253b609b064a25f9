/*
 * Wraps the popup card settings layout so callers get its LinearLayout root and three FFTextView
 * children as typed fields instead of looking each one up by id. Both inflate overloads parse the
 * layout and hand the new tree to bind, and bind can also wrap a tree that already exists. All
 * three routes end in the private constructor, which only stores what bind found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class PopupCardSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView textViewCreditCardName;

  @NonNull
  public final FFTextView textViewDeleteCard;

  @NonNull
  public final FFTextView textViewMakeDefaultCard;

  private PopupCardSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FFTextView textViewCreditCardName, @NonNull FFTextView textViewDeleteCard,
      @NonNull FFTextView textViewMakeDefaultCard) {
    this.rootView = rootView;
    this.textViewCreditCardName = textViewCreditCardName;
    this.textViewDeleteCard = textViewDeleteCard;
    this.textViewMakeDefaultCard = textViewMakeDefaultCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_card_settings, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardSettingsBinding bind(@NonNull View rootView) {
    // id always holds the latest lookup, so after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.textView_credit_card_name;
      FFTextView textViewCreditCardName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardName == null) {
        break missingId;
      }

      id = R.id.textView_delete_card;
      FFTextView textViewDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteCard == null) {
        break missingId;
      }

      id = R.id.textView_make_default_card;
      FFTextView textViewMakeDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewMakeDefaultCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given tree's root is not a LinearLayout.
      return new PopupCardSettingsBinding((LinearLayout) rootView, textViewCreditCardName,
          textViewDeleteCard, textViewMakeDefaultCard);
    }
    // Children are checked in declaration order, so a tree missing both textView_delete_card and
    // textView_make_default_card fails naming only textView_delete_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
