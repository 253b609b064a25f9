/*
 * Inflates or wraps the calendar_day layout and exposes its FrameLayout root, the day text and a
 * background view. Both inflate overloads pass the tree to bind, which checks the two children and
 * then builds the binding with final fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * Calendar day cell with a round background and the day number.
 */
public final class CalendarDayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the binding.
   */
  @NonNull
  public final View roundBackground;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
      @NonNull View roundBackground) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.roundBackground = roundBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; a true flag needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If day_text is found but round_background is not, the break leaves id as
    // R.id.round_background, whose resource name goes into the exception.
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.round_background;
      View roundBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundBackground == null) {
        break missingId;
      }

      // Both children were found, so the binding is built.
      return new CalendarDayBinding((FrameLayout) rootView, dayText, roundBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
