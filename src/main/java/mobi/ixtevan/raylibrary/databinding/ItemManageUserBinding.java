/*
 * Binds a user row and exposes its root LinearLayout both through getRoot and as llSelectedUser.
 * It also binds a rounded user image, an inner LinearLayout and four text views. inflate creates
 * the view and passes it to bind, which looks up each child in field order and throws on the first
 * absent one, naming its id. A built binding therefore never holds a null field, and the root must
 * be a LinearLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

/**
 * ItemManageUser - View Binding Information
 * |- DesignFile: item_manage_user.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemManageUserBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemManageUserBinding binding;
 * |  |        ...
 * |  |        binding = ItemManageUserBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 * |
 * |- ViewReferences:
 * |    ivUserImage
 * |    llSelectedUser
 * |    llUserInfo
 * |    tvBenefits
 * |    tvEditUser
 * |    tvUserEmail
 * |    tvUserName
 */
public final class ItemManageUserBinding implements ViewBinding {
  /**
   * Root view; the same object is bound as llSelectedUser.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserImage;

  /**
   * The root itself rather than a child, so state set on it applies to the whole row.
   */
  @NonNull
  public final LinearLayout llSelectedUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, passing the root twice: as rootView and as llSelectedUser.
   */
  private ItemManageUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserImage, @NonNull LinearLayout llSelectedUser,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvBenefits, @NonNull TextView tvEditUser,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.llSelectedUser = llSelectedUser;
    this.llUserInfo = llUserInfo;
    this.tvBenefits = tvBenefits;
    this.tvEditUser = tvEditUser;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout; nothing is inflated here.
   */
  @NonNull
  public static ItemManageUserBinding bind(@NonNull View rootView) {
    // Each lookup updates id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The root is reused through a cast with no lookup, leaving id at R.id.ivUserImage. A root
      // that is not a LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout llSelectedUser = (LinearLayout) rootView;

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // Lookups continue with the text views. For example, if tvEditUser is missing, id holds
      // R.id.tvEditUser, and tvUserEmail and tvUserName are never searched.
      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvEditUser;
      TextView tvEditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUser == null) {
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

      // The root is cast again for rootView; the earlier cast has already proved it is a
      // LinearLayout.
      return new ItemManageUserBinding((LinearLayout) rootView, ivUserImage, llSelectedUser,
          llUserInfo, tvBenefits, tvEditUser, tvUserEmail, tvUserName);
    }
    // id is the id of the failed lookup, since the root cast never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
