/*
 * Binds a layout whose root view is itself a RecyclerWithLoaderView, so the binding holds that one
 * view under two names: the private root that getRoot returns and the public recycler field.
 * Either inflate overload builds the view tree and passes its root to bind, which rejects null and
 * casts the root to the expected type.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;

public final class FragmentEntitlementRequestsBinding implements ViewBinding {
  @NonNull
  private final RecyclerWithLoaderView rootView;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  private FragmentEntitlementRequestsBinding(@NonNull RecyclerWithLoaderView rootView,
      @NonNull RecyclerWithLoaderView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerWithLoaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntitlementRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntitlementRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, because
    // LayoutInflater returns the parent when attaching. Passing attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_entitlement_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntitlementRequestsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and recycler are the same object; a root of any other class fails here with
    // ClassCastException.
    RecyclerWithLoaderView recycler = (RecyclerWithLoaderView) rootView;

    return new FragmentEntitlementRequestsBinding((RecyclerWithLoaderView) rootView, recycler);
  }
}
