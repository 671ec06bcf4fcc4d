// Stand-in for the app's backend: the room broadcasts of the broadcast square and the discovery page
// (posting one from a room, "room" gather / gather_broadcast; the lists, topping and deleting them,
// "room" gather_list and "index_find"; the super admins' broadcast bans, "index_find" broadcast_banned(_info)
// and "user_basic" super_banned_broadcast).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Broadcasts newest first, topped ones before the rest; each names its room and sender. Null for another op. */
final class BroadcastOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("room/gather", "room/gather_broadcast", "room/gather_list",
            "index_find/convene_list", "index_find/broadcast_list", "index_find/set_top_message", "index_find/broadcast_top",
            "index_find/delete_convene", "index_find/broadcast_delete", "index_find/broadcast_banned_info",
            "index_find/broadcast_banned", "user_basic/super_banned_broadcast");
    /** How many days a user's first, second and later broadcast bans last. */
    private static final int[] BAN_DAYS = {1, 7, 30};
    private final Store store;
    private final WalletOps wallet;
    private final List<Map<String, Object>> broadcasts = new ArrayList<>();
    /** Each banned user's latest broadcast ban (banned_start_time, banned_end_time in seconds) and how many there were. */
    private final Map<String, Map<String, Object>> bans = new HashMap<>();
    private int nextId = 1;

    BroadcastOps(Store store, WalletOps wallet) {
        this.store = store;
        this.wallet = wallet;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            switch (op) {
                case "gather":
                case "gather_broadcast": {
                    // a call to the room (gather, of a type) or a broadcast of it (type 1), from a room
                    String roomId = p.getOrDefault("room_id", "");
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    Map<String, Object> ban = bans.get(uid);
                    if (ban != null && (Long) ban.get("banned_end_time") > System.currentTimeMillis() / 1000) {
                        // the app shows until when (error_data) the user may not broadcast
                        Map<String, Object> refused = FormApi.error(529, "You are banned from broadcasting");
                        refused.put("error_data", String.valueOf(ban.get("banned_end_time")));
                        return refused;
                    }
                    if (p.getOrDefault("content", "").trim().isEmpty()) return FormApi.error(422, "Write the broadcast");
                    Map<String, Object> b = new HashMap<>();
                    b.put("id", String.valueOf(nextId++));
                    b.put("type", op.equals("gather") ? p.getOrDefault("type", "1") : "1");
                    b.put("room_id", roomId);
                    b.put("text_room", roomId);
                    b.put("content", p.get("content"));
                    b.put("user_id", uid);
                    b.put("user_no", me.get("user_no"));
                    b.put("nickname", me.get("nickname"));
                    b.put("user_avatar", me.get("avatar"));
                    b.put("sex", Integer.parseInt(String.valueOf(me.getOrDefault("sex", "1"))));
                    b.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                    b.put("top", false);
                    broadcasts.add(0, b);
                    if (op.equals("gather")) HomeOps.sendGather(store, me, roomId, (String) b.get("type"), p.get("content"));
                    return FormApi.ok((String) b.get("id"));
                }
                case "gather_list":
                case "convene_list":
                case "broadcast_list": {
                    String type = p.getOrDefault("type", "");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> b : broadcasts) if (op.equals("broadcast_list") || type.isEmpty() || type.equals(b.get("type"))) list.add(b);
                    // each names its sender's SVIP level (s_vip), which the menu's Delete for an area admin reads
                    for (Map<String, Object> b : list) b.put("s_vip", svip((String) b.get("user_id")));
                    list.sort((a, b) -> Boolean.compare((Boolean) b.get("top"), (Boolean) a.get("top")));
                    int page = 1;
                    try {
                        page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    } catch (NumberFormatException ignored) {
                        // a missing page is the first
                    }
                    int from = Math.min(list.size(), (page - 1) * PAGE);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE))));
                }
                case "set_top_message":
                case "broadcast_top": {
                    // the sender tops their own broadcast
                    Map<String, Object> b = find(p.getOrDefault("id", ""));
                    if (b == null) return FormApi.error(404, "No such broadcast");
                    if (!uid.equals(b.get("user_id"))) return FormApi.error(403, "Only its sender can top a broadcast");
                    b.put("top", true);
                    return FormApi.ok("");
                }
                case "delete_convene":
                case "broadcast_delete": {
                    Map<String, Object> b = find(p.getOrDefault("id", ""));
                    if (b == null) return FormApi.error(404, "No such broadcast");
                    // as the menu offers Delete: to its sender, a super admin, an SVIP 7 or more, an area admin for a sender below SVIP 2
                    boolean areaAdmin = "1".equals(String.valueOf(me.get("is_admin"))) && svip((String) b.get("user_id")) < 2;
                    if (!uid.equals(b.get("user_id")) && !Store.isSuper(me) && svip(uid) < 7 && !areaAdmin) return FormApi.error(403, "You cannot delete this broadcast");
                    broadcasts.remove(b);
                    return FormApi.ok("");
                }
                case "broadcast_banned_info": {
                    // the user's latest ban and how many there were, as the ban dialog shows them; none is an empty list
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin bans broadcasts");
                    Map<String, Object> ban = bans.get(p.getOrDefault("user_id", ""));
                    List<Map<String, Object>> info = new ArrayList<>();
                    if (ban != null) info.add(ban);
                    return FormApi.ok(info);
                }
                case "broadcast_banned":
                case "super_banned_broadcast": {
                    // a super admin bans the sender of a broadcast (with the evidence and reason) or a user from their
                    // profile; each ban lasts longer than the one before
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin bans broadcasts");
                    String target = p.getOrDefault("user_id", "");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    int times = bans.containsKey(target) ? (Integer) bans.get(target).get("banned_times") + 1 : 1;
                    long now = System.currentTimeMillis() / 1000;
                    Map<String, Object> ban = new HashMap<>();
                    ban.put("user_id", target);
                    ban.put("banned_start_time", now);
                    ban.put("banned_end_time", now + BAN_DAYS[Math.min(times, BAN_DAYS.length) - 1] * 86400L);
                    ban.put("banned_times", times);
                    bans.put(target, ban);
                    BackendStandIn.LOG.info("broadcasts of " + target + " banned by " + uid + ": " + p.getOrDefault("reason", "")
                            + " " + p.getOrDefault("evidence", ""));
                    return FormApi.ok("");
                }
                default:
                    return null;
            }
        }
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> b : broadcasts) if (b.get("id").equals(id)) return b;
        return null;
    }

    /** A user's SVIP level as the user info gives it (s_vip). */
    private int svip(String uid) {
        Map<String, Object> view = new HashMap<>();
        wallet.svipStanding(uid, view);
        return (Integer) view.get("s_vip");
    }
}
