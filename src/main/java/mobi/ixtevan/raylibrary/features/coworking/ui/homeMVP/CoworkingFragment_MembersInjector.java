/*
 * Fills CoworkingFragment's presenter field. injectMembers fetches a CoworkingContract.Presenter
 * from the held provider on each call and hands it to the static injectPresenter, which performs
 * the assignment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoworkingFragment_MembersInjector implements MembersInjector<CoworkingFragment> {
  private final Provider<CoworkingContract.Presenter> presenterProvider;

  public CoworkingFragment_MembersInjector(Provider<CoworkingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoworkingFragment> create(
      Provider<CoworkingContract.Presenter> presenterProvider) {
    return new CoworkingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoworkingFragment instance) {
    // Each injection asks the provider again, so repeated calls may assign different presenters
    // unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoworkingFragment instance,
      CoworkingContract.Presenter presenter) {
    // A direct field write, so presenter must not be private and must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
