// Stand-in for the app's backend: the start, login and settings calls (the country table, the
// accounts bound to a user, the invitation of a new user by an inviter, the help centre's questions and its official
// room, the room recommended to a new user, a request for another country, the rooms playing a
// game) and the app config the version check reads.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's users and rooms and from the country table kept here; null for another op. */
final class StartOps {
    private static final Set<String> OPS = Set.of("common/country_list", "user_basic/third_account_had_bind",
            "invite/inviter_condition", "invite/myinvite", "invite/invite_info", "invite/inviteuser",
            "index_center_service/question_official_room", "recommend/new_room_recommend", "change/change_country",
            "common/faqlist", "common/faqdetail");
    /** The room games by their socket frames, and the type each has in the game lists. */
    private static final Map<String, Integer> GAME_FRAMES = Map.of("SendToLudo", 1, "SendToDomino", 2, "SendToOkey", 3,
            "SendToDrum", 4, "SendToZero", 7, "SendToMagicLudo", 8, "SendToDuck", 11);
    /** How long a request for another country waits before the next one may be made. */
    private static final long COUNTRY_REQUEST_WAIT = 7 * 86400;
    /** Below this level a user may still name the one who invited them. */
    private static final int NEW_USER_LEVEL = 10;
    /** The countries a user may pick: id, name, area code; a higher sort shows among the hot ones. */
    private static final String[][] COUNTRIES = {
            {"1", "Egypt", "20", "3"}, {"2", "Saudi Arabia", "966", "5"}, {"3", "United Arab Emirates", "971", "4"},
            {"4", "Turkey", "90", "2"}, {"5", "India", "91", "1"}, {"6", "Indonesia", "62", "0"},
            {"7", "Brazil", "55", "0"}, {"8", "United States", "1", "0"}};
    /** The help centre's questions: id, type (1 room, 5 friends, 3 account, 6 recharge, 7 others), question, answer. */
    private static final String[][] FAQ = {
            {"1", "1", "How do I open my own room?", "On the rooms tab, open Mine and tap the item that creates your room. Each account has one room."},
            {"2", "1", "How does my room level up?", "A room levels up with the time people spend in it: level 2 after one hour, level 5 after 16 hours."},
            {"3", "5", "How do I make a friend?", "Follow a user from their profile. Once they follow you back you are friends."},
            {"4", "3", "How do I change my password?", "Open Me, then Settings, then Change password."},
            {"5", "3", "I cannot log in", "Reset your password from the login screen, or tell us about it in a login feedback."},
            {"6", "6", "How do I get coins?", "Recharge in your wallet. Coins you receive as gifts become diamonds you can exchange."},
            {"7", "7", "How do I report a user?", "Open the user's card and choose Report."}};
    /** The FAQ type that lists the questions read most. */
    private static final String HOT_FAQ = "4";
    private static final int FAQ_PAGE = 20;
    /** How often each question was opened. */
    private final Map<String, Integer> faqReads = new HashMap<>();
    private final Store store;

    StartOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (!OPS.contains(key)) return null;
        if ("common/country_list".equals(key)) return FormApi.ok(countries());
        if ("common/faqlist".equals(key)) return FormApi.ok(faqList(p.getOrDefault("lang", ""), p.getOrDefault("page", "1")));
        if ("common/faqdetail".equals(key)) {
            for (String[] q : FAQ) {
                if (!q[0].equals(p.get("m_id"))) continue;
                synchronized (faqReads) {
                    faqReads.merge(q[0], 1, Integer::sum);
                }
                return FormApi.ok(Map.of("id", q[0], "question", q[2], "answer", q[3]));
            }
            return FormApi.error(404, "This question does not exist");
        }
        if ("recommend/new_room_recommend".equals(key) && p.containsKey("page")) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            switch (key) {
                case "user_basic/third_account_had_bind": {
                    Map<String, Object> bind = new HashMap<>();
                    String mobile = (String) me.getOrDefault("mobile", "");
                    String mail = (String) me.getOrDefault("email", "");
                    bind.put("mobile_bind", !mobile.isEmpty());
                    bind.put("mobile", mobile);
                    bind.put("mobile2", mobile);
                    bind.put("region", me.getOrDefault("region", ""));
                    bind.put("mail_bind", !mail.isEmpty());
                    bind.put("mailbox", mail);
                    bind.put("face_book_bind", false);
                    bind.put("google_bind", false);
                    return FormApi.ok(bind);
                }
                case "invite/inviter_condition": {
                    Map<String, Object> condition = new HashMap<>();
                    condition.put("jump", level(me) < NEW_USER_LEVEL && !me.containsKey("inviter_id"));
                    condition.put("user_level", NEW_USER_LEVEL);
                    return FormApi.ok(condition);
                }
                case "invite/myinvite": {
                    Map<String, Object> mine = new HashMap<>();
                    Map<String, Object> inviter = store.users.get((String) me.getOrDefault("inviter_id", ""));
                    mine.put("user", inviter == null ? null : inviterView(inviter));
                    return FormApi.ok(mine);
                }
                case "invite/invite_info": {
                    Map<String, Object> inviter = byUserNo(p.getOrDefault("apply_number", "").trim());
                    if (inviter == null) return FormApi.error(404, "No user has this invitation code");
                    if (inviter == me) return FormApi.error(422, "This is your own invitation code");
                    return FormApi.ok(inviterView(inviter));
                }
                case "invite/inviteuser": {
                    Map<String, Object> inviter = byUserNo(p.getOrDefault("invite_code", "").trim());
                    if (inviter == null) return FormApi.error(404, "No user has this invitation code");
                    if (inviter == me) return FormApi.error(422, "This is your own invitation code");
                    if (me.containsKey("inviter_id")) return FormApi.error(409, "You already named your inviter");
                    if (level(me) >= NEW_USER_LEVEL) return FormApi.error(403, "Only new users can name an inviter");
                    me.put("inviter_id", inviter.get("user_id"));
                    return FormApi.ok("");
                }
                case "change/change_country": {
                    // a request to move to a country outside the user's area, for staff to decide
                    String country = p.getOrDefault("country_id", "");
                    if (countryName(country) == null) return FormApi.error(422, "Choose a country");
                    if (p.getOrDefault("reason", "").trim().isEmpty()) return FormApi.error(422, "Give a reason");
                    long now = System.currentTimeMillis() / 1000;
                    long last = ((Number) me.getOrDefault("country_request_time", 0L)).longValue();
                    if (now - last < COUNTRY_REQUEST_WAIT) {
                        Map<String, Object> r = FormApi.error(429, "A request is waiting");
                        r.put("error_data", String.valueOf(last + COUNTRY_REQUEST_WAIT));
                        return r;
                    }
                    me.put("country_request", country);
                    me.put("country_request_reason", p.get("reason"));
                    me.put("country_request_time", now);
                    BackendStandIn.LOG.info("country change asked by " + uid + ": " + countryName(country));
                    return FormApi.ok("");
                }

                case "index_center_service/question_official_room": {
                    Map<String, Object> service = store.serviceAccount(Store.SERVICE_IDS.get(0));
                    Map<String, Object> official = new HashMap<>();
                    official.put("room_id", service.get("room_id"));
                    official.put("user_id", service.get("user_id"));
                    return FormApi.ok(official);
                }
                default: {
                    // recommend/new_room_recommend without a page: the one room a new user is sent to,
                    // the busiest room of someone else
                    Map<String, Object> best = null;
                    int bestOnline = -1;
                    for (String roomId : store.roomInfo.keySet()) {
                        Map<String, Object> room = store.roomView(roomId, uid);
                        int online = ((Number) room.get("online_num")).intValue();
                        if (!uid.equals(room.get("user_id")) && online > bestOnline) {
                            best = room;
                            bestOnline = online;
                        }
                    }
                    return FormApi.ok(best);
                }
            }
        }
    }

    /** A game frame relayed in a room: the room plays that game. */
    static void noteGame(Store store, int roomId, String frame) {
        Integer type = GAME_FRAMES.get(frame);
        Map<String, Object> room = store.roomInfo.get(String.valueOf(roomId));
        if (type != null && room != null) room.put("game_type", type);
    }

    /**
     * The app config the version check reads (the CDN's api_config.json): this backend's hosts, and
     * the official website, where the current version of the app is downloaded.
     */

    static Map<String, Object> appConfig(String baseUrl, String websocketUrl) {
        Map<String, Object> config = new HashMap<>();
        config.put("base_api", List.of(baseUrl));
        config.put("socket_api", List.of(websocketUrl));
        config.put("h5_api", "");
        config.put("official_website", baseUrl + "/download/");
        return config;
    }

    /** The questions of a FAQ type (the app sends it as lang), a page of them; the hot type lists those read, most read first. */
    private List<Map<String, Object>> faqList(String type, String page) {
        List<String[]> found = new ArrayList<>();
        synchronized (faqReads) {
            for (String[] q : FAQ) if (HOT_FAQ.equals(type) ? faqReads.containsKey(q[0]) : q[1].equals(type)) found.add(q);
            if (HOT_FAQ.equals(type)) found.sort((a, b) -> faqReads.get(b[0]) - faqReads.get(a[0]));
        }
        int from = (Math.max(1, Integer.parseInt(page.matches("\\d+") ? page : "1")) - 1) * FAQ_PAGE;
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] q : found.subList(Math.min(from, found.size()), Math.min(from + FAQ_PAGE, found.size()))) {
            list.add(Map.of("id", q[0], "question", q[2]));
        }
        return list;
    }

    static List<Map<String, Object>> countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            Map<String, Object> country = new HashMap<>();
            country.put("id", c[0]);
            country.put("name", c[1]);
            country.put("area_code", c[2]);
            country.put("sort", Integer.parseInt(c[3]));
            country.put("country_flag", "");
            list.add(country);
        }
        return list;
    }

    private static String countryName(String id) {
        for (String[] c : COUNTRIES) if (c[0].equals(id)) return c[1];
        return null;
    }

    private Map<String, Object> byUserNo(String userNo) {
        for (Map<String, Object> u : store.users.values()) {
            if (!userNo.isEmpty() && userNo.equals(String.valueOf(u.get("user_no")))) return u;
        }
        return null;
    }

    private static Map<String, Object> inviterView(Map<String, Object> u) {
        Map<String, Object> view = new HashMap<>();
        view.put("user_id", u.get("user_id"));
        view.put("user_no", u.get("user_no"));
        view.put("nickname", u.get("nickname"));
        view.put("avatar", u.get("avatar"));
        view.put("show", true);
        return view;
    }

    private static int level(Map<String, Object> u) {
        return Integer.parseInt(String.valueOf(u.getOrDefault("level", 0)));
    }
}
