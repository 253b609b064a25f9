package mobi.ixtevan.raylibrary.section.chats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatActivity_GeneratedInjector {
  /**
   * The Activity component implements this; the cast in Hilt_ChatActivity relies on it.
   */
  void injectChatActivity(ChatActivity chatActivity);
}
