/*
 * Gives typed access to the views of the event details layout, so callers reach each view through
 * a field instead of looking it up by id. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up every required view below the root in a fixed order and calls the
 * private constructor only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id. The toolbar is kept as a nested RayToolbarBinding rather than a raw
 * view, and getRoot hands back the root that bind received.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Every field is final and assigned once by the private constructor, which only bind calls after
 * all lookups succeed, so an existing instance never holds a null view reference.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final FFTextView btnAttending;

  @NonNull
  public final FFTextView btnInterested;

  @NonNull
  public final FFTextView btnNotInterested;

  @NonNull
  public final FloatingActionButton fabAddToCalendar;

  @NonNull
  public final CustomImageView imageViewHeader;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout itemNewsTopLayout;

  /**
   * Holds the view whose id is layout; the constructor receives it as layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutRsvp;

  @NonNull
  public final LinearLayout layoutRsvpBefore;

  @NonNull
  public final LinearLayout layoutRsvpCount;

  @NonNull
  public final RecyclerView listViewOccurences;

  @NonNull
  public final LinearLayout registerButton;

  @NonNull
  public final FFTextView textFieldEventName;

  @NonNull
  public final FFTextView textViewDeadline;

  @NonNull
  public final FFTextView textViewEventAttendees;

  @NonNull
  public final FFTextView textViewEventDescription;

  @NonNull
  public final FFTextView textViewEventInterested;

  @NonNull
  public final FFTextView textViewEventLink;

  @NonNull
  public final FFTextView textViewEventNotInterested;

  @NonNull
  public final FFTextView textViewPhone;

  @NonNull
  public final FFTextView textViewRsvp;

  @NonNull
  public final FFTextView textViewRsvpBefore;

  @NonNull
  public final FFTextView textViewTickets;

  @NonNull
  public final FFTextView textViewTicketsPrice;

  /**
   * A nested binding rather than a view, so the toolbar's own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Parameters arrive in the same order as the fields; keep that order in step with the single
   * call in bind when adding or removing a view.
   */
  private ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentsView attachmentsView, @NonNull FFTextView btnAttending,
      @NonNull FFTextView btnInterested, @NonNull FFTextView btnNotInterested,
      @NonNull FloatingActionButton fabAddToCalendar, @NonNull CustomImageView imageViewHeader,
      @NonNull ConstraintLayout itemNewsTopLayout, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutRsvp, @NonNull LinearLayout layoutRsvpBefore,
      @NonNull LinearLayout layoutRsvpCount, @NonNull RecyclerView listViewOccurences,
      @NonNull LinearLayout registerButton, @NonNull FFTextView textFieldEventName,
      @NonNull FFTextView textViewDeadline, @NonNull FFTextView textViewEventAttendees,
      @NonNull FFTextView textViewEventDescription, @NonNull FFTextView textViewEventInterested,
      @NonNull FFTextView textViewEventLink, @NonNull FFTextView textViewEventNotInterested,
      @NonNull FFTextView textViewPhone, @NonNull FFTextView textViewRsvp,
      @NonNull FFTextView textViewRsvpBefore, @NonNull FFTextView textViewTickets,
      @NonNull FFTextView textViewTicketsPrice, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.btnAttending = btnAttending;
    this.btnInterested = btnInterested;
    this.btnNotInterested = btnNotInterested;
    this.fabAddToCalendar = fabAddToCalendar;
    this.imageViewHeader = imageViewHeader;
    this.itemNewsTopLayout = itemNewsTopLayout;
    this.layout_2 = layout2;
    this.layoutRsvp = layoutRsvp;
    this.layoutRsvpBefore = layoutRsvpBefore;
    this.layoutRsvpCount = layoutRsvpCount;
    this.listViewOccurences = listViewOccurences;
    this.registerButton = registerButton;
    this.textFieldEventName = textFieldEventName;
    this.textViewDeadline = textViewDeadline;
    this.textViewEventAttendees = textViewEventAttendees;
    this.textViewEventDescription = textViewEventDescription;
    this.textViewEventInterested = textViewEventInterested;
    this.textViewEventLink = textViewEventLink;
    this.textViewEventNotInterested = textViewEventNotInterested;
    this.textViewPhone = textViewPhone;
    this.textViewRsvp = textViewRsvp;
    this.textViewRsvpBefore = textViewRsvpBefore;
    this.textViewTickets = textViewTickets;
    this.textViewTicketsPrice = textViewTicketsPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout, so no lookup happens
    // here.
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflated root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout parameters
    // from the parent and still return the inflated root; with true it would return the parent,
    // which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.attachmentsView;
      // findChildViewById searches beneath rootView and yields null when the id is absent. Because
      // the checks run in this order, only the first missing view is reported: if both
      // btn_interested and toolbar were missing, the error would name btn_interested.
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.btn_attending;
      FFTextView btnAttending = ViewBindings.findChildViewById(rootView, id);
      if (btnAttending == null) {
        break missingId;
      }

      id = R.id.btn_interested;
      FFTextView btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.btn_not_interested;
      FFTextView btnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterested == null) {
        break missingId;
      }

      id = R.id.fabAddToCalendar;
      FloatingActionButton fabAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fabAddToCalendar == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      CustomImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      // The root is used directly because a search beneath it would not return the root itself; a
      // root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout itemNewsTopLayout = (ConstraintLayout) rootView;

      id = R.id.layout;
      // The id layout is stored in the field layout_2.
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_rsvp;
      LinearLayout layoutRsvp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRsvp == null) {
        break missingId;
      }

      id = R.id.layout_rsvp_before;
      LinearLayout layoutRsvpBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRsvpBefore == null) {
        break missingId;
      }

      id = R.id.layout_rsvp_count;
      LinearLayout layoutRsvpCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRsvpCount == null) {
        break missingId;
      }

      id = R.id.listView_occurences;
      RecyclerView listViewOccurences = ViewBindings.findChildViewById(rootView, id);
      if (listViewOccurences == null) {
        break missingId;
      }

      id = R.id.register_button;
      LinearLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textField_event_name;
      FFTextView textFieldEventName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEventName == null) {
        break missingId;
      }

      id = R.id.textView_deadline;
      FFTextView textViewDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeadline == null) {
        break missingId;
      }

      id = R.id.textView_event_attendees;
      FFTextView textViewEventAttendees = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventAttendees == null) {
        break missingId;
      }

      id = R.id.textView_event_description;
      FFTextView textViewEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventDescription == null) {
        break missingId;
      }

      id = R.id.textView_event_interested;
      FFTextView textViewEventInterested = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventInterested == null) {
        break missingId;
      }

      id = R.id.textView_event_link;
      FFTextView textViewEventLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventLink == null) {
        break missingId;
      }

      id = R.id.textView_event_not_interested;
      FFTextView textViewEventNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventNotInterested == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      FFTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_rsvp;
      FFTextView textViewRsvp = ViewBindings.findChildViewById(rootView, id);
      if (textViewRsvp == null) {
        break missingId;
      }

      id = R.id.textView_rsvp_before;
      FFTextView textViewRsvpBefore = ViewBindings.findChildViewById(rootView, id);
      if (textViewRsvpBefore == null) {
        break missingId;
      }

      id = R.id.textView_tickets;
      FFTextView textViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (textViewTickets == null) {
        break missingId;
      }

      id = R.id.textView_tickets_price;
      FFTextView textViewTicketsPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketsPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only needed to build the nested binding on the
      // next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown by RayToolbarBinding.bind, so such a failure
      // leaves this method unchanged rather than as the missing-id error below.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only after every lookup above has produced a non-null view.
      return new ActivityEventDetailsBinding((ConstraintLayout) rootView, attachmentsView,
          btnAttending, btnInterested, btnNotInterested, fabAddToCalendar, imageViewHeader,
          itemNewsTopLayout, layout2, layoutRsvp, layoutRsvpBefore, layoutRsvpCount,
          listViewOccurences, registerButton, textFieldEventName, textViewDeadline,
          textViewEventAttendees, textViewEventDescription, textViewEventInterested,
          textViewEventLink, textViewEventNotInterested, textViewPhone, textViewRsvp,
          textViewRsvpBefore, textViewTickets, textViewTicketsPrice, binding_toolbar);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form, so a missing textView_phone produces a message ending in id/textView_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
