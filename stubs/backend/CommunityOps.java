// Stand-in for the app's backend: the community square calls (feeds, a post and its comments, likes,
// shares, deleting, the post permission and unread marks, following and blocking authors, hiding and
// reporting posts, a user's community figures) under /community/.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's posts (every user's, newest first) and the comments and likes kept here; null for another call. */
final class CommunityOps {
    private static final int PAGE = 20;
    private final Store store;
    private final Map<Integer, List<Map<String, Object>>> comments = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Boolean> unreadRead = new HashMap<>();
    /** Posts each user hid from their feeds. */
    private final Map<String, Set<Integer>> shielded = new HashMap<>();
    private int nextComment = 1;

    CommunityOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String path, Map<String, Object> me, JsonObject body) {
        String userId = (String) me.get("user_id");
        switch (path) {
            case "get_post_list":
            case "get_new_post_list":
            case "get_post_list_and_top_list":
                return FormApi.ok(page(allPosts(userId), body));
            case "get_follow_post_list": {
                // the posts of the authors the user follows
                List<Map<String, Object>> followed = new ArrayList<>();
                for (Map<String, Object> p : allPosts(userId)) if (store.followsOf(userId).contains(String.valueOf(p.get("user_id")))) followed.add(p);
                return FormApi.ok(page(followed, body));
            }
            case "get_top_post_list":
            case "get_hot_topic":
            case "get_my_topic_list":
            case "get_topic_cate":
            case "get_top_comments":
            case "get_hot_comments":
                return FormApi.ok(new ArrayList<>());
            case "get_create_post_permission": {
                Map<String, Object> p = new HashMap<>();
                p.put("create_post_permission", true);
                return FormApi.ok(p);
            }
            case "get_un_read_info": {
                Map<String, Object> u = new HashMap<>();
                u.put("follow", !unreadRead.getOrDefault(userId, false));
                return FormApi.ok(u);
            }
            case "update_un_read_info":
                unreadRead.put(userId, true);
                return FormApi.ok(new HashMap<>());
            case "get_post_detail":
            case "read_post": {
                Map<String, Object> post = find(intOf(body, "id"), userId);
                return post == null ? FormApi.error(404, "No such post") : FormApi.ok(post);
            }
            case "get_post_detail_comments":
            case "get_new_comments":
                return FormApi.ok(page(new ArrayList<>(comments.getOrDefault(intOf(body, "id"), new ArrayList<>())), body));
            case "create_comment": {
                int postId = intOf(body, "object_id");
                Map<String, Object> post = find(postId, userId);
                if (post == null) return FormApi.error(404, "No such post");
                Map<String, Object> c = new HashMap<>();
                c.put("id", nextComment++);
                c.put("object_id", postId);
                c.put("reply_content", body.has("content") ? body.get("content").getAsString() : "");
                c.put("reply_voice", body.has("voice") ? body.get("voice").getAsString() : "");
                c.put("reply_image", body.has("image") ? body.get("image").getAsString() : "");
                c.put("reply_seconds", body.has("seconds") ? body.get("seconds").getAsInt() : 0);
                c.put("from_uid", Integer.parseInt(userId));
                c.put("from_nickname", me.get("nickname"));
                c.put("from_avatar", me.get("avatar"));
                c.put("total_like", 0);
                c.put("isLike", 0);
                c.put("total_comment", 0);
                c.put("to_uid", 0);
                c.put("to_nickname", "");
                c.put("child", new ArrayList<>());
                c.put("create_time", (int) (System.currentTimeMillis() / 1000));
                comments.computeIfAbsent(postId, k -> new ArrayList<>()).add(0, c);
                return FormApi.ok(c);
            }
            case "create_like":
            case "cancel_like": {
                String key = intOf(body, "type") + ":" + intOf(body, "object_id");
                Set<String> who = likes.computeIfAbsent(key, k -> new HashSet<>());
                if (path.equals("create_like")) who.add(userId); else who.remove(userId);
                return FormApi.ok(new HashMap<>());
            }
            case "share_count":
                return FormApi.ok(new HashMap<>());
            case "delete_post": {
                int id = intOf(body, "id");
                for (List<Map<String, Object>> list : store.posts.values()) {
                    list.removeIf(p -> id == postIdOf(p) && userId.equals(p.get("user_id")));
                }
                return FormApi.ok(new HashMap<>());
            }
            case "follow_user": {
                String author = String.valueOf(intOf(body, "id"));
                if (!store.users.containsKey(author) || author.equals(userId)) return FormApi.error(404, "No such user");
                if (store.followsOf(userId).add(author)) store.unread.get(author).merge("user_fans", 1, Integer::sum);
                return FormApi.ok(new HashMap<>());
            }
            case "block_user": {
                String author = String.valueOf(intOf(body, "object_id"));
                if (!store.users.containsKey(author)) return FormApi.error(404, "No such user");
                store.blocked.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>()).add(author);
                return FormApi.ok(new HashMap<>());
            }
            case "shield_post":
            case "report_post": {
                int id = intOf(body, "id");
                if (find(id, userId) == null) return FormApi.error(404, "No such post");
                if (path.equals("report_post")) BackendStandIn.LOG.info("post " + id + " reported by " + userId + " (reason " + intOf(body, "report_reason") + ")");
                else shielded.computeIfAbsent(userId, k -> new HashSet<>()).add(id);
                return FormApi.ok(new HashMap<>());
            }
            case "delete_comment": {
                int id = intOf(body, "id");
                for (List<Map<String, Object>> list : comments.values()) {
                    if (list.removeIf(c -> id == (Integer) c.get("id") && Integer.parseInt(userId) == (Integer) c.get("from_uid"))) return FormApi.ok(new HashMap<>());
                }
                return FormApi.error(404, "No such comment of yours");
            }
            case "get_user_community_info": {
                // the user's posts' likes and comments, and whether they posted at all
                String who = body.has("user_id") ? String.valueOf(intOf(body, "user_id")) : userId;
                int liked = 0;
                int talked = 0;
                for (Map<String, Object> post : store.postsOf(who)) {
                    int id = postIdOf(post);
                    liked += likes.getOrDefault("1:" + id, Set.of()).size();
                    talked += comments.getOrDefault(id, List.of()).size();
                }
                Map<String, Object> info = new HashMap<>();
                info.put("isCreate", store.postsOf(who).isEmpty() ? 0 : 1);
                info.put("total_like", liked);
                info.put("total_hot", liked + talked);
                return FormApi.ok(info);
            }
            default:
                return null;
        }
    }

    /** Every user's posts, newest first, as the feeds show them to userId (without the posts they hid or blocked authors' posts). */
    private List<Map<String, Object>> allPosts(String userId) {
        List<Map<String, Object>> all = new ArrayList<>();
        Set<String> blocked = store.blocked.getOrDefault(userId, Set.of());
        Set<Integer> hidden = shielded.getOrDefault(userId, Set.of());
        for (List<Map<String, Object>> list : store.posts.values()) {
            for (Map<String, Object> p : list) if (!blocked.contains(p.get("user_id")) && !hidden.contains(postIdOf(p))) all.add(p);
        }
        all.sort((a, b) -> Integer.compare(postIdOf(b), postIdOf(a)));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> p : all) shown.add(view(p, userId));
        return shown;
    }

    private Map<String, Object> find(int id, String userId) {
        for (Map<String, Object> p : allPosts(userId)) if (postIdOf(p) == id) return p;
        return null;
    }

    /** A post as the app's PostListBean reads it, with its like and comment counts. */
    private Map<String, Object> view(Map<String, Object> stored, String userId) {
        Map<String, Object> p = new HashMap<>(stored);
        int id = postIdOf(stored);
        String author = (String) stored.get("user_id");
        Map<String, Object> user = store.users.get(author);
        Set<String> who = likes.getOrDefault("1:" + id, new HashSet<>());
        p.put("id", id);
        p.put("post_uid", Integer.parseInt(author));
        p.put("post_nickname", user == null ? "" : user.get("nickname"));
        p.put("post_avatar", user == null ? "" : user.get("avatar"));
        p.put("total_like", who.size());
        p.put("isLike", who.contains(userId) ? 1 : 0);
        p.put("total_comment", comments.getOrDefault(id, new ArrayList<>()).size());
        p.put("create_time", Integer.parseInt(String.valueOf(stored.get("create_time"))));
        p.putIfAbsent("image", "");
        p.putIfAbsent("voice", "");
        p.putIfAbsent("room_id", "");
        p.putIfAbsent("vote_end_time", "0");
        return p;
    }

    private static int postIdOf(Map<String, Object> p) {
        return Integer.parseInt(String.valueOf(p.get("post_id")));
    }

    private static int intOf(JsonObject body, String key) {
        return body != null && body.has(key) ? body.get(key).getAsInt() : 0;
    }

    /** Page "pn" (from 1) of PAGE items. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, JsonObject body) {
        int pn = Math.max(1, intOf(body, "pn"));
        int from = Math.min((pn - 1) * PAGE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE, all.size())));
    }
}
