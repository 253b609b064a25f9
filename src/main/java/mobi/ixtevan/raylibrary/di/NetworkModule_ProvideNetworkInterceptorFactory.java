/*
 * Supplies an OkHttp Interceptor to Dagger by calling provideNetworkInterceptor on the
 * NetworkModule it was built with. Both get() and the static provideNetworkInterceptor go through
 * the same null-checked path.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideNetworkInterceptor(module);
  }

  public static NetworkModule_ProvideNetworkInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * broken binding fails here, where the interceptor is provided.
   */
  public static Interceptor provideNetworkInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor());
  }
}
