/*
 * Abstract data-binding class for the edit-profile layout that holds final references to that
 * layout's views, including the toolbar as a nested RayToolbarBinding. The concrete subclass finds
 * the views and hands them up through the protected constructor. Every static factory uses layout
 * R.layout.activity_edit_profile. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The inflate overloads create a new view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a view tree that is already
 * inflated.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.HeaderImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final CustomImageView FFImageView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final HeaderImageView imageViewProfilePic;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relativeLayoutAddImage;

  /**
   * The toolbar is held as its own binding object, not as a View, so its child views are reached
   * through this nested binding.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Passes the binding component, root and count of observed fields to ViewDataBinding, then
   * stores each view reference as given; the subclass passes zero observed fields.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView FFImageView, MaterialButton btnSave, LinearLayout dynamicLayout,
      HeaderImageView imageViewProfilePic, ConstraintLayout mainLayout, CheckBox policyCheckbox,
      ProgressBar progressBar, ConstraintLayout relativeLayoutAddImage, RayToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FFImageView = FFImageView;
    this.btnSave = btnSave;
    this.dynamicLayout = dynamicLayout;
    this.imageViewProfilePic = imageViewProfilePic;
    this.mainLayout = mainLayout;
    this.policyCheckbox = policyCheckbox;
    this.progressBar = progressBar;
    this.relativeLayoutAddImage = relativeLayoutAddImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that do not manage components get the
    // same result as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; when attachToRoot is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the new tree is not attached anywhere, so the caller must add getRoot()
    // to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the result is
    // narrowed to this class here.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
