/*
 * Injects ChatActivity's Dagger Hilt dependencies once a Context becomes available, through a
 * listener registered in the constructor. inject() gets the component from the activity as a
 * GeneratedComponentManagerHolder and calls injectChatActivity on it.
 */
package mobi.ixtevan.raylibrary.section.chats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

abstract class Hilt_ChatActivity extends RayBaseActivity {
  private boolean injected = false;
  Hilt_ChatActivity() {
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
    // The injected flag makes every call after the first do nothing, whether it comes from the
    // listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatActivity((ChatActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
