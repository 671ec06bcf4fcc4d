// Stand-in for the app's backend: the room broadcasts of the broadcast square and the discovery page
// (posting one from a room, "room" gather / gather_broadcast; the lists, topping and deleting them,
// "room" gather_list and "index_find").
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
            "index_find/delete_convene", "index_find/broadcast_delete");
    private final Store store;
    private final List<Map<String, Object>> broadcasts = new ArrayList<>();
    private int nextId = 1;

    BroadcastOps(Store store) {
        this.store = store;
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
                    if (!uid.equals(b.get("user_id")) && store.roleIn((String) b.get("room_id"), uid) < 3) return FormApi.error(403, "You cannot delete this broadcast");
                    broadcasts.remove(b);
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
}
