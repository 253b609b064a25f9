/*
 * Gives typed access to the views of the bookmarks layout and to a nullable BookmarksViewModel.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_coworking_bookmarks. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setViewModel. getViewModel only reads mViewModel back, so it returns
 * null until a model has been set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCoworkingBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerWithLoaderView bookmarksListRecycler;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected BookmarksViewModel mViewModel;

  /**
   * Each view is assigned once into a final field; _localFieldCount goes straight to the base
   * class, and the Impl passes 2 for its two LiveData observer slots.
   */
  protected FragmentCoworkingBookmarksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerWithLoaderView bookmarksListRecycler,
      ProgressBar loadingProgress, AppCompatImageView noDataImage, LinearLayout noDataLayout,
      TextView noDataText, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksListRecycler = bookmarksListRecycler;
    this.loadingProgress = loadingProgress;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and
   * leaves both visibility flags false on the next binding pass.
   */
  public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

  @Nullable
  public BookmarksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root (if not null)
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentCoworkingBookmarksBinding>inflateInternal(inflater, R.layout.fragment_coworking_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCoworkingBookmarksBinding>inflateInternal(inflater, R.layout.fragment_coworking_bookmarks, null, false, component);
  }

  @NonNull
  public static FragmentCoworkingBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingBookmarksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the bookmarks layout.
    return (FragmentCoworkingBookmarksBinding)bind(component, view, R.layout.fragment_coworking_bookmarks);
  }
}
