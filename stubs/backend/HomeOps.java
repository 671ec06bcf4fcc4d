// Stand-in for the app's backend: the home screens' calls (the recommend and discover pages, the room
// lists by kind and by country, quick match and the games' rooms, the gift wall, the friend square,
// nearby users and the member counts of the broadcast square).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers from the store's rooms (with their owner's country, their game and whether finger guessing
 * is on), users, follows, gifts given and locations; the discover page also lists the broadcasts and
 * events the other parts keep. Null for another op.
 */
final class HomeOps {
    private static final int PAGE = 20;
    /** The party games the games tab counts, by the game id a room plays, with their counter's name. */
    private static final Map<Integer, String> GAME_COUNTERS = Map.of(1, "ludo_num", 2, "domino_num", 4, "drum_num",
            7, "uno_num", 200, "fruit_num", 12, "crush_num", 14, "carrom_num", 13, "baloot_num");
    /** A room counts as new for this long after it opened (seconds). */
    private static final long NEW_ROOM_AGE = 7 * 86400;
    private static final Set<String> OPS = Set.of("recommend/index", "index_collect_room/recommend_room",
            "index_collect_room/recommend_user", "index_collect_room/get_count", "index_collect_room/family_room",
            "room/attention_all", "find/discover", "find/game_number", "find/game_rank", "find/game_match",
            "find/more_country", "find/country_module", "find/search_recommend_user", "find/match_user_list",
            "index_find/live_room", "index_find/gift_wall", "index_find/country_room", "index_hurdle/type_user_list",
            "index_rank_country/user_rank", "index_rank_country/room_rank",
            "index_red_packet_room/room_list", "index_finger_guessing_room/room_list", "index_new_room/room_list",
            "index_red_packet_room/game_record", "index_finger_guessing_room/game_record", "index_new_room/game_record",
            "buddy/friends_square", "change/geo_add", "change/geo_near_find", "room/create_room", "message/share_message",
            "activity/support_info");
    private final Store store;
    private final BroadcastOps broadcasts;
    private final ActivityOps activities;
    /** Each user's last location: lat, lon. */
    private final Map<String, double[]> locations = new HashMap<>();

    HomeOps(Store store, BroadcastOps broadcasts, ActivityOps activities) {
        this.store = store;
        this.broadcasts = broadcasts;
        this.activities = activities;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (!OPS.contains(key)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            switch (key) {
                case "recommend/index": {
                    // banners and promotions are the operators' and there are none; the rooms a super admin recommended
                    // first, then the others but those taken off the list, most members first
                    Map<String, Object> page = new HashMap<>();
                    page.put("ad_list", new ArrayList<>());
                    page.put("operation_list", new ArrayList<>());
                    List<Map<String, Object>> rooms = rooms(uid);
                    rooms.removeIf(r -> Boolean.FALSE.equals(r.get("recommend")));
                    rooms.sort(Comparator.comparing(r -> !Boolean.TRUE.equals(r.get("recommend"))));
                    page.put("room_list", page(rooms, p));
                    return FormApi.ok(page);
                }
                case "index_collect_room/recommend_room": {
                    // rooms of others the user neither follows nor joined lately
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : rooms(uid)) {
                        String id = (String) r.get("room_id");
                        if (!uid.equals(r.get("user_id")) && !store.roomFollowsOf(uid).contains(id)) list.add(r);
                    }
                    return FormApi.ok(list.subList(0, Math.min(6, list.size())));
                }
                case "index_collect_room/recommend_user":
                case "find/search_recommend_user":
                case "find/match_user_list": {
                    // users the user does not follow, those in a room first; the search's grid shows only their avatars
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> u : store.users.values()) {
                        if (u != me && !store.followsOf(uid).contains(u.get("user_id"))) list.add(userView(u));
                    }
                    list.sort(Comparator.comparingInt(u -> -(Integer) u.get("is_online")));
                    list = list.subList(0, Math.min(PAGE, list.size()));
                    if (!key.equals("find/search_recommend_user")) return FormApi.ok(list);
                    List<Object> avatars = new ArrayList<>();
                    for (Map<String, Object> u : list) avatars.add(u.get("avatar"));
                    return FormApi.ok(avatars);
                }
                case "index_collect_room/get_count": {
                    // who a gathering reaches: 1 a room's members (its admins and members), 2 a family's members, 3 a user's fans
                    String id = p.getOrDefault("input_id", "");
                    int count = 0;
                    switch (p.getOrDefault("type", "")) {
                        case "1":
                            count = store.rolesOf(id).size();
                            break;
                        case "2":
                            for (Map<String, Object> u : store.users.values()) if (id.equals(u.get("family_id"))) count++;
                            break;
                        case "3":
                            count = store.fansOf(id);
                            break;
                        default:
                            return FormApi.error(422, "Unknown gathering");
                    }
                    return FormApi.ok(String.valueOf(count));
                }
                case "index_collect_room/family_room": {
                    // the rooms of a family's members
                    String family = p.getOrDefault("family_id", "");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : rooms(uid)) {
                        if (!family.isEmpty() && family.equals(store.users.get((String) r.get("user_id")).get("family_id"))) list.add(r);
                    }
                    return FormApi.ok(page(list, Map.of("page", p.getOrDefault("room_page", "1"))));
                }
                case "room/attention_all": {
                    for (String id : p.getOrDefault("room_ids", "").split(",")) {
                        if (store.roomInfo.containsKey(id.trim())) store.roomFollowsOf(uid).add(id.trim());
                    }
                    return FormApi.ok("");
                }
                case "index_find/live_room":
                    // the rooms somebody is in now
                    return FormApi.ok(page(occupied(uid), p));
                case "find/game_number": {
                    Map<String, Object> counts = new HashMap<>();
                    counts.put("sheep_num", "0");
                    counts.put("snake_num", "0");
                    counts.put("billiard_url", "");
                    counts.put("task_jump_url", "");
                    for (Map.Entry<Integer, String> g : GAME_COUNTERS.entrySet()) {
                        int players = 0;
                        for (Map<String, Object> r : gameRooms(uid, g.getKey())) players += (Integer) r.get("online_num");
                        counts.put(g.getValue(), String.valueOf(players));
                    }
                    return FormApi.ok(counts);
                }
                case "find/game_rank": {
                    // the rooms playing a game: 1 the busiest, 3 those with players in them, 2 those waiting for players
                    String kind = p.getOrDefault("type", "1");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : rooms(uid)) {
                        if (store.roomInfo.get((String) r.get("room_id")).get("game_type") == null) continue;
                        boolean playing = (Integer) r.get("online_num") >= 2;
                        if (kind.equals("1") || kind.equals("3") == playing) list.add(gameRoom(r));
                    }
                    return FormApi.ok(page(list, p));
                }
                case "find/game_match": {
                    // the busiest other room playing the game; with none, the user's own room waits for players of it
                    int game = number(p.get("game_id"));
                    for (Map<String, Object> r : gameRooms(uid, game)) {
                        if (!uid.equals(r.get("user_id")) && !store.isKeptOut((String) r.get("room_id"), uid)) {
                            // both sides hear of the match on their socket (type 24), as the waiting screens do
                            Map<String, Object> matched = Map.of("type", 24, "room_id", r.get("room_id"));
                            store.userPush.send(uid, "GroupState", matched);
                            store.userPush.send((String) r.get("user_id"), "GroupState", matched);
                            return FormApi.ok(Map.of("room_id", r.get("room_id")));
                        }
                    }
                    Map<String, Object> own = store.roomInfo.get((String) me.get("room_id"));
                    if (own != null) own.put("game_type", game);
                    return FormApi.ok(Map.of("room_id", ""));
                }
                case "index_red_packet_room/room_list":
                case "index_finger_guessing_room/room_list":
                case "index_new_room/room_list":
                    return FormApi.ok(page(roomsOfKind(uid, module), p));
                case "index_red_packet_room/game_record":
                case "index_finger_guessing_room/game_record":
                case "index_new_room/game_record": {
                    // the kind's rooms where somebody is now, as the records of their games
                    List<Map<String, Object>> records = new ArrayList<>();
                    for (Map<String, Object> r : roomsOfKind(uid, module)) {
                        if ((Integer) r.get("online_num") == 0) continue;
                        Map<String, Object> record = new HashMap<>();
                        record.put("room_id", r.get("room_id"));
                        record.put("text_room", r.get("room_id"));
                        record.put("password", r.get("password"));
                        records.add(record);
                    }
                    return FormApi.ok(records);
                }
                case "index_hurdle/type_user_list": {
                    // the owners of the kind's rooms (1 red packets, 2 finger guessing, 3 new rooms)
                    String kind = Map.of("1", "index_red_packet_room", "2", "index_finger_guessing_room").getOrDefault(p.getOrDefault("type", ""), "index_new_room");
                    List<Map<String, Object>> users = new ArrayList<>();
                    for (Map<String, Object> r : roomsOfKind(uid, kind)) users.add(userView(store.users.get((String) r.get("user_id"))));
                    return FormApi.ok(page(users, p));
                }
                case "find/more_country": {
                    // every country with rooms; the hot ones have people in their rooms now
                    Map<String, Object> countries = new HashMap<>();
                    List<Map<String, Object>> all = countries(uid);
                    List<Map<String, Object>> hot = new ArrayList<>();
                    for (Map<String, Object> c : all) if ((Integer) c.get("online") > 0) hot.add(c);
                    countries.put("hot_list", hot);
                    countries.put("country_list", all);
                    return FormApi.ok(countries);
                }
                case "find/country_module": {
                    String country = p.getOrDefault("country_id", "");
                    Map<String, Object> info = null;
                    for (Map<String, Object> c : countries(uid)) if (country.equals(c.get("id"))) info = c;
                    if (info == null) return FormApi.error(404, "No rooms in this country");
                    Map<String, Object> module2 = new HashMap<>();
                    module2.put("country_info", info);
                    module2.put("room_info", roomsOf(uid, country));
                    module2.put("cost_info", avatars(ranked(country, true)));
                    module2.put("charm_info", avatars(ranked(country, false)));
                    module2.put("gift_info", giftWall(country));
                    return FormApi.ok(module2);
                }
                case "index_find/country_room": {
                    // a country's rooms: "new" the newest first, else the busiest first
                    List<Map<String, Object>> list = roomsOf(uid, p.getOrDefault("country_id", ""));
                    if ("new".equals(p.get("country_type"))) list.sort(Comparator.comparing(r -> -Long.parseLong((String) r.get("room_id"))));
                    return FormApi.ok(page(list, p));
                }
                case "index_rank_country/user_rank":
                    // type: 1 wealth (coins given), any other charm (coins received)
                    return FormApi.ok(page(ranked(p.getOrDefault("country_id", ""), "1".equals(p.get("type"))), p));
                case "index_rank_country/room_rank":
                    return FormApi.ok(page(roomsOf(uid, p.getOrDefault("country_id", "")), p));
                case "index_find/gift_wall":
                    return FormApi.ok(page(giftWall(p.getOrDefault("country_id", "")), p));
                case "room/create_room": {
                    // one room an account: a new one only once the user has none
                    if (store.roomInfo.containsKey(String.valueOf(me.get("room_id")))) return FormApi.error(409, "You already have a room");
                    Map<String, Object> room = store.openRoom(me);
                    return FormApi.ok(store.roomView((String) room.get("room_id"), uid));
                }
                case "message/share_message": {
                    // something shared into a room (type 1 post, 2 comment, 4 group, 5 live): its members see it (server message 15)
                    String roomId = p.getOrDefault("room_id", "");
                    if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
                    Map<String, Object> sharer = new HashMap<>();
                    sharer.put("room_id", roomId);
                    sharer.put("user_id", uid);
                    sharer.put("user_name", me.get("nickname"));
                    sharer.put("avatar", me.get("avatar"));
                    Map<String, Object> message = new HashMap<>();
                    message.put("type", 15);
                    message.put("extension", BackendStandIn.GSON.toJson(sharer));
                    for (Integer member : store.rooms.getOrDefault(Integer.parseInt(roomId), Set.of())) {
                        store.userPush.send(String.valueOf(member), "GroupState", message);
                    }
                    return FormApi.ok("");
                }
                case "activity/support_info": {
                    // promotion support for events is granted by the operators; none is kept here
                    Map<String, Object> support = new HashMap<>();
                    support.put("support_num", 0);
                    support.put("support_total", 0);
                    support.put("support_end_time", 0);
                    return FormApi.ok(support);
                }
                case "find/discover":
                    return FormApi.ok(discover(me, p));
                case "buddy/friends_square": {
                    // users the user is not friends with, those online first
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> u : store.users.values()) {
                        String id = (String) u.get("user_id");
                        if (u == me || (store.followsOf(uid).contains(id) && store.followsOf(id).contains(uid))) continue;
                        list.add(squareView(u, null));
                    }
                    list.sort(Comparator.comparingInt(u -> -(Integer) u.get("isOnline")));
                    return FormApi.ok(page(list, p));
                }
                case "change/geo_add": {
                    double[] at = location(p);
                    if (at == null) return FormApi.error(422, "No location");
                    locations.put(uid, at);
                    return FormApi.ok("");
                }
                case "change/geo_near_find": {
                    // others with a location, nearest first; sex 1 or 2 keeps only that sex
                    double[] here = location(p);
                    if (here == null) here = locations.get(uid);
                    if (here == null) return FormApi.error(422, "No location");
                    String sex = p.getOrDefault("sex", "");
                    List<Map<String, Object>> near = new ArrayList<>();
                    List<Map<String, Object>> rooms = new ArrayList<>();
                    for (Map.Entry<String, double[]> e : locations.entrySet()) {
                        Map<String, Object> u = store.users.get(e.getKey());
                        if (u == me || (("1".equals(sex) || "2".equals(sex)) && !sex.equals(String.valueOf(u.get("sex"))))) continue;
                        near.add(squareView(u, distance(here, e.getValue())));
                    }
                    near.sort(Comparator.comparingDouble(u -> Double.parseDouble((String) u.get("distance"))));
                    List<Map<String, Object>> list = page(near, p);
                    for (Map<String, Object> u : list) {
                        Map<String, Object> r = store.roomView(String.valueOf(u.get("room_id")), uid);
                        if (r == null) continue;
                        Map<String, Object> room = new HashMap<>();
                        room.put("room_id", r.get("room_id"));
                        room.put("room_name", r.get("room_name"));
                        room.put("room_avatar", r.get("room_avatar"));
                        room.put("online_num", r.get("online_num"));
                        rooms.add(room);
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("list", list);
                    data.put("room_list", rooms);
                    data.put("group_list", new ArrayList<>());
                    return FormApi.ok(data);
                }
                default:
                    return null;
            }
        }
    }

    /**
     * Tells those a gathering reaches (type 1 the sender's fans, 2 the room's members, 3 the sender's
     * family) on their sockets, as a server message of type 2 carrying the invitation.
     */
    static void sendGather(Store store, Map<String, Object> from, String roomId, String type, String content) {
        String uid = (String) from.get("user_id");
        Map<String, Object> room = store.roomView(roomId, uid);
        if (room == null) return;
        Set<String> targets = new java.util.HashSet<>();
        for (Map<String, Object> u : store.users.values()) {
            String id = (String) u.get("user_id");
            boolean reached = "1".equals(type) ? store.followsOf(id).contains(uid)
                    : "2".equals(type) ? store.rolesOf(roomId).containsKey(id)
                    : "3".equals(type) && from.get("family_id") != null && from.get("family_id").equals(u.get("family_id"));
            if (reached && !id.equals(uid)) targets.add(id);
        }
        Map<String, Object> invite = new HashMap<>();
        invite.put("room_id", roomId);
        invite.put("text_room", roomId);
        invite.put("password", "");
        invite.put("room_name", room.get("room_name"));
        invite.put("room_avatar", room.get("room_avatar"));
        invite.put("room_number", room.get("room_number"));
        invite.put("online_number", room.get("online_num"));
        invite.put("user_id", uid);
        invite.put("user_name", from.get("nickname"));
        invite.put("user_no", from.get("user_no"));
        invite.put("avatar", from.get("avatar"));
        invite.put("content", content);
        // as the invitation dialog tells them apart: 12 fans, 13 room members, 32 family
        invite.put("type", Map.of("1", 12, "2", 13, "3", 32).getOrDefault(type, 12));
        Map<String, Object> message = new HashMap<>();
        message.put("type", 2);
        message.put("extension", BackendStandIn.GSON.toJson(invite));
        for (String target : targets) store.userPush.send(target, "GroupState", message);
    }

    /** Every room as the user sees it, with its country, most members first. */
    private List<Map<String, Object>> rooms(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : store.roomInfo.keySet()) {
            Map<String, Object> r = store.roomView(id, uid);
            r.put("country_id", countryOf(store.users.get((String) r.get("user_id"))));
            list.add(r);
        }
        list.sort(Comparator.comparingInt(r -> -(Integer) r.get("online_num")));
        return list;
    }

    private List<Map<String, Object>> occupied(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rooms(uid)) if ((Integer) r.get("online_num") > 0) list.add(r);
        return list;
    }

    private List<Map<String, Object>> gameRooms(String uid, int game) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rooms(uid)) if (Integer.valueOf(game).equals(store.roomInfo.get((String) r.get("room_id")).get("game_type"))) list.add(r);
        return list;
    }

    /** A room of the games tab (GameRoomBean): its game, people and seats. */
    private Map<String, Object> gameRoom(Map<String, Object> r) {
        Map<String, Object> g = new HashMap<>();
        g.put("room_id", r.get("room_id"));
        g.put("room_name", r.get("room_name"));
        g.put("room_avatar", r.get("room_avatar"));
        g.put("online_num", String.valueOf(r.get("online_num")));
        g.put("country", r.get("country"));
        g.put("game_type", store.roomInfo.get((String) r.get("room_id")).get("game_type"));
        List<String> seats = new ArrayList<>();
        for (String user : store.seatsOf((String) r.get("room_id")).values()) seats.add(String.valueOf(store.users.get(user).get("avatar")));
        g.put("seat_info", seats);
        g.put("number", seats.size());
        return g;
    }

    /** The rooms of a kind: red packets (none are sent here), finger guessing switched on, or opened in the last week. */
    private List<Map<String, Object>> roomsOfKind(String uid, String module) {
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> r : rooms(uid)) {
            Map<String, Object> kept = store.roomInfo.get((String) r.get("room_id"));
            Map<String, Object> owner = store.users.get((String) r.get("user_id"));
            boolean in;
            if (module.equals("index_finger_guessing_room")) in = "1".equals(String.valueOf(kept.get("finger_game_on_seat")));
            else if (module.equals("index_new_room")) in = now - Long.parseLong(String.valueOf(owner.get("add_time"))) < NEW_ROOM_AGE;
            else in = kept.containsKey("red_packet");
            if (in) list.add(r);
        }
        if (module.equals("index_new_room")) list.sort(Comparator.comparing(r -> -Long.parseLong((String) r.get("room_id"))));
        return list;
    }

    /** A user's country: the one chosen on the profile, else the one of the account's phone region (area code). */
    private static String countryOf(Map<String, Object> u) {
        String country = String.valueOf(u.getOrDefault("country_id", ""));
        if (!country.isEmpty()) return country;
        String region = String.valueOf(u.getOrDefault("region", ""));
        for (Map<String, Object> c : StartOps.countries()) if (region.equals(c.get("area_code"))) return (String) c.get("id");
        return region;
    }

    /** A country's entry in the country table (name, flag), or its id as its name. */
    private static Map<String, Object> countryEntry(String id) {
        for (Map<String, Object> c : StartOps.countries()) if (id.equals(c.get("id"))) return c;
        return Map.of("name", id, "country_flag", "");
    }

    private List<Map<String, Object>> roomsOf(String uid, String country) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rooms(uid)) if (country.equals(r.get("country_id"))) list.add(r);
        return list;
    }

    /** The countries that have rooms (CountryBean), most people online first; "online" counts them. */
    private List<Map<String, Object>> countries(String uid) {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> r : rooms(uid)) {
            String id = (String) r.get("country_id");
            if (id.isEmpty()) continue;
            Map<String, Object> c = byId.computeIfAbsent(id, k -> {
                Map<String, Object> country = new HashMap<>();
                country.put("id", k);
                country.put("country_id", k);
                country.put("name", countryEntry(k).get("name"));
                country.put("country_flag", countryEntry(k).get("country_flag"));
                country.put("online", 0);
                country.put("room_avatar_list", new ArrayList<String>());
                return country;
            });
            c.put("online", (Integer) c.get("online") + (Integer) r.get("online_num"));
            @SuppressWarnings("unchecked")
            List<String> avatars = (List<String>) c.get("room_avatar_list");
            if (avatars.size() < 3) avatars.add(String.valueOf(r.get("room_avatar")));
        }
        List<Map<String, Object>> list = new ArrayList<>(byId.values());
        list.sort(Comparator.comparingInt(c -> -(Integer) c.get("online")));
        for (int i = 0; i < list.size(); i++) list.get(i).put("sort", list.size() - i);
        return list;
    }

    /** A country's users ranked by the coins they gave (wealth) or received in gifts (charm), as Rankings. */
    private List<Map<String, Object>> ranked(String country, boolean wealth) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : store.users.values()) {
            String id = (String) u.get("user_id");
            long value = wealth ? store.spentBy(id) : store.receivedBy(id);
            if (value == 0 || !country.equals(countryOf(u))) continue;
            Map<String, Object> r = userView(u);
            r.put("value", value);
            r.put("cost_money", value);
            list.add(r);
        }
        list.sort(Comparator.comparingLong(r -> -(Long) r.get("value")));
        return list;
    }

    private static List<String> avatars(List<Map<String, Object>> users) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> u : users.subList(0, Math.min(3, users.size()))) list.add(String.valueOf(u.get("avatar")));
        return list;
    }

    /** The gifts given, newest first (DisGiftWall: who gave what to whom, how many); country "" is every country. */
    private List<Map<String, Object>> giftWall(String country) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : store.giftsGiven) {
            Map<String, Object> from = store.users.get((String) g.get("sender_id"));
            Map<String, Object> to = store.users.get((String) g.get("accept_id"));
            if (!country.isEmpty() && !country.equals(countryOf(from)) && !country.equals(countryOf(to))) continue;
            Map<String, Object> w = new HashMap<>(g);
            w.put("sender_name", from.get("nickname"));
            w.put("sender_avatar", from.get("avatar"));
            w.put("recepter_name", to.get("nickname"));
            w.put("recepter_avatar", to.get("avatar"));
            w.put("sender_vip_time", 0);
            list.add(0, w);
        }
        return list;
    }

    /**
     * The discover page: its head (the busiest country, the latest gift), the countries, the rooms
     * with people in them, the games being played, the broadcasts and the rooms' events.
     */
    private List<Map<String, Object>> discover(Map<String, Object> me, Map<String, String> p) {
        String uid = (String) me.get("user_id");
        List<Map<String, Object>> page = new ArrayList<>();
        List<Map<String, Object>> countries = countries(uid);
        Map<String, Object> head = item(-1);
        if (!countries.isEmpty()) head.put("room_rank_info", countries.get(0));
        List<Map<String, Object>> gifts = giftWall("");
        if (!gifts.isEmpty()) {
            Map<String, Object> gift = new HashMap<>();
            gift.put("left_avatar", gifts.get(0).get("sender_avatar"));
            gift.put("right_avatar", gifts.get(0).get("recepter_avatar"));
            head.put("gift_wall_info", gift);
        }
        page.add(head);
        if (!countries.isEmpty()) {
            List<Map<String, Object>> shown = new ArrayList<>(countries.subList(0, Math.min(7, countries.size())));
            Map<String, Object> more = new HashMap<>();
            more.put("more", true);
            shown.add(more);
            page.add(item(0, "countrys", shown));
        }
        List<Map<String, Object>> live = occupied(uid);
        if (!live.isEmpty()) page.add(item(1, "live_rooms", live.subList(0, Math.min(6, live.size()))));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map.Entry<Integer, String> g : GAME_COUNTERS.entrySet()) {
            List<Map<String, Object>> rooms = gameRooms(uid, g.getKey());
            if (rooms.isEmpty()) continue;
            Map<String, Object> game = new HashMap<>();
            game.put("game_type", g.getKey());
            game.put("room_id", rooms.get(0).get("room_id"));
            games.add(game);
        }
        if (!games.isEmpty()) page.add(item(3, "hot_games", games));
        Object broadcastList = broadcasts.answer("index_find", "broadcast_list", Map.of("page", "1"), me).get("data");
        if (broadcastList instanceof List && !((List<?>) broadcastList).isEmpty()) page.add(item(4, "broadcast_list", broadcastList));
        Map<String, Object> events = activities.answer("activity", "activity_list", Map.of("type", "0", "size", "10"), me);
        Object eventList = events == null ? null : events.get("data");
        if (eventList instanceof List && !((List<?>) eventList).isEmpty()) page.add(item(5, "room_activity_list", eventList));
        return page;
    }

    private static Map<String, Object> item(int type) {
        Map<String, Object> item = new HashMap<>();
        item.put("item_type", type);
        item.put("id", String.valueOf(type));
        return item;
    }

    private static Map<String, Object> item(int type, String field, Object value) {
        Map<String, Object> item = item(type);
        item.put(field, value);
        return item;
    }

    /** A user as the user lists read them, with whether they are in a room now. */
    private Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> m = new HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex", "level", "room_id"}) m.put(k, u.get(k));
        m.put("is_online", isOnline((String) u.get("user_id")) ? 1 : 0);
        return m;
    }

    /** A user as the friend square and nearby lists read them (FriendSquareBean); distance in km. */
    private Map<String, Object> squareView(Map<String, Object> u, Double km) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_id", u.get("user_id"));
        m.put("nick", u.get("nickname"));
        m.put("avatar", u.get("avatar"));
        m.put("sex", Integer.parseInt(String.valueOf(u.get("sex"))));
        m.put("user_sign", u.getOrDefault("sign", ""));
        m.put("room_id", u.get("room_id"));
        m.put("isOnline", isOnline((String) u.get("user_id")) ? 1 : 0);
        m.put("country_name", countryEntry(countryOf(u)).get("name"));
        if (km != null) {
            m.put("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
            m.put("m_distance_show", String.format(java.util.Locale.ROOT, "%.1f km", km));
        }
        return m;
    }

    private boolean isOnline(String userId) {
        for (Set<Integer> members : store.rooms.values()) if (members.contains(Integer.valueOf(userId))) return true;
        return false;
    }

    private static double[] location(Map<String, String> p) {
        try {
            return new double[] {Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("lon"))};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> p) {
        int page = Math.max(1, number(p.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }
}
