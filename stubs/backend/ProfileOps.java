// Stand-in for the app's backend: the profile and me calls (levels on the user views, tasks and the daily
// check-in, medals, the game center and game levels, special relations and couples with their
// rings, blessings, visitors and themes; profile labels, the states of a country, a user's supporters and
// rooms).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers from the store's users, follows, invitations, wallets, rooms and medals and from the check-ins, claims
 * and relations kept here; null for another op. Levels are the app's: wealth is the coins spent,
 * charm the coins received in gifts, activity the check-in days.
 */
final class ProfileOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("user_basic/task_list", "user_basic/task_reward",
            "user_basic/task_sign_info", "user_basic/task_sign", "shop/medals_wall", "shop/active_medal",
            "game/game_center_list", "game/game_level_info", "user_basic/special_relation", "special/special_relationship", "special/special_info",
            "special/propose_list", "shop/props", "shop/prop_buy", "user_basic/accept_special_invite",
            "user_basic/refuse_special_invite", "special/special_cabin", "special/use_ring", "special/bless_message",
            "special/bless_list", "special/love_list", "special/bless_message_list", "special/cp_ring_rank",
            "special/cp_privilege", "special/cp_rank", "special/cp_rank_list", "special/del_cp", "change/label_list",
            "change/add_label", "list/province_list", "user_basic/support_rank", "room/user_room_list", "special/visit_list",
            "special/bless_message_operate", "special/upload_special_background");
    /** The profile labels a user picks from: label_id, sort_type (1 character, 2 hobbies, 3 sports), label_name. */
    private static final String[][] LABELS = {{"1", "1", "Cheerful"}, {"2", "1", "Calm"}, {"3", "1", "Funny"}, {"4", "1", "Kind"},
            {"5", "2", "Music"}, {"6", "2", "Games"}, {"7", "2", "Travel"}, {"8", "2", "Cooking"},
            {"9", "3", "Football"}, {"10", "3", "Swimming"}, {"11", "3", "Running"}, {"12", "3", "Yoga"}};
    /** The states of the countries of the country table (by its ids); a state's id is its country's times 100 and its place. */
    private static final Map<String, String[]> STATES = Map.of(
            "1", new String[]{"Cairo", "Alexandria", "Giza"}, "2", new String[]{"Riyadh", "Makkah", "Eastern Province"},
            "3", new String[]{"Abu Dhabi", "Dubai", "Sharjah"}, "4", new String[]{"Istanbul", "Ankara", "Izmir"},
            "5", new String[]{"Maharashtra", "Karnataka", "Delhi"}, "6", new String[]{"Jakarta", "West Java", "Bali"},
            "7", new String[]{"Sao Paulo", "Rio de Janeiro", "Bahia"}, "8", new String[]{"California", "Texas", "New York"});
    /** How many supporters a profile shows (the month's givers, most coins first). */
    private static final int TOP_SUPPORTERS = 3;
    /** The couple house's themes: each couple level opens one more (THEME_PATH + level + ".png"). */
    private static final String THEME_PATH = "cp_theme/";
    /** Tasks: task_type, name, times to do, reward in coins, 1 daily or 2 once. */
    private static final Object[][] TASKS = {
            {37, "Enter a voice room", 1, 10, 1},
            {1, "Follow a user", 1, 10, 1},
            {22, "Spend coins in the mall or on gifts", 1, 20, 2},
            {30, "Invite a friend", 1, 50, 2}};
    /** The check-in's coins on each day of a week of days in a row, the seventh the most; an eighth day starts the week again. */
    private static final int[] SIGN_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    /** Medals (all on the achievement tab): glory_type as the app names it, and the tiers of what earns them. */
    private static final Object[][] MEDALS = {
            {1, 2, "Room king", new long[]{100, 1000, 10000}},
            {1, 6, "Weekly star", new long[]{1, 10, 100}},
            {1, 3, "Couple", new long[]{1}},
            {1, 1, "PK", new long[]{10, 50, 100}}};
    /** Game levels 1 to 8 and the points each needs; a game played counts its points. */
    private static final int[] GAME_LEVEL_POINTS = {0, 10, 50, 100, 300, 1000, 3000, 10000, 30000};
    /** The points each couple level (0 to 5) needs. */
    private static final int[] CP_LEVEL_POINTS = {0, 0, 300, 1000, 5000, 20000};
    /** The rings (prop type 12): the engagement ring proposes, the others are given to one's couple. */
    private static final Object[][] RINGS = {{"1201", "Engagement ring", 99}, {"1202", "Silver ring", 199}, {"1203", "Gold ring", 520},
            {"1204", "Diamond ring", 1314}};
    private final Store store;
    private final Map<String, Set<String>> claimed = new HashMap<>();
    private final Map<String, List<LocalDate>> checkIns = new HashMap<>();
    private final List<Map<String, Object>> received = new ArrayList<>();
    /** Relations: id, user_id (who asked), other_id, type (1 couple), status 0 asked 1 accepted, rings, blessings. */
    private final List<Map<String, Object>> relations = new ArrayList<>();
    private int nextId = 1;
    /** The sheep and snake PK matches: match_id, game (the module), creator_id, acceptor_id, status 1 waiting 2 matched, create_time. */
    private final List<Map<String, Object>> matches = new ArrayList<>();
    /** The ops of the PK matches, under the module of each game. */
    private static final Set<String> MATCH_OPS = Set.of("sheep_match", "sheep_accept", "match_confirm", "match_robot");
    /** Seconds a match waits for its second player, as the app counts them. */
    private static final long MATCH_WAIT = 31;

    ProfileOps(Store store) {
        this.store = store;
    }

    /** The levels and couple a user view carries: raw wealth, charm and activity values, game level, coins. */
    void addStanding(Map<String, Object> view) {
        String uid = String.valueOf(view.get("user_id"));
        synchronized (store) {
            view.put("contribution_value", (double) store.spentBy(uid));
            view.put("charm_value", (double) store.receivedBy(uid));
            view.put("active_value", (double) checkInsOf(uid).size());
            view.put("game_level", gameLevel(gamePoints(uid)));
            view.put("credit1", (double) store.balanceOf(uid));
            Map<String, Object> u = store.users.get(uid);
            view.put("label_list", u.getOrDefault("label_list", List.of()));
            view.put("country_id", u.getOrDefault("country_id", ""));
            for (Map<String, Object> c : StartOps.countries()) if (c.get("id").equals(u.get("country_id"))) view.put("country", c.get("name"));
            view.put("province_name", stateName(String.valueOf(u.getOrDefault("province", u.getOrDefault("province_id", "")))));
            view.put("is_game_power", u.getOrDefault("is_game_power", 0));
            view.put("room_number", roomsOf(uid, 4).size() + roomsOf(uid, 2).size() + roomsOf(uid, 3).size());
            // the month's top supporters (their gift coins to the user) and how many there are
            List<Map<String, Object>> supporters = supporters(uid, 0);
            view.put("super_user", new ArrayList<>(supporters.subList(0, Math.min(TOP_SUPPORTERS, supporters.size()))));
            view.put("sup_count", supporters.size());
            Map<String, Object> cp = coupleOf(uid);
            if (cp != null) {
                Map<String, Object> info = new HashMap<>();
                String partner = partner(cp, uid);
                Map<String, Object> other = store.users.get(partner);
                info.put("type", 1);
                info.put("user_id", uid);
                info.put("accepter_id", partner);
                info.put("accepter_nickname", other.get("nickname"));
                info.put("accepter_avatar", other.get("avatar"));
                info.put("cp_level", cpLevel(cp));
                info.put("value", (double) cpValue(cp));
                view.put("cp_info", info);
            }
        }
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        boolean match = (module.equals("sheep") || module.equals("snake")) && MATCH_OPS.contains(op);
        if (!OPS.contains(key) && !match) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (match) return match(module, op, p, uid);
            switch (key) {
                case "user_basic/task_list": {
                    Map<String, Object> detail = new HashMap<>();
                    List<Map<String, Object>> tasks = new ArrayList<>();
                    for (Object[] t : TASKS) tasks.add(task(uid, t));
                    detail.put("task_list", tasks);
                    detail.put("received_list", new ArrayList<>(received));
                    detail.put("couple_task", "");
                    return FormApi.ok(detail);
                }
                case "user_basic/task_reward": {
                    for (Object[] t : TASKS) {
                        if (!String.valueOf(t[0]).equals(p.get("task_type"))) continue;
                        int status = (Integer) task(uid, t).get("status");
                        if (status == 1) return FormApi.error(422, "This task is not done yet");
                        if (status == 3) return FormApi.error(409, "This reward was already taken");
                        claimed.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(claimKey(t));
                        store.credit(uid, ((Integer) t[3]).longValue());
                        Map<String, Object> r = new HashMap<>();
                        r.put("avatar", me.get("avatar"));
                        r.put("content", me.get("nickname") + " took " + t[3] + " coins for \"" + t[1] + "\"");
                        received.add(0, r);
                        return FormApi.ok(String.valueOf(t[3]));
                    }
                    return FormApi.error(404, "No such task");
                }
                case "user_basic/task_sign_info": {
                    Map<String, Object> info = new HashMap<>();
                    info.put("sign", streak(uid));
                    info.put("is_signed", checkInsOf(uid).contains(LocalDate.now()) ? 1 : 0);
                    info.put("is_punch_card", 0);
                    return FormApi.ok(info);
                }
                case "user_basic/task_sign": {
                    if (checkInsOf(uid).contains(LocalDate.now())) return FormApi.error(409, "You already checked in today");
                    checkInsOf(uid).add(LocalDate.now());
                    // the day's reward is paid (a gift, not a recharge) and answered: the dialog shows it as the coins given
                    int reward = SIGN_REWARDS[(streak(uid) - 1) % SIGN_REWARDS.length];
                    store.wallets.merge(uid, (long) reward, Long::sum);
                    return FormApi.ok(reward);
                }
                case "shop/medals_wall": {
                    List<Map<String, Object>> wall = new ArrayList<>();
                    for (Object[] m : MEDALS) {
                        long[] tiers = (long[]) m[3];
                        for (int i = 0; i < tiers.length; i++) wall.add(medal(uid, m, i));
                    }
                    return FormApi.ok(wall);
                }
                case "shop/active_medal": {
                    for (Object[] m : MEDALS) {
                        for (int i = 0; i < ((long[]) m[3]).length; i++) {
                            Map<String, Object> medal = medal(uid, m, i);
                            if (!medal.get("id").equals(p.get("id"))) continue;
                            if ((Integer) medal.get("received") == 1) return FormApi.error(409, "This medal is already yours");
                            if (Long.parseLong((String) medal.get("reward")) < Long.parseLong((String) medal.get("price"))) {
                                return FormApi.error(422, "This medal is not earned yet");
                            }
                            // kept as the backpack lists it, so the profile shows it (a medal with its picture)
                            store.medals.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put((String) medal.get("id"), Map.of("id", medal.get("id"),
                                    "prop_name", medal.get("prop_name"), "shop_show", medal.get("shop_show"), "prop_show", medal.get("shop_show"), "medal", true));
                            return FormApi.ok("");
                        }
                    }
                    return FormApi.error(404, "No such medal");
                }
                case "game/game_center_list": {
                    // the games the user played, latest first, each once
                    Map<String, Object> center = new HashMap<>();
                    List<Map<String, Object>> games = new ArrayList<>();
                    Set<Object> seen = new LinkedHashSet<>();
                    for (Map<String, Object> g : store.recentGamesOf(uid)) {
                        if (!seen.add(g.get("game_type"))) continue;
                        Map<String, Object> hot = new HashMap<>();
                        hot.put("game_type", g.get("game_type"));
                        hot.put("icon", g.getOrDefault("icon", ""));
                        hot.put("url", g.getOrDefault("url", ""));
                        games.add(hot);
                    }
                    center.put("hot_list", games);
                    center.put("banner_list", new ArrayList<>());
                    return FormApi.ok(center);
                }
                case "game/game_level_info":
                    return FormApi.ok(gameLevels(uid));
                case "user_basic/special_relation":
                case "special/special_relationship": {
                    String asked = p.getOrDefault(op.equals("special_relation") ? "user_id" : "other_id", "");
                    String who = asked.isEmpty() ? uid : asked;
                    Map<String, Object> info = new HashMap<>();
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : relations) {
                        // one's own couple comes as cp_info
                        if (who.equals(uid) && (Integer) r.get("type") == 1) continue;
                        if (isAccepted(r) && (who.equals(r.get("user_id")) || who.equals(r.get("other_id")))) list.add(relationView(r));
                    }
                    info.put("list", list);
                    info.put("seat_number", Math.max(3, list.size()));
                    Map<String, Object> cp = coupleOf(who);
                    if (cp != null && who.equals(uid)) info.put("cp_info", cpInfo(cp, uid));
                    return FormApi.ok(info);
                }
                case "special/special_info": {
                    // the engagement ring that proposes, and the latest couples
                    Map<String, Object> info = new HashMap<>();
                    info.put("prop_info", ring(RINGS[0]));
                    List<Map<String, Object>> roll = new ArrayList<>();
                    for (Map<String, Object> r : relations) if (isAccepted(r)) roll.add(0, relationView(r));
                    info.put("roll_list", roll);
                    return FormApi.ok(info);
                }
                case "special/propose_list": {
                    Map<String, Object> page = new HashMap<>();
                    Map<String, Object> cp = coupleOf(uid);
                    page.put("is_special", cp != null ? 1 : 0);
                    if (cp != null) {
                        Map<String, Object> mine = new HashMap<>();
                        mine.put("left_avatar", store.users.get(uid).get("avatar"));
                        mine.put("right_avatar", store.users.get(partner(cp, uid)).get("avatar"));
                        mine.put("cp_level", cpLevel(cp));
                        page.put("cp_info", mine);
                    }
                    List<Map<String, Object>> square = new ArrayList<>();
                    for (Map<String, Object> r : relations) if (isAccepted(r)) square.add(0, blessCouple(r));
                    page.put("square_list", page(square, p));
                    // the couple the square features: its newest one (the app reads it on every first page)
                    page.put("bless_info", square.isEmpty() ? new HashMap<>() : square.get(0));
                    return FormApi.ok(page);
                }
                case "shop/props": {
                    Map<String, Object> shop = new HashMap<>();
                    List<Map<String, Object>> list = new ArrayList<>();
                    if ("12".equals(p.get("type")) && "1".equals(p.getOrDefault("page", "1"))) for (Object[] ring : RINGS) list.add(ring(ring));
                    shop.put("list", list);
                    List<String> top = new ArrayList<>();
                    for (Map<String, Object> r : rankedCouples()) top.add((String) store.users.get((String) r.get("user_id")).get("avatar"));
                    shop.put("top_avatar", top);
                    return FormApi.ok(shop);
                }
                case "shop/prop_buy":
                    return buyRing(uid, p.getOrDefault("prop_id", ""), p.getOrDefault("user_id", ""));
                case "user_basic/accept_special_invite":
                case "user_basic/refuse_special_invite": {
                    // id is the asking user's: the relation they asked this user for
                    Map<String, Object> asked = null;
                    for (Map<String, Object> r : relations) {
                        if (!isAccepted(r) && uid.equals(r.get("other_id")) && p.getOrDefault("id", "").equals(r.get("user_id"))) asked = r;
                    }
                    if (asked == null) return FormApi.error(404, "No such invitation");
                    if (op.startsWith("refuse")) {
                        relations.remove(asked);
                        return FormApi.ok("");
                    }
                    if (coupleOf(uid) != null) return FormApi.error(571, "You already have a couple");
                    if (coupleOf((String) asked.get("user_id")) != null) return FormApi.error(572, "They already have a couple");
                    asked.put("status", 1);
                    asked.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
                    return FormApi.ok("");
                }
                case "special/special_cabin": {
                    String who = p.getOrDefault("target_id", uid);
                    Map<String, Object> cp = coupleOf(who);
                    if (cp == null) return FormApi.error(404, "This user has no couple");
                    if (!uid.equals(cp.get("user_id")) && !uid.equals(cp.get("other_id"))) {
                        // someone else's look at the house is a visit, as its visitors list shows
                        visitors(cp).remove(uid);
                        visitors(cp).put(uid, System.currentTimeMillis() / 1000);
                        visitCounts(cp).merge(uid, 1, Integer::sum);
                    }
                    Map<String, Object> cabin = new HashMap<>();
                    cabin.put("cp_info", cpInfo(cp, who));
                    List<Map<String, Object>> rings = new ArrayList<>();
                    Map<String, Integer> counts = ringCounts(cp);
                    for (Object[] ring : RINGS) {
                        if (!counts.containsKey(ring[0])) continue;
                        Map<String, Object> r = new HashMap<>();
                        r.put("prop_id", ring[0]);
                        r.put("ring_name", ring[1]);
                        r.put("price", ((Integer) ring[2]).doubleValue());
                        r.put("number", counts.get(ring[0]));
                        r.put("isUse", ring[0].equals(cp.get("ring_in_use")) ? 1 : 0);
                        r.put("prop_show", "ring/" + ring[0] + ".png");
                        rings.add(r);
                    }
                    cabin.put("ring_info", rings);
                    cabin.put("jump_url", "");
                    List<String> themes = themes(cp);
                    themes.addAll(uploadedThemes(cp));
                    cabin.put("background_list", themes);
                    return FormApi.ok(cabin);
                }
                case "special/use_ring": {
                    Map<String, Object> cp = coupleOf(uid);
                    if (cp == null) return FormApi.error(404, "You have no couple");
                    if (!ringCounts(cp).containsKey(p.getOrDefault("prop_id", ""))) return FormApi.error(404, "Your couple has no such ring");
                    cp.put("ring_in_use", p.get("prop_id"));
                    return FormApi.ok("");
                }
                case "special/bless_message": {
                    Map<String, Object> cp = coupleOf(p.getOrDefault("target_id", ""));
                    if (cp == null) return FormApi.error(404, "This user has no couple");
                    if (p.getOrDefault("content", "").trim().isEmpty()) return FormApi.error(422, "Write a blessing");
                    Map<String, Object> b = new HashMap<>(store.users.get(uid));
                    b.put("id", String.valueOf(nextId++));
                    b.put("leave_id", uid);
                    b.put("content", p.get("content"));
                    b.put("top", 0);
                    b.put("value", p.get("content"));
                    b.put("create_time", (int) (System.currentTimeMillis() / 1000));
                    blessings(cp).add(0, b);
                    return FormApi.ok("");
                }
                case "special/bless_list":
                case "special/love_list":
                case "special/bless_message_list": {
                    Map<String, Object> cp = coupleOf(p.getOrDefault("target_id", uid));
                    if (cp == null) return FormApi.ok(new ArrayList<>());
                    // the topped blessings first, each part newest first
                    List<Map<String, Object>> sorted = new ArrayList<>(blessings(cp));
                    sorted.sort((a, b) -> Integer.compare((Integer) b.get("top"), (Integer) a.get("top")));
                    return FormApi.ok(page(sorted, p));
                }
                case "special/cp_ring_rank":
                case "special/cp_rank":
                case "special/cp_rank_list": {
                    List<Map<String, Object>> rank = new ArrayList<>();
                    Map<Map<String, Object>, Map<String, Object>> rowOf = new java.util.IdentityHashMap<>();
                    for (Map<String, Object> cp : rankedCouples()) {
                        // the two sides as the ranking's couple rows read them, and the couple's place
                        Map<String, Object> row = rankRow(cp);
                        row.put("other_user_id", row.get("other_id"));
                        row.put("left_info", Map.of("nickname", row.get("nickname"), "avatar", row.get("avatar")));
                        row.put("right_info", Map.of("nickname", row.get("accepter_nickname"), "avatar", row.get("accepter_avatar")));
                        row.put("rank", rank.size() + 1);
                        rank.add(row);
                        rowOf.put(cp, row);
                    }
                    // the ring ranking is the list itself
                    if (key.equals("special/cp_ring_rank")) return FormApi.ok(page(rank, p));
                    Map<String, Object> own = null;
                    for (Map<String, Object> row : rank) if (uid.equals(row.get("user_id")) || uid.equals(row.get("other_id"))) own = row;
                    Map<String, Object> answer = new HashMap<>();
                    if (key.equals("special/cp_rank")) {
                        // the ranking page and the user's own couple
                        answer.put("rank_list", page(rank, p));
                        if (own != null) answer.put("cp_info", own);
                    } else {
                        // the ranked couples, the newest ones, and the user's place with their couples
                        answer.put("list", page(rank, p));
                        List<Map<String, Object>> newest = new ArrayList<>();
                        for (int i = relations.size() - 1; i >= 0; i--) if (rowOf.containsKey(relations.get(i))) newest.add(rowOf.get(relations.get(i)));
                        answer.put("new_list", page(newest, p));
                        if (own != null) answer.put("user_rank", own);
                        answer.put("total_list", own == null ? List.of() : List.of(own));
                    }
                    return FormApi.ok(answer);
                }
                case "special/cp_privilege": {
                    Map<String, Object> privilege = new HashMap<>();
                    Map<String, Object> cp = coupleOf(p.getOrDefault("target_id", uid));
                    if (cp != null) {
                        Map<String, Object> info = new HashMap<>();
                        info.put("user_id", cp.get("user_id"));
                        info.put("other_id", cp.get("other_id"));
                        info.put("cp_level", String.valueOf(cpLevel(cp)));
                        info.put("my_point", String.valueOf(cpValue(cp)));
                        info.put("cp_level_end_time", "0");
                        privilege.put("cp_info", info);
                    }
                    List<Map<String, Object>> levels = new ArrayList<>();
                    for (int level = 0; level < CP_LEVEL_POINTS.length; level++) {
                        levels.add(Map.of("level", String.valueOf(level), "point", String.valueOf(CP_LEVEL_POINTS[level])));
                    }
                    privilege.put("con_info", levels);
                    List<Map<String, Object>> top = new ArrayList<>();
                    for (Map<String, Object> c : rankedCouples()) top.add(rankRow(c));
                    privilege.put("top_list", top);
                    return FormApi.ok(privilege);
                }
                case "change/label_list": {
                    List<Map<String, Object>> labels = new ArrayList<>();
                    for (String[] l : LABELS) labels.add(label(l));
                    return FormApi.ok(labels);
                }
                case "change/add_label": {
                    // label_arr: the user's labels, as MyLabelActivity saves them; each is one of the labels there are
                    List<Map<String, Object>> mine = new ArrayList<>();
                    for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(p.getOrDefault("label_arr", "[]")).getAsJsonArray()) {
                        String id = e.getAsJsonObject().has("label_id") ? e.getAsJsonObject().get("label_id").getAsString() : "";
                        String[] found = null;
                        for (String[] l : LABELS) if (l[0].equals(id)) found = l;
                        if (found == null) return FormApi.error(404, "No such label");
                        mine.add(label(found));
                    }
                    me.put("label_list", mine);
                    return FormApi.ok("");
                }
                case "list/province_list": {
                    List<Map<String, Object>> states = new ArrayList<>();
                    String[] names = STATES.getOrDefault(p.getOrDefault("country_id", ""), new String[0]);
                    for (int i = 0; i < names.length; i++) {
                        states.add(Map.of("id", p.get("country_id") + String.format("%02d", i + 1), "state_name", names[i]));
                    }
                    return FormApi.ok(page(states, p));
                }
                case "user_basic/support_rank": {
                    // the users who gave other_id gifts this month (type 1) or last month (type 2), most coins first
                    String who = p.getOrDefault("other_id", "").isEmpty() ? uid : p.get("other_id");
                    if (!store.users.containsKey(who)) return FormApi.error(404, "No such user");
                    return FormApi.ok(page(supporters(who, "2".equals(p.get("type")) ? 1 : 0), p));
                }
                case "room/user_room_list": {
                    // type 0 the rooms the user owns, 1 those they are a member of, 2 those they administer; the user's own
                    // list, or anyone's for a super admin, as the profile opens it
                    String who = p.getOrDefault("user_id", "").isEmpty() ? uid : p.get("user_id");
                    if (!who.equals(uid) && !Store.isSuper(me)) return FormApi.error(403, "Only the user sees their rooms");
                    String type = p.getOrDefault("type", "0");
                    List<Map<String, Object>> rooms = new ArrayList<>();
                    for (String roomId : roomsOf(who, "1".equals(type) ? 2 : "2".equals(type) ? 3 : 4)) rooms.add(store.roomView(roomId, uid));
                    return FormApi.ok(page(rooms, p));
                }
                case "special/visit_list": {
                    // who visited the couple house of see_id, latest first; only the couple sees it
                    Map<String, Object> cp = coupleOf(p.getOrDefault("see_id", ""));
                    if (cp == null) return FormApi.error(404, "This user has no couple");
                    if (!uid.equals(cp.get("user_id")) && !uid.equals(cp.get("other_id"))) return FormApi.error(403, "Only the couple sees its visitors");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map.Entry<String, Long> v : visitors(cp).entrySet()) {
                        Map<String, Object> u = store.users.get(v.getKey());
                        Map<String, Object> row = new HashMap<>();
                        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) row.put(k, u.get(k));
                        row.put("add_time", String.valueOf(v.getValue()));
                        row.put("seetime", String.valueOf(v.getValue()));
                        row.put("visitor_number", visitCounts(cp).get(v.getKey()));
                        list.add(0, row);
                    }
                    return FormApi.ok(page(list, p));
                }
                case "special/bless_message_operate": {
                    // operate 0 takes a blessing off the top, 1 tops it, 2 deletes it; by the couple or a super admin
                    for (Map<String, Object> cp : relations) {
                        if (!cp.containsKey("blessings")) continue;
                        for (Map<String, Object> b : blessings(cp)) {
                            if (!b.get("id").equals(p.get("message_id"))) continue;
                            if (!uid.equals(cp.get("user_id")) && !uid.equals(cp.get("other_id")) && !Store.isSuper(me)) {
                                return FormApi.error(403, "Only the couple manages its blessings");
                            }
                            String operate = p.getOrDefault("operate", "");
                            if (operate.equals("2")) blessings(cp).remove(b);
                            else b.put("top", operate.equals("1") ? 1 : 0);
                            return FormApi.ok("");
                        }
                    }
                    return FormApi.error(404, "No such blessing");
                }
                case "special/upload_special_background": {
                    // the couple's house takes one of its themes, or a picture they uploaded, which joins their themes
                    Map<String, Object> cp = coupleOf(uid);
                    if (cp == null) return FormApi.error(404, "You have no couple");
                    String theme = p.getOrDefault("background_url", "");
                    if (theme.isEmpty()) return FormApi.error(422, "Choose a theme");
                    if (theme.startsWith(THEME_PATH) && !themes(cp).contains(theme)) return FormApi.error(403, "Your couple level does not open this theme");
                    if (!themes(cp).contains(theme)) uploadedThemes(cp).add(theme);
                    cp.put("background", theme);
                    return FormApi.ok("");
                }
                case "special/del_cp": {
                    Map<String, Object> cp = coupleOf(uid);
                    if (cp == null) return FormApi.error(404, "You have no couple");
                    relations.remove(cp);
                    return FormApi.ok("");
                }
                default:
                    return null;
            }
        }
    }

    /** Buying a ring: the engagement ring asks another user to be one's couple, the others go to one's couple. */
    private Map<String, Object> buyRing(String uid, String propId, String otherId) {
        Object[] ring = null;
        for (Object[] r : RINGS) if (r[0].equals(propId)) ring = r;
        if (ring == null) return FormApi.error(404, "No such prop");
        Map<String, Object> cp = coupleOf(uid);
        boolean proposes = cp == null || !(otherId.isEmpty() || otherId.equals(uid) || otherId.equals(partner(cp, uid)));
        if (proposes) {
            if (ring != RINGS[0]) return FormApi.error(422, "Propose with the engagement ring first");
            if (!store.users.containsKey(otherId) || otherId.equals(uid)) return FormApi.error(404, "No such user");
            if (cp != null) return FormApi.error(571, "You already have a couple");
            if (coupleOf(otherId) != null) return FormApi.error(572, "They already have a couple");
        }
        if (!store.spend(uid, ((Integer) ring[2]).longValue())) return FormApi.error(402, "Not enough coins");
        if (!proposes) {
            store.receive(partner(cp, uid), ((Integer) ring[2]).longValue());
            ringCounts(cp).merge((String) ring[0], 1, Integer::sum);
            return FormApi.ok(partner(cp, uid));
        }
        Map<String, Object> r = new HashMap<>();
        r.put("id", String.valueOf(nextId++));
        r.put("user_id", uid);
        r.put("other_id", otherId);
        r.put("type", 1);
        r.put("status", 0);
        r.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("rings", new LinkedHashMap<>(Map.of((String) ring[0], 1)));
        r.put("blessings", new ArrayList<Map<String, Object>>());
        relations.removeIf(old -> !isAccepted(old) && uid.equals(old.get("user_id")) && otherId.equals(old.get("other_id")));
        relations.add(r);
        // the asked user finds the proposal in their chat with the proposer; a tap on it accepts
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("operationType", 1);
        card.addProperty("type", 1);
        card.addProperty("uid", uid);
        card.addProperty("content", store.users.get(uid).get("nickname") + " proposes to you with a " + ring[1]);
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        message.addProperty("sys_type", "specialRelationship");
        message.add("content", card);
        store.imPush.send(uid, otherId, message.toString());
        return FormApi.ok(otherId);
    }

    private Map<String, Object> task(String uid, Object[] t) {
        int type = (Integer) t[0];
        int done;
        if (type == 37) done = store.recentOf(uid).isEmpty() ? 0 : 1;
        else if (type == 1) done = store.followsOf(uid).size();
        else if (type == 22) done = store.spentBy(uid) > 0 ? 1 : 0;
        else done = (int) store.users.values().stream().filter(u -> uid.equals(u.get("inviter_id"))).count();
        int number = (Integer) t[2];
        done = Math.min(done, number);
        Map<String, Object> task = new HashMap<>();
        task.put("task_type", type);
        task.put("task_name", t[1]);
        task.put("number", String.valueOf(number));
        task.put("finish_number", String.valueOf(done));
        task.put("task_gold", ((Integer) t[3]).doubleValue());
        task.put("type", t[4]);
        task.put("is_show", 1);
        boolean taken = claimed.getOrDefault(uid, Set.of()).contains(claimKey(t));
        task.put("status", taken ? 3 : done >= number ? 2 : 1);
        return task;
    }

    /** A daily task is taken once a day, the others once. */
    private static String claimKey(Object[] t) {
        return t[0] + ((Integer) t[4] == 1 ? "@" + LocalDate.now() : "");
    }

    private List<LocalDate> checkInsOf(String uid) {
        return checkIns.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** Days checked in one after another, up to today or yesterday. */
    private int streak(String uid) {
        List<LocalDate> days = checkInsOf(uid);
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private Map<String, Object> medal(String uid, Object[] m, int tier) {
        long need = ((long[]) m[3])[tier];
        int glory = (Integer) m[1];
        // room king: coins received in gifts; weekly star: fans; couple: having one; PK: game points
        long have = glory == 2 ? store.receivedBy(uid) : glory == 6 ? store.fansOf(uid) : glory == 3 ? (coupleOf(uid) == null ? 0 : 1) : gamePoints(uid);
        String id = String.valueOf(glory * 10 + tier + 1);
        boolean mine = store.medals.getOrDefault(uid, Map.of()).containsKey(id);
        Map<String, Object> medal = new HashMap<>();
        medal.put("id", id);
        medal.put("medal", m[0]);
        medal.put("glory_type", glory);
        medal.put("prop_name", m[2] + " " + "I II III".split(" ")[tier]);
        medal.put("price", String.valueOf(need));
        medal.put("shop_show", store.baseUrl + "/medal/" + id + ".png");
        medal.put("grey_scale", store.baseUrl + "/medal/" + id + "_grey.png");
        medal.put("reward", String.valueOf(have));
        medal.put("received", mine ? 1 : 0);
        medal.put("level_type", tier + 1);
        return medal;
    }

    private long gamePoints(String uid) {
        long points = 0;
        for (Map<String, Object> g : store.recentGamesOf(uid)) points += ((Number) g.getOrDefault("point", 0)).longValue();
        return points;
    }

    private static int gameLevel(long points) {
        int level = 0;
        while (level + 1 < GAME_LEVEL_POINTS.length && points >= GAME_LEVEL_POINTS[level + 1]) level++;
        return level;
    }

    private Map<String, Object> gameLevels(String uid) {
        Map<String, Object> info = new HashMap<>();
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int level = 1; level < GAME_LEVEL_POINTS.length; level++) {
            Map<String, Object> l = new HashMap<>();
            l.put("level", String.valueOf(level));
            l.put("point", GAME_LEVEL_POINTS[level]);
            l.put("icon", "game_level/" + level + ".png");
            levels.add(l);
        }
        info.put("level_info", levels);
        Map<String, Object> mine = new HashMap<>();
        long points = gamePoints(uid);
        mine.put("level", String.valueOf(gameLevel(points)));
        mine.put("point", String.valueOf(points));
        mine.put("end_time", "0");
        info.put("my_info", mine);
        info.put("total_point", points);
        List<Map<String, Object>> players = new ArrayList<>();
        for (Map<String, Object> u : store.users.values()) {
            long p = gamePoints((String) u.get("user_id"));
            if (p == 0) continue;
            Map<String, Object> player = new HashMap<>();
            player.put("user_id", u.get("user_id"));
            player.put("nickname", u.get("nickname"));
            player.put("avatar", u.get("avatar"));
            player.put("level", String.valueOf(gameLevel(p)));
            players.add(player);
        }
        info.put("list", players);
        return info;
    }

    private static boolean isAccepted(Map<String, Object> r) {
        return (Integer) r.get("status") == 1;
    }

    private Map<String, Object> coupleOf(String uid) {
        for (Map<String, Object> r : relations) {
            if (isAccepted(r) && (Integer) r.get("type") == 1 && (uid.equals(r.get("user_id")) || uid.equals(r.get("other_id")))) return r;
        }
        return null;
    }

    private static String partner(Map<String, Object> cp, String uid) {
        return (String) (uid.equals(cp.get("user_id")) ? cp.get("other_id") : cp.get("user_id"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> ringCounts(Map<String, Object> cp) {
        return (Map<String, Integer>) cp.get("rings");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> blessings(Map<String, Object> cp) {
        return (List<Map<String, Object>>) cp.get("blessings");
    }

    /** A couple's value: what their rings cost, and ten for each blessing. */
    private static long cpValue(Map<String, Object> cp) {
        long value = 10L * blessings(cp).size();
        for (Object[] ring : RINGS) value += ((Integer) ring[2]).longValue() * ringCounts(cp).getOrDefault(ring[0], 0);
        return value;
    }

    /**
     * A public match (sheep_match) joins the oldest other player's waiting match of the game, else opens one that
     * waits; an invitation (match_confirm) opens one for the asked user, who joins it by its id (sheep_accept).
     * On joining, the creator is told on the socket (GroupState type 45 sheep, 52 snake). The game itself is the
     * game's H5 page and server, not rebuilt: its page address is given, no round is played here.
     */
    private Map<String, Object> match(String game, String op, Map<String, String> p, String uid) {
        long now = System.currentTimeMillis() / 1000;
        matches.removeIf(m -> (Integer) m.get("status") == 1 && (Long) m.get("create_time") + MATCH_WAIT < now);
        switch (op) {
            case "sheep_match": {
                for (Map<String, Object> m : matches) {
                    if (m.get("game").equals(game) && (Integer) m.get("status") == 1 && m.get("acceptor_id") == null
                            && m.get("invited_id") == null && !uid.equals(m.get("creator_id"))) return FormApi.ok(join(m, uid));
                    if (m.get("game").equals(game) && uid.equals(m.get("creator_id")) && (Integer) m.get("status") == 1) {
                        return FormApi.ok(matchView(m, 0));
                    }
                }
                Map<String, Object> opened = openMatch(game, uid, null);
                Map<String, Object> view = matchView(opened, 0);
                view.put("status", 0);
                return FormApi.ok(view);
            }
            case "match_confirm":
                return FormApi.ok(matchView(openMatch(game, uid, p.get("accepter")), 0));
            case "sheep_accept":
            case "match_robot":
                for (Map<String, Object> m : matches) {
                    if (!String.valueOf(m.get("match_id")).equals(p.get("match_id"))) continue;
                    if (op.equals("match_robot")) return FormApi.ok("");
                    if (uid.equals(m.get("creator_id"))) return FormApi.error(422, "This is your own match");
                    if ((Integer) m.get("status") != 1) return FormApi.error(615, "This match has ended");
                    return FormApi.ok(join(m, uid));
                }
                return FormApi.error(615, "This match has ended");
            default:
                return null;
        }
    }

    private Map<String, Object> openMatch(String game, String uid, String acceptor) {
        Map<String, Object> m = new HashMap<>();
        m.put("match_id", String.valueOf(nextId++));
        m.put("game", game);
        m.put("creator_id", uid);
        if (acceptor != null && !acceptor.isEmpty()) m.put("invited_id", acceptor);
        m.put("status", 1);
        m.put("create_time", System.currentTimeMillis() / 1000);
        matches.add(m);
        return m;
    }

    private Map<String, Object> join(Map<String, Object> m, String uid) {
        m.put("acceptor_id", uid);
        m.put("status", 2);
        Map<String, Object> told = new HashMap<>();
        told.put("type", m.get("game").equals("sheep") ? 45 : 52);
        told.put("extension", BackendStandIn.GSON.toJson(matchView(m, 1)));
        store.userPush.send((String) m.get("creator_id"), "GroupState", told);
        return matchView(m, 1);
    }

    /** A match as the app's DorvaNoMatchInfo reads it; type 1 is a player joining. */
    private Map<String, Object> matchView(Map<String, Object> m, int type) {
        Map<String, Object> v = new HashMap<>();
        v.put("match_id", m.get("match_id"));
        v.put("status", m.get("status"));
        v.put("type", type);
        v.put("create_time", ((Long) m.get("create_time")).intValue());
        v.put("game_url", "h5/" + m.get("game") + "?match_id=" + m.get("match_id"));
        v.put("channel_name", m.get("game") + "_" + m.get("match_id"));
        for (String side : new String[]{"creator", "acceptor"}) {
            Map<String, Object> u = store.users.get((String) m.get(side + "_id"));
            if (u == null) continue;
            v.put(side + "_id", u.get("user_id"));
            v.put(side + "_no", u.get("user_no"));
            v.put(side + "_name", u.get("nickname"));
            v.put(side + "_avatar", u.get("avatar"));
            v.put(side + "_sex", Integer.parseInt(String.valueOf(u.getOrDefault("sex", "1"))));
        }
        return v;
    }

    /** A couple's level (1 to 5) is the highest whose points its value reaches. */
    private static int cpLevel(Map<String, Object> cp) {
        int level = 1;
        while (level + 1 < CP_LEVEL_POINTS.length && cpValue(cp) >= CP_LEVEL_POINTS[level + 1]) level++;
        return level;
    }

    private List<Map<String, Object>> rankedCouples() {
        List<Map<String, Object>> couples = new ArrayList<>();
        for (Map<String, Object> r : relations) if (isAccepted(r) && (Integer) r.get("type") == 1) couples.add(r);
        couples.sort((a, b) -> Long.compare(cpValue(b), cpValue(a)));
        return couples;
    }

    private Map<String, Object> rankRow(Map<String, Object> cp) {
        Map<String, Object> a = store.users.get((String) cp.get("user_id"));
        Map<String, Object> b = store.users.get((String) cp.get("other_id"));
        Map<String, Object> row = new HashMap<>();
        row.put("user_id", a.get("user_id"));
        row.put("nickname", a.get("nickname"));
        row.put("avatar", a.get("avatar"));
        row.put("other_id", b.get("user_id"));
        row.put("other_avatar", b.get("avatar"));
        row.put("accepter_id", b.get("user_id"));
        row.put("accepter_nickname", b.get("nickname"));
        row.put("accepter_avatar", b.get("avatar"));
        row.put("cp_level", cpLevel(cp));
        row.put("level", String.valueOf(cpLevel(cp)));
        row.put("value", (double) cpValue(cp));
        row.put("month_value", (double) cpValue(cp));
        row.put("type", 1);
        List<String> rings = new ArrayList<>();
        for (String propId : ringCounts(cp).keySet()) rings.add("ring/" + propId + ".png");
        row.put("ring_list", rings);
        row.put("number", String.valueOf(rings.size()));
        return row;
    }

    private Map<String, Object> cpInfo(Map<String, Object> cp, String uid) {
        Map<String, Object> me = store.users.get(uid);
        Map<String, Object> other = store.users.get(partner(cp, uid));
        Map<String, Object> info = new HashMap<>();
        info.put("user_id", me.get("user_id"));
        info.put("nickname", me.get("nickname"));
        info.put("avatar", me.get("avatar"));
        info.put("accept_id", other.get("user_id"));
        info.put("accept_nickname", other.get("nickname"));
        info.put("accept_avatar", other.get("avatar"));
        info.put("accept_sex", String.valueOf(other.get("sex")));
        info.put("accept_no", String.valueOf(other.get("user_no")));
        info.put("accept_country", "");
        info.put("create_time", cp.get("createtime"));
        info.put("cp_level", cpLevel(cp));
        info.put("value", String.valueOf(cpValue(cp)));
        info.put("bless_value", String.valueOf(blessings(cp).size()));
        info.put("comment_value", String.valueOf(blessings(cp).size()));
        info.put("visitors_value", visitors(cp).size());
        info.put("background_url", cp.getOrDefault("background", ""));
        return info;
    }

    private Map<String, Object> relationView(Map<String, Object> r) {
        Map<String, Object> a = store.users.get((String) r.get("user_id"));
        Map<String, Object> b = store.users.get((String) r.get("other_id"));
        Map<String, Object> v = new HashMap<>();
        v.put("user_id", a.get("user_id"));
        v.put("nickname", a.get("nickname"));
        v.put("avatar", a.get("avatar"));
        v.put("sex", String.valueOf(a.get("sex")));
        v.put("user_no", String.valueOf(a.get("user_no")));
        v.put("other_id", b.get("user_id"));
        v.put("other_nickname", b.get("nickname"));
        v.put("other_avatar", b.get("avatar"));
        v.put("other_sex", String.valueOf(b.get("sex")));
        v.put("other_user_no", String.valueOf(b.get("user_no")));
        v.put("type", r.get("type"));
        v.put("createtime", r.get("createtime"));
        v.put("value", String.valueOf(cpValue(r)));
        v.put("cp_level", String.valueOf(cpLevel(r)));
        return v;
    }

    private Map<String, Object> blessCouple(Map<String, Object> cp) {
        Map<String, Object> c = relationView(cp);
        c.put("other_nick_format", c.get("other_nickname"));
        c.put("bless_list", new ArrayList<>(blessings(cp)));
        c.put("bless_num", blessings(cp).size());
        return c;
    }

    private static Map<String, Object> ring(Object[] ring) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", ring[0]);
        r.put("prop_name", ring[1]);
        r.put("price", String.valueOf(ring[2]));
        r.put("price_to_double", ((Integer) ring[2]).doubleValue());
        r.put("special_type", 1);
        r.put("shop_show", "ring/" + ring[0] + ".png");
        r.put("svga", "");
        r.put("ring_story", ring[1] + " for a couple");
        return r;
    }

    private static Map<String, Object> label(String[] l) {
        Map<String, Object> label = new HashMap<>();
        label.put("label_id", l[0]);
        label.put("id", l[0]);
        label.put("sort_type", Integer.parseInt(l[1]));
        label.put("label_name", l[2]);
        return label;
    }

    /** The name of a state by its id (its country's id and its place in two digits), or "" for none. */
    private static String stateName(String id) {
        if (!id.matches("\\d{3,}")) return "";
        String[] names = STATES.get(id.substring(0, id.length() - 2));
        int place = Integer.parseInt(id.substring(id.length() - 2)) - 1;
        return names == null || place < 0 || place >= names.length ? "" : names[place];
    }

    /** The rooms where the user has the role (4 owner, 3 admin, 2 member), as the store's roles read them. */
    private List<String> roomsOf(String uid, int role) {
        List<String> rooms = new ArrayList<>();
        for (String roomId : store.roomInfo.keySet()) if (store.roleIn(roomId, uid) == role) rooms.add(roomId);
        return rooms;
    }

    /** Who gave the user gifts in a month (0 this one, 1 the one before), with their coins (value), most first. */
    private List<Map<String, Object>> supporters(String uid, int monthsAgo) {
        java.time.ZonedDateTime month = LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).minusMonths(monthsAgo);
        long from = month.toInstant().toEpochMilli();
        long to = month.plusMonths(1).toInstant().toEpochMilli();
        Map<String, Long> coins = new LinkedHashMap<>();
        for (Map<String, Object> g : store.giftsGiven) {
            long t = (Long) g.get("time");
            if (uid.equals(g.get("accept_id")) && t >= from && t < to) coins.merge((String) g.get("sender_id"), ((Number) g.get("coins")).longValue(), Long::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Long> c : coins.entrySet()) {
            Map<String, Object> u = store.users.get(c.getKey());
            Map<String, Object> row = new HashMap<>();
            for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) row.put(k, u.get(k));
            row.put("vip", u.getOrDefault("vip", 0));
            row.put("vip_time", u.getOrDefault("vip_time", 0L));
            row.put("value", c.getValue().doubleValue());
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare((Double) b.get("value"), (Double) a.get("value")));
        return rows;
    }

    /** Who visited a couple's house (not the couple) and when, in seconds, the latest last. */
    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, Long> visitors(Map<String, Object> cp) {
        return (LinkedHashMap<String, Long>) cp.computeIfAbsent("visitors", k -> new LinkedHashMap<String, Long>());
    }

    /** How many times each visitor came to a couple's house. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> visitCounts(Map<String, Object> cp) {
        return (Map<String, Integer>) cp.computeIfAbsent("visit_counts", k -> new HashMap<String, Integer>());
    }

    /** The themes a couple's level opens. */
    private static List<String> themes(Map<String, Object> cp) {
        List<String> themes = new ArrayList<>();
        for (int level = 1; level <= cpLevel(cp); level++) themes.add(THEME_PATH + level + ".png");
        return themes;
    }

    /** The pictures a couple uploaded as themes of their house. */
    @SuppressWarnings("unchecked")
    private static List<String> uploadedThemes(Map<String, Object> cp) {
        return (List<String>) cp.computeIfAbsent("uploaded_themes", k -> new ArrayList<String>());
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
