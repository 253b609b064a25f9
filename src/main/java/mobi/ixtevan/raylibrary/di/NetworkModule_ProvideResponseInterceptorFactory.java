/*
 * Supplies a second OkHttp Interceptor by calling provideResponseInterceptor on the stored
 * NetworkModule. The null check and the delegation are shared by get() and the static method.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideResponseInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideResponseInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideResponseInterceptor(module);
  }

  public static NetworkModule_ProvideResponseInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideResponseInterceptorFactory(module);
  }

  public static Interceptor provideResponseInterceptor(NetworkModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseInterceptor());
  }
}
