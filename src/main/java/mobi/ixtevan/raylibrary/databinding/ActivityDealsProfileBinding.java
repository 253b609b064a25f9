/*
 * Wraps the views of the activity_deals_profile layout in typed fields, including a nested binding
 * for the toolbar. inflate builds the tree from the layout resource, optionally adds it to a
 * parent and passes it to bind, and bind can also be called on a view tree that already exists.
 * bind looks up eight children one after another and throws on the first missing one, so a
 * constructed instance never has a null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A view binding class for the layout resource activity_deals_profile.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDealsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonDealsViewCode;

  @NonNull
  public final HeaderImageView imageViewHeader;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewEndDate;

  @NonNull
  public final FFTextView textViewPhone;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewWeb;

  /**
   * Holds the RayToolbarBinding that bind builds from the toolbar child view, not the view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityDealsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonDealsViewCode, @NonNull HeaderImageView imageViewHeader,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewEndDate,
      @NonNull FFTextView textViewPhone, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewWeb, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonDealsViewCode = buttonDealsViewCode;
    this.imageViewHeader = imageViewHeader;
    this.textViewDescription = textViewDescription;
    this.textViewEndDate = textViewEndDate;
    this.textViewPhone = textViewPhone;
    this.textViewTitle = textViewTitle;
    this.textViewWeb = textViewWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only shapes the layout parameters, then adds the root
   * itself when asked; attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityDealsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deals_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsProfileBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id left at that lookup's
    // id; the lookups run in the order written, so that order decides which missing view gets
    // reported.
    missingId: {
      id = R.id.button_deals_view_code;
      FFButton buttonDealsViewCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealsViewCode == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_end_date;
      FFTextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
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

      id = R.id.textView_web;
      FFTextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because its field holds a binding; the view is
      // wrapped only after the null check, so RayToolbarBinding.bind is never given null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException after all child lookups have already succeeded.
      return new ActivityDealsProfileBinding((ConstraintLayout) rootView, buttonDealsViewCode,
          imageViewHeader, textViewDescription, textViewEndDate, textViewPhone, textViewTitle,
          textViewWeb, binding_toolbar);
    }
    // With, say, every view present except textView_web, id equals R.id.textView_web and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
