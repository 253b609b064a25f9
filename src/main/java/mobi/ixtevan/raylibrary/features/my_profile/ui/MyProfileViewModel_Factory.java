/*
 * Dagger factory for MyProfileViewModel. get() takes a MyProfileRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor. create() wraps a Provider in
 * a factory for use when the component is wired.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.my_profile.data.MyProfileRepository;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<MyProfileRepository> repositoryProvider;

  public MyProfileViewModel_Factory(Provider<MyProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call builds a new view model. The repository instance depends on what the Provider
    // hands back.
    return newInstance(repositoryProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<MyProfileRepository> repositoryProvider) {
    return new MyProfileViewModel_Factory(repositoryProvider);
  }

  public static MyProfileViewModel newInstance(MyProfileRepository repository) {
    return new MyProfileViewModel(repository);
  }
}
