/*
 * Declares the views of the fragment_my_profile layout as public final fields, together with the
 * MyProfileViewModel variable the layout binds. A concrete subclass passes every view into the
 * protected constructor and implements setViewModel. The static inflate and bind factories resolve
 * the layout id fragment_my_profile through ViewDataBinding, with or without a supplied component.
 * Callers reach each view directly through its field once the binding exists.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final ImageView arrowRightImage;

  /**
   * A ConstraintLayout Barrier is a helper that takes the position of an edge of the views it
   * references and is not drawn. The same holds for barrierHorizontal and barrierTop.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView billingAddressText;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView idExpiryText;

  @NonNull
  public final TextView idNumText;

  @NonNull
  public final ImageView idQrImage;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView landlordText;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialDivider moreFeaturesDivider;

  /**
   * Holds the RecyclerView only. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView moreFeaturesRecycler;

  @NonNull
  public final TextView myCompanyText;

  @NonNull
  public final MaterialDivider myInfoDivider;

  @NonNull
  public final TextView myOrdersText;

  @NonNull
  public final TextView myPostsText;

  @NonNull
  public final TextView mySubmissionsText;

  @NonNull
  public final TextView mySubsText;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final ConstraintLayout profileIdLayout;

  @NonNull
  public final MaterialCardView profileInfoCard;

  @NonNull
  public final ImageView rayLogoImage;

  @NonNull
  public final TextView referralsText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView textViewJoinAnExistingCommunity;

  @NonNull
  public final TextView textViewLogout;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView unitNameText;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialDivider userInfoDivider;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextView whatsNewText;

  /**
   * Holds the view model last passed to the subclass's setViewModel and is null before that call.
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  /**
   * Subclasses must pass views in exactly this parameter order. Many arguments share the TextView,
   * ImageView or Barrier type, so a swapped pair compiles but binds the wrong view to a field.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDownImage, ImageView arrowRightImage, Barrier barrier,
      Barrier barrierHorizontal, Barrier barrierTop, TextView billingAddressText,
      TextView creditCardText, TextView emailText, TextView idExpiryText, TextView idNumText,
      ImageView idQrImage, MaterialCardView initialsCard, TextView initialsText,
      TextView landlordText, ConstraintLayout layoutLogo, ProgressBar loadingProgress,
      TextView logoText, ConstraintLayout mainLayout, MaterialDivider moreFeaturesDivider,
      RecyclerView moreFeaturesRecycler, TextView myCompanyText, MaterialDivider myInfoDivider,
      TextView myOrdersText, TextView myPostsText, TextView mySubmissionsText, TextView mySubsText,
      TextView personalInfoText, ConstraintLayout profileIdLayout,
      MaterialCardView profileInfoCard, ImageView rayLogoImage, TextView referralsText,
      TextView settingsText, TextView textViewJoinAnExistingCommunity, TextView textViewLogout,
      RayToolbar toolbar, TextView unitNameText, ShapeableImageView userImage,
      MaterialDivider userInfoDivider, TextView userNameText, TextView versionTextView,
      TextView whatsNewText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register
    // for LiveData or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownImage = arrowDownImage;
    this.arrowRightImage = arrowRightImage;
    this.barrier = barrier;
    this.barrierHorizontal = barrierHorizontal;
    this.barrierTop = barrierTop;
    this.billingAddressText = billingAddressText;
    this.creditCardText = creditCardText;
    this.emailText = emailText;
    this.idExpiryText = idExpiryText;
    this.idNumText = idNumText;
    this.idQrImage = idQrImage;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.landlordText = landlordText;
    this.layoutLogo = layoutLogo;
    this.loadingProgress = loadingProgress;
    this.logoText = logoText;
    this.mainLayout = mainLayout;
    this.moreFeaturesDivider = moreFeaturesDivider;
    this.moreFeaturesRecycler = moreFeaturesRecycler;
    this.myCompanyText = myCompanyText;
    this.myInfoDivider = myInfoDivider;
    this.myOrdersText = myOrdersText;
    this.myPostsText = myPostsText;
    this.mySubmissionsText = mySubmissionsText;
    this.mySubsText = mySubsText;
    this.personalInfoText = personalInfoText;
    this.profileIdLayout = profileIdLayout;
    this.profileInfoCard = profileInfoCard;
    this.rayLogoImage = rayLogoImage;
    this.referralsText = referralsText;
    this.settingsText = settingsText;
    this.textViewJoinAnExistingCommunity = textViewJoinAnExistingCommunity;
    this.textViewLogout = textViewLogout;
    this.toolbar = toolbar;
    this.unitNameText = unitNameText;
    this.userImage = userImage;
    this.userInfoDivider = userInfoDivider;
    this.userNameText = userNameText;
    this.versionTextView = versionTextView;
    this.whatsNewText = whatsNewText;
  }

  /**
   * Implementations are expected to store the value in mViewModel and schedule a rebind of the
   * layout.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    // Returns the stored reference as it is, so it stays null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params, and a null root gives none.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view stays detached.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_my_profile. The library's bind resolves a
    // binding for that layout id and the given view.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
