/*
 * Holds typed references to the views of the activity_group_profile layout, so callers reach each
 * view through a field instead of repeated id lookups. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up every required id in a fixed order and hands the
 * results to the private constructor. An instance therefore exists only when every listed view was
 * found; otherwise bind throws and names the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityGroupProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FloatingActionButton buttonCamera;

  @NonNull
  public final FloatingActionButton buttonEdit;

  @NonNull
  public final FFButton buttonX;

  @NonNull
  public final FFEditText editTextTitle;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final HeaderImageView imageViewProfilePic;

  @NonNull
  public final FFTextView labelTitleSmall;

  @NonNull
  public final RelativeLayout layoutRedirect;

  @NonNull
  public final RecyclerView listViewParticipants;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final MaterialDivider secondSeparator;

  @NonNull
  public final FFTextView textViewAddParticipants;

  @NonNull
  public final FFTextView textViewEdit;

  @NonNull
  public final FFTextView textViewExit;

  @NonNull
  public final FFTextView textViewParticipants;

  @NonNull
  public final FFTextView textViewRedirect;

  /**
   * Declared as FFButton, so the view with id textView_right must be an FFButton. A view of
   * another class under that id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FFButton textViewRight;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Only bind calls this, after all lookups succeed, so every field is non-null once an instance
   * exists. Many parameters share a type (seven FFTextView, and two each of FFButton,
   * FloatingActionButton, MaterialDivider and CoordinatorLayout), so the argument order in bind
   * must match this list exactly; a swap would still compile.
   */
  private ActivityGroupProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backIcon,
      @NonNull FloatingActionButton buttonCamera, @NonNull FloatingActionButton buttonEdit,
      @NonNull FFButton buttonX, @NonNull FFEditText editTextTitle,
      @NonNull MaterialDivider firstSeparator, @NonNull HeaderImageView imageViewProfilePic,
      @NonNull FFTextView labelTitleSmall, @NonNull RelativeLayout layoutRedirect,
      @NonNull RecyclerView listViewParticipants, @NonNull CoordinatorLayout mainLayout,
      @NonNull NestedScrollView scrollViewMain, @NonNull MaterialDivider secondSeparator,
      @NonNull FFTextView textViewAddParticipants, @NonNull FFTextView textViewEdit,
      @NonNull FFTextView textViewExit, @NonNull FFTextView textViewParticipants,
      @NonNull FFTextView textViewRedirect, @NonNull FFButton textViewRight,
      @NonNull FFTextView textViewTitle, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.buttonCamera = buttonCamera;
    this.buttonEdit = buttonEdit;
    this.buttonX = buttonX;
    this.editTextTitle = editTextTitle;
    this.firstSeparator = firstSeparator;
    this.imageViewProfilePic = imageViewProfilePic;
    this.labelTitleSmall = labelTitleSmall;
    this.layoutRedirect = layoutRedirect;
    this.listViewParticipants = listViewParticipants;
    this.mainLayout = mainLayout;
    this.scrollViewMain = scrollViewMain;
    this.secondSeparator = secondSeparator;
    this.textViewAddParticipants = textViewAddParticipants;
    this.textViewEdit = textViewEdit;
    this.textViewExit = textViewExit;
    this.textViewParticipants = textViewParticipants;
    this.textViewRedirect = textViewRedirect;
    this.textViewRight = textViewRight;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same view instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the root in the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself; a
    // non-null parent still supplies LayoutParams for that root. Attaching is done by hand just
    // below, so passing true for attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the view that could not be found. The lookup order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out of the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.button_camera;
      FloatingActionButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_edit;
      FloatingActionButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_x;
      FFButton buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.editText_title;
      FFEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageView_profile_pic;
      HeaderImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.label_title_small;
      FFTextView labelTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleSmall == null) {
        break missingId;
      }

      id = R.id.layout_redirect;
      RelativeLayout layoutRedirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedirect == null) {
        break missingId;
      }

      id = R.id.listView_participants;
      RecyclerView listViewParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listViewParticipants == null) {
        break missingId;
      }

      // The root itself, with no lookup and no id assignment. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView_main;
      NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.second_separator;
      MaterialDivider secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.textView_add_participants;
      FFTextView textViewAddParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddParticipants == null) {
        break missingId;
      }

      id = R.id.textView_edit;
      FFTextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textView_exit;
      FFTextView textViewExit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExit == null) {
        break missingId;
      }

      id = R.id.textView_participants;
      FFTextView textViewParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textViewParticipants == null) {
        break missingId;
      }

      id = R.id.textView_redirect;
      FFTextView textViewRedirect = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedirect == null) {
        break missingId;
      }

      id = R.id.textView_right;
      FFButton textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and mainLayout refer to the same object.
      return new ActivityGroupProfileBinding((CoordinatorLayout) rootView, appBar, backIcon,
          buttonCamera, buttonEdit, buttonX, editTextTitle, firstSeparator, imageViewProfilePic,
          labelTitleSmall, layoutRedirect, listViewParticipants, mainLayout, scrollViewMain,
          secondSeparator, textViewAddParticipants, textViewEdit, textViewExit, textViewParticipants,
          textViewRedirect, textViewRight, textViewTitle, toolbar);
    }
    // Turns the failing int id into its full resource name in package:type/entry form, e.g. one
    // ending in id/toolbar, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here at bind time rather than as a null field later. Adding
    // or removing an id in activity_group_profile means this lookup list and the fields must
    // change with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
