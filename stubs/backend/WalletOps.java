// Stand-in for the app's backend: an agent's coin transfers and their analytics (module "transfer"),
// the coin and diamond bills (module "user_basic" record_list, income_record; module "record" by
// its "type"), diamonds exchanged for coins, the recharge page's settings, SVIP points, packs,
// privilege switches and customized medal and banner, the nobles' weekly packs and the premium
// subscription (module "sub").
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's wallets and ledger and the transfers kept here; null for another op. */
final class WalletOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("transfer/transfer_info", "transfer/transfer_account",
            "transfer/transfer_account_record", "user_basic/record_list", "user_basic/income_record",
            "user_basic/balance_change", "common/bate", "control/control_recharge", "transfer/transfer_recently",
            "record/", "transfer/recharge_month_history", "transfer/purchase_history",
            "transfer/customer_recharge_history", "transfer/recharge_detail", "transfer/transfer_retail",
            "transfer/transfer_retail_v2", "transfer/get_agent_recharge", "transfer/recharge_svip_info",
            "transfer/get_svip_reward", "transfer/svip_recharge_list", "transfer/svip_set", "transfer/svip_medal_apply",
            "transfer/svip_banner_apply", "recommend/vip_jump", "task/get_vip_reward", "sub/get_subscription",
            "sub/google_subscription", "sub/agent_detail", "common/transfer_list", "common/recharge_by_agent");
    /** What an agent sells: coins for dollars (id, dollars, coins). */
    private static final String[][] PACKAGES = {{"1", "1", "100"}, {"2", "5", "500"}, {"3", "10", "1000"}, {"4", "50", "5000"}};
    /** Coins a diamond is worth when exchanged. */
    private static final double DIAMOND_RATE = 1.0;
    /** The points each SVIP level needs (level n at index n - 1); a level is kept with half of them. */
    private static final long[] SVIP_POINTS = {1000, 5000, 10000, 30000, 60000, 100000, 200000, 500000};
    /** Coins of the daily SVIP pack for levels 6, 7 and 8. */
    private static final long[] SVIP_PACK = {3000, 5000, 8000};
    /** The privilege switches svip_set turns (operate), the privilege_auth_info field each sets and the level it needs. */
    private static final String[][] SVIP_SWITCHES = {{"gift_wall_hint", "gift_wall_hint", "4"}, {"go_after_forbid", "go_after_forbid", "4"},
            {"game_banner_hint", "banner_hint", "4"}, {"visitor_hint", "visitor_hint", "5"}, {"rank_hint", "rank_hint", "5"},
            {"charm_hint", "charm_hint", "5"}, {"notify_on", "online_notice", "7"}};
    private final Store store;
    /** The transfers each user made, newest first. */
    private final Map<String, List<Map<String, Object>>> transfers = new HashMap<>();
    /** The diamonds each user exchanged for coins, newest first. */
    private final Map<String, List<Map<String, Object>>> exchanges = new HashMap<>();
    /** Packs taken (user id to the "kind:day" keys taken). */
    private final Map<String, Set<String>> packsTaken = new HashMap<>();
    /** Premium subscriptions: user id to expiry (seconds). */
    private final Map<String, Long> premium = new HashMap<>();
    /** Each user's SVIP privilege switches: the privilege_auth_info fields set. */
    private final Map<String, Map<String, Object>> privilegeSwitches = new HashMap<>();
    /** Each user's customized medal and banner applied (is_apply, custom_image, is_banner_apply, custom_banner_image). */
    private final Map<String, Map<String, Object>> customized = new HashMap<>();

    WalletOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            List<Map<String, Object>> mine = transfers.computeIfAbsent(uid, k -> new ArrayList<>());
            switch (op) {
                case "transfer_info": {
                    long sent = 0;
                    double dollars = 0;
                    for (Map<String, Object> t : mine) {
                        sent += (Integer) t.get("gold");
                        dollars += Double.parseDouble((String) t.get("dollar"));
                    }
                    Map<String, Object> info = new HashMap<>();
                    info.put("available_gold", String.valueOf(store.balanceOf(uid)));
                    info.put("transfer_amount", String.valueOf(sent));
                    info.put("transfer_dollar", dollarText(dollars));
                    // premium sold through the agent, in dollars: none, as agent_detail lists (billing never pays here)
                    info.put("credit7", dollarText(0));
                    info.put("agent_type", isAgent(me) ? 1 : 0);
                    // an agent sells coins to users (is_coin, is_currency); beans, purchases and shares are not kept here
                    Map<String, Object> auto = new HashMap<>();
                    auto.put("is_coin", 1);
                    auto.put("is_currency", 1);
                    auto.put("is_bean", 0);
                    auto.put("is_purchase", 0);
                    auto.put("send_recharge", 0);
                    auto.put("invite_recharge", 0);
                    info.put("transfer_auto", auto);
                    return FormApi.ok(info);
                }
                case "transfer_list": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String[] pack : PACKAGES) {
                        Map<String, Object> r = new HashMap<>();
                        r.put("id", pack[0]);
                        r.put("money", pack[1]);
                        r.put("gold", pack[2]);
                        r.put("type", 1);
                        list.add(r);
                    }
                    return FormApi.ok(list);
                }
                case "recharge_by_agent":
                case "transfer_account": {
                    if (!isAgent(me)) return FormApi.error(403, "Only agents transfer coins");
                    String to = p.getOrDefault("other_id", "");
                    String amount = p.getOrDefault("money", "");
                    if (op.equals("recharge_by_agent")) {
                        // a package by its id, for the user in account
                        String[] sold = null;
                        for (String[] pack : PACKAGES) if (pack[0].equals(p.get("id"))) sold = pack;
                        if (sold == null) return FormApi.error(404, "No such package");
                        to = p.getOrDefault("account", "");
                        amount = sold[2];
                    }
                    if (!store.users.containsKey(to) || to.equals(uid)) return FormApi.error(404, "No such user");
                    int money;
                    try {
                        money = Integer.parseInt(amount);
                    } catch (NumberFormatException e) {
                        return FormApi.error(422, "Enter an amount");
                    }
                    if (money <= 0) return FormApi.error(422, "Enter an amount");
                    if (!store.transfer(uid, to, money)) return FormApi.error(402, "Not enough coins");
                    store.ledgerOf(to).get(0).put("agent", uid);
                    Map<String, Object> other = store.users.get(to);
                    Map<String, Object> t = new HashMap<>();
                    t.put("other_id", to);
                    t.put("nickname", other.get("nickname"));
                    t.put("user_no", other.get("user_no"));
                    t.put("avatar", other.get("avatar"));
                    t.put("money", String.valueOf(money));
                    t.put("gold", money);
                    t.put("dollar", op.equals("recharge_by_agent") ? dollarsOf(p.get("id")) : "0");
                    t.put("create_time", (int) (System.currentTimeMillis() / 1000));
                    mine.add(0, t);
                    return FormApi.ok("");
                }
                case "transfer_account_record":
                    return FormApi.ok(page(mine, p));
                case "record_list":
                    return FormApi.ok(page(bill(uid, p.getOrDefault("type", "")), p));
                case "income_record":
                    // what the user earned: the diamonds that came in with gifts and went out in exchanges
                    return FormApi.ok(page(exchanges.getOrDefault(uid, new ArrayList<>()), p));
                case "bate": {
                    Map<String, Object> bate = new HashMap<>();
                    bate.put("real_to_balance", DIAMOND_RATE);
                    return FormApi.ok(bate);
                }
                case "balance_change": {
                    // diamonds (ul_id, in tens) to coins at the rate bate tells
                    long diamonds;
                    try {
                        diamonds = Long.parseLong(p.getOrDefault("ul_id", ""));
                    } catch (NumberFormatException e) {
                        return FormApi.error(422, "Enter the diamonds to exchange");
                    }
                    if (diamonds <= 0 || diamonds % 10 != 0) return FormApi.error(422, "Exchange diamonds in tens");
                    if (diamonds > diamondsOf(uid)) return FormApi.error(402, "Not enough diamonds");
                    me.put("diamonds_exchanged", ((Number) me.getOrDefault("diamonds_exchanged", 0L)).longValue() + diamonds);
                    long coins = (long) (diamonds * DIAMOND_RATE);
                    creditFrom(uid, coins, "exchange");
                    Map<String, Object> e = new HashMap<>();
                    e.put("id", String.valueOf(System.nanoTime()));
                    e.put("type", 3);
                    e.put("money", (double) diamonds);
                    e.put("result_gold", (double) diamondsOf(uid));
                    e.put("currency_type", 2);
                    e.put("createtime", System.currentTimeMillis() / 1000);
                    e.put("income_money", String.valueOf(coins));
                    e.put("income_time", String.valueOf(System.currentTimeMillis() / 1000));
                    e.put("user_no", me.get("user_no"));
                    exchanges.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, e);
                    return FormApi.ok(String.valueOf(coins));
                }
                case "control_recharge": {
                    Map<String, Object> config = new HashMap<>();
                    config.put("url", "https://h5.service.example/recharge?user_id=" + uid);
                    config.put("is_tap", 1);
                    config.put("is_pay", agents().isEmpty() ? 0 : 1);
                    config.put("is_control", 0);
                    config.put("country_agent", isAgent(me) ? 1 : 0);
                    config.put("content", "Coins: " + store.balanceOf(uid));
                    return FormApi.ok(config);
                }
                case "transfer_recently": {
                    // the agent who last sent this user coins
                    for (Map.Entry<String, List<Map<String, Object>>> e : transfers.entrySet()) {
                        for (Map<String, Object> t : e.getValue()) {
                            if (uid.equals(t.get("other_id"))) return FormApi.ok(agentView(store.users.get(e.getKey())));
                        }
                    }
                    // none: no data, as the recharge page expects when no agent sent coins (it offers the agents instead)
                    return FormApi.ok(null);
                }
                case "": {
                    // module "record" goes by its type
                    String type = p.getOrDefault("type", "");
                    if (type.equals("recharge_agent")) {
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (Map<String, Object> a : agents()) list.add(agentView(a));
                        Map<String, Object> proxies = new HashMap<>();
                        proxies.put("list", list);
                        proxies.put("agent_official", list.isEmpty() ? "" : list.get(0).get("user_id"));
                        return FormApi.ok(proxies);
                    }
                    if (type.equals("recharge")) {
                        // recharge_type 1: the user's own recharges, 2: coins bought from an agent
                        boolean fromAgent = "2".equals(p.get("recharge_type"));
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (Map<String, Object> r : recharges(uid)) if (r.containsKey("agent") == fromAgent) list.add(r);
                        return FormApi.ok(page(list, p));
                    }
                    if (type.equals("total_recharge")) {
                        long total = 0;
                        for (Map<String, Object> r : recharges(uid)) total += ((Number) r.get("money")).longValue();
                        Map<String, Object> sum = new HashMap<>();
                        sum.put("gold", String.valueOf(total));
                        sum.put("total", String.valueOf(total));
                        return FormApi.ok(sum);
                    }
                    return FormApi.error(404, "No such record");
                }
                case "recharge_month_history":
                case "purchase_history":
                case "customer_recharge_history":
                case "recharge_detail": {
                    // an agent's transfers (to one user for recharge_detail), with their totals
                    if (!isAgent(me)) return FormApi.error(403, "Only agents see their transfers");
                    String other = p.getOrDefault("other_id", "");
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> t : mine) if (other.isEmpty() || other.equals(t.get("other_id"))) list.add(t);
                    if (op.equals("customer_recharge_history")) return FormApi.ok(page(list, p));
                    // the analytics' rows read money as the dollars paid (the transfers' own money is their coins)
                    list = inDollars(list);
                    if (op.equals("purchase_history")) return FormApi.ok(page(list, p));
                    // the totals in dollars, as the page shows them ("$" and the total)
                    long total = 0;
                    int over100 = 0;
                    int over500 = 0;
                    for (Map<String, Object> t : list) {
                        int gold = (Integer) t.get("gold");
                        total += (long) Double.parseDouble((String) t.get("money"));
                        if (gold > 100) over100++;
                        if (gold > 500) over500++;
                    }
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("number", String.valueOf(list.size()));
                    detail.put("total_amount", total);
                    detail.put("recharge_total", total);
                    detail.put("greater_than100", String.valueOf(over100));
                    detail.put("greater_than500", String.valueOf(over500));
                    Map<String, Object> agentInfo = agentView(me);
                    // coins and dollars sold today, this week and last week (weeks of seven days back from now)
                    long now = System.currentTimeMillis() / 1000;
                    long[] golds = new long[3];
                    double[] dollars = new double[3];
                    for (Map<String, Object> t : mine) {
                        long age = now - ((Integer) t.get("create_time"));
                        int gold = (Integer) t.get("gold");
                        double dollar = Double.parseDouble((String) t.getOrDefault("dollar", "0"));
                        for (int k : age < 86400 ? new int[] {0, 1} : age < 7 * 86400 ? new int[] {1} : age < 14 * 86400 ? new int[] {2} : new int[0]) {
                            golds[k] += gold;
                            dollars[k] += dollar;
                        }
                    }
                    String[] keys = {"day", "this_week", "last_week"};
                    for (int k = 0; k < 3; k++) {
                        agentInfo.put(keys[k] + "_golds", String.valueOf(golds[k]));
                        agentInfo.put(keys[k] + "_dollar", String.valueOf(dollars[k]));
                    }
                    detail.put("agent_info", agentInfo);
                    detail.put("list", page(list, p));
                    return FormApi.ok(detail);
                }
                case "transfer_retail":
                case "transfer_retail_v2": {
                    // the users an agent sent coins to, with the total each got
                    if (!isAgent(me)) return FormApi.error(403, "Only agents have customers");
                    Map<String, Long> totals = new java.util.LinkedHashMap<>();
                    for (Map<String, Object> t : mine) totals.merge((String) t.get("other_id"), ((Integer) t.get("gold")).longValue(), Long::sum);
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map.Entry<String, Long> e : totals.entrySet()) {
                        Map<String, Object> u = agentView(store.users.get(e.getKey()));
                        u.put("transfer_total_gold", String.valueOf(e.getValue()));
                        u.put("contribution_value", String.valueOf(store.spentBy(e.getKey())));
                        u.put("charm_value", String.valueOf(store.receivedBy(e.getKey())));
                        list.add(u);
                    }
                    return FormApi.ok(page(list, p));
                }
                case "get_agent_recharge":
                    return FormApi.ok(page(recharges(uid), p));
                case "recharge_svip_info":
                    return FormApi.ok(svip(uid));
                case "svip_recharge_list": {
                    // the points: one entry for each recharge
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (Map<String, Object> r : recharges(uid)) {
                        Map<String, Object> point = new HashMap<>();
                        point.put("pay_money", String.format(java.util.Locale.ROOT, "%.2f", ((Number) r.get("money")).doubleValue()));
                        point.put("create_time", r.get("createtime"));
                        point.put("title", "Recharge");
                        points.add(point);
                    }
                    return FormApi.ok(page(points, p));
                }
                case "get_svip_reward": {
                    int level = svipLevel(uid);
                    if (level < 6) return FormApi.error(403, "The SVIP pack comes with SVIP 6");
                    if (!packsTaken.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add("svip:" + today())) return FormApi.error(409, "Already received today");
                    creditFrom(uid, SVIP_PACK[level - 6], "svip_pack");
                    return FormApi.ok(String.valueOf(SVIP_PACK[level - 6]));
                }
                case "svip_set": {
                    // operate: the privilege's key; type 1 on, 2 off; only within the user's level
                    String[] key = null;
                    for (String[] s : SVIP_SWITCHES) if (s[0].equals(p.get("operate"))) key = s;
                    String type = p.getOrDefault("type", "");
                    if (key == null || !(type.equals("1") || type.equals("2"))) return FormApi.error(422, "No such privilege switch");
                    if (svipLevel(uid) < Integer.parseInt(key[2])) return FormApi.error(403, "This privilege comes with SVIP " + key[2]);
                    privilegeSwitches.computeIfAbsent(uid, k -> new HashMap<>()).put(key[1], switchValue(key[1], type.equals("1")));
                    return FormApi.ok("");
                }
                case "svip_medal_apply":
                case "svip_banner_apply": {
                    // the picture goes under review (is_apply / is_banner_apply 1); the medal comes with SVIP 5, the banner with 4
                    boolean medal = op.equals("svip_medal_apply");
                    if (svipLevel(uid) < (medal ? 5 : 4)) return FormApi.error(403, "This privilege comes with SVIP " + (medal ? 5 : 4));
                    String image = p.getOrDefault("image", "");
                    if (image.isEmpty()) return FormApi.error(422, "Choose a picture");
                    Map<String, Object> settings = customized.computeIfAbsent(uid, k -> new HashMap<>());
                    settings.put(medal ? "is_apply" : "is_banner_apply", 1);
                    settings.put(medal ? "custom_image" : "custom_banner_image", image);
                    return FormApi.ok("");
                }
                case "vip_jump": {
                    Map<String, Object> packs = new HashMap<>();
                    packs.put("friday_pack", nobleGoldPack(uid, 1));
                    packs.put("wednesday_pack", nobleGoldPack(uid, 2));
                    return FormApi.ok(packs);
                }
                case "get_vip_reward": {
                    // type 1 the Friday pack, 2 the Wednesday pack: coins by the user's noble level
                    int level = nobleLevel(me);
                    if (level == 0) return FormApi.error(403, "The pack is for nobles");
                    String kind = "noble" + p.getOrDefault("type", "1");
                    if (!packsTaken.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add(kind + ":" + today())) return FormApi.error(409, "Already received today");
                    creditFrom(uid, 100L * level, kind);
                    return FormApi.ok(String.valueOf(100L * level));
                }
                case "get_subscription": {
                    Map<String, Object> sub = new HashMap<>();
                    sub.put("expired_time", String.valueOf(premium.getOrDefault(uid, 0L)));
                    return FormApi.ok(sub);
                }
                case "google_subscription": {
                    // reached only with a paid purchase, which billing here never makes
                    if (p.getOrDefault("product_id", "").isEmpty()) return FormApi.error(422, "No product");
                    long now = System.currentTimeMillis() / 1000;
                    premium.put(uid, Math.max(premium.getOrDefault(uid, 0L), now) + 30 * 86400L);
                    return FormApi.ok("");
                }
                case "agent_detail": {
                    // premium bought through an agent: none, as billing never pays
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("premium_list", new ArrayList<>());
                    return FormApi.ok(detail);
                }
                default:
                    return null;
            }
        }
    }

    /** The wallet fields of a user's own detail: coins, diamonds, agent coins and the agent flag. */
    static void purse(Store store, Map<String, Object> u, Map<String, Object> view) {
        String id = (String) u.get("user_id");
        view.put("credit", (double) store.balanceOf(id));
        view.put("credit1", (double) store.balanceOf(id));
        view.put("credit2", (double) diamondsOf(store, u));
        view.put("agent", u.getOrDefault("agent", 0));
        if (isAgent(u)) view.put("credit4", String.valueOf(store.balanceOf(id)));
        view.put("family_id", u.getOrDefault("family_id", ""));
        view.put("vip", u.getOrDefault("vip", 0));
        view.put("vip_time", u.getOrDefault("vip_time", 0L));
    }

    /** Diamonds: the coins a user received in gifts, less those exchanged. */
    private static long diamondsOf(Store store, Map<String, Object> u) {
        return store.receivedBy((String) u.get("user_id")) - ((Number) u.getOrDefault("diamonds_exchanged", 0L)).longValue();
    }

    private long diamondsOf(String uid) {
        return diamondsOf(store, store.users.get(uid));
    }

    private static boolean isAgent(Map<String, Object> u) {
        return Integer.valueOf(1).equals(u.get("agent"));
    }

    private List<Map<String, Object>> agents() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : store.users.values()) if (isAgent(u)) list.add(u);
        return list;
    }

    private Map<String, Object> agentView(Map<String, Object> u) {
        Map<String, Object> v = new HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) v.put(k, u.get(k));
        v.put("credit4", String.valueOf(store.balanceOf((String) u.get("user_id"))));
        v.put("contact_format", "id");
        v.put("contact_info", u.get("user_no"));
        return v;
    }

    private static String dollarText(double dollars) {
        return dollars == Math.rint(dollars) ? String.valueOf((long) dollars) : String.valueOf(dollars);
    }

    /** The transfers with money as the dollars paid for them. */
    private static List<Map<String, Object>> inDollars(List<Map<String, Object>> transfers) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : transfers) {
            Map<String, Object> r = new HashMap<>(t);
            r.put("money", t.get("dollar"));
            list.add(r);
        }
        return list;
    }

    private static String dollarsOf(String packageId) {
        for (String[] pack : PACKAGES) if (pack[0].equals(packageId)) return pack[1];
        return "0";
    }

    /** Adds coins that are no recharge (an exchange, a pack): they are marked and earn no SVIP points. */
    private void creditFrom(String uid, long coins, String source) {
        store.credit(uid, coins);
        store.ledgerOf(uid).get(0).put("source", source);
    }

    /** The coins that came by recharge (a test's credit) or from an agent: unmarked additions. */
    private List<Map<String, Object>> recharges(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : store.ledgerOf(uid)) if (Integer.valueOf(1).equals(e.get("type")) && !e.containsKey("source")) list.add(e);
        return list;
    }

    /** The coin bill: every coin entry ("" and "pay"), recharges, diamond exchanges; nothing else is kept. */
    private List<Map<String, Object>> bill(String uid, String type) {
        switch (type) {
            case "":
            case "pay":
                return store.ledgerOf(uid);
            case "recharge":
                return recharges(uid);
            case "tobalance":
            case "income":
                return exchanges.getOrDefault(uid, new ArrayList<>());
            default:
                return new ArrayList<>();
        }
    }

    /** The user info's SVIP level (s_vip) and when it runs out (s_vip_time), as recharge_svip_info gives them. */
    void svipStanding(String uid, Map<String, Object> view) {
        synchronized (store) {
            int level = svipLevel(uid);
            view.put("s_vip", level);
            view.put("s_vip_time", outTime(level));
        }
    }

    private static long outTime(int level) {
        return level > 0 ? System.currentTimeMillis() / 1000 + 30 * 86400L : 0;
    }

    /** A switch as privilege_auth_info gives it: online_notice and charm_hint true or false, the others 1 on, 2 off. */
    private static Object switchValue(String field, boolean on) {
        return field.equals("online_notice") || field.equals("charm_hint") ? (Object) on : (Object) (on ? 1 : 2);
    }

    private int svipLevel(String uid) {
        long points = 0;
        for (Map<String, Object> r : recharges(uid)) points += ((Number) r.get("money")).longValue();
        int level = 0;
        while (level < SVIP_POINTS.length && points >= SVIP_POINTS[level]) level++;
        return level;
    }

    private Map<String, Object> svip(String uid) {
        long points = 0;
        for (Map<String, Object> r : recharges(uid)) points += ((Number) r.get("money")).longValue();
        int level = svipLevel(uid);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < SVIP_POINTS.length; i++) {
            Map<String, Object> l = new HashMap<>();
            l.put("level", i + 1);
            l.put("point", SVIP_POINTS[i]);
            l.put("protect_point", SVIP_POINTS[i] / 2);
            levels.add(l);
        }
        Map<String, Object> info = new HashMap<>();
        info.put("level", level);
        info.put("real_level", level);
        info.put("point", points);
        info.put("out_time", outTime(level));
        // the switches the user set; those never set are on
        Map<String, Object> auth = new HashMap<>();
        for (String[] s : SVIP_SWITCHES) auth.put(s[1], switchValue(s[1], true));
        auth.putAll(privilegeSwitches.getOrDefault(uid, Map.of()));
        info.put("privilege_auth_info", auth);
        Map<String, Object> detail = new HashMap<>(customized.getOrDefault(uid, Map.of()));
        detail.put("svip_info", info);
        // the points above the level's base, as the level cards read them (they add the base back)
        detail.put("total_point", points - (level > 0 ? SVIP_POINTS[level - 1] : 0));
        detail.put("level_info", levels);
        detail.put("roll_list", new ArrayList<>());
        Map<String, Object> pack = dayWindow();
        pack.put("is_get", packsTaken.getOrDefault(uid, Set.of()).contains("svip:" + today()) ? 1 : 0);
        pack.put("svip_pack", List.of(SVIP_PACK[0], SVIP_PACK[1], SVIP_PACK[2]));
        detail.put("get_info", pack);
        return detail;
    }

    private static int nobleLevel(Map<String, Object> u) {
        long until = ((Number) u.getOrDefault("vip_time", 0L)).longValue();
        return until > System.currentTimeMillis() / 1000 ? ((Number) u.getOrDefault("vip", 0)).intValue() : 0;
    }

    private Map<String, Object> nobleGoldPack(String uid, int type) {
        Map<String, Object> pack = dayWindow();
        pack.put("is_get", packsTaken.getOrDefault(uid, Set.of()).contains("noble" + type + ":" + today()) ? 1 : 0);
        List<Long> golds = new ArrayList<>();
        for (int level = 1; level <= 9; level++) golds.add(100L * level);
        pack.put("golds", golds);
        return pack;
    }

    /** Packs can be taken once a day, the whole day. */
    private static Map<String, Object> dayWindow() {
        long start = today() * 86400L;
        Map<String, Object> pack = new HashMap<>();
        pack.put("start_time", start);
        pack.put("end_time", start + 86399);
        return pack;
    }

    private static long today() {
        return System.currentTimeMillis() / 1000 / 86400;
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
