package mobi.ixtevan.raylibrary.section.chats;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.section.bot.BotFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

/**
 * The screen of one conversation: it shows a ChatFragment built from the intent's extras
 * ("participant", "domain_id", "nickname", "avatarurl", "isgroup"...), or the bot's conversation
 * (BotFragment) when the participant is the bot or none is given.
 */
@AndroidEntryPoint
public class ChatActivity extends Hilt_ChatActivity {

    private static final String FRAGMENT_TAG = "chat";

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The conversation fragment shows its own header.
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String participant = extras.getString(EXTRA_PARTICIPANT);
        Fragment fragment;
        if (participant == null || participant.isEmpty() || ChatFragment.BOT_JID.equals(participant)) {
            fragment = new BotFragment();
            fragment.setArguments(extras);
        } else {
            fragment = ChatFragment.newInstance(extras);
        }
        // The layout's frame has no id of its own: the fragment goes into the content frame that
        // holds it, whose id stays the same when the screen is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit();
    }
}
