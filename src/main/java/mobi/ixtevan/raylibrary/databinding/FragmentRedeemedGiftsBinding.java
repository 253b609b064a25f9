/*
 * Binds the fragment_redeemed_gifts layout, a LinearLayout root with four required children, to
 * typed fields. Both inflate overloads funnel into bind, which looks up each child and builds the
 * instance only when all four exist, and otherwise throws naming the first id it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@SuppressWarnings("all")
public final class FragmentRedeemedGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRedeemedGiftsState;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Private, so an instance can only be created through bind after its null checks have passed.
   */
  private FragmentRedeemedGiftsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyRedeemedGiftsState, @NonNull RecyclerWithLoaderView recycler,
      @NonNull TextView sectionTitle, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.emptyRedeemedGiftsState = emptyRedeemedGiftsState;
    this.recycler = recycler;
    this.sectionTitle = sectionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemedGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemedGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated root, while the false flag keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.fragment_redeemed_gifts, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemedGiftsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, so when several views are missing, the exception names the
    // earliest one; for example, if both recycler and toolbar are absent, the message names
    // recycler.
    missingId: {
      id = R.id.empty_redeemed_gifts_state;
      TextView emptyRedeemedGiftsState = ViewBindings.findChildViewById(rootView, id);
      if (emptyRedeemedGiftsState == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a LinearLayout.
      return new FragmentRedeemedGiftsBinding((LinearLayout) rootView, emptyRedeemedGiftsState,
          recycler, sectionTitle, toolbar);
    }
    // id still holds the value of the lookup that broke out of the block, and it is turned into a
    // readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
