/*
 * Dagger members injector that fills App's picasso field from a provider. injectMembers takes one
 * Picasso from the provider on each call and hands it to the static injectPicasso, which simply
 * assigns the field. create and the constructor only store the provider.
 */
package mobi.ixtevan.raylibrary;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Picasso> picassoProvider;

  public App_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<App> create(Provider<Picasso> picassoProvider) {
    return new App_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is queried on every injection, not once at construction.
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.App.picasso")
  public static void injectPicasso(App instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
