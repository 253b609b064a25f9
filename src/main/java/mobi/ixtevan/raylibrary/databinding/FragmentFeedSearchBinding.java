/*
 * Binds a search screen rooted in a ConstraintLayout: a ChipGroup with two Chip fields, a
 * RecyclerWithLoaderView for results, a title bar with its text, and a RayToolbar. Each inflate
 * overload creates the tree detached, optionally adds it to the parent, and delegates to bind.
 * bind resolves seven ids one after another and constructs the binding only when every one is
 * present. Otherwise it throws NullPointerException naming the first absent id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentFeedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip accountsChip;

  @NonNull
  public final RecyclerWithLoaderView searchItemsRecycler;

  @NonNull
  public final ChipGroup searchTypeChipGroup;

  @NonNull
  public final Chip tagsChip;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentFeedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip accountsChip, @NonNull RecyclerWithLoaderView searchItemsRecycler,
      @NonNull ChipGroup searchTypeChipGroup, @NonNull Chip tagsChip,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleText,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.accountsChip = accountsChip;
    this.searchItemsRecycler = searchItemsRecycler;
    this.searchTypeChipGroup = searchTypeChipGroup;
    this.tagsChip = tagsChip;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not the parent returned by an attaching
    // inflate.
    View root = inflater.inflate(R.layout.fragment_feed_search, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest one, here
      // accounts_chip, is reported.
      id = R.id.accounts_chip;
      Chip accountsChip = ViewBindings.findChildViewById(rootView, id);
      if (accountsChip == null) {
        break missingId;
      }

      id = R.id.search_items_recycler;
      // Unlike the entitlement requests binding, this RecyclerWithLoaderView is a child found by
      // id, not the root.
      RecyclerWithLoaderView searchItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRecycler == null) {
        break missingId;
      }

      id = R.id.search_type_chip_group;
      ChipGroup searchTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.tags_chip;
      Chip tagsChip = ViewBindings.findChildViewById(rootView, id);
      if (tagsChip == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as RayToolbar directly, so the view under this id must be that class or the
      // assignment throws ClassCastException.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup has passed.
      return new FragmentFeedSearchBinding((ConstraintLayout) rootView, accountsChip,
          searchItemsRecycler, searchTypeChipGroup, tagsChip, titleBarLayout, titleText, toolbar);
    }
    // For example, if all but title_text are found, id holds the title_text id, and the thrown
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
