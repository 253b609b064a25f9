/*
 * Makes a CommentsActivity receive its Hilt dependencies as soon as a Context is available. The
 * constructor registers a listener, the listener calls inject, and inject casts the activity to a
 * component holder and hands the activity to that component.
 */
package mobi.ixtevan.raylibrary.features.comments.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_CommentsActivity extends RayBaseActivity {
  /**
   * inject overrides a RayBaseActivity method, so more than one path can reach it, and this flag
   * limits injection to the first call.
   */
  private boolean injected = false;

  Hilt_CommentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register for context being available
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested call returns at once.
      injected = true;
      ((CommentsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCommentsActivity(UnsafeCasts.<CommentsActivity>unsafeCast(this));
    }
  }
}
