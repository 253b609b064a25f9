/*
 * Creates CommentsPresenterImpl from seven dependencies: an Android Context, the comments,
 * recents, discussions, blocked-users and moderation repositories, and a CompositeDisposable. Each
 * dependency is held as a Provider. get resolves all seven on every call and forwards them to
 * newInstance, which invokes the presenter constructor. The factory caches nothing itself, so
 * whether two presenters share a repository or a disposable depends only on how each provider is
 * bound.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository;
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository;
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;

public final class CommentsPresenterImpl_Factory implements Factory<CommentsPresenterImpl> {
  /**
   * The providers are stored in the constructor parameter order, and create, get and newInstance
   * all keep that same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommentsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<RecentsRepository> recentsRepoProvider;

  private final Provider<DiscussionsRepository> discussionsRepoProvider;

  private final Provider<BlockUsersRepository> blockUserRepoProvider;

  private final Provider<ModerationRepository> moderationRepoProvider;

  public CommentsPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<CommentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<RecentsRepository> recentsRepoProvider,
      Provider<DiscussionsRepository> discussionsRepoProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
    this.recentsRepoProvider = recentsRepoProvider;
    this.discussionsRepoProvider = discussionsRepoProvider;
    this.blockUserRepoProvider = blockUserRepoProvider;
    this.moderationRepoProvider = moderationRepoProvider;
  }

  @Override
  public CommentsPresenterImpl get() {
    // Providers are read left to right in the order the constructor expects; for example, the
    // third value is the disposable and the seventh is the moderation repository. Every parameter
    // has a distinct type, so a wrong order here fails to compile instead of silently mixing up
    // values.
    return newInstance(contextProvider.get(), repoProvider.get(), disposableProvider.get(), recentsRepoProvider.get(), discussionsRepoProvider.get(), blockUserRepoProvider.get(), moderationRepoProvider.get());
  }

  /**
   * Only wraps the seven providers; none of them is read until get is called.
   */
  public static CommentsPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<RecentsRepository> recentsRepoProvider,
      Provider<DiscussionsRepository> discussionsRepoProvider,
      Provider<BlockUsersRepository> blockUserRepoProvider,
      Provider<ModerationRepository> moderationRepoProvider) {
    return new CommentsPresenterImpl_Factory(contextProvider, repoProvider, disposableProvider, recentsRepoProvider, discussionsRepoProvider, blockUserRepoProvider, moderationRepoProvider);
  }

  /**
   * Constructs the presenter directly from dependencies the caller already holds, skipping every
   * provider.
   */
  public static CommentsPresenterImpl newInstance(Context context, CommentsRepository repo,
      CompositeDisposable disposable, RecentsRepository recentsRepo,
      DiscussionsRepository discussionsRepo, BlockUsersRepository blockUserRepo,
      ModerationRepository moderationRepo) {
    return new CommentsPresenterImpl(context, repo, disposable, recentsRepo, discussionsRepo, blockUserRepo, moderationRepo);
  }
}
