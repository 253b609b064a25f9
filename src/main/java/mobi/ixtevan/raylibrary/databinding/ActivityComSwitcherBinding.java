/*
 * Binds the community switcher layout. inflate builds it from R.layout.activity_com_switcher, and
 * bind finds the close button and the RecyclerView by id, throwing a NullPointerException that
 * names the first one absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityComSwitcherBinding implements ViewBinding {
  /**
   * Also exposed as mainLayout; both fields refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView listCommunities;

  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityComSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView listCommunities,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.listCommunities = listCommunities;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_com_switcher, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComSwitcherBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in a fixed order, close button then list. id follows the current lookup, so the
    // exception reports the first missing view.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list_communities;
      RecyclerView listCommunities = ViewBindings.findChildViewById(rootView, id);
      if (listCommunities == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a searched child, so it can never trigger the
      // missing-view branch. A root that is not a RelativeLayout fails here with
      // ClassCastException instead.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new ActivityComSwitcherBinding((RelativeLayout) rootView, btnClose, listCommunities,
          mainLayout);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
