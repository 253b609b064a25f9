/*
 * Wraps one inflated post-feed layout and exposes its RelativeLayout root and fourteen child
 * views, among them an EditText, a HorizontalScrollView, a MaterialSwitch, a LoaderView and
 * several text, image and layout views. An instance is created only through inflate or bind, and
 * both inflate overloads end in bind. bind checks each child id in a fixed order and throws at the
 * first one that is missing. The private constructor therefore only receives non-null views, and
 * the binding never changes after it is built.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

/**
 * A view binding class for the RelativeLayout based view R.layout.fragment_post_feed.
 */
public final class FragmentPostFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Root view: RelativeLayout bound to this view binding.
   */
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each view field is assigned once in the constructor from the view bind found under the
   * matching id; this one comes from R.id.add_image.
   */
  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final HorizontalScrollView imagesScrollView;

  @NonNull
  public final AppCompatImageView ivExitContacts;

  @NonNull
  public final TextView maxUploads;

  /**
   * Typed as the library's RoundedImageView, so the view under R.id.rvUserImage must be of that
   * class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rvUserImage;

  @NonNull
  public final MaterialSwitch sensitiveContentSwitch;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectedAmount;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final LinearLayout vTextContent;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentPostFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull EditText etContent,
      @NonNull LinearLayout imagesContainer, @NonNull HorizontalScrollView imagesScrollView,
      @NonNull AppCompatImageView ivExitContacts, @NonNull TextView maxUploads,
      @NonNull RoundedImageView rvUserImage, @NonNull MaterialSwitch sensitiveContentSwitch,
      @NonNull TextView tvPost, @NonNull TextView tvSelectedAmount,
      @NonNull LinearLayout vContent, @NonNull LoaderView vLoader, @NonNull TextView vMessage,
      @NonNull LinearLayout vTextContent) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.etContent = etContent;
    this.imagesContainer = imagesContainer;
    this.imagesScrollView = imagesScrollView;
    this.ivExitContacts = ivExitContacts;
    this.maxUploads = maxUploads;
    this.rvUserImage = rvUserImage;
    this.sensitiveContentSwitch = sensitiveContentSwitch;
    this.tvPost = tvPost;
    this.tvSelectedAmount = tvSelectedAmount;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
    this.vTextContent = vTextContent;
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_post_feed, parent, false);
    // Attaching is done by addView only when attachToParent is true, which then requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostFeedBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for instance, when rvUserImage is missing, the six earlier
    // lookups from add_image to max_uploads have succeeded and id holds R.id.rvUserImage as the
    // block is left.
    int id;
    missingId: {
      id = R.id.add_image;
      // A null result at any step jumps straight to the throw after the block and skips all later
      // lookups.
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.images_scroll_view;
      HorizontalScrollView imagesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imagesScrollView == null) {
        break missingId;
      }

      id = R.id.ivExitContacts;
      AppCompatImageView ivExitContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivExitContacts == null) {
        break missingId;
      }

      id = R.id.max_uploads;
      TextView maxUploads = ViewBindings.findChildViewById(rootView, id);
      if (maxUploads == null) {
        break missingId;
      }

      id = R.id.rvUserImage;
      RoundedImageView rvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserImage == null) {
        break missingId;
      }

      id = R.id.sensitive_content_switch;
      MaterialSwitch sensitiveContentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveContentSwitch == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSelectedAmount;
      TextView tvSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAmount == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vTextContent;
      LinearLayout vTextContent = ViewBindings.findChildViewById(rootView, id);
      if (vTextContent == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast needs a RelativeLayout root, or
      // it throws ClassCastException.
      return new FragmentPostFeedBinding((RelativeLayout) rootView, addImage, etContent,
          imagesContainer, imagesScrollView, ivExitContacts, maxUploads, rvUserImage,
          sensitiveContentSwitch, tvPost, tvSelectedAmount, vContent, vLoader, vMessage,
          vTextContent);
    }
    // Resolves the failing id to its resource name, so the exception message names the view and
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
