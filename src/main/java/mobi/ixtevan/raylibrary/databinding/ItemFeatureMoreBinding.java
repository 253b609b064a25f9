/*
 * Binds the item_feature_more layout: a card, an image and a name text, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the three children by id, in a fixed order, and throws a NullPointerException naming the
 * first one that is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemFeatureMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView featureCard;

  @NonNull
  public final CustomImageView featureImage;

  @NonNull
  public final TextView featureNameText;

  private ItemFeatureMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView featureCard, @NonNull CustomImageView featureImage,
      @NonNull TextView featureNameText) {
    this.rootView = rootView;
    this.featureCard = featureCard;
    this.featureImage = featureImage;
    this.featureNameText = featureNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent and still returns the root itself. Attaching, when asked, is done afterwards, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search order decides which id is reported: feature_card is checked first, then
    // feature_image, then feature_name_text.
    missingId: {
      id = R.id.feature_card;
      MaterialCardView featureCard = ViewBindings.findChildViewById(rootView, id);
      if (featureCard == null) {
        break missingId;
      }

      id = R.id.feature_image;
      CustomImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.feature_name_text;
      TextView featureNameText = ViewBindings.findChildViewById(rootView, id);
      if (featureNameText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemFeatureMoreBinding((ConstraintLayout) rootView, featureCard, featureImage,
          featureNameText);
    }
    // Turns the numeric id into its resource name, so the message reads, for example,
    // "...:id/feature_image" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
