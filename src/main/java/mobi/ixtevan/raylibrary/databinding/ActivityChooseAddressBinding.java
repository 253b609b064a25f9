/*
 * Gives typed access to the activity_choose_address layout: two add-address buttons, a fragment
 * container, an address list and a toolbar. The toolbar is looked up as a RayToolbar view and
 * stored as that view, with no nested binding. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bddAddAddress and btnAddAddress are separate FFButtons under different ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final FFButton bddAddAddress;

  @NonNull
  public final FFButton btnAddAddress;

  @NonNull
  public final FragmentContainerView mainLayout;

  @NonNull
  public final RecyclerView recyclerViewAddresses;

  /**
   * Holds the RayToolbar view found under R.id.toolbar; bind does no further binding of its
   * children.
   */
  @NonNull
  public final RayToolbar toolbar;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton bddAddAddress, @NonNull FFButton btnAddAddress,
      @NonNull FragmentContainerView mainLayout,
      @NonNull RecyclerView recyclerViewAddresses, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.bddAddAddress = bddAddAddress;
    this.btnAddAddress = btnAddAddress;
    this.mainLayout = mainLayout;
    this.recyclerViewAddresses = recyclerViewAddresses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so the root's layout attributes resolve against it;
    // the addView below does the attaching. That call needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the id that failed, which skips
    // the return. For example, if bdd_add_address is found but btn_add_address is not, the message
    // names btn_add_address and the remaining three ids are not searched.
    missingId: {
      id = R.id.bdd_add_address;
      FFButton bddAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (bddAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      FFButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FragmentContainerView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_addresses;
      RecyclerView recyclerViewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddresses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's root to be of that type, or a
      // ClassCastException is thrown here.
      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, bddAddAddress,
          btnAddAddress, mainLayout, recyclerViewAddresses, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
