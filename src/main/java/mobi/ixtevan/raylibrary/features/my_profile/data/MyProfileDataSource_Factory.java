/*
 * Dagger factory for MyProfileDataSource. get() pulls a MyProfileService from the held Provider
 * and hands it to newInstance, which calls the constructor. create() only wraps a Provider in a
 * new factory.
 */
package mobi.ixtevan.raylibrary.features.my_profile.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService;

public final class MyProfileDataSource_Factory implements Factory<MyProfileDataSource> {
  private final Provider<MyProfileService> serviceProvider;

  public MyProfileDataSource_Factory(Provider<MyProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyProfileDataSource get() {
    // A new data source is constructed on every call, with whatever service the Provider returns
    // at that moment.
    return newInstance(serviceProvider.get());
  }

  public static MyProfileDataSource_Factory create(Provider<MyProfileService> serviceProvider) {
    return new MyProfileDataSource_Factory(serviceProvider);
  }

  public static MyProfileDataSource newInstance(MyProfileService service) {
    return new MyProfileDataSource(service);
  }
}
