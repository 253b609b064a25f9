/*
 * Gives typed access to the views of the manage-users screen layout. Either inflate method builds
 * the tree and passes its root to bind, which looks up nine required children in a fixed order,
 * throws naming the first absent id, and otherwise passes them to the private constructor. This
 * layout includes no toolbar binding, so each field is a plain view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class ActivitySubscriptionManageUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain ImageView rather than an included toolbar layout, so any click handling for it is set
   * directly on this view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSelectedUsers;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final TextView vError;

  @NonNull
  public final LoaderView vLoader;

  private ActivitySubscriptionManageUsersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvSelectedUsers, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
      @NonNull FrameLayout vContainer, @NonNull LinearLayout vContent, @NonNull TextView vError,
      @NonNull LoaderView vLoader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rvSelectedUsers = rvSelectedUsers;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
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
  public static ActivitySubscriptionManageUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionManageUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_manage_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionManageUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so on a break id holds the first missing one; with
    // ivBack present but tvAdd and vLoader absent, the error names tvAdd.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvSelectedUsers;
      RecyclerView rvSelectedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedUsers == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only if all nine lookups returned a view; the cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new ActivitySubscriptionManageUsersBinding((FrameLayout) rootView, ivBack, llContent,
          rvSelectedUsers, tvAdd, tvTitle, vContainer, vContent, vError, vLoader);
    }
    // The resource name of the missing id, not its number, goes into the exception so the failing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
