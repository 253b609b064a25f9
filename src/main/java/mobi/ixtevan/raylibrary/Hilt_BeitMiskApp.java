/*
 * Holds the app's single Hilt component manager and injects the application at most once. The
 * supplier below builds the component when the manager first asks for it, and generatedComponent
 * returns that same component afterwards.
 */
package mobi.ixtevan.raylibrary;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component for BeitMiskApp and injects the application before App.onCreate
 * runs, so App's injected fields are set when onConfigure reads them. Activities reach the
 * component through getApplication().
 */
public abstract class Hilt_BeitMiskApp extends App implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so repeated calls to hiltInternalInject, e.g. from a subclass, inject
   * only once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The singleton component receives the application itself as its application context.
      return DaggerBeitMiskApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BeitMiskApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // A second call finds the flag set and does nothing.
    if (!injected) {
      injected = true;
      ((BeitMiskApp_GeneratedInjector) generatedComponent()).injectBeitMiskApp(UnsafeCasts.<BeitMiskApp>unsafeCast(this));
    }
  }
}
