/*
 * Binds the trip-booking document submission layout: inflate loads
 * R.layout.activity_trip_booking_submit_document and hands the root to bind, which finds each
 * required child by ID and stores it in a public final field. Callers either call inflate,
 * optionally attaching to a parent, or call bind on a view that is already inflated. Once an
 * instance exists, every view that bind looked up was found. The toolbar is wrapped in its own
 * RayToolbarBinding. If any required view is missing, binding stops with a NullPointerException
 * that names that ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.AspectRatioImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityTripBookingSubmitDocumentBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout. It is private and reached only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etDocumentType;

  @NonNull
  public final AppCompatEditText etExpiryDate;

  @NonNull
  public final AppCompatEditText etIssueDate;

  @NonNull
  public final AppCompatEditText etIssuingCountry;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AspectRatioImageView ivImage;

  /**
   * Nested binding for the included toolbar layout, so the views inside the toolbar are reached
   * through this object rather than through a plain View.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final FFTextView tvDocumentType;

  @NonNull
  public final FFTextView tvExpiryDate;

  @NonNull
  public final FFTextView tvImageHint;

  @NonNull
  public final FFTextView tvIssueDate;

  @NonNull
  public final FFTextView tvIssuingCountry;

  @NonNull
  public final FFTextView tvName;

  @NonNull
  public final FFTextView tvNumber;

  /**
   * A ConstraintLayout found by R.id.vSelectImage; it is a separate view from the root, which is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout vSelectImage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * just stores the references and checks nothing itself.
   */
  private ActivityTripBookingSubmitDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText etDocumentType,
      @NonNull AppCompatEditText etExpiryDate, @NonNull AppCompatEditText etIssueDate,
      @NonNull AppCompatEditText etIssuingCountry, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etNumber, @NonNull AspectRatioImageView ivImage,
      @NonNull RayToolbarBinding toolbar, @NonNull FFTextView tvDocumentType,
      @NonNull FFTextView tvExpiryDate, @NonNull FFTextView tvImageHint,
      @NonNull FFTextView tvIssueDate, @NonNull FFTextView tvIssuingCountry,
      @NonNull FFTextView tvName, @NonNull FFTextView tvNumber,
      @NonNull ConstraintLayout vSelectImage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDocumentType = etDocumentType;
    this.etExpiryDate = etExpiryDate;
    this.etIssueDate = etIssueDate;
    this.etIssuingCountry = etIssuingCountry;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDocumentType = tvDocumentType;
    this.tvExpiryDate = tvExpiryDate;
    this.tvImageHint = tvImageHint;
    this.tvIssueDate = tvIssueDate;
    this.tvIssuingCountry = tvIssuingCountry;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vSelectImage = vSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTripBookingSubmitDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingSubmitDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // makes inflate return the layout's own root rather than parent; attaching is then done by
    // hand, so bind always receives the real root.
    View root = inflater.inflate(R.layout.activity_trip_booking_submit_document, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingSubmitDocumentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. Each step assigns it before the lookup, so after a
    // break it names the first view that was not found.
    int id;
    // A break skips the return and falls through to the error path below the block, so views are
    // checked in a fixed order and binding stops at the first gap. For example, if etName is
    // absent, id equals R.id.etName when the break fires, and the etNumber and later lookups never
    // run.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDocumentType;
      AppCompatEditText etDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentType == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      AppCompatEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etIssueDate;
      AppCompatEditText etIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDate == null) {
        break missingId;
      }

      id = R.id.etIssuingCountry;
      AppCompatEditText etIssuingCountry = ViewBindings.findChildViewById(rootView, id);
      if (etIssuingCountry == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AspectRatioImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it comes from an included layout;
      // RayToolbarBinding.bind then binds the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvDocumentType;
      FFTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      FFTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvImageHint;
      FFTextView tvImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageHint == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      FFTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvIssuingCountry;
      FFTextView tvIssuingCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuingCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      FFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      FFTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vSelectImage;
      ConstraintLayout vSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (vSelectImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ActivityTripBookingSubmitDocumentBinding((LinearLayout) rootView, btnSubmit,
          etDocumentType, etExpiryDate, etIssueDate, etIssuingCountry, etName, etNumber, ivImage,
          binding_toolbar, tvDocumentType, tvExpiryDate, tvImageHint, tvIssueDate, tvIssuingCountry,
          tvName, tvNumber, vSelectImage);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
