// Stand-in for the app's backend: more of the voice room's calls (module "room" and "room_set"): a tourist
// becoming a member, a super admin recommending or closing a room, the room's category, its dismissal
// withdrawn, a home banner applied for, the room's hot songs and its screen cleaned; and a live viewer
// following the host (module "index_hurdle").
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers from the store's rooms, users and roles; null for another op. A super admin is a user whose
 * is_super is 1; a room they recommend comes first on the home's recommended list, one taken off it is
 * not listed there, and a room they close lets nobody in.
 */
final class RoomMoreOps {
    private static final Set<String> OPS = Set.of("room/to_member", "room/tomember", "room_set/room_set",
            "room_set/room_recommend", "room/room_closure", "room/chat_room_tag_list", "room/tag_change",
            "room/cancel_request", "room/banner_apply", "room/hot_music_list", "room_set/room_clear_msg",
            "index_hurdle/user_action");
    /** The categories a room can be filed under: id, name. */
    private static final String[][] TAGS = {{"1", "Chat"}, {"2", "Music"}, {"3", "Games"}, {"4", "Party"},
            {"5", "Friends"}, {"6", "Talent"}, {"7", "Study"}};
    /** The songs the operators offer the rooms, the most played first: id, name, singer. */
    private static final String[][] HOT_SONGS = {{"1", "Desert Wind", "Layla"}, {"2", "City Lights", "Omar"},
            {"3", "Morning Tea", "Sara"}, {"4", "Blue Sea", "Yusuf"}, {"5", "Old Friends", "Mona"}};
    private static final int PAGE = 20;
    /** The banner applications of each room, oldest first, waiting for the operators. */
    private final Map<String, List<Map<String, Object>>> banners = new HashMap<>();
    private final Store store;
    private final FormApi form;

    RoomMoreOps(Store store, FormApi form) {
        this.store = store;
        this.form = form;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (!OPS.contains(key)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            switch (key) {
                case "room/to_member":
                case "room/tomember": {
                    // a tourist joins the room's members, paying the membership fee the owner set (member_gold)
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    if (store.roleIn(roomId, uid) != 0) return FormApi.error(409, "You are already a member of this room");
                    long fee = number(String.valueOf(store.roomInfo.get(roomId).getOrDefault("member_gold", "0")));
                    if (fee > 0 && !store.spend(uid, fee)) return FormApi.error(405, "Not enough coins: the membership costs " + fee + " coins");
                    store.rolesOf(roomId).put(uid, 2);
                    return FormApi.ok("");
                }
                case "room_set/room_set":
                case "room_set/room_recommend": {
                    // a super admin puts the room on the home's recommended list (type or flag 1), takes it off (0),
                    // or ends its pin to the top (flag 2)
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin can recommend rooms");
                    String flag = p.getOrDefault(op.equals("room_set") ? "type" : "flag", "");
                    if ("2".equals(flag)) room.remove("isPinned");
                    else room.put("recommend", "1".equals(flag));
                    return FormApi.ok("");
                }
                case "room/room_closure": {
                    // a super admin closes the room (user_id carries it) for a reason (access_token) with evidence (content)
                    String closed = p.getOrDefault("user_id", "");
                    Map<String, Object> room = store.roomInfo.get(closed);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin can close rooms");
                    if (p.getOrDefault("access_token", "").isEmpty() || p.getOrDefault("content", "").isEmpty()) return FormApi.error(422, "Give the reason and the evidence");
                    Map<String, Object> closure = new HashMap<>();
                    closure.put("reason", p.get("access_token"));
                    closure.put("evidence", p.get("content"));
                    closure.put("by", uid);
                    closure.put("time", System.currentTimeMillis() / 1000);
                    room.put("closure", closure);
                    return FormApi.ok("");
                }
                case "room/chat_room_tag_list": {
                    List<Map<String, Object>> tags = new ArrayList<>();
                    for (String[] t : TAGS) tags.add(Map.of("id", t[0], "name", t[1]));
                    return FormApi.ok(tags);
                }
                case "room/tag_change": {
                    // the owner files the room under a category
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null || !uid.equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can change it");
                    for (String[] t : TAGS) {
                        if (!t[0].equals(p.get("tag_id"))) continue;
                        room.put("tag_id", t[0]);
                        room.put("tag_name", t[1]);
                        return FormApi.ok("");
                    }
                    return FormApi.error(404, "No such category");
                }
                case "room/cancel_request": {
                    // the owner withdraws the room's dismissal (dismiss_room asks for it)
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null || !uid.equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can do this");
                    if (room.remove("dismiss_time") == null) return FormApi.error(404, "The room's dismissal was not asked for");
                    return FormApi.ok("");
                }
                case "room/banner_apply": {
                    // the room's owner (or a super admin; without a room, the user's own) applies for a home banner; it
                    // waits for the operators
                    String id = roomId.isEmpty() ? String.valueOf(me.getOrDefault("room_id", "")) : roomId;
                    Map<String, Object> room = store.roomInfo.get(id);
                    if (room == null) return FormApi.error(404, "You have no room");
                    if (!uid.equals(room.get("user_id")) && !Store.isSuper(me)) return FormApi.error(403, "Only the room's owner can apply");
                    Map<String, Object> apply = new HashMap<>();
                    for (String k : new String[] {"bg_img", "ad_begin", "ad_end", "s_room_name", "s_desc", "s_title", "s_contact", "s_phone", "s_tel"}) {
                        if (p.getOrDefault(k, "").trim().isEmpty()) return FormApi.error(422, "Fill in every field");
                        apply.put(k, p.get(k).trim());
                    }
                    apply.put("user_id", uid);
                    apply.put("status", 0);
                    apply.put("add_time", System.currentTimeMillis() / 1000);
                    banners.computeIfAbsent(id, k -> new ArrayList<>()).add(apply);
                    return FormApi.ok("");
                }
                case "room/hot_music_list": {
                    // the operators' songs, 20 a page (index is the page)
                    List<Map<String, Object>> songs = new ArrayList<>();
                    for (String[] s : HOT_SONGS) songs.add(Map.of("id", s[0], "name", s[1], "singer", s[2], "url", store.baseUrl + "/music/" + s[0] + ".mp3"));
                    int from = (int) Math.min(songs.size(), (Math.max(1, number(p.getOrDefault("index", "1"))) - 1) * PAGE);
                    return FormApi.ok(new ArrayList<>(songs.subList(from, Math.min(songs.size(), from + PAGE))));
                }
                case "room_set/room_clear_msg": {
                    // the owner cleans the room's screen: every member's chat is emptied (RoomSetting type 2)
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null || !uid.equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can clean the screen");
                    store.roomPush.send(Integer.parseInt(roomId), "RoomSetting", Map.of("type", 2, "value", 0, "room_id", Integer.parseInt(roomId)));
                    return FormApi.ok("");
                }
                case "index_hurdle/user_action": {
                    // a live viewer follows the host (type 1), as the profile's follow does (the app tells the live itself, live message 16)
                    if (!"1".equals(p.get("type"))) return FormApi.error(422, "Unknown action");
                    Map<String, String> follow = new HashMap<>(Map.of("do", "user_basic", "op", "follow", "target_id", p.getOrDefault("other_id", ""), "is_follow", "1"));
                    follow.put("token", (String) me.get("token"));
                    return form.answer(follow);
                }
                default:
                    return null;
            }
        }
    }

    private static long number(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
