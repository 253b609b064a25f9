/*
 * Binds the profile screen layout to typed references: inflate builds
 * R.layout.activity_ray_profile, optionally adds it to a parent, and passes the root to bind. bind
 * finds each required view under the root in a fixed order and throws a NullPointerException
 * naming the first missing ID. Two of the found views are wrapped in nested bindings,
 * EditProfileFieldsBinding and RayToolbarBinding, whose own bind methods run as part of this one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;

public final class ActivityRayProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final FloatingActionButton fabMessageContact;

  /**
   * A nested binding over the view under layout_edit_profile_fields, giving typed access to that
   * view's children.
   */
  @NonNull
  public final EditProfileFieldsBinding layoutEditProfileFields;

  @NonNull
  public final LinearLayout linearLayoutProfile;

  @NonNull
  public final ImageView profilePicture;

  /**
   * Unlike the categories binding, R.id.toolbar here is wrapped as a RayToolbarBinding, so any
   * view class is accepted under that ID and the checks inside that nested bind then apply.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityRayProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dynamicLayout, @NonNull FloatingActionButton fabMessageContact,
      @NonNull EditProfileFieldsBinding layoutEditProfileFields,
      @NonNull LinearLayout linearLayoutProfile, @NonNull ImageView profilePicture,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dynamicLayout = dynamicLayout;
    this.fabMessageContact = fabMessageContact;
    this.layoutEditProfileFields = layoutEditProfileFields;
    this.linearLayoutProfile = linearLayoutProfile;
    this.profilePicture = profilePicture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ray_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_layout;
      LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.fabMessageContact;
      FloatingActionButton fabMessageContact = ViewBindings.findChildViewById(rootView, id);
      if (fabMessageContact == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile_fields;
      // Looked up as plain View because only the nested binding below needs its children.
      View layoutEditProfileFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfileFields == null) {
        break missingId;
      }
      // Runs before the linearLayoutProfile lookup, so an exception from inside
      // EditProfileFieldsBinding.bind comes first even if later views are also missing.
      EditProfileFieldsBinding binding_layoutEditProfileFields = EditProfileFieldsBinding.bind(layoutEditProfileFields);

      id = R.id.linearLayoutProfile;
      LinearLayout linearLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfile == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The last nested bind; once it returns, every constructor argument is non-null.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityRayProfileBinding((ConstraintLayout) rootView, dynamicLayout,
          fabMessageContact, binding_layoutEditProfileFields, linearLayoutProfile, profilePicture,
          binding_toolbar);
    }
    // Reached only through a break; id holds the first ID whose lookup returned null, for example
    // R.id.dynamic_layout if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
