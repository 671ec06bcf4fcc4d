// Stand-in for the app's backend: the room's knock-out wheel (module "room": chat_room_wheels_create,
// chat_room_wheel_edit, chat_room_wheel_start, chat_room_wheel_cancel). One wheel a room, made by its owner or an
// admin: a mic wheel (type 2) holds the room's taken mic seats, a gift (1) or text (3) wheel the options its maker
// gives. Starting it draws the knock-out order at random; the last option left wins. Each change goes to the room's
// members as a "War" message (the wheel: type, game_id, status 1 made, 2 options changed, 3 ended, 4 turning,
// creater, title, option_list, result_list).
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Null for another op. */
final class WheelOps {
    private final Store store;
    /** Per room: its wheel. */
    private final Map<String, Map<String, Object>> wheels = new HashMap<>();
    private int made;

    WheelOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!module.equals("room") || !(op.equals("chat_room_wheels_create") || op.startsWith("chat_room_wheel_"))) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
            if (store.roleIn(roomId, uid) < 3) return FormApi.error(403, "Only the room's owner or an admin can run the wheel");
            Map<String, Object> wheel = wheels.get(roomId);
            if (op.equals("chat_room_wheels_create")) {
                if (wheel != null && (Integer) wheel.get("status") == 4) return FormApi.error(409, "The wheel is turning");
                int type = (int) Double.parseDouble(p.getOrDefault("gift_id", "3"));
                if (type < 1 || type > 3) return FormApi.error(422, "No such wheel");
                wheel = new HashMap<>();
                wheel.put("type", type);
                wheel.put("game_id", roomId + "-" + (++made));
                wheel.put("status", 1);
                wheel.put("creater", uid);
                wheel.put("title", "");
                wheel.put("option_list", type == 2 ? seatOptions(roomId) : new ArrayList<>());
                wheel.put("result_list", new ArrayList<>());
                wheels.put(roomId, wheel);
                return push(roomId, wheel);
            }
            if (wheel == null || !wheel.get("game_id").equals(p.get("game_id"))) return FormApi.error(404, "No such wheel");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> options = (List<Map<String, Object>>) wheel.get("option_list");
            switch (op) {
                case "chat_room_wheel_edit": {
                    if ((Integer) wheel.get("status") == 4) return FormApi.error(409, "The wheel is turning");
                    wheel.put("title", p.getOrDefault("title", ""));
                    List<Map<String, Object>> given = parse(p.get("list"));
                    if (given != null) {
                        options.clear();
                        for (Map<String, Object> o : given) {
                            o.put("option_id", String.valueOf(options.size() + 1));
                            options.add(o);
                        }
                    }
                    wheel.put("status", 2);
                    return push(roomId, wheel);
                }
                case "chat_room_wheel_start": {
                    if ((Integer) wheel.get("type") == 2) wheel.put("option_list", options = seatOptions(roomId));
                    if (options.size() < 2) return FormApi.error(422, "The wheel needs two options");
                    List<String> order = new ArrayList<>();
                    for (Map<String, Object> o : options) order.add((String) o.get("option_id"));
                    Collections.shuffle(order);
                    wheel.put("result_list", order);
                    wheel.put("status", 4);
                    return push(roomId, wheel);
                }
                case "chat_room_wheel_cancel":
                    wheel.put("status", 3);
                    wheels.remove(roomId);
                    return push(roomId, wheel);
                default:
                    return null;
            }
        }
    }

    /** The room's taken mic seats, one option each (its seat and who sits there). */
    private List<Map<String, Object>> seatOptions(String roomId) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (Map.Entry<Integer, String> seat : store.seatsOf(roomId).entrySet()) {
            Map<String, Object> o = new HashMap<>();
            o.put("option_id", String.valueOf(seat.getKey()));
            o.put("seat_position", seat.getKey());
            Map<String, Object> user = store.users.get(seat.getValue());
            o.put("text", user == null ? "" : String.valueOf(user.get("nickname")));
            options.add(o);
        }
        return options;
    }

    /** The options as the app sends them (a JSON list), or null when they don't read as one. */
    private static List<Map<String, Object>> parse(String list) {
        try {
            return BackendStandIn.GSON.fromJson(list, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> push(String roomId, Map<String, Object> wheel) {
        store.roomPush.send(Integer.parseInt(roomId), "War", wheel);
        return FormApi.ok("");
    }
}
