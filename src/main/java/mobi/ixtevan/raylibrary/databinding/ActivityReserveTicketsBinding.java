/*
 * Turns the ticket reservation layout into views and holds typed, final references to its ten
 * named children under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind, which looks up each child by id in a fixed order. bind returns a complete binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException that names the first id
 * it could not find, so callers never see a half-filled binding. The toolbar is held directly as a
 * RayToolbar, not as a nested binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityReserveTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnConfirm;

  @NonNull
  public final FFButton buttonX;

  @NonNull
  public final FFTextView labelTitleBig;

  @NonNull
  public final ListView listViewTickets;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView textViewChooseTickets;

  @NonNull
  public final FFTextView textViewFooter;

  /**
   * Held as an FFButton, so this field has button behaviour even though its name says text view.
   */
  @NonNull
  public final FFButton textViewRight;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final RayToolbar toolbar;

  private ActivityReserveTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton btnConfirm, @NonNull FFButton buttonX, @NonNull FFTextView labelTitleBig,
      @NonNull ListView listViewTickets, @NonNull MaterialDivider separator,
      @NonNull FFTextView textViewChooseTickets, @NonNull FFTextView textViewFooter,
      @NonNull FFButton textViewRight, @NonNull FFTextView textViewTitle,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonX = buttonX;
    this.labelTitleBig = labelTitleBig;
    this.listViewTickets = listViewTickets;
    this.separator = separator;
    this.textViewChooseTickets = textViewChooseTickets;
    this.textViewFooter = textViewFooter;
    this.textViewRight = textViewRight;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attachment happens separately
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_reserve_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveTicketsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which view the error names. For example, if btn_confirm is present but
    // button_x is absent, id still holds R.id.button_x at the break. Later views such as the list
    // or the toolbar are then never searched.
    missingId: {
      id = R.id.btn_confirm;
      FFButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_x;
      FFButton buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.label_title_big;
      FFTextView labelTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleBig == null) {
        break missingId;
      }

      id = R.id.listView_tickets;
      // The declared type must match the real view class in the layout; a different class fails
      // with ClassCastException at this assignment.
      ListView listViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (listViewTickets == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_choose_tickets;
      FFTextView textViewChooseTickets = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseTickets == null) {
        break missingId;
      }

      id = R.id.textView_footer;
      FFTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textView_right;
      FFButton textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityReserveTicketsBinding((ConstraintLayout) rootView, btnConfirm, buttonX,
          labelTitleBig, listViewTickets, separator, textViewChooseTickets, textViewFooter,
          textViewRight, textViewTitle, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
