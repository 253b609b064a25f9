/*
 * Gives typed access to the views of the item_my_subscription layout, a FrameLayout root with
 * seven text views. The inflate methods create the layout and pass its root to bind. bind resolves
 * each text view by id and throws with the resource name of the first one it cannot find, so a
 * built instance holds only non-null views. The root is exposed twice, through getRoot and as
 * vMySubscription.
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
 * Fields are final and are filled once by the private constructor, which bind calls only after all
 * lookups succeed.
 */
public final class ItemMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBundleTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvEndCycle;

  @NonNull
  public final TextView tvEndCycleDate;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvState;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout vMySubscription;

  private ItemMySubscriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBundleTitle,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvEndCycle,
      @NonNull TextView tvEndCycleDate, @NonNull TextView tvInvalid,
      @NonNull TextView tvModelTitle, @NonNull TextView tvState,
      @NonNull FrameLayout vMySubscription) {
    this.rootView = rootView;
    this.tvBundleTitle = tvBundleTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEndCycle = tvEndCycle;
    this.tvEndCycleDate = tvEndCycleDate;
    this.tvInvalid = tvInvalid;
    this.tvModelTitle = tvModelTitle;
    this.tvState = tvState;
    this.vMySubscription = vMySubscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout params, and the explicit addView below does
    // the attaching. A true attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks to the error path while id still holds
    // that lookup's value.
    missingId: {
      id = R.id.tvBundleTitle;
      TextView tvBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvEndCycle;
      TextView tvEndCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCycle == null) {
        break missingId;
      }

      id = R.id.tvEndCycleDate;
      TextView tvEndCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCycleDate == null) {
        break missingId;
      }

      id = R.id.tvInvalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tvModelTitle;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a FrameLayout root and throws
      // ClassCastException otherwise.
      FrameLayout vMySubscription = (FrameLayout) rootView;

      return new ItemMySubscriptionBinding((FrameLayout) rootView, tvBundleTitle, tvCategoryTitle,
          tvEndCycle, tvEndCycleDate, tvInvalid, tvModelTitle, tvState, vMySubscription);
    }
    // For example, if tvInvalid is absent, the four earlier lookups have passed and id equals
    // R.id.tvInvalid, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
