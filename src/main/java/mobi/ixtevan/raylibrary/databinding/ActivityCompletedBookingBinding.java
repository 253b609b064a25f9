/*
 * Binds the completed-booking layout. inflate builds the tree from
 * R.layout.activity_completed_booking, and bind finds four children by id, wraps them with the
 * RelativeLayout root, and throws a NullPointerException naming the first id it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCompletedBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFTextView btnViewBookings;

  @NonNull
  public final AppCompatImageView imageViewEx;

  /**
   * Same object as the root; bind assigns it from rootView rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FFTextView textViewFirstText;

  @NonNull
  public final FFTextView textViewSecondText;

  private ActivityCompletedBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull FFTextView btnViewBookings, @NonNull AppCompatImageView imageViewEx,
      @NonNull RelativeLayout mainLayout, @NonNull FFTextView textViewFirstText,
      @NonNull FFTextView textViewSecondText) {
    this.rootView = rootView;
    this.btnViewBookings = btnViewBookings;
    this.imageViewEx = imageViewEx;
    this.mainLayout = mainLayout;
    this.textViewFirstText = textViewFirstText;
    this.textViewSecondText = textViewSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_completed_booking, parent, false);
    // attachToParent true needs a non-null parent. The root is inflated unattached first and added
    // here explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedBookingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if only textView_first_text and textView_second_text are absent, it holds
    // R.id.textView_first_text.
    missingId: {
      id = R.id.btn_view_bookings;
      FFTextView btnViewBookings = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBookings == null) {
        break missingId;
      }

      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before either text view is searched for, so their absence would
      // then go unreported.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.textView_first_text;
      FFTextView textViewFirstText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstText == null) {
        break missingId;
      }

      id = R.id.textView_second_text;
      FFTextView textViewSecondText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondText == null) {
        break missingId;
      }

      // Reached only when all four searched views exist.
      return new ActivityCompletedBookingBinding((RelativeLayout) rootView, btnViewBookings,
          imageViewEx, mainLayout, textViewFirstText, textViewSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
