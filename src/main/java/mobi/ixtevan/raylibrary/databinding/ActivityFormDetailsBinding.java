/*
 * Gives typed, final references to every id-bearing view in the form-details layout under a
 * RelativeLayout root, so callers use fields instead of repeated lookups. inflate inflates without
 * attaching, optionally adds the root to a parent, then calls bind. bind looks up thirty-eight
 * children in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names it. When all are found it wraps the toolbar in a RayToolbarBinding and builds the
 * instance, so no partly bound object is ever returned.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityFormDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddComment;

  /**
   * declinedTag, doneTag, inProgressTag and pendingTag are four separate StatusBadgeView lookups,
   * each required under its own id.
   */
  @NonNull
  public final StatusBadgeView declinedTag;

  /**
   * dividerComments, dividerInfo and separator are three distinct MaterialDivider children; a
   * layout lacking any one of them fails bind.
   */
  @NonNull
  public final MaterialDivider dividerComments;

  @NonNull
  public final MaterialDivider dividerInfo;

  @NonNull
  public final StatusBadgeView doneTag;

  @NonNull
  public final FFEditText editTextMessage;

  @NonNull
  public final ImageButton imageButtonAttach;

  @NonNull
  public final CustomImageView imageViewCancel;

  @NonNull
  public final StatusBadgeView inProgressTag;

  @NonNull
  public final LinearLayout layoutAddComment;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutParentFrame;

  /**
   * Two separate RecyclerView children. This class sets no adapter or layout manager on either, so
   * the caller must supply them before items appear.
   */
  @NonNull
  public final RecyclerView outstandingInvoicesRecycler;

  @NonNull
  public final RecyclerView paidInvoicesRecycler;

  @NonNull
  public final StatusBadgeView pendingTag;

  @NonNull
  public final FFTextView ratingTitleText;

  /**
   * A ScrollView is itself looked up by id. Views placed inside it are still found by the lookups
   * in bind, which search below the root rather than only its direct children.
   */
  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RatingBar starRatingBar;

  @NonNull
  public final FFTextView submitRatingText;

  @NonNull
  public final HorizontalScrollView tagsLayout;

  @NonNull
  public final FFTextView textViewAttachmentsCount;

  @NonNull
  public final FFTextView textViewCancelReason;

  @NonNull
  public final FFTextView textViewCancelTab;

  @NonNull
  public final FFTextView textViewComments;

  @NonNull
  public final FFTextView textViewFormTitle;

  /**
   * Each of id, location, name and phone number has a value field and a matching *Title field.
   * Every one of them is looked up under its own id and is required.
   */
  @NonNull
  public final FFTextView textViewId;

  @NonNull
  public final FFTextView textViewIdTitle;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewLocationTitle;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewNameTitle;

  @NonNull
  public final FFTextView textViewPhoneNumber;

  @NonNull
  public final FFTextView textViewPhoneNumberTitle;

  @NonNull
  public final FFTextView textViewPost;

  @NonNull
  public final FFTextView textViewStatus;

  /**
   * Holds the nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityFormDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddComment, @NonNull StatusBadgeView declinedTag,
      @NonNull MaterialDivider dividerComments, @NonNull MaterialDivider dividerInfo,
      @NonNull StatusBadgeView doneTag, @NonNull FFEditText editTextMessage,
      @NonNull ImageButton imageButtonAttach, @NonNull CustomImageView imageViewCancel,
      @NonNull StatusBadgeView inProgressTag, @NonNull LinearLayout layoutAddComment,
      @NonNull LinearLayout layoutComments, @NonNull RelativeLayout layoutFooter,
      @NonNull FrameLayout layoutParentFrame, @NonNull RecyclerView outstandingInvoicesRecycler,
      @NonNull RecyclerView paidInvoicesRecycler, @NonNull StatusBadgeView pendingTag,
      @NonNull FFTextView ratingTitleText, @NonNull ScrollView scrollViewMain,
      @NonNull MaterialDivider separator, @NonNull RatingBar starRatingBar,
      @NonNull FFTextView submitRatingText, @NonNull HorizontalScrollView tagsLayout,
      @NonNull FFTextView textViewAttachmentsCount, @NonNull FFTextView textViewCancelReason,
      @NonNull FFTextView textViewCancelTab, @NonNull FFTextView textViewComments,
      @NonNull FFTextView textViewFormTitle, @NonNull FFTextView textViewId,
      @NonNull FFTextView textViewIdTitle, @NonNull FFTextView textViewLocation,
      @NonNull FFTextView textViewLocationTitle, @NonNull FFTextView textViewName,
      @NonNull FFTextView textViewNameTitle, @NonNull FFTextView textViewPhoneNumber,
      @NonNull FFTextView textViewPhoneNumberTitle, @NonNull FFTextView textViewPost,
      @NonNull FFTextView textViewStatus, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.declinedTag = declinedTag;
    this.dividerComments = dividerComments;
    this.dividerInfo = dividerInfo;
    this.doneTag = doneTag;
    this.editTextMessage = editTextMessage;
    this.imageButtonAttach = imageButtonAttach;
    this.imageViewCancel = imageViewCancel;
    this.inProgressTag = inProgressTag;
    this.layoutAddComment = layoutAddComment;
    this.layoutComments = layoutComments;
    this.layoutFooter = layoutFooter;
    this.layoutParentFrame = layoutParentFrame;
    this.outstandingInvoicesRecycler = outstandingInvoicesRecycler;
    this.paidInvoicesRecycler = paidInvoicesRecycler;
    this.pendingTag = pendingTag;
    this.ratingTitleText = ratingTitleText;
    this.scrollViewMain = scrollViewMain;
    this.separator = separator;
    this.starRatingBar = starRatingBar;
    this.submitRatingText = submitRatingText;
    this.tagsLayout = tagsLayout;
    this.textViewAttachmentsCount = textViewAttachmentsCount;
    this.textViewCancelReason = textViewCancelReason;
    this.textViewCancelTab = textViewCancelTab;
    this.textViewComments = textViewComments;
    this.textViewFormTitle = textViewFormTitle;
    this.textViewId = textViewId;
    this.textViewIdTitle = textViewIdTitle;
    this.textViewLocation = textViewLocation;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewName = textViewName;
    this.textViewNameTitle = textViewNameTitle;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneNumberTitle = textViewPhoneNumberTitle;
    this.textViewPost = textViewPost;
    this.textViewStatus = textViewStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params. Use the three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout params for the root; the
    // manual addView then attaches it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFormDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the view that was not
    // found; only the success path returns from inside it.
    missingId: {
      id = R.id.btn_add_comment;
      // findChildViewById returns a generic type. A view of another class under this id therefore
      // fails with ClassCastException at this assignment, not with the missing-view message.
      Button btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      // Lookups run strictly in this order. If several views are missing, only the first one in
      // this order is named in the exception.
      id = R.id.declinedTag;
      StatusBadgeView declinedTag = ViewBindings.findChildViewById(rootView, id);
      if (declinedTag == null) {
        break missingId;
      }

      id = R.id.divider_comments;
      MaterialDivider dividerComments = ViewBindings.findChildViewById(rootView, id);
      if (dividerComments == null) {
        break missingId;
      }

      id = R.id.divider_info;
      MaterialDivider dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.doneTag;
      StatusBadgeView doneTag = ViewBindings.findChildViewById(rootView, id);
      if (doneTag == null) {
        break missingId;
      }

      id = R.id.editText_message;
      FFEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageButton_attach;
      ImageButton imageButtonAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAttach == null) {
        break missingId;
      }

      id = R.id.image_view_cancel;
      // The view under image_view_cancel must be a CustomImageView or a subclass of it; a plain
      // ImageView fails the cast.
      CustomImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.inProgressTag;
      StatusBadgeView inProgressTag = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTag == null) {
        break missingId;
      }

      id = R.id.layout_add_comment;
      LinearLayout layoutAddComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddComment == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_parent_frame;
      // layout_parent_frame is looked up like the others, though the root itself is the
      // RelativeLayout passed in, not this frame.
      FrameLayout layoutParentFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentFrame == null) {
        break missingId;
      }

      id = R.id.outstanding_invoices_recycler;
      RecyclerView outstandingInvoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (outstandingInvoicesRecycler == null) {
        break missingId;
      }

      id = R.id.paid_invoices_recycler;
      RecyclerView paidInvoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paidInvoicesRecycler == null) {
        break missingId;
      }

      id = R.id.pendingTag;
      StatusBadgeView pendingTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingTag == null) {
        break missingId;
      }

      id = R.id.rating_title_text;
      FFTextView ratingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleText == null) {
        break missingId;
      }

      id = R.id.scrollView_main;
      // Views inside this ScrollView are still found by the other lookups, which reach into nested
      // containers.
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = R.id.submit_rating_text;
      FFTextView submitRatingText = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      // tagsLayout is a HorizontalScrollView. The four StatusBadgeView tags are found directly by
      // their own ids, not through it.
      HorizontalScrollView tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.textView_attachments_count;
      FFTextView textViewAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentsCount == null) {
        break missingId;
      }

      id = R.id.text_view_cancel_reason;
      FFTextView textViewCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelReason == null) {
        break missingId;
      }

      id = R.id.text_view_cancel_tab;
      FFTextView textViewCancelTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelTab == null) {
        break missingId;
      }

      id = R.id.textView_comments;
      FFTextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textView_form_title;
      FFTextView textViewFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormTitle == null) {
        break missingId;
      }

      id = R.id.textView_id;
      FFTextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      id = R.id.textView_id_title;
      FFTextView textViewIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdTitle == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_location_title;
      FFTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_name_title;
      FFTextView textViewNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameTitle == null) {
        break missingId;
      }

      id = R.id.textView_phone_number;
      FFTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_phone_number_title;
      FFTextView textViewPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.textView_post;
      FFTextView textViewPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPost == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only the binding built from it is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all other lookups succeed, so the toolbar binding is never created for a
      // layout that fails earlier.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast assumes activity_form_details has a RelativeLayout root. Binding any other root
      // throws ClassCastException here, after every lookup has passed.
      return new ActivityFormDetailsBinding((RelativeLayout) rootView, btnAddComment, declinedTag,
          dividerComments, dividerInfo, doneTag, editTextMessage, imageButtonAttach, imageViewCancel,
          inProgressTag, layoutAddComment, layoutComments, layoutFooter, layoutParentFrame,
          outstandingInvoicesRecycler, paidInvoicesRecycler, pendingTag, ratingTitleText,
          scrollViewMain, separator, starRatingBar, submitRatingText, tagsLayout,
          textViewAttachmentsCount, textViewCancelReason, textViewCancelTab, textViewComments,
          textViewFormTitle, textViewId, textViewIdTitle, textViewLocation, textViewLocationTitle,
          textViewName, textViewNameTitle, textViewPhoneNumber, textViewPhoneNumberTitle,
          textViewPost, textViewStatus, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive an instance with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
