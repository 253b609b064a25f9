package mobi.ixtevan.raylibrary.section.chats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_ChatFragment relies on it.
   */
  void injectChatFragment(ChatFragment chatFragment);
}
