/*
 * Builds EntityPresenterImpl objects for Dagger. get pulls an EntitiesService and a
 * CompositeDisposable from its providers on every call and passes them to the constructor, so each
 * call returns a new presenter. The static create and newInstance methods offer the same steps
 * without an existing factory.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityPresenterImpl_Factory implements Factory<EntityPresenterImpl> {
  private final Provider<EntitiesService> entitiesServiceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public EntityPresenterImpl_Factory(Provider<EntitiesService> entitiesServiceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.entitiesServiceProvider = entitiesServiceProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EntityPresenterImpl get() {
    // Providers are read on each call, so whether instances are shared depends on how their
    // bindings are scoped.
    return newInstance(entitiesServiceProvider.get(), disposableProvider.get());
  }

  public static EntityPresenterImpl_Factory create(
      Provider<EntitiesService> entitiesServiceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EntityPresenterImpl_Factory(entitiesServiceProvider, disposableProvider);
  }

  // Builds a presenter directly from ready instances, without going through providers.
  public static EntityPresenterImpl newInstance(EntitiesService entitiesService,
      CompositeDisposable disposable) {
    return new EntityPresenterImpl(entitiesService, disposable);
  }
}
