/*
 * Declares the view fields and the myNewItem variable of the item_news data-binding layout;
 * setMyNewItem is left abstract for the concrete binding to implement. All static inflate and bind
 * overloads go through the data binding library using R.layout.item_news. Those without a
 * component argument use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.news.model.NewsItem;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CustomImageView newsImage;

  @NonNull
  public final MaterialCardView newsImageCard;

  /**
   * Root of the layout; the subclass fills this field from binding slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Current item, readable through getMyNewItem and written only by the subclass setter.
   */
  @Bindable
  protected NewsItem mMyNewItem;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ConstraintLayout contentLayout, TextView dateText,
      CustomImageView newsImage, MaterialCardView newsImageCard, LinearLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.newsImage = newsImage;
    this.newsImageCard = newsImageCard;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The views update only when the pending bindings this causes execute, not inside the call
   * itself.
   */
  public abstract void setMyNewItem(@Nullable NewsItem myNewItem);

  @Nullable
  public NewsItem getMyNewItem() {
    return mMyNewItem;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and nothing is attached, so the result has no parent layout
    // params.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_news for this cast to hold.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
