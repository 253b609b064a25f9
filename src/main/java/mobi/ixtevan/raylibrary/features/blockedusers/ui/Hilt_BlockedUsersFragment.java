package mobi.ixtevan.raylibrary.features.blockedusers.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BlockedUsersContract.View already holds the fragment component and calls inject() from onAttach;
 * this class only routes that call to the injector of BlockedUsersFragment.
 */
public abstract class Hilt_BlockedUsersFragment extends BlockedUsersContract.View {
  private boolean injected = false;

  Hilt_BlockedUsersFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((BlockedUsersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlockedUsersFragment(UnsafeCasts.<BlockedUsersFragment>unsafeCast(this));
    }
  }
}
