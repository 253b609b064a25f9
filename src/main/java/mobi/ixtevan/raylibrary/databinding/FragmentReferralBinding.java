/*
 * Gives typed access to the ten required views of the fragment_referral layout, rooted at a
 * LinearLayout. Inflation through either inflate overload, or a direct bind on an existing tree,
 * always goes through bind. bind checks the children one by one and, on the first absent one,
 * throws with that id's resource name. Only a full set of found views reaches the private
 * constructor, so no public field of an instance can be null.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@SuppressWarnings("all")
public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView emptyGiftsState;

  @NonNull
  public final LinearLayout giftsList;

  @NonNull
  public final ContentLoadingProgressBar giftsLoader;

  /**
   * Filled from the view with id R.id.layout, passed in as the constructor parameter named layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Typed as the TextInputLayout wrapper, not the text field itself; entered text is reached
   * through the wrapper's edit text rather than read from this field.
   */
  @NonNull
  public final TextInputLayout referralCode;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView verifyNumberTitle;

  /**
   * Stores the arguments unchanged; bind is the only caller and has already rejected null lookups.
   */
  private FragmentReferralBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextView description1, @NonNull TextView description2,
      @NonNull TextView emptyGiftsState, @NonNull LinearLayout giftsList,
      @NonNull ContentLoadingProgressBar giftsLoader, @NonNull LinearLayout layout,
      @NonNull TextInputLayout referralCode, @NonNull RayToolbar toolbar,
      @NonNull TextView verifyNumberTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.description1 = description1;
    this.description2 = description2;
    this.emptyGiftsState = emptyGiftsState;
    this.giftsList = giftsList;
    this.giftsLoader = giftsLoader;
    this.layout_2 = layout;
    this.referralCode = referralCode;
    this.toolbar = toolbar;
    this.verifyNumberTitle = verifyNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is decided by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // A true flag requires a non-null parent, which receives the root before the children are
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the id being checked. Example: if btnNext
    // through gifts_loader are found but layout is missing, id is R.id.layout at the throw.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.empty_gifts_state;
      TextView emptyGiftsState = ViewBindings.findChildViewById(rootView, id);
      if (emptyGiftsState == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      LinearLayout giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.gifts_loader;
      ContentLoadingProgressBar giftsLoader = ViewBindings.findChildViewById(rootView, id);
      if (giftsLoader == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextInputLayout referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_number_title;
      TextView verifyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new FragmentReferralBinding((LinearLayout) rootView, btnNext, description1,
          description2, emptyGiftsState, giftsList, giftsLoader, layout, referralCode, toolbar,
          verifyNumberTitle);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
