/*
 * Gives typed access to the image-style list layout: a ConstraintLayout root holding a
 * RecyclerView and a title TextView. The inflate overloads inflate
 * R.layout.dynamic_list_style_image and pass the root to bind. bind casts the root into
 * mainLayout, looks up recycler_grid_layout and title_text in that order, and constructs the
 * binding once both are found. A missing child raises a NullPointerException naming its id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class DynamicListStyleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it from the root by casting, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerGridLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, and bind calls it only after both child lookups succeeded, so
   * every field is non-null.
   */
  private DynamicListStyleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerGridLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerGridLayout = recyclerGridLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicListStyleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicListStyleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attached through addView only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_list_style_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicListStyleImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // mainLayout is taken from the root by cast rather than found by id, so it can never trigger
      // the missing-view error. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before either lookup runs.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_grid_layout;
      RecyclerView recyclerGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGridLayout == null) {
        break missingId;
      }

      // The title is checked only after the RecyclerView was found. With both views absent, the
      // message names recycler_grid_layout.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DynamicListStyleImageBinding((ConstraintLayout) rootView, mainLayout,
          recyclerGridLayout, titleText);
    }
    // Only a break reaches this line. id then holds the id whose lookup came back null, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
