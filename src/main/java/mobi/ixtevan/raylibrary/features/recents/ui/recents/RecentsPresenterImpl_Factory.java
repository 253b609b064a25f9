/*
 * Builds RecentsPresenterImpl instances from eight providers: one RecentsRepository, three
 * CompositeDisposables, and the block-users, moderation, followership and connect repositories.
 * get takes one value from each provider and passes them to newInstance, which calls the
 * presenter's eight-argument constructor in the same order. The factory stores the providers and
 * keeps no other state, so every get draws fresh values from all eight.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository;
import mobi.ixtevan.raylibrary.features.followership.model.FollowershipRepository;
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository;
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;

public final class RecentsPresenterImpl_Factory implements Factory<RecentsPresenterImpl> {
  private final Provider<RecentsRepository> repoProvider;

  /**
   * This provider and the two below it share the CompositeDisposable type. Only their position in
   * the parameter lists tells them apart, so swapping two of them still compiles but hands the
   * presenter the wrong disposable.
   */
  private final Provider<CompositeDisposable> recentsDisposableProvider;

  /**
   * Second CompositeDisposable provider; it fills the constructor's third argument.
   */
  private final Provider<CompositeDisposable> feedDisposableProvider;

  private final Provider<BlockUsersRepository> blockUserRepoProvider;

  private final Provider<ModerationRepository> moderationRepoProvider;

  private final Provider<FollowershipRepository> followershipRepoProvider;

  private final Provider<ConnectRepository> connectRepoProvider;

  /**
   * Third CompositeDisposable provider, last in every parameter list here; it fills the
   * constructor's eighth argument.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The parameter order here, in create and in newInstance must stay identical. The three
   * CompositeDisposable slots (second, third and eighth) cannot be checked by type.
   */
  public RecentsPresenterImpl_Factory(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> recentsDisposableProvider,
      Provider<CompositeDisposable> feedDisposableProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider,
      Provider<FollowershipRepository> followershipRepoProvider,
      Provider<ConnectRepository> connectRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.recentsDisposableProvider = recentsDisposableProvider;
    this.feedDisposableProvider = feedDisposableProvider;
    this.blockUserRepoProvider = blockUserRepoProvider;
    this.moderationRepoProvider = moderationRepoProvider;
    this.followershipRepoProvider = followershipRepoProvider;
    this.connectRepoProvider = connectRepoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RecentsPresenterImpl get() {
    // Provider values are taken left to right in constructor order. If the three disposable
    // providers return distinct objects, the presenter gets three separate CompositeDisposables;
    // if they share a scope, it may get the same one three times.
    return newInstance(repoProvider.get(), recentsDisposableProvider.get(), feedDisposableProvider.get(), blockUserRepoProvider.get(), moderationRepoProvider.get(), followershipRepoProvider.get(), connectRepoProvider.get(), disposableProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards all eight providers unchanged and in the
   * same order.
   */
  public static RecentsPresenterImpl_Factory create(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> recentsDisposableProvider,
      Provider<CompositeDisposable> feedDisposableProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider,
      Provider<FollowershipRepository> followershipRepoProvider,
      Provider<ConnectRepository> connectRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RecentsPresenterImpl_Factory(repoProvider, recentsDisposableProvider, feedDisposableProvider, blockUserRepoProvider, moderationRepoProvider, followershipRepoProvider, connectRepoProvider, disposableProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build a presenter directly. The
   * arguments go straight to RecentsPresenterImpl's constructor.
   */
  public static RecentsPresenterImpl newInstance(RecentsRepository repo,
      CompositeDisposable recentsDisposable, CompositeDisposable feedDisposable,
      BlockUsersRepository blockUserRepo, ModerationRepository moderationRepo,
      FollowershipRepository followershipRepo, ConnectRepository connectRepo,
      CompositeDisposable disposable) {
    return new RecentsPresenterImpl(repo, recentsDisposable, feedDisposable, blockUserRepo, moderationRepo, followershipRepo, connectRepo, disposable);
  }
}
