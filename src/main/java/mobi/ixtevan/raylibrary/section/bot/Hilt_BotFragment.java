package mobi.ixtevan.raylibrary.section.bot;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.section.chats.ChatFragment;

/**
 * ChatFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of BotFragment.
 */
public abstract class Hilt_BotFragment extends ChatFragment {
  private boolean injected = false;

  Hilt_BotFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((BotFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBotFragment(UnsafeCasts.<BotFragment>unsafeCast(this));
    }
  }
}
