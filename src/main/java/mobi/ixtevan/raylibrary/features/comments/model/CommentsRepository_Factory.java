/*
 * Builds CommentsRepository objects for Dagger. create stores a CommentsService provider, and each
 * get resolves the service and passes it to newInstance, which calls the constructor.
 */
package mobi.ixtevan.raylibrary.features.comments.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.comments.api.CommentsService;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<CommentsService> serviceProvider;

  public CommentsRepository_Factory(Provider<CommentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentsRepository get() {
    // Nothing is cached here, so repeated calls give separate repositories.
    return newInstance(serviceProvider.get());
  }

  public static CommentsRepository_Factory create(Provider<CommentsService> serviceProvider) {
    return new CommentsRepository_Factory(serviceProvider);
  }

  public static CommentsRepository newInstance(CommentsService service) {
    return new CommentsRepository(service);
  }
}
