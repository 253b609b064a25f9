/*
 * Base for LoginActivity that asks its Hilt component to inject the activity when a context first
 * becomes available.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_LoginActivity extends RayBaseActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    _initHiltInternal();
  }

  /**
   * The listener only forwards to inject(), so injection timing follows the activity's context
   * lifecycle, not the constructor.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a repeated inject() skips injection instead of injecting
      // again.
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<LoginActivity>unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
