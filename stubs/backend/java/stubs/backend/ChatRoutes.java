/*
 * Stand-in for the servers the app talks to: the chat bot's side of the main API. The bot itself
 * talks over XMPP (bot@belreren.com on the chat server); what the user answers to its questions
 * comes here, to the question's reply_url or, without one, to Bot/Reply.
 *
 *   POST MAIN/api/v1/Bot/Reply   JSON {domain_id, message_id, answers:[reply ids] | rating, ...reply_params}
 *
 * Each reply is kept in "bot_replies" with the user who sent it.
 *
 * Photos sent in a conversation (and other pictures the app's media picker uploads), voice notes,
 * videos and documents go up first; the message then carries the address the upload answered,
 * where the other side fetches it:
 *
 *   POST MAIN/api/v1/media/image-upload   multipart, file part "image" -> {path, thumblink}
 *   POST MAIN/api/v1/media/upload-file    multipart, file part "file", field domain_id
 *                                         -> {filename, info{mime, size, width, height}, path, status, thumblink}
 *   GET  MAIN/api/v1/media/{id}/{name}    the stored file (no session: any chat member reads it)
 *
 * Each file is kept in "chat_media" (name, type, size, base64 data) with the user who sent it, as are
 * the photos and videos of feed posts, company logos, proofs of payment and lease documents
 * (FeedRoutes, HomeRoutes, PaymentRoutes), which are served at the same address, and the voice notes
 * of feed comments and discussions (FeedRoutes, served at GetFeedAudioFile).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;

public final class ChatRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
        router.post(Router.API + "v1/Bot/Reply", this::botReply);
        router.post(Router.API + "v1/media/image-upload", this::imageUpload);
        router.post(Router.API + "v1/media/upload-file", this::fileUpload);
        router.openGet(Router.API + "v1/media/{id}/{name}", this::media);
    }

    private void imageUpload(Call call) throws IOException {
        JsonObject stored = store(call, "image", "image.jpg", "image/jpeg");
        if (stored == null) {
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("path", stored.get("url").getAsString());
        response.addProperty("thumblink", stored.get("url").getAsString());
        response.addProperty("filename", stored.get("name").getAsString());
        call.ok(response);
    }

    private void fileUpload(Call call) throws IOException {
        JsonObject stored = store(call, "file", "file", "application/octet-stream");
        if (stored == null) {
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("mime", stored.get("content_type").getAsString());
        info.addProperty("size", stored.get("size").getAsInt());
        info.addProperty("width", 0);
        info.addProperty("height", 0);
        JsonObject response = new JsonObject();
        response.addProperty("filename", stored.get("name").getAsString());
        response.add("info", info);
        response.addProperty("path", stored.get("url").getAsString());
        response.addProperty("status", "uploaded");
        response.addProperty("thumblink", stored.get("url").getAsString());
        call.ok(response);
    }

    /**
     * Keeps the upload in the form's part field (with the domain_id field, when sent) and answers
     * its stored row with the address it is served at ("url"); null after an error answer.
     */
    private JsonObject store(Call call, String field, String defaultName, String defaultType) throws IOException {
        Call.Upload part = null;
        for (Call.Upload upload : call.uploads()) {
            if (upload.field.equals(field)) {
                part = upload;
            }
        }
        if (part == null || part.bytes.length == 0) {
            call.error(400, "Upload", "Choose a file first.", "BadRequestException");
            return null;
        }
        return keep(call, part, defaultName, defaultType);
    }

    /**
     * Keeps one uploaded file in "chat_media" and answers its stored row with the full address it is
     * served at ("url"); the other parts' uploads that the app shows or opens again are kept here too.
     */
    static JsonObject keep(Call call, Call.Upload part, String defaultName, String defaultType) throws IOException {
        String name = part.filename == null || part.filename.isEmpty() ? defaultName : part.filename;
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("content_type", part.contentType == null ? defaultType : part.contentType);
        file.addProperty("size", part.bytes.length);
        file.addProperty("data", Base64.getEncoder().encodeToString(part.bytes));
        file.addProperty("domain_id", call.param("domain_id"));
        file.addProperty("user_id", call.session().userId);
        file.addProperty("created_at", System.currentTimeMillis());
        JsonObject stored = call.store().insert("chat_media", file);
        stored.addProperty("url", "http://" + call.header("Host") + Router.API + "v1/media/" + Store.idOf(stored) + "/"
                + java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
        return stored;
    }

    private void media(Call call) throws IOException {
        serve(call, call.pathParam("id").matches("\\d{1,18}")
                ? call.store().find("chat_media", Long.parseLong(call.pathParam("id"))) : null);
    }

    /** Answers a kept file's bytes with its content type; 404 when there is none. */
    static void serve(Call call, JsonObject file) throws IOException {
        if (file == null) {
            call.error(404, "Media", "No such file.", "NotFoundException");
            return;
        }
        call.sendBytes(200, file.get("content_type").getAsString(), Base64.getDecoder().decode(file.get("data").getAsString()));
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
