/*
 * Binds the community profile layout: twelve child views plus an included toolbar under a
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_community_profile and
 * always ends in bind. bind searches for each child by id in order and keeps the id of the current
 * search in a local; on the first miss it leaves a labelled block and throws a
 * NullPointerException naming that id. The toolbar view becomes a nested RayToolbarBinding, and
 * every field is final and set once in the private constructor, which only bind calls.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCommunityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final FloatingActionButton fabContact;

  @NonNull
  public final FloatingActionButton fabJoinChannel;

  @NonNull
  public final HeaderImageView imageViewHeader;

  /**
   * A ConstraintLayout found as a child by its own id; it is a separate object from the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutViewMembers;

  /**
   * A searched child, not the root.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewPhone;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewViewMembers;

  @NonNull
  public final FFTextView textViewWeb;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityCommunityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull FloatingActionButton fabContact,
      @NonNull FloatingActionButton fabJoinChannel, @NonNull HeaderImageView imageViewHeader,
      @NonNull ConstraintLayout layoutViewMembers, @NonNull ScrollView scrollview,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewLocation,
      @NonNull FFTextView textViewPhone, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewViewMembers, @NonNull FFTextView textViewWeb,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.fabContact = fabContact;
    this.fabJoinChannel = fabJoinChannel;
    this.imageViewHeader = imageViewHeader;
    this.layoutViewMembers = layoutViewMembers;
    this.scrollview = scrollview;
    this.textViewDescription = textViewDescription;
    this.textViewLocation = textViewLocation;
    this.textViewPhone = textViewPhone;
    this.textViewTitle = textViewTitle;
    this.textViewViewMembers = textViewViewMembers;
    this.textViewWeb = textViewWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_profile, parent, false);
    // The root is added only when attachToParent is true, and then parent must be non-null. When
    // it is false, parent only informs the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Thirteen lookups run in order. With arrow_right and fabContact found but fabJoinChannel
    // missing, id is R.id.fabJoinChannel at the break and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.fabContact;
      FloatingActionButton fabContact = ViewBindings.findChildViewById(rootView, id);
      if (fabContact == null) {
        break missingId;
      }

      id = R.id.fabJoinChannel;
      FloatingActionButton fabJoinChannel = ViewBindings.findChildViewById(rootView, id);
      if (fabJoinChannel == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.layout_view_members;
      ConstraintLayout layoutViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMembers == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      FFTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_view_members;
      FFTextView textViewViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewMembers == null) {
        break missingId;
      }

      id = R.id.textView_web;
      FFTextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed straight to RayToolbarBinding.bind, which
      // binds the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate as they are; they do not pass through the
      // missingId branch below.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded, so each field is non-null. The toolbar field
      // holds the nested binding, not the toolbar view.
      return new ActivityCommunityProfileBinding((ConstraintLayout) rootView, arrowRight, fabContact,
          fabJoinChannel, imageViewHeader, layoutViewMembers, scrollview, textViewDescription,
          textViewLocation, textViewPhone, textViewTitle, textViewViewMembers, textViewWeb,
          binding_toolbar);
    }
    // Converts the int id to its resource name so the message says which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
