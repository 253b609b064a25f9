/*
 * Gives typed access to the activity_check_out layout: note and delivery text views, cancel and
 * confirm buttons, a notes field, a checkout item list, two dividers, two layout groups, and
 * nested bindings for the order price and toolbar includes. Both inflate overloads finish in bind,
 * which searches for seventeen children by id in a fixed order and builds the binding only if all
 * are found. The first failed lookup ends the search and raises a NullPointerException naming that
 * id, so removing or renaming any of these ids in the layout makes bind fail at once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView addNote;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final FFButton btnConfirm;

  @NonNull
  public final AppCompatEditText editTextNotes;

  @NonNull
  public final ConstraintLayout layoutDeliveringToInfo;

  /**
   * Binding for the included order price layout, built from the view found under R.id.order_price.
   */
  @NonNull
  public final OrderPriceBinding orderPrice;

  @NonNull
  public final RecyclerView recyclerViewCheckoutItems;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView textViewDelivery;

  @NonNull
  public final FFTextView textViewDeliveryTo;

  @NonNull
  public final FFTextView textViewEditLocation;

  @NonNull
  public final FFTextView textViewPickup;

  @NonNull
  public final FFTextView textViewUserLocation;

  @NonNull
  public final FFTextView textViewUserName;

  /**
   * Binding for the included toolbar layout, built the same way from the view under R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Second MaterialDivider besides separator, found under R.id.view.
   */
  @NonNull
  public final MaterialDivider view;

  private ActivityCheckOutBinding(@NonNull LinearLayout rootView, @NonNull FFTextView addNote,
      @NonNull AppCompatButton btnCancel, @NonNull FFButton btnConfirm,
      @NonNull AppCompatEditText editTextNotes,
      @NonNull ConstraintLayout layoutDeliveringToInfo, @NonNull OrderPriceBinding orderPrice,
      @NonNull RecyclerView recyclerViewCheckoutItems, @NonNull MaterialDivider separator,
      @NonNull FFTextView textViewDelivery, @NonNull FFTextView textViewDeliveryTo,
      @NonNull FFTextView textViewEditLocation, @NonNull FFTextView textViewPickup,
      @NonNull FFTextView textViewUserLocation, @NonNull FFTextView textViewUserName,
      @NonNull RayToolbarBinding toolbar, @NonNull ConstraintLayout topLayout,
      @NonNull MaterialDivider view) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editTextNotes = editTextNotes;
    this.layoutDeliveringToInfo = layoutDeliveringToInfo;
    this.orderPrice = orderPrice;
    this.recyclerViewCheckoutItems = recyclerViewCheckoutItems;
    this.separator = separator;
    this.textViewDelivery = textViewDelivery;
    this.textViewDeliveryTo = textViewDeliveryTo;
    this.textViewEditLocation = textViewEditLocation;
    this.textViewPickup = textViewPickup;
    this.textViewUserLocation = textViewUserLocation;
    this.textViewUserName = textViewUserName;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to resolve the root's layout attributes; attaching is
    // done by the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block with id still holding the id just tried,
    // so the return is skipped and the code after the block reports that id. For example, if
    // addNote, btn_cancel and btn_confirm are found but editText_notes is not, the message names
    // editText_notes and the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.addNote;
      FFTextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FFButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editText_notes;
      AppCompatEditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.layout_delivering_to_info;
      ConstraintLayout layoutDeliveringToInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveringToInfo == null) {
        break missingId;
      }

      id = R.id.order_price;
      View orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }
      // order_price is an included layout, so its root view is wrapped in OrderPriceBinding before
      // the search continues. The constructor receives that binding, not the raw view.
      OrderPriceBinding binding_orderPrice = OrderPriceBinding.bind(orderPrice);

      id = R.id.recyclerView_checkout_items;
      RecyclerView recyclerViewCheckoutItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCheckoutItems == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_delivery;
      FFTextView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelivery == null) {
        break missingId;
      }

      id = R.id.textView_delivery_to;
      FFTextView textViewDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTo == null) {
        break missingId;
      }

      id = R.id.textView_edit_location;
      FFTextView textViewEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditLocation == null) {
        break missingId;
      }

      id = R.id.textView_pickup;
      FFTextView textViewPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickup == null) {
        break missingId;
      }

      id = R.id.textView_user_location;
      FFTextView textViewUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserLocation == null) {
        break missingId;
      }

      id = R.id.textView_user_name;
      FFTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include gets the same treatment: the found view is passed to
      // RayToolbarBinding.bind and only the resulting binding is kept.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view;
      MaterialDivider view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the two nested bindings in place
      // of their raw views.
      return new ActivityCheckOutBinding((LinearLayout) rootView, addNote, btnCancel, btnConfirm,
          editTextNotes, layoutDeliveringToInfo, binding_orderPrice, recyclerViewCheckoutItems,
          separator, textViewDelivery, textViewDeliveryTo, textViewEditLocation, textViewPickup,
          textViewUserLocation, textViewUserName, binding_toolbar, topLayout, view);
    }
    // getResourceName converts the numeric id left by the failed lookup into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
