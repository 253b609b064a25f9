/*
 * Binds the activity_mentor_profile layout to typed references: a floating action button, header
 * image, scroll view, four text views and the included toolbar under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind, which resolves each child by ID and
 * either returns a binding with every field set or throws naming the first ID it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityMentorProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final HeaderImageView imageViewHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FFTextView textViewAvailability;

  @NonNull
  public final FFTextView textViewBio;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewTitle;

  /**
   * Holds the binding of the included toolbar layout, built by RayToolbarBinding.bind from the
   * view found under R.id.toolbar, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityMentorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAction, @NonNull HeaderImageView imageViewHeader,
      @NonNull ScrollView scrollView, @NonNull FFTextView textViewAvailability,
      @NonNull FFTextView textViewBio, @NonNull FFTextView textViewDescription,
      @NonNull FFTextView textViewTitle, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fabAction = fabAction;
    this.imageViewHeader = imageViewHeader;
    this.scrollView = scrollView;
    this.textViewAvailability = textViewAvailability;
    this.textViewBio = textViewBio;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so root is this layout's top view; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mentor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentorProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out leaves id naming the missing view.
    // Checks run in alphabetical field order and stop at the first failure: with fabAction found
    // but imageView_header absent, the exception reports imageView_header and the later IDs are
    // never checked.
    missingId: {
      id = R.id.fabAction;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_availability;
      FFTextView textViewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailability == null) {
        break missingId;
      }

      id = R.id.textView_bio;
      FFTextView textViewBio = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped in its own binding below rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityMentorProfileBinding((ConstraintLayout) rootView, fabAction,
          imageViewHeader, scrollView, textViewAvailability, textViewBio, textViewDescription,
          textViewTitle, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
