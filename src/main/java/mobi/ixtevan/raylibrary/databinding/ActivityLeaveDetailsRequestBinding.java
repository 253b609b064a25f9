/*
 * Holds typed references to every view of the leave-request details layout: two action buttons, a
 * divider, the approval RecyclerView, and ten text views for type, status, dates, cancellation and
 * total days off. inflate builds the tree from R.layout.activity_leave_details_request and hands
 * the root to bind. bind looks up the fourteen views in a fixed order and either returns a
 * complete binding or throws. The fields are public and final, so callers read them directly and
 * they never change after construction.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * The constructor is private, so instances come only from inflate or bind, and each field is the
 * view found under the root for the matching id.
 */
public final class ActivityLeaveDetailsRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonLeaveRequestApprove;

  @NonNull
  public final FFButton buttonLeaveRequestDecline;

  @NonNull
  public final MaterialDivider fromToSeparator;

  @NonNull
  public final RecyclerView recyclerViewApproval;

  @NonNull
  public final FFTextView textViewAbsenceType;

  @NonNull
  public final FFTextView textViewCancellation;

  @NonNull
  public final FFTextView textViewCancellationTitle;

  @NonNull
  public final FFTextView textViewDateRequested;

  @NonNull
  public final FFTextView textViewFrom;

  @NonNull
  public final FFTextView textViewFromTitle;

  @NonNull
  public final FFTextView textViewStatus;

  @NonNull
  public final FFTextView textViewTo;

  @NonNull
  public final FFTextView textViewToTitle;

  @NonNull
  public final FFTextView textViewTotalDaysOff;

  /**
   * Only stores its arguments. bind has already null-checked each view before calling it.
   */
  private ActivityLeaveDetailsRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonLeaveRequestApprove, @NonNull FFButton buttonLeaveRequestDecline,
      @NonNull MaterialDivider fromToSeparator, @NonNull RecyclerView recyclerViewApproval,
      @NonNull FFTextView textViewAbsenceType, @NonNull FFTextView textViewCancellation,
      @NonNull FFTextView textViewCancellationTitle, @NonNull FFTextView textViewDateRequested,
      @NonNull FFTextView textViewFrom, @NonNull FFTextView textViewFromTitle,
      @NonNull FFTextView textViewStatus, @NonNull FFTextView textViewTo,
      @NonNull FFTextView textViewToTitle, @NonNull FFTextView textViewTotalDaysOff) {
    this.rootView = rootView;
    this.buttonLeaveRequestApprove = buttonLeaveRequestApprove;
    this.buttonLeaveRequestDecline = buttonLeaveRequestDecline;
    this.fromToSeparator = fromToSeparator;
    this.recyclerViewApproval = recyclerViewApproval;
    this.textViewAbsenceType = textViewAbsenceType;
    this.textViewCancellation = textViewCancellation;
    this.textViewCancellationTitle = textViewCancellationTitle;
    this.textViewDateRequested = textViewDateRequested;
    this.textViewFrom = textViewFrom;
    this.textViewFromTitle = textViewFromTitle;
    this.textViewStatus = textViewStatus;
    this.textViewTo = textViewTo;
    this.textViewToTitle = textViewToTitle;
    this.textViewTotalDaysOff = textViewTotalDaysOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's LinearLayout rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_details_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailsRequestBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed, and the error message can name it.
    int id;
    // Lookups run in the listed order and stop at the first null. If both buttons exist but
    // from_to_separator does not, the exception names from_to_separator and the eleven later ids
    // are never checked.
    missingId: {
      id = R.id.button_leave_request_approve;
      FFButton buttonLeaveRequestApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveRequestApprove == null) {
        break missingId;
      }

      id = R.id.button_leave_request_decline;
      FFButton buttonLeaveRequestDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveRequestDecline == null) {
        break missingId;
      }

      id = R.id.from_to_separator;
      MaterialDivider fromToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fromToSeparator == null) {
        break missingId;
      }

      id = R.id.recyclerView_approval;
      // The RecyclerView is only located here. Nothing in this binding sets an adapter or layout
      // manager.
      RecyclerView recyclerViewApproval = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApproval == null) {
        break missingId;
      }

      id = R.id.textView_absence_type;
      FFTextView textViewAbsenceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceType == null) {
        break missingId;
      }

      id = R.id.textView_cancellation;
      FFTextView textViewCancellation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellation == null) {
        break missingId;
      }

      id = R.id.textView_cancellation_title;
      FFTextView textViewCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellationTitle == null) {
        break missingId;
      }

      id = R.id.textView_date_requested;
      FFTextView textViewDateRequested = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateRequested == null) {
        break missingId;
      }

      id = R.id.textView_from;
      FFTextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textView_from_title;
      FFTextView textViewFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromTitle == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textView_to;
      FFTextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      id = R.id.textView_to_title;
      FFTextView textViewToTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_days_off;
      FFTextView textViewTotalDaysOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDaysOff == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. The argument order
      // must match the constructor, because most arguments share the FFTextView type and a swap
      // would still compile.
      return new ActivityLeaveDetailsRequestBinding((LinearLayout) rootView,
          buttonLeaveRequestApprove, buttonLeaveRequestDecline, fromToSeparator,
          recyclerViewApproval, textViewAbsenceType, textViewCancellation, textViewCancellationTitle,
          textViewDateRequested, textViewFrom, textViewFromTitle, textViewStatus, textViewTo,
          textViewToTitle, textViewTotalDaysOff);
    }
    // Resolves the failing id to its resource name for the message. The String shares the label's
    // name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
