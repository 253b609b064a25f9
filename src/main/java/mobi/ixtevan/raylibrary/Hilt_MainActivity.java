/*
 * Base class for MainActivity that runs Hilt injection when the activity's context becomes
 * available. The constructor registers a listener that calls inject, and the injected flag turns
 * later calls into no-ops. inject takes the activity's generated component and uses
 * MainActivity_GeneratedInjector to fill MainActivity's fields.
 */
package mobi.ixtevan.raylibrary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_MainActivity extends RayBaseActivity {
  /**
   * Set on the first inject call, so a repeated context-available callback or a direct call does
   * not inject twice.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested inject call during injection returns at
      // once.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
