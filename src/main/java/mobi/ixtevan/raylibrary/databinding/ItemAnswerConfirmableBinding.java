/*
 * Binds the confirmable answer item layout, which consists of just one TextView root. The inflate
 * overloads and bind wrap that view so getRoot returns it typed as a TextView.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ItemAnswerConfirmableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAnswerConfirmableBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerConfirmableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerConfirmableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so bind receives the TextView root and not the
    // parent. Attaching to a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_answer_confirmable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerConfirmableBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one failure reported before the cast, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the view came from this layout. Any other view type throws
    // ClassCastException.
    return new ItemAnswerConfirmableBinding((TextView) rootView);
  }
}
