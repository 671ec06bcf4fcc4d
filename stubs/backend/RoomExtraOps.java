// Stand-in for the app's backend: the voice room's extras (module "room" and the room's own modules) that
// the room screen, its dialogs and its tools send beside entering, seats and gifts.
package backend;

import java.util.ArrayList;
import java.util.Map;

/** Answers from the store's rooms and from what it keeps here per room; null for another op. */
final class RoomExtraOps {
    /** How long a meeting mode runs once started. */
    private static final long MEETING_SECONDS = 2 * 3600;
    /** The numbers of seats a room's layout can have. */
    private static final int[] SEAT_STYLES = {5, 8, 10, 15};
    /** The shop's themes (ids 1-4) and their prices in coins; each lasts a week. */
    private static final int[] THEME_PRICES = {0, 100, 300, 1000};
    /** The themes each room owns, by theme id. */
    private final Map<String, Map<String, Map<String, Object>>> themes = new java.util.HashMap<>();
    private final Store store;

    RoomExtraOps(Store store) {
        this.store = store;
    }

    private static Map<String, Object> theme(int index) {
        Map<String, Object> t = new java.util.HashMap<>();
        t.put("id", String.valueOf(index));
        t.put("title", "Theme " + index);
        t.put("price_num", THEME_PRICES[index - 1]);
        t.put("price", THEME_PRICES[index - 1]);
        t.put("effective_time", 7 * 24);
        t.put("thumb", "/themes/" + index + ".png");
        t.put("url", "/themes/" + index + ".png");
        t.put("avatar", "/themes/" + index + ".png");
        t.put("gif", false);
        t.put("use", false);
        return t;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String roomId = p.getOrDefault("room_id", "");
        switch (module + "/" + op) {
            case "room/finger_guessing_history":
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    // no finger-guessing game is played through this stand-in, so a room has none to replay
                    return FormApi.ok(new ArrayList<>());
                }
            case "room/bag_list":
            case "backpack/backpack_v2":
                // the gifts in the user's backpack: nothing here hands out backpack gifts, so it holds none
                if (me == null) return FormApi.error(6, "Please log in again");
                return FormApi.ok(new ArrayList<>());
            case "room/RoomMute":
            case "room/RoomMeeting": {
                // the owner or an admin stops (type 1) or allows (2) text on the room's screen, or starts (11) or ends (12)
                // the meeting mode; the room's members are told by a room message
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (store.roleIn(roomId, (String) me.get("user_id")) < 3) return FormApi.error(403, "Only the room's owner and admins can do this");
                    String type = p.getOrDefault("type", "");
                    Map<String, Object> data = new java.util.HashMap<>();
                    int messageType;
                    if (op.equals("RoomMute")) {
                        room.put("mute", "1".equals(type));
                        data.put("enable", "1".equals(type));
                        messageType = 6;
                    } else {
                        boolean on = "11".equals(type);
                        long end = on ? System.currentTimeMillis() / 1000 + MEETING_SECONDS : 0;
                        room.put("meeting_on", on);
                        room.put("meeting_countdown", on ? MEETING_SECONDS : 0);
                        data.put("open", on);
                        data.put("countdown", on ? MEETING_SECONDS : 0);
                        data.put("meeting_end_time", end);
                        messageType = 13;
                    }
                    Map<String, Object> message = new java.util.HashMap<>();
                    message.put("room_id", Integer.parseInt(roomId));
                    message.put("send_user_id", Integer.parseInt((String) me.get("user_id")));
                    message.put("message_type", messageType);
                    message.put("data", BackendStandIn.GSON.toJson(data));
                    store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
                    return FormApi.ok(op.equals("RoomMute") ? "" : data);
                }
            }
            case "room_set/room_operate_record": {
                // what the owner and admins did to members, newest first (type 0 all), 20 a page
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    if (store.roleIn(roomId, (String) me.get("user_id")) < 3) return FormApi.error(403, "Only the room's owner and admins can see this");
                    java.util.List<Map<String, Object>> list = new ArrayList<>();
                    String type = p.getOrDefault("type", "0");
                    for (Map<String, Object> r : store.roomOperations.getOrDefault(roomId, java.util.List.of())) {
                        if ("0".equals(type) || type.equals(String.valueOf(r.get("type")))) list.add(0, r);
                    }
                    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                    int from = Math.min(list.size(), (page - 1) * 20);
                    return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
                }
            }
            case "room/room_theme_list": {
                // the themes on sale, one page
                if (me == null) return FormApi.error(6, "Please log in again");
                java.util.List<Map<String, Object>> list = new ArrayList<>();
                if ("1".equals(p.getOrDefault("page", "1"))) for (int i = 1; i <= THEME_PRICES.length; i++) list.add(theme(i));
                return FormApi.ok(list);
            }
            case "room/room_theme_change":
            case "room/my_theme_change":
            case "room/my_theme_list":
            case "room/delete_my_theme": {
                // a room's themes: bought from the shop for the theme's days (paid from the buyer's coins), then worn
                if (me == null) return FormApi.error(6, "Please log in again");
                String uid = (String) me.get("user_id");
                synchronized (store) {
                    if (op.equals("delete_my_theme")) {
                        for (Map<String, Map<String, Object>> owned : themes.values()) if (owned.remove(p.getOrDefault("theme_id", "")) != null) return FormApi.ok("");
                        return FormApi.error(404, "No such theme");
                    }
                    // my_theme_list names the room as user_id
                    String room = op.equals("my_theme_list") ? p.getOrDefault("user_id", "") : roomId;
                    Map<String, Object> info = store.roomInfo.get(room);
                    if (info == null) return FormApi.error(404, "This room does not exist");
                    Map<String, Map<String, Object>> owned = themes.computeIfAbsent(room, k -> new java.util.LinkedHashMap<>());
                    long now = System.currentTimeMillis() / 1000;
                    owned.values().removeIf(t -> ((Number) t.get("end_time")).longValue() < now);
                    if (op.equals("my_theme_list")) {
                        java.util.List<Map<String, Object>> list = new ArrayList<>();
                        for (Map<String, Object> t : owned.values()) {
                            Map<String, Object> mine = new java.util.HashMap<>(t);
                            mine.put("remaintime", (((Number) t.get("end_time")).longValue() - now) / 3600);
                            list.add(mine);
                        }
                        return FormApi.ok(list);
                    }
                    if (store.roleIn(room, uid) < 3) return FormApi.error(403, "Only the room's owner and admins can change its theme");
                    String id = p.getOrDefault("theme_id", "");
                    Map<String, Object> chosen = owned.get(id);
                    if (op.equals("room_theme_change") && chosen == null) {
                        int index = id.matches("[0-9]+") ? Integer.parseInt(id) : 0;
                        if (index < 1 || index > THEME_PRICES.length) return FormApi.error(404, "No such theme");
                        if (THEME_PRICES[index - 1] > 0 && !store.spend(uid, THEME_PRICES[index - 1])) return FormApi.error(402, "Not enough coins");
                        chosen = theme(index);
                        chosen.put("end_time", (int) (now + ((Number) chosen.get("effective_time")).longValue() * 3600));
                        owned.put(id, chosen);
                    }
                    if (chosen == null) return FormApi.error(404, "This room does not own the theme");
                    for (Map<String, Object> t : owned.values()) t.put("use", t == chosen);
                    info.put("background", chosen.get("avatar"));
                    return FormApi.ok("");
                }
            }
            case "deploy/get_config": {
                // the seat layouts a room can take: how many seats
                if (me == null) return FormApi.error(6, "Please log in again");
                java.util.List<Map<String, Object>> list = new ArrayList<>();
                for (int n : SEAT_STYLES) {
                    Map<String, Object> style = new java.util.HashMap<>();
                    style.put("id", String.valueOf(n));
                    style.put("number", n);
                    style.put("title", n + " seats");
                    style.put("preview_url", "");
                    style.put("room_bg_url", "");
                    style.put("use_recommend", false);
                    style.put("type", 0);
                    list.add(style);
                }
                return FormApi.ok(Map.of("seat_list", list));
            }
            case "deploy/edit_room_style": {
                // the owner or an admin gives the room another number of seats; users on seats beyond it leave them, and
                // the room's members are told by a room message (type 9)
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (store.roleIn(roomId, (String) me.get("user_id")) < 3) return FormApi.error(403, "Only the room's owner and admins can change its seats");
                    String asked = p.getOrDefault("seat_number", "");
                    if (java.util.Arrays.stream(SEAT_STYLES).noneMatch(n -> String.valueOf(n).equals(asked))) return FormApi.error(422, "No such seat layout");
                    int seats = Integer.parseInt(asked);
                    room.put("seat_number", seats);
                    store.seatsOf(roomId).keySet().removeIf(seat -> seat > seats);
                    Map<String, Object> data = new java.util.HashMap<>();
                    data.put("seat_number", seats);
                    data.put("seat_style", seats);
                    data.put("seat_background", "");
                    Map<String, Object> message = new java.util.HashMap<>();
                    message.put("room_id", Integer.parseInt(roomId));
                    message.put("send_user_id", Integer.parseInt((String) me.get("user_id")));
                    message.put("message_type", 9);
                    message.put("data", BackendStandIn.GSON.toJson(data));
                    store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
                    return FormApi.ok("");
                }
            }
            case "room/dynamic_emoji_list":
                // the room's animated emojis beside the app's own: none are uploaded to this stand-in
                if (me == null) return FormApi.error(6, "Please log in again");
                return FormApi.ok(new ArrayList<>());
            case "friends/operation_follow": {
                // the user card's follow: type 1 follows, 2 stops following
                if (me == null) return FormApi.error(6, "Please log in again");
                String uid = (String) me.get("user_id");
                String target = p.getOrDefault("follow", "");
                synchronized (store) {
                    if (!store.users.containsKey(target) || target.equals(uid)) return FormApi.error(404, "No such user");
                    if ("1".equals(p.get("type"))) {
                        if (store.followsOf(uid).add(target)) store.unread.get(target).merge("user_fans", 1, Integer::sum);
                    } else {
                        store.followsOf(uid).remove(target);
                    }
                }
                return FormApi.ok("");
            }
            default:
                return null;
        }
    }
}
