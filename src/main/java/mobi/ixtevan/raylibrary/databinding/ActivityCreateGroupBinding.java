/*
 * Binds the create-group layout, whose root is a LinearLayout, to a description text, a group-name
 * edit field, an image view and the toolbar's nested binding. inflate creates the tree and defers
 * to bind. bind resolves the four children in order and throws on the first missing one instead of
 * returning a partial binding.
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
import mobi.ixtevan.rayui.FFEditText;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FFEditText groupname;

  /**
   * Wraps the toolbar's view in its own binding instead of holding the view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final RoundedImageView uploadimage;

  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull FFEditText groupname, @NonNull RayToolbarBinding toolbar,
      @NonNull RoundedImageView uploadimage) {
    this.rootView = rootView;
    this.description = description;
    this.groupname = groupname;
    this.toolbar = toolbar;
    this.uploadimage = uploadimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards, so a non-null parent
   * is required when attachToParent is true.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.groupname;
      FFEditText groupname = ViewBindings.findChildViewById(rootView, id);
      if (groupname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built between the groupname and uploadimage lookups. If uploadimage is missing, this
      // binding already exists when the throw happens and is then dropped.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.uploadimage;
      RoundedImageView uploadimage = ViewBindings.findChildViewById(rootView, id);
      if (uploadimage == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((LinearLayout) rootView, description, groupname,
          binding_toolbar, uploadimage);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
