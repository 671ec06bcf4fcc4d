// Stand-in for the app's backend: the community square calls (feeds, a post and its comments, likes,
// votes, shares, gifts, the moderators' post menu, topics, the post rankings, notices, following and
// blocking authors, a user's community figures) under /community/, and the post shares and post gifts
// that go through the form API.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's posts (every user's, newest first) and the comments, likes, votes, topics and notices kept here; null for another call. */
final class CommunityOps {
    private static final int PAGE = 20;
    /** The topic categories a topic is filed under. */
    private static final String[] CATEGORIES = {"Life", "Games", "Music"};
    private final Store store;
    /** Every comment by id; a reply (type 2) has a parent_id. */
    private final Map<Integer, Map<String, Object>> comments = new LinkedHashMap<>();
    /** Who liked a post ("1:id") or a comment ("2:id"). */
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Boolean> unreadRead = new HashMap<>();
    /** Posts each user hid from their feeds. */
    private final Map<String, Set<Integer>> shielded = new HashMap<>();
    /** Each user's notices, newest first. */
    private final Map<String, List<Map<String, Object>>> notices = new HashMap<>();
    /** The newest notice each user has read (have_read). */
    private final Map<String, Integer> noticesRead = new HashMap<>();
    private final Map<Integer, Map<String, Object>> topics = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> topicFollowers = new HashMap<>();
    /** Users barred from the square by a moderator. */
    private final Set<String> banned = new HashSet<>();
    private int nextComment = 1;
    private int nextTopic = 1;
    private int nextNotice = 1;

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
            case "get_post_list_from_user": {
                String who = body.has("user_id") ? String.valueOf(intOf(body, "user_id")) : userId;
                List<Map<String, Object>> theirs = new ArrayList<>();
                for (Map<String, Object> p : allPosts(userId)) if (who.equals(p.get("user_id"))) theirs.add(p);
                return FormApi.ok(page(theirs, body));
            }
            case "get_popular_post_from_user": {
                // the user's most liked post (with a like at least), or an empty list
                String who = String.valueOf(intOf(body, "user_id"));
                Map<String, Object> best = null;
                for (Map<String, Object> p : allPosts(userId)) {
                    if (who.equals(p.get("user_id")) && (Integer) p.get("total_like") > 0 && (best == null || (Integer) p.get("total_like") > (Integer) best.get("total_like"))) best = p;
                }
                return FormApi.ok(best == null ? new ArrayList<>() : best);
            }
            case "get_recommend_info": {
                // the hot topics after the post ranking's card (item_type 1) with the avatars of its top three posts' authors
                // and, when there are posts, the new posts' card (item_type 2)
                List<Map<String, Object>> cards = new ArrayList<>();
                List<String> avatars = new ArrayList<>();
                for (Map<String, Object> r : ranking(2, userId)) if (avatars.size() < 3) avatars.add((String) r.get("avatar"));
                cards.add(Map.of("item_type", 1, "rank_avatar", avatars));
                if (!allPosts(userId).isEmpty()) cards.add(Map.of("item_type", 2));
                cards.addAll(hotTopics(userId));
                return FormApi.ok(Map.of("hot_topic", cards));
            }
            case "get_follow_post_list": {
                // the posts of the authors the user follows
                List<Map<String, Object>> followed = new ArrayList<>();
                for (Map<String, Object> p : allPosts(userId)) if (store.followsOf(userId).contains(String.valueOf(p.get("user_id")))) followed.add(p);
                return FormApi.ok(page(followed, body));
            }
            case "get_top_post_list": {
                // the posts a moderator pinned to the square
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> p : allPosts(userId)) if (!"".equals(p.get("top_end_time"))) top.add(p);
                return FormApi.ok(top);
            }
            case "get_top_comments": {
                // the post's comments an area admin pinned (comment_status 3)
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> c : comments.values()) if ((Integer) c.get("post_id") == intOf(body, "id") && Integer.valueOf(3).equals(c.get("comment_status"))) top.add(0, comment(c, userId));
                return FormApi.ok(top);
            }
            case "get_hot_comments":
                return FormApi.ok(new ArrayList<>());
            case "get_create_post_permission": {
                // a user not barred from the square, of wealth or charm level 3 at least (the app's levels: level L from 100 L² coins spent or received)
                long standing = Math.max(store.spentBy(userId), store.receivedBy(userId));
                Map<String, Object> p = new HashMap<>();
                p.put("create_post_permission", !banned.contains(userId) && (isModerator(me) || standing >= 100L * 3 * 3));
                return FormApi.ok(p);
            }
            case "get_post_notice":
            case "get_post_notice_un_read": {
                // the notices since the user last read them: comments and replies, likes; the latest sender's avatar
                Map<String, Object> n = new HashMap<>();
                int liked = 0;
                int talked = 0;
                String avatar = "";
                for (Map<String, Object> notice : notices.getOrDefault(userId, List.of())) {
                    if ((Integer) notice.get("id") <= noticesRead.getOrDefault(userId, 0)) break;
                    if (avatar.isEmpty()) avatar = String.valueOf(notice.get("from_avatar"));
                    if ((Integer) notice.get("type") == 3 || (Integer) notice.get("type") == 4) liked++; else talked++;
                }
                n.put("likeCount", liked);
                n.put("commentCount", talked);
                // following is no square notice here
                n.put("followCount", 0);
                n.put("avatar", avatar);
                return FormApi.ok(n);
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
                if (post == null) return FormApi.error(404, "No such post");
                if (path.equals("read_post")) stored(postIdOf(post)).merge("total_view", 1, (a, b) -> (Integer) a + (Integer) b);
                return FormApi.ok(post);
            }
            case "get_post_detail_comments":
            case "get_new_comments": {
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> c : comments.values()) if ((Integer) c.get("post_id") == intOf(body, "id") && !c.containsKey("parent_id") && !Integer.valueOf(3).equals(c.get("comment_status"))) top.add(0, comment(c, userId));
                return FormApi.ok(page(top, body));
            }
            case "get_comment_detail": {
                Map<String, Object> c = comments.get(intOf(body, "id"));
                return c == null ? FormApi.error(404, "No such comment") : FormApi.ok(comment(c, userId));
            }
            case "get_comment_comment_list":
                return FormApi.ok(page(replies(intOf(body, "id"), 0, userId), body));
            case "get_message_comment_list":
                // a notice's comment list: the replies to the comment it is about (object_id), the notice's own reply (action_id) first
                return FormApi.ok(replies(intOf(body, "object_id"), intOf(body, "action_id"), userId));
            case "report_comment": {
                int id = intOf(body, "id");
                if (!comments.containsKey(id)) return FormApi.error(404, "No such comment");
                BackendStandIn.LOG.info("comment " + id + " reported by " + userId + " (reason " + intOf(body, "report_reason") + ")");
                return FormApi.ok(new HashMap<>());
            }
            case "set_comment_top": {
                // an area admin pins a comment (type 1) or unpins it (type 2)
                if (!"1".equals(String.valueOf(me.get("is_admin")))) return FormApi.error(403, "Only an area admin may pin comments");
                Map<String, Object> c = comments.get(intOf(body, "id"));
                if (c == null) return FormApi.error(404, "No such comment");
                if (intOf(body, "type") == 1) c.put("comment_status", 3); else c.remove("comment_status");
                return FormApi.ok(new HashMap<>());
            }
            case "set_commenting_permission": {
                // a moderator or the post's author lets only admins comment (is_comment_admin 1) or everyone
                Map<String, Object> post = stored(intOf(body, "id"));
                if (post == null) return FormApi.error(404, "No such post");
                if (!isModerator(me) && !userId.equals(post.get("user_id"))) return FormApi.error(403, "Only a moderator or the author may do this");
                post.put("isAdminCommentOnly", intOf(body, "is_comment_admin") == 1 ? 1 : 0);
                return FormApi.ok(new HashMap<>());
            }
            case "get_recent_status": {
                String who = String.valueOf(intOf(body, "other_id"));
                return store.users.containsKey(who) ? FormApi.ok(recentStatus(who, userId)) : FormApi.error(404, "No such user");
            }
            case "create_comment":
                return createComment(me, body);
            case "delete_comment":
            case "delete_comment_from_user": {
                Map<String, Object> c = comments.get(intOf(body, "id"));
                if (c == null || !(userId.equals(String.valueOf(c.get("from_uid"))) || userId.equals(authorOf((Integer) c.get("post_id"))))) return FormApi.error(404, "No such comment of yours");
                comments.values().removeIf(r -> r == c || c.get("id").equals(r.get("parent_id")));
                return FormApi.ok(new HashMap<>());
            }
            case "create_like":
            case "cancel_like":
                return like(path.equals("create_like"), me, body);
            case "vote_post":
                return vote(userId, body);
            case "share_count": {
                Map<String, Object> post = find(intOf(body, "object_id"), userId);
                if (post == null) return FormApi.error(404, "No such post");
                stored(postIdOf(post)).merge("total_share", Math.max(1, intOf(body, "number")), (a, b) -> (Integer) a + (Integer) b);
                return FormApi.ok(new HashMap<>());
            }
            case "delete_post": {
                // the author, or a moderator
                int id = intOf(body, "id");
                boolean moderator = isModerator(me);
                for (List<Map<String, Object>> list : store.posts.values()) {
                    list.removeIf(p -> id == postIdOf(p) && (moderator || userId.equals(p.get("user_id"))));
                }
                return FormApi.ok(new HashMap<>());
            }
            case "top_post":
            case "recommend_post":
            case "drop_post":
            case "topic_remove":
            case "top_topic_post":
                return moderate(path, me, body);
            case "banned_square": {
                if (!isModerator(me)) return FormApi.error(403, "Only a moderator may do this");
                String author = authorOf(intOf(body, "object_id"));
                if (author == null) return FormApi.error(404, "No such post");
                banned.add(author);
                return FormApi.ok(new HashMap<>());
            }
            case "follow_user": {
                String author = String.valueOf(intOf(body, "id"));
                if (!store.users.containsKey(author) || author.equals(userId)) return FormApi.error(404, "No such user");
                if (store.followsOf(userId).add(author)) store.unread.get(author).merge("user_fans", 1, Integer::sum);
                return FormApi.ok(new HashMap<>());
            }
            case "block_user": {
                // object_id is the post whose author is blocked
                String author = authorOf(intOf(body, "object_id"));
                if (author == null) author = String.valueOf(intOf(body, "object_id"));
                if (!store.users.containsKey(author)) return FormApi.error(404, "No such user");
                store.block(userId, author, true);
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
            case "get_user_community_info": {
                // the user's posts' likes and comments, and whether they posted at all
                String who = body.has("user_id") ? String.valueOf(intOf(body, "user_id")) : userId;
                int liked = 0;
                int talked = 0;
                for (Map<String, Object> post : store.postsOf(who)) {
                    int id = postIdOf(post);
                    liked += likes.getOrDefault("1:" + id, Set.of()).size();
                    for (Map<String, Object> c : comments.values()) if ((Integer) c.get("post_id") == id) talked++;
                }
                Map<String, Object> info = new HashMap<>();
                info.put("isCreate", store.postsOf(who).isEmpty() ? 0 : 1);
                info.put("total_like", liked);
                info.put("total_hot", liked + talked);
                return FormApi.ok(info);
            }
            case "get_gift_record":
                return FormApi.ok(page(giftRecord(intOf(body, "post_id")), body));
            case "get_ranking_list_by_type":
                return FormApi.ok(Map.of("list", page(ranking(intOf(body, "type"), userId), body)));
            case "get_square_notice_list":
                return FormApi.ok(page(new ArrayList<>(notices.getOrDefault(userId, List.of())), body));
            case "have_read": {
                List<Map<String, Object>> mine = notices.getOrDefault(userId, List.of());
                if (!mine.isEmpty()) noticesRead.put(userId, (Integer) mine.get(0).get("id"));
                return FormApi.ok(new HashMap<>());
            }
            case "delete_notice_and_comment": {
                boolean gone = notices.getOrDefault(userId, new ArrayList<>()).removeIf(n -> (Integer) n.get("id") == intOf(body, "id"));
                return gone ? FormApi.ok(new HashMap<>()) : FormApi.error(404, "No such notice");
            }
            case "get_comment_notice_detail": {
                // the comment the notice is about (the liked comment, or the one replied to) and its post
                Map<String, Object> c = comments.get(intOf(body, "object_id"));
                if (c == null) return FormApi.error(404, "The comment was deleted");
                Map<String, Object> post = find((Integer) c.get("post_id"), userId);
                Map<String, Object> detail = new HashMap<>();
                detail.put("comment_info", comment(c, userId));
                if (post != null) detail.put("post_info", post);
                return FormApi.ok(detail);
            }
            default:
                return topics(path, me, body);
        }
    }

    /** The topic calls: categories, lists, following, creating, searching, a topic and its posts. */
    private Map<String, Object> topics(String path, Map<String, Object> me, JsonObject body) {
        String userId = (String) me.get("user_id");
        List<Map<String, Object>> found = new ArrayList<>();
        switch (path) {
            case "get_topic_cate": {
                for (int i = 0; i < CATEGORIES.length; i++) {
                    Map<String, Object> c = new HashMap<>();
                    c.put("id", i + 1);
                    c.put("cate_name", CATEGORIES[i]);
                    found.add(c);
                }
                return FormApi.ok(found);
            }
            case "new_create_topic": {
                String title = str(body, "title").trim();
                if (title.isEmpty() || str(body, "introduce").trim().isEmpty()) return FormApi.error(422, "A topic needs a title and an introduction");
                int cate = intOf(body, "cate_id");
                if (cate < 1 || cate > CATEGORIES.length) return FormApi.error(422, "Choose a category");
                for (Map<String, Object> t : topics.values()) if (title.equalsIgnoreCase((String) t.get("title"))) return FormApi.error(409, "This topic already exists");
                Map<String, Object> t = new HashMap<>();
                t.put("id", nextTopic++);
                t.put("title", title);
                t.put("introduce", str(body, "introduce"));
                t.put("image", str(body, "image"));
                t.put("region", str(body, "region"));
                t.put("cate_id", cate);
                t.put("creator", userId);
                t.put("official_type", intOf(body, "type") == 1);
                topics.put((Integer) t.get("id"), t);
                return FormApi.ok(topic(t, userId));
            }
            case "get_topic_list_by_cate":
                for (Map<String, Object> t : topics.values()) if ((Integer) t.get("cate_id") == intOf(body, "cate_id")) found.add(topic(t, userId));
                return FormApi.ok(page(found, body));
            case "get_follow_topic_list":
                for (Map<String, Object> t : topics.values()) if (topicFollowers.getOrDefault((Integer) t.get("id"), Set.of()).contains(userId)) found.add(topic(t, userId));
                return FormApi.ok(page(found, body));
            case "get_my_topic_list": {
                // the topics the user (or other_id, on a profile) hosts
                String host = body != null && body.has("other_id") ? String.valueOf(intOf(body, "other_id")) : userId;
                for (Map<String, Object> t : topics.values()) if (host.equals(t.get("creator"))) found.add(topic(t, userId));
                return FormApi.ok(found);
            }
            case "get_hot_topic":
                return FormApi.ok(hotTopics(userId));
            case "search_topic": {
                String words = str(body, "index").trim().toLowerCase();
                if (words.isEmpty()) return FormApi.ok(found);
                for (Map<String, Object> t : topics.values()) if (((String) t.get("title")).toLowerCase().contains(words)) found.add(topic(t, userId));
                return FormApi.ok(found);
            }
            case "follow_topic": {
                Map<String, Object> t = topics.get(intOf(body, "id"));
                if (t == null) return FormApi.error(404, "No such topic");
                Set<String> followers = topicFollowers.computeIfAbsent((Integer) t.get("id"), k -> new LinkedHashSet<>());
                if (intOf(body, "action") == 1) followers.add(userId); else followers.remove(userId);
                return FormApi.ok(new HashMap<>());
            }
            case "get_topic_detail": {
                Map<String, Object> t = topics.get(intOf(body, "id"));
                return t == null ? FormApi.error(404, "No such topic") : FormApi.ok(topic(t, userId));
            }
            case "get_topic_detail_post":
                for (Map<String, Object> p : allPosts(userId)) if ((Integer) p.get("topic_id") == intOf(body, "id")) found.add(p);
                return FormApi.ok(page(found, body));
            case "get_topic_follow_member_list":
                for (String id : topicFollowers.getOrDefault(intOf(body, "id"), Set.of())) found.add(store.users.get(id));
                return FormApi.ok(found);
            default:
                return null;
        }
    }

    /** The four topics with the most posts. */
    private List<Map<String, Object>> hotTopics(String userId) {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> t : topics.values()) hot.add(topic(t, userId));
        hot.sort((a, b) -> Integer.parseInt((String) b.get("total_posts")) - Integer.parseInt((String) a.get("total_posts")));
        return new ArrayList<>(hot.subList(0, Math.min(4, hot.size())));
    }

    private Map<String, Object> createComment(Map<String, Object> me, JsonObject body) {
        String userId = (String) me.get("user_id");
        // type 1 comments on a post, type 2 replies to a comment
        Map<String, Object> parent = intOf(body, "type") == 2 ? comments.get(intOf(body, "object_id")) : null;
        int postId = parent != null ? (Integer) parent.get("post_id") : intOf(body, "object_id");
        if (find(postId, userId) == null || (intOf(body, "type") == 2 && parent == null)) return FormApi.error(404, "No such post");
        boolean admin = isModerator(me) || "1".equals(String.valueOf(me.get("is_admin"))) || userId.equals(authorOf(postId));
        if (Integer.valueOf(1).equals(stored(postId).get("isAdminCommentOnly")) && !admin) return FormApi.error(403, "Only admins may comment on this post");
        if (str(body, "content").trim().isEmpty() && str(body, "image").isEmpty() && str(body, "voice").isEmpty()) return FormApi.error(422, "Write something first");
        Map<String, Object> c = new HashMap<>();
        c.put("id", nextComment++);
        c.put("post_id", postId);
        c.put("object_id", intOf(body, "object_id"));
        c.put("reply_content", str(body, "content"));
        c.put("reply_voice", str(body, "voice"));
        c.put("reply_image", str(body, "image"));
        c.put("reply_seconds", intOf(body, "seconds"));
        c.put("from_uid", Integer.parseInt(userId));
        c.put("to_uid", parent == null ? 0 : parent.get("from_uid"));
        c.put("create_time", (int) (System.currentTimeMillis() / 1000));
        if (parent != null) c.put("parent_id", parent.get("id"));
        comments.put((Integer) c.get("id"), c);
        if (parent == null) notify(authorOf(postId), me, 1, postId, (Integer) c.get("id"), c);
        else notify(String.valueOf(parent.get("from_uid")), me, 2, (Integer) parent.get("id"), (Integer) c.get("id"), c);
        return FormApi.ok(comment(c, userId));
    }

    private Map<String, Object> like(boolean like, Map<String, Object> me, JsonObject body) {
        String userId = (String) me.get("user_id");
        int type = intOf(body, "type");
        int id = intOf(body, "object_id");
        // type 1 likes a post, type 2 a comment
        Map<String, Object> c = type == 2 ? comments.get(id) : null;
        if (type == 2 ? c == null : find(id, userId) == null) return FormApi.error(404, type == 2 ? "No such comment" : "No such post");
        Set<String> who = likes.computeIfAbsent(type + ":" + id, k -> new HashSet<>());
        if (like && who.add(userId)) {
            if (type == 2) notify(String.valueOf(c.get("from_uid")), me, 4, id, (Integer) c.get("post_id"), c);
            else notify(authorOf(id), me, 3, id, 0, null);
        } else if (!like) {
            who.remove(userId);
        }
        return FormApi.ok(new HashMap<>());
    }

    /** Type 1 votes for the option vote_id; type 2 takes the user's vote (its record_id) back. Answers the post's options and totals. */
    private Map<String, Object> vote(String userId, JsonObject body) {
        Map<String, Object> post = stored(intOf(body, "post_id"));
        if (post == null || !post.containsKey("vote_options")) return FormApi.error(404, "No such vote");
        if (userId.equals(post.get("user_id"))) return FormApi.error(6018, "You cannot vote on your own post");
        if (Long.parseLong((String) post.get("vote_end_time")) < System.currentTimeMillis() / 1000) return FormApi.error(6019, "The vote has ended");
        @SuppressWarnings("unchecked") List<Map<String, Object>> options = (List<Map<String, Object>>) post.get("vote_options");
        @SuppressWarnings("unchecked") Map<String, Integer> voters = (Map<String, Integer>) post.computeIfAbsent("voters", k -> new HashMap<String, Integer>());
        if (intOf(body, "type") == 1) {
            if (voters.containsKey(userId)) return FormApi.error(6020, "You have voted already");
            if (intOf(body, "vote_id") < 1 || intOf(body, "vote_id") > options.size()) return FormApi.error(404, "No such option");
            voters.put(userId, intOf(body, "vote_id"));
        } else {
            // type 2 takes back the user's vote, named by its record id
            if (!Integer.valueOf(intOf(body, "id")).equals(voters.get(userId))) return FormApi.error(6021, "No such vote of yours");
            voters.remove(userId);
        }
        return FormApi.ok(view(post, userId));
    }

    /** A moderator's (or for top_post type 2, the author's) acts on a post: pin, recommend, take off the recommended list, out of its topic. */
    private Map<String, Object> moderate(String path, Map<String, Object> me, JsonObject body) {
        String userId = (String) me.get("user_id");
        Map<String, Object> post = stored(intOf(body, "id"));
        if (post == null) return FormApi.error(404, "No such post");
        boolean own = userId.equals(post.get("user_id"));
        if (!isModerator(me) && !(path.equals("top_post") && intOf(body, "type") == 2 && own)) return FormApi.error(403, "Only a moderator may do this");
        Map<String, Object> answer = new HashMap<>();
        switch (path) {
            case "top_post": {
                // type 3 ends the pin; otherwise the post is pinned for a day
                String end = intOf(body, "type") == 3 ? "" : String.valueOf(System.currentTimeMillis() / 1000 + 86400);
                post.put("top_end_time", end);
                answer.put("top_post_end_time", end);
                break;
            }
            case "recommend_post":
                post.put("isRecommend", 1);
                post.merge("recommend_num", 1, (a, b) -> (Integer) a + (Integer) b);
                break;
            case "drop_post":
                post.put("isRecommend", 0);
                break;
            case "top_topic_post":
                post.put("topic_top_end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
                answer.put("top_post_end_time", post.get("topic_top_end_time"));
                break;
            default:
                post.put("topic_id", 0);
        }
        return FormApi.ok(answer);
    }

    /** Notices the owner of a post or comment (not when they act on their own). */
    private void notify(String owner, Map<String, Object> from, int type, int objectId, int actionId, Map<String, Object> comment) {
        if (owner == null || owner.equals(from.get("user_id"))) return;
        Map<String, Object> n = new HashMap<>();
        n.put("id", nextNotice++);
        n.put("type", type);
        n.put("object_id", objectId);
        n.put("action_id", actionId);
        n.put("from_uid", Integer.parseInt((String) from.get("user_id")));
        n.put("from_nickname", from.get("nickname"));
        n.put("from_avatar", from.get("avatar"));
        n.put("create_time", (int) (System.currentTimeMillis() / 1000));
        n.put("reply_content", comment == null ? "" : comment.get("reply_content"));
        n.put("reply_voice", comment == null ? "" : comment.get("reply_voice"));
        n.put("thumb", "");
        // what was commented on or liked: the comment (types 2, 4) or the post
        Map<String, Object> original = type == 2 || type == 4 ? comments.get(objectId) : stored(objectId);
        boolean isComment = type == 2 || type == 4;
        n.put("be_comment_content", original == null ? "" : original.get(isComment ? "reply_content" : "content"));
        n.put("be_comment_image", original == null ? "" : original.getOrDefault(isComment ? "reply_image" : "image", ""));
        n.put("be_comment_voice", original == null ? "" : original.getOrDefault(isComment ? "reply_voice" : "voice", ""));
        n.put("be_is_del", 0);
        n.put("be_is_scr", 0);
        notices.computeIfAbsent(owner, k -> new ArrayList<>()).add(0, n);
    }

    /** The gifts given to a post, the biggest giver first. */
    private List<Map<String, Object>> giftRecord(int postId) {
        Map<String, Map<String, Object>> byGiver = new LinkedHashMap<>();
        synchronized (store) {
            for (Map<String, Object> g : store.postGifts) {
                if ((Integer) g.get("post_id") != postId) continue;
                String giver = (String) g.get("user_id");
                Map<String, Object> row = byGiver.computeIfAbsent(giver, k -> {
                    Map<String, Object> u = store.users.get(k);
                    Map<String, Object> r = new HashMap<>();
                    r.put("user_id", k);
                    r.put("nickname", u.get("nickname"));
                    r.put("avatar", u.get("avatar"));
                    r.put("sex", Integer.parseInt(String.valueOf(u.getOrDefault("sex", "1"))));
                    r.put("gift", "");
                    r.put("gift_num", 0);
                    r.put("coins", 0L);
                    return r;
                });
                row.merge("gift_num", g.get("number"), (a, b) -> (Integer) a + (Integer) b);
                row.merge("coins", g.get("coins"), (a, b) -> (Long) a + (Long) b);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(byGiver.values());
        rows.sort((a, b) -> Long.compare((Long) b.get("coins"), (Long) a.get("coins")));
        return rows;
    }

    /** Posts by the coins given to them (type 1) or by their likes (type 2), the most first; posts with none are left out. */
    private List<Map<String, Object>> ranking(int type, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : allPosts(userId)) {
            int id = postIdOf(p);
            Map<String, Object> r = new HashMap<>();
            List<String> supporters = new ArrayList<>();
            int number;
            if (type == 1) {
                number = 0;
                for (Map<String, Object> g : giftRecord(id)) {
                    number += (int) (long) (Long) g.get("coins");
                    supporters.add((String) g.get("avatar"));
                }
            } else {
                Set<String> who = likes.getOrDefault("1:" + id, Set.of());
                number = who.size();
                for (String u : who) supporters.add((String) store.users.get(u).get("avatar"));
            }
            if (number == 0) continue;
            r.put("post_id", id);
            r.put("user_id", String.valueOf(p.get("post_uid")));
            r.put("avatar", p.get("post_avatar"));
            r.put("number", number);
            // the row shows the time as it comes: the post's time as a date and a time of day
            r.put("update_time_2", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault())
                    .format(java.time.Instant.ofEpochSecond(Long.parseLong(String.valueOf(p.get("create_time"))))));
            r.put("content", p.get("content"));
            r.put("image", p.get("image"));
            r.put("image_list", ((String) p.get("image")).isEmpty() ? List.of() : List.of(((String) p.get("image")).split("\\|")));
            r.put("seconds", p.getOrDefault("seconds", 0));
            r.put("voice", p.get("voice"));
            r.put("avatar_list", supporters);
            rows.add(r);
        }
        rows.sort((a, b) -> (Integer) b.get("number") - (Integer) a.get("number"));
        return rows;
    }

    /** Records a gift given to a post through the form API (video/video_backpack_gift with a post_id) and notices its author. */
    static void giftGiven(Store store, Map<String, String> p, Map<String, Object> me, Map<String, Object> answer) {
        if (!Integer.valueOf(200).equals(answer.get("error")) || me == null) return;
        synchronized (store) {
            int postId = Integer.parseInt(p.get("post_id"));
            int number = Integer.parseInt(p.getOrDefault("gift_number", "1"));
            Map<String, Object> g = new HashMap<>();
            g.put("post_id", postId);
            g.put("user_id", me.get("user_id"));
            g.put("number", number);
            g.put("coins", (long) GiftOps.PRICES[Integer.parseInt(p.get("gift_id")) - 1] * number);
            store.postGifts.add(g);
        }
    }

    /** A post shared into a room (the form API's message/share_message, type 1): counts a share of the post. */
    static void shared(Store store, Map<String, String> p) {
        if (!"1".equals(p.get("type"))) return;
        synchronized (store) {
            for (List<Map<String, Object>> list : store.posts.values()) {
                for (Map<String, Object> post : list) {
                    if (String.valueOf(post.get("post_id")).equals(p.get("action_id"))) {
                        post.merge("total_share", 1, (a, b) -> (Integer) a + (Integer) b);
                        return;
                    }
                }
            }
        }
    }

    /** The replies to a comment, oldest first, except that the reply whose id is first (if any) comes before the others. */
    private List<Map<String, Object>> replies(int commentId, int first, String userId) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> c : comments.values()) {
            if (!Integer.valueOf(commentId).equals(c.get("parent_id"))) continue;
            if (c.get("id").equals(first)) replies.add(0, comment(c, userId)); else replies.add(comment(c, userId));
        }
        return replies;
    }

    /** A user's recent status as a friend's chat shows it: their place on the wealth and charm rankings ("" when off them), their latest post, their album. */
    private Map<String, Object> recentStatus(String who, String userId) {
        Map<String, Object> recent = new HashMap<>();
        long spent = store.spentBy(who);
        long received = store.receivedBy(who);
        int wealthPlace = 1;
        int charmPlace = 1;
        for (String other : store.users.keySet()) {
            if (store.spentBy(other) > spent) wealthPlace++;
            if (store.receivedBy(other) > received) charmPlace++;
        }
        recent.put("con_rank", spent > 0 ? String.valueOf(wealthPlace) : "");
        recent.put("charm_rank", received > 0 ? String.valueOf(charmPlace) : "");
        // the rooms' activities are the form API's, not the square's
        recent.put("activity_id", "");
        for (Map<String, Object> p : allPosts(userId)) {
            if (who.equals(p.get("user_id"))) {
                recent.put("post_info", p);
                break;
            }
        }
        List<Object> album = new ArrayList<>();
        for (Object photo : (List<?>) store.users.get(who).getOrDefault("album_list", List.of())) album.add(((Map<?, ?>) photo).get("image_url"));
        recent.put("album", album);
        return recent;
    }

    private boolean isModerator(Map<String, Object> me) {
        return "1".equals(String.valueOf(me.get("is_super")));
    }

    /** Every user's posts, newest first, as the feeds show them to userId (without the posts they hid or blocked authors' posts). */
    private List<Map<String, Object>> allPosts(String userId) {
        List<Map<String, Object>> all = new ArrayList<>();
        Set<String> blocked = store.blocked.getOrDefault(userId, Set.of());
        Set<Integer> hidden = shielded.getOrDefault(userId, Set.of());
        for (List<Map<String, Object>> list : store.posts.values()) {
            for (Map<String, Object> p : list) {
                boolean own = userId.equals(p.get("user_id"));
                // look_rang 4: only the author sees it
                if (!blocked.contains(p.get("user_id")) && !hidden.contains(postIdOf(p)) && (own || !"4".equals(String.valueOf(p.get("look_rang"))))) all.add(p);
            }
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

    private Map<String, Object> stored(int id) {
        for (List<Map<String, Object>> list : store.posts.values()) for (Map<String, Object> p : list) if (postIdOf(p) == id) return p;
        return null;
    }

    private String authorOf(int postId) {
        Map<String, Object> p = stored(postId);
        return p == null ? null : (String) p.get("user_id");
    }

    /** A post as the app's PostListBean reads it, with its like, comment, gift and vote counts. */
    private Map<String, Object> view(Map<String, Object> stored, String userId) {
        Map<String, Object> p = new HashMap<>(stored);
        p.remove("voters");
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
        p.put("like_power", 1);
        p.put("power", true);
        int talked = 0;
        for (Map<String, Object> c : comments.values()) if ((Integer) c.get("post_id") == id) talked++;
        p.put("total_comment", talked);
        long golds = 0;
        for (Map<String, Object> g : giftRecord(id)) golds += (Long) g.get("coins");
        p.put("total_golds", String.valueOf(golds));
        p.put("total_view", String.valueOf(stored.getOrDefault("total_view", 0)));
        p.put("create_time", Integer.parseInt(String.valueOf(stored.get("create_time"))));
        p.put("create_post_time", p.get("create_time"));
        Map<String, Object> topic = topics.get((Integer) stored.getOrDefault("topic_id", 0));
        p.put("topic_id", topic == null ? 0 : topic.get("id"));
        p.put("topic_title", topic == null ? "" : topic.get("title"));
        p.put("topic_introduce", topic == null ? "" : topic.get("introduce"));
        p.put("topic_image", topic == null ? "" : topic.get("image"));
        if (stored.containsKey("vote_options")) {
            @SuppressWarnings("unchecked") Map<String, Integer> voters = (Map<String, Integer>) stored.getOrDefault("voters", Map.of());
            @SuppressWarnings("unchecked") List<Map<String, Object>> options = (List<Map<String, Object>>) stored.get("vote_options");
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> o : options) {
                Map<String, Object> v = new HashMap<>(o);
                int count = 0;
                for (Integer choice : voters.values()) if (choice.equals(o.get("id"))) count++;
                v.put("vote_number", count);
                v.put("selected", o.get("id").equals(voters.get(userId)) ? 1 : 0);
                if (o.get("id").equals(voters.get(userId))) {
                    // the user's vote; its record id is the option's
                    v.put("record_id", o.get("id"));
                    p.put("vote_info", new HashMap<>(v));
                }
                shown.add(v);
            }
            p.put("vote_options", shown);
            p.put("total_vote_number", voters.size());
        }
        p.putIfAbsent("image", "");
        p.putIfAbsent("voice", "");
        p.putIfAbsent("room_id", "");
        p.putIfAbsent("vote_end_time", "0");
        p.putIfAbsent("top_end_time", "");
        p.putIfAbsent("total_share", 0);
        return p;
    }

    /** A comment as the app's CommentBean reads it, with its author, likes and replies. */
    private Map<String, Object> comment(Map<String, Object> c, String userId) {
        Map<String, Object> v = new HashMap<>(c);
        Map<String, Object> from = store.users.get(String.valueOf(c.get("from_uid")));
        Map<String, Object> to = store.users.get(String.valueOf(c.get("to_uid")));
        v.put("from_nickname", from.get("nickname"));
        v.put("from_avatar", from.get("avatar"));
        v.put("to_nickname", to == null ? "" : to.get("nickname"));
        Set<String> who = likes.getOrDefault("2:" + c.get("id"), Set.of());
        v.put("total_like", who.size());
        v.put("isLike", who.contains(userId) ? 1 : 0);
        v.put("like_power", 1);
        List<Map<String, Object>> child = new ArrayList<>();
        for (Map<String, Object> r : comments.values()) {
            if (c.get("id").equals(r.get("parent_id"))) {
                Map<String, Object> reply = new HashMap<>(r);
                reply.put("from_nickname", store.users.get(String.valueOf(r.get("from_uid"))).get("nickname"));
                reply.put("to_nickname", from.get("nickname"));
                reply.put("child", List.of());
                child.add(reply);
            }
        }
        v.put("child", child);
        v.put("total_comment", child.size());
        return v;
    }

    /** A topic as the app's TopicBean reads it, with its followers and posts. */
    private Map<String, Object> topic(Map<String, Object> t, String userId) {
        Map<String, Object> v = new HashMap<>(t);
        Set<String> followers = topicFollowers.getOrDefault((Integer) t.get("id"), Set.of());
        int posts = 0;
        int talked = 0;
        for (List<Map<String, Object>> list : store.posts.values()) {
            for (Map<String, Object> p : list) {
                if (!t.get("id").equals(p.get("topic_id"))) continue;
                posts++;
                for (Map<String, Object> c : comments.values()) if ((Integer) c.get("post_id") == postIdOf(p)) talked++;
            }
        }
        v.put("follow", followers.contains(userId) ? 1 : 0);
        v.put("follow_user_number", followers.size());
        v.put("total_posts", String.valueOf(posts));
        v.put("total_comment", String.valueOf(talked));
        v.put("topic_admin", userId.equals(t.get("creator")));
        Map<String, Object> creator = store.users.get((String) t.get("creator"));
        Map<String, Object> admin = new HashMap<>();
        admin.put("user_id", t.get("creator"));
        admin.put("nickname", creator.get("nickname"));
        admin.put("avatar", creator.get("avatar"));
        v.put("admins", List.of(admin));
        v.put("top_list", new ArrayList<>());
        return v;
    }

    private static int postIdOf(Map<String, Object> p) {
        return Integer.parseInt(String.valueOf(p.get("post_id")));
    }

    static int intOf(JsonObject body, String key) {
        if (body == null || !body.has(key) || body.get(key).isJsonNull()) return 0;
        try {
            return body.get(key).getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject body, String key) {
        return body != null && body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /** Page "pn" (from 1) of PAGE items. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, JsonObject body) {
        int pn = Math.max(1, intOf(body, "pn"));
        int from = Math.min((pn - 1) * PAGE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE, all.size())));
    }
}
