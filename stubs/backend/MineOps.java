// Stand-in for the app's backend: the mine calls (feedback and reports to customer service, customer service's
// question library and recent answers, the order hall of bans and appeals, profile completion, the album, the
// push id, the prop mall and backpack, the balance, the wealth and charm rankings, recent games, unbinding the
// mail, an agent's invited users).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's users, wallets and ledger and from the feedback, orders and props kept here; null for another op. */
final class MineOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("index_center_service/feedback", "index_center_service/login_feedback",
            "index_center_service/reply_question",
            "index_center_service/report", "common/my_faqlist", "common/question_detail", "appeal/appeal_list", "appeal/appeal_detail",
            "appeal/appeal_submit", "appeal/svip_unban", "user_basic/super_banned_id", "change_user/perfect",
            "change_user/score", "change_user/go_score", "user_basic/push_id", "change/add_album", "change/delete_album",
            "shop/list", "shop/buy", "shop/use_vip", "user_basic/my_prop", "user_basic/prop_use", "user_basic/prop_cancel_use",
            "user_basic/prop_delete", "user_basic/back_packet", "honorcenter/backpack_list", "user_basic/balance",
            "index_rank/rank_list", "game/game_recently", "user_basic/super_banned_device", "transfer/inviter_list",
            "user_basic/account_un_bind", "common/question_library", "common/quick_reply_recent", "common/qus_lib_detail_by_id");
    /** The mall's prop types (mounts 1, headwear 3, special 7, floating screen 9, bubble 10, frame 13, ...), one prop each, priced by type. */
    private static final Set<Integer> PROP_TYPES = Set.of(1, 2, 3, 4, 6, 7, 9, 10, 13);
    /** Noble ranks are the mall's type 5, one for each of nine levels (id 51 to 59). */
    private static final int NOBLE_TYPE = 5;
    private static final int NOBLE_LEVELS = 9;
    /** A device ban does not end: the order hall shows ten years, as the app's "forever" ban sends. */
    private static final int DEVICE_BAN_DAYS = 3650;
    private final Store store;
    private final Map<String, List<Map<String, Object>>> feedback = new HashMap<>();
    /** Bans by user id: the order hall's records, with the appeals made for them. */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Integer> reportsAgainst = new HashMap<>();
    /** Props each user owns, by owned-prop id. */
    private final Map<String, Map<String, Map<String, Object>>> owned = new HashMap<>();
    private int nextId = 1;

    MineOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (!OPS.contains(key)) return null;
        // Login feedback comes from someone who cannot log in: it is kept under the contact they give.
        boolean anonymous = me == null && key.equals("index_center_service/login_feedback");
        if (me == null && !anonymous) return FormApi.error(6, "Please log in again");
        String uid = anonymous ? p.getOrDefault("contact", "") : (String) me.get("user_id");
        long now = System.currentTimeMillis() / 1000;
        synchronized (store) {
            switch (key) {
                case "index_center_service/feedback":
                case "index_center_service/login_feedback": {
                    if (p.getOrDefault("content", "").trim().isEmpty()) return FormApi.error(422, "Describe the problem");
                    Map<String, Object> f = new HashMap<>();
                    f.put("id", String.valueOf(nextId++));
                    f.put("question_des", p.get("content"));
                    f.put("type", op.equals("feedback") ? p.getOrDefault("type", "") : "login");
                    f.put("images", p.getOrDefault("images", ""));
                    f.put("order_number", p.getOrDefault("order_number", ""));
                    f.put("video_time", "1".equals(p.get("is_video")) ? p.getOrDefault("video_time", "0") : "0");
                    f.put("contact", p.getOrDefault("contact", ""));
                    f.put("user_no", anonymous ? "" : me.get("user_no"));
                    f.put("create_time", (int) now);
                    f.put("read", false);
                    f.put("is_reply", false);
                    f.put("reply_desc", "");
                    feedback.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, f);
                    BackendStandIn.LOG.info("feedback from " + uid + ": " + p.get("content"));
                    return FormApi.ok("");
                }
                case "index_center_service/reply_question": {
                    // customer service answers a feedback (qid; type 1), and may close it; its sender adds to it (type 2).
                    // Each is kept after the question; the sender sees customer service's answer, not yet read
                    boolean service = !"2".equals(p.get("type"));
                    if (service && !"1".equals(String.valueOf(me.get("is_super")))) return FormApi.error(403, "Only customer service replies");
                    if (p.getOrDefault("content", "").trim().isEmpty()) return FormApi.error(422, "Write the reply");
                    for (Map.Entry<String, List<Map<String, Object>>> sent : feedback.entrySet()) {
                        for (Map<String, Object> f : sent.getValue()) {
                            if (!f.get("id").equals(p.get("qid"))) continue;
                            if (!service && !sent.getKey().equals(uid)) return FormApi.error(403, "Only its sender adds to a feedback");
                            Map<String, Object> m = new HashMap<>();
                            m.put("submit_id", uid);
                            m.put("type", service ? 1 : 2);
                            m.put("content", p.get("content"));
                            m.put("add_time", String.valueOf(now));
                            m.put("order_number", "");
                            m.put("images", p.getOrDefault("images", ""));
                            m.put("video_time", p.getOrDefault("video_time", "").isEmpty() ? "0" : p.get("video_time"));
                            repliesOf(f).add(m);
                            if (!service) return FormApi.ok("");
                            f.put("reply_desc", p.get("content"));
                            f.put("is_reply", true);
                            f.put("read", false);
                            if ("1".equals(p.get("is_close"))) f.put("close", true);
                            return FormApi.ok("");
                        }
                    }
                    return FormApi.error(404, "No such feedback");
                }
                case "common/question_detail": {
                    // a feedback by its id: the sender's own (sent as order_number), or any for customer service (question_id);
                    // the sender opening it has read the answer
                    String id = p.getOrDefault("question_id", "").isEmpty() ? p.getOrDefault("order_number", "") : p.get("question_id");
                    boolean service = "1".equals(String.valueOf(me.get("is_super")));
                    for (Map.Entry<String, List<Map<String, Object>>> sent : feedback.entrySet()) {
                        if (!service && !sent.getKey().equals(uid)) continue;
                        for (Map<String, Object> f : sent.getValue()) {
                            if (!f.get("id").equals(id)) continue;
                            if (sent.getKey().equals(uid)) f.put("read", true);
                            return FormApi.ok(detail(sent.getKey(), f));
                        }
                    }
                    return FormApi.error(404, "No such feedback");
                }
                case "index_center_service/report": {
                    String target = p.getOrDefault("report_user_id", "");
                    String room = p.getOrDefault("report_room_id", "");
                    String group = p.getOrDefault("report_group_id", "");
                    if (target.isEmpty() && room.isEmpty() && group.isEmpty()) return FormApi.error(422, "Nothing to report");
                    if (!target.isEmpty() && !store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    if (!target.isEmpty()) reportsAgainst.merge(target, 1, Integer::sum);
                    BackendStandIn.LOG.info("report from " + uid + " on user " + target + " room " + room + " group " + group
                            + " (reason " + p.getOrDefault("reason_id", "") + "): " + p.getOrDefault("content", ""));
                    return FormApi.ok("");
                }
                case "common/my_faqlist":
                    return FormApi.ok(page(feedback.getOrDefault(uid, new ArrayList<>()), p));
                case "user_basic/super_banned_id": {
                    String target = p.getOrDefault("user_id", "");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    int days = Integer.parseInt(p.getOrDefault("limit_time", "0").isEmpty() ? "0" : p.get("limit_time"));
                    ban(target, p.getOrDefault("banned_desc", ""), days, now);
                    return FormApi.ok("");
                }
                case "user_basic/super_banned_device": {
                    // a super admin bans the devices of the user (the one named, else those they use) for good: the
                    // order hall keeps it as a ban that does not end
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin bans a device");
                    String target = p.getOrDefault("user_id", "");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
                    String device = p.getOrDefault("banned_device_id", "");
                    ban(target, "Device banned: " + (device.isEmpty() ? "the devices the user signs in with" : device), DEVICE_BAN_DAYS, now);
                    return FormApi.ok("");
                }
                case "transfer/inviter_list": {
                    // an agent's invited users (those who named the agent as their inviter), or the one with a number
                    if (!"1".equals(String.valueOf(me.get("agent")))) return FormApi.error(403, "Only agents transfer coins");
                    String number = p.getOrDefault("search_number", "").trim();
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> u : store.users.values()) {
                        if (!uid.equals(u.get("inviter_id")) || !(number.isEmpty() || number.equals(String.valueOf(u.get("user_no"))))) continue;
                        Map<String, Object> r = new HashMap<>();
                        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex", "room_id"}) r.put(k, u.get(k));
                        list.add(r);
                    }
                    return FormApi.ok(page(list, p));
                }
                case "user_basic/account_un_bind": {
                    // type 6 the mail (Facebook 4 and Google 7 are never bound here), with the code sent to the user's phone
                    String mobile = String.valueOf(me.getOrDefault("mobile", ""));
                    if (!"6".equals(p.get("type")) || !me.containsKey("email")) return FormApi.error(404, "This account is not bound");
                    if (mobile.isEmpty()) return FormApi.error(422, "Bind a phone first");
                    if (!store.takeCode(mobile, p.getOrDefault("verify_code", ""))) return FormApi.error(421, "Wrong verification code");
                    store.accounts.remove(me.remove("email"));
                    return FormApi.ok("");
                }
                case "common/question_library":
                case "common/quick_reply_recent": {
                    // customer service's library: each feedback it answered, as its question and answer (a tag_id
                    // other than 0 is a feedback type); the recent ones: those this account answered, latest first
                    if (!Store.isSuper(me)) return FormApi.error(403, "Only customer service replies");
                    String tag = p.getOrDefault("tag_id", "0");
                    String service = op.equals("quick_reply_recent") ? uid : null;
                    List<Map<String, Object>> list = new ArrayList<>();
                    List<Map<String, Object>> answered = new ArrayList<>();
                    for (List<Map<String, Object>> sent : feedback.values()) answered.addAll(sent);
                    answered.sort(Comparator.comparingLong(f -> -lastReplyBy(f, service)));
                    for (Map<String, Object> f : answered) {
                        if (lastReplyBy(f, service) == 0) continue;
                        if (service == null && !"0".equals(tag) && !tag.equals(f.get("type"))) continue;
                        list.add(libraryEntry(f));
                    }
                    return FormApi.ok(page(list, p));
                }
                case "common/qus_lib_detail_by_id": {
                    for (List<Map<String, Object>> sent : feedback.values()) {
                        for (Map<String, Object> f : sent) {
                            if (f.get("id").equals(p.get("id")) && Boolean.TRUE.equals(f.get("is_reply"))) return FormApi.ok(libraryEntry(f));
                        }
                    }
                    return FormApi.error(404, "No such question");
                }
                case "appeal/appeal_list": {
                    // type 1: every ban still running, most appealed first; type 2: the latest bans first
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> o : orders.values()) if ((Integer) o.get("end_time") > now) list.add(orderView(o));
                    Comparator<Map<String, Object>> order = "2".equals(p.get("type"))
                            ? Comparator.comparingInt(o -> -(Integer) o.get("createtime"))
                            : Comparator.comparingInt(o -> -(Integer) o.get("complain_number"));
                    list.sort(order);
                    return FormApi.ok(page(list, p));
                }
                case "appeal/appeal_detail": {
                    Map<String, Object> o = orderById(p.getOrDefault("id", ""));
                    return o == null ? FormApi.error(404, "No such record") : FormApi.ok(orderView(o));
                }
                case "appeal/appeal_submit": {
                    // an appeal for the banned user, with the appealing user's explanation
                    Map<String, Object> o = orderById(p.getOrDefault("id", ""));
                    if (o == null) return FormApi.error(404, "No such record");
                    @SuppressWarnings("unchecked") List<Map<String, Object>> appeals = (List<Map<String, Object>>) o.get("complain_list");
                    for (Map<String, Object> a : appeals) if (uid.equals(a.get("user_id"))) return FormApi.error(409, "You already appealed for this user");
                    Map<String, Object> a = new HashMap<>();
                    a.put("user_id", uid);
                    a.put("complain_nickname", me.get("nickname"));
                    a.put("complain_avatar", me.get("avatar"));
                    a.put("add_time", (int) now);
                    a.put("reason", p.getOrDefault("explain", ""));
                    appeals.add(0, a);
                    return FormApi.ok("");
                }
                case "appeal/svip_unban": {
                    Map<String, Object> o = orderById(p.getOrDefault("id", ""));
                    if (o == null) return FormApi.error(404, "No such record");
                    orders.remove((String) o.get("user_id"));
                    return FormApi.ok("");
                }
                case "change_user/perfect": {
                    // the new user's profile: gender goes as sex, the country and state as their ids
                    if (p.getOrDefault("nickname", "").trim().isEmpty()) return FormApi.error(422, "Enter a nickname");
                    me.put("nickname", p.get("nickname"));
                    me.put("avatar", p.getOrDefault("avatar", ""));
                    me.put("sex", p.getOrDefault("gender", "1"));
                    me.put("country_id", p.getOrDefault("country_id", ""));
                    me.put("province_id", p.getOrDefault("province_id", ""));
                    me.put("invite_code", p.getOrDefault("invite_code", ""));
                    me.put("is_register", 1);
                    return FormApi.ok("");
                }
                case "change_user/score":
                case "change_user/go_score":
                    // go_score: the user was asked to rate the app (go_time); score: they went to rate it (score_time); seconds
                    me.put(op.equals("go_score") ? "go_time" : "score_time", (int) now);
                    return FormApi.ok("");
                case "user_basic/push_id":
                    if (p.getOrDefault("push_id", "").isEmpty()) return FormApi.error(422, "No push id");
                    me.put("push_id", p.get("push_id"));
                    return FormApi.ok("");
                case "change/add_album": {
                    if (p.getOrDefault("image_url", "").isEmpty()) return FormApi.error(422, "No image");
                    List<Map<String, Object>> album = albumOf(me);
                    Map<String, Object> photo = new HashMap<>();
                    photo.put("id", String.valueOf(nextId++));
                    photo.put("image_url", p.get("image_url"));
                    photo.put("status", 1);
                    album.add(photo);
                    return FormApi.ok(photo.get("id"));
                }
                case "change/delete_album":
                    if (!albumOf(me).removeIf(photo -> photo.get("id").equals(p.get("other_id")))) return FormApi.error(404, "No such photo");
                    return FormApi.ok("");
                case "shop/list": {
                    int type = Integer.parseInt(p.getOrDefault("type", "1"));
                    List<Map<String, Object>> list = new ArrayList<>();
                    if (type == NOBLE_TYPE) for (int level = 1; level <= NOBLE_LEVELS; level++) list.add(noble(level));
                    else if (PROP_TYPES.contains(type)) list.add(catalogProp(type));
                    return FormApi.ok(page(list, p));
                }
                case "shop/buy": {
                    int type;
                    try {
                        type = Integer.parseInt(p.getOrDefault("id", ""));
                    } catch (NumberFormatException e) {
                        return FormApi.error(404, "No such prop");
                    }
                    boolean isNoble = type / 10 == NOBLE_TYPE && type % 10 >= 1 && type % 10 <= NOBLE_LEVELS;
                    if (!isNoble && !PROP_TYPES.contains(type)) return FormApi.error(404, "No such prop");
                    String to = p.getOrDefault("other_id", "").isEmpty() ? uid : p.get("other_id");
                    if (!store.users.containsKey(to)) return FormApi.error(404, "No such user");
                    Map<String, Object> bought = isNoble ? noble(type % 10) : catalogProp(type);
                    int price = (Integer) bought.get("price_value");
                    if (!store.spend(uid, price)) return FormApi.error(402, "Not enough coins");
                    if (isNoble) {
                        // a noble rank for 30 days, added to what is left of the same rank
                        Map<String, Object> u = store.users.get(to);
                        int level = type % 10;
                        long left = level == ((Number) u.getOrDefault("vip", 0)).intValue() ? ((Number) u.getOrDefault("vip_time", 0L)).longValue() : 0;
                        long until = Math.max(left, now) + 30 * 86400L;
                        u.put("vip", level);
                        u.put("vip_time", until);
                        Map<String, Object> rank = new HashMap<>(bought);
                        rank.put("id", String.valueOf(nextId++));
                        rank.put("type", NOBLE_TYPE);
                        rank.put("level", String.valueOf(level));
                        rank.put("is_vip", true);
                        rank.put("is_use", true);
                        rank.put("expired_time", until);
                        for (Map<String, Object> other : owned.computeIfAbsent(to, k -> new LinkedHashMap<>()).values()) {
                            if (other.get("type").equals(NOBLE_TYPE)) other.put("is_use", false);
                        }
                        owned.get(to).put((String) rank.get("id"), rank);
                        Map<String, Object> result = new HashMap<>();
                        result.put("vip", level);
                        result.put("vip_time", until);
                        return FormApi.ok(result);
                    }
                    Map<String, Object> prop = new HashMap<>(bought);
                    prop.put("id", String.valueOf(nextId++));
                    prop.put("type", type);
                    prop.put("is_use", false);
                    prop.put("expired", false);
                    prop.put("finishtime", (int) (now + 30 * 86400L));
                    prop.put("expired_time", now + 30 * 86400L);
                    owned.computeIfAbsent(to, k -> new LinkedHashMap<>()).put((String) prop.get("id"), prop);
                    return FormApi.ok("");
                }
                case "shop/use_vip": {
                    // wears an owned noble rank: the user's noble level and its time become the rank's
                    Map<String, Object> rank = owned.getOrDefault(uid, new LinkedHashMap<>()).get(p.getOrDefault("id", ""));
                    if (rank == null || !Integer.valueOf(NOBLE_TYPE).equals(rank.get("type"))) return FormApi.error(404, "You do not own this noble rank");
                    if (((Number) rank.get("expired_time")).longValue() <= now) return FormApi.error(410, "This noble rank has expired");
                    for (Map<String, Object> other : owned.get(uid).values()) if (other.get("type").equals(rank.get("type"))) other.put("is_use", false);
                    rank.put("is_use", true);
                    me.put("vip", Integer.parseInt((String) rank.get("level")));
                    me.put("vip_time", rank.get("expired_time"));
                    return FormApi.ok("");
                }
                case "user_basic/my_prop": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> prop : owned.getOrDefault(uid, new LinkedHashMap<>()).values()) {
                        if (p.getOrDefault("type", "").equals(String.valueOf(prop.get("type")))) list.add(prop);
                    }
                    return FormApi.ok(list);
                }
                case "user_basic/prop_use":
                case "user_basic/prop_cancel_use": {
                    Map<String, Object> prop = owned.getOrDefault(uid, new LinkedHashMap<>()).get(p.getOrDefault("id", ""));
                    if (prop == null) return FormApi.error(404, "You do not own this prop");
                    boolean use = op.equals("prop_use");
                    // one prop of a type is worn at a time
                    if (use) for (Map<String, Object> other : owned.get(uid).values()) if (other.get("type").equals(prop.get("type"))) other.put("is_use", false);
                    prop.put("is_use", use);
                    return FormApi.ok("");
                }
                case "user_basic/prop_delete":
                    if (owned.getOrDefault(uid, new LinkedHashMap<>()).remove(p.getOrDefault("id", "")) == null) return FormApi.error(404, "You do not own this prop");
                    return FormApi.ok("");
                case "user_basic/back_packet":
                case "honorcenter/backpack_list": {
                    // another user's props: what they wear, of one type when type is given
                    String who = p.containsKey("other_id") ? p.get("other_id") : p.getOrDefault("user_id", uid);
                    if (!store.users.containsKey(who)) return FormApi.error(404, "No such user");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> prop : owned.getOrDefault(who, new LinkedHashMap<>()).values()) {
                        boolean typeOk = !p.containsKey("type") || p.get("type").equals(String.valueOf(prop.get("type")));
                        if (Boolean.TRUE.equals(prop.get("is_use")) && typeOk) list.add(prop);
                    }
                    // and the medals they took on the medal wall (no type is a medal's)
                    if (!p.containsKey("type")) list.addAll(store.medals.getOrDefault(who, Map.of()).values());
                    return FormApi.ok(list);
                }
                case "user_basic/balance": {
                    Map<String, Object> wallet = new HashMap<>();
                    wallet.put("user_id", uid);
                    wallet.put("credit", store.balanceOf(uid));
                    return FormApi.ok(wallet);
                }
                case "index_rank/rank_list": {
                    // as the app's ranking kinds ask (RankingViewModel): 13, 1-3 charm (coins received); 14, 4-6 wealth (coins spent);
                    // 15, 7-9 the rooms (the coins given in them), a row naming the room in its user fields
                    int type = Integer.parseInt(p.getOrDefault("type", "0"));
                    boolean charm = type == 13 || (type >= 1 && type <= 3);
                    boolean wealth = type == 14 || (type >= 4 && type <= 6);
                    List<Map<String, Object>> list = new ArrayList<>();
                    if (!charm && !wealth) {
                        for (Map<String, Object> room : store.roomInfo.values()) {
                            long value = Long.parseLong(String.valueOf(room.getOrDefault("cost_money", "0")));
                            if (value == 0) continue;
                            Map<String, Object> r = new HashMap<>();
                            r.put("user_id", room.get("room_id"));
                            r.put("user_no", String.valueOf(room.get("room_number")));
                            r.put("nickname", room.get("room_name"));
                            r.put("avatar", room.get("room_avatar"));
                            r.put("text_room", room.get("text_room"));
                            r.put("password", room.get("password"));
                            r.put("value", value);
                            r.put("cost_money", value);
                            list.add(r);
                        }
                    }
                    for (Map<String, Object> u : charm || wealth ? store.users.values() : List.<Map<String, Object>>of()) {
                        String id = (String) u.get("user_id");
                        long value = wealth ? store.spentBy(id) : store.receivedBy(id);
                        if (value == 0) continue;
                        Map<String, Object> r = new HashMap<>();
                        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex", "level"}) r.put(k, u.get(k));
                        r.put("value", value);
                        r.put("cost_money", value);
                        list.add(r);
                    }
                    list.sort(Comparator.comparingLong(r -> -(Long) r.get("value")));
                    return FormApi.ok(page(list, p));
                }
                case "game/game_recently": {
                    List<Map<String, Object>> games = store.recentGamesOf(uid);
                    Map<String, Object> recent = new HashMap<>();
                    recent.put("isGame", games.isEmpty() ? 0 : 1);
                    recent.put("game_list", new ArrayList<>(games));
                    return FormApi.ok(recent);
                }
                default:
                    return null;
            }
        }
    }

    private Map<String, Object> catalogProp(int type) {
        Map<String, Object> prop = new HashMap<>();
        prop.put("id", String.valueOf(type));
        prop.put("prop_name", "Prop " + type);
        prop.put("price", String.valueOf(100 * type));
        prop.put("price_value", 100 * type);
        prop.put("price_to_double", 100.0 * type);
        prop.put("svga", "");
        prop.put("shop_show", "");
        prop.put("effective_time", 30);
        prop.put("add_time", 0);
        prop.put("pay", true);
        return prop;
    }

    private static Map<String, Object> noble(int level) {
        Map<String, Object> rank = new HashMap<>();
        rank.put("id", String.valueOf(NOBLE_TYPE * 10 + level));
        rank.put("prop_name", "Noble " + level);
        rank.put("price", String.valueOf(1000 * level));
        rank.put("price_value", 1000 * level);
        rank.put("price_to_double", 1000.0 * level);
        rank.put("discount_price", String.valueOf(1000 * level));
        rank.put("vip_level", level);
        rank.put("svga", "");
        rank.put("shop_show", "");
        rank.put("effective_time", 30);
        rank.put("pay", true);
        return rank;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> albumOf(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.computeIfAbsent("album_list", k -> new ArrayList<Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> repliesOf(Map<String, Object> feedback) {
        return (List<Map<String, Object>>) feedback.computeIfAbsent("replies", k -> new ArrayList<Map<String, Object>>());
    }

    /**
     * A feedback as FeedbackDetailBean reads it: its sender, the question with its pictures ("|"-joined as sent), customer
     * service's first answer as the reply, and the messages after it in list.
     */
    private Map<String, Object> detail(String sender, Map<String, Object> f) {
        Map<String, Object> u = store.users.getOrDefault(sender, new HashMap<>());
        Map<String, Object> d = new HashMap<>();
        d.put("id", f.get("id"));
        d.put("user_id", sender);
        d.put("user_no", f.get("user_no"));
        d.put("nickname", u.getOrDefault("nickname", sender));
        d.put("avatar", u.getOrDefault("avatar", ""));
        d.put("country", u.getOrDefault("region", ""));
        d.put("close", Boolean.TRUE.equals(f.get("close")));
        d.put("create_time", String.valueOf(f.get("create_time")));
        d.put("order_number", f.get("order_number"));
        d.put("question_des", f.get("question_des"));
        d.put("images", pictures((String) f.get("images")));
        d.put("video_time", f.get("video_time"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : repliesOf(f)) {
            if (d.containsKey("reply_time") || !Integer.valueOf(1).equals(m.get("type"))) {
                list.add(m);
                continue;
            }
            d.put("reply_id", m.get("submit_id"));
            d.put("reply_desc", m.get("content"));
            d.put("reply_time", m.get("add_time"));
            d.put("reply_images", pictures((String) m.get("images")));
            d.put("reply_video_time", m.get("video_time"));
        }
        d.put("list", list);
        return d;
    }

    private static List<String> pictures(String joined) {
        return joined.isEmpty() ? List.of() : List.of(joined.split("\\|"));
    }

    /** Bans a user for some days: the order hall's record of the user (kept with its appeals when there is one). */
    private void ban(String target, String reason, int days, long now) {
        Map<String, Object> order = orders.getOrDefault(target, new HashMap<>());
        order.putIfAbsent("id", String.valueOf(nextId++));
        order.put("user_id", target);
        order.put("frozen_reason", reason);
        order.put("frozen_nickname", store.users.get(target).get("nickname"));
        order.put("createtime", (int) now);
        order.put("end_time", (int) (now + days * 86400L));
        order.putIfAbsent("complain_list", new ArrayList<Map<String, Object>>());
        orders.put(target, order);
    }

    /** When customer service (one account, or any with null) last answered a feedback, in seconds; 0 if never. */
    private static long lastReplyBy(Map<String, Object> feedback, String service) {
        long last = 0;
        for (Map<String, Object> m : repliesOf(feedback)) {
            if (Integer.valueOf(1).equals(m.get("type")) && (service == null || service.equals(m.get("submit_id")))) {
                last = Math.max(last, Long.parseLong((String) m.get("add_time")));
            }
        }
        return last;
    }

    /** A feedback customer service answered, as the library's QuestionBean reads it: the question and its latest answer. */
    private static Map<String, Object> libraryEntry(Map<String, Object> f) {
        Map<String, Object> q = new HashMap<>();
        q.put("id", f.get("id"));
        q.put("title", f.get("question_des"));
        q.put("answer", f.get("reply_desc"));
        q.put("images", pictures((String) f.get("images")));
        return q;
    }

    private Map<String, Object> orderById(String id) {
        for (Map<String, Object> o : orders.values()) if (id.equals(o.get("id"))) return o;
        return null;
    }

    /** A ban as OrderHallBean reads it: the banned user, the reports against them and the appeals for them. */
    private Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = new HashMap<>(o);
        Map<String, Object> u = store.users.get((String) o.get("user_id"));
        v.put("nickname", u.get("nickname"));
        v.put("avatar", u.get("avatar"));
        v.put("user_no", u.get("user_no"));
        v.put("complain_number", ((List<?>) o.get("complain_list")).size());
        v.put("violation_number", reportsAgainst.getOrDefault((String) o.get("user_id"), 0));
        return v;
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
