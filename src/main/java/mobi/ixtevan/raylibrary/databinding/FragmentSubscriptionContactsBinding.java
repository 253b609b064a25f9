/*
 * Gives typed access to the eleven views of the subscription contacts layout, which has a
 * FrameLayout root. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind looks up every child by id and throws with the resource name
 * of the first view it cannot find. The returned object holds only final references, taken when
 * bind runs.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class FragmentSubscriptionContactsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout, so a root of another type raises
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchUsers;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivExitContacts;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectedAmount;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final TextView vError;

  @NonNull
  public final LoaderView vLoader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSubscriptionContactsBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearchUsers, @NonNull ImageView ivClearSearch,
      @NonNull AppCompatImageView ivExitContacts, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvSave, @NonNull TextView tvSelectedAmount,
      @NonNull FrameLayout vContainer, @NonNull FrameLayout vContent, @NonNull TextView vError,
      @NonNull LoaderView vLoader) {
    this.rootView = rootView;
    this.etSearchUsers = etSearchUsers;
    this.ivClearSearch = ivClearSearch;
    this.ivExitContacts = ivExitContacts;
    this.llContent = llContent;
    this.rvUsers = rvUsers;
    this.tvSave = tvSave;
    this.tvSelectedAmount = tvSelectedAmount;
    this.vContainer = vContainer;
    this.vContent = vContent;
    this.vError = vError;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout parameters; the
    // tree is added by hand below. With attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionContactsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each step stores the id before searching, so breaking out leaves id naming
    // the view that was absent. Lookups run in field order, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.etSearchUsers;
      EditText etSearchUsers = ViewBindings.findChildViewById(rootView, id);
      if (etSearchUsers == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivExitContacts;
      AppCompatImageView ivExitContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivExitContacts == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectedAmount;
      TextView tvSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAmount == null) {
        break missingId;
      }

      id = R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vContent;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vError;
      TextView vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null views.
      return new FragmentSubscriptionContactsBinding((FrameLayout) rootView, etSearchUsers,
          ivClearSearch, ivExitContacts, llContent, rvUsers, tvSave, tvSelectedAmount, vContainer,
          vContent, vError, vLoader);
    }
    // getResourceName turns the numeric id into a readable name for the message; the failure
    // surfaces as a NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
