/*
 * Binds the tutorial layout under a RelativeLayout root. inflate loads R.layout.activity_tutorial
 * and passes the root to bind, which finds the arrow images, the arrow row, the button-state
 * images and the text view by ID. The layoutMain field is the root itself rather than a looked-up
 * child. Lookups run in a fixed order, and the first missing view stops binding with a
 * NullPointerException naming its ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout; getRoot returns it as that concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowTut1;

  @NonNull
  public final ImageView arrowTut2;

  @NonNull
  public final ImageView arrowTut3;

  @NonNull
  public final LinearLayout layoutArrows;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than searching
   * by ID.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView rayBtnBlue;

  @NonNull
  public final ImageView rayBtnGlow;

  @NonNull
  public final ImageView rayBtnGrey;

  @NonNull
  public final FFTextView textViewTut2;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowTut1,
      @NonNull ImageView arrowTut2, @NonNull ImageView arrowTut3,
      @NonNull LinearLayout layoutArrows, @NonNull RelativeLayout layoutMain,
      @NonNull ImageView rayBtnBlue, @NonNull ImageView rayBtnGlow, @NonNull ImageView rayBtnGrey,
      @NonNull FFTextView textViewTut2) {
    this.rootView = rootView;
    this.arrowTut1 = arrowTut1;
    this.arrowTut2 = arrowTut2;
    this.arrowTut3 = arrowTut3;
    this.layoutArrows = layoutArrows;
    this.layoutMain = layoutMain;
    this.rayBtnBlue = rayBtnBlue;
    this.rayBtnGlow = rayBtnGlow;
    this.rayBtnGrey = rayBtnGrey;
    this.textViewTut2 = textViewTut2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which is what bind
    // needs; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the first view that was not
    // found.
    int id;
    // A break jumps past the return to the error path, so a layout missing, say, arrow_tut2 fails
    // with that ID, and arrow_tut3 and later lookups are never attempted.
    missingId: {
      id = R.id.arrow_tut1;
      ImageView arrowTut1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowTut1 == null) {
        break missingId;
      }

      id = R.id.arrow_tut2;
      ImageView arrowTut2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowTut2 == null) {
        break missingId;
      }

      id = R.id.arrow_tut3;
      ImageView arrowTut3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowTut3 == null) {
        break missingId;
      }

      id = R.id.layout_arrows;
      LinearLayout layoutArrows = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrows == null) {
        break missingId;
      }

      // No lookup runs here, so id is not reassigned. That cannot mislabel an error, because the
      // next lookup sets id again before any further break.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ray_btn_blue;
      ImageView rayBtnBlue = ViewBindings.findChildViewById(rootView, id);
      if (rayBtnBlue == null) {
        break missingId;
      }

      id = R.id.ray_btn_glow;
      ImageView rayBtnGlow = ViewBindings.findChildViewById(rootView, id);
      if (rayBtnGlow == null) {
        break missingId;
      }

      id = R.id.ray_btn_grey;
      ImageView rayBtnGrey = ViewBindings.findChildViewById(rootView, id);
      if (rayBtnGrey == null) {
        break missingId;
      }

      id = R.id.textView_tut2;
      FFTextView textViewTut2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTut2 == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTutorialBinding((RelativeLayout) rootView, arrowTut1, arrowTut2, arrowTut3,
          layoutArrows, layoutMain, rayBtnBlue, rayBtnGlow, rayBtnGrey, textViewTut2);
    }
    // getResourceName renders the failing numeric ID as its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
