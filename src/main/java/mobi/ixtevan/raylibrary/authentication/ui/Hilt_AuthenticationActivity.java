/*
 * Base for AuthenticationActivity that performs Hilt field injection once, as soon as the activity
 * has a context.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_AuthenticationActivity extends RayBaseActivity {
  private boolean injected = false;

  Hilt_AuthenticationActivity() {
    // Registering in the constructor ensures the listener exists before the activity's creation
    // dispatches context availability.
    _initHiltInternal();
  }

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
    // The flag makes later calls to inject() do nothing, so the component injects this activity
    // once even if inject() is reached from more than one place.
    if (!injected) {
      injected = true;
      ((AuthenticationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AuthenticationActivity>unsafeCast(this)).generatedComponent()).injectAuthenticationActivity(UnsafeCasts.<AuthenticationActivity>unsafeCast(this));
    }
  }
}
