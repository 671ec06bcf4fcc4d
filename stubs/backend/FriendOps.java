// Stand-in for the app's backend: answering friend requests and greetings, removing a friend and friend
// remarks (module "buddy"), the user's own black list (module "list"; "change_info" setblack blocks or lifts;
// "index_find" query_black finds one blocked user by number).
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
            "buddy/buddy_remark_delete", "buddy/call_history", "buddy/call_check", "buddy/call_list",
            "video/start_video", "video/accept_video", "video/refuse_video", "list/black_list",
            "change_info/setblack", "index_find/query_black", "buddy/buddy_apply_delete");
    private final Store store;
    /** The video calls by channel: caller, callee, status (0 ringing, 1 under way, 2 refused or cancelled, 3 ended). */
    private final Map<String, Map<String, Object>> calls = new HashMap<>();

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
                        store.block(uid, from, true);
                    }
                    return FormApi.ok("");
                }
                case "buddy_apply_delete": {
                    // the request by id leaves the user's list (the app offers it for an answered or expired one)
                    Map<String, Object> r = request(uid, "apply", p.getOrDefault("id", ""), "");
                    if (r == null) return FormApi.error(404, "No such friend request");
                    store.requestsOf(uid, null).remove(r);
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
                case "call_list": {
                    // the greetings waiting for the user, one card a sender (newest first): the last text and all of
                    // them; count is the number of greetings waiting (the Messages tab's badge)
                    Map<String, Map<String, Object>> cards = new java.util.LinkedHashMap<>();
                    List<Map<String, Object>> calls = store.requestsOf(uid, "call");
                    for (int i = calls.size() - 1; i >= 0; i--) {
                        Map<String, Object> r = calls.get(i);
                        if (!Integer.valueOf(1).equals(r.get("status"))) continue;
                        Map<String, Object> card = cards.computeIfAbsent((String) r.get("user_id"), k -> card(r, store.users.get(k)));
                        ((List<Object>) card.get("message_list")).add(r.get("content"));
                    }
                    List<Map<String, Object>> list = new ArrayList<>(cards.values());
                    for (Map<String, Object> card : list) card.put("message_size", ((List<?>) card.get("message_list")).size());
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * 20);
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("count", waiting(uid));
                    answer.put("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
                    return FormApi.ok(answer);
                }
                case "call_check": {
                    // status 1 accepts (the two become friends), 2 refuses; every greeting waiting from that sender goes
                    Map<String, Object> r = request(uid, "call", p.getOrDefault("id", ""), "");
                    if (r == null) return FormApi.error(404, "No such greeting");
                    boolean accept = "1".equals(p.get("status"));
                    for (Map<String, Object> other : store.requestsOf(uid, "call")) {
                        if (other.get("user_id").equals(r.get("user_id")) && Integer.valueOf(1).equals(other.get("status"))) other.put("status", accept ? 2 : 3);
                    }
                    if (accept) {
                        store.followsOf(uid).add((String) r.get("user_id"));
                        store.followsOf((String) r.get("user_id")).add(uid);
                    }
                    return FormApi.ok("");
                }
                case "start_video": {
                    // a call to other_id rings on their socket; each side gets the channel and its own token
                    String other = p.getOrDefault("other_id", "");
                    if (!store.users.containsKey(other) || other.equals(uid)) return FormApi.error(404, "No such user");
                    if (store.blocked.getOrDefault(other, Set.of()).contains(uid)) return FormApi.error(403, "The user does not take your calls");
                    Map<String, Object> call = new HashMap<>();
                    call.put("channel_id", "video_" + uid + "_" + other + "_" + (calls.size() + 1));
                    call.put("from", uid);
                    call.put("to", other);
                    call.put("status", 0);
                    call.put("since", System.currentTimeMillis());
                    calls.put((String) call.get("channel_id"), call);
                    store.userPush.send(other, "GiftData", Map.of("type", 1, "video_info", callView(call, other)));
                    return FormApi.ok(callView(call, uid));
                }
                case "accept_video":
                case "refuse_video": {
                    // the callee accepts a ringing call; either side refuses or cancels it (2) or ends it (3)
                    Map<String, Object> call = calls.get(p.getOrDefault("room_id", ""));
                    if (call == null || !(uid.equals(call.get("from")) || uid.equals(call.get("to")))) return FormApi.error(404, "No such call");
                    int status = (int) call.get("status");
                    boolean ringing = status == 0 && (long) callView(call, uid).get("remain_time") > 0;
                    if (op.equals("accept_video")) {
                        if (!ringing || !uid.equals(call.get("to"))) return FormApi.error(422, "The call is over");
                        call.put("status", 1);
                        call.put("since", System.currentTimeMillis());
                    } else if (status <= 1) {
                        call.put("status", status == 1 ? 3 : 2);
                    }
                    for (String side : new String[] {(String) call.get("from"), (String) call.get("to")}) {
                        store.userPush.send(side, "GiftData", Map.of("type", 1, "video_info", callView(call, side)));
                    }
                    return FormApi.ok(callView(call, uid));
                }
                case "black_list": {
                    // the users this user blocked, 20 a page
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : store.blocked.getOrDefault(uid, Set.of())) list.add(blackRow(uid, id));
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * 20);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
                }
                case "query_black": {
                    // the blocked user with the number searched for, as a row of the black list
                    for (String id : store.blocked.getOrDefault(uid, Set.of())) {
                        if (String.valueOf(store.users.get(id).get("user_no")).equals(p.getOrDefault("user_no", "").trim())) return FormApi.ok(blackRow(uid, id));
                    }
                    return FormApi.error(404, "No such user in your black list");
                }
                case "setblack": {
                    // type 1 blocks black_id, 2 lifts the block
                    String target = p.getOrDefault("black_id", "");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    store.block(uid, target, !"2".equals(p.get("type")));
                    return FormApi.ok("");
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

    /** A user the user blocked, as the black list's rows read them: with when they were blocked. */
    private Map<String, Object> blackRow(String uid, String id) {
        Map<String, Object> u = store.users.get(id);
        Map<String, Object> m = new HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) m.put(k, u.get(k));
        m.put("id", id);
        m.put("create_time", store.blockedAt.getOrDefault(uid + "/" + id, 0L));
        return m;
    }

    /** The number of greetings waiting for the user. */
    private int waiting(String uid) {
        int n = 0;
        for (Map<String, Object> r : store.requestsOf(uid, "call")) if (Integer.valueOf(1).equals(r.get("status"))) n++;
        return n;
    }

    /** A greeting card: its sender as the card shows them, the last greeting's id and text. */
    private static Map<String, Object> card(Map<String, Object> last, Map<String, Object> sender) {
        Map<String, Object> card = new HashMap<>(last);
        card.put("message_temp", last.get("content"));
        card.put("message_list", new ArrayList<>());
        card.put("sign", sender.getOrDefault("sign", ""));
        card.put("sex", sender.get("sex"));
        card.put("country_name", sender.getOrDefault("country_name", ""));
        List<Object> album = new ArrayList<>();
        for (Object photo : (List<?>) sender.getOrDefault("album_list", List.of())) album.add(((Map<?, ?>) photo).get("image_url"));
        card.put("album_list", album);
        return card;
    }

    /**
     * A call as one side reads it: the channel, that side's RTC token, the status, the caller, and the seconds left
     * (a call rings for 30 s and lasts an hour at most).
     */
    private Map<String, Object> callView(Map<String, Object> call, String side) {
        Map<String, Object> v = new HashMap<>();
        v.put("channel_id", call.get("channel_id"));
        v.put("target_token", "rtc-" + call.get("channel_id") + "-" + side);
        int status = (int) call.get("status");
        v.put("status", status);
        long left = (status == 0 ? 30 : 3600) - (System.currentTimeMillis() - (long) call.get("since")) / 1000;
        v.put("remain_time", status <= 1 ? Math.max(0, left) : 0L);
        Map<String, Object> caller = store.users.get((String) call.get("from"));
        v.put("inviter_info", Map.of("id", caller.get("user_id"), "nickname", caller.get("nickname"), "avatar", caller.get("avatar")));
        return v;
    }
}
