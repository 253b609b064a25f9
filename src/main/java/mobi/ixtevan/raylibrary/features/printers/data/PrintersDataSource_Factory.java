/*
 * Builds PrintersDataSource objects by taking a PrintersService from the held provider and passing
 * it to the constructor. get() and the static newInstance share that construction path.
 */
package mobi.ixtevan.raylibrary.features.printers.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.printers.api.PrintersService;

public final class PrintersDataSource_Factory implements Factory<PrintersDataSource> {
  private final Provider<PrintersService> serviceProvider;

  public PrintersDataSource_Factory(Provider<PrintersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PrintersDataSource get() {
    // Returns a new data source on each call and asks the provider for a service each time.
    return newInstance(serviceProvider.get());
  }

  public static PrintersDataSource_Factory create(Provider<PrintersService> serviceProvider) {
    return new PrintersDataSource_Factory(serviceProvider);
  }

  public static PrintersDataSource newInstance(PrintersService service) {
    return new PrintersDataSource(service);
  }
}
