/*
 * Binds the user-consumption layout, whose LinearLayout root is itself the llContent view, and
 * exposes nine public views, one of them that root. bind looks up the other eight views by id in a
 * fixed order and throws NullPointerException naming the first one that is absent. inflate
 * supplies bind with a freshly inflated tree.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class FragmentSubscriptionUserConsumptionBinding implements ViewBinding {
  /**
   * Same object as llContent; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundedImageView; a view of another type under this id fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelectedUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind passes the same reference for rootView and llContent.
   */
  private FragmentSubscriptionUserConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivUserImage,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSelectedUser,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUserImage = ivUserImage;
    this.llContent = llContent;
    this.llSelectedUser = llSelectedUser;
    this.llUserInfo = llUserInfo;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionUserConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionUserConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; adding happens afterwards, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_user_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionUserConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so a break leaves it naming the absent view; the lookups
    // run in declaration order.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The root carries the llContent role, so it is cast instead of searched, and id keeps its
      // previous value. This step cannot take the missingId exit, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llSelectedUser;
      LinearLayout llSelectedUser = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedUser == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; both casts yield the same object.
      return new FragmentSubscriptionUserConsumptionBinding((LinearLayout) rootView, ivBack,
          ivUserImage, llContent, llSelectedUser, llUserInfo, tvEdit, tvTitle, tvUserEmail,
          tvUserName);
    }
    // Resolves the id saved before the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
