package mobi.ixtevan.raylibrary.features.comments.ui.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of CommentsFragment.
 */
public abstract class Hilt_CommentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((CommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommentsFragment(UnsafeCasts.<CommentsFragment>unsafeCast(this));
    }
  }
}
