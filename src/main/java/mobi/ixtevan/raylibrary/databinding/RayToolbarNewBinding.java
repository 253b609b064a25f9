/*
 * Binds the toolbar layout whose root is a RelativeLayout holding twelve children: two
 * AppCompatImageView icons, two CustomImageView buttons, two RoundedImageView images, an androidx
 * Toolbar, two title TextViews, a Button, a SearchBar and a MaterialDivider. The inflate overloads
 * parse the layout resource and delegate to bind. bind looks up the twelve children by id in a
 * fixed order, stopping at the first one missing, and then reuses the root itself as the toolbar
 * field. Every field of a built instance is therefore non-null, and toolbar and getRoot always
 * refer to one object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class RayToolbarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CustomImageView buttonExtra;

  @NonNull
  public final CustomImageView buttonRight;

  @NonNull
  public final RoundedImageView buttonRightDomain;

  @NonNull
  public final AppCompatImageView dropDownIcon;

  /**
   * An androidx Toolbar found by id inside the root; it is a separate view from the toolbar field.
   */
  @NonNull
  public final Toolbar effectiveToolbar;

  @NonNull
  public final TextView labelTitleBig;

  @NonNull
  public final TextView labelTitleSmall;

  @NonNull
  public final RoundedImageView leftDomainImage;

  @NonNull
  public final Button rightText;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so every instance comes from bind with all thirteen views non-null and toolbar equal
   * to rootView.
   */
  private RayToolbarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull CustomImageView buttonExtra,
      @NonNull CustomImageView buttonRight, @NonNull RoundedImageView buttonRightDomain,
      @NonNull AppCompatImageView dropDownIcon, @NonNull Toolbar effectiveToolbar,
      @NonNull TextView labelTitleBig, @NonNull TextView labelTitleSmall,
      @NonNull RoundedImageView leftDomainImage, @NonNull Button rightText,
      @NonNull SearchBar searchBar, @NonNull MaterialDivider separator,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buttonExtra = buttonExtra;
    this.buttonRight = buttonRight;
    this.buttonRightDomain = buttonRightDomain;
    this.dropDownIcon = dropDownIcon;
    this.effectiveToolbar = effectiveToolbar;
    this.labelTitleBig = labelTitleBig;
    this.labelTitleSmall = labelTitleSmall;
    this.leftDomainImage = leftDomainImage;
    this.rightText = rightText;
    this.searchBar = searchBar;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RayToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RayToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.ray_toolbar_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RayToolbarNewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that failed.
    int id;
    // Any failed lookup jumps past the return to the error path; reaching the return needs all
    // twelve children.
    missingId: {
      // Lookups run in declaration order, so the order of these blocks decides which id is
      // reported when several are missing.
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.button_extra;
      CustomImageView buttonExtra = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtra == null) {
        break missingId;
      }

      id = R.id.button_right;
      CustomImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.button_right_domain;
      RoundedImageView buttonRightDomain = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightDomain == null) {
        break missingId;
      }

      id = R.id.drop_down_icon;
      AppCompatImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      // Looked up like the other children, so a layout without this id fails here even though the
      // toolbar field is taken from the root.
      id = R.id.effective_toolbar;
      Toolbar effectiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (effectiveToolbar == null) {
        break missingId;
      }

      id = R.id.label_title_big;
      TextView labelTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleBig == null) {
        break missingId;
      }

      id = R.id.label_title_small;
      TextView labelTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleSmall == null) {
        break missingId;
      }

      id = R.id.left_domain_image;
      RoundedImageView leftDomainImage = ViewBindings.findChildViewById(rootView, id);
      if (leftDomainImage == null) {
        break missingId;
      }

      id = R.id.right_text;
      Button rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Done only after all lookups succeed; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // rootView and toolbar get the same reference.
      return new RayToolbarNewBinding((RelativeLayout) rootView, backIcon, buttonExtra, buttonRight,
          buttonRightDomain, dropDownIcon, effectiveToolbar, labelTitleBig, labelTitleSmall,
          leftDomainImage, rightText, searchBar, separator, toolbar);
    }
    // For example, a layout missing both searchBar and separator fails with id still holding
    // searchBar, so only that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
