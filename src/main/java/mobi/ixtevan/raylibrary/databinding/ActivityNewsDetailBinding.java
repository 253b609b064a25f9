/*
 * Binds the activity_news_detail layout to typed fields for a news item's attachments, author,
 * date, separator, tag layout, description, header image, title and scroll view. inflate builds
 * the view tree and forwards its root to bind. bind looks up the nine children by id in a fixed
 * order, stops at the first one not found and throws an exception naming it. Otherwise it wraps
 * the ConstraintLayout root and all nine views in an immutable holder whose fields callers use
 * instead of their own lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.tag.TagFlowLayout;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final FFTextView author;

  @NonNull
  public final FFTextView date;

  @NonNull
  public final MaterialDivider dateSeparator;

  @NonNull
  public final TagFlowLayout idTagFlowLayout;

  @NonNull
  public final FFTextView newsDescription;

  @NonNull
  public final HeaderImageView newsImage;

  @NonNull
  public final FFTextView newsTitle;

  /**
   * scrollView is looked up last, so its absence is reported only when all eight views before it
   * exist.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentsView attachmentsView, @NonNull FFTextView author, @NonNull FFTextView date,
      @NonNull MaterialDivider dateSeparator, @NonNull TagFlowLayout idTagFlowLayout,
      @NonNull FFTextView newsDescription, @NonNull HeaderImageView newsImage,
      @NonNull FFTextView newsTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.author = author;
    this.date = date;
    this.dateSeparator = dateSeparator;
    this.idTagFlowLayout = idTagFlowLayout;
    this.newsDescription = newsDescription;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a supplied parent shape layout params while the attach
    // happens below; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout lacking any of the nine ids fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, then breaks out on null. With attachmentsView, author and
    // date present but date_separator absent, id equals R.id.date_separator at the break and the
    // remaining five are never searched.
    missingId: {
      id = R.id.attachmentsView;
      // findChildViewById searches below the root, so these views need not be direct children of
      // it.
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.author;
      FFTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      FFTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_separator;
      MaterialDivider dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.id_tagFlowLayout;
      TagFlowLayout idTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.news_description;
      FFTextView newsDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsDescription == null) {
        break missingId;
      }

      id = R.id.news_image;
      // The view under news_image must be a HeaderImageView or a subclass of it for this typed
      // assignment to hold.
      HeaderImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      FFTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and happens only after all nine lookups succeed.
      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, attachmentsView, author,
          date, dateSeparator, idTagFlowLayout, newsDescription, newsImage, newsTitle, scrollView);
    }
    // Reached only by break; getResourceName turns the stored numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
