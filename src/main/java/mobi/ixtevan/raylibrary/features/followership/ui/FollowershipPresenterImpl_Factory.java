/*
 * Creates FollowershipPresenterImpl objects from two providers: one for a FollowershipRepository
 * and one for a CompositeDisposable. get() asks each provider for a value at call time and
 * forwards both to newInstance, which calls the presenter constructor.
 */
package mobi.ixtevan.raylibrary.features.followership.ui;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.followership.model.FollowershipRepository;

public final class FollowershipPresenterImpl_Factory implements Factory<FollowershipPresenterImpl> {
  private final Provider<FollowershipRepository> repoProvider;

  private final Provider<CompositeDisposable> followershipDisposableProvider;

  public FollowershipPresenterImpl_Factory(Provider<FollowershipRepository> repoProvider,
      Provider<CompositeDisposable> followershipDisposableProvider) {
    this.repoProvider = repoProvider;
    this.followershipDisposableProvider = followershipDisposableProvider;
  }

  @Override
  public FollowershipPresenterImpl get() {
    // Argument order matches the constructor, with the repository first and the disposable
    // container second.
    return newInstance(repoProvider.get(), followershipDisposableProvider.get());
  }

  public static FollowershipPresenterImpl_Factory create(
      Provider<FollowershipRepository> repoProvider,
      Provider<CompositeDisposable> followershipDisposableProvider) {
    return new FollowershipPresenterImpl_Factory(repoProvider, followershipDisposableProvider);
  }

  public static FollowershipPresenterImpl newInstance(FollowershipRepository repo,
      CompositeDisposable followershipDisposable) {
    return new FollowershipPresenterImpl(repo, followershipDisposable);
  }
}
