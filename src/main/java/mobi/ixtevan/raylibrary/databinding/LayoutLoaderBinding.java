/*
 * Binds the loader layout, a RelativeLayout holding a GIF view and a ProgressBar. The inflate
 * overloads inflate it and call bind, which looks up both views by id and throws if either is
 * absent. Both fields are therefore non-null on any returned binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView loader;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutLoaderBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView loader,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull android.view.View rootView) {
    int id;
    // The GIF view is searched before the progress bar; a break exits with id still set to the one
    // not found.
    missingId: {
      id = R.id.loader;
      GifImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new LayoutLoaderBinding((RelativeLayout) rootView, loader, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
