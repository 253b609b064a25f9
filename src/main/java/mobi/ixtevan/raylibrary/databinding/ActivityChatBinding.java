/*
 * Wraps the activity_chat layout, whose FrameLayout root also serves as the exposed
 * middleContentFrame. Both inflate overloads end in bind, which does no id lookup, only a null
 * check and a cast of the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child: bind assigns the same cast object here and to
   * rootView.
   */
  @NonNull
  public final FrameLayout middleContentFrame;

  private ActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout middleContentFrame) {
    this.rootView = rootView;
    this.middleContentFrame = middleContentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the parameter name, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout middleContentFrame = (FrameLayout) rootView;

    return new ActivityChatBinding((FrameLayout) rootView, middleContentFrame);
  }
}
