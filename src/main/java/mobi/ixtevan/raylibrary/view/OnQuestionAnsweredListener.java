/*
 * Callback that receives the list of replies chosen for a bot question.
 */
package mobi.ixtevan.raylibrary.view;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.object.bot.BotReplyObject;

public interface OnQuestionAnsweredListener {

    void onQuestionAnswered(ArrayList<BotReplyObject> answers);
}
