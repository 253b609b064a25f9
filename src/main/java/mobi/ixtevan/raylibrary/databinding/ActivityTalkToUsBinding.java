/*
 * Inflates the talk-to-us layout and binds its submit button, title input, two text views and a
 * nested toolbar binding into final fields. Each inflate overload ends in bind, which checks the
 * five ids in order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns the binding with its RelativeLayout root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityTalkToUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton buttonTalkToUsSubmit;

  @NonNull
  public final FFEditText editTextTalkToUsTitle;

  @NonNull
  public final FFTextView pic;

  @NonNull
  public final FFTextView title;

  /**
   * A nested binding built from the toolbar view, giving access to that view's own children.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityTalkToUsBinding(@NonNull RelativeLayout rootView,
      @NonNull FFButton buttonTalkToUsSubmit, @NonNull FFEditText editTextTalkToUsTitle,
      @NonNull FFTextView pic, @NonNull FFTextView title, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonTalkToUsSubmit = buttonTalkToUsSubmit;
    this.editTextTalkToUsTitle = editTextTalkToUsTitle;
    this.pic = pic;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkToUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkToUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand if asked, so bind receives this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_talk_to_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkToUsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With pic missing, the checks stop there and the message
    // reports the resource name of R.id.pic, leaving title and toolbar unchecked.
    missingId: {
      id = R.id.button_talk_to_us_submit;
      FFButton buttonTalkToUsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonTalkToUsSubmit == null) {
        break missingId;
      }

      id = R.id.editText_talk_to_us_title;
      FFEditText editTextTalkToUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTalkToUsTitle == null) {
        break missingId;
      }

      id = R.id.pic;
      FFTextView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      FFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only when all five views were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityTalkToUsBinding((RelativeLayout) rootView, buttonTalkToUsSubmit,
          editTextTalkToUsTitle, pic, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
