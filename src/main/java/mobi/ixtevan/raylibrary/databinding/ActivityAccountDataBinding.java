/*
 * Typed view holder for the activity_account_data layout, whose root must be a LinearLayout
 * holding two text views for deleting the account and requesting account information. inflate
 * builds the tree and passes it to bind, which finds both views by ID or throws with the missing
 * resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityAccountDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView textViewDeleteMyAccount;

  @NonNull
  public final FFTextView textViewRequestAccountInfo;

  private ActivityAccountDataBinding(@NonNull LinearLayout rootView,
      @NonNull FFTextView textViewDeleteMyAccount, @NonNull FFTextView textViewRequestAccountInfo) {
    this.rootView = rootView;
    this.textViewDeleteMyAccount = textViewDeleteMyAccount;
    this.textViewRequestAccountInfo = textViewRequestAccountInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id set to the failing ID, so the error below can name
    // it. Only a full pass reaches the return.
    missingId: {
      id = R.id.textView_delete_my_account;
      FFTextView textViewDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.textView_request_account_info;
      FFTextView textViewRequestAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestAccountInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new ActivityAccountDataBinding((LinearLayout) rootView, textViewDeleteMyAccount,
          textViewRequestAccountInfo);
    }
    // If, for example, textView_delete_my_account is missing, the second lookup never runs and the
    // message names only the first ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
