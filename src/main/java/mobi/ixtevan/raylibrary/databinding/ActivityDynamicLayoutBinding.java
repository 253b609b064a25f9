/*
 * Wraps the activity_dynamic_layout layout, whose only bound view is its LinearLayout root, so
 * getRoot and dynamicLayout return that same object. inflate creates the root from the resource
 * and passes it to bind, which does no child lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

/**
 * A view binding class for the layout resource activity_dynamic_layout.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view of the activity_dynamic_layout.xml layout.
   */
  @NonNull
  public final LinearLayout dynamicLayout;

  private ActivityDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicLayout) {
    this.rootView = rootView;
    this.dynamicLayout = dynamicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it through
   * addView.
   */
  @NonNull
  public static ActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicLayoutBinding bind(@NonNull View rootView) {
    // No children are searched, so this explicit null check is the only validation; the cast below
    // requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDynamicLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
