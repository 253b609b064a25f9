/*
 * Inflates or wraps the bottom_sheet_select_server layout, whose LinearLayout root holds five text
 * entries. Callers either inflate through this class or pass an existing root to bind; in both
 * cases bind finds and null-checks every entry before the private constructor runs. The resulting
 * fields are final, so each binding stays tied to the tree it was built from.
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

/** Server picker bottom sheet (dev/test/enter URL/production). */
public final class BottomSheetSelectServerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; a root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView devServer;

  @NonNull
  public final TextView enterUrl;

  @NonNull
  public final TextView production;

  @NonNull
  public final TextView testServer;

  /**
   * Reachable only from bind, so each argument has already been checked non-null.
   */
  private BottomSheetSelectServerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView devServer, @NonNull TextView enterUrl, @NonNull TextView production,
      @NonNull TextView testServer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.devServer = devServer;
    this.enterUrl = enterUrl;
    this.production = production;
    this.testServer = testServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is not attached by the inflater.
    View root = inflater.inflate(R.layout.bottom_sheet_select_server, parent, false);
    // Callers asking for attachment must pass a non-null parent, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it names the first view not found; with
    // cancel and dev_server present but enter_url absent, the break carries R.id.enter_url and the
    // last two lookups are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dev_server;
      TextView devServer = ViewBindings.findChildViewById(rootView, id);
      if (devServer == null) {
        break missingId;
      }

      id = R.id.enter_url;
      TextView enterUrl = ViewBindings.findChildViewById(rootView, id);
      if (enterUrl == null) {
        break missingId;
      }

      id = R.id.production;
      TextView production = ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      id = R.id.test_server;
      TextView testServer = ViewBindings.findChildViewById(rootView, id);
      if (testServer == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view.
      return new BottomSheetSelectServerBinding((LinearLayout) rootView, cancel, devServer,
          enterUrl, production, testServer);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
