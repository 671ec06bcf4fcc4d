// Stand-in for the app's backend: the live room calls (module "room_live") and the home live list
// ("find" recommend_live).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A live goes on in its owner's voice room: going live marks the room live (status "1"), ending it marks it
 * "0". Two live rooms asking for a PK are paired, the first waits for the second. Answers from the store's
 * rooms, users and socket members; null for another op.
 */
final class LiveOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("room_live/live_up", "room_live/live_down",
            "room_live/live_room_list", "find/recommend_live", "room_live/join_room", "room_live/live_status",
            "room_live/start_pk", "room_live/cancel_pk", "room_live/end_pk", "room_live/pk_list", "room_live/live_find",
            "room_live/live_room_online_list", "room_live/room_admin_list");
    private final Store store;
    /** The live room waiting for a PK partner, or null. */
    private String pkWaiting;
    private int nextPk = 1;

    LiveOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            switch (op) {
                case "live_up": {
                    // the user goes live in their own room
                    String id = (String) me.get("room_id");
                    Map<String, Object> r = store.roomInfo.get(id);
                    if (r == null) return FormApi.error(404, "You have no room to go live in");
                    Map<String, Object> live = store.liveOf(id);
                    live.put("status", "1");
                    live.put("type", p.getOrDefault("type", "1"));
                    live.put("stream_url", p.getOrDefault("stream_url", ""));
                    live.put("city", p.getOrDefault("city", ""));
                    live.put("start_time", System.currentTimeMillis() / 1000);
                    Map<String, Object> started = new HashMap<>();
                    started.put("code", "200");
                    started.put("msg", "success");
                    started.put("data", id);
                    return FormApi.ok(started);
                }
                case "live_down": {
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null) return FormApi.error(404, "This room is not live");
                    if (!uid.equals(store.roomInfo.get(roomId).get("user_id"))) return FormApi.error(403, "Only the broadcaster can end the live");
                    endPk(roomId);
                    if (roomId.equals(pkWaiting)) pkWaiting = null;
                    live.put("status", "0");
                    return FormApi.ok("");
                }
                case "live_room_list": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : liveRooms()) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("room_id", id);
                        item.put("room_name", store.roomInfo.get(id).get("room_name"));
                        list.add(item);
                    }
                    return FormApi.ok(list);
                }
                case "recommend_live": {
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (String id : liveRooms()) {
                        Map<String, Object> r = store.roomInfo.get(id);
                        Map<String, Object> owner = store.users.get((String) r.get("user_id"));
                        Map<String, Object> item = new HashMap<>();
                        item.put("status", 1);
                        item.put("room_id", id);
                        item.put("user_id", owner.get("user_id"));
                        item.put("user_no", owner.get("user_no"));
                        item.put("nickname", owner.get("nickname"));
                        item.put("cover", owner.get("avatar"));
                        item.put("title", r.get("room_name"));
                        item.put("online_num", store.roomView(id, uid).get("online_num"));
                        items.add(item);
                    }
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(items.size(), (page - 1) * PAGE);
                    Map<String, Object> list = new HashMap<>();
                    list.put("auth_live", 1);
                    list.put("banner_list", new ArrayList<>());
                    list.put("live_list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE))));
                    return FormApi.ok(list);
                }
                case "join_room":
                    return join(roomId, uid);
                case "live_room_online_list":
                case "room_admin_list": {
                    // the audience (the room's socket members) or the room's admins
                    List<String> ids = new ArrayList<>();
                    if (op.equals("room_admin_list")) {
                        for (Map.Entry<String, Integer> e : store.rolesOf(roomId).entrySet()) if (e.getValue() >= 3) ids.add(e.getKey());
                    } else {
                        for (Integer id : store.rooms.getOrDefault(Integer.parseInt(roomId.isEmpty() ? "-1" : roomId), Set.of())) ids.add(String.valueOf(id));
                    }
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : ids) {
                        Map<String, Object> u = store.users.get(id);
                        if (u == null) continue;
                        Map<String, Object> m = new HashMap<>();
                        m.put("user_id", id);
                        m.put("nickname", u.get("nickname"));
                        m.put("avatar", u.get("avatar"));
                        m.put("sex", Integer.parseInt(String.valueOf(u.getOrDefault("sex", "1"))));
                        list.add(m);
                    }
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * PAGE);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE))));
                }
                case "live_find": {
                    // a user as the live room shows them (the broadcaster's card, the end screen)
                    Map<String, Object> u = store.users.get(p.getOrDefault("target_id", ""));
                    if (u == null) return FormApi.error(404, "No such user");
                    Map<String, Object> card = new HashMap<>();
                    card.put("avatar", u.get("avatar"));
                    card.put("nickname", u.get("nickname"));
                    card.put("sex", Integer.parseInt(String.valueOf(u.getOrDefault("sex", "1"))));
                    card.put("user_no", u.get("user_no"));
                    card.put("isFollow", store.followsOf(uid).contains(u.get("user_id")) ? 1 : 0);
                    return FormApi.ok(card);
                }
                case "live_status": {
                    Map<String, Object> r = store.roomInfo.get(roomId);
                    if (r == null || !uid.equals(r.get("user_id"))) return FormApi.error(403, "Only the broadcaster can set the live room");
                    Map<String, Object> live = store.liveOf(roomId);
                    live.put("join_status", p.getOrDefault("join_status", ""));
                    live.put("user_info", p.getOrDefault("user_info", ""));
                    return FormApi.ok("");
                }
                case "start_pk": {
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null || !uid.equals(store.roomInfo.get(roomId).get("user_id"))) return FormApi.error(403, "Only a broadcaster who is live can ask for a PK");
                    if (live.containsKey("pk")) return FormApi.error(409, "This room is already in a PK");
                    if (pkWaiting == null || pkWaiting.equals(roomId) || liveNow(pkWaiting) == null) {
                        pkWaiting = roomId;
                        return FormApi.ok("");
                    }
                    Map<String, Object> pk = new HashMap<>();
                    pk.put("pk_id", String.valueOf(nextPk++));
                    pk.put("left", pkWaiting);
                    pk.put("right", roomId);
                    pk.put("start", System.currentTimeMillis() / 1000);
                    store.liveOf(pkWaiting).put("pk", pk);
                    live.put("pk", pk);
                    pkWaiting = null;
                    return FormApi.ok("");
                }
                case "cancel_pk":
                    if (!roomId.equals(pkWaiting)) return FormApi.error(404, "This room is not waiting for a PK");
                    pkWaiting = null;
                    return FormApi.ok("");
                case "end_pk":
                    if (!store.liveOf(roomId).containsKey("pk")) return FormApi.error(404, "This room is not in a PK");
                    endPk(roomId);
                    return FormApi.ok("");
                case "pk_list": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : liveRooms()) {
                        @SuppressWarnings("unchecked") Map<String, Object> pk = (Map<String, Object>) store.liveOf(id).get("pk");
                        if (pk != null && id.equals(pk.get("left"))) list.add(pkInfo(pk));
                    }
                    return FormApi.ok(list);
                }
                default:
                    return null;
            }
        }
    }

    /** The live room as LiveInfo reads it, for the viewer who joins it. */
    private Map<String, Object> join(String roomId, String uid) {
        Map<String, Object> r = store.roomInfo.get(roomId);
        if (r == null) return FormApi.error(404, "This room does not exist");
        String ownerId = (String) r.get("user_id");
        if (!uid.equals(ownerId) && store.isKeptOut(roomId, uid)) return FormApi.error(403, "You were removed from this room");
        store.recentOf(uid).remove(roomId);
        store.recentOf(uid).addFirst(roomId);
        Map<String, Object> live = store.liveOf(roomId);
        Map<String, Object> owner = store.users.get(ownerId);
        Map<String, Object> info = new HashMap<>();
        info.put("status", live.getOrDefault("status", "0"));
        info.put("creater", ownerId);
        info.put("user_id", ownerId);
        info.put("user_no", owner.get("user_no"));
        info.put("nickname", owner.get("nickname"));
        info.put("avatar", owner.get("avatar"));
        info.put("stream_url", live.getOrDefault("stream_url", ""));
        info.put("type", live.getOrDefault("type", "1"));
        info.put("room_report", r.get("room_report"));
        Map<String, Object> view = new HashMap<>();
        view.put("room_id", roomId);
        view.put("text_room", roomId);
        view.put("agoratoken_new", Integer.toHexString((roomId + "/" + uid).hashCode()));
        view.put("user_type", uid.equals(ownerId) ? 1 : 0);
        view.put("mute_time", 0);
        view.put("is_follow", store.followsOf(uid).contains(ownerId) ? 1 : 0);
        view.put("live_info", info);
        view.put("link_info", new ArrayList<>());
        view.put("link_number", 0);
        view.put("rank_list", new ArrayList<>());
        @SuppressWarnings("unchecked") Map<String, Object> pk = (Map<String, Object>) live.get("pk");
        if (pk != null) view.put("pk_info", pkInfo(pk));
        return FormApi.ok(view);
    }

    /** A PK as PkInfo reads it: the waiting room on the left, the one that matched it on the right. */
    private Map<String, Object> pkInfo(Map<String, Object> pk) {
        Map<String, Object> info = new HashMap<>();
        Map<String, Object> left = side((String) pk.get("left"));
        info.put("pk_id", pk.get("pk_id"));
        info.put("status", 1);
        info.put("room_id", pk.get("left"));
        info.put("user_id", left.get("user_id"));
        info.put("total_time", (int) (System.currentTimeMillis() / 1000 - (Long) pk.get("start")));
        info.put("left_score", "0");
        info.put("right_score", "0");
        info.put("left_info", left);
        info.put("right_info", side((String) pk.get("right")));
        return info;
    }

    private Map<String, Object> side(String roomId) {
        Map<String, Object> owner = store.users.get((String) store.roomInfo.get(roomId).get("user_id"));
        Map<String, Object> s = new HashMap<>();
        s.put("user_id", owner.get("user_id"));
        s.put("user_no", owner.get("user_no"));
        s.put("nickname", owner.get("nickname"));
        s.put("avatar", owner.get("avatar"));
        s.put("room_id", roomId);
        s.put("score", 0);
        return s;
    }

    private void endPk(String roomId) {
        @SuppressWarnings("unchecked") Map<String, Object> pk = (Map<String, Object>) store.liveOf(roomId).remove("pk");
        if (pk == null) return;
        store.liveOf((String) pk.get("left")).remove("pk");
        store.liveOf((String) pk.get("right")).remove("pk");
    }

    private Map<String, Object> liveNow(String roomId) {
        if (!store.roomInfo.containsKey(roomId)) return null;
        Map<String, Object> live = store.liveOf(roomId);
        return "1".equals(live.get("status")) ? live : null;
    }

    private List<String> liveRooms() {
        List<String> ids = new ArrayList<>();
        for (String id : store.roomInfo.keySet()) if (liveNow(id) != null) ids.add(id);
        return ids;
    }
}
