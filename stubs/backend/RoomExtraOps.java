// Stand-in for the app's backend: the voice room's extras (module "room" and the room's own modules) that
// the room screen, its dialogs and its tools send beside entering, seats and gifts.
package backend;

import java.util.ArrayList;
import java.util.Map;

/** Answers from the store's rooms and from what it keeps here per room; null for another op. */
final class RoomExtraOps {
    /** How long a meeting mode runs once started. */
    private static final long MEETING_SECONDS = 2 * 3600;
    private final Store store;

    RoomExtraOps(Store store) {
        this.store = store;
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
