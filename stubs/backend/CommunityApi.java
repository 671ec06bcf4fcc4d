// Stand-in for the app's backend: the community JSON API under /community/.
package backend;

import com.google.gson.JsonObject;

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

    synchronized Map<String, Object> answer(String path, String userToken, JsonObject body) {
        Map<String, Object> me = store.userOfToken(userToken);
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
                Map<String, Object> post = new HashMap<>();
                post.put("post_id", String.valueOf(nextPost++));
                post.put("user_id", userId);
                post.put("content", body.has("content") ? body.get("content").getAsString() : "");
                post.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                store.postsOf(userId).add(0, post);
                return FormApi.ok(post);
            }
            case "get_post_list_from_user": {
                String who = body.has("user_id") ? body.get("user_id").getAsString() : userId;
                return FormApi.ok(new ArrayList<>(store.postsOf(who)));
            }
            case "get_post_notice":
            case "get_post_notice_un_read": {
                Map<String, Object> n = new HashMap<>();
                Integer c = store.unread.get(userId).get("community");
                n.put("count", c == null ? 0 : c);
                return FormApi.ok(n);
            }
            default: {
                Map<String, Object> answer = ops.answer(path, me, body);
                return answer != null ? answer : FormApi.error(404, "Unknown community call " + path);
            }
        }
    }

}
