/*
 * Builds AddDiscussionPresenterImpl instances for Dagger from three providers: a Context, the
 * discussions repository and a CompositeDisposable. The constructor and create only store the
 * providers. Nothing is resolved until get, which pulls one value from each provider and passes
 * them to newInstance, which runs the presenter constructor.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository;

public final class AddDiscussionPresenterImpl_Factory implements Factory<AddDiscussionPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DiscussionsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddDiscussionPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddDiscussionPresenterImpl get() {
    // The providers are asked in the constructor's argument order on every get, so each call
    // builds a separate presenter instance.
    return newInstance(contextProvider.get(), repoProvider.get(), disposableProvider.get());
  }

  public static AddDiscussionPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DiscussionsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddDiscussionPresenterImpl_Factory(contextProvider, repoProvider, disposableProvider);
  }

  public static AddDiscussionPresenterImpl newInstance(Context context,
      DiscussionsRepository repo, CompositeDisposable disposable) {
    return new AddDiscussionPresenterImpl(context, repo, disposable);
  }
}
