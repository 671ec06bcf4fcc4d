// Stand-in for the app's backend: room activities (module "activity": create, activity_list, follow and
// unfollow).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An activity is held in a room from its start for its duration (minutes). Its status as the lists read it:
 * 1 not started, 2 going on, 3 over; followers are counted. Null for another op.
 */
final class ActivityOps {
    private static final Set<String> OPS = Set.of("activity/create", "activity/activity_list", "activity/follow", "activity/unfollow");
    private final Store store;
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final Map<String, Set<String>> followers = new HashMap<>();
    private int nextId = 1;

    ActivityOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (module.equals("index_active")) return detailPages(op, p, me);
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        long now = System.currentTimeMillis() / 1000;
        synchronized (store) {
            switch (op) {
                case "create": {
                    String roomId = p.getOrDefault("room_id", "");
                    if (store.roleIn(roomId, uid) < 3) return FormApi.error(403, "Only the room's owner or admins hold activities in it");
                    if (p.getOrDefault("theme", "").trim().isEmpty()) return FormApi.error(422, "Name the activity");
                    long start = number(p.get("start_time"));
                    long minutes = number(p.get("duration"));
                    if (start <= 0 || minutes <= 0) return FormApi.error(422, "Choose when the activity is held");
                    Map<String, Object> a = new HashMap<>();
                    a.put("id", String.valueOf(nextId++));
                    a.put("room_id", roomId);
                    a.put("title", p.get("theme"));
                    a.put("review", p.getOrDefault("review", ""));
                    a.put("type", p.getOrDefault("activity_type", ""));
                    a.put("column_id", p.getOrDefault("column_id", ""));
                    a.put("start", start);
                    a.put("end", start + minutes * 60);
                    activities.add(a);
                    return FormApi.ok((String) a.get("id"));
                }
                case "activity_list": {
                    // a room's activities when room_id is given, else those of the list (1, the square: every one; 2: those the user follows), and status when given
                    String roomId = p.getOrDefault("room_id", "");
                    String type = p.getOrDefault("type", "0");
                    String status = p.getOrDefault("status", "0");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> a : activities) {
                        Map<String, Object> v = view(a, uid, now);
                        boolean match = !roomId.isEmpty() ? roomId.equals(a.get("room_id"))
                                : ("0".equals(type) || "1".equals(type) || "2".equals(type) && Integer.valueOf(1).equals(v.get("is_follow"))) && ("0".equals(status) || status.equals(String.valueOf(v.get("status"))));
                        if (match) list.add(v);
                    }
                    int size = p.containsKey("size") ? (int) number(p.get("size")) : 20;
                    int page = Math.max(1, (int) number(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * size);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(size, 0)))));
                }
                case "follow":
                case "unfollow": {
                    String id = p.getOrDefault("id", "");
                    boolean found = false;
                    for (Map<String, Object> a : activities) found |= a.get("id").equals(id);
                    if (!found) return FormApi.error(404, "No such activity");
                    Set<String> who = followers.computeIfAbsent(id, k -> new HashSet<>());
                    if (op.equals("follow")) who.add(uid); else who.remove(uid);
                    return FormApi.ok("");
                }
                default:
                    return null;
            }
        }
    }

    /**
     * The activity's page (module "index_active"): active_detail (the activity, as the lists show it), follow_active
     * (type 1 subscribes, 2 unsubscribes, as follow and unfollow) and topic_detail (a topic is a column activities are held under: the rooms
     * holding them, those with people first). Null for another op.
     */
    private Map<String, Object> detailPages(String op, Map<String, String> p, Map<String, Object> me) {
        if (!Set.of("active_detail", "follow_active", "topic_detail").contains(op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (op.equals("topic_detail")) {
                String topic = p.getOrDefault("topic_id", "");
                List<String> held = new ArrayList<>();
                for (Map<String, Object> a : activities) if (!topic.isEmpty() && topic.equals(a.get("column_id")) && !held.contains((String) a.get("room_id"))) held.add((String) a.get("room_id"));
                if (held.isEmpty()) return FormApi.error(404, "No such topic");
                List<Map<String, Object>> rooms = new ArrayList<>();
                for (String id : held) if (store.roomInfo.containsKey(id)) rooms.add(store.roomView(id, uid));
                rooms.sort((x, y) -> (Integer) y.get("online_num") - (Integer) x.get("online_num"));
                Map<String, Object> detail = new HashMap<>();
                detail.put("id", topic);
                detail.put("room_list", rooms);
                return FormApi.ok(detail);
            }
            String id = p.getOrDefault("active_id", "");
            if (op.equals("follow_active")) return answer("activity", "1".equals(p.get("type")) ? "follow" : "unfollow", Map.of("id", id), me);
            for (Map<String, Object> a : activities) if (a.get("id").equals(id)) return FormApi.ok(List.of(view(a, uid, System.currentTimeMillis() / 1000)));
            return FormApi.error(404, "No such activity");
        }
    }

    private Map<String, Object> view(Map<String, Object> a, String viewer, long now) {
        long start = (Long) a.get("start");
        long end = (Long) a.get("end");
        Set<String> who = followers.getOrDefault((String) a.get("id"), Set.of());
        Map<String, Object> v = new HashMap<>();
        v.put("id", a.get("id"));
        v.put("room_id", a.get("room_id"));
        v.put("title", a.get("title"));
        v.put("status", now < start ? 1 : now < end ? 2 : 3);
        v.put("remaining_time", (int) Math.max(0, now < start ? start - now : end - now));
        v.put("number", who.size());
        v.put("is_follow", who.contains(viewer) ? 1 : 0);
        Map<String, Object> room = store.roomView((String) a.get("room_id"), viewer);
        v.put("online_number", room == null ? 0 : room.get("online_num"));
        return v;
    }

    private static long number(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
