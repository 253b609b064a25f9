/*
 * Declares the data-binding base type for fragment_list_items_with_selection: typed final fields
 * for the layout's children, plus a bindable ListItemsViewModel slot. setViewModel is abstract,
 * and the Impl subclass fills it in by storing the model and scheduling a rebind. Every static
 * inflate and bind method routes through ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take it as a parameter. Each result
 * is cast to this type.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentListItemsWithSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addItemLayout;

  @NonNull
  public final AppCompatTextView addItemsText;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton fabAddItem;

  @NonNull
  public final RecyclerWithLoaderView listItemsRecycler;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerWithLoaderView selectionListItemsRecycler;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * The subclass's setViewModel writes this field, and getViewModel and the subclass's
   * executeBindings read it. It stays null until a model is set.
   */
  @Bindable
  protected ListItemsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
   * callbacks. The Impl subclass passes 1, for the showLoading LiveData.
   */
  protected FragmentListItemsWithSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addItemLayout, AppCompatTextView addItemsText,
      MaterialButton confirmBtn, MaterialDivider divider, MaterialButton fabAddItem,
      RecyclerWithLoaderView listItemsRecycler, ProgressBar loadingProgress,
      RecyclerWithLoaderView selectionListItemsRecycler, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.addItemsText = addItemsText;
    this.confirmBtn = confirmBtn;
    this.divider = divider;
    this.fabAddItem = fabAddItem;
    this.listItemsRecycler = listItemsRecycler;
    this.loadingProgress = loadingProgress;
    this.selectionListItemsRecycler = selectionListItemsRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation must store the model and mark it dirty so the next binding pass reads from
   * it.
   */
  public abstract void setViewModel(@Nullable ListItemsViewModel viewModel);

  @Nullable
  public ListItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListItemsWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which inflates
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListItemsWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds; the result is cast to this type
    // through the explicit type argument.
    return ViewDataBinding.<FragmentListItemsWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_list_items_with_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListItemsWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the binding's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListItemsWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, so this path never attaches the view.
    return ViewDataBinding.<FragmentListItemsWithSelectionBinding>inflateInternal(inflater, R.layout.fragment_list_items_with_selection, null, false, component);
  }

  @NonNull
  public static FragmentListItemsWithSelectionBinding bind(@NonNull View view) {
    // Delegates with the default component so that bind(View) and the inflate methods share the
    // same component setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListItemsWithSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id together with the view, and casts the result to this type.
    return (FragmentListItemsWithSelectionBinding)bind(component, view, R.layout.fragment_list_items_with_selection);
  }
}
