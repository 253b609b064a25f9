/*
 * Builds PowerStateReaderRepository objects in two steps. First a Context and a
 * PowerStateReaderDataSource go through the constructor, then a CoworkingService is set on a field
 * through PowerStateReaderRepository_MembersInjector. The three providers are stored at
 * construction, and each get() call queries every one of them once.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

public final class PowerStateReaderRepository_Factory implements Factory<PowerStateReaderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PowerStateReaderDataSource> powerStateReaderDataSourceProvider;

  private final Provider<CoworkingService> serviceProvider;

  public PowerStateReaderRepository_Factory(Provider<Context> contextProvider,
      Provider<PowerStateReaderDataSource> powerStateReaderDataSourceProvider,
      Provider<CoworkingService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.powerStateReaderDataSourceProvider = powerStateReaderDataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PowerStateReaderRepository get() {
    // newInstance covers only the constructor arguments, so the service field is still unset on
    // the instance at this point.
    PowerStateReaderRepository instance = newInstance(contextProvider.get(), powerStateReaderDataSourceProvider.get());
    // Field injection runs after construction, so code inside the repository constructor cannot
    // see the service yet.
    PowerStateReaderRepository_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static PowerStateReaderRepository_Factory create(Provider<Context> contextProvider,
      Provider<PowerStateReaderDataSource> powerStateReaderDataSourceProvider,
      Provider<CoworkingService> serviceProvider) {
    return new PowerStateReaderRepository_Factory(contextProvider, powerStateReaderDataSourceProvider, serviceProvider);
  }

  public static PowerStateReaderRepository newInstance(Context context,
      PowerStateReaderDataSource powerStateReaderDataSource) {
    return new PowerStateReaderRepository(context, powerStateReaderDataSource);
  }
}
