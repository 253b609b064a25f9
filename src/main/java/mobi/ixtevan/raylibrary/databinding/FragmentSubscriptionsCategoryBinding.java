/*
 * Binds a layout whose only view is its root RecyclerView, so bind needs no child lookups and both
 * fields refer to the same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class FragmentSubscriptionsCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subscriptionsRecycler;

  private FragmentSubscriptionsCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subscriptionsRecycler) {
    this.rootView = rootView;
    this.subscriptionsRecycler = subscriptionsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_subscriptions_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this explicit check is the only null guard; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView subscriptionsRecycler = (RecyclerView) rootView;

    return new FragmentSubscriptionsCategoryBinding((RecyclerView) rootView, subscriptionsRecycler);
  }
}
