/*
 * Builds AddEditCommentPresenterImpl from a CommentsRepository and a CompositeDisposable, each
 * held as its own provider. Each get call reads both providers and passes the values to
 * newInstance, which calls the presenter constructor. The static create and newInstance methods
 * let callers make the factory, or the presenter itself, without an instance.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;

public final class AddEditCommentPresenterImpl_Factory implements Factory<AddEditCommentPresenterImpl> {
  private final Provider<CommentsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddEditCommentPresenterImpl_Factory(Provider<CommentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddEditCommentPresenterImpl get() {
    // The argument order matches the presenter constructor: repository first, then disposable.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static AddEditCommentPresenterImpl_Factory create(
      Provider<CommentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddEditCommentPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static AddEditCommentPresenterImpl newInstance(CommentsRepository repo,
      CompositeDisposable disposable) {
    return new AddEditCommentPresenterImpl(repo, disposable);
  }
}
