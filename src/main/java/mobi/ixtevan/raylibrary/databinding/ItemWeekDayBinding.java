/*
 * Wraps the item_week_day layout, a LinearLayout root with two text views for a day and its open
 * hours, in a typed object. Both inflate overloads end in bind, which finds the two children by ID
 * and throws if either is absent. The resulting object only holds these references and returns the
 * root from getRoot.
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

public final class ItemWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView textViewDay;

  @NonNull
  public final FFTextView textViewOpenHours;

  private ItemWeekDayBinding(@NonNull LinearLayout rootView, @NonNull FFTextView textViewDay,
      @NonNull FFTextView textViewOpenHours) {
    this.rootView = rootView;
    this.textViewDay = textViewDay;
    this.textViewOpenHours = textViewOpenHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching, when requested, is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id holding the missing ID; textView_day is checked first, so
    // when both views are absent only textView_day is named.
    missingId: {
      id = R.id.textView_day;
      FFTextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textView_open_hours;
      FFTextView textViewOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenHours == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view passed in has
      // another type.
      return new ItemWeekDayBinding((LinearLayout) rootView, textViewDay, textViewOpenHours);
    }
    // Converts the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
