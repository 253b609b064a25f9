/*
 * Binds the views of the fragment_profile_edit_view layout into public final fields so callers
 * reach them without repeated lookups. The inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up eleven required child views by id and
 * passes them to the private constructor. If any lookup fails, no instance is created and a
 * NullPointerException naming the missing id is thrown, so every instance holds all of its views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.material.DynamicFieldMaterialLayout;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentProfileEditViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout about;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final DynamicFieldMaterialLayout dynamicFieldLayout;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final FloatingActionButton fabAddImage;

  @NonNull
  public final TextInputLayout fname;

  @NonNull
  public final TextInputLayout lname;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentProfileEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout about, @NonNull ScrollView container,
      @NonNull DynamicFieldMaterialLayout dynamicFieldLayout, @NonNull TextInputLayout email,
      @NonNull FloatingActionButton fabAddImage, @NonNull TextInputLayout fname,
      @NonNull TextInputLayout lname, @NonNull LoaderView loader, @NonNull TextInputLayout phone,
      @NonNull ImageView profileImage, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.container = container;
    this.dynamicFieldLayout = dynamicFieldLayout;
    this.email = email;
    this.fabAddImage = fabAddImage;
    this.fname = fname;
    this.lname = lname;
    this.loader = loader;
    this.phone = phone;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching turned off and the root is added by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw at the end; if all lookups
    // succeed, the method returns from inside the block.
    missingId: {
      id = R.id.about;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      TextInputLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dynamic_field_layout;
      DynamicFieldMaterialLayout dynamicFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fab_add_image;
      FloatingActionButton fabAddImage = ViewBindings.findChildViewById(rootView, id);
      if (fabAddImage == null) {
        break missingId;
      }

      id = R.id.fname;
      TextInputLayout fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.lname;
      TextInputLayout lname = ViewBindings.findChildViewById(rootView, id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentProfileEditViewBinding((ConstraintLayout) rootView, about, container,
          dynamicFieldLayout, email, fabAddImage, fname, lname, loader, phone, profileImage,
          toolbar);
    }
    // getResourceName gives the full resource name for the message, such as package:id/email when
    // the email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
