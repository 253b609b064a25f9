/*
 * Supplies a CompositeDisposable from AppModule. Both get() and the static
 * provideCompositeDisposable call the module's method directly, with no caching.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AppModule_ProvideCompositeDisposableFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    // A null return from the module fails checkNotNullFromProvides and throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
