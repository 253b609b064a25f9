/*
 * Hands Dagger the module's logging interceptor: get() delegates to the static
 * provideLoggingInterceptor, which calls the module method and rejects a null result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Each get() asks the module for a new logging interceptor; nothing is cached here.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Static so a component can call the module directly without a factory instance; a null return
   * from the module throws a NullPointerException instead of being injected.
   */
  public static Interceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
