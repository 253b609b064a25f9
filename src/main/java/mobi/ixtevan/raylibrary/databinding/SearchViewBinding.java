/*
 * Binds the search-view layout to typed fields: back, close and filter icons, a dot ImageView, a
 * filter container with its label, and the search FFEditText. inflate builds the layout and hands
 * the root to bind, and bind can also be used on an existing root. bind resolves all seven
 * children in field order and throws on the first missing one. The resulting object only holds
 * final references.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * A nested ConstraintLayout child, held apart from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FFEditText searchEditText;

  private SearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull ImageView blueDot,
      @NonNull AppCompatImageView closeIcon, @NonNull ConstraintLayout filterContainer,
      @NonNull AppCompatImageView filterIcon, @NonNull TextView filterText,
      @NonNull FFEditText searchEditText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.blueDot = blueDot;
    this.closeIcon = closeIcon;
    this.filterContainer = filterContainer;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only takes layout params from parent. The check below
    // attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is back_icon, blueDot, closeIcon, filterContainer, filterIcon, filterText,
    // searchEditText. A layout lacking both filterIcon and filterText reports only filterIcon,
    // because the block is left at the fifth lookup.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.blueDot;
      ImageView blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      // findChildViewById searches the whole subtree below the root. filterIcon and filterText are
      // therefore found whether or not they sit inside this container.
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      FFEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The two AppCompatImageView
      // icons would still compile if swapped, so a swap would only show up at runtime.
      return new SearchViewBinding((ConstraintLayout) rootView, backIcon, blueDot, closeIcon,
          filterContainer, filterIcon, filterText, searchEditText);
    }
    // Converts the id left at the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
