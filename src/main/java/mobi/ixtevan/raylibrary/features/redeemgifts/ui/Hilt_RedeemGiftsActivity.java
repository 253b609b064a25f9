/*
 * Base for RedeemGiftsActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a context-available listener, and that listener calls
 * inject. inject uses the injected flag so the component's injectRedeemGiftsActivity runs at most
 * once per activity instance.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class Hilt_RedeemGiftsActivity extends RayBaseActivity {
  /**
   * Set to true before the component is called, so a repeated or reentrant inject call skips
   * injection. If injection throws, the flag stays true and no retry happens.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as RedeemGiftsActivity, can extend it.
   */
  Hilt_RedeemGiftsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered during construction, so injection happens when a context first
    // becomes available rather than in the constructor, where no context exists yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against running injection twice, for example when both the listener and
    // RayBaseActivity call inject.
    if (!injected) {
      injected = true;
      ((RedeemGiftsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRedeemGiftsActivity(UnsafeCasts.<RedeemGiftsActivity>unsafeCast(this));
    }
  }
}
