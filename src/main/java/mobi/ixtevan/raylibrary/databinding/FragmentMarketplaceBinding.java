/*
 * Wraps the fragment_marketplace layout and exposes its five required child views as final fields,
 * under a ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind
 * resolves each id in turn and builds an instance only when all five are found. If one is missing,
 * a NullPointerException is thrown that names the first absent id in lookup order, and later ids
 * are not checked.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentMarketplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though its name suggests a button, it is bound as an AppCompatTextView, so it gets exactly
   * that type's API.
   */
  @NonNull
  public final AppCompatTextView btnMyRequests;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final MaterialDivider separator2;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMyRequests, @NonNull RecyclerWithLoaderView recycler,
      @NonNull MaterialDivider separator, @NonNull MaterialDivider separator2,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnMyRequests = btnMyRequests;
    this.recycler = recycler;
    this.separator = separator;
    this.separator2 = separator2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching is done by the addView below. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still naming the failed view,
    // and the throw below reports it.
    missingId: {
      // Order matters for the error only. If both recycler and toolbar are missing, the message
      // names recycler because it is looked up first.
      id = R.id.btnMyRequests;
      AppCompatTextView btnMyRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnMyRequests == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      MaterialDivider separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type causes a
      // ClassCastException here.
      return new FragmentMarketplaceBinding((ConstraintLayout) rootView, btnMyRequests, recycler,
          separator, separator2, toolbar);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
