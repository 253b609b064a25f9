/*
 * Gives typed access to the four radio buttons, four labels and three dividers of the status
 * selection dialog layout. inflate creates the layout and hands its root to bind. bind resolves
 * all eleven children by id and builds the binding only when every one is present; otherwise it
 * throws with the name of the first missing id. The dialog code then reads and drives the views
 * through the public fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import mobi.ixtevan.raylibrary.R;

public final class ChooseStatusSelectionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the eleven child fields it is not found by id but is the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton approvedButton;

  @NonNull
  public final MaterialTextView approvedText;

  @NonNull
  public final RadioButton archivedHistoryButton;

  @NonNull
  public final MaterialTextView archivedHistoryText;

  @NonNull
  public final RadioButton cancelButton;

  @NonNull
  public final MaterialTextView cancelText;

  @NonNull
  public final MaterialDivider firstDivider;

  @NonNull
  public final RadioButton newButton;

  @NonNull
  public final MaterialTextView newText;

  @NonNull
  public final MaterialDivider secondDivider;

  @NonNull
  public final MaterialDivider thirdDivider;

  private ChooseStatusSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton approvedButton, @NonNull MaterialTextView approvedText,
      @NonNull RadioButton archivedHistoryButton, @NonNull MaterialTextView archivedHistoryText,
      @NonNull RadioButton cancelButton, @NonNull MaterialTextView cancelText,
      @NonNull MaterialDivider firstDivider, @NonNull RadioButton newButton,
      @NonNull MaterialTextView newText, @NonNull MaterialDivider secondDivider,
      @NonNull MaterialDivider thirdDivider) {
    this.rootView = rootView;
    this.approvedButton = approvedButton;
    this.approvedText = approvedText;
    this.archivedHistoryButton = archivedHistoryButton;
    this.archivedHistoryText = archivedHistoryText;
    this.cancelButton = cancelButton;
    this.cancelText = cancelText;
    this.firstDivider = firstDivider;
    this.newButton = newButton;
    this.newText = newText;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStatusSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent to take layout params from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStatusSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.choose_status_selection_dialog, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if a child is missing the root is already in parent when
      // the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStatusSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The eleven ids are tried in alphabetical order of their names. For example, if both
    // cancel_text and new_text are absent, the break happens at cancel_text and only that id is
    // reported.
    missingId: {
      id = R.id.approved_button;
      RadioButton approvedButton = ViewBindings.findChildViewById(rootView, id);
      if (approvedButton == null) {
        break missingId;
      }

      id = R.id.approved_text;
      MaterialTextView approvedText = ViewBindings.findChildViewById(rootView, id);
      if (approvedText == null) {
        break missingId;
      }

      id = R.id.archived_history_button;
      RadioButton archivedHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (archivedHistoryButton == null) {
        break missingId;
      }

      id = R.id.archived_history_text;
      MaterialTextView archivedHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (archivedHistoryText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RadioButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      MaterialTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The dividers are resolved like the other views, so a layout without any one of them fails
      // binding even though they hold no input.
      id = R.id.first_divider;
      MaterialDivider firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.new_button;
      RadioButton newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.new_text;
      MaterialTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.second_divider;
      MaterialDivider secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      MaterialDivider thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ChooseStatusSelectionDialogBinding((ConstraintLayout) rootView, approvedButton,
          approvedText, archivedHistoryButton, archivedHistoryText, cancelButton, cancelText,
          firstDivider, newButton, newText, secondDivider, thirdDivider);
    }
    // id still holds the id whose lookup returned null, and its resource name makes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
