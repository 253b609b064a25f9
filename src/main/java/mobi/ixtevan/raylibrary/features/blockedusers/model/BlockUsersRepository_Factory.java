/*
 * Builds BlockUsersRepository objects for Dagger. create stores a BlockUsersService provider, and
 * each get resolves the service and hands it to newInstance, which calls the constructor.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService;

public final class BlockUsersRepository_Factory implements Factory<BlockUsersRepository> {
  private final Provider<BlockUsersService> serviceProvider;

  public BlockUsersRepository_Factory(Provider<BlockUsersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlockUsersRepository get() {
    // The service is resolved on each call, so the repository's lifetime depends on how this
    // factory is scoped where it is used.
    return newInstance(serviceProvider.get());
  }

  public static BlockUsersRepository_Factory create(Provider<BlockUsersService> serviceProvider) {
    return new BlockUsersRepository_Factory(serviceProvider);
  }

  public static BlockUsersRepository newInstance(BlockUsersService service) {
    return new BlockUsersRepository(service);
  }
}
