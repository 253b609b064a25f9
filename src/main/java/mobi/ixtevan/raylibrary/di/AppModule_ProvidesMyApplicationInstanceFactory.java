/*
 * Produces the App object by passing the injected Application to
 * AppModule.providesMyApplicationInstance. Each get() fetches the Application and calls the module
 * again, with no caching.
 */
package mobi.ixtevan.raylibrary.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.App;

public final class AppModule_ProvidesMyApplicationInstanceFactory implements Factory<App> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesMyApplicationInstanceFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public App get() {
    // Fails if the Application provider cannot supply a value, before the module method is
    // reached.
    return providesMyApplicationInstance(module, applicationProvider.get());
  }

  public static AppModule_ProvidesMyApplicationInstanceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesMyApplicationInstanceFactory(module, applicationProvider);
  }

  public static App providesMyApplicationInstance(AppModule instance, Application application) {
    // Rejects a null App returned by the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.providesMyApplicationInstance(application));
  }
}
