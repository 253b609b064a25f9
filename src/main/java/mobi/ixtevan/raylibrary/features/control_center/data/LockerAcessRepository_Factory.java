/*
 * Builds LockerAcessRepository instances for Dagger from two providers, one for a Context and one
 * for a LockerAccessDataSource. create only wraps both providers. Each call to get asks both
 * providers for a value, Context first, and passes them to newInstance, which calls the
 * constructor directly.
 */
package mobi.ixtevan.raylibrary.features.control_center.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockerAcessRepository_Factory implements Factory<LockerAcessRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LockerAccessDataSource> dataSourceProvider;

  public LockerAcessRepository_Factory(Provider<Context> contextProvider,
      Provider<LockerAccessDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LockerAcessRepository get() {
    // The data source may itself come from LockerAccessDataSource_Factory, depending on how the
    // component wires this provider.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static LockerAcessRepository_Factory create(Provider<Context> contextProvider,
      Provider<LockerAccessDataSource> dataSourceProvider) {
    return new LockerAcessRepository_Factory(contextProvider, dataSourceProvider);
  }

  public static LockerAcessRepository newInstance(Context context,
      LockerAccessDataSource dataSource) {
    return new LockerAcessRepository(context, dataSource);
  }
}
