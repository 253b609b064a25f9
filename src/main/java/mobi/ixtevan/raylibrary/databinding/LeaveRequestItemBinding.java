/*
 * Binds a leave request row: a RelativeLayout root holding a rounded profile image, an arrow
 * button and five FFTextViews for name, leave type, date range, day count and status. Both inflate
 * overloads inflate leave_request_item detached, optionally add it to the parent, and finish in
 * bind. bind resolves the children by id in a fixed order and throws, naming the first id that is
 * absent. The root is exposed twice: getRoot and leaveLayout return the same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class LeaveRequestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton arrowButton;

  @NonNull
  public final RoundedImageView imageViewProfile;

  /**
   * Not a child view: bind assigns the root itself here, so changes to leaveLayout affect the
   * whole row.
   */
  @NonNull
  public final RelativeLayout leaveLayout;

  @NonNull
  public final FFTextView textViewFromToDate;

  @NonNull
  public final FFTextView textViewLeaveType;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewNbOfDays;

  @NonNull
  public final FFTextView textViewStatus;

  private LeaveRequestItemBinding(@NonNull RelativeLayout rootView, @NonNull FFButton arrowButton,
      @NonNull RoundedImageView imageViewProfile, @NonNull RelativeLayout leaveLayout,
      @NonNull FFTextView textViewFromToDate, @NonNull FFTextView textViewLeaveType,
      @NonNull FFTextView textViewName, @NonNull FFTextView textViewNbOfDays,
      @NonNull FFTextView textViewStatus) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.imageViewProfile = imageViewProfile;
    this.leaveLayout = leaveLayout;
    this.textViewFromToDate = textViewFromToDate;
    this.textViewLeaveType = textViewLeaveType;
    this.textViewName = textViewName;
    this.textViewNbOfDays = textViewNbOfDays;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and added below only when attachToParent is true;
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.leave_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as arrow_button, imageView_profile, then the text views in field order. When
    // several views are missing, only the first in this order is reported: with textView_name and
    // textView_status both absent, the message names textView_name.
    missingId: {
      id = R.id.arrow_button;
      FFButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.imageView_profile;
      RoundedImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id is not updated and this step cannot break out.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout leaveLayout = (RelativeLayout) rootView;

      id = R.id.textView_from_to_date;
      FFTextView textViewFromToDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromToDate == null) {
        break missingId;
      }

      id = R.id.textView_leave_type;
      FFTextView textViewLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeaveType == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_nb_of_days;
      FFTextView textViewNbOfDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewNbOfDays == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      return new LeaveRequestItemBinding((RelativeLayout) rootView, arrowButton, imageViewProfile,
          leaveLayout, textViewFromToDate, textViewLeaveType, textViewName, textViewNbOfDays,
          textViewStatus);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
