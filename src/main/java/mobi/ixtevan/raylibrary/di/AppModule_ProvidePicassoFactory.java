/*
 * Creates a Picasso instance through AppModule.providePicasso from a Context and an OkHttpClient.
 * get() pulls both from their providers each time and calls the module again, so this factory
 * holds no instance of its own.
 */
package mobi.ixtevan.raylibrary.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Picasso get() {
    // The context is fetched before the HTTP client; both must resolve before the module method
    // runs.
    return providePicasso(module, contextProvider.get(), httpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider, httpClientProvider);
  }

  public static Picasso providePicasso(AppModule instance, Context context,
      OkHttpClient httpClient) {
    // A null Picasso from the module causes an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, httpClient));
  }
}
