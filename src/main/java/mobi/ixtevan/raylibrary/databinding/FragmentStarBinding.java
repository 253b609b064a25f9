/*
 * Holds typed references to the views of the fragment_star layout: a rating bar, a submit button,
 * a title and the boxes around them. The inflate overloads only build the tree and defer to bind.
 * bind looks up each child by id and stops at the first one that is missing, throwing with that
 * id's resource name. The root FrameLayout is also the view exposed as vFrame, so getRoot and
 * vFrame return the same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;

public final class FragmentStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottomBox;

  @NonNull
  public final FrameLayout vDismissStar;

  @NonNull
  public final FrameLayout vFrame;

  @NonNull
  public final LinearLayout vStarBox;

  @NonNull
  public final LinearLayout vTitle;

  private FragmentStarBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull RatingBar starRating, @NonNull TextView tvTitle,
      @NonNull LinearLayout vBottomBox, @NonNull FrameLayout vDismissStar,
      @NonNull FrameLayout vFrame, @NonNull LinearLayout vStarBox, @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.starRating = starRating;
    this.tvTitle = tvTitle;
    this.vBottomBox = vBottomBox;
    this.vDismissStar = vDismissStar;
    this.vFrame = vFrame;
    this.vStarBox = vStarBox;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching happens below, so bind
    // receives the layout root. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view. For example, a layout without
    // starRating passes the btnSubmit lookup, then stops and reports starRating.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      LinearLayout vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
        break missingId;
      }

      id = R.id.vDismissStar;
      FrameLayout vDismissStar = ViewBindings.findChildViewById(rootView, id);
      if (vDismissStar == null) {
        break missingId;
      }

      // vFrame is the root view itself, so it is taken by a cast rather than a child lookup, which
      // searches only below the root and would miss it. id is left unchanged because this step
      // cannot fail with a missing view.
      FrameLayout vFrame = (FrameLayout) rootView;

      id = R.id.vStarBox;
      LinearLayout vStarBox = ViewBindings.findChildViewById(rootView, id);
      if (vStarBox == null) {
        break missingId;
      }

      id = R.id.vTitle;
      LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as vFrame.
      return new FragmentStarBinding((FrameLayout) rootView, btnSubmit, starRating, tvTitle,
          vBottomBox, vDismissStar, vFrame, vStarBox, vTitle);
    }
    // Reached only through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
