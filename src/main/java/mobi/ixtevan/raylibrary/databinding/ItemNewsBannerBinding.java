/*
 * Declares the bound view fields and the single myBannerItem variable of the item_news_banner
 * data-binding layout. setMyBannerItem is left abstract for the subclass, which applies the item
 * to the views. Every inflate and bind overload goes through the data binding library, which
 * creates the concrete binding for R.layout.item_news_banner. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemNewsBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView sourceText;

  /**
   * Backing field that getMyBannerItem reads; only the subclass setter writes it, and it marks the
   * value dirty at the same time.
   */
  @Bindable
  protected NewsItem mMyBannerItem;

  protected ItemNewsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerCard, CustomImageView imageView, ConstraintLayout layout,
      TextView newsTitle, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.imageView = imageView;
    this.layout_2 = layout;
    this.newsTitle = newsTitle;
    this.sourceText = sourceText;
  }

  /**
   * The implementation stores the item and schedules a rebind; the views change only when pending
   * bindings execute.
   */
  public abstract void setMyBannerItem(@Nullable NewsItem myBannerItem);

  @Nullable
  public NewsItem getMyBannerItem() {
    return mMyBannerItem;
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to the binding class that belongs to this
    // layout id.
    return ViewDataBinding.<ItemNewsBannerBinding>inflateInternal(inflater, R.layout.item_news_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBannerBinding>inflateInternal(inflater, R.layout.item_news_banner, null, false, component);
  }

  public static ItemNewsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_news_banner, since the binding is
    // looked up by that layout id.
    return (ItemNewsBannerBinding)bind(component, view, R.layout.item_news_banner);
  }
}
