// Stand-in for the app's backend: the voice room calls (module "room", the room lists of
// "index_collect_room" and "find", the room black list of "common") and the profile calls of "user_basic".
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's rooms, room black lists, room follows, recent rooms and users; null for another op. */
final class RoomOps {
    private static final int PAGE = 20;
    /** chat_room_info_edit's type, as ChatRoomSettingActivity.editSuccess applies it, to the room field. */
    private static final Map<String, String> EDIT_FIELDS = Map.of("1", "room_avatar", "2", "room_name", "3", "room_report",
            "5", "seat_auth", "6", "text_auth", "7", "picture_auth", "8", "finger_game_on_seat", "9", "dice_count", "11", "password", "15", "live_mode");
    private static final Set<String> OPS = Set.of("index_collect_room/room_list",
            "index_collect_room/delete_recently",
            "index_collect_room/member_list",
            "index_collect_room/my_room_info",
            "find/search_room",
            "find/search_user",
            "find/search_user_id",
            "room/join_room",
            "room/chat_room_detail_info",
            "room/chat_room_info_edit",
            "room/room_password_set",
            "room/chat_room_attention",
            "room/kill_out_of_room",
            "room/chat_room_black_list",
            "common/black_list_search",
            "room/remove_black_list",
            "room/online_list",
            "room/search_room_user",
            "room/dismiss_room",
            "user_basic/pwd_change",
            "user_basic/pwd_change2",
            "user_basic/follow",
            "user_basic/set_black",
            "user_basic/user_detail",
            "user_basic/simple_user_detail",
            "user_basic/mail_account_bind_new",
            "user_basic/mobile_bind",
            "user_basic/test_mobile",
            "find/user_match",
            "find/idle_match",
            "recommend/new_room_recommend",
            "user_basic/common_user_list",
            "friends/visitme",
            "user_basic/mine_un_read_count_click",
            "find/search_recommend_room");
    private final Store store;

    RoomOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            switch (module + "/" + op) {
                case "index_collect_room/room_list":
                    return FormApi.ok(page(roomList(uid, p.getOrDefault("type", "")), p));
                case "index_collect_room/delete_recently":
                    store.recentOf(uid).remove(roomId);
                    return FormApi.ok("");
                case "index_collect_room/member_list": {
                    // the room's members and admins, each marked online and on a seat while they are
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    List<Map<String, Object>> list = new ArrayList<>();
                    Set<Integer> online = store.rooms.getOrDefault(Integer.parseInt(roomId), Set.of());
                    for (Map.Entry<String, Integer> m : store.rolesOf(roomId).entrySet()) {
                        if (m.getValue() < 2) continue;
                        Map<String, Object> member = publicView(store.users.get(m.getKey()));
                        member.put("user_type", m.getValue());
                        member.put("online", online.contains(Integer.valueOf(m.getKey())));
                        member.put("on_seat", store.seatOf(roomId, m.getKey()) != null);
                        list.add(member);
                    }
                    return FormApi.ok(page(list, p));
                }
                case "index_collect_room/my_room_info": {
                    // the rooms the user created (room_page is the page)
                    List<Map<String, Object>> mine = new ArrayList<>();
                    for (String id : store.roomInfo.keySet()) if (uid.equals(store.roomInfo.get(id).get("user_id"))) mine.add(store.roomView(id, uid));
                    return FormApi.ok(page(mine, Map.of("page", p.getOrDefault("room_page", "1"))));
                }
                case "find/search_room": {
                    String q = p.getOrDefault("search", "").toLowerCase();
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (String id : store.roomInfo.keySet()) {
                        Map<String, Object> r = store.roomInfo.get(id);
                        if (id.equals(q) || String.valueOf(r.get("room_name")).toLowerCase().contains(q)) found.add(store.roomView(id, uid));
                    }
                    return FormApi.ok(page(found, p));
                }
                case "find/search_user":
                case "find/search_user_id": {
                    String q = p.getOrDefault("search", "").toLowerCase();
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> u : store.users.values()) {
                        if (q.equals(u.get("user_no")) || ("find/search_user".equals(module + "/" + op)
                                && String.valueOf(u.get("nickname")).toLowerCase().contains(q))) found.add(publicView(u));
                    }
                    return FormApi.ok("find/search_user_id".equals(module + "/" + op) ? (found.isEmpty() ? null : found.get(0)) : page(found, p));
                }
                case "room/join_room": {
                    Map<String, Object> r = store.roomInfo.get(roomId);
                    if (r == null) return FormApi.error(404, "This room does not exist");
                    if (r.containsKey("closure")) return FormApi.error(403, "This room was closed");
                    boolean owner = uid.equals(r.get("user_id"));
                    if (!owner && store.isKeptOut(roomId, uid)) return FormApi.error(403, "You were removed from this room");
                    String pw = (String) r.get("password");
                    if (!owner && !pw.isEmpty() && !pw.equals(p.getOrDefault("password", ""))) return FormApi.error(423, "Wrong room password");
                    store.recentOf(uid).remove(roomId);
                    store.recentOf(uid).addFirst(roomId);
                    return FormApi.ok(store.roomView(roomId, uid));
                }
                case "room/chat_room_detail_info": {
                    Map<String, Object> view = store.roomView(roomId, uid);
                    return view == null ? FormApi.error(404, "This room does not exist") : FormApi.ok(view);
                }
                case "room/chat_room_info_edit": {
                    Map<String, Object> r = ownRoom(roomId, uid);
                    if (r == null) return FormApi.error(403, "Only the room's owner can change it");
                    String type = p.getOrDefault("type", "");
                    String content = p.getOrDefault("content", "");
                    if ("2".equals(type) && content.trim().isEmpty()) return FormApi.error(422, "The room name is empty");
                    // 13: the membership fee (member_gold), which to_member takes from a new member
                    if ("13".equals(type) && (!content.matches("\\d{1,5}") || Integer.parseInt(content) > 10000)) return FormApi.error(422, "The membership fee is 0 to 10000 coins");
                    r.put("13".equals(type) ? "member_gold" : EDIT_FIELDS.getOrDefault(type, "setting_" + type), content);
                    // a password (11) holds for 30 days, as ChatRoomSettingActivity.encryptWithCost counts it
                    if ("11".equals(type)) r.put("password_time", System.currentTimeMillis() / 1000 + 2592000L);
                    // the room's live seats (0 ends live mode) are told to its members
                    if ("15".equals(type)) store.roomPush.send(Integer.parseInt(roomId), "Broadcast", Map.of("type", 1, "live_number", Integer.parseInt(content)));
                    return FormApi.ok(content);
                }
                case "room/room_password_set": {
                    Map<String, Object> r = ownRoom(roomId, uid);
                    if (r == null) return FormApi.error(403, "Only the room's owner can change it");
                    r.put("password", p.getOrDefault("password", ""));
                    return FormApi.ok("");
                }
                case "room/chat_room_attention": {
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    if (isOn(p.get("on"))) store.roomFollowsOf(uid).add(roomId); else store.roomFollowsOf(uid).remove(roomId);
                    return FormApi.ok("");
                }
                case "room/kill_out_of_room": {
                    if (ownRoom(roomId, uid) == null) return FormApi.error(403, "Only the room's owner can remove members");
                    String target = p.getOrDefault("id", "");
                    if (!store.users.containsKey(target) || target.equals(uid)) return FormApi.error(404, "No such member");
                    // kill_time is the time (seconds) the member may come back, as KillOutOfRoomDialog picks it; 0 keeps them out for good
                    long until = Long.parseLong(p.getOrDefault("kill_time", "0").isEmpty() ? "0" : p.get("kill_time"));
                    store.blackOf(roomId).put(target, until);
                    store.recordOperation(roomId, target, uid, 1);
                    // the room (the member too, before leaving it) is told: room message 5 (GiftManager.KICK_OUT) names the member and who removed them
                    Map<String, Object> kick = new HashMap<>();
                    kick.put("target_id", target);
                    kick.put("sender_name", me.get("nickname"));
                    kick.put("sender_no", me.get("user_no"));
                    kick.put("role_type", store.roleIn(roomId, uid));
                    Map<String, Object> message = new HashMap<>();
                    message.put("room_id", Integer.parseInt(roomId));
                    message.put("send_user_id", Integer.parseInt(uid));
                    message.put("message_type", 5);
                    message.put("data", BackendStandIn.GSON.toJson(kick));
                    store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
                    Set<Integer> online = store.rooms.get(Integer.parseInt(roomId));
                    if (online != null) online.remove(Integer.valueOf(target));
                    // a removed member leaves their seat too
                    Integer seat = store.seatOf(roomId, target);
                    if (seat != null) {
                        store.seatsOf(roomId).remove(seat);
                        store.roomPush.send(Integer.parseInt(roomId), "MsdInfoUpdateEvent", SeatOps.seatEvent(store, roomId, seat));
                    }
                    return FormApi.ok("");
                }
                case "room/chat_room_black_list": {
                    if (ownRoom(roomId, uid) == null) return FormApi.error(403, "Only the room's owner can see its black list");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : new ArrayList<>(store.blackOf(roomId).keySet())) {
                        if (store.isKeptOut(roomId, id)) list.add(blackMember(roomId, id));
                    }
                    return FormApi.ok(page(list, p));
                }
                case "common/black_list_search": {
                    if ("1".equals(p.get("type"))) {
                        // type 1: the user's own black list
                        String q = p.getOrDefault("search", "");
                        for (String id : store.blocked.getOrDefault(uid, Set.of())) {
                            Map<String, Object> u = store.users.get(id);
                            if (q.equals(id) || q.equals(u.get("user_no")) || q.equals(u.get("nickname"))) return FormApi.ok(publicView(u));
                        }
                        return FormApi.error(404, "Nobody on the black list matches");
                    }
                    if (ownRoom(roomId, uid) == null) return FormApi.error(403, "Only the room's owner can see its black list");
                    String q = p.getOrDefault("search", "");
                    for (String id : store.blackOf(roomId).keySet()) {
                        Map<String, Object> u = store.users.get(id);
                        if (q.equals(id) || q.equals(u.get("user_no")) || q.equals(u.get("nickname"))) return FormApi.ok(blackMember(roomId, id));
                    }
                    return FormApi.error(404, "Nobody on the black list matches");
                }
                case "room/remove_black_list": {
                    if (ownRoom(roomId, uid) == null) return FormApi.error(403, "Only the room's owner can change its black list");
                    if (store.blackOf(roomId).remove(p.getOrDefault("user_id", "")) == null) return FormApi.error(404, "Not on the black list");
                    return FormApi.ok("");
                }
                case "room/search_room_user":
                case "room/online_list": {
                    // the search (its user_id the text typed) keeps the members whose number or name it matches
                    String q = p.getOrDefault("user_id", "").trim().toLowerCase();
                    List<Map<String, Object>> list = new ArrayList<>();
                    Set<Integer> online = store.rooms.get(Integer.parseInt(roomId.isEmpty() ? "-1" : roomId));
                    Map<String, Object> r = store.roomInfo.get(roomId);
                    if (online != null) {
                        for (Integer id : online) {
                            Map<String, Object> m = publicView(store.users.get(String.valueOf(id)));
                            if (op.equals("search_room_user") && !q.equals(String.valueOf(m.get("user_no"))) && (q.isEmpty() || !String.valueOf(m.get("nickname")).toLowerCase().contains(q))) continue;
                            m.put("user_type", store.roleIn(roomId, String.valueOf(id)));
                            m.put("is_admin", store.roleIn(roomId, String.valueOf(id)) >= 3 ? 1 : 0);
                            list.add(m);
                        }
                    }
                    return FormApi.ok(page(list, p));
                }
                case "room/dismiss_room": {
                    if (ownRoom(roomId, uid) == null) return FormApi.error(403, "Only the room's owner can close it");
                    store.rooms.remove(Integer.parseInt(roomId));
                    // asked for, it can be withdrawn (cancel_request)
                    ownRoom(roomId, uid).put("dismiss_time", System.currentTimeMillis() / 1000);
                    return FormApi.ok("");
                }
                case "user_basic/pwd_change":
                case "user_basic/pwd_change2": {
                    if (!store.passwords.get(uid).equals(Store.digest(p.getOrDefault("old_pwd", "")))) return FormApi.error(401, "Wrong password");
                    if (p.getOrDefault("new_pwd", "").isEmpty()) return FormApi.error(422, "Enter a new password");
                    store.passwords.put(uid, Store.digest(p.get("new_pwd")));
                    me.put("pwd_changed", System.currentTimeMillis() / 1000);
                    return FormApi.ok("");
                }
                case "user_basic/follow": {
                    String target = p.getOrDefault("target_id", "");
                    if (!store.users.containsKey(target) || target.equals(uid)) return FormApi.error(404, "No such user");
                    if (isOn(p.getOrDefault("is_follow", "1"))) {
                        if (store.followsOf(uid).add(target)) store.unread.get(target).merge("user_fans", 1, Integer::sum);
                    } else {
                        store.followsOf(uid).remove(target);
                    }
                    return FormApi.ok("");
                }
                case "user_basic/set_black": {
                    String target = p.getOrDefault("target_id", "");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    store.block(uid, target, isOn(p.getOrDefault("type", "1")));
                    return FormApi.ok("");
                }
                case "user_basic/user_detail":
                case "user_basic/simple_user_detail": {
                    String who = p.getOrDefault("user_id", "").isEmpty() ? uid : p.get("user_id");
                    Map<String, Object> u = Store.SERVICE_IDS.contains(who) ? store.serviceAccount(who) : store.users.get(who);
                    if (u == null) return FormApi.error(404, "No such user");
                    if ("user_basic/user_detail".equals(module + "/" + op)) store.visit(who, uid);
                    Map<String, Object> view = publicView(u);
                    view.put("follow_number", store.followsOf(who).size());
                    view.put("fans_number", store.fansOf(who));
                    view.put("is_follow", store.followsOf(uid).contains(who) ? 1 : 0);
                    view.put("is_black", store.blocked.getOrDefault(uid, Set.of()).contains(who) ? 1 : 0);
                    view.put("is_friend", store.followsOf(uid).contains(who) && store.followsOf(who).contains(uid) ? 1 : 0);
                    view.put("room_id", u.get("room_id"));
                    view.put("album_list", u.getOrDefault("album_list", new ArrayList<>()));
                    view.put("remark_name", store.remarksOf(uid).getOrDefault(who, ""));
                    if (who.equals(uid)) WalletOps.purse(store, u, view);
                    return FormApi.ok(view);
                }
                case "user_basic/mail_account_bind_new":
                case "user_basic/mobile_bind": {
                    String account = p.containsKey("account") ? p.get("account") : p.getOrDefault("mobile", "");
                    String code = p.containsKey("random") ? p.get("random") : p.getOrDefault("verify_code", "");
                    if (account.isEmpty()) return FormApi.error(422, "Enter a phone number or mail address");
                    String owner = store.accounts.get(account);
                    if (owner != null && !owner.equals(uid)) return FormApi.error(409, "This account is already registered");
                    if (!store.takeCode(account, code)) return FormApi.error(421, "Wrong verification code");
                    store.accounts.put(account, uid);
                    me.put(account.contains("@") ? "email" : "mobile", account);
                    if (!p.getOrDefault("password", "").isEmpty()) store.passwords.put(uid, Store.digest(p.get("password")));
                    return FormApi.ok("");
                }
                case "user_basic/test_mobile": {
                    String mobile = p.getOrDefault("mobile", "");
                    if (!mobile.equals(me.get("mobile"))) return FormApi.error(422, "This is not the account's phone number");
                    if (!store.takeCode(mobile, p.getOrDefault("verify_code", ""))) return FormApi.error(421, "Wrong verification code");
                    return FormApi.ok("");
                }
                case "find/user_match": {
                    // the busiest room the user may enter, other than their own
                    for (Map<String, Object> r : roomList(uid, "")) {
                        String id = (String) r.get("room_id");
                        if (!uid.equals(r.get("user_id")) && !store.isKeptOut(id, uid)) {
                            Map<String, Object> match = new HashMap<>();
                            match.put("room_id", id);
                            return FormApi.ok(match);
                        }
                    }
                    return FormApi.error(404, "No room to match right now");
                }
                case "find/idle_match": {
                    // a room to offer an idle user: the busiest room with people in it, other than the user's own
                    for (Map<String, Object> r : roomList(uid, "")) {
                        String id = (String) r.get("room_id");
                        if ((Integer) r.get("online_num") == 0) break;
                        if (uid.equals(r.get("user_id")) || store.isKeptOut(id, uid)) continue;
                        Map<String, Object> owner = store.users.get((String) r.get("user_id"));
                        Map<String, Object> offer = new HashMap<>();
                        offer.put("room_id", id);
                        offer.put("text_room", id);
                        offer.put("room_name", r.get("room_name"));
                        offer.put("room_avatar", r.get("room_avatar"));
                        offer.put("room_number", r.get("room_number"));
                        offer.put("online_number", r.get("online_num"));
                        offer.put("password", r.get("password"));
                        offer.put("user_id", owner.get("user_id"));
                        offer.put("user_no", owner.get("user_no"));
                        offer.put("user_name", owner.get("nickname"));
                        offer.put("avatar", owner.get("avatar"));
                        return FormApi.ok(offer);
                    }
                    return FormApi.ok(null);
                }
                case "recommend/new_room_recommend": {
                    List<Map<String, Object>> rooms = new ArrayList<>();
                    for (Map<String, Object> r : roomList(uid, "")) if (!uid.equals(r.get("user_id"))) rooms.add(r);
                    return FormApi.ok(page(rooms, p));
                }
                case "friends/visitme":
                case "user_basic/common_user_list": {
                    // followlist: whom the user follows; fanslist: who follows the user; visitme: who looked at the user's profile, latest first
                    // (friends/visitme: those whose name or number holds search)
                    String type = "friends/visitme".equals(module + "/" + op) ? "visitme" : p.getOrDefault("op_type", "");
                    String q = p.getOrDefault("search", "").toLowerCase();
                    List<String> ids = new ArrayList<>();
                    if ("followlist".equals(type)) {
                        ids.addAll(store.followsOf(uid));
                    } else if ("fanslist".equals(type)) {
                        for (Map.Entry<String, Set<String>> f : store.follows.entrySet()) if (f.getValue().contains(uid)) ids.add(f.getKey());
                    } else if ("visitme".equals(type)) {
                        ids.addAll(store.visitors.getOrDefault(uid, new java.util.LinkedHashMap<>()).keySet());
                        java.util.Collections.reverse(ids);
                    } else {
                        return FormApi.error(422, "Unknown list " + type);
                    }
                    List<Map<String, Object>> users = new ArrayList<>();
                    for (String id : ids) {
                        Map<String, Object> m = publicView(store.users.get(id));
                        if (!(String.valueOf(m.get("nickname")).toLowerCase().contains(q) || String.valueOf(m.get("user_no")).contains(q))) continue;
                        m.put("is_follow", store.followsOf(uid).contains(id) ? 1 : 0);
                        Long seen = store.visitors.getOrDefault(uid, new java.util.LinkedHashMap<>()).get(id);
                        if ("visitme".equals(type) && seen != null) {
                            m.put("add_time", String.valueOf(seen));
                            // the visit's time and how many times they came, as the visitors list reads them
                            m.put("seetime", String.valueOf(seen));
                            m.put("visitor_number", store.visitCounts.get(uid).get(id));
                        }
                        users.add(m);
                    }
                    return FormApi.ok(page(users, p));
                }
                case "user_basic/mine_un_read_count_click": {
                    // the mine screen's badges: 3 visitors, 4 fans
                    String type = p.getOrDefault("type", "");
                    if ("3".equals(type)) store.unread.get(uid).put("user_see", 0);
                    if ("4".equals(type)) store.unread.get(uid).put("user_fans", 0);
                    return FormApi.ok("");
                }
                case "find/search_recommend_room": {
                    List<Map<String, Object>> rooms = new ArrayList<>();
                    for (Map<String, Object> r : roomList(uid, "")) if (!uid.equals(r.get("user_id"))) rooms.add(r);
                    return FormApi.ok(page(rooms, p));
                }
                default:
                    return null;
            }
        }
    }

    /** Type 4: the user's own room, then followed rooms, then recent ones; 3: the recent ones; any other type: every room, most members first. */
    private List<Map<String, Object>> roomList(String uid, String type) {
        List<String> ids = new ArrayList<>();
        if ("4".equals(type)) {
            for (String id : store.roomInfo.keySet()) if (uid.equals(store.roomInfo.get(id).get("user_id"))) ids.add(id);
            for (String id : store.roomFollowsOf(uid)) if (!ids.contains(id)) ids.add(id);
            for (String id : store.recentOf(uid)) if (!ids.contains(id)) ids.add(id);
        } else if ("3".equals(type)) {
            ids.addAll(store.recentOf(uid));
        } else {
            ids.addAll(store.roomInfo.keySet());
        }
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (String id : ids) if (store.roomInfo.containsKey(id)) rooms.add(store.roomView(id, uid));
        if (!"4".equals(type) && !"3".equals(type)) rooms.sort(Comparator.comparingInt(r -> -(Integer) r.get("online_num")));
        // a user who has not opened their room yet gets the item that creates it (item_type 2) first
        if ("4".equals(type) && !store.roomInfo.containsKey(String.valueOf(store.users.get(uid).get("room_id")))) {
            rooms.add(0, new HashMap<>(Map.of("item_type", 2, "room_id", "")));
        }
        return rooms;
    }

    /** A switch as the app's forms send it: 1, or true for a Boolean put by RequestParamsBuilder. */
    private static boolean isOn(String v) {
        return "1".equals(v) || "true".equals(v);
    }

    private Map<String, Object> ownRoom(String roomId, String uid) {
        Map<String, Object> r = store.roomInfo.get(roomId);
        return r != null && uid.equals(r.get("user_id")) ? r : null;
    }

    private Map<String, Object> blackMember(String roomId, String userId) {
        Map<String, Object> m = publicView(store.users.get(userId));
        m.put("id", userId);
        m.put("opentime", store.blackOf(roomId).get(userId).intValue());
        return m;
    }

    private static Map<String, Object> publicView(Map<String, Object> u) {
        Map<String, Object> m = new HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex", "level", "sign", "birthday", "country", "is_super", "is_admin"}) {
            if (u.containsKey(k)) m.put(k, u.get(k));
        }
        return m;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> p) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // a missing page is the first
        }
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }
}
