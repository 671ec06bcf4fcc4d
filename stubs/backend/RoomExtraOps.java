// Stand-in for the app's backend: the voice room's extras (module "room" and the room's own modules) that
// the room screen, its dialogs and its tools send beside entering, seats and gifts.
package backend;

import java.util.ArrayList;
import java.util.List;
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
    /** The support programme's levels: name, the week's gift coins it needs, the online members it needs, its admin limit and rewards. */
    private static final Object[][] SUPPORT_LEVELS = {{"D", 1000, 0, 2, 100, 20}, {"C", 5000, 5, 3, 600, 100}, {"B", 20000, 10, 5, 2500, 400}, {"A", 100000, 20, 8, 12000, 2000}};
    /** The owner's extra reward for a week's gift coins: {coins reached, reward}. */
    private static final long[][] SUPPORT_TROPHIES = {{10000, 500}, {50000, 3000}};
    private static final long WEEK = 7L * 24 * 3600 * 1000;
    /** Each room's support admins, the week it joined the programme and the week its reward was taken. */
    private final Map<String, java.util.List<String>> supportAdmins = new java.util.HashMap<>();
    private final Map<String, Long> supportJoined = new java.util.HashMap<>();
    private final Map<String, Long> supportClaimed = new java.util.HashMap<>();
    /** The certification levels: {the owner's SVIP level its rewards need, the owner's weekly reward, each support admin's, the
     *  support admins it allows, the week's gift coins in the room its rewards need}. */
    private static final int[][] CERT_LEVELS = {{0, 500, 100, 3, 5000}, {2, 1500, 300, 5, 20000}, {3, 4000, 800, 8, 50000}};
    /** A certified room's tasks each month: support admins named, gift coins in the room. */
    private static final int CERT_TASK_ADMINS = 3, CERT_TASK_COINS = 10000;
    /** The week each certified room's reward was last taken. */
    private final Map<String, Long> certClaimed = new java.util.HashMap<>();
    /** The PKs by id: the inviting room, the gift it names, and once accepted the other room and its start and end (s). */
    private final Map<String, Map<String, Object>> pks = new java.util.LinkedHashMap<>();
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
        if ("room_support/support_history".equals(module + "/" + op)) return supportHistory(roomId, p, me);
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
                // the gifts in the user's backpack (a gift lottery's prizes), one item for each gift with how many
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    List<Map<String, Object>> items = new ArrayList<>();
                    if ("1".equals(p.getOrDefault("page", "1"))) {
                        for (Map.Entry<Integer, Integer> e : store.backpacks.getOrDefault((String) me.get("user_id"), Map.of()).entrySet()) {
                            Map<String, Object> item = GiftOps.gift(store.baseUrl, e.getKey());
                            item.put("gift_id", item.get("id"));
                            item.put("prop_id", item.get("id"));
                            item.put("price", GiftOps.PRICES[e.getKey() - 1]);
                            item.put("number", String.valueOf(e.getValue()));
                            item.put("number_for_int", e.getValue());
                            items.add(item);
                        }
                    }
                    return FormApi.ok(items);
                }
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
                    // the room's members see it: room message 12 (GiftManager.ROOM_BACKGROUND)
                    store.roomMessage(room, uid, 12, Map.of("background", chosen.get("avatar")), null);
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
            case "room_support/support_info": {
                // the room the user is a support admin of, other than this one (empty when none)
                if (me == null) return FormApi.error(6, "Please log in again");
                Map<String, Object> info = new java.util.HashMap<>(Map.of("room_id", "", "room_number", "", "creater", ""));
                synchronized (store) {
                    for (Map.Entry<String, java.util.List<String>> e : supportAdmins.entrySet()) {
                        Map<String, Object> room = store.roomInfo.get(e.getKey());
                        if (!e.getKey().equals(roomId) && room != null && e.getValue().contains((String) me.get("user_id"))) {
                            info.put("room_id", e.getKey());
                            info.put("room_number", String.valueOf(room.get("room_number")));
                            info.put("creater", room.get("user_id"));
                        }
                    }
                }
                return FormApi.ok(info);
            }
            case "application/room_support": {
                // the room's support programme: its admins, this and last week's gift coins, the levels and the user's
                // role in it (1 owner, 2 support admin); the programme is edited in the week the room joins it, and from
                // the next week on its owner takes each week the reward of the week before
                if (me == null) return FormApi.error(6, "Please log in again");
                String uid = (String) me.get("user_id");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    java.util.List<String> admins = supportAdmins.getOrDefault(roomId, java.util.List.of());
                    int role = uid.equals(room.get("user_id")) ? 1 : admins.contains(uid) ? 2 : 0;
                    boolean support = supportAdmins.containsKey(roomId) && role != 0;
                    long week = weekStart();
                    Map<String, Object> info = new java.util.HashMap<>();
                    java.util.List<Map<String, Object>> poor = new ArrayList<>();
                    for (String a : admins) poor.add(member(a));
                    info.put("poor_user", poor);
                    info.put("this_week_cost", roomCoins(roomId, week, Long.MAX_VALUE));
                    info.put("week_cost", roomCoins(roomId, week - WEEK, week));
                    info.put("support", support);
                    info.put("edit", !support || supportJoined.get(roomId) == week);
                    info.put("is_get", supportClaimed.getOrDefault(roomId, 0L) == week);
                    info.put("member_role", role);
                    java.util.List<Map<String, Object>> levels = new ArrayList<>();
                    for (int i = 0; i < SUPPORT_LEVELS.length; i++) {
                        Object[] l = SUPPORT_LEVELS[i];
                        levels.add(Map.of("level_id", i + 1, "level", l[0], "cost", l[1], "hot", l[2], "limit", l[3], "reward_owner", l[4], "reward_admin", l[5]));
                    }
                    info.put("level_info", levels);
                    java.util.List<Map<String, Object>> trophies = new ArrayList<>();
                    for (long[] t : SUPPORT_TROPHIES) trophies.add(Map.of("cost", t[0], "reward_gold", t[1]));
                    info.put("reward_info", trophies);
                    return FormApi.ok(info);
                }
            }
            case "room_support/set_support_admin": {
                // the owner names the room's support admins from its members, as many as this week's level allows
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (!me.get("user_id").equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can do this");
                    long week = weekStart();
                    if (supportJoined.containsKey(roomId) && supportJoined.get(roomId) != week) return FormApi.error(403, "The support admins are set in the week the room joins");
                    int level = supportLevel(roomCoins(roomId, week, Long.MAX_VALUE));
                    java.util.List<String> admins = new ArrayList<>();
                    for (String a : p.getOrDefault("user_ids", "").split(",")) {
                        if (a.isEmpty()) continue;
                        if (store.roleIn(roomId, a) < 2) return FormApi.error(422, "Support admins are chosen from the room's members");
                        admins.add(a);
                    }
                    if (level < 0 || admins.size() > (Integer) SUPPORT_LEVELS[level][3]) return FormApi.error(422, "Not meet the condition");
                    supportAdmins.put(roomId, admins);
                    supportJoined.put(roomId, week);
                    return FormApi.ok("");
                }
            }
            case "room_support/get_support_reward": {
                // the owner takes last week's reward once: the level's rewards from last week's gift coins, the owner's
                // with the trophy reward, and each support admin's
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    long week = weekStart();
                    int level = supportLevel(roomCoins(roomId, week - WEEK, week));
                    if (!me.get("user_id").equals(room.get("user_id")) || !supportJoined.containsKey(roomId) || supportJoined.get(roomId) == week
                            || level < 0 || supportClaimed.getOrDefault(roomId, 0L) == week) return FormApi.error(585, "No reward to take");
                    supportClaimed.put(roomId, week);
                    store.credit((String) room.get("user_id"), ((Integer) SUPPORT_LEVELS[level][4]) + supportTrophy(roomCoins(roomId, week - WEEK, week)));
                    for (String a : supportAdmins.get(roomId)) store.credit(a, (Integer) SUPPORT_LEVELS[level][5]);
                    return FormApi.ok("");
                }
            }
            case "room_support/quit_support_room":
            case "room_support/quit_support_admin": {
                // the owner ends the room's programme; a support admin leaves the room's admins
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null || !supportAdmins.containsKey(roomId)) return FormApi.error(404, "This room has no support");
                    if (op.equals("quit_support_room")) {
                        if (!me.get("user_id").equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can do this");
                        supportAdmins.remove(roomId);
                        supportJoined.remove(roomId);
                    } else {
                        supportAdmins.get(roomId).remove((String) me.get("user_id"));
                    }
                    return FormApi.ok("");
                }
            }
            case "room/initiate_pk": {
                // the owner offers the room for a PK (type: the gift it is fought with); it waits in the PK square
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> room = store.roomInfo.get(roomId);
                    if (room == null) return FormApi.error(404, "This room does not exist");
                    if (!me.get("user_id").equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can do this");
                    for (Map<String, Object> pk : pks.values()) {
                        if ((roomId.equals(pk.get("room_id")) || roomId.equals(pk.get("other_room_id"))) && (long) pk.get("end_time") >= System.currentTimeMillis() / 1000) return FormApi.error(526, "A PK is in progress");
                    }
                    String pkId = String.valueOf(pks.size() + 1);
                    Map<String, Object> pk = new java.util.HashMap<>();
                    pk.put("pk_id", pkId);
                    pk.put("room_id", roomId);
                    pk.put("gift_id", p.getOrDefault("type", ""));
                    pk.put("create_time", (int) (System.currentTimeMillis() / 1000));
                    pk.put("end_time", Long.MAX_VALUE);
                    pks.put(pkId, pk);
                    return FormApi.ok("");
                }
            }
            case "room/pk_square_list": {
                // the rooms waiting for a PK, but the user's own
                if (me == null) return FormApi.error(6, "Please log in again");
                java.util.List<Map<String, Object>> list = new ArrayList<>();
                synchronized (store) {
                    if ("1".equals(p.getOrDefault("page", "1"))) {
                        for (Map<String, Object> pk : pks.values()) {
                            Map<String, Object> room = store.roomInfo.get((String) pk.get("room_id"));
                            if (pk.containsKey("other_room_id") || me.get("user_id").equals(room.get("user_id"))) continue;
                            Map<String, Object> owner = store.users.get((String) room.get("user_id"));
                            Map<String, Object> item = new java.util.HashMap<>();
                            item.put("pk_id", pk.get("pk_id"));
                            item.put("item_type", 0);
                            item.put("avatar", owner.get("avatar"));
                            item.put("nickname", owner.get("nickname"));
                            item.put("user_no", owner.get("user_no"));
                            item.put("gift_url", "");
                            item.put("create_time", pk.get("create_time"));
                            item.put("total_time", store.roomPkSeconds);
                            item.put("status", "0");
                            list.add(item);
                        }
                    }
                }
                return FormApi.ok(Map.of("list", list));
            }
            case "room/accept_pk": {
                // a room takes up a waiting PK: its owner or an admin, for the room named by tager_room_id; both rooms are told
                if (me == null) return FormApi.error(6, "Please log in again");
                String target = p.getOrDefault("tager_room_id", "");
                synchronized (store) {
                    Map<String, Object> pk = pks.get(p.getOrDefault("pk_id", ""));
                    if (pk == null || pk.containsKey("other_room_id")) return FormApi.error(404, "This PK is no longer open");
                    if (!store.roomInfo.containsKey(target) || target.equals(pk.get("room_id"))) return FormApi.error(422, "Choose another room");
                    if (store.roleIn(target, (String) me.get("user_id")) < 3) return FormApi.error(403, "Only the room's owner and admins can do this");
                    long now = System.currentTimeMillis() / 1000;
                    pk.put("other_room_id", target);
                    pk.put("start_time", (int) now);
                    pk.put("end_time", now + store.roomPkSeconds);
                    String inviter = (String) pk.get("room_id");
                    pushPk(pk, inviter, target);
                    pushPk(pk, target, inviter);
                    Map<String, Object> info = new java.util.HashMap<>();
                    pkSide(info, target, "user_room", "user_id", "user_no", "user_nickname", "user_avatar", "user_text_room", "user_room_number");
                    pkSide(info, inviter, "attach_room", "attack_id", "attack_user_no", "attack_nickname", "attack_avatar", "attack_text_room", "attack_room_number");
                    info.put("pk_id", pk.get("pk_id"));
                    info.put("gift_id", pk.get("gift_id"));
                    info.put("start_time", pk.get("start_time"));
                    info.put("end_time", pk.get("end_time"));
                    info.put("total_time", store.roomPkSeconds);
                    return FormApi.ok(info);
                }
            }
            case "room_cert/cert_info":
            case "room_cert/get_reward":
            case "room_cert/exit_cert":
            case "room_cert/quit_support":
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    return certificate(op, roomId, p, (String) me.get("user_id"));
                }
            case "room/pk_result": {
                // the room's latest PK once its time is over: the room given more gift coins in that time wins (status 1, the
                // winner its owner, pk_gold those coins), the same coins are a draw (0); before its end it is still settling (2)
                if (me == null) return FormApi.error(6, "Please log in again");
                synchronized (store) {
                    Map<String, Object> last = null;
                    for (Map<String, Object> pk : pks.values()) {
                        if (pk.containsKey("other_room_id") && (roomId.equals(pk.get("room_id")) || roomId.equals(pk.get("other_room_id")))) last = pk;
                    }
                    if (last == null) return FormApi.error(404, "This room has no PK");
                    long end = (long) last.get("end_time") * 1000, from = ((Number) last.get("start_time")).longValue() * 1000;
                    String room = (String) last.get("room_id"), other = (String) last.get("other_room_id");
                    long coins = roomCoins(room, from, end), otherCoins = roomCoins(other, from, end);
                    Map<String, Object> result = new java.util.HashMap<>();
                    result.put("status", System.currentTimeMillis() < end ? 2 : coins == otherCoins ? 0 : 1);
                    result.put("winner", !result.get("status").equals(1) ? "" : store.roomInfo.get(coins > otherCoins ? room : other).get("user_id"));
                    result.put("pk_gold", Math.max(coins, otherCoins));
                    return FormApi.ok(result);
                }
            }
            default:
                return null;
        }
    }

    /** A certified room (the operators certify it; Store.certifyRoom): its certificate, its reward, leaving it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> certificate(String op, String roomId, Map<String, String> p, String me) {
        Map<String, Object> room = store.roomInfo.get(roomId);
        if (room == null || !(room.get("room_cert_info") instanceof Map)) return FormApi.error(404, "This room is not certified");
        Map<String, Object> info = new java.util.HashMap<>((Map<String, Object>) room.get("room_cert_info"));
        int[] level = CERT_LEVELS[(Integer) info.get("level") - 1];
        long week = weekStart(), lastWeek = roomCoins(roomId, week - WEEK, week), thisWeek = roomCoins(roomId, week, Long.MAX_VALUE);
        java.util.List<String> admins = supportAdmins.computeIfAbsent(roomId, k -> new ArrayList<>());
        String owner = (String) room.get("user_id");
        switch (op) {
            case "exit_cert":
                if (!me.equals(owner)) return FormApi.error(403, "Only the room's owner can do this");
                room.remove("room_cert_info");
                return FormApi.ok("");
            case "quit_support":
                if (!admins.remove(me)) return FormApi.error(404, "You are not a support admin of this room");
                return FormApi.ok("");
            case "get_reward": {
                // last week's reward, once a week, when last week's gift coins reached the level's target
                if (!me.equals(owner) && !admins.contains(me)) return FormApi.error(403, "Only the room's owner and support admins can do this");
                if (lastWeek < level[4]) return FormApi.error(489, "Last week's gifts did not reach " + level[4]);
                if (certClaimed.getOrDefault(roomId, 0L) == week) return FormApi.error(585, "This week's reward was taken");
                certClaimed.put(roomId, week);
                store.credit(owner, level[1] + supportTrophy(lastWeek));
                for (String a : admins) store.credit(a, level[2]);
                return FormApi.ok(String.valueOf(me.equals(owner) ? level[1] + supportTrophy(lastWeek) : level[2]));
            }
            default:
                break;
        }
        java.util.List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < CERT_LEVELS.length; i++) {
            levels.add(Map.of("level", i + 1, "need_sVIPLevel", CERT_LEVELS[i][0], "owner_reward", String.valueOf(CERT_LEVELS[i][1]), "admin_reward", String.valueOf(CERT_LEVELS[i][2])));
        }
        long month = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        long monthCoins = roomCoins(roomId, month, Long.MAX_VALUE);
        java.util.List<Map<String, Object>> supporters = new ArrayList<>();
        for (String a : admins) {
            Map<String, Object> m = member(a);
            m.put("is_admin", 1);
            supporters.add(m);
        }
        boolean reached = lastWeek >= level[4];
        info.put("level_list", levels);
        info.put("reward_info", levels);
        info.put("task_list", java.util.List.of(Map.of("type", 1, "number", CERT_TASK_ADMINS, "finish_number", admins.size()),
                Map.of("type", 2, "number", CERT_TASK_COINS, "finish_number", monthCoins)));
        info.put("task_finished", admins.size() >= CERT_TASK_ADMINS && monthCoins >= CERT_TASK_COINS);
        info.put("timestamp", System.currentTimeMillis() / 1000);
        info.put("creator_svip_level", store.users.get(owner).getOrDefault("svip_level", 0));
        info.put("admin_support_list", supporters);
        info.put("admin_num", level[3]);
        info.put("admin_support_level", (Integer) info.get("level"));
        info.put("owner_reward", String.valueOf(reached ? level[1] : 0));
        info.put("week_reward", String.valueOf(supportTrophy(lastWeek)));
        info.put("admin_reward", String.valueOf(reached ? level[2] : 0));
        info.put("week_cost", String.valueOf(lastWeek));
        info.put("this_week_cost", String.valueOf(thisWeek));
        info.put("this_week_reward", String.valueOf(thisWeek >= level[4] ? level[1] : 0));
        info.put("week_trophy_task_value", String.valueOf(level[4]));
        info.put("isReceive", certClaimed.getOrDefault(roomId, 0L) == week ? 1 : 0);
        info.put("isEdit", 0);
        return FormApi.ok(info);
    }

    /** The start of this week (Monday 00:00 UTC), in ms. */
    /**
     * The room's support weeks since it joined, this one first, 20 a page: each week's level (1-4, 0 none) from its gift
     * coins, the rewards that level gives the owner and each support admin, their numbers, the coins and the week's
     * givers (online_num).
     */
    private Map<String, Object> supportHistory(String roomId, Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        synchronized (store) {
            Map<String, Object> room = store.roomInfo.get(roomId);
            if (room == null) return FormApi.error(404, "This room does not exist");
            java.util.List<Map<String, Object>> weeks = new ArrayList<>();
            java.util.List<String> numbers = new ArrayList<>();
            for (String a : supportAdmins.getOrDefault(roomId, java.util.List.of())) numbers.add(String.valueOf(store.users.get(a).get("user_no")));
            for (long week = weekStart(); supportJoined.containsKey(roomId) && week >= supportJoined.get(roomId); week -= WEEK) {
                long coins = roomCoins(roomId, week, week + WEEK);
                int level = supportLevel(coins);
                java.util.Set<Object> givers = new java.util.HashSet<>();
                for (Map<String, Object> g : store.giftsGiven) {
                    long t = (Long) g.get("time");
                    if (roomId.equals(g.get("room_id")) && t >= week && t < week + WEEK) givers.add(g.get("sender_id"));
                }
                Map<String, Object> row = new java.util.HashMap<>();
                row.put("support_level", level + 1);
                row.put("owner_gold", level < 0 ? 0 : ((Integer) SUPPORT_LEVELS[level][4]) + supportTrophy(coins));
                row.put("admin_gold", level < 0 ? 0 : SUPPORT_LEVELS[level][5]);
                row.put("create_no", String.valueOf(store.users.get((String) room.get("user_id")).get("user_no")));
                row.put("admin_no", String.join(",", numbers));
                row.put("add_time", (int) (week / 1000));
                row.put("week_cost", String.valueOf(coins));
                row.put("online_num", givers.size());
                weeks.add(row);
            }
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            int from = Math.min(weeks.size(), (page - 1) * 20);
            return FormApi.ok(new ArrayList<>(weeks.subList(from, Math.min(weeks.size(), from + 20))));
        }
    }

    private static long weekStart() {
        long monday = 4L * 24 * 3600 * 1000; // 1970-01-05 was a Monday
        long now = System.currentTimeMillis();
        return now - Math.floorMod(now - monday, WEEK);
    }

    /** The gift coins given in the room from one time to another. */
    private long roomCoins(String roomId, long from, long to) {
        long coins = 0;
        for (Map<String, Object> g : store.giftsGiven) {
            long t = (Long) g.get("time");
            if (roomId.equals(g.get("room_id")) && t >= from && t < to) coins += ((Number) g.get("coins")).longValue();
        }
        return coins;
    }

    /**
     * A gift given in a room during its PK: both rooms hear the room's score (socket FightUpdate type 1: the room's
     * owner, the gift coins given in it since the PK began, and how many gifts), which moves their PK score bars.
     */
    void given(String op, Map<String, String> p, Map<String, Object> me, Map<String, Object> answer) {
        if (!op.equals("gift_give_new") || !Integer.valueOf(200).equals(answer.get("error"))) return;
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            for (Map<String, Object> pk : pks.values()) {
                if (!roomId.equals(pk.get("room_id")) && !roomId.equals(pk.get("other_room_id"))) continue;
                if (!pk.containsKey("other_room_id") || (long) pk.get("end_time") * 1000 <= System.currentTimeMillis()) continue;
                long from = ((Number) pk.get("start_time")).longValue() * 1000;
                int gifts = 0;
                for (Map<String, Object> g : store.giftsGiven) if (roomId.equals(g.get("room_id")) && (Long) g.get("time") >= from) gifts += (Integer) g.get("number");
                Map<String, Object> score = new java.util.HashMap<>();
                score.put("type", 1);
                score.put("score", roomCoins(roomId, from, Long.MAX_VALUE));
                score.put("user_id", store.roomInfo.get(roomId).get("user_id"));
                score.put("number", gifts);
                store.roomPush.send(Integer.parseInt((String) pk.get("room_id")), "FightUpdate", score);
                store.roomPush.send(Integer.parseInt((String) pk.get("other_room_id")), "FightUpdate", score);
            }
        }
    }

    /** The highest support level a week's gift coins reach (-1 for none). */
    private static int supportLevel(long coins) {
        int level = -1;
        for (int i = 0; i < SUPPORT_LEVELS.length; i++) if (coins >= (Integer) SUPPORT_LEVELS[i][1]) level = i;
        return level;
    }

    private static long supportTrophy(long coins) {
        long reward = 0;
        for (long[] t : SUPPORT_TROPHIES) if (coins >= t[0]) reward = t[1];
        return reward;
    }

    private Map<String, Object> member(String userId) {
        Map<String, Object> u = store.users.get(userId);
        Map<String, Object> m = new java.util.HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) m.put(k, u.get(k));
        return m;
    }

    /** One side of a PK as the room's owner and the room show it; prefix "current_" or "other_" (PkOperationMessage), or the PkInfoBean's. */
    private void pkSide(Map<String, Object> into, String roomId, String room, String id, String no, String name, String avatar, String text, String number) {
        Map<String, Object> r = store.roomInfo.get(roomId);
        Map<String, Object> owner = store.users.get((String) r.get("user_id"));
        into.put(room, roomId);
        into.put(id, r.get("user_id"));
        into.put(no, owner.get("user_no"));
        into.put(name, owner.get("nickname"));
        into.put(avatar, owner.get("avatar"));
        into.put(text, r.get("room_name"));
        into.put(number, Integer.parseInt(String.valueOf(r.get("room_number"))));
    }

    /** Tells a PK's room that it started: a room message 23 with this room as the current side. */
    private void pushPk(Map<String, Object> pk, String roomId, String otherId) {
        Map<String, Object> op = new java.util.HashMap<>();
        pkSide(op, roomId, "current_room_id", "current_user_id", "current_user_no", "current_user_name", "current_user_avatar", "current_text_room", "current_room_number");
        pkSide(op, otherId, "other_room_id", "other_user_id", "other_user_no", "other_user_name", "other_user_avatar", "other_text_room", "other_room_number");
        op.put("pk_id", pk.get("pk_id"));
        op.put("gift_id", pk.get("gift_id"));
        op.put("gift_url", "");
        op.put("start_time", pk.get("start_time"));
        op.put("end_time", pk.get("end_time"));
        Map<String, Object> message = new java.util.HashMap<>();
        message.put("room_id", Integer.parseInt(roomId));
        message.put("message_type", 23);
        message.put("data", BackendStandIn.GSON.toJson(op));
        store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
    }
}
