/*
 * Inflates the suggestion-message layout and binds four FFTextView fields and a nested toolbar
 * binding to it in one step. Each inflate overload ends in bind, which looks the five ids up in
 * order and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * builds the binding with the LinearLayout root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivitySuggestionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView textviewDate;

  @NonNull
  public final FFTextView textviewMessage;

  @NonNull
  public final FFTextView textviewName;

  @NonNull
  public final FFTextView textviewSubject;

  /**
   * A nested binding over the toolbar view, so its own children are reached through this field
   * rather than through fresh lookups.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivitySuggestionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FFTextView textviewDate, @NonNull FFTextView textviewMessage,
      @NonNull FFTextView textviewName, @NonNull FFTextView textviewSubject,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.textviewDate = textviewDate;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
    this.textviewSubject = textviewSubject;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent separately, so
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_suggestion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls to the error path, where id
    // still holds the failing lookup, for example R.id.textview_subject when only that view is
    // absent.
    missingId: {
      id = R.id.textview_date;
      FFTextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_message;
      FFTextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_name;
      FFTextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_subject;
      FFTextView textviewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and is handed to RayToolbarBinding.bind only after
      // the null check has passed.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivitySuggestionMessageBinding((LinearLayout) rootView, textviewDate,
          textviewMessage, textviewName, textviewSubject, binding_toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
