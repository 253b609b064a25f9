package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * RecentsSearchContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of RecentsSearchFragment.
 */
public abstract class Hilt_RecentsSearchFragment extends RecentsSearchContract.View {
  private boolean injected = false;

  Hilt_RecentsSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((RecentsSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecentsSearchFragment(UnsafeCasts.<RecentsSearchFragment>unsafeCast(this));
    }
  }
}
