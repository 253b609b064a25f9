/*
 * Binds the activity_menu_item_details layout to typed references for its twenty-one child views,
 * among them the header image, add button, minus and plus controls, count and total text, credits
 * switch, price chip, comment field and two lists with their titles and descriptions. inflate
 * builds the view tree and passes its root to bind. bind resolves every child by ID in a fixed
 * order and either constructs the binding with all fields set or throws a NullPointerException
 * naming the first absent ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityMenuItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout; unlike the public fields it is
   * not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView addItemsDescription;

  /**
   * Only located here: nothing in this binding sets an adapter or layout manager, so callers must
   * supply them before it shows items.
   */
  @NonNull
  public final RecyclerView addItemsRecyclerView;

  @NonNull
  public final FFTextView addItemsTitle;

  @NonNull
  public final MaterialSwitch applyCreditsSwitch;

  @NonNull
  public final RelativeLayout applyPayWithCreditsLayout;

  @NonNull
  public final TextView applyXCreditsText;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed as FFTextView rather than Button, as is btnPlus, so code driving these controls works
   * with that type; bind throws if the view with that ID has another class.
   */
  @NonNull
  public final FFTextView btnMinus;

  @NonNull
  public final FFTextView btnPlus;

  @NonNull
  public final Chip creditPriceChip;

  @NonNull
  public final FFTextView customizationDescription;

  @NonNull
  public final RecyclerView customizationRecyclerView;

  @NonNull
  public final FFTextView customizationTitle;

  @NonNull
  public final AppCompatEditText editTextAddComments;

  @NonNull
  public final HeaderImageView imageViewHeader;

  @NonNull
  public final TextView orText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final MaterialDivider separatorExtraAdditions;

  @NonNull
  public final FFTextView textViewCount;

  @NonNull
  public final FFTextView textViewIngrediants;

  @NonNull
  public final FFTextView textViewTotal;

  /**
   * Private, so every instance comes from bind with all twenty-one views already checked for null.
   */
  private ActivityMenuItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView addItemsDescription, @NonNull RecyclerView addItemsRecyclerView,
      @NonNull FFTextView addItemsTitle, @NonNull MaterialSwitch applyCreditsSwitch,
      @NonNull RelativeLayout applyPayWithCreditsLayout, @NonNull TextView applyXCreditsText,
      @NonNull Button btnAdd, @NonNull FFTextView btnMinus, @NonNull FFTextView btnPlus,
      @NonNull Chip creditPriceChip, @NonNull FFTextView customizationDescription,
      @NonNull RecyclerView customizationRecyclerView, @NonNull FFTextView customizationTitle,
      @NonNull AppCompatEditText editTextAddComments, @NonNull HeaderImageView imageViewHeader,
      @NonNull TextView orText, @NonNull LinearLayout priceLayout,
      @NonNull MaterialDivider separatorExtraAdditions, @NonNull FFTextView textViewCount,
      @NonNull FFTextView textViewIngrediants, @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.addItemsDescription = addItemsDescription;
    this.addItemsRecyclerView = addItemsRecyclerView;
    this.addItemsTitle = addItemsTitle;
    this.applyCreditsSwitch = applyCreditsSwitch;
    this.applyPayWithCreditsLayout = applyPayWithCreditsLayout;
    this.applyXCreditsText = applyXCreditsText;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.creditPriceChip = creditPriceChip;
    this.customizationDescription = customizationDescription;
    this.customizationRecyclerView = customizationRecyclerView;
    this.customizationTitle = customizationTitle;
    this.editTextAddComments = editTextAddComments;
    this.imageViewHeader = imageViewHeader;
    this.orText = orText;
    this.priceLayout = priceLayout;
    this.separatorExtraAdditions = separatorExtraAdditions;
    this.textViewCount = textViewCount;
    this.textViewIngrediants = textViewIngrediants;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view and can be passed to
    // bind; when attachToParent is true the view is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_menu_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // absent view. Checks run in alphabetical field order and stop at the first failure: if
    // btn_minus and price_layout were both absent, only btn_minus would be reported.
    missingId: {
      id = R.id.add_items_description;
      // findChildViewById returns a generic type, so the cast to FFTextView happens at this
      // assignment; a view with this ID but another class throws ClassCastException instead of
      // taking the missing-ID path.
      FFTextView addItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (addItemsDescription == null) {
        break missingId;
      }

      id = R.id.add_items_recyclerView;
      RecyclerView addItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_items_title;
      FFTextView addItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addItemsTitle == null) {
        break missingId;
      }

      // bind does not touch the switch's checked state, so it starts as the layout declares it.
      id = R.id.apply_credits_switch;
      MaterialSwitch applyCreditsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyCreditsSwitch == null) {
        break missingId;
      }

      id = R.id.apply_pay_with_credits_layout;
      RelativeLayout applyPayWithCreditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPayWithCreditsLayout == null) {
        break missingId;
      }

      id = R.id.apply_x_credits_text;
      TextView applyXCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (applyXCreditsText == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      FFTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      FFTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.credit_price_chip;
      Chip creditPriceChip = ViewBindings.findChildViewById(rootView, id);
      if (creditPriceChip == null) {
        break missingId;
      }

      id = R.id.customization_description;
      FFTextView customizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (customizationDescription == null) {
        break missingId;
      }

      id = R.id.customization_recyclerView;
      RecyclerView customizationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customizationRecyclerView == null) {
        break missingId;
      }

      id = R.id.customization_title;
      FFTextView customizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (customizationTitle == null) {
        break missingId;
      }

      id = R.id.editText_add_comments;
      AppCompatEditText editTextAddComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddComments == null) {
        break missingId;
      }

      // The same ID is used by the mentor profile binding; the search is limited to rootView's
      // descendants, so only this layout's header view is bound.
      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.separator_extra_additions;
      MaterialDivider separatorExtraAdditions = ViewBindings.findChildViewById(rootView, id);
      if (separatorExtraAdditions == null) {
        break missingId;
      }

      id = R.id.textView_count;
      FFTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textView_ingrediants;
      FFTextView textViewIngrediants = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngrediants == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Several arguments share the type FFTextView, so a swapped pair would still compile yet
      // bind the wrong views; their order must match the constructor's parameters. The cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ActivityMenuItemDetailsBinding((ConstraintLayout) rootView, addItemsDescription,
          addItemsRecyclerView, addItemsTitle, applyCreditsSwitch, applyPayWithCreditsLayout,
          applyXCreditsText, btnAdd, btnMinus, btnPlus, creditPriceChip, customizationDescription,
          customizationRecyclerView, customizationTitle, editTextAddComments, imageViewHeader,
          orText, priceLayout, separatorExtraAdditions, textViewCount, textViewIngrediants,
          textViewTotal);
    }
    // Reached only by a break; getResourceName turns id into a package:type/entry string, ending
    // in id/btn_minus when that view was the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
