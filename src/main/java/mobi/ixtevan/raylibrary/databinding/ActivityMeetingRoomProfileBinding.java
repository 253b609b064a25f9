/*
 * Maps the views of the activity_meeting_room_profile layout onto typed fields, so callers reach
 * each widget through a field instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * tree they already hold. bind resolves every required id in a fixed sequence. It stops at the
 * first absent id and throws with that id's resource name; otherwise it passes all found views to
 * the private constructor in a single call. The toolbar entry is a nested RayToolbarBinding built
 * from the view that carries R.id.toolbar, not a single widget.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityMeetingRoomProfileBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it. For the
   * inflate paths it is the freshly inflated layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btn_book_room_free. It is the first id bind checks, so a layout missing it fails
   * before any other lookup runs.
   */
  @NonNull
  public final FFButton btnBookRoomFree;

  @NonNull
  public final FFButton btnBookRoomSubscription;

  @NonNull
  public final FFButton buttonCancelBooking;

  @NonNull
  public final FFButton buttonEditBooking;

  /**
   * Bound to R.id.editText_add_comments. Each field name is its id with the underscores dropped
   * and the letter after each underscore capitalised, which turns editText_add_comments into
   * editTextAddComments.
   */
  @NonNull
  public final AppCompatEditText editTextAddComments;

  @NonNull
  public final AppCompatEditText editTextMeetingTitle;

  @NonNull
  public final AppCompatEditText editTextOptions;

  @NonNull
  public final AppCompatEditText editTextSelectAmenities;

  @NonNull
  public final AppCompatEditText editTextType;

  /**
   * Bound to R.id.edittext_select_invitees, whose lowercase "edittext" spelling differs from the
   * editText_ ids above. The field keeps that spelling, so a search for editTextSelectInvitees
   * will not find it.
   */
  @NonNull
  public final AppCompatEditText edittextSelectInvitees;

  @NonNull
  public final AppCompatEditText edittextSelectInviteesEmails;

  /**
   * Declared as MaterialDivider. If the view under R.id.first_separator has another class, the
   * generic lookup in bind hands it back under this type, and the mismatch surfaces there as a
   * ClassCastException, not as the missing-id error.
   */
  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final ImageView imageAmenities;

  @NonNull
  public final ImageView imageCapacity;

  @NonNull
  public final ImageView imageLocation;

  /**
   * HeaderImageView comes from this library's view package. bind only looks it up by
   * R.id.imageView_header and does not configure it.
   */
  @NonNull
  public final HeaderImageView imageViewHeader;

  @NonNull
  public final LinearLayout layoutEditDetails;

  @NonNull
  public final LinearLayout layoutFromToDate;

  /**
   * Bound to R.id.layout_from_to_date_value, a separate view from layoutFromToDate under
   * R.id.layout_from_to_date. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutFromToDateValue;

  @NonNull
  public final RelativeLayout layoutMeetingDetails;

  /**
   * Bound to R.id.recyclerView_time. bind sets no adapter or layout manager, so the caller must
   * supply both before the list can lay out any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FFTextView selectInviteesEmailsTitle;

  @NonNull
  public final FFTextView selectInviteesTitle;

  @NonNull
  public final FFTextView textViewAddedAmenities;

  @NonNull
  public final FFTextView textViewAmenities;

  @NonNull
  public final FFTextView textViewApprovedStatus;

  @NonNull
  public final FFTextView textViewAvailableTime;

  @NonNull
  public final FFTextView textViewBookingAmenities;

  @NonNull
  public final FFTextView textViewBookingComments;

  @NonNull
  public final FFTextView textViewBookingDate;

  @NonNull
  public final FFTextView textViewBookingDateLabel;

  @NonNull
  public final FFTextView textViewBookingInvitees;

  @NonNull
  public final FFTextView textViewBookingInviteesEmails;

  @NonNull
  public final FFTextView textViewBookingInviteesEmailsLabel;

  @NonNull
  public final FFTextView textViewBookingInviteesLabel;

  @NonNull
  public final FFTextView textViewBookingOption;

  @NonNull
  public final FFTextView textViewBookingOptionLabel;

  @NonNull
  public final FFTextView textViewBookingTitle;

  @NonNull
  public final FFTextView textViewBookingType;

  @NonNull
  public final FFTextView textViewBookingTypeLabel;

  @NonNull
  public final FFTextView textViewCapacity;

  @NonNull
  public final FFTextView textViewComments;

  @NonNull
  public final FFTextView textViewDate;

  @NonNull
  public final FFTextView textViewDateMandatory;

  @NonNull
  public final FFTextView textViewEndingHr;

  @NonNull
  public final FFTextView textViewFilterAmenities;

  @NonNull
  public final FFTextView textViewFrom;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewOptions;

  @NonNull
  public final FFTextView textViewRejectionReason;

  @NonNull
  public final FFTextView textViewSelectTime;

  @NonNull
  public final FFTextView textViewStartingHr;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewTitleMandatory;

  @NonNull
  public final FFTextView textViewType;

  /**
   * Bound to R.id.textview_credits_mode_total_price, whose lowercase "textview" prefix differs
   * from the textView_ ids used by the other text fields. The field name follows the id.
   */
  @NonNull
  public final FFTextView textviewCreditsModeTotalPrice;

  /**
   * Bound to R.id.title, an id separate from R.id.textView_title, which backs textViewTitle.
   */
  @NonNull
  public final FFTextView title;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. bind finds the view with
   * R.id.toolbar as a plain View and passes it to RayToolbarBinding.bind, so the toolbar's inner
   * widgets are reached through this object.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Only bind calls this constructor. Parameters must stay in the same order as the argument list
   * at the end of bind. More than thirty of them are FFTextView and seven are AppCompatEditText,
   * so swapping two would still compile but would wire fields to the wrong views.
   */
  private ActivityMeetingRoomProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton btnBookRoomFree, @NonNull FFButton btnBookRoomSubscription,
      @NonNull FFButton buttonCancelBooking, @NonNull FFButton buttonEditBooking,
      @NonNull AppCompatEditText editTextAddComments, @NonNull AppCompatEditText editTextMeetingTitle,
      @NonNull AppCompatEditText editTextOptions, @NonNull AppCompatEditText editTextSelectAmenities,
      @NonNull AppCompatEditText editTextType, @NonNull AppCompatEditText edittextSelectInvitees,
      @NonNull AppCompatEditText edittextSelectInviteesEmails,
      @NonNull MaterialDivider firstSeparator, @NonNull ImageView imageAmenities,
      @NonNull ImageView imageCapacity, @NonNull ImageView imageLocation,
      @NonNull HeaderImageView imageViewHeader, @NonNull LinearLayout layoutEditDetails,
      @NonNull LinearLayout layoutFromToDate, @NonNull LinearLayout layoutFromToDateValue,
      @NonNull RelativeLayout layoutMeetingDetails, @NonNull RecyclerView recyclerViewTime,
      @NonNull ScrollView scrollView, @NonNull FFTextView selectInviteesEmailsTitle,
      @NonNull FFTextView selectInviteesTitle, @NonNull FFTextView textViewAddedAmenities,
      @NonNull FFTextView textViewAmenities, @NonNull FFTextView textViewApprovedStatus,
      @NonNull FFTextView textViewAvailableTime, @NonNull FFTextView textViewBookingAmenities,
      @NonNull FFTextView textViewBookingComments, @NonNull FFTextView textViewBookingDate,
      @NonNull FFTextView textViewBookingDateLabel, @NonNull FFTextView textViewBookingInvitees,
      @NonNull FFTextView textViewBookingInviteesEmails,
      @NonNull FFTextView textViewBookingInviteesEmailsLabel,
      @NonNull FFTextView textViewBookingInviteesLabel, @NonNull FFTextView textViewBookingOption,
      @NonNull FFTextView textViewBookingOptionLabel, @NonNull FFTextView textViewBookingTitle,
      @NonNull FFTextView textViewBookingType, @NonNull FFTextView textViewBookingTypeLabel,
      @NonNull FFTextView textViewCapacity, @NonNull FFTextView textViewComments,
      @NonNull FFTextView textViewDate, @NonNull FFTextView textViewDateMandatory,
      @NonNull FFTextView textViewEndingHr, @NonNull FFTextView textViewFilterAmenities,
      @NonNull FFTextView textViewFrom, @NonNull FFTextView textViewLocation,
      @NonNull FFTextView textViewOptions, @NonNull FFTextView textViewRejectionReason,
      @NonNull FFTextView textViewSelectTime, @NonNull FFTextView textViewStartingHr,
      @NonNull FFTextView textViewTitle, @NonNull FFTextView textViewTitleMandatory,
      @NonNull FFTextView textViewType, @NonNull FFTextView textviewCreditsModeTotalPrice,
      @NonNull FFTextView title, @NonNull RayToolbarBinding toolbar) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // having tested each value before calling here.
    this.rootView = rootView;
    this.btnBookRoomFree = btnBookRoomFree;
    this.btnBookRoomSubscription = btnBookRoomSubscription;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonEditBooking = buttonEditBooking;
    this.editTextAddComments = editTextAddComments;
    this.editTextMeetingTitle = editTextMeetingTitle;
    this.editTextOptions = editTextOptions;
    this.editTextSelectAmenities = editTextSelectAmenities;
    this.editTextType = editTextType;
    this.edittextSelectInvitees = edittextSelectInvitees;
    this.edittextSelectInviteesEmails = edittextSelectInviteesEmails;
    this.firstSeparator = firstSeparator;
    this.imageAmenities = imageAmenities;
    this.imageCapacity = imageCapacity;
    this.imageLocation = imageLocation;
    this.imageViewHeader = imageViewHeader;
    this.layoutEditDetails = layoutEditDetails;
    this.layoutFromToDate = layoutFromToDate;
    this.layoutFromToDateValue = layoutFromToDateValue;
    this.layoutMeetingDetails = layoutMeetingDetails;
    this.recyclerViewTime = recyclerViewTime;
    this.scrollView = scrollView;
    this.selectInviteesEmailsTitle = selectInviteesEmailsTitle;
    this.selectInviteesTitle = selectInviteesTitle;
    this.textViewAddedAmenities = textViewAddedAmenities;
    this.textViewAmenities = textViewAmenities;
    this.textViewApprovedStatus = textViewApprovedStatus;
    this.textViewAvailableTime = textViewAvailableTime;
    this.textViewBookingAmenities = textViewBookingAmenities;
    this.textViewBookingComments = textViewBookingComments;
    this.textViewBookingDate = textViewBookingDate;
    this.textViewBookingDateLabel = textViewBookingDateLabel;
    this.textViewBookingInvitees = textViewBookingInvitees;
    this.textViewBookingInviteesEmails = textViewBookingInviteesEmails;
    this.textViewBookingInviteesEmailsLabel = textViewBookingInviteesEmailsLabel;
    this.textViewBookingInviteesLabel = textViewBookingInviteesLabel;
    this.textViewBookingOption = textViewBookingOption;
    this.textViewBookingOptionLabel = textViewBookingOptionLabel;
    this.textViewBookingTitle = textViewBookingTitle;
    this.textViewBookingType = textViewBookingType;
    this.textViewBookingTypeLabel = textViewBookingTypeLabel;
    this.textViewCapacity = textViewCapacity;
    this.textViewComments = textViewComments;
    this.textViewDate = textViewDate;
    this.textViewDateMandatory = textViewDateMandatory;
    this.textViewEndingHr = textViewEndingHr;
    this.textViewFilterAmenities = textViewFilterAmenities;
    this.textViewFrom = textViewFrom;
    this.textViewLocation = textViewLocation;
    this.textViewOptions = textViewOptions;
    this.textViewRejectionReason = textViewRejectionReason;
    this.textViewSelectTime = textViewSelectTime;
    this.textViewStartingHr = textViewStartingHr;
    this.textViewTitle = textViewTitle;
    this.textViewTitleMandatory = textViewTitleMandatory;
    this.textViewType = textViewType;
    this.textviewCreditsModeTotalPrice = textviewCreditsModeTotalPrice;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // root's own layout attributes go unused. Nothing is attached, and the caller must add
    // getRoot() to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent without adding the view. Attachment happens separately below, so the inflater returns
    // the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_meeting_room_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRoomProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break. Each
    // step writes the id before its lookup, which makes the value left behind the one whose lookup
    // failed.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the error code
    // after the block, and full success leaves through the return inside it, so the code after the
    // block runs only on failure. For example, if R.id.image_capacity is absent, the first
    // thirteen lookups succeed, the fourteenth breaks with id holding R.id.image_capacity, and the
    // remaining lookups are never attempted.
    missingId: {
      id = R.id.btn_book_room_free;
      // ViewBindings.findChildViewById returns null, not an exception, when no view under rootView
      // has the id, so each lookup is followed by its own null check. Its generic return type lets
      // the result be assigned straight to FFButton.
      FFButton btnBookRoomFree = ViewBindings.findChildViewById(rootView, id);
      if (btnBookRoomFree == null) {
        break missingId;
      }

      id = R.id.btn_book_room_subscription;
      FFButton btnBookRoomSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBookRoomSubscription == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking;
      FFButton buttonCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.button_edit_booking;
      FFButton buttonEditBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditBooking == null) {
        break missingId;
      }

      // The order of these steps matters only when several ids are missing: the error then names
      // whichever one comes first here, even if later ones are also absent.
      id = R.id.editText_add_comments;
      AppCompatEditText editTextAddComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddComments == null) {
        break missingId;
      }

      id = R.id.editText_meeting_title;
      AppCompatEditText editTextMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeetingTitle == null) {
        break missingId;
      }

      id = R.id.editText_options;
      AppCompatEditText editTextOptions = ViewBindings.findChildViewById(rootView, id);
      if (editTextOptions == null) {
        break missingId;
      }

      id = R.id.editText_select_amenities;
      AppCompatEditText editTextSelectAmenities = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectAmenities == null) {
        break missingId;
      }

      id = R.id.editText_type;
      AppCompatEditText editTextType = ViewBindings.findChildViewById(rootView, id);
      if (editTextType == null) {
        break missingId;
      }

      id = R.id.edittext_select_invitees;
      AppCompatEditText edittextSelectInvitees = ViewBindings.findChildViewById(rootView, id);
      if (edittextSelectInvitees == null) {
        break missingId;
      }

      id = R.id.edittext_select_invitees_emails;
      AppCompatEditText edittextSelectInviteesEmails = ViewBindings.findChildViewById(rootView, id);
      if (edittextSelectInviteesEmails == null) {
        break missingId;
      }

      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.image_amenities;
      ImageView imageAmenities = ViewBindings.findChildViewById(rootView, id);
      if (imageAmenities == null) {
        break missingId;
      }

      id = R.id.image_capacity;
      ImageView imageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (imageCapacity == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      // The declared type of each local decides the cast applied to the looked-up view. Changing a
      // widget's class in the layout therefore means updating the field, the constructor parameter
      // and this local together.
      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.layout_edit_details;
      LinearLayout layoutEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditDetails == null) {
        break missingId;
      }

      id = R.id.layout_from_to_date;
      LinearLayout layoutFromToDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromToDate == null) {
        break missingId;
      }

      id = R.id.layout_from_to_date_value;
      LinearLayout layoutFromToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromToDateValue == null) {
        break missingId;
      }

      // Container views such as this RelativeLayout are looked up like any other widget. A missing
      // container ends bind immediately, even if its children were found earlier.
      id = R.id.layout_meeting_details;
      RelativeLayout layoutMeetingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      // The id R.id.scrollView matches the field name exactly, so the name-mapping rule has
      // nothing to change here.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_invitees_emails_title;
      FFTextView selectInviteesEmailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectInviteesEmailsTitle == null) {
        break missingId;
      }

      id = R.id.select_invitees_title;
      FFTextView selectInviteesTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectInviteesTitle == null) {
        break missingId;
      }

      id = R.id.textView_added_amenities;
      FFTextView textViewAddedAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddedAmenities == null) {
        break missingId;
      }

      id = R.id.textView_amenities;
      FFTextView textViewAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmenities == null) {
        break missingId;
      }

      id = R.id.textView_approved_status;
      FFTextView textViewApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedStatus == null) {
        break missingId;
      }

      id = R.id.textView_available_time;
      FFTextView textViewAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableTime == null) {
        break missingId;
      }

      id = R.id.textView_booking_amenities;
      FFTextView textViewBookingAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingAmenities == null) {
        break missingId;
      }

      id = R.id.textView_booking_comments;
      FFTextView textViewBookingComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingComments == null) {
        break missingId;
      }

      id = R.id.textView_booking_date;
      FFTextView textViewBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingDate == null) {
        break missingId;
      }

      id = R.id.textView_booking_date_label;
      FFTextView textViewBookingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingDateLabel == null) {
        break missingId;
      }

      id = R.id.textView_booking_invitees;
      FFTextView textViewBookingInvitees = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingInvitees == null) {
        break missingId;
      }

      id = R.id.textView_booking_invitees_emails;
      FFTextView textViewBookingInviteesEmails = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingInviteesEmails == null) {
        break missingId;
      }

      id = R.id.textView_booking_invitees_emails_label;
      FFTextView textViewBookingInviteesEmailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingInviteesEmailsLabel == null) {
        break missingId;
      }

      id = R.id.textView_booking_invitees_label;
      FFTextView textViewBookingInviteesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingInviteesLabel == null) {
        break missingId;
      }

      id = R.id.textView_booking_option;
      FFTextView textViewBookingOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingOption == null) {
        break missingId;
      }

      id = R.id.textView_booking_option_label;
      FFTextView textViewBookingOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingOptionLabel == null) {
        break missingId;
      }

      id = R.id.textView_booking_title;
      FFTextView textViewBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingTitle == null) {
        break missingId;
      }

      id = R.id.textView_booking_type;
      FFTextView textViewBookingType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingType == null) {
        break missingId;
      }

      id = R.id.textView_booking_type_label;
      FFTextView textViewBookingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingTypeLabel == null) {
        break missingId;
      }

      id = R.id.textView_capacity;
      FFTextView textViewCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacity == null) {
        break missingId;
      }

      id = R.id.textView_comments;
      FFTextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textView_date;
      FFTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_date_mandatory;
      FFTextView textViewDateMandatory = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateMandatory == null) {
        break missingId;
      }

      id = R.id.textView_ending_hr;
      FFTextView textViewEndingHr = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndingHr == null) {
        break missingId;
      }

      id = R.id.textView_filter_amenities;
      FFTextView textViewFilterAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterAmenities == null) {
        break missingId;
      }

      id = R.id.textView_from;
      FFTextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_options;
      FFTextView textViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptions == null) {
        break missingId;
      }

      id = R.id.textView_rejection_reason;
      FFTextView textViewRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewRejectionReason == null) {
        break missingId;
      }

      id = R.id.textView_select_time;
      FFTextView textViewSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectTime == null) {
        break missingId;
      }

      id = R.id.textView_starting_hr;
      FFTextView textViewStartingHr = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartingHr == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_mandatory;
      FFTextView textViewTitleMandatory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMandatory == null) {
        break missingId;
      }

      id = R.id.textView_type;
      FFTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // This lookup uses the lowercase textview_ id. Renaming it in the layout to match the
      // textView_ ids would also rename the field and break every caller of the old name.
      id = R.id.textview_credits_mode_total_price;
      FFTextView textviewCreditsModeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditsModeTotalPrice == null) {
        break missingId;
      }

      // R.id.title is only the second-to-last lookup, so a missing title is reported before any
      // toolbar problem is noticed.
      id = R.id.title;
      FFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only the view with this id is needed here.
      // The nested binding below resolves its inner widgets.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // RayToolbarBinding.bind runs only after every other lookup has succeeded. Any failure
      // inside it comes from that method, not from this block's missing-id message, because its
      // exceptions pass straight through.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast assumes the view passed to bind is a ConstraintLayout. Any other root class fails
      // here with a ClassCastException, after all lookups have succeeded. The argument order must
      // match the constructor's parameter order exactly.
      return new ActivityMeetingRoomProfileBinding((ConstraintLayout) rootView, btnBookRoomFree,
          btnBookRoomSubscription, buttonCancelBooking, buttonEditBooking, editTextAddComments,
          editTextMeetingTitle, editTextOptions, editTextSelectAmenities, editTextType,
          edittextSelectInvitees, edittextSelectInviteesEmails, firstSeparator, imageAmenities,
          imageCapacity, imageLocation, imageViewHeader, layoutEditDetails, layoutFromToDate,
          layoutFromToDateValue, layoutMeetingDetails, recyclerViewTime, scrollView,
          selectInviteesEmailsTitle, selectInviteesTitle, textViewAddedAmenities, textViewAmenities,
          textViewApprovedStatus, textViewAvailableTime, textViewBookingAmenities,
          textViewBookingComments, textViewBookingDate, textViewBookingDateLabel,
          textViewBookingInvitees, textViewBookingInviteesEmails, textViewBookingInviteesEmailsLabel,
          textViewBookingInviteesLabel, textViewBookingOption, textViewBookingOptionLabel,
          textViewBookingTitle, textViewBookingType, textViewBookingTypeLabel, textViewCapacity,
          textViewComments, textViewDate, textViewDateMandatory, textViewEndingHr,
          textViewFilterAmenities, textViewFrom, textViewLocation, textViewOptions,
          textViewRejectionReason, textViewSelectTime, textViewStartingHr, textViewTitle,
          textViewTitleMandatory, textViewType, textviewCreditsModeTotalPrice, title,
          binding_toolbar);
    }
    // This point is reached only through a break. getResourceName turns the failing int into a
    // readable name of the form package:type/entry, which ends in id/image_capacity in the earlier
    // example, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or either inflate overload
    // never receive a partly filled binding. They either get every field set or get this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
