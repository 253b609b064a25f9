/*
 * Decides from a bot message's style type whether it carries a model, checking the field that
 * BotMessageParser fills for that style.
 */
package mobi.ixtevan.raylibrary.object.bot;

import android.content.Context;

public class BotModelsHandler {

    private BotModelsHandler() {
    }

    /**
     * Style 29 needs subscription details, and 30 and 31 need a model id other than -1. Styles 33
     * and 35 to 38 need non-empty model JSON. A null message or any other style gives false.
     */
    public static boolean isModelMessage(BotMessage message) {
        boolean hasModel = false;
        if (message != null) {
            switch (message.getIconIndex()) {
                case 29:
                    hasModel = message.getSubscriptionDetails() != null;
                    break;
                case 30:
                case 31:
                    hasModel = message.getModelId() != -1;
                    break;
                case 33:
                case 35:
                case 36:
                case 37:
                case 38:
                    hasModel = message.getModelJSON() != null && !message.getModelJSON().isEmpty();
                default:
                    break;
            }
        }
        return hasModel;
    }

    public static void openModelFromMessage(Context context, BotMessage botMessage) {
    }
}
