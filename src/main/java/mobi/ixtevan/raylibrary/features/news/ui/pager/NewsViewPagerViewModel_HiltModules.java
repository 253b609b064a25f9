/*
 * Registers NewsViewPagerViewModel with Dagger under its fully qualified class name in two
 * modules. BindsModule puts the injected instance into a map of ViewModel values under that string
 * key. KeyModule adds the same string to a set of keys. The two literals are identical, so the key
 * in the set names the map entry.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewPagerViewModel_HiltModules {
  private NewsViewPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body; Dagger supplies the argument as the map value and upcasts it to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel")
    public abstract ViewModel binds(NewsViewPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static Provides method needs no module instance, which is why the constructor above can
     * stay private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel";
    }
  }
}
