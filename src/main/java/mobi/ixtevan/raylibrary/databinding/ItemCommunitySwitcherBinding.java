/*
 * Binds the community switcher row. inflate produces the view tree without attaching it during
 * inflation and passes the root to bind. bind collects four required children by id and also
 * exposes the root itself twice, through getRoot and through the layout_2 field. The first child
 * that cannot be found aborts binding with a NullPointerException naming its resource id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCommunitySwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView activeView;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final RoundedImageView imgDomainIcon;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final FFTextView lblName;

  private ItemCommunitySwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView activeView, @NonNull ImageView blueDot,
      @NonNull RoundedImageView imgDomainIcon, @NonNull RelativeLayout layout,
      @NonNull FFTextView lblName) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.blueDot = blueDot;
    this.imgDomainIcon = imgDomainIcon;
    this.layout_2 = layout;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_community_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.active_view;
      CardView activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      ImageView blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.img_domain_icon;
      RoundedImageView imgDomainIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDomainIcon == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the img_domain_icon value until the next step
      // replaces it. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.lbl_name;
      FFTextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // rootView and layout are the same instance after the two identical casts.
      return new ItemCommunitySwitcherBinding((RelativeLayout) rootView, activeView, blueDot,
          imgDomainIcon, layout, lblName);
    }
    // Runs only after a break, so id names the first view in lookup order that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
