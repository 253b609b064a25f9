package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of AddEditCommentFragment.
 */
public abstract class Hilt_AddEditCommentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddEditCommentFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((AddEditCommentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddEditCommentFragment(UnsafeCasts.<AddEditCommentFragment>unsafeCast(this));
    }
  }
}
