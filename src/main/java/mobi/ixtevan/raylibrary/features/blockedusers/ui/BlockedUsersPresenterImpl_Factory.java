/*
 * Builds BlockedUsersPresenterImpl objects for Dagger from two providers, one for a
 * BlockUsersRepository and one for an RxJava CompositeDisposable. Each get resolves both and
 * passes them to the constructor through newInstance.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;

public final class BlockedUsersPresenterImpl_Factory implements Factory<BlockedUsersPresenterImpl> {
  private final Provider<BlockUsersRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BlockedUsersPresenterImpl_Factory(Provider<BlockUsersRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BlockedUsersPresenterImpl get() {
    // The repository is resolved before the disposable. Each presenter gets whatever disposable
    // that provider returns, which may be new or shared depending on its binding.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static BlockedUsersPresenterImpl_Factory create(
      Provider<BlockUsersRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BlockedUsersPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static BlockedUsersPresenterImpl newInstance(BlockUsersRepository repo,
      CompositeDisposable disposable) {
    return new BlockedUsersPresenterImpl(repo, disposable);
  }
}
