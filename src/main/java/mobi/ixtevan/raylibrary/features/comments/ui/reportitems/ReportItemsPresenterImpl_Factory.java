/*
 * Produces ReportItemsPresenterImpl objects whose only dependency is a CommentsRepository. get
 * reads the repository provider each time and passes the value to newInstance, which calls the
 * constructor.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;

public final class ReportItemsPresenterImpl_Factory implements Factory<ReportItemsPresenterImpl> {
  private final Provider<CommentsRepository> repoProvider;

  public ReportItemsPresenterImpl_Factory(Provider<CommentsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportItemsPresenterImpl get() {
    // The provider is consulted only here, so building the factory never creates a repository.
    return newInstance(repoProvider.get());
  }

  public static ReportItemsPresenterImpl_Factory create(Provider<CommentsRepository> repoProvider) {
    return new ReportItemsPresenterImpl_Factory(repoProvider);
  }

  public static ReportItemsPresenterImpl newInstance(CommentsRepository repo) {
    return new ReportItemsPresenterImpl(repo);
  }
}
