/*
 * Holds typed references to the views of the fragment_redeem_gifts layout, whose top view is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind, and both paths end in bind. bind resolves all seventeen child
 * ids in a fixed order and calls the private constructor only after every lookup has succeeded. So
 * every public field of an instance points at a view that was actually found, and getRoot hands
 * back the top view to serve as the fragment's content.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * All references are final and set once, so a binding stays tied to the one tree it was built
 * from; a new tree needs a new inflate or bind call.
 */
@SuppressWarnings("all")
public final class FragmentRedeemGiftsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete LinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageButton copyIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emptyGiftsState;

  @NonNull
  public final LinearLayout giftsList;

  @NonNull
  public final ContentLoadingProgressBar giftsLoader;

  /**
   * Holds the view found under R.id.layout; the field name differs from both the id and the
   * constructor parameter, so it has to be searched for by this exact name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final FFTextView redeemablePoints;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final LinearLayoutCompat referralCodeContainer;

  @NonNull
  public final CustomImageView referralIcon;

  @NonNull
  public final TextView sectionTitle1;

  @NonNull
  public final TextView sectionTitle2;

  @NonNull
  public final ImageButton shareIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Assigns each argument as given with no checks of its own; the non-null guarantee on the fields
   * rests on bind having checked each lookup before calling here.
   */
  private FragmentRedeemGiftsBinding(@NonNull LinearLayout rootView, @NonNull ScrollView container,
      @NonNull ImageButton copyIcon, @NonNull TextView description, @NonNull TextView emptyGiftsState,
      @NonNull LinearLayout giftsList, @NonNull ContentLoadingProgressBar giftsLoader,
      @NonNull LinearLayout layout, @NonNull LoaderView loader, @NonNull FFTextView redeemablePoints,
      @NonNull TextView referralCode, @NonNull LinearLayoutCompat referralCodeContainer,
      @NonNull CustomImageView referralIcon, @NonNull TextView sectionTitle1,
      @NonNull TextView sectionTitle2, @NonNull ImageButton shareIcon, @NonNull TextView title,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.copyIcon = copyIcon;
    this.description = description;
    this.emptyGiftsState = emptyGiftsState;
    this.giftsList = giftsList;
    this.giftsLoader = giftsLoader;
    // The parameter named layout is stored in the field layout_2.
    this.layout_2 = layout;
    this.loader = loader;
    this.redeemablePoints = redeemablePoints;
    this.referralCode = referralCode;
    this.referralCodeContainer = referralCodeContainer;
    this.referralIcon = referralIcon;
    this.sectionTitle1 = sectionTitle1;
    this.sectionTitle2 = sectionTitle2;
    this.shareIcon = shareIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, namely the view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout parameters for
    // the root from the parent, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_redeem_gifts, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemGiftsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the throwing code, and id still holds the id that failed.
    // Example: if container and copy_icon are found but description is not, id equals
    // R.id.description when the block exits, and the message names that resource.
    missingId: {
      id = R.id.container;
      // The lookup searches the views beneath rootView for a matching id and yields null when none
      // has it, which is what each null check below tests.
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageButton copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.redeemable_points;
      FFTextView redeemablePoints = ViewBindings.findChildViewById(rootView, id);
      if (redeemablePoints == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_container;
      LinearLayoutCompat referralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeContainer == null) {
        break missingId;
      }

      id = R.id.referral_icon;
      CustomImageView referralIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralIcon == null) {
        break missingId;
      }

      id = R.id.section_title1;
      TextView sectionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle1 == null) {
        break missingId;
      }

      id = R.id.section_title2;
      TextView sectionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle2 == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageButton shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every local is non-null, so the constructor never receives a null view.
      return new FragmentRedeemGiftsBinding((LinearLayout) rootView, container, copyIcon,
          description, emptyGiftsState, giftsList, giftsLoader, layout, loader, redeemablePoints,
          referralCode, referralCodeContainer, referralIcon, sectionTitle1, sectionTitle2, shareIcon,
          title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here makes a layout without a required view fail at binding time instead
    // of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
