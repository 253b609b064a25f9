/*
 * Injects BlockedUsersActivity once its context becomes available. The constructor registers a
 * listener, and when the context is ready the listener calls inject, which gets the component from
 * the activity's component holder and asks it to fill the activity's fields.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_BlockedUsersActivity extends RayBaseActivity {
  private boolean injected = false;

  Hilt_BlockedUsersActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // This flag makes inject run only once, so a later call from the listener or from elsewhere
    // does nothing.
    if (!injected) {
      injected = true;
      ((BlockedUsersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlockedUsersActivity(UnsafeCasts.<BlockedUsersActivity>unsafeCast(this));
    }
  }
}
