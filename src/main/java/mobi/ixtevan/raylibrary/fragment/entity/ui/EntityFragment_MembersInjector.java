/*
 * Fills an EntityFragment's dependencies: injectMembers takes a presenter from the provider and
 * assigns it to the fragment's presenter field. The static create and injectPresenter methods let
 * callers build the injector or set the field directly.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityFragment_MembersInjector implements MembersInjector<EntityFragment> {
  private final Provider<EntityContract.Presenter> presenterProvider;

  public EntityFragment_MembersInjector(Provider<EntityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntityFragment> create(
      Provider<EntityContract.Presenter> presenterProvider) {
    return new EntityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EntityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The assignment reaches the fragment's field from outside the class, so presenter must stay
  // non-private and in this package.
  public static void injectPresenter(EntityFragment instance, EntityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
