// Stand-in for the app's backend: the community JSON API under /community/.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Answers the community calls (path = the CommunityApi method in snake case) from the store. */
final class CommunityApi {
    private final Store store;
    private final Map<String, String> accessTokens = new HashMap<>();
    private int nextPost = 1;
    private final CommunityOps ops;

    CommunityApi(Store store) {
        this.store = store;
        this.ops = new CommunityOps(store);
    }

    /** The calls the app sends without its token (withAuth(false): topics) name the user by the user-id header. */
    Map<String, Object> answer(String path, String userToken, String userIdHeader, JsonObject body) {
        synchronized (store) {
            Map<String, Object> me = userToken != null ? store.userOfToken(userToken) : store.users.get(userIdHeader);
            return answer(path, me, body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, Object> me, JsonObject body) {
        if (me == null) return FormApi.error(6, "Please log in again");
        String userId = (String) me.get("user_id");
        switch (path) {
            case "get_verification":
            case "refresh_verification": {
                String access = userId + "-" + Long.toHexString(System.nanoTime());
                accessTokens.put(access, userId);
                Map<String, Object> t = new HashMap<>();
                t.put("access_token", access);
                t.put("access_token_expires", 7200);
                t.put("refresh_token", "r" + access);
                t.put("refresh_token_expires", 30 * 86400);
                return FormApi.ok(t);
            }
            case "create_post": {
                String content = CommunityOps.str(body, "content").trim();
                String image = CommunityOps.str(body, "image");
                String voice = CommunityOps.str(body, "voice");
                if (content.isEmpty() && image.isEmpty() && voice.isEmpty()) return FormApi.error(422, "Write something or add a picture");
                Map<String, Object> post = new HashMap<>();
                post.put("post_id", String.valueOf(nextPost++));
                post.put("user_id", userId);
                post.put("content", content);
                post.put("image", image);
                post.put("voice", voice);
                post.put("seconds", CommunityOps.intOf(body, "seconds"));
                post.put("topic_id", CommunityOps.intOf(body, "topic_id"));
                post.put("look_rang", Math.max(1, CommunityOps.intOf(body, "look_rang")));
                // no one reviews posts here: each is published reviewed
                post.put("is_reviewed", true);
                long now = System.currentTimeMillis() / 1000;
                post.put("create_time", String.valueOf(now));
                if (CommunityOps.intOf(body, "is_vote") == 2) {
                    // vote_options is a JSON array of the option texts; vote_time is in hours
                    List<Map<String, Object>> options = new ArrayList<>();
                    for (JsonElement o : JsonParser.parseString(CommunityOps.str(body, "vote_options")).getAsJsonArray()) {
                        Map<String, Object> option = new HashMap<>();
                        option.put("id", options.size() + 1);
                        option.put("option", o.getAsString());
                        options.add(option);
                    }
                    post.put("isVote", 2);
                    post.put("vote_options", options);
                    post.put("vote_end_time", String.valueOf(now + 3600L * Math.max(1, CommunityOps.intOf(body, "vote_time"))));
                }
                store.postsOf(userId).add(0, post);
                return ops.answer("get_post_detail", me, JsonParser.parseString("{\"id\":" + post.get("post_id") + "}").getAsJsonObject());
            }
            case "get_post_list_from_user":
                return ops.answer(path, me, body);
            default: {
                Map<String, Object> answer = ops.answer(path, me, body);
                return answer != null ? answer : FormApi.error(404, "Unknown community call " + path);
            }
        }
    }

}
