/*
 * Holds typed references to the views of the item_reported_form layout so callers can fill a
 * reported-form row without repeated lookups. Both inflate overloads turn the layout resource into
 * a view tree and hand its root to bind. bind finds each child by id, stops at the first one that
 * is absent and reports that id in a NullPointerException. Every public field is final and set
 * once by the private constructor, so a binding points at one fixed tree. getRoot returns the view
 * that callers attach to a container or hand to a list adapter.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemReportedFormBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to ConstraintLayout only after
   * all child lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView categoryNameTextview;

  @NonNull
  public final TextView dateSeperatorTextview;

  @NonNull
  public final AppCompatImageView forwardArrowImage;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final FFTextView rateDescText;

  @NonNull
  public final FFTextView reporterTextview;

  @NonNull
  public final RatingBar starRatingBar;

  @NonNull
  public final RatingBar starRatingBarFilled;

  @NonNull
  public final Chip textViewFormCase;

  @NonNull
  public final Chip textViewFormStatus;

  @NonNull
  public final FFTextView textViewFormTitle;

  @NonNull
  public final FFTextView textViewFormType;

  @NonNull
  public final FFTextView textViewReportedDate;

  /**
   * Private so that instances come only from bind, which has already rejected every null child
   * before calling it.
   */
  private ItemReportedFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView categoryNameTextview, @NonNull TextView dateSeperatorTextview,
      @NonNull AppCompatImageView forwardArrowImage, @NonNull ConstraintLayout layoutParent,
      @NonNull FFTextView rateDescText, @NonNull FFTextView reporterTextview,
      @NonNull RatingBar starRatingBar, @NonNull RatingBar starRatingBarFilled,
      @NonNull Chip textViewFormCase, @NonNull Chip textViewFormStatus,
      @NonNull FFTextView textViewFormTitle, @NonNull FFTextView textViewFormType,
      @NonNull FFTextView textViewReportedDate) {
    this.rootView = rootView;
    this.categoryNameTextview = categoryNameTextview;
    this.dateSeperatorTextview = dateSeperatorTextview;
    this.forwardArrowImage = forwardArrowImage;
    this.layoutParent = layoutParent;
    this.rateDescText = rateDescText;
    this.reporterTextview = reporterTextview;
    this.starRatingBar = starRatingBar;
    this.starRatingBarFilled = starRatingBarFilled;
    this.textViewFormCase = textViewFormCase;
    this.textViewFormStatus = textViewFormStatus;
    this.textViewFormTitle = textViewFormTitle;
    this.textViewFormType = textViewFormType;
    this.textViewReportedDate = textViewReportedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportedFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, which bind needs for its cast. parent, when given, only supplies the
    // root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_reported_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportedFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was not found. Lookups run in this fixed order, so if several views are
    // absent, only the first in this sequence is reported.
    missingId: {
      id = R.id.category_name_textview;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id. Its generic result is cast to the variable's type on assignment, so a view of another
      // class with this id throws ClassCastException.
      FFTextView categoryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      id = R.id.date_seperator_textview;
      TextView dateSeperatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateSeperatorTextview == null) {
        break missingId;
      }

      id = R.id.forward_arrow_image;
      AppCompatImageView forwardArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrowImage == null) {
        break missingId;
      }

      // The root itself fills the layoutParent role, so there is no lookup or null check for it.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.rate_desc_text;
      FFTextView rateDescText = ViewBindings.findChildViewById(rootView, id);
      if (rateDescText == null) {
        break missingId;
      }

      id = R.id.reporter_textview;
      FFTextView reporterTextview = ViewBindings.findChildViewById(rootView, id);
      if (reporterTextview == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = R.id.star_rating_bar_filled;
      RatingBar starRatingBarFilled = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBarFilled == null) {
        break missingId;
      }

      id = R.id.textView_form_case;
      Chip textViewFormCase = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormCase == null) {
        break missingId;
      }

      id = R.id.textView_form_status;
      Chip textViewFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormStatus == null) {
        break missingId;
      }

      id = R.id.textView_form_title;
      FFTextView textViewFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormTitle == null) {
        break missingId;
      }

      id = R.id.textView_form_type;
      FFTextView textViewFormType = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormType == null) {
        break missingId;
      }

      id = R.id.textView_reported_date;
      FFTextView textViewReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportedDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemReportedFormBinding((ConstraintLayout) rootView, categoryNameTextview,
          dateSeperatorTextview, forwardArrowImage, layoutParent, rateDescText, reporterTextview,
          starRatingBar, starRatingBarFilled, textViewFormCase, textViewFormStatus,
          textViewFormTitle, textViewFormType, textViewReportedDate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing reporter
    // view is reported by a name ending in reporter_textview rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
