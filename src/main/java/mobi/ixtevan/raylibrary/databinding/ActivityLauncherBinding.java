/*
 * Binds the launcher layout to typed view references. inflate builds the view tree from
 * R.layout.activity_launcher, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the retry button, splash image and error container by id and stores them with the
 * FrameLayout root. Both entry points end in bind, so an instance holds all three views, or
 * construction fails with an exception naming the first id that was not found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FFButton btnRetry;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout llError;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull FFButton btnRetry,
      @NonNull ImageView ivSplash, @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivSplash = ivSplash;
    this.llError = llError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and
    // nothing is attached, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the returned view is this layout's own root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break straight to the error path. id keeps the
    // last id tried, so if btnRetry is absent the message names btnRetry.
    missingId: {
      id = R.id.btnRetry;
      FFButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityLauncherBinding((FrameLayout) rootView, btnRetry, ivSplash, llError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
