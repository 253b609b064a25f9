/*
 * Binds the fragment_more_screen layout to an object with a public field for each of its named
 * views. These include a toolbar, a scroll view, the profile header with the user's image, name
 * and QR view, the follower and following counts with their labels, three TitleWithActionsView
 * sections and three ActionWithIconView rows. All inflate paths inflate the layout detached,
 * attach it to a parent only on request, and then call bind. bind checks every lookup in a fixed
 * order and stops at the first miss. The root view is stored twice, as the private rootView and as
 * the public moreFragmentContainer.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionWithIconView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentMoreScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, separate from the ActionWithIconView field viewEditProfile. bind looks up each one
   * under its own resource ID.
   */
  @NonNull
  public final TextView editViewProfile;

  @NonNull
  public final TitleWithActionsView entitySection;

  @NonNull
  public final TitleWithActionsView feedbackSection;

  @NonNull
  public final LinearLayout followeesLayout;

  @NonNull
  public final TextView followersLabelText;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final LinearLayout followershipLayout;

  @NonNull
  public final TextView followingLabelText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final FFTextView logoText;

  @NonNull
  public final TitleWithActionsView manageAccountSection;

  /**
   * The same object as rootView. bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout moreFragmentContainer;

  @NonNull
  public final ActionWithIconView myPosts;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ActionWithIconView referrals;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CustomImageView userProfileQr;

  @NonNull
  public final FFTextView versionTextView;

  @NonNull
  public final ActionWithIconView viewEditProfile;

  /**
   * Private, so in the shown code every instance comes from bind, which passes only views that
   * were found, plus the cast root.
   */
  private FragmentMoreScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editViewProfile, @NonNull TitleWithActionsView entitySection,
      @NonNull TitleWithActionsView feedbackSection, @NonNull LinearLayout followeesLayout,
      @NonNull TextView followersLabelText, @NonNull LinearLayout followersLayout,
      @NonNull TextView followersText, @NonNull LinearLayout followershipLayout,
      @NonNull TextView followingLabelText, @NonNull TextView followingText,
      @NonNull FFTextView logoText, @NonNull TitleWithActionsView manageAccountSection,
      @NonNull ConstraintLayout moreFragmentContainer, @NonNull ActionWithIconView myPosts,
      @NonNull ConstraintLayout profileContainer, @NonNull ActionWithIconView referrals,
      @NonNull NestedScrollView scrollview, @NonNull MaterialDivider separator,
      @NonNull RayToolbar toolbar, @NonNull RoundedImageView userImage,
      @NonNull TextView userName, @NonNull CustomImageView userProfileQr,
      @NonNull FFTextView versionTextView, @NonNull ActionWithIconView viewEditProfile) {
    this.rootView = rootView;
    this.editViewProfile = editViewProfile;
    this.entitySection = entitySection;
    this.feedbackSection = feedbackSection;
    this.followeesLayout = followeesLayout;
    this.followersLabelText = followersLabelText;
    this.followersLayout = followersLayout;
    this.followersText = followersText;
    this.followershipLayout = followershipLayout;
    this.followingLabelText = followingLabelText;
    this.followingText = followingText;
    this.logoText = logoText;
    this.manageAccountSection = manageAccountSection;
    this.moreFragmentContainer = moreFragmentContainer;
    this.myPosts = myPosts;
    this.profileContainer = profileContainer;
    this.referrals = referrals;
    this.scrollview = scrollview;
    this.separator = separator;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userName = userName;
    this.userProfileQr = userProfileQr;
    this.versionTextView = versionTextView;
    this.viewEditProfile = viewEditProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public moreFragmentContainer field.
    return rootView;
  }

  @NonNull
  public static FragmentMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_more_screen, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block. For example, a
    // layout lacking both logo_text and user_name reports only logo_text, because that check comes
    // first.
    missingId: {
      id = R.id.edit_view_profile;
      // findChildViewById searches beneath rootView, so a view whose ID sits on the root itself is
      // not found by these lookups.
      TextView editViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (editViewProfile == null) {
        break missingId;
      }

      id = R.id.entity_section;
      TitleWithActionsView entitySection = ViewBindings.findChildViewById(rootView, id);
      if (entitySection == null) {
        break missingId;
      }

      id = R.id.feedback_section;
      TitleWithActionsView feedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSection == null) {
        break missingId;
      }

      id = R.id.followees_layout;
      LinearLayout followeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (followeesLayout == null) {
        break missingId;
      }

      id = R.id.followers_label_text;
      TextView followersLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followersLabelText == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followers_text;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.followership_layout;
      LinearLayout followershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (followershipLayout == null) {
        break missingId;
      }

      id = R.id.following_label_text;
      TextView followingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followingLabelText == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.logo_text;
      FFTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.manage_account_section;
      TitleWithActionsView manageAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSection == null) {
        break missingId;
      }

      // No lookup or null check is made here, and id keeps the previous value. A root that is not
      // a ConstraintLayout throws ClassCastException at this line, before my_posts is checked.
      ConstraintLayout moreFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.my_posts;
      ActionWithIconView myPosts = ViewBindings.findChildViewById(rootView, id);
      if (myPosts == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.referrals;
      ActionWithIconView referrals = ViewBindings.findChildViewById(rootView, id);
      if (referrals == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_qr;
      CustomImageView userProfileQr = ViewBindings.findChildViewById(rootView, id);
      if (userProfileQr == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case name, while the field is named versionTextView.
      id = R.id.version_textView;
      FFTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.view_edit_profile;
      ActionWithIconView viewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfile == null) {
        break missingId;
      }

      // Each argument after the root has been checked for null above, except
      // moreFragmentContainer, which is the root itself.
      return new FragmentMoreScreenBinding((ConstraintLayout) rootView, editViewProfile,
          entitySection, feedbackSection, followeesLayout, followersLabelText, followersLayout,
          followersText, followershipLayout, followingLabelText, followingText, logoText,
          manageAccountSection, moreFragmentContainer, myPosts, profileContainer, referrals,
          scrollview, separator, toolbar, userImage, userName, userProfileQr, versionTextView,
          viewEditProfile);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
