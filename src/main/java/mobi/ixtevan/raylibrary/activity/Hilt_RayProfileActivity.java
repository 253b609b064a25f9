package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;

/**
 * Injects RayProfileActivity once its context becomes available, before onCreate runs;
 * RayBaseActivity has already set up the component this reaches.
 */
public abstract class Hilt_RayProfileActivity extends RayBaseActivity {
  private boolean injected = false;

  Hilt_RayProfileActivity() {
    super();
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
    // The flag keeps the listener and an explicit call from injecting twice.
    if (!injected) {
      injected = true;
      ((RayProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRayProfileActivity(UnsafeCasts.<RayProfileActivity>unsafeCast(this));
    }
  }
}
