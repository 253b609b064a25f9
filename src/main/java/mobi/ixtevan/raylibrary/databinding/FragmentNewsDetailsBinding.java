/*
 * Declares the base binding for the fragment_news_details layout. It holds non-null references to
 * the layout's views and the NewsDetailsViewModel variable, and it offers static factories that
 * inflate the layout or bind an existing view. Every factory ends in a ViewDataBinding call with
 * R.layout.fragment_news_details. The overloads without a component argument pass
 * DataBindingUtil's default component. setViewModel is left to the concrete subclass, which also
 * turns the variable into view updates.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final LinearLayout authorDateLinearLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView newsCard;

  @NonNull
  public final TextView newsDescriptionText;

  @NonNull
  public final CustomImageView newsImage;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected NewsDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the order the subclass casts them from its bindings array.
   */
  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentsView attachmentsView, LinearLayout authorDateLinearLayout, TextView authorText,
      TextView dateText, ImageView dotImage, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, MaterialCardView newsCard, TextView newsDescriptionText,
      CustomImageView newsImage, TextView newsTitleText, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsView = attachmentsView;
    this.authorDateLinearLayout = authorDateLinearLayout;
    this.authorText = authorText;
    this.dateText = dateText;
    this.dotImage = dotImage;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.newsCard = newsCard;
    this.newsDescriptionText = newsDescriptionText;
    this.newsImage = newsImage;
    this.newsTitleText = newsTitleText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

  @Nullable
  public NewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equal to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null only
    // when nothing is attached.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_news_details layout. The result is cast to
    // this type.
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}
