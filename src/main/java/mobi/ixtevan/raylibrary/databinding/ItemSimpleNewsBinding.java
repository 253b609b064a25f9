/*
 * Declares the data-binding class for the item_simple_news layout: six final view fields plus a
 * bindable NewsItem slot. Pushing the item into the views is left to a concrete subclass through
 * the abstract setMyNewItem. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or its static bind with this layout id. They pass DataBindingUtil's default
 * component unless the caller supplies one through a deprecated overload.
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

public abstract class ItemSimpleNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ConstraintLayout itemNewsLayout;

  @NonNull
  public final CustomImageView newsImage;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected NewsItem mMyNewItem;

  /**
   * Protected, so instances come only from subclasses. The first three arguments go straight to
   * ViewDataBinding, and the views are stored as given, with no null checks.
   */
  protected ItemSimpleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView descriptionText, MaterialCardView imageCard,
      ConstraintLayout itemNewsLayout, CustomImageView newsImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.imageCard = imageCard;
    this.itemNewsLayout = itemNewsLayout;
    this.newsImage = newsImage;
    this.timeText = timeText;
  }

  /**
   * Abstract, so each subclass decides how the item reaches the views. A null item is allowed by
   * the annotation.
   */
  public abstract void setMyNewItem(@Nullable NewsItem myNewItem);

  @Nullable
  public NewsItem getMyNewItem() {
    return mMyNewItem;
  }

  @NonNull
  public static ItemSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it adds the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments and RecyclerView Adapters
   * or {@link #inflate(LayoutInflater, Object)} for use in other situations
   */
  @Deprecated
  @NonNull
  public static ItemSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs inflation and, when attachToRoot is true, the attachment itself,
    // returning the binding typed by the explicit type argument.
    return ViewDataBinding.<ItemSimpleNewsBinding>inflateInternal(inflater, R.layout.item_simple_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for normal use or {@link #inflate(LayoutInflater, Object)}
   * for use in other situations
   */
  @Deprecated
  @NonNull
  public static ItemSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must place getRoot()
    // itself.
    return ViewDataBinding.<ItemSimpleNewsBinding>inflateInternal(inflater, R.layout.item_simple_news, null, false, component);
  }

  @NonNull
  public static ItemSimpleNewsBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for normal use or {@link #bind(View, Object)}
   * for use in other situations
   */
  @Deprecated
  public static ItemSimpleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind receives the layout id and returns the base type, which is
    // narrowed here by a cast.
    return (ItemSimpleNewsBinding)bind(component, view, R.layout.item_simple_news);
  }
}
