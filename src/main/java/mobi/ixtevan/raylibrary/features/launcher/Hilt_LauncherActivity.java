/*
 * Abstract base for LauncherActivity that injects the activity's dependencies through its Hilt
 * component the first time a context becomes available.
 */
package mobi.ixtevan.raylibrary.features.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_LauncherActivity extends RayBaseActivity {
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so that it is in place before the activity gets
   * its context.
   */
  Hilt_LauncherActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    // The flag turns every later call into a no-op, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((LauncherActivity_GeneratedInjector)
              ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectLauncherActivity(((LauncherActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
