// Stand-in for the app's backend: what the admins do to another user from the profile's menu (warn,
// reset the avatar or the room's info) and the game privileges given there.
package backend;

import java.util.Map;
import java.util.Set;

/**
 * Answers from the store's users and rooms, as the profile menu offers each action: a super admin (is_super 1)
 * warns; a super admin or an area admin (is_admin 1) resets, never a super admin's info; a super admin or a game
 * admin (is_game_power 1) gives game privileges. Null for another op.
 */
final class AdminOps {
    private static final Set<String> OPS = Set.of("user_basic/super_reset_avatar", "user_basic/super_reset_room_info",
            "user_basic/warning_user", "super_power/game_power");
    private final Store store;

    AdminOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        synchronized (store) {
            Map<String, Object> target = store.users.get(p.getOrDefault(op.equals("game_power") ? "other_id" : "user_id", ""));
            if (target == null) return FormApi.error(404, "No such user");
            String targetId = (String) target.get("user_id");
            switch (op) {
                case "game_power":
                    if (!Store.isSuper(me) && !"1".equals(String.valueOf(me.get("is_game_power")))) {
                        return FormApi.error(403, "Only a super admin or a game admin gives game privileges");
                    }
                    target.put("is_game_power", 1);
                    return FormApi.ok("");
                case "super_reset_avatar":
                case "super_reset_room_info": {
                    // the picture sent (reset_avatar, reset_room_name) is the evidence; the avatar goes back to the
                    // default one, the room to its first name, no introduction and the owner's avatar as its cover
                    if (!Store.isSuper(me) && !"1".equals(String.valueOf(me.get("is_admin")))) {
                        return FormApi.error(403, "Only a super admin or an area admin resets a user's info");
                    }
                    if (Store.isSuper(target)) return FormApi.error(403, "A super admin's info is not reset");
                    if (op.equals("super_reset_avatar")) {
                        target.put("avatar", p.getOrDefault("default_avatar", ""));
                        store.imAccount.register(targetId, (String) target.get("nickname"), (String) target.get("avatar"));
                    } else {
                        Map<String, Object> room = store.roomInfo.get(String.valueOf(target.get("room_id")));
                        if (room == null) return FormApi.error(404, "This user has no room");
                        room.put("room_name", target.get("nickname") + "'s room");
                        room.put("room_report", "");
                        room.put("room_avatar", target.get("avatar"));
                    }
                    BackendStandIn.LOG.info(op + " of " + targetId + " by " + me.get("user_id") + ", evidence "
                            + p.getOrDefault("reset_avatar", p.getOrDefault("reset_room_name", "")));
                    return FormApi.ok("");
                }
                case "warning_user": {
                    // the warning reaches the user as a notice with the reason and the evidence (eve)
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin warns a user");
                    if (Store.isSuper(target)) return FormApi.error(403, "A super admin is not warned");
                    if (p.getOrDefault("desc", "").trim().isEmpty()) return FormApi.error(422, "Give the reason");
                    store.notice(targetId, "Warning", p.get("desc"), p.getOrDefault("eve", ""));
                    return FormApi.ok("");
                }
                default:
                    return null;
            }
        }
    }
}
