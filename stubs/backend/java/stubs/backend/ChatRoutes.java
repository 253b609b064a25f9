/*
 * Stand-in for the servers the app talks to: the chat bot's side of the main API. The bot itself
 * talks over XMPP (bot@belreren.com on the chat server); what the user answers to its questions
 * comes here, to the question's reply_url or, without one, to Bot/Reply.
 *
 *   POST MAIN/api/v1/Bot/Reply   JSON {domain_id, message_id, answers:[reply ids] | rating, ...reply_params}
 *
 * Each reply is kept in "bot_replies" with the user who sent it.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

public final class ChatRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.post(Router.API + "v1/Bot/Reply", this::botReply);
    }

    private void botReply(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        JsonElement answers = call.json() != null && call.json().isJsonObject()
                ? call.json().getAsJsonObject().get("answers") : null;
        if ((answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0)
                && call.param("rating") == null) {
            call.error(400, "No answer", "Choose an answer first.", "BadRequestException");
            return;
        }
        JsonObject reply = new JsonObject();
        // The question's reply_params come along as top-level fields: they are kept as sent.
        if (call.json() != null && call.json().isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : call.json().getAsJsonObject().entrySet()) {
                reply.add(field.getKey(), field.getValue());
            }
        }
        reply.addProperty("domain_id", domainId);
        reply.addProperty("user_id", call.session().userId);
        reply.addProperty("created_at", System.currentTimeMillis());
        call.ok(call.store().insert("bot_replies", reply));
    }
}
