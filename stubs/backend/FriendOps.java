// Stand-in for the app's backend: answering friend requests and greetings, removing a friend and friend
// remarks (module "buddy"), the user's own black list (module "list").
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Friends are users who follow each other: accepting a request makes both follow, removing a friend ends
 * both follows. Requests and greetings are the store's; status 1 waits, 2 is accepted, 3 refused. Null for
 * another op.
 */
final class FriendOps {
    private static final Set<String> OPS = Set.of("buddy/buddy_check", "buddy/buddy_delete", "buddy/buddy_remark",
            "buddy/buddy_remark_delete", "buddy/call_history", "buddy/call_check", "list/black_list");
    private final Store store;

    FriendOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            switch (op) {
                case "buddy_check": {
                    // the request by id, else the latest one waiting from other_id; type 1 also blocks its sender
                    Map<String, Object> r = request(uid, "apply", p.getOrDefault("id", ""), p.getOrDefault("other_id", ""));
                    if (r == null) return FormApi.error(404, "No such friend request");
                    String from = (String) r.get("user_id");
                    boolean accept = "2".equals(p.get("status"));
                    r.put("status", accept ? 2 : 3);
                    if (accept) {
                        store.followsOf(uid).add(from);
                        store.followsOf(from).add(uid);
                    } else if ("1".equals(p.get("type"))) {
                        store.blocked.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>()).add(from);
                    }
                    return FormApi.ok("");
                }
                case "buddy_delete": {
                    String other = uid.equals(p.get("other_id")) ? p.getOrDefault("id", "") : p.getOrDefault("other_id", "");
                    if (!(store.followsOf(uid).contains(other) && store.followsOf(other).contains(uid))) return FormApi.error(404, "Not your friend");
                    store.followsOf(uid).remove(other);
                    store.followsOf(other).remove(uid);
                    return FormApi.ok("");
                }
                case "buddy_remark":
                case "buddy_remark_delete": {
                    String friend = p.getOrDefault("friend_id", "");
                    if (!store.users.containsKey(friend)) return FormApi.error(404, "No such user");
                    if (op.equals("buddy_remark")) store.remarksOf(uid).put(friend, p.getOrDefault("remark_name", ""));
                    else store.remarksOf(uid).remove(friend);
                    return FormApi.ok("");
                }
                case "call_history": {
                    // the greetings other_id sent the user, newest first
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : store.requestsOf(uid, "call")) {
                        if (r.get("user_id").equals(p.get("other_id"))) list.add(0, r);
                    }
                    Map<String, Object> page = new HashMap<>();
                    page.put("count", list.size());
                    page.put("list", list);
                    return FormApi.ok(page);
                }
                case "call_check": {
                    Map<String, Object> r = request(uid, "call", p.getOrDefault("id", ""), "");
                    if (r == null) return FormApi.error(404, "No such greeting");
                    r.put("status", "2".equals(p.get("status")) ? 2 : 3);
                    return FormApi.ok("");
                }
                case "black_list": {
                    // the users this user blocked, 20 a page
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : store.blocked.getOrDefault(uid, Set.of())) {
                        Map<String, Object> u = store.users.get(id);
                        Map<String, Object> m = new HashMap<>();
                        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) m.put(k, u.get(k));
                        m.put("id", id);
                        list.add(m);
                    }
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * 20);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
                }
                default:
                    return null;
            }
        }
    }

    private Map<String, Object> request(String to, String kind, String id, String from) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : store.requestsOf(to, kind)) {
            if (r.get("id").equals(id)) return r;
            if (r.get("user_id").equals(from) && Integer.valueOf(1).equals(r.get("status"))) found = r;
        }
        return found;
    }
}
