// Stand-in for the app's backend: the live room calls (module "room_live"), the home live list
// ("find" recommend_live), the PK relay token ("room" RoomAgoraToken) and the streams a live can show ("video_live").
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A live goes on in a voice room its owner or one of its admins starts it in: going live marks the room
 * live (status "1") with that broadcaster, ending it marks it "0". Each live keeps its co-host requests
 * and co-hosts, mutes, the coins given in it and its PK; kicks go to the room's black list. What changes
 * is pushed to the room's socket members as a live message ("SendLiveHouse" whose data is the message,
 * its "type" as ChatLiveViewModel.onPushMessage reads it). Two live rooms asking for a PK are paired, the
 * first waits for the second; a PK's result is computed from the coins given in either room while it
 * ran. Answers from the store's rooms, users and socket members; null for another op.
 */
final class LiveOps {
    private static final int PAGE = 20;
    /** How long a PK runs (seconds) before its result. */
    private static final int PK_SECONDS = 300;
    private static final Set<String> OPS = Set.of("room_live/start_live", "room_live/live_down",
            "room_live/live_room_list", "find/recommend_live", "room_live/join_room", "room_live/live_status",
            "room_live/live_room_set", "room_live/live_mode_set", "room_live/start_pk", "room_live/cancel_pk",
            "room_live/end_pk", "room_live/pk_list", "room_live/live_find", "room_live/live_room_online_list",
            "room_live/room_admin_list", "room_live/live_room_rank", "room_live/get_hot_game",
            "room_live/recommend_room", "room_live/live_link_list", "room_live/live_link",
            "room_live/live_link_accept", "room_live/live_disconnect", "room_live/member_info", "room_live/live_set",
            "room_live/live_mute", "room_live/live_kick_out", "room_live/live_black_list",
            "room_live/pk_support_list", "room_live/live_report", "room/RoomAgoraToken", "video_live/live_stream");
    private final Store store;
    /** The live room waiting for a PK partner, or null. */
    private String pkWaiting;
    private int nextPk = 1;

    LiveOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if ("room_live/live_recommend".equals(module + "/" + op)) return recommend(p, me);
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        String other = p.getOrDefault("other_id", "");
        synchronized (store) {
            switch (op) {
                case "start_live": {
                    // the user goes live in their own room or one they administer
                    if (!store.roomInfo.containsKey(roomId) || store.roleIn(roomId, uid) < 3) return FormApi.error(403, "You can't go live in this room");
                    Map<String, Object> live = store.liveOf(roomId);
                    if (liveNow(roomId) != null && !uid.equals(live.get("user_id"))) return FormApi.error(409, "This room is already live");
                    live.put("status", "1");
                    live.put("user_id", uid);
                    live.put("type", p.getOrDefault("type", "1"));
                    live.put("stream_url", p.getOrDefault("stream_url", ""));
                    live.put("start_time", System.currentTimeMillis() / 1000);
                    for (String key : new String[] {"applies", "links", "gifts", "mutes"}) live.remove(key);
                    Map<String, Object> change = card(uid);
                    change.put("room_id", roomId);
                    change.put("text_room", roomId);
                    change.put("stream_url", live.get("stream_url"));
                    change.put("type", Integer.parseInt(String.valueOf(live.get("type"))));
                    push(roomId, message(1, "extension", change));
                    Map<String, Object> started = new HashMap<>();
                    started.put("data", roomId);
                    return FormApi.ok(started);
                }
                case "live_down": {
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null) return FormApi.error(404, "This room is not live");
                    if (!uid.equals(live.get("user_id")) && store.roleIn(roomId, uid) < 3) return FormApi.error(403, "Only the broadcaster can end the live");
                    endPk(roomId);
                    if (roomId.equals(pkWaiting)) pkWaiting = null;
                    live.put("status", "0");
                    Map<String, Object> end = new HashMap<>();
                    end.put("type", 3);
                    end.put("user_id", Integer.parseInt((String) live.get("user_id")));
                    push(roomId, end);
                    return FormApi.ok("");
                }
                case "live_room_list": {
                    // the rooms the user may go live in: their own and those they administer
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map.Entry<String, Map<String, Object>> r : store.roomInfo.entrySet()) {
                        if (store.roleIn(r.getKey(), uid) < 3) continue;
                        Map<String, Object> item = new HashMap<>();
                        item.put("room_id", r.getKey());
                        item.put("room_name", r.getValue().get("room_name"));
                        list.add(item);
                    }
                    return FormApi.ok(list);
                }
                case "recommend_live": {
                    List<Map<String, Object>> items = new ArrayList<>();
                    List<String> rooms = liveRooms();
                    // the lives a super admin recommended first
                    rooms.sort(java.util.Comparator.comparing(id -> !store.liveOf(id).containsKey("recommend_region")));
                    for (String id : rooms) {
                        Map<String, Object> host = store.users.get((String) store.liveOf(id).get("user_id"));
                        Map<String, Object> item = new HashMap<>();
                        item.put("status", 1);
                        item.put("room_id", id);
                        item.put("user_id", host.get("user_id"));
                        item.put("user_no", host.get("user_no"));
                        item.put("nickname", host.get("nickname"));
                        item.put("cover", host.get("avatar"));
                        item.put("title", store.roomInfo.get(id).get("room_name"));
                        item.put("online_num", store.roomView(id, uid).get("online_num"));
                        items.add(item);
                    }
                    Map<String, Object> list = new HashMap<>();
                    list.put("auth_live", 1);
                    list.put("banner_list", new ArrayList<>());
                    list.put("live_list", page(items, p.getOrDefault("page", "1")));
                    return FormApi.ok(list);
                }
                case "recommend_room": {
                    // where to go when a live ends: the lives still on
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (String id : liveRooms()) {
                        Map<String, Object> item = card((String) store.liveOf(id).get("user_id"));
                        item.put("room_id", id);
                        item.put("room_name", store.roomInfo.get(id).get("room_name"));
                        item.put("online_num", store.roomView(id, uid).get("online_num"));
                        items.add(item);
                    }
                    return FormApi.ok(page(items, p.getOrDefault("page", "1")));
                }
                case "join_room":
                    return join(roomId, uid);
                case "live_room_online_list":
                case "room_admin_list":
                case "live_room_rank": {
                    // the audience (the room's socket members), the room's admins, or the live's givers
                    List<Map<String, Object>> list = new ArrayList<>();
                    if (op.equals("live_room_rank")) {
                        list = rank(roomId);
                    } else if (op.equals("room_admin_list")) {
                        for (Map.Entry<String, Integer> e : store.rolesOf(roomId).entrySet()) if (e.getValue() >= 3) list.add(card(e.getKey()));
                    } else {
                        for (Integer id : store.rooms.getOrDefault(number(roomId), Set.of())) list.add(card(String.valueOf(id)));
                    }
                    list.removeIf(m -> m.get("user_id") == null);
                    return FormApi.ok(page(list, p.getOrDefault("page", "1")));
                }
                case "live_find": {
                    // a user as the live room shows them (the broadcaster's card, the end screen)
                    if (!store.users.containsKey(p.getOrDefault("target_id", ""))) return FormApi.error(404, "No such user");
                    Map<String, Object> c = card(p.get("target_id"));
                    c.put("isFollow", store.followsOf(uid).contains(p.get("target_id")) ? 1 : 0);
                    return FormApi.ok(c);
                }
                case "member_info": {
                    // a member's card in the live, with both sides' roles and the member's mute
                    if (!store.users.containsKey(other)) return FormApi.error(404, "No such user");
                    Map<String, Object> c = card(other);
                    c.put("my_role", role(roomId, uid));
                    c.put("other_role", role(roomId, other));
                    c.put("isFollow", store.followsOf(uid).contains(other) ? 1 : 0);
                    c.put("mute_time", (int) muteLeft(roomId, other));
                    c.put("me_is_black", store.isKeptOut(roomId, other) ? 1 : 0);
                    return FormApi.ok(c);
                }
                case "live_status":
                case "live_room_set": {
                    // a live setting: 1 screen chat, 2 announcement, 3 gift effects, 4 picture height, 5 split screen, 6 cover
                    Map<String, Object> r = store.roomInfo.get(roomId);
                    if (r == null || store.roleIn(roomId, uid) < 3) return FormApi.error(403, "Only the broadcaster can set the live room");
                    String type = op.equals("live_status") ? p.getOrDefault("join_status", "") : p.getOrDefault("type", "");
                    String value = op.equals("live_status") ? p.getOrDefault("user_info", "") : p.getOrDefault("operation", "");
                    String[] keys = {"", "screen", "room_report", "is_effect", "high", "link_type", "cover"};
                    int t = number(type);
                    if (t < 1 || t >= keys.length) return FormApi.error(422, "No such setting");
                    if (t == 2) r.put("room_report", value); else store.liveOf(roomId).put(keys[t], value);
                    Map<String, Object> change = new HashMap<>();
                    change.put("type", t);
                    change.put("operation", value);
                    push(roomId, message(18, "extension", change));
                    return FormApi.ok("");
                }
                case "live_mode_set": {
                    // the broadcaster's picture from a stream (other_id) or, with none, their camera
                    String id = p.getOrDefault("type", "");
                    Map<String, Object> live = liveNow(id);
                    if (live == null || !uid.equals(live.get("user_id"))) return FormApi.error(403, "Only the broadcaster can change the picture");
                    live.put("stream_url", other);
                    Map<String, Object> change = new HashMap<>();
                    change.put("type", 4);
                    change.put("stream_url", other);
                    change.put("user_id", uid);
                    push(id, change);
                    return FormApi.ok("");
                }
                case "live_link_list": {
                    // the co-host requests, oldest first; is_apply says whether the asker has one waiting
                    Map<String, Long> applies = part(roomId, "applies", LinkedHashMap::new);
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map.Entry<String, Long> e : applies.entrySet()) {
                        Map<String, Object> c = card(e.getKey());
                        c.put("apply_time", e.getValue().intValue());
                        list.add(c);
                    }
                    Map<String, Object> bean = new HashMap<>();
                    bean.put("is_apply", applies.containsKey(uid) ? 1 : 0);
                    bean.put("link_number", applies.size());
                    bean.put("list", page(list, p.getOrDefault("page", "1")));
                    return FormApi.ok(bean);
                }
                case "live_link": {
                    // type 1 asks to co-host, 2 takes the request back
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null) return FormApi.error(404, "This room is not live");
                    if (uid.equals(live.get("user_id"))) return FormApi.error(422, "The broadcaster can't ask to co-host");
                    Map<String, Long> applies = part(roomId, "applies", LinkedHashMap::new);
                    Map<String, Object> count = new HashMap<>();
                    count.put("live_id", live.get("user_id"));
                    if ("2".equals(p.get("type"))) {
                        if (applies.remove(uid) == null) return FormApi.error(404, "You have not asked to co-host");
                        push(roomId, message(17, "extension", count));
                    } else {
                        if (part(roomId, "links", ArrayList<String>::new).contains(uid)) return FormApi.error(409, "You are co-hosting already");
                        if (applies.putIfAbsent(uid, System.currentTimeMillis() / 1000) != null) return FormApi.error(409, "You have asked already");
                        push(roomId, message(13, "extension", count));
                    }
                    return FormApi.ok("");
                }
                case "live_link_accept": {
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null || !uid.equals(live.get("user_id"))) return FormApi.error(403, "Only the broadcaster can accept a co-host");
                    if (part(roomId, "applies", LinkedHashMap<String, Long>::new).remove(other) == null) return FormApi.error(495, "This request is gone");
                    part(roomId, "links", ArrayList<String>::new).add(other);
                    push(roomId, message(5, "extension", linkUser(other)));
                    return FormApi.ok("");
                }
                case "live_disconnect": {
                    // a co-host leaves, or the broadcaster ends their co-hosting
                    Map<String, Object> live = liveNow(roomId);
                    String who = other.isEmpty() ? uid : other;
                    if (live == null || !part(roomId, "links", ArrayList<String>::new).contains(who)) return FormApi.error(404, "Not co-hosting");
                    if (!who.equals(uid) && !uid.equals(live.get("user_id"))) return FormApi.error(403, "Only the broadcaster can end a co-host");
                    part(roomId, "links", ArrayList<String>::new).remove(who);
                    push(roomId, message(6, "extension", linkUser(who)));
                    return FormApi.ok("");
                }
                case "live_set":
                case "live_mute":
                case "live_kick_out": {
                    // the broadcaster or an admin acts on a member: admin (type 1 set, else cancel), mute or kick for a time (seconds, 0 lifts it)
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null) return FormApi.error(404, "This room is not live");
                    if (role(roomId, uid) < 2 || (op.equals("live_set") && role(roomId, uid) < 3)) return FormApi.error(403, "You can't manage this live");
                    if (!store.users.containsKey(other) || role(roomId, other) >= role(roomId, uid)) return FormApi.error(403, "You can't manage this user");
                    Map<String, Object> m = new HashMap<>();
                    m.put("sender_id", uid);
                    m.put("sender_name", me.get("nickname"));
                    m.put("other_id", other);
                    m.put("other_name", store.users.get(other).get("nickname"));
                    if (op.equals("live_set")) {
                        boolean set = "1".equals(p.get("type"));
                        if (set) store.rolesOf(roomId).put(other, 3); else store.rolesOf(roomId).remove(other);
                        m.put("type", 15);
                        m.put("operation", set ? 1 : 0);
                    } else if (op.equals("live_mute")) {
                        long time = number(p.getOrDefault("ban_time", "0"));
                        Map<String, Long> mutes = part(roomId, "mutes", HashMap::new);
                        if (time > 0) mutes.put(other, System.currentTimeMillis() / 1000 + time); else mutes.remove(other);
                        m.put("type", 10);
                        m.put("mute_time", Math.max(0, time));
                    } else {
                        long time = number(p.getOrDefault("kick_time", "0"));
                        if (time > 0) store.blackOf(roomId).put(other, System.currentTimeMillis() / 1000 + time);
                        else if (time == 0) store.blackOf(roomId).remove(other);
                        part(roomId, "links", ArrayList<String>::new).remove(other);
                        m.put("type", 12);
                    }
                    // who muted or kicked the member last, for the block lists
                    if (!op.equals("live_set")) part(roomId, "by", HashMap<String, Object>::new).put(other, me.get("nickname"));
                    push(roomId, m);
                    if (op.equals("live_kick_out") && store.isKeptOut(roomId, other)) store.rooms.getOrDefault(number(roomId), Set.of()).remove(number(other));
                    return FormApi.ok("");
                }
                case "live_black_list": {
                    // type 2 the muted members, any other the kicked ones
                    List<Map<String, Object>> list = new ArrayList<>();
                    boolean muted = "2".equals(p.get("type"));
                    Set<String> ids = muted ? part(roomId, "mutes", HashMap<String, Long>::new).keySet() : store.blackOf(roomId).keySet();
                    for (String id : new ArrayList<>(ids)) {
                        if (muted ? muteLeft(roomId, id) <= 0 : !store.isKeptOut(roomId, id)) continue;
                        Map<String, Object> c = card(id);
                        c.put("id", id);
                        // until when, and by whom
                        c.put("opentime", (muted ? part(roomId, "mutes", HashMap<String, Long>::new).get(id) : store.blackOf(roomId).get(id)).intValue());
                        c.put("add_member", part(roomId, "by", HashMap<String, Object>::new).get(id));
                        list.add(c);
                    }
                    return FormApi.ok(page(list, p.getOrDefault("page", "1")));
                }
                case "get_hot_game": {
                    List<Map<String, Object>> games = new ArrayList<>();
                    for (int i = 1; i <= 2; i++) {
                        Map<String, Object> g = new HashMap<>();
                        g.put("game_id", i);
                        g.put("name", "Game " + i);
                        g.put("title", "Game " + i);
                        g.put("url", "about:blank#game" + i);
                        g.put("icon", "");
                        g.put("rate", 1.0);
                        games.add(g);
                    }
                    return FormApi.ok(games);
                }
                case "RoomAgoraToken": {
                    // the RTC channel of a room, for the PK's media relay
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    Map<String, Object> token = new HashMap<>();
                    token.put("text_room", roomId);
                    token.put("agoratoken_new", Integer.toHexString((roomId + "/" + p.getOrDefault("target_id", "")).hashCode()));
                    return FormApi.ok(token);
                }
                case "live_stream": {
                    // the pictures a broadcaster can relay: the other lives going on now
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : liveRooms()) {
                        if (uid.equals(store.liveOf(id).get("user_id"))) continue;
                        Map<String, Object> s = new HashMap<>();
                        s.put("name", store.roomInfo.get(id).get("room_name"));
                        s.put("stream_id", id);
                        s.put("source", "rtc://" + id);
                        s.put("screen", "1");
                        list.add(s);
                    }
                    return FormApi.ok(page(list, p.getOrDefault("page", "1")));
                }
                case "live_report":
                    return liveNow(roomId) == null ? FormApi.error(404, "This room is not live") : FormApi.ok("");
                case "start_pk": {
                    Map<String, Object> live = liveNow(roomId);
                    if (live == null || !uid.equals(live.get("user_id"))) return FormApi.error(403, "Only a broadcaster who is live can ask for a PK");
                    if (live.containsKey("pk")) return FormApi.error(409, "This room is already in a PK");
                    if (pkWaiting == null || pkWaiting.equals(roomId) || liveNow(pkWaiting) == null) {
                        pkWaiting = roomId;
                        return FormApi.ok("");
                    }
                    Map<String, Object> pk = new HashMap<>();
                    pk.put("pk_id", String.valueOf(nextPk++));
                    pk.put("left", pkWaiting);
                    pk.put("right", roomId);
                    pk.put("start", System.currentTimeMillis() / 1000);
                    pk.put("scores", new HashMap<String, Map<String, Long>>());
                    store.liveOf(pkWaiting).put("pk", pk);
                    live.put("pk", pk);
                    pkWaiting = null;
                    pushPk(pk, 1);
                    return FormApi.ok("");
                }
                case "cancel_pk":
                    if (!roomId.equals(pkWaiting)) return FormApi.error(404, "This room is not waiting for a PK");
                    pkWaiting = null;
                    return FormApi.ok("");
                case "end_pk":
                    if (!store.liveOf(roomId).containsKey("pk")) return FormApi.error(404, "This room is not in a PK");
                    endPk(roomId);
                    return FormApi.ok("");
                case "pk_list": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : liveRooms()) {
                        Map<String, Object> pk = pkOf(id);
                        if (pk != null && id.equals(pk.get("left"))) list.add(pkInfo(pk, 1));
                    }
                    return FormApi.ok(list);
                }
                case "pk_support_list": {
                    // who gave in this room during its PK, most coins first, and the asker's own place
                    Map<String, Object> pk = pkOf(roomId);
                    if (pk == null) return FormApi.error(404, "This room is not in a PK");
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> mine = card(uid);
                    for (Map.Entry<String, Long> e : sorted(scores(pk, roomId))) {
                        Map<String, Object> c = card(e.getKey());
                        c.put("support_score", e.getValue().intValue());
                        c.put("rank", list.size() + 1);
                        if (e.getKey().equals(uid)) mine = c;
                        list.add(c);
                    }
                    Map<String, Object> bean = new HashMap<>();
                    bean.put("list", page(list, p.getOrDefault("page", "1")));
                    bean.put("my_info", mine);
                    return FormApi.ok(bean);
                }
                default:
                    return null;
            }
        }
    }

    /**
     * After another part answered a gift sent in a live room (module "video", type 7): the live's givers and,
     * in a PK, the room's score grow by its coins, and the room's members see it (types 8, 14 and 23).
     */
    void given(String module, String op, Map<String, String> p, Map<String, Object> me, Map<String, Object> answer) {
        if (!"video".equals(module) || !"7".equals(p.get("type")) || !Integer.valueOf(200).equals(answer.get("error"))) return;
        synchronized (store) {
            String roomId = p.getOrDefault("room_id", "");
            if (liveNow(roomId) == null) return;
            String uid = (String) me.get("user_id");
            @SuppressWarnings("unchecked") Map<String, Object> gift = (Map<String, Object>) answer.get("data");
            int index = number(p.getOrDefault("gift_id", "0"));
            long coins = index < 1 || index > GiftOps.PRICES.length ? 0 : (long) GiftOps.PRICES[index - 1] * Math.max(1, number(p.getOrDefault("gift_number", "1")));
            part(roomId, "gifts", HashMap<String, Long>::new).merge(uid, coins, Long::sum);
            Map<String, Object> user = new HashMap<>();
            user.put("id", uid);
            user.put("nickname", me.get("nickname"));
            user.put("avatar", me.get("avatar"));
            Map<String, Object> content = new HashMap<>();
            content.put("gift", gift);
            content.put("user", user);
            Map<String, Object> m = new HashMap<>();
            m.put("type", 8);
            m.put("message_content", content);
            push(roomId, m);
            List<Map<String, Object>> rank = rank(roomId);
            push(roomId, message(14, "rank_list", new ArrayList<>(rank.subList(0, Math.min(3, rank.size())))));
            Map<String, Object> pk = pkOf(roomId);
            if (pk == null) return;
            scores(pk, roomId).merge(uid, coins, Long::sum);
            Map<String, Object> support = new HashMap<>();
            support.put("room_id", roomId);
            support.put("pk_id", pk.get("pk_id"));
            support.put("user_id", Integer.parseInt(uid));
            support.put("avatar", me.get("avatar"));
            support.put("support_score", String.valueOf(scores(pk, roomId).get(uid)));
            support.put("total_score", String.valueOf(total(pk, roomId)));
            push((String) pk.get("left"), message(23, "extension", support));
            push((String) pk.get("right"), message(23, "extension", support));
        }
    }

    /** The live room as LiveInfo reads it, for the viewer who joins it. */
    private Map<String, Object> join(String roomId, String uid) {
        Map<String, Object> r = store.roomInfo.get(roomId);
        if (r == null) return FormApi.error(404, "This room does not exist");
        if (store.roleIn(roomId, uid) < 3 && store.isKeptOut(roomId, uid)) return FormApi.error(403, "You were removed from this room");
        store.recentOf(uid).remove(roomId);
        store.recentOf(uid).addFirst(roomId);
        Map<String, Object> live = store.liveOf(roomId);
        String hostId = (String) live.getOrDefault("user_id", r.get("user_id"));
        Map<String, Object> host = store.users.get(hostId);
        Map<String, Object> info = new HashMap<>();
        info.put("status", live.getOrDefault("status", "0"));
        info.put("creater", hostId);
        info.put("user_id", hostId);
        info.put("user_no", host.get("user_no"));
        info.put("nickname", host.get("nickname"));
        info.put("avatar", host.get("avatar"));
        info.put("stream_url", live.getOrDefault("stream_url", ""));
        info.put("type", live.getOrDefault("type", "1"));
        info.put("screen", live.getOrDefault("screen", "1"));
        info.put("high", live.getOrDefault("high", "1"));
        info.put("is_effect", live.getOrDefault("is_effect", "0"));
        info.put("room_report", r.get("room_report"));
        Map<String, Object> view = new HashMap<>();
        view.put("room_id", roomId);
        view.put("text_room", roomId);
        view.put("agoratoken_new", Integer.toHexString((roomId + "/" + uid).hashCode()));
        view.put("user_type", role(roomId, uid) == 3 ? 2 : role(roomId, uid) == 4 ? 1 : 0);
        view.put("mute_time", muteLeft(roomId, uid) > 0 ? System.currentTimeMillis() / 1000 + muteLeft(roomId, uid) : 0);
        view.put("is_follow", store.followsOf(uid).contains(hostId) ? 1 : 0);
        view.put("live_info", info);
        List<Map<String, Object>> links = new ArrayList<>();
        for (String id : part(roomId, "links", ArrayList<String>::new)) {
            Map<String, Object> link = new HashMap<>();
            link.put("user_id", id);
            link.put("seat_info", linkUser(id));
            links.add(link);
        }
        view.put("link_info", links);
        view.put("link_number", part(roomId, "applies", LinkedHashMap<String, Long>::new).size());
        view.put("rank_list", rank(roomId));
        Map<String, Object> pk = pkOf(roomId);
        if (pk != null) view.put("pk_info", pkInfo(pk, 1));
        return FormApi.ok(view);
    }

    /** A PK as PkInfo reads it: the waiting room on the left, the one that matched it on the right; status 1 running, 2 its result. */
    private Map<String, Object> pkInfo(Map<String, Object> pk, int status) {
        Map<String, Object> info = new HashMap<>();
        String left = (String) pk.get("left");
        String right = (String) pk.get("right");
        long leftScore = total(pk, left);
        long rightScore = total(pk, right);
        Map<String, Object> leftInfo = side(left, leftScore);
        info.put("pk_id", pk.get("pk_id"));
        info.put("status", status);
        info.put("room_id", left);
        info.put("user_id", leftInfo.get("user_id"));
        long elapsed = System.currentTimeMillis() / 1000 - (Long) pk.get("start");
        info.put("total_time", (int) (status == 1 ? Math.max(0, PK_SECONDS - elapsed) : elapsed));
        info.put("left_score", String.valueOf(leftScore));
        info.put("right_score", String.valueOf(rightScore));
        info.put("left_info", leftInfo);
        info.put("right_info", side(right, rightScore));
        info.put("winner", leftScore == rightScore ? "0" : store.liveOf(leftScore > rightScore ? left : right).get("user_id"));
        return info;
    }

    private Map<String, Object> side(String roomId, long score) {
        Map<String, Object> s = card((String) store.liveOf(roomId).get("user_id"));
        s.put("room_id", roomId);
        s.put("score", (int) score);
        return s;
    }

    /** Ends the room's PK (and its partner's): both rooms see its result, computed from the coins given in each. */
    private void endPk(String roomId) {
        Map<String, Object> pk = pkOf(roomId);
        if (pk == null) return;
        store.liveOf((String) pk.get("left")).remove("pk");
        store.liveOf((String) pk.get("right")).remove("pk");
        pushPk(pk, 2);
    }

    private void pushPk(Map<String, Object> pk, int status) {
        Map<String, Object> info = pkInfo(pk, status);
        push((String) pk.get("left"), message(22, "extension", info));
        push((String) pk.get("right"), message(22, "extension", info));
    }

    /** The room's PK, ended with its result once its time has run out. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> pkOf(String roomId) {
        Map<String, Object> pk = (Map<String, Object>) store.liveOf(roomId).get("pk");
        if (pk != null && System.currentTimeMillis() / 1000 - (Long) pk.get("start") >= PK_SECONDS) {
            endPk(roomId);
            return null;
        }
        return pk;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> scores(Map<String, Object> pk, String roomId) {
        return ((Map<String, Map<String, Long>>) pk.get("scores")).computeIfAbsent(roomId, k -> new HashMap<>());
    }

    private static long total(Map<String, Object> pk, String roomId) {
        long sum = 0;
        for (long v : scores(pk, roomId).values()) sum += v;
        return sum;
    }

    /** The live's givers, most coins first, as RankUser and LiveUserBean read them. */
    private List<Map<String, Object>> rank(String roomId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : sorted(part(roomId, "gifts", HashMap<String, Long>::new))) {
            Map<String, Object> c = card(e.getKey());
            c.put("contribution_value", e.getValue());
            c.put("gold_value", String.valueOf(e.getValue()));
            c.put("rank", list.size() + 1);
            list.add(c);
        }
        return list;
    }

    private static List<Map.Entry<String, Long>> sorted(Map<String, Long> values) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(values.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** A user as the live's beans read them (LiveUserBean, RankUser, PkUserInfo, LiveUserInfoBean). */
    private Map<String, Object> card(String userId) {
        Map<String, Object> u = store.users.get(userId);
        Map<String, Object> c = new HashMap<>();
        if (u == null) return c;
        c.put("user_id", userId);
        c.put("user_no", u.get("user_no"));
        c.put("nickname", u.get("nickname"));
        c.put("nickname_or_remark", u.get("nickname"));
        c.put("avatar", u.get("avatar"));
        c.put("sex", number(String.valueOf(u.getOrDefault("sex", "1"))));
        return c;
    }

    private Map<String, Object> linkUser(String userId) {
        Map<String, Object> c = card(userId);
        c.put("user_id", number(userId));
        return c;
    }

    /** A user's role in the live's room: 4 owner, 3 admin (the broadcaster counts as owner), else 0. */
    private int role(String roomId, String userId) {
        Map<String, Object> live = store.liveOf(roomId);
        if (userId.equals(live.get("user_id")) && "1".equals(live.get("status"))) return 4;
        return store.roleIn(roomId, userId) >= 3 ? store.roleIn(roomId, userId) : 0;
    }

    private long muteLeft(String roomId, String userId) {
        Long until = part(roomId, "mutes", HashMap<String, Long>::new).get(userId);
        return until == null ? 0 : Math.max(0, until - System.currentTimeMillis() / 1000);
    }

    /** One piece of a live's state, made on first use. */
    @SuppressWarnings("unchecked")
    private <T> T part(String roomId, String key, Supplier<T> made) {
        return (T) store.liveOf(roomId).computeIfAbsent(key, k -> made.get());
    }

    private static Map<String, Object> message(int type, String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put(key, value);
        return m;
    }

    /**
     * A super admin recommends a live room (type 1) in the regions given (recommend_region, a JSON array of their ids;
     * the home's live list shows it first), or takes the recommendation back (type 2).
     */
    private Map<String, Object> recommend(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        synchronized (store) {
            String roomId = p.getOrDefault("room_id", "");
            if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
            if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin can recommend lives");
            if ("2".equals(p.get("type"))) {
                store.liveOf(roomId).remove("recommend_region");
                return FormApi.ok("");
            }
            List<String> regions = new ArrayList<>();
            try {
                for (com.google.gson.JsonElement region : com.google.gson.JsonParser.parseString(p.getOrDefault("recommend_region", "")).getAsJsonArray()) regions.add(region.getAsString());
            } catch (RuntimeException notRegions) {
                return FormApi.error(422, "Choose the regions");
            }
            if (regions.isEmpty()) return FormApi.error(422, "Choose the regions");
            store.liveOf(roomId).put("recommend_region", regions);
            return FormApi.ok("");
        }
    }

    /** A live message to the room's socket members. */
    private void push(String roomId, Map<String, Object> message) {
        message.putIfAbsent("room_id", roomId);
        store.roomPush.send(number(roomId), "SendLiveHouse", message);
    }

    private Map<String, Object> liveNow(String roomId) {
        if (!store.roomInfo.containsKey(roomId)) return null;
        Map<String, Object> live = store.liveOf(roomId);
        return "1".equals(live.get("status")) ? live : null;
    }

    private List<String> liveRooms() {
        List<String> ids = new ArrayList<>();
        for (String id : store.roomInfo.keySet()) if (liveNow(id) != null) ids.add(id);
        return ids;
    }

    private static <T> List<T> page(List<T> items, String page) {
        int from = Math.min(items.size(), (Math.max(1, number(page)) - 1) * PAGE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE)));
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
