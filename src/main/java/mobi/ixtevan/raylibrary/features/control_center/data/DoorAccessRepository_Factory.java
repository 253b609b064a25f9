/*
 * Builds DoorAccessRepository instances for Dagger from two providers, one for a Context and one
 * for a DoorAccessDataSource. create only wraps both providers. Each call to get asks both
 * providers for a value, Context first, and passes them to newInstance, which calls the
 * constructor directly.
 */
package mobi.ixtevan.raylibrary.features.control_center.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorAccessRepository_Factory implements Factory<DoorAccessRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DoorAccessDataSource> dataSourceProvider;

  public DoorAccessRepository_Factory(Provider<Context> contextProvider,
      Provider<DoorAccessDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DoorAccessRepository get() {
    // The data source may itself come from DoorAccessDataSource_Factory, depending on how the
    // component wires this provider.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static DoorAccessRepository_Factory create(Provider<Context> contextProvider,
      Provider<DoorAccessDataSource> dataSourceProvider) {
    return new DoorAccessRepository_Factory(contextProvider, dataSourceProvider);
  }

  public static DoorAccessRepository newInstance(Context context,
      DoorAccessDataSource dataSource) {
    return new DoorAccessRepository(context, dataSource);
  }
}
