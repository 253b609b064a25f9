/*
 * Stand-in for the servers the app talks to: the feed, its comments and votes, and news.
 *
 *   GET  MAIN/api/v1/Feed/GetThreadedPosts?page=&ending=&posted_by=&sort_by_upvotes=&sort_by_most_commented=&date_range=&value_search=&id=
 *        (date_range: the posts of that many days back from now)
 *   GET  MAIN/api/v1/Feed/GetFolloweesFeed   (same parameters; posts of the users the caller follows)
 *   POST MAIN/api/v1/Feed/AddPost    multipart body, is_blurred, domain_id, media[i]   -> response.feed_item
 *   POST MAIN/api/v1/Feed/EditPost   multipart feed_item_id, body, is_blurred, media_to_delete[i], media[i]
 *        (each media[i] file is kept as ChatRoutes keeps uploads, and served at GET MAIN/api/v1/media/{id}/{name})
 *   POST MAIN/api/v1/Feed/DeletePost JSON {feed_item_id, domain_id}
 *   GET  MAIN/api/v2/Feed/Vote?item_id=&vote=&thread_comment_id=   -> {score}
 *   GET  MAIN/api/v1/Feed/GetUpvotes?id=&page=                     -> {items[{profile}]}
 *   GET  MAIN/api/v1/Feed/SearchUsers?page=&name=   GET MAIN/api/v1/Feed/SearchTag?page=&tag_name=
 *   GET  MAIN/api/v1/UserProfiles/GetUserProfile?id=
 *   POST MAIN/api/v1/Feed/FollowUser?user_id=&follow_state=&is_subscribed=   POST .../RemoveFollower?user_id=
 *   GET  MAIN/api/v1/Feed/GetFollowees?page=&search_value=   GET .../GetFollowers?page=&search_value=
 *   POST MAIN/api/v1/Feed/BlockUser?blocked_user_id=   POST .../UnblockUser?blocked_user_id=   GET .../GetBlockedUsers?page=
 *   POST MAIN/api/v1/Feed/ConnectWithUser?user_id=&connection_state=   POST .../BreakConnection?user_id=
 *   POST MAIN/api/v1/Feed/AcceptConnection?user_id=[&connection_state=]   GET .../GetConnections?page=[&connection_state=]
 *   GET  MAIN/api/v1/Threads/GetThreadComments?item_id=&depth=&page=&parent_id=&per_page=
 *   GET  MAIN/api/v1/Threads/GetNewThreadComments?item_id=&to=   GET .../GetSingleThreadComment?item_id=&thread_comment_id=
 *   POST MAIN/api/v1/Threads/AddThreadComment    multipart domain_id, item_id, parent_id, content, audio file, duration
 *        (item_id: a post or a discussion; the two draw their ids from one sequence; the audio file of a
 *        comment or discussion is kept as ChatRoutes keeps uploads)
 *   GET  MAIN/api/v1/Feed/GetFeedAudioFile?file_name=&item_id=&thread_comment_id=  the audio's bytes
 *        (thread_comment_id 0 or none: a discussion's own audio)
 *   POST MAIN/api/v1/Threads/EditThreadComment   multipart domain_id, item_id, id, content, audio, duration
 *   POST MAIN/api/v1/Threads/DeleteThreadComment JSON {domain_id, id}
 *   POST MAIN/api/v1/Feed/Report                 JSON {domain_id, item_id, thread_comment_id?, reason}
 *   POST MAIN/api/v1/FeedModeration/{DeletePost,LockPost,BlurPost,SendTrendingNotification}?item_id=
 *   POST MAIN/api/v1/FeedModeration/DeleteComment?item_id=&thread_comment_id=   (moderators only, else 403)
 *   GET  MAIN/api/v1/News/Get?domain_id=[&advanced_search=]             -> response{status,categories[{..,news[],has_more}],banners[]}
 *   GET  MAIN/api/v1/News/Get?domain_id=&category_id=&current_page=&value_search=  -> response{news[],total,current_page,last_page,has_more}
 *        (value_search without category_id: the items of all categories that match)
 *   GET  MAIN/api/v1/News/Details?domain_id=&news_id=                   -> response{news,...}
 *   GET  MAIN/api/v1/Feed/GetTopics?search_value=&page=
 *   GET  MAIN/api/v1/Feed/GetDiscussions?page=&ending=&topic_id=&sort_by_upvotes=&sort_by_most_commented=&date_range=  (or ?id=)
 *   POST MAIN/api/v1/Feed/CreateDiscussion   multipart domain_id, topic_id, title, body, audio file, duration
 *   POST MAIN/api/v1/Feed/UpdateDiscussion   multipart domain_id, topic_id, id, body, audio, duration
 *   POST MAIN/api/v1/Feed/DeleteDiscussion?id=
 * Bare (unwrapped) JSON answers are the Retrofit services'; the legacy ApiAccess calls get the envelope.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class FeedRoutes implements Routes {

    /** Posts per page of the threaded feed. */
    static final int PER_PAGE = 10;

    @Override
    public void register(Router router, Store store) {
        router.get(Router.API + "v1/Feed/GetThreadedPosts", call -> threadedPosts(call, false));
        router.get(Router.API + "v1/Feed/GetFolloweesFeed", call -> threadedPosts(call, true));
        router.post(Router.API + "v1/Feed/AddPost", this::addPost);
        router.post(Router.API + "v1/Feed/EditPost", this::editPost);
        router.post(Router.API + "v1/Feed/DeletePost", this::deletePost);
        router.get(Router.API + "v2/Feed/Vote", this::vote);
        router.get(Router.API + "v1/Feed/GetUpvotes", this::upvotes);
        router.get(Router.API + "v1/Feed/SearchUsers", this::searchUsers);
        router.get(Router.API + "v1/Feed/SearchTag", this::searchTag);
        router.get(Router.API + "v1/UserProfiles/GetUserProfile", this::userProfile);
        router.post(Router.API + "v1/Feed/FollowUser", this::followUser);
        router.post(Router.API + "v1/Feed/RemoveFollower", this::removeFollower);
        router.get(Router.API + "v1/Feed/GetFollowees", call -> followership(call, true));
        router.get(Router.API + "v1/Feed/GetFollowers", call -> followership(call, false));
        router.post(Router.API + "v1/Feed/BlockUser", this::blockUser);
        router.post(Router.API + "v1/Feed/UnblockUser", this::unblockUser);
        router.get(Router.API + "v1/Feed/GetBlockedUsers", this::blockedUsers);
        router.post(Router.API + "v1/Feed/ConnectWithUser", this::connectWithUser);
        router.post(Router.API + "v1/Feed/BreakConnection", this::breakConnection);
        router.post(Router.API + "v1/Feed/AcceptConnection", this::acceptConnection);
        router.get(Router.API + "v1/Feed/GetConnections", this::connections);
        router.get(Router.API + "v1/Threads/GetThreadComments", this::threadComments);
        router.get(Router.API + "v1/Threads/GetNewThreadComments", this::newThreadComments);
        router.get(Router.API + "v1/Threads/GetSingleThreadComment", this::singleThreadComment);
        router.get(Router.API + "v1/Feed/GetFeedAudioFile", this::feedAudioFile);
        router.post(Router.API + "v1/Threads/AddThreadComment", this::addComment);
        router.post(Router.API + "v1/Threads/EditThreadComment", this::editComment);
        router.post(Router.API + "v1/Threads/DeleteThreadComment", this::deleteComment);
        router.post(Router.API + "v1/Feed/Report", this::report);
        router.get(Router.API + "v1/Feed/GetTopics", this::topics);
        router.get(Router.API + "v1/Feed/GetDiscussions", this::discussions);
        router.post(Router.API + "v1/Feed/CreateDiscussion", this::createDiscussion);
        router.post(Router.API + "v1/Feed/UpdateDiscussion", this::updateDiscussion);
        router.post(Router.API + "v1/Feed/DeleteDiscussion", this::deleteDiscussion);
        router.get(Router.API + "v1/News/Get", this::news);
        router.get(Router.API + "v1/News/Details", this::newsDetails);
        router.post(Router.API + "v1/FeedModeration/DeletePost", call -> moderate(call, "delete_posts"));
        router.post(Router.API + "v1/FeedModeration/LockPost", call -> moderate(call, "lock_posts"));
        router.post(Router.API + "v1/FeedModeration/BlurPost", call -> moderate(call, "blur_posts"));
        router.post(Router.API + "v1/FeedModeration/SendTrendingNotification", call -> moderate(call, "send_trending_notifications"));
        router.post(Router.API + "v1/FeedModeration/DeleteComment", call -> moderate(call, "delete_comments"));
    }

    // ---------------------------------------------------------------- views

    /** The author as a post shows it: {id,fname,lname,image}. */
    static JsonObject feedUser(Store store, long userId) {
        JsonObject u = store.user(userId);
        JsonObject p = u != null && u.has("profile") ? u.getAsJsonObject("profile") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        out.addProperty("fname", Views.text(p, "fname"));
        out.addProperty("lname", Views.text(p, "lname"));
        out.addProperty("image", Views.text(p, "image"));
        return out;
    }

    /** A stored post as the app's Feed model reads it (Gson snake_case). */
    static JsonObject post(Store store, JsonObject post, long viewerId) {
        long id = Store.idOf(post);
        long authorId = StartRoutes.longOf(post, "user_id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("domain_id", Views.text(post, "domain_id"));
        out.addProperty("user_id", String.valueOf(authorId));
        out.addProperty("body", Views.text(post, "text"));
        out.addProperty("posted_at", StartRoutes.longOf(post, "created_at"));
        out.addProperty("updated_at", post.has("updated_at")
                ? StartRoutes.longOf(post, "updated_at") : StartRoutes.longOf(post, "created_at"));
        out.addProperty("state", 2);
        out.addProperty("config", 0);
        JsonObject user = feedUser(store, authorId);
        out.add("user", user);
        out.add("medias", post.has("medias") ? post.get("medias") : new JsonArray());
        out.addProperty("score", (int) StartRoutes.longOf(post, "votes"));
        out.add("user_vote", userVote(store, id, viewerId));
        out.addProperty("children_count", commentCount(store, id));
        JsonObject postedBy = new JsonObject();
        postedBy.addProperty("user_id", authorId);
        postedBy.add("fname", user.get("fname"));
        postedBy.add("lname", user.get("lname"));
        postedBy.add("image", user.get("image"));
        JsonObject author = store.user(authorId);
        postedBy.addProperty("fullname", author == null ? "" : Views.fullName(author));
        JsonObject follow = store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == viewerId
                && StartRoutes.longOf(r, "followee_id") == authorId);
        postedBy.add("feed_follow", follow == null ? JsonNull.INSTANCE : followView(follow));
        out.add("posted_by", postedBy);
        out.addProperty("moderator_post", 0);
        out.addProperty("is_locked", StartRoutes.flag(post, "is_locked"));
        out.addProperty("is_blurred", StartRoutes.flag(post, "is_blurred"));
        out.addProperty("trending_notification_sent", StartRoutes.flag(post, "trending_notification_sent"));
        return out;
    }

    /**
     * Stores a post or discussion under the next id of the one sequence both share: the app sends
     * either's id as a comment's item_id.
     */
    static JsonObject insertItem(Store store, String collection, JsonObject record) {
        synchronized (store) {
            long max = 0;
            for (String c : new String[]{"posts", "discussions"}) {
                for (JsonObject r : store.list(c)) {
                    max = Math.max(max, Store.idOf(r));
                }
            }
            record.addProperty("id", max + 1);
            return store.insert(collection, record);
        }
    }

    /** The viewer's vote on a post or discussion, or null. */
    static JsonElement userVote(Store store, long id, long viewerId) {
        JsonObject vote = store.first("votes", r -> StartRoutes.longOf(r, "post_id") == id
                && StartRoutes.longOf(r, "comment_id") == 0 && StartRoutes.longOf(r, "user_id") == viewerId);
        if (vote == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject v = new JsonObject();
        v.addProperty("vote", vote.get("vote").getAsInt());
        return v;
    }

    /** Where a post's or discussion's id is stored, as votes and moderation get either's id. */
    static String itemCollection(Store store, long id) {
        return store.find("posts", id) != null ? "posts" : "discussions";
    }

    /** Deletes a post or discussion with its comments. */
    static void deleteItem(Store store, String collection, long id) {
        store.delete(collection, id);
        for (JsonObject c : store.where("comments", r -> StartRoutes.longOf(r, "post_id") == id)) {
            store.delete("comments", Store.idOf(c));
        }
    }

    static int commentCount(Store store, long postId) {
        return store.where("comments", r -> StartRoutes.longOf(r, "post_id") == postId).size();
    }

    /** {items, has_more, current_page, total} of one page of records. */
    static JsonObject page(List<JsonObject> all, int page, int perPage, java.util.function.Function<JsonObject, JsonElement> view) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * perPage);
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) {
            items.add(view.apply(all.get(i)));
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("has_more", from + perPage < all.size());
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        return out;
    }

    static int intParam(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- feed

    private void threadedPosts(Call call, boolean followeesOnly) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        long self = call.session().userId;
        String single = call.param("id");
        Predicate<JsonObject> test = r -> domainId.equals(Views.text(r, "domain_id"))
                && !isBlockedBetween(store, self, StartRoutes.longOf(r, "user_id"));
        if (single != null && !single.isEmpty()) {
            long id = Long.parseLong(single);
            test = test.and(r -> Store.idOf(r) == id);
        } else {
            String endingParam = call.param("ending");
            if (endingParam != null && !endingParam.isEmpty()) {
                long until = Long.parseLong(endingParam);
                test = test.and(r -> StartRoutes.longOf(r, "created_at") <= until);
            }
            String postedBy = call.param("posted_by");
            if (postedBy != null && !postedBy.isEmpty()) {
                long author = Long.parseLong(postedBy);
                test = test.and(r -> StartRoutes.longOf(r, "user_id") == author);
            }
            String search = call.param("value_search");
            if (search != null && !search.isEmpty()) {
                String needle = search.toLowerCase();
                test = test.and(r -> Views.text(r, "text").toLowerCase().contains(needle));
            }
            test = inDateRange(call, test);
            if (followeesOnly) {
                test = test.and(r -> isFollowing(store, self, StartRoutes.longOf(r, "user_id")));
            }
        }
        List<JsonObject> posts = store.where("posts", test);
        posts.sort(order(call, store));
        call.send(200, page(posts, intParam(call, "page", 1), PER_PAGE, r -> post(store, r, self)));
    }

    /** Keeps to the date_range the app sends: the records of that many days back from now. */
    private static Predicate<JsonObject> inDateRange(Call call, Predicate<JsonObject> test) {
        String range = call.param("date_range");
        if (range == null || range.isEmpty()) {
            return test;
        }
        long since = System.currentTimeMillis() / 1000 - Long.parseLong(range) * 86400;
        return test.and(r -> StartRoutes.longOf(r, "created_at") >= since);
    }

    /** Newest first, or by votes or comments as the app asks (sort_by_upvotes, sort_by_most_commented). */
    private static Comparator<JsonObject> order(Call call, Store store) {
        Comparator<JsonObject> order = Comparator.comparingLong(r -> -StartRoutes.longOf(r, "created_at"));
        if ("1".equals(call.param("sort_by_upvotes"))) {
            return Comparator.<JsonObject>comparingLong(r -> -StartRoutes.longOf(r, "votes")).thenComparing(order);
        } else if ("1".equals(call.param("sort_by_most_commented"))) {
            return Comparator.<JsonObject>comparingInt(r -> -commentCount(store, Store.idOf(r))).thenComparing(order);
        }
        return order;
    }

    /** The stored files of a multipart request as {id,url,name,type} media records. */
    private static JsonArray storeMedia(Call call, JsonArray medias) throws IOException {
        for (Call.Upload upload : call.uploads()) {
            JsonObject file = ChatRoutes.keep(call, upload, "media", "image/jpeg");
            JsonObject media = new JsonObject();
            media.addProperty("id", Store.idOf(file));
            media.addProperty("url", file.get("url").getAsString());
            media.addProperty("name", upload.filename);
            String type = upload.contentType == null ? "" : upload.contentType;
            media.addProperty("type", type.startsWith("video") ? "video" : "image");
            medias.add(media);
        }
        return medias;
    }

    private void addPost(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        String body = call.param("body", "").trim();
        JsonArray medias = storeMedia(call, new JsonArray());
        if (body.isEmpty() && medias.size() == 0) {
            call.error(400, "Post", "Write something or add a photo.", "BadRequestException");
            return;
        }
        JsonObject post = new JsonObject();
        post.addProperty("domain_id", Long.parseLong(domainId));
        post.addProperty("feature_id", 102);
        post.addProperty("user_id", call.session().userId);
        post.addProperty("title", "");
        post.addProperty("text", body);
        post.addProperty("created_at", System.currentTimeMillis() / 1000);
        post.addProperty("votes", 0);
        post.addProperty("is_blurred", "1".equals(call.param("is_blurred")) ? 1 : 0);
        post.add("medias", medias);
        JsonObject stored = insertItem(call.store(), "posts", post);
        JsonObject response = new JsonObject();
        response.add("feed_item", post(call.store(), stored, call.session().userId));
        call.ok(response);
    }

    /** The caller's own post named by feed_item_id; answers 404/403 itself and returns null. */
    private static JsonObject ownPost(Call call) throws IOException {
        long id;
        try {
            id = Long.parseLong(call.param("feed_item_id", ""));
        } catch (NumberFormatException e) {
            id = -1;
        }
        JsonObject post = call.store().find("posts", id);
        if (post == null) {
            call.error(404, "Post", "This post no longer exists.", "NotFoundException");
            return null;
        }
        if (StartRoutes.longOf(post, "user_id") != call.session().userId && !isModerator(call)) {
            call.error(403, "Post", "Only the author can change this post.", "NotAuthorizedException");
            return null;
        }
        return post;
    }

    static boolean isModerator(Call call) {
        JsonObject user = call.user();
        return user != null && user.has("moderator_settings") && !user.get("moderator_settings").isJsonNull();
    }

    private void editPost(Call call) throws IOException {
        JsonObject post = ownPost(call);
        if (post == null) {
            return;
        }
        JsonObject change = new JsonObject();
        String body = call.param("body");
        if (body != null) {
            change.addProperty("text", body.trim());
        }
        change.addProperty("is_blurred", "1".equals(call.param("is_blurred")) ? 1 : 0);
        JsonArray kept = new JsonArray();
        JsonArray medias = post.has("medias") ? post.getAsJsonArray("medias") : new JsonArray();
        java.util.Set<String> drop = new java.util.HashSet<>();
        for (java.util.Map.Entry<String, String> f : call.formFields().entrySet()) {
            if (f.getKey().startsWith("media_to_delete[")) {
                drop.add(f.getValue());
            }
        }
        for (JsonElement m : medias) {
            if (!drop.contains(m.getAsJsonObject().get("id").getAsString())) {
                kept.add(m);
            }
        }
        change.add("medias", storeMedia(call, kept));
        change.addProperty("updated_at", System.currentTimeMillis() / 1000);
        JsonObject updated = call.store().update("posts", Store.idOf(post), change);
        JsonObject response = new JsonObject();
        response.add("feed_item", post(call.store(), updated, call.session().userId));
        call.ok(response);
    }

    private void deletePost(Call call) throws IOException {
        JsonObject post = ownPost(call);
        if (post == null) {
            return;
        }
        deleteItem(call.store(), "posts", Store.idOf(post));
        JsonObject response = new JsonObject();
        response.addProperty("deleted", true);
        call.ok(response);
    }

    // ---------------------------------------------------------------- votes and likes

    private void vote(Call call) throws IOException {
        Store store = call.store();
        long itemId = Long.parseLong(call.param("item_id", "0"));
        String commentParam = call.param("thread_comment_id");
        long commentId = commentParam == null || commentParam.isEmpty() ? 0 : Long.parseLong(commentParam);
        String collection = commentId == 0 ? itemCollection(store, itemId) : "comments";
        long target = commentId == 0 ? itemId : commentId;
        if (store.find(collection, target) == null) {
            call.error(404, "Vote", "This item no longer exists.", "NotFoundException");
            return;
        }
        int value = Integer.signum(Integer.parseInt(call.param("vote", "0")));
        long self = call.session().userId;
        Predicate<JsonObject> mine = r -> StartRoutes.longOf(r, "post_id") == itemId
                && StartRoutes.longOf(r, "comment_id") == commentId && StartRoutes.longOf(r, "user_id") == self;
        JsonObject existing = store.first("votes", mine);
        if (existing != null) {
            store.delete("votes", Store.idOf(existing));
        }
        if (value != 0) {
            JsonObject vote = new JsonObject();
            vote.addProperty("post_id", itemId);
            vote.addProperty("comment_id", commentId);
            vote.addProperty("user_id", self);
            vote.addProperty("vote", value);
            store.insert("votes", vote);
        }
        int delta = value - (existing == null ? 0 : existing.get("vote").getAsInt());
        String field = commentId == 0 ? "votes" : "score";
        JsonObject change = new JsonObject();
        change.addProperty(field, StartRoutes.longOf(store.find(collection, target), field) + delta);
        JsonObject updated = store.update(collection, target, change);
        JsonObject out = new JsonObject();
        out.addProperty("score", StartRoutes.longOf(updated, field));
        call.send(200, out);
    }

    private void upvotes(Call call) throws IOException {
        Store store = call.store();
        long postId = Long.parseLong(call.param("id", "0"));
        List<JsonObject> likes = store.where("votes", r -> StartRoutes.longOf(r, "post_id") == postId
                && StartRoutes.longOf(r, "comment_id") == 0 && StartRoutes.longOf(r, "vote") > 0);
        call.send(200, page(likes, intParam(call, "page", 1), 20, r -> {
            JsonObject like = new JsonObject();
            like.add("profile", personProfile(store, StartRoutes.longOf(r, "user_id")));
            return like;
        }));
    }

    /** {user_id, fname, middle_name, lname, image, ...} of a person. */
    static JsonObject personProfile(Store store, long userId) {
        JsonObject user = store.user(userId);
        JsonObject p = Views.profile(user == null ? new JsonObject() : user);
        p.addProperty("user_id", userId);
        p.addProperty("id", userId);
        return p;
    }

    // ---------------------------------------------------------------- people

    /** Active members of the caller's domain other than the caller. */
    static List<JsonObject> neighbours(Call call) {
        long self = call.session().userId;
        String domainId = call.session().domainId;
        return call.store().where("users", r -> Store.idOf(r) != self && Store.isMember(r, domainId)
                && "active".equals(Views.text(r, "status")));
    }

    private void searchUsers(Call call) throws IOException {
        String name = call.param("name", "").toLowerCase();
        Store store = call.store();
        long self = call.session().userId;
        List<JsonObject> found = neighbours(call);
        found.removeIf(u -> !Views.fullName(u).toLowerCase().contains(name) || isBlockedBetween(store, self, Store.idOf(u)));
        call.send(200, page(found, intParam(call, "page", 1), 20, u -> userProfileView(store, self, Store.idOf(u))));
    }

    private void searchTag(Call call) throws IOException {
        String wanted = call.param("tag_name", "").replace("#", "").toLowerCase();
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        java.util.regex.Pattern tag = java.util.regex.Pattern.compile("#(\\w+)");
        for (JsonObject post : call.store().where("posts", r -> call.session().domainId.equals(Views.text(r, "domain_id")))) {
            java.util.regex.Matcher m = tag.matcher(Views.text(post, "text"));
            while (m.find()) {
                if (m.group(1).toLowerCase().contains(wanted)) {
                    counts.merge("#" + m.group(1), 1, Integer::sum);
                }
            }
        }
        List<JsonObject> tags = new java.util.ArrayList<>();
        counts.forEach((t, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("tag", t);
            o.addProperty("count", n);
            tags.add(o);
        });
        call.send(200, page(tags, intParam(call, "page", 1), 20, t -> t));
    }

    /** A person as the profile screens read UserProfile, with the viewer's follow/connect/block state. */
    static JsonObject userProfileView(Store store, long viewer, long userId) {
        JsonObject p = personProfile(store, userId);
        JsonObject block = store.first("blocks", r -> StartRoutes.longOf(r, "user_id") == viewer
                && StartRoutes.longOf(r, "blocked_user_id") == userId);
        p.add("owner_blocked_by_current_user", block == null ? JsonNull.INSTANCE : blockView(store, block));
        JsonObject follow = store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == viewer
                && StartRoutes.longOf(r, "followee_id") == userId);
        p.add("feed_following_user", follow == null ? JsonNull.INSTANCE : followView(follow));
        p.add("feed_connecting_to_user", orNull(connection(store, viewer, userId)));
        p.add("feed_connected_through_user", orNull(connection(store, userId, viewer)));
        JsonObject user = store.user(userId);
        if (user != null) {
            JsonObject chat = new JsonObject();
            chat.addProperty("user_id", userId);
            chat.addProperty("jid", Views.chatCredentials(user, store.setting("xmpp_domain", "localhost")).get("jid").getAsString());
            chat.addProperty("pwd", "");
            p.add("chat_user", chat);
        }
        return p;
    }

    private static JsonElement orNull(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }

    private void userProfile(Call call) throws IOException {
        long id = Long.parseLong(call.param("id", "0"));
        JsonObject user = call.store().user(id);
        if (user == null || !Store.isMember(user, call.session().domainId)) {
            call.error(404, "Profile", "This person is not in your community.", "NotFoundException");
            return;
        }
        call.send(200, userProfileView(call.store(), call.session().userId, id));
    }

    /** The named user of a social call (user_id or blocked_user_id); answers 404 itself. */
    private static long otherUser(Call call, String param) throws IOException {
        long id;
        try {
            id = Long.parseLong(call.param(param, ""));
        } catch (NumberFormatException e) {
            id = -1;
        }
        JsonObject user = id > 0 ? call.store().user(id) : null;
        if (user == null || id == call.session().userId) {
            call.error(404, "User", "No such person.", "NotFoundException");
            return -1;
        }
        return id;
    }

    static JsonObject followView(JsonObject follow) {
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.idOf(follow));
        f.addProperty("domain_id", StartRoutes.longOf(follow, "domain_id"));
        f.addProperty("follower_id", StartRoutes.longOf(follow, "follower_id"));
        f.addProperty("followee_id", StartRoutes.longOf(follow, "followee_id"));
        f.addProperty("follow_state", follow.has("follow_state") ? follow.get("follow_state").getAsInt() : 1);
        f.addProperty("is_subscribed", StartRoutes.longOf(follow, "is_subscribed"));
        return f;
    }

    private void followUser(Call call) throws IOException {
        long other = otherUser(call, "user_id");
        if (other < 0) {
            return;
        }
        Store store = call.store();
        long self = call.session().userId;
        int state = intParam(call, "follow_state", 1);
        JsonObject existing = store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == self
                && StartRoutes.longOf(r, "followee_id") == other);
        JsonObject follow = new JsonObject();
        follow.addProperty("domain_id", Long.parseLong(call.session().domainId));
        follow.addProperty("follower_id", self);
        follow.addProperty("followee_id", other);
        follow.addProperty("follow_state", state);
        follow.addProperty("is_subscribed", intParam(call, "is_subscribed", 0));
        JsonObject stored;
        if (state == 0) {
            if (existing != null) {
                store.delete("follows", Store.idOf(existing));
            }
            stored = follow;
            stored.addProperty("id", existing == null ? 0 : Store.idOf(existing));
        } else if (existing != null) {
            stored = store.update("follows", Store.idOf(existing), follow);
        } else {
            stored = store.insert("follows", follow);
        }
        call.send(200, followView(stored));
    }

    private void removeFollower(Call call) throws IOException {
        long other = otherUser(call, "user_id");
        if (other < 0) {
            return;
        }
        long self = call.session().userId;
        JsonObject existing = call.store().first("follows", r -> StartRoutes.longOf(r, "follower_id") == other
                && StartRoutes.longOf(r, "followee_id") == self);
        if (existing != null) {
            call.store().delete("follows", Store.idOf(existing));
        }
        success(call, existing != null);
    }

    static void success(Call call, boolean success) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        call.send(200, out);
    }

    private void followership(Call call, boolean followees) throws IOException {
        Store store = call.store();
        long self = call.session().userId;
        String search = call.param("search_value", "").toLowerCase();
        List<JsonObject> people = new java.util.ArrayList<>();
        for (JsonObject f : store.where("follows", r -> StartRoutes.longOf(r, followees ? "follower_id" : "followee_id") == self)) {
            JsonObject user = store.user(StartRoutes.longOf(f, followees ? "followee_id" : "follower_id"));
            if (user != null && Views.fullName(user).toLowerCase().contains(search)) {
                people.add(user);
            }
        }
        call.send(200, page(people, intParam(call, "page", 1), 20, u -> {
            long id = Store.idOf(u);
            JsonObject p = personProfile(store, id);
            p.addProperty("country_id", StartRoutes.longOf(p, "country_id"));
            JsonObject by = store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == id
                    && StartRoutes.longOf(r, "followee_id") == self);
            JsonObject to = store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == self
                    && StartRoutes.longOf(r, "followee_id") == id);
            p.add("feed_followed_by_user", by == null ? JsonNull.INSTANCE : followView(by));
            p.add("feed_following_user", to == null ? JsonNull.INSTANCE : followView(to));
            return p;
        }));
    }

    // ---------------------------------------------------------------- blocking

    static JsonObject blockView(Store store, JsonObject block) {
        long blocked = StartRoutes.longOf(block, "blocked_user_id");
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.idOf(block));
        b.addProperty("user_id", StartRoutes.longOf(block, "user_id"));
        b.addProperty("blocked_user_id", blocked);
        JsonObject user = personProfile(store, blocked);
        JsonObject who = new JsonObject();
        who.addProperty("user_id", blocked);
        who.add("fname", user.get("fname"));
        who.add("lname", user.get("lname"));
        b.add("blocked_user", who);
        return b;
    }

    private void blockUser(Call call) throws IOException {
        long other = otherUser(call, "blocked_user_id");
        if (other < 0) {
            return;
        }
        Store store = call.store();
        long self = call.session().userId;
        if (store.first("blocks", r -> StartRoutes.longOf(r, "user_id") == self
                && StartRoutes.longOf(r, "blocked_user_id") == other) == null) {
            JsonObject block = new JsonObject();
            block.addProperty("user_id", self);
            block.addProperty("blocked_user_id", other);
            store.insert("blocks", block);
        }
        JsonObject out = new JsonObject();
        out.addProperty("blocked_user_id", String.valueOf(other));
        call.send(200, out);
    }

    private void unblockUser(Call call) throws IOException {
        long other = otherUser(call, "blocked_user_id");
        if (other < 0) {
            return;
        }
        long self = call.session().userId;
        JsonObject block = call.store().first("blocks", r -> StartRoutes.longOf(r, "user_id") == self
                && StartRoutes.longOf(r, "blocked_user_id") == other);
        if (block != null) {
            call.store().delete("blocks", Store.idOf(block));
        }
        JsonObject out = new JsonObject();
        out.addProperty("deleted", block != null);
        call.send(200, out);
    }

    private void blockedUsers(Call call) throws IOException {
        Store store = call.store();
        long self = call.session().userId;
        List<JsonObject> blocks = store.where("blocks", r -> StartRoutes.longOf(r, "user_id") == self);
        call.send(200, page(blocks, intParam(call, "page", 1), 20, b -> blockView(store, b)));
    }

    // ---------------------------------------------------------------- chat connections

    /** The connection record from one user to another, as ChatConnectionData, or null. */
    static JsonObject connection(Store store, long from, long to) {
        JsonObject c = store.first("connections", r -> StartRoutes.longOf(r, "connecting_user_id") == from
                && StartRoutes.longOf(r, "connected_user_id") == to);
        if (c == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.idOf(c));
        out.addProperty("domain_id", StartRoutes.longOf(c, "domain_id"));
        out.addProperty("connecting_user_id", from);
        out.addProperty("connected_user_id", to);
        out.addProperty("connection_state", StartRoutes.longOf(c, "connection_state"));
        return out;
    }

    private void connectWithUser(Call call) throws IOException {
        long other = otherUser(call, "user_id");
        if (other < 0) {
            return;
        }
        Store store = call.store();
        long self = call.session().userId;
        JsonObject record = new JsonObject();
        record.addProperty("domain_id", Long.parseLong(call.session().domainId));
        record.addProperty("connecting_user_id", self);
        record.addProperty("connected_user_id", other);
        record.addProperty("connection_state", intParam(call, "connection_state", 1));
        JsonObject existing = connection(store, self, other);
        JsonObject theirs = connection(store, other, self);
        if (existing == null && theirs != null) {
            // The other's request to the caller takes the state (3: the caller ignores it).
            JsonObject change = new JsonObject();
            change.add("connection_state", record.get("connection_state"));
            store.update("connections", Store.idOf(theirs), change);
        } else if (existing == null) {
            store.insert("connections", record);
        } else {
            store.update("connections", Store.idOf(existing), record);
        }
        success(call, true);
    }

    private void breakConnection(Call call) throws IOException {
        long other = otherUser(call, "user_id");
        if (other < 0) {
            return;
        }
        long self = call.session().userId;
        boolean any = false;
        for (JsonObject c : new JsonObject[]{connection(call.store(), self, other), connection(call.store(), other, self)}) {
            if (c != null) {
                call.store().delete("connections", Store.idOf(c));
                any = true;
            }
        }
        success(call, any);
    }

    /** Accepts (state 4 when none is given) or ignores the other user's request to the caller. */
    private void acceptConnection(Call call) throws IOException {
        long other = otherUser(call, "user_id");
        if (other < 0) {
            return;
        }
        JsonObject request = connection(call.store(), other, call.session().userId);
        if (request == null) {
            call.error(404, "Connect", "There is no request from this person.", "NotFoundException");
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("connection_state", intParam(call, "connection_state", 4));
        call.store().update("connections", Store.idOf(request), change);
        success(call, true);
    }

    /**
     * With connection_state: the caller's connections in that state (either direction); without:
     * the pending requests sent to the caller. Adds pending_requests_count and a preview.
     */
    private void connections(Call call) throws IOException {
        Store store = call.store();
        long self = call.session().userId;
        String stateParam = call.param("connection_state");
        List<JsonObject> records;
        if (stateParam == null || stateParam.isEmpty()) {
            records = pendingTo(store, self);
        } else {
            long state = Long.parseLong(stateParam);
            records = store.where("connections", r -> StartRoutes.longOf(r, "connection_state") == state
                    && (StartRoutes.longOf(r, "connecting_user_id") == self || StartRoutes.longOf(r, "connected_user_id") == self));
        }
        JsonObject out = page(records, intParam(call, "page", 1), 20, r -> {
            long other = StartRoutes.longOf(r, "connecting_user_id") == self
                    ? StartRoutes.longOf(r, "connected_user_id") : StartRoutes.longOf(r, "connecting_user_id");
            JsonObject view = userProfileView(store, self, other);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"user_id", "fname", "lname", "image", "feed_connected_through_user",
                    "feed_connecting_to_user", "chat_user"}) {
                item.add(key, view.get(key));
            }
            return item;
        });
        List<JsonObject> pending = pendingTo(store, self);
        out.addProperty("pending_requests_count", pending.size());
        if (!pending.isEmpty()) {
            JsonObject who = personProfile(store, StartRoutes.longOf(pending.get(0), "connecting_user_id"));
            JsonObject preview = new JsonObject();
            preview.add("user_id", who.get("user_id"));
            preview.addProperty("fname", Views.text(who, "fname"));
            preview.addProperty("lname", Views.text(who, "lname"));
            preview.addProperty("image", Views.text(who, "image"));
            out.add("pending_requests_preview", preview);
        }
        call.send(200, out);
    }

    private static List<JsonObject> pendingTo(Store store, long self) {
        return store.where("connections", r -> StartRoutes.longOf(r, "connection_state") == 1
                && StartRoutes.longOf(r, "connected_user_id") == self);
    }

    // ---------------------------------------------------------------- comments

    /** A stored comment as the app's Comment reads it, with its replies down to the given depth. */
    static JsonObject commentView(Store store, JsonObject c, long viewer, int depth, int maxDepth) {
        long id = Store.idOf(c);
        long authorId = StartRoutes.longOf(c, "user_id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("item_id", StartRoutes.longOf(c, "post_id"));
        out.addProperty("user_id", String.valueOf(authorId));
        List<JsonObject> replies = replies(store, id);
        out.addProperty("children_count", replies.size());
        out.addProperty("is_edited", StartRoutes.flag(c, "is_edited"));
        out.addProperty("is_deleted", StartRoutes.flag(c, "is_deleted"));
        out.addProperty("reported_status", StartRoutes.longOf(c, "reported_status"));
        out.addProperty("score", StartRoutes.longOf(c, "score"));
        out.addProperty("content", Views.text(c, "content"));
        out.addProperty("created_at", StartRoutes.longOf(c, "created_at"));
        JsonArray children = new JsonArray();
        if (depth < maxDepth) {
            for (JsonObject r : replies) {
                children.add(commentView(store, r, viewer, depth + 1, maxDepth));
            }
        }
        out.add("comments", children);
        JsonObject vote = store.first("votes", r -> StartRoutes.longOf(r, "comment_id") == id
                && StartRoutes.longOf(r, "user_id") == viewer);
        if (vote == null) {
            out.add("user_vote", JsonNull.INSTANCE);
        } else {
            JsonObject v = new JsonObject();
            v.addProperty("vote", vote.get("vote").getAsInt());
            out.add("user_vote", v);
        }
        JsonObject author = store.user(authorId);
        JsonObject user = feedUser(store, authorId);
        JsonObject postedBy = new JsonObject();
        postedBy.addProperty("user_id", authorId);
        postedBy.add("fname", user.get("fname"));
        postedBy.add("lname", user.get("lname"));
        postedBy.add("image", user.get("image"));
        postedBy.addProperty("fullname", author == null ? "" : Views.fullName(author));
        out.add("posted_by", postedBy);
        out.addProperty("depth", depth);
        out.addProperty("moderator_comment", 0);
        out.add("deleted_by", Views.orNull(c.get("deleted_by")));
        out.add("audio", Views.orNull(c.get("audio")));
        return out;
    }

    static List<JsonObject> replies(Store store, long parentId) {
        List<JsonObject> list = store.where("comments", r -> StartRoutes.longOf(r, "parent_id") == parentId);
        list.sort(Comparator.comparingLong(r -> StartRoutes.longOf(r, "created_at")));
        return list;
    }

    private void threadComments(Call call) throws IOException {
        Store store = call.store();
        long itemId = Long.parseLong(call.param("item_id", "0"));
        long parentId = Long.parseLong(call.param("parent_id", "0"));
        int maxDepth = intParam(call, "depth", 1);
        List<JsonObject> list = store.where("comments", r -> StartRoutes.longOf(r, "post_id") == itemId
                && StartRoutes.longOf(r, "parent_id") == parentId);
        list.sort(Comparator.comparingLong(r -> StartRoutes.longOf(r, "created_at")));
        long self = call.session().userId;
        call.send(200, page(list, intParam(call, "page", 1), intParam(call, "per_page", 10),
                c -> commentView(store, c, self, 0, maxDepth)));
    }

    /** Top-level comments on the item created after the comment with id "to" (all when absent). */
    private void newThreadComments(Call call) throws IOException {
        Store store = call.store();
        long itemId = Long.parseLong(call.param("item_id", "0"));
        long after = Long.parseLong(call.param("to", "0"));
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("comments", r -> StartRoutes.longOf(r, "post_id") == itemId
                && StartRoutes.longOf(r, "parent_id") == 0 && Store.idOf(r) > after)) {
            out.add(commentView(store, c, call.session().userId, 0, 1));
        }
        call.send(200, out);
    }

    private void singleThreadComment(Call call) throws IOException {
        JsonObject c = call.store().find("comments", Long.parseLong(call.param("thread_comment_id", "0")));
        if (c == null || StartRoutes.longOf(c, "post_id") != Long.parseLong(call.param("item_id", "0"))) {
            call.error(404, "Comment", "This comment no longer exists.", "NotFoundException");
            return;
        }
        call.send(200, commentView(call.store(), c, call.session().userId, 0, 1));
    }

    private static JsonObject commentAudio(Call call, long postId, long commentId) throws IOException {
        for (Call.Upload upload : call.uploads()) {
            JsonObject audio = new JsonObject();
            audio.addProperty("id", Store.idOf(ChatRoutes.keep(call, upload, "audio", "audio/mp4")));
            audio.addProperty("item_id", postId);
            audio.addProperty("thread_comment_id", commentId);
            audio.addProperty("file_name", upload.filename);
            audio.addProperty("duration", intParam(call, "duration", 0));
            return audio;
        }
        return null;
    }

    /** The kept bytes of the voice note of a comment (thread_comment_id) or of a discussion itself (0 or none). */
    private void feedAudioFile(Call call) throws IOException {
        Store store = call.store();
        long itemId = Long.parseLong(call.param("item_id", "0"));
        long commentId = Long.parseLong(call.param("thread_comment_id", "0"));
        JsonObject owner = commentId != 0 ? store.find("comments", commentId) : store.find(itemCollection(store, itemId), itemId);
        JsonObject audio = owner != null && owner.get("audio") instanceof JsonObject ? owner.getAsJsonObject("audio") : null;
        boolean matches = audio != null && StartRoutes.longOf(audio, "item_id") == itemId
                && Views.text(audio, "file_name").equals(call.param("file_name", ""));
        ChatRoutes.serve(call, matches ? store.find("chat_media", StartRoutes.longOf(audio, "id")) : null);
    }

    private void addComment(Call call) throws IOException {
        Store store = call.store();
        long postId = Long.parseLong(call.param("item_id", "0"));
        JsonObject post = store.find(itemCollection(store, postId), postId);
        if (post == null) {
            call.error(404, "Comment", "This post no longer exists.", "NotFoundException");
            return;
        }
        if (StartRoutes.flag(post, "is_locked") == 1) {
            call.error(403, "Comment", "This post is locked.", "NotAuthorizedException");
            return;
        }
        String content = call.param("content", "").trim();
        if (content.isEmpty() && call.uploads().isEmpty()) {
            call.error(400, "Comment", "Write a comment or record a voice note.", "BadRequestException");
            return;
        }
        long parentId = Long.parseLong(call.param("parent_id", "0"));
        JsonObject comment = new JsonObject();
        comment.addProperty("post_id", postId);
        comment.addProperty("parent_id", parentId);
        comment.addProperty("user_id", call.session().userId);
        comment.addProperty("content", content);
        comment.addProperty("created_at", System.currentTimeMillis() / 1000);
        comment.addProperty("score", 0);
        JsonObject stored = store.insert("comments", comment);
        JsonObject audio = commentAudio(call, postId, Store.idOf(stored));
        if (audio != null) {
            JsonObject change = new JsonObject();
            change.add("audio", audio);
            stored = store.update("comments", Store.idOf(stored), change);
        }
        call.send(200, commentView(store, stored, call.session().userId, 0, 1));
    }

    /** The caller's own comment named by the given parameter; answers 404/403 itself. */
    private static JsonObject ownComment(Call call, String param) throws IOException {
        JsonObject c = call.store().find("comments", Long.parseLong(call.param(param, "0")));
        if (c == null) {
            call.error(404, "Comment", "This comment no longer exists.", "NotFoundException");
            return null;
        }
        if (StartRoutes.longOf(c, "user_id") != call.session().userId) {
            call.error(403, "Comment", "Only the author can change this comment.", "NotAuthorizedException");
            return null;
        }
        return c;
    }

    private void editComment(Call call) throws IOException {
        JsonObject c = ownComment(call, "id");
        if (c == null) {
            return;
        }
        JsonObject change = new JsonObject();
        change.addProperty("content", call.param("content", "").trim());
        change.addProperty("is_edited", 1);
        JsonObject audio = commentAudio(call, StartRoutes.longOf(c, "post_id"), Store.idOf(c));
        if (audio != null) {
            change.add("audio", audio);
        } else if (call.param("audio") == null) {
            change.add("audio", JsonNull.INSTANCE);
        }
        JsonObject updated = call.store().update("comments", Store.idOf(c), change);
        call.send(200, commentView(call.store(), updated, call.session().userId, 0, 1));
    }

    private void deleteComment(Call call) throws IOException {
        JsonObject c = ownComment(call, "id");
        if (c == null) {
            return;
        }
        removeComment(call.store(), Store.idOf(c));
        success(call, true);
    }

    static void removeComment(Store store, long id) {
        for (JsonObject r : replies(store, id)) {
            removeComment(store, Store.idOf(r));
        }
        store.delete("comments", id);
    }

    private void report(Call call) throws IOException {
        String reason = call.param("reason", "").trim();
        if (reason.isEmpty()) {
            call.error(400, "Report", "Choose a reason.", "BadRequestException");
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", call.session().userId);
        report.addProperty("domain_id", call.param("domain_id", call.session().domainId));
        report.addProperty("item_id", Long.parseLong(call.param("item_id", "0")));
        String commentId = call.param("thread_comment_id");
        report.add("thread_comment_id", commentId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(Long.parseLong(commentId)));
        report.addProperty("reason", reason);
        report.addProperty("created_at", System.currentTimeMillis() / 1000);
        call.store().insert("reports", report);
        success(call, true);
    }

    // ---------------------------------------------------------------- moderation

    /** One moderator action on item_id (and thread_comment_id), if the caller has that right. */
    private void moderate(Call call, String right) throws IOException {
        JsonObject user = call.user();
        JsonObject settings = user.has("moderator_settings") && user.get("moderator_settings").isJsonObject()
                ? user.getAsJsonObject("moderator_settings") : new JsonObject();
        if (StartRoutes.flag(settings, "can_" + right) != 1) {
            call.error(403, "Moderation", "You are not allowed to do this.", "NotAuthorizedException");
            return;
        }
        Store store = call.store();
        long postId = Long.parseLong(call.param("item_id", "0"));
        String collection = itemCollection(store, postId);
        JsonObject post = store.find(collection, postId);
        if (post == null) {
            call.error(404, "Moderation", "This post no longer exists.", "NotFoundException");
            return;
        }
        JsonObject change = new JsonObject();
        switch (right) {
            case "delete_posts":
                deleteItem(store, collection, postId);
                break;
            case "delete_comments":
                long commentId = Long.parseLong(call.param("thread_comment_id", "0"));
                JsonObject comment = store.find("comments", commentId);
                if (comment == null || StartRoutes.longOf(comment, "post_id") != postId) {
                    call.error(404, "Moderation", "This comment no longer exists.", "NotFoundException");
                    return;
                }
                change.addProperty("is_deleted", 1);
                change.addProperty("deleted_by", call.session().userId);
                store.update("comments", commentId, change);
                break;
            case "lock_posts":
                change.addProperty("is_locked", 1);
                store.update(collection, postId, change);
                break;
            case "blur_posts":
                change.addProperty("is_blurred", 1);
                store.update(collection, postId, change);
                break;
            default:
                change.addProperty("trending_notification_sent", 1);
                store.update(collection, postId, change);
                // A discussion has no text nor feature record: its notice reads its title and names its feature by key.
                boolean discussion = "discussions".equals(collection);
                for (JsonObject member : neighbours(call)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("domain_id", Long.parseLong(call.session().domainId));
                    n.addProperty("user_id", Store.idOf(member));
                    if (discussion) {
                        n.addProperty("feature_key", "discussions");
                    } else {
                        n.addProperty("feature_id", StartRoutes.longOf(post, "feature_id"));
                    }
                    n.addProperty("title", discussion ? "Trending discussion" : "Trending post");
                    n.addProperty("body", Views.text(post, discussion ? "title" : "text"));
                    n.addProperty("params", "{\"model_id\":" + postId + "}");
                    n.addProperty("created_at", System.currentTimeMillis() / 1000);
                    n.addProperty("is_read", 0);
                    n.addProperty("has_reacted", 0);
                    store.insert("notifications", n);
                }
        }
        success(call, true);
    }

    // ---------------------------------------------------------------- news

    /** News items shown to members: active and approved, newest first. */
    static List<JsonObject> newsOf(Store store, String domainId, Predicate<JsonObject> test) {
        List<JsonObject> list = store.where("news", r -> domainId.equals(Views.text(r, "domain_id"))
                && StartRoutes.flag(r, "active") == 1 && StartRoutes.flag(r, "approved") == 1 && test.test(r));
        list.sort(Comparator.comparingLong(r -> -StartRoutes.longOf(r, "date")));
        return list;
    }

    static final int NEWS_PER_PAGE = 10;

    private void news(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String category = call.param("category_id");
        String search = call.param("value_search");
        // The overview answers the categories call; a search without a category looks in all of them.
        if ((category == null || category.isEmpty()) && search == null) {
            List<JsonObject> categories = store.where("news_categories", r -> domainId.equals(Views.text(r, "domain_id"))
                    && StartRoutes.flag(r, "active") == 1);
            categories.sort(Comparator.comparingLong(r -> StartRoutes.longOf(r, "order")));
            JsonArray out = new JsonArray();
            for (JsonObject c : categories) {
                long id = Store.idOf(c);
                List<JsonObject> items = newsOf(store, domainId, r -> StartRoutes.longOf(r, "category_id") == id);
                JsonArray first = new JsonArray();
                items.stream().limit(NEWS_PER_PAGE).forEach(first::add);
                c.add("news", first);
                c.addProperty("has_more", items.size() > NEWS_PER_PAGE);
                out.add(c);
            }
            JsonArray banners = new JsonArray();
            newsOf(store, domainId, r -> StartRoutes.flag(r, "is_banner") == 1).forEach(banners::add);
            JsonObject response = new JsonObject();
            response.addProperty("status", "OK");
            response.add("categories", out);
            response.add("banners", banners);
            call.ok(response);
            return;
        }
        long categoryId = category == null || category.isEmpty() ? -1 : Long.parseLong(category);
        String needle = search == null ? "" : search.toLowerCase();
        List<JsonObject> items = newsOf(store, domainId, r -> (categoryId < 0 || StartRoutes.longOf(r, "category_id") == categoryId)
                && (Views.text(r, "title") + " " + Views.text(r, "description")).toLowerCase().contains(needle));
        int page = intParam(call, "current_page", 1);
        JsonObject paged = page(items, page, NEWS_PER_PAGE, r -> r);
        JsonObject response = new JsonObject();
        response.add("news", paged.get("items"));
        response.addProperty("total", items.size());
        response.addProperty("current_page", String.valueOf(page));
        response.addProperty("last_page", Math.max(1, (items.size() + NEWS_PER_PAGE - 1) / NEWS_PER_PAGE));
        response.add("has_more", paged.get("has_more"));
        call.ok(response);
    }

    private void newsDetails(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        long id = Long.parseLong(call.param("news_id", "0"));
        List<JsonObject> found = newsOf(call.store(), domainId, r -> Store.idOf(r) == id);
        if (found.isEmpty()) {
            call.error(404, "News", "This news item is no longer available.", "NotFoundException");
            return;
        }
        JsonObject response = new JsonObject();
        response.add("news", found.get(0));
        response.addProperty("total", 1);
        response.addProperty("current_page", "1");
        response.addProperty("last_page", 1);
        response.addProperty("has_more", false);
        call.ok(response);
    }

    // ---------------------------------------------------------------- discussions

    static JsonObject topicView(JsonObject t) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.idOf(t));
        out.addProperty("name", Views.text(t, "name"));
        out.add("image_url", Views.orNull(t.get("image_url")));
        return out;
    }

    private void topics(Call call) throws IOException {
        String search = call.param("search_value", "").toLowerCase();
        String domainId = call.session().domainId;
        List<JsonObject> list = call.store().where("discussion_topics", r -> domainId.equals(Views.text(r, "domain_id"))
                && Views.text(r, "name").toLowerCase().contains(search));
        call.send(200, page(list, intParam(call, "page", 1), 20, FeedRoutes::topicView));
    }

    static JsonObject discussionView(Store store, JsonObject d, long viewer) {
        long id = Store.idOf(d);
        long authorId = StartRoutes.longOf(d, "user_id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        long topicId = StartRoutes.longOf(d, "topic_id");
        out.addProperty("topic_id", topicId);
        JsonObject topic = store.find("discussion_topics", topicId);
        out.add("topic", topic == null ? JsonNull.INSTANCE : topicView(topic));
        out.addProperty("user_id", String.valueOf(authorId));
        out.addProperty("title", Views.text(d, "title"));
        out.addProperty("body", Views.text(d, "body"));
        out.addProperty("posted_at", StartRoutes.longOf(d, "created_at"));
        out.addProperty("state", 2);
        JsonObject feedPost = post(store, d, viewer);
        out.add("posted_by", feedPost.get("posted_by"));
        out.add("audio", Views.orNull(d.get("audio")));
        out.addProperty("score", StartRoutes.longOf(d, "votes"));
        out.add("user_vote", userVote(store, id, viewer));
        out.addProperty("children_count", commentCount(store, id));
        out.addProperty("moderator_post", 0);
        out.addProperty("is_locked", StartRoutes.flag(d, "is_locked"));
        out.addProperty("trending_notification_sent", StartRoutes.flag(d, "trending_notification_sent"));
        return out;
    }

    private void discussions(Call call) throws IOException {
        Store store = call.store();
        String domainId = call.session().domainId;
        Predicate<JsonObject> test = r -> domainId.equals(Views.text(r, "domain_id"));
        String single = call.param("id");
        if (single != null && !single.isEmpty()) {
            long id = Long.parseLong(single);
            test = test.and(r -> Store.idOf(r) == id);
        } else {
            String topic = call.param("topic_id");
            if (topic != null && !topic.isEmpty()) {
                long topicId = Long.parseLong(topic);
                test = test.and(r -> StartRoutes.longOf(r, "topic_id") == topicId);
            }
            String ending = call.param("ending");
            if (ending != null && !ending.isEmpty()) {
                long until = Long.parseLong(ending);
                test = test.and(r -> StartRoutes.longOf(r, "created_at") <= until);
            }
            test = inDateRange(call, test);
        }
        List<JsonObject> list = store.where("discussions", test);
        list.sort(order(call, store));
        long self = call.session().userId;
        call.send(200, page(list, intParam(call, "page", 1), PER_PAGE, d -> discussionView(store, d, self)));
    }

    private void createDiscussion(Call call) throws IOException {
        String domainId = StartRoutes.requestDomain(call);
        if (domainId == null) {
            return;
        }
        Store store = call.store();
        String title = call.param("title", "").trim();
        long topicId = Long.parseLong(call.param("topic_id", "0"));
        if (title.isEmpty() || store.find("discussion_topics", topicId) == null) {
            call.error(400, "Discussion", "Choose a topic and write a title.", "BadRequestException");
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("domain_id", Long.parseLong(domainId));
        d.addProperty("topic_id", topicId);
        d.addProperty("user_id", call.session().userId);
        d.addProperty("title", title);
        d.addProperty("body", call.param("body", "").trim());
        d.addProperty("created_at", System.currentTimeMillis() / 1000);
        d.addProperty("votes", 0);
        JsonObject stored = insertItem(store, "discussions", d);
        JsonObject audio = commentAudio(call, Store.idOf(stored), 0);
        if (audio != null) {
            JsonObject change = new JsonObject();
            change.add("audio", audio);
            stored = store.update("discussions", Store.idOf(stored), change);
        }
        call.send(200, discussionView(store, stored, call.session().userId));
    }

    /** The caller's own discussion named by the id parameter; answers 404/403 itself. */
    private static JsonObject ownDiscussion(Call call) throws IOException {
        JsonObject d = call.store().find("discussions", Long.parseLong(call.param("id", "0")));
        if (d == null) {
            call.error(404, "Discussion", "This discussion no longer exists.", "NotFoundException");
            return null;
        }
        if (StartRoutes.longOf(d, "user_id") != call.session().userId && !isModerator(call)) {
            call.error(403, "Discussion", "Only the author can change this discussion.", "NotAuthorizedException");
            return null;
        }
        return d;
    }

    private void updateDiscussion(Call call) throws IOException {
        JsonObject d = ownDiscussion(call);
        if (d == null) {
            return;
        }
        JsonObject change = new JsonObject();
        String body = call.param("body");
        if (body != null) {
            change.addProperty("body", body.trim());
        }
        String topic = call.param("topic_id");
        if (topic != null && call.store().find("discussion_topics", Long.parseLong(topic)) != null) {
            change.addProperty("topic_id", Long.parseLong(topic));
        }
        JsonObject audio = commentAudio(call, Store.idOf(d), 0);
        if (audio != null) {
            change.add("audio", audio);
        } else if (call.param("audio") == null) {
            change.add("audio", JsonNull.INSTANCE);
        }
        JsonObject updated = call.store().update("discussions", Store.idOf(d), change);
        call.send(200, discussionView(call.store(), updated, call.session().userId));
    }

    private void deleteDiscussion(Call call) throws IOException {
        JsonObject d = ownDiscussion(call);
        if (d == null) {
            return;
        }
        deleteItem(call.store(), "discussions", Store.idOf(d));
        success(call, true);
    }

    static boolean isFollowing(Store store, long follower, long followee) {
        return store.first("follows", r -> StartRoutes.longOf(r, "follower_id") == follower
                && StartRoutes.longOf(r, "followee_id") == followee) != null;
    }

    static boolean isBlockedBetween(Store store, long a, long b) {
        return store.first("blocks", r -> (StartRoutes.longOf(r, "user_id") == a && StartRoutes.longOf(r, "blocked_user_id") == b)
                || (StartRoutes.longOf(r, "user_id") == b && StartRoutes.longOf(r, "blocked_user_id") == a)) != null;
    }
}
