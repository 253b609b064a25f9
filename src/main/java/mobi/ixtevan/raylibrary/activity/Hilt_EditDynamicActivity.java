package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects EditDynamicActivity once its context becomes available, before onCreate runs;
 * DynamicActivity has already set up the component this reaches.
 */
public abstract class Hilt_EditDynamicActivity extends DynamicActivity {
  private boolean injected = false;

  Hilt_EditDynamicActivity() {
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
      ((EditDynamicActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditDynamicActivity(UnsafeCasts.<EditDynamicActivity>unsafeCast(this));
    }
  }
}
