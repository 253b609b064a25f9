/*
 * Builds DiscussionsPresenterImpl instances for Dagger. It holds four providers: the discussions
 * repository, a CompositeDisposable, the blocked-users repository and the moderation repository.
 * Construction and create only keep the providers. get resolves each one when called and forwards
 * the values to newInstance. newInstance calls the presenter constructor and can also be used
 * directly when the dependencies are already available.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository;
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository;

public final class DiscussionsPresenterImpl_Factory implements Factory<DiscussionsPresenterImpl> {
  private final Provider<DiscussionsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<BlockUsersRepository> blockUserRepoProvider;

  private final Provider<ModerationRepository> moderationRepoProvider;

  public DiscussionsPresenterImpl_Factory(Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
    this.blockUserRepoProvider = blockUserRepoProvider;
    this.moderationRepoProvider = moderationRepoProvider;
  }

  @Override
  public DiscussionsPresenterImpl get() {
    // Each get call resolves all four providers again and constructs a new presenter. The argument
    // order must match the constructor in newInstance.
    return newInstance(repoProvider.get(), disposableProvider.get(), blockUserRepoProvider.get(), moderationRepoProvider.get());
  }

  public static DiscussionsPresenterImpl_Factory create(
      Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider) {
    return new DiscussionsPresenterImpl_Factory(repoProvider, disposableProvider, blockUserRepoProvider, moderationRepoProvider);
  }

  /**
   * The parameter order mirrors the DiscussionsPresenterImpl constructor.
   */
  public static DiscussionsPresenterImpl newInstance(DiscussionsRepository repo,
      CompositeDisposable disposable, BlockUsersRepository blockUserRepo,
      ModerationRepository moderationRepo) {
    return new DiscussionsPresenterImpl(repo, disposable, blockUserRepo, moderationRepo);
  }
}
