/*
 * Binds the leave-request item layout to twelve typed fields: two buttons, four layouts (one of
 * them the root) and six text views. inflate creates the view and defers to bind, the only caller
 * of the private constructor. bind checks each child in a fixed order and stops at the first
 * missing one with an exception naming it. One field, layoutLeaveRequestItem, is not looked up but
 * is the root itself, so the root must be a LinearLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * ItemLeaveRequest - View Binding Information
 * |- DesignFile: item_leave_request.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemLeaveRequestBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemLeaveRequestBinding binding;
 * |  |        ...
 * |  |        binding = ItemLeaveRequestBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 * |
 * |- ViewReferences:
 * |    arrowButton
 * |    buttonRequest
 * |    constraintLayout
 * |    layoutDays
 * |    layoutLeaveRequestItem
 * |    layoutTotal
 * |    textViewCarryOver
 * |    textViewDaysApproved
 * |    textViewDaysRemaining
 * |    textViewDaysTotal
 * |    textViewLeaveRequestTitle
 * |    textViewPendingDays
 */
public final class ItemLeaveRequestBinding implements ViewBinding {
  /**
   * Root view; the same object is also stored in layoutLeaveRequestItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FFButton, while buttonRequest is a plain Button. If either tag in the layout
   * changes, it must keep a matching type, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final FFButton arrowButton;

  @NonNull
  public final Button buttonRequest;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutDays;

  /**
   * Same reference as rootView, not a child; code that changes this view changes the root.
   */
  @NonNull
  public final LinearLayout layoutLeaveRequestItem;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final FFTextView textViewCarryOver;

  @NonNull
  public final FFTextView textViewDaysApproved;

  @NonNull
  public final FFTextView textViewDaysRemaining;

  @NonNull
  public final FFTextView textViewDaysTotal;

  @NonNull
  public final FFTextView textViewLeaveRequestTitle;

  @NonNull
  public final FFTextView textViewPendingDays;

  /**
   * Receives rootView and layoutLeaveRequestItem as the same object from bind.
   */
  private ItemLeaveRequestBinding(@NonNull LinearLayout rootView, @NonNull FFButton arrowButton,
      @NonNull Button buttonRequest, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout layoutDays, @NonNull LinearLayout layoutLeaveRequestItem,
      @NonNull LinearLayout layoutTotal, @NonNull FFTextView textViewCarryOver,
      @NonNull FFTextView textViewDaysApproved, @NonNull FFTextView textViewDaysRemaining,
      @NonNull FFTextView textViewDaysTotal, @NonNull FFTextView textViewLeaveRequestTitle,
      @NonNull FFTextView textViewPendingDays) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.buttonRequest = buttonRequest;
    this.constraintLayout = constraintLayout;
    this.layoutDays = layoutDays;
    this.layoutLeaveRequestItem = layoutLeaveRequestItem;
    this.layoutTotal = layoutTotal;
    this.textViewCarryOver = textViewCarryOver;
    this.textViewDaysApproved = textViewDaysApproved;
    this.textViewDaysRemaining = textViewDaysRemaining;
    this.textViewDaysTotal = textViewDaysTotal;
    this.textViewLeaveRequestTitle = textViewLeaveRequestTitle;
    this.textViewPendingDays = textViewPendingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The view is added to parent below only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing root inflated from this layout and returns a binding only when every
   * looked-up child is present.
   */
  @NonNull
  public static ItemLeaveRequestBinding bind(@NonNull View rootView) {
    // Each lookup updates id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and reaches the error code; a full pass returns from inside it.
    missingId: {
      id = R.id.arrow_button;
      // First lookup: if the arrow button is missing, id already holds R.id.arrow_button and the
      // message names it.
      FFButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.button_request;
      Button buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_days;
      RelativeLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused through a cast. If the root is not
      // a LinearLayout, the cast throws ClassCastException at this point, after four children were
      // already found.
      LinearLayout layoutLeaveRequestItem = (LinearLayout) rootView;

      // Lookups resume after the root cast; a null here reports R.id.layout_total, not the root.
      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.textView_carry_over;
      FFTextView textViewCarryOver = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarryOver == null) {
        break missingId;
      }

      id = R.id.textView_days_approved;
      FFTextView textViewDaysApproved = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysApproved == null) {
        break missingId;
      }

      id = R.id.textView_days_remaining;
      FFTextView textViewDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textView_days_total;
      FFTextView textViewDaysTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysTotal == null) {
        break missingId;
      }

      id = R.id.textView_leave_request_title;
      FFTextView textViewLeaveRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeaveRequestTitle == null) {
        break missingId;
      }

      id = R.id.textView_pending_days;
      FFTextView textViewPendingDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingDays == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the earlier cast has already proved it
      // is a LinearLayout.
      return new ItemLeaveRequestBinding((LinearLayout) rootView, arrowButton, buttonRequest,
          constraintLayout, layoutDays, layoutLeaveRequestItem, layoutTotal, textViewCarryOver,
          textViewDaysApproved, textViewDaysRemaining, textViewDaysTotal, textViewLeaveRequestTitle,
          textViewPendingDays);
    }
    // id still holds the id whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
