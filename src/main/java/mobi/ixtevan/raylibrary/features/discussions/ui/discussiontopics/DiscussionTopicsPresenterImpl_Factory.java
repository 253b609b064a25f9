/*
 * Builds DiscussionTopicsPresenterImpl instances for Dagger from a discussions repository provider
 * and a CompositeDisposable provider. The constructor and create just store the providers. get
 * resolves both at call time and passes them to newInstance, which invokes the presenter
 * constructor.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository;

public final class DiscussionTopicsPresenterImpl_Factory implements Factory<DiscussionTopicsPresenterImpl> {
  private final Provider<DiscussionsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DiscussionTopicsPresenterImpl_Factory(Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DiscussionTopicsPresenterImpl get() {
    // Both providers are queried on every get, so repeated calls produce distinct presenter
    // objects.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static DiscussionTopicsPresenterImpl_Factory create(
      Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DiscussionTopicsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static DiscussionTopicsPresenterImpl newInstance(DiscussionsRepository repo,
      CompositeDisposable disposable) {
    return new DiscussionTopicsPresenterImpl(repo, disposable);
  }
}
