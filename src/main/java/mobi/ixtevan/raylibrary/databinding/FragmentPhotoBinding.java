/*
 * Wraps one inflated photo layout and exposes its RelativeLayout root and three children, one
 * CustomImageView and two TextViews. Both inflate overloads end in bind, which looks the three
 * children up by id in order and throws on the first one that is missing. Every field is therefore
 * non-null once an instance exists.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

/**
 * A view binding class for the RelativeLayout based view R.layout.fragment_photo.
 */
public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Root view: RelativeLayout bound to this view binding.
   */
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final CustomImageView personPhoto;

  @NonNull
  public final TextView underImageText;

  @NonNull
  public final TextView underTextText;

  private FragmentPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView personPhoto,
      @NonNull TextView underImageText, @NonNull TextView underTextText) {
    this.rootView = rootView;
    this.personPhoto = personPhoto;
    this.underImageText = underImageText;
    this.underTextText = underTextText;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can name it; if
    // underImageText is missing, personPhoto's check has passed and id equals R.id.underImageText.
    int id;
    missingId: {
      id = R.id.personPhoto;
      CustomImageView personPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personPhoto == null) {
        break missingId;
      }

      id = R.id.underImageText;
      TextView underImageText = ViewBindings.findChildViewById(rootView, id);
      if (underImageText == null) {
        break missingId;
      }

      id = R.id.underTextText;
      TextView underTextText = ViewBindings.findChildViewById(rootView, id);
      if (underTextText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the layout's top element to be
      // a RelativeLayout.
      return new FragmentPhotoBinding((RelativeLayout) rootView, personPhoto, underImageText,
          underTextText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
