/*
 * Binds the fragment_recents layout to typed, final view references. The inflate overloads inflate
 * the layout without attaching it, optionally add the root to a parent, and then hand the root to
 * bind. bind looks up each required view by id in a fixed order and stops at the first one that is
 * absent. It builds the binding only when every lookup succeeds; otherwise it throws with the
 * missing resource name. After construction nothing is reassigned, so a binding always points at
 * the views of the single root it was created from.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Instances come only from bind, because the constructor is private, so a binding object never
 * exists with any of its view fields unset.
 */
public final class FragmentRecentsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so a layout whose root element is another class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself against the views it references. It
   * is exposed and required like any other view because its id is looked up in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView blockedText;

  @NonNull
  public final MaterialCardView connectCard;

  @NonNull
  public final LinearLayoutCompat connectCardLayout;

  @NonNull
  public final AppCompatImageView connectLockedIcon;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView emptyPostsState;

  @NonNull
  public final TextView emptyRecentsState;

  @NonNull
  public final TextView exploreDescText;

  @NonNull
  public final LinearLayout explorePostsStateLayout;

  @NonNull
  public final TextView exploreText;

  @NonNull
  public final ExtendedFloatingActionButton fabAddPost;

  @NonNull
  public final TextView feed;

  @NonNull
  public final ConstraintLayout feedContainer;

  /**
   * This is one of three ContentLoadingProgressBar fields, together with myRecentsLoader and
   * userInfoLoader; each one is bound to its own id and is independent of the others.
   */
  @NonNull
  public final ContentLoadingProgressBar feedLoader;

  /**
   * One of two RecyclerView fields; highlightsRecyclerView is the other. Each is resolved from its
   * own id, so an adapter must be attached to the intended field.
   */
  @NonNull
  public final RecyclerView feedRecycler;

  @NonNull
  public final CardView followCard;

  @NonNull
  public final MaterialDivider followeesDivider;

  @NonNull
  public final TextView followersCountText;

  @NonNull
  public final TextView followersLabelText;

  @NonNull
  public final TextView followingCountText;

  @NonNull
  public final TextView followingLabelText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final TextView highlightsTitle;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView myActivity;

  @NonNull
  public final ConstraintLayout myFeedInfo;

  @NonNull
  public final MaterialDivider myFeedInfoDivider;

  @NonNull
  public final Barrier myPostsBarrier;

  @NonNull
  public final MaterialCardView myPostsInitialsCard;

  @NonNull
  public final TextView myPostsInitialsText;

  @NonNull
  public final ShapeableImageView myPostsUserImage;

  @NonNull
  public final ConstraintLayout myRecentsContainer;

  @NonNull
  public final ContentLoadingProgressBar myRecentsLoader;

  @NonNull
  public final TextView noFollowText;

  @NonNull
  public final LinearLayout recentsList;

  /**
   * The NestedScrollView found under the scrollview id. Like every field here it must exist, even
   * when a screen state does not show it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final AppCompatImageView subscribeImg;

  @NonNull
  public final AppCompatImageView subscribedImg;

  /**
   * Its resource id is spelled in camel case (R.id.swipeRefreshLayout), unlike the snake-case ids
   * of the other views. Renaming the id in the layout changes this lookup in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * Typed as the app's own RayToolbar class, so the view under the toolbar id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final AppCompatImageView userActions;

  @NonNull
  public final ContentLoadingProgressBar userInfoLoader;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ConstraintLayout userPostsContainer;

  @NonNull
  public final ShapeableImageView usernamePostImage;

  @NonNull
  public final TextView usernamePostText;

  /**
   * Receives views that bind has already resolved and does no checks of its own. Many parameters
   * share the type TextView, so swapping two arguments of the same type in the call from bind
   * would still compile but would wire the wrong view to a field.
   */
  private FragmentRecentsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierHorizontal, @NonNull Barrier barrierTop,
      @NonNull TextView blockedText, @NonNull MaterialCardView connectCard,
      @NonNull LinearLayoutCompat connectCardLayout, @NonNull AppCompatImageView connectLockedIcon,
      @NonNull TextView connectText, @NonNull TextView emptyPostsState,
      @NonNull TextView emptyRecentsState, @NonNull TextView exploreDescText,
      @NonNull LinearLayout explorePostsStateLayout, @NonNull TextView exploreText,
      @NonNull ExtendedFloatingActionButton fabAddPost, @NonNull TextView feed,
      @NonNull ConstraintLayout feedContainer, @NonNull ContentLoadingProgressBar feedLoader,
      @NonNull RecyclerView feedRecycler, @NonNull CardView followCard,
      @NonNull MaterialDivider followeesDivider, @NonNull TextView followersCountText,
      @NonNull TextView followersLabelText, @NonNull TextView followingCountText,
      @NonNull TextView followingLabelText, @NonNull TextView followingText,
      @NonNull RecyclerView highlightsRecyclerView, @NonNull TextView highlightsTitle,
      @NonNull MaterialCardView initialsCard, @NonNull TextView initialsText,
      @NonNull TextView myActivity, @NonNull ConstraintLayout myFeedInfo,
      @NonNull MaterialDivider myFeedInfoDivider, @NonNull Barrier myPostsBarrier,
      @NonNull MaterialCardView myPostsInitialsCard, @NonNull TextView myPostsInitialsText,
      @NonNull ShapeableImageView myPostsUserImage, @NonNull ConstraintLayout myRecentsContainer,
      @NonNull ContentLoadingProgressBar myRecentsLoader, @NonNull TextView noFollowText,
      @NonNull LinearLayout recentsList, @NonNull NestedScrollView scrollview,
      @NonNull TextView seeAll, @NonNull AppCompatImageView subscribeImg,
      @NonNull AppCompatImageView subscribedImg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabsLayout, @NonNull RayToolbar toolbar,
      @NonNull AppCompatImageView userActions, @NonNull ContentLoadingProgressBar userInfoLoader,
      @NonNull TextView userNameText, @NonNull ConstraintLayout userPostsContainer,
      @NonNull ShapeableImageView usernamePostImage, @NonNull TextView usernamePostText) {
    // The assignments follow the parameter order. The fields are final, so they can only be set
    // here, once per binding.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierHorizontal = barrierHorizontal;
    this.barrierTop = barrierTop;
    this.blockedText = blockedText;
    this.connectCard = connectCard;
    this.connectCardLayout = connectCardLayout;
    this.connectLockedIcon = connectLockedIcon;
    this.connectText = connectText;
    this.emptyPostsState = emptyPostsState;
    this.emptyRecentsState = emptyRecentsState;
    this.exploreDescText = exploreDescText;
    this.explorePostsStateLayout = explorePostsStateLayout;
    this.exploreText = exploreText;
    this.fabAddPost = fabAddPost;
    this.feed = feed;
    this.feedContainer = feedContainer;
    this.feedLoader = feedLoader;
    this.feedRecycler = feedRecycler;
    this.followCard = followCard;
    this.followeesDivider = followeesDivider;
    this.followersCountText = followersCountText;
    this.followersLabelText = followersLabelText;
    this.followingCountText = followingCountText;
    this.followingLabelText = followingLabelText;
    this.followingText = followingText;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.highlightsTitle = highlightsTitle;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.myActivity = myActivity;
    this.myFeedInfo = myFeedInfo;
    this.myFeedInfoDivider = myFeedInfoDivider;
    this.myPostsBarrier = myPostsBarrier;
    this.myPostsInitialsCard = myPostsInitialsCard;
    this.myPostsInitialsText = myPostsInitialsText;
    this.myPostsUserImage = myPostsUserImage;
    this.myRecentsContainer = myRecentsContainer;
    this.myRecentsLoader = myRecentsLoader;
    this.noFollowText = noFollowText;
    this.recentsList = recentsList;
    this.scrollview = scrollview;
    this.seeAll = seeAll;
    this.subscribeImg = subscribeImg;
    this.subscribedImg = subscribedImg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.userActions = userActions;
    this.userInfoLoader = userInfoLoader;
    this.userNameText = userNameText;
    this.userPostsContainer = userPostsContainer;
    this.usernamePostImage = usernamePostImage;
    this.usernamePostText = usernamePostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means LayoutInflater has no parent to build LayoutParams from,
    // so layout_ attributes on the root element are not applied. The caller attaches the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent supplies the root's LayoutParams even when attachToParent
   * is false. Passing true with a null parent fails with a NullPointerException when the root is
   * added.
   */
  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_recents, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, after inflation and before bind, so by the
      // time bind runs the returned binding is already in the parent's hierarchy.
      parent.addView(root);
    }
    // Any missing view makes bind throw from here. The root may already have been added to the
    // parent at that point, and it stays there.
    return bind(root);
  }

  /**
   * Can also bind a root that was inflated elsewhere, as long as it is a ConstraintLayout with all
   * the ids below among its children. Each findChildViewById result is cast to the declared type
   * when it is assigned. A view of the wrong class under a right id therefore throws
   * ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public static FragmentRecentsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the error
    // report. The id variable still holds the lookup that failed, because each id is stored before
    // its search.
    missingId: {
      // The lookups run in alphabetical order of id name, and the first absent one ends the
      // search. When several views are missing, only the first in this order is reported. For
      // example, if both feed_loader and toolbar are absent, the message names feed_loader and
      // toolbar is never searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_horizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.blocked_text;
      TextView blockedText = ViewBindings.findChildViewById(rootView, id);
      if (blockedText == null) {
        break missingId;
      }

      id = R.id.connect_card;
      MaterialCardView connectCard = ViewBindings.findChildViewById(rootView, id);
      if (connectCard == null) {
        break missingId;
      }

      id = R.id.connect_card_layout;
      LinearLayoutCompat connectCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectCardLayout == null) {
        break missingId;
      }

      id = R.id.connect_locked_icon;
      AppCompatImageView connectLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectLockedIcon == null) {
        break missingId;
      }

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.empty_posts_state;
      TextView emptyPostsState = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostsState == null) {
        break missingId;
      }

      id = R.id.empty_recents_state;
      TextView emptyRecentsState = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentsState == null) {
        break missingId;
      }

      id = R.id.explore_desc_text;
      TextView exploreDescText = ViewBindings.findChildViewById(rootView, id);
      if (exploreDescText == null) {
        break missingId;
      }

      id = R.id.explore_posts_state_layout;
      LinearLayout explorePostsStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (explorePostsStateLayout == null) {
        break missingId;
      }

      id = R.id.explore_text;
      TextView exploreText = ViewBindings.findChildViewById(rootView, id);
      if (exploreText == null) {
        break missingId;
      }

      id = R.id.fab_add_post;
      ExtendedFloatingActionButton fabAddPost = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPost == null) {
        break missingId;
      }

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_container;
      ConstraintLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // The feed_loader view is searched for only after feed and feed_container have been found;
      // this early-exit chain holds for each lookup in the block.
      id = R.id.feed_loader;
      ContentLoadingProgressBar feedLoader = ViewBindings.findChildViewById(rootView, id);
      if (feedLoader == null) {
        break missingId;
      }

      id = R.id.feed_recycler;
      RecyclerView feedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycler == null) {
        break missingId;
      }

      id = R.id.follow_card;
      CardView followCard = ViewBindings.findChildViewById(rootView, id);
      if (followCard == null) {
        break missingId;
      }

      id = R.id.followees_divider;
      MaterialDivider followeesDivider = ViewBindings.findChildViewById(rootView, id);
      if (followeesDivider == null) {
        break missingId;
      }

      id = R.id.followers_count_text;
      TextView followersCountText = ViewBindings.findChildViewById(rootView, id);
      if (followersCountText == null) {
        break missingId;
      }

      id = R.id.followers_label_text;
      TextView followersLabelText = ViewBindings.findChildViewById(rootView, id);
      if (followersLabelText == null) {
        break missingId;
      }

      id = R.id.following_count_text;
      TextView followingCountText = ViewBindings.findChildViewById(rootView, id);
      if (followingCountText == null) {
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

      id = R.id.highlights_recycler_view;
      RecyclerView highlightsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsRecyclerView == null) {
        break missingId;
      }

      id = R.id.highlights_title;
      TextView highlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitle == null) {
        break missingId;
      }

      id = R.id.initials_card;
      MaterialCardView initialsCard = ViewBindings.findChildViewById(rootView, id);
      if (initialsCard == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.my_activity;
      TextView myActivity = ViewBindings.findChildViewById(rootView, id);
      if (myActivity == null) {
        break missingId;
      }

      id = R.id.my_feed_info;
      ConstraintLayout myFeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (myFeedInfo == null) {
        break missingId;
      }

      id = R.id.my_feed_info_divider;
      MaterialDivider myFeedInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (myFeedInfoDivider == null) {
        break missingId;
      }

      id = R.id.my_posts_barrier;
      Barrier myPostsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (myPostsBarrier == null) {
        break missingId;
      }

      id = R.id.my_posts_initials_card;
      MaterialCardView myPostsInitialsCard = ViewBindings.findChildViewById(rootView, id);
      if (myPostsInitialsCard == null) {
        break missingId;
      }

      id = R.id.my_posts_initials_text;
      TextView myPostsInitialsText = ViewBindings.findChildViewById(rootView, id);
      if (myPostsInitialsText == null) {
        break missingId;
      }

      id = R.id.my_posts_user_image;
      ShapeableImageView myPostsUserImage = ViewBindings.findChildViewById(rootView, id);
      if (myPostsUserImage == null) {
        break missingId;
      }

      id = R.id.my_recents_container;
      ConstraintLayout myRecentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRecentsContainer == null) {
        break missingId;
      }

      id = R.id.my_recents_loader;
      ContentLoadingProgressBar myRecentsLoader = ViewBindings.findChildViewById(rootView, id);
      if (myRecentsLoader == null) {
        break missingId;
      }

      id = R.id.no_follow_text;
      TextView noFollowText = ViewBindings.findChildViewById(rootView, id);
      if (noFollowText == null) {
        break missingId;
      }

      id = R.id.recents_list;
      LinearLayout recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.subscribe_img;
      AppCompatImageView subscribeImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeImg == null) {
        break missingId;
      }

      id = R.id.subscribed_img;
      AppCompatImageView subscribedImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribedImg == null) {
        break missingId;
      }

      // The camel-case id sorts between subscribed_img and tabs_layout in a case-insensitive
      // order, which is why it is looked up here.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      // The cast to RayToolbar happens on this assignment. A plain platform Toolbar placed under
      // this id would throw ClassCastException here.
      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_actions;
      AppCompatImageView userActions = ViewBindings.findChildViewById(rootView, id);
      if (userActions == null) {
        break missingId;
      }

      id = R.id.user_info_loader;
      ContentLoadingProgressBar userInfoLoader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLoader == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_posts_container;
      ConstraintLayout userPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPostsContainer == null) {
        break missingId;
      }

      id = R.id.username_post_image;
      ShapeableImageView usernamePostImage = ViewBindings.findChildViewById(rootView, id);
      if (usernamePostImage == null) {
        break missingId;
      }

      id = R.id.username_post_text;
      TextView usernamePostText = ViewBindings.findChildViewById(rootView, id);
      if (usernamePostText == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The unchecked cast of rootView is
      // where a non-ConstraintLayout root fails. The argument order must match the constructor's
      // parameter order exactly.
      return new FragmentRecentsBinding((ConstraintLayout) rootView, barrier, barrierHorizontal,
          barrierTop, blockedText, connectCard, connectCardLayout, connectLockedIcon, connectText,
          emptyPostsState, emptyRecentsState, exploreDescText, explorePostsStateLayout, exploreText,
          fabAddPost, feed, feedContainer, feedLoader, feedRecycler, followCard, followeesDivider,
          followersCountText, followersLabelText, followingCountText, followingLabelText,
          followingText, highlightsRecyclerView, highlightsTitle, initialsCard, initialsText,
          myActivity, myFeedInfo, myFeedInfoDivider, myPostsBarrier, myPostsInitialsCard,
          myPostsInitialsText, myPostsUserImage, myRecentsContainer, myRecentsLoader, noFollowText,
          recentsList, scrollview, seeAll, subscribeImg, subscribedImg, swipeRefreshLayout,
          tabsLayout, toolbar, userActions, userInfoLoader, userNameText, userPostsContainer,
          usernamePostImage, usernamePostText);
    }
    // getResourceName returns the full package:type/entry form, so a missing feed_loader produces
    // a name ending in id/feed_loader, not the bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here turns a layout mismatch into an immediate crash at bind time, so callers
    // never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
