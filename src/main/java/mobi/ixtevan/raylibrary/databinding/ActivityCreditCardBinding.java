/*
 * Binds the credit-card list layout: an add-card floating button, the card list, two empty-state
 * text views and the toolbar's nested binding. inflate inflates the layout and passes its root to
 * bind. bind checks the five children in order and throws a NullPointerException naming the first
 * absent id. Otherwise it constructs the binding around the root cast to ConstraintLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddCard;

  @NonNull
  public final RecyclerView recyclerViewCreditCard;

  /**
   * Both empty-state views are bound unconditionally; this class sets no visibility on them or on
   * the list.
   */
  @NonNull
  public final FFTextView textViewNoCardsAvailable;

  @NonNull
  public final FFTextView textViewNoCreditIcon;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private ActivityCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddCard, @NonNull RecyclerView recyclerViewCreditCard,
      @NonNull FFTextView textViewNoCardsAvailable, @NonNull FFTextView textViewNoCreditIcon,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fabAddCard = fabAddCard;
    this.recyclerViewCreditCard = recyclerViewCreditCard;
    this.textViewNoCardsAvailable = textViewNoCardsAvailable;
    this.textViewNoCreditIcon = textViewNoCreditIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater for layout params only. The root is attached by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the remaining lookups and the constructor and falls through to
    // the throw.
    missingId: {
      id = R.id.fab_add_card;
      FloatingActionButton fabAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCard == null) {
        break missingId;
      }

      id = R.id.recyclerView_credit_card;
      RecyclerView recyclerViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditCard == null) {
        break missingId;
      }

      id = R.id.textView_no_cards_available;
      FFTextView textViewNoCardsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoCardsAvailable == null) {
        break missingId;
      }

      id = R.id.text_view_no_credit_icon;
      FFTextView textViewNoCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoCreditIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Replaces the raw toolbar view with its binding before construction; this runs only after
      // the null check.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivityCreditCardBinding((ConstraintLayout) rootView, fabAddCard,
          recyclerViewCreditCard, textViewNoCardsAvailable, textViewNoCreditIcon, binding_toolbar);
    }
    // Reports only the first missing id; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
