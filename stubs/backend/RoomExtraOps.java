// Stand-in for the app's backend: the voice room's extras (module "room" and the room's own modules) that
// the room screen, its dialogs and its tools send beside entering, seats and gifts.
package backend;

import java.util.ArrayList;
import java.util.Map;

/** Answers from the store's rooms and from what it keeps here per room; null for another op. */
final class RoomExtraOps {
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
