// Stand-in for the app's backend: the room's lucky games played in the app's own dialogs. The lucky box
// (room_game gift_list, get_prize, get_prize_v2, record_list_v2): a draw of 1, 10 or 100 from the silver or
// the luxury box, paid per draw, each prize drawn at random from that box's gifts (the dearer, the rarer).
// The fruit machine (room_game fruit_game, fruit_bet, fruit_bet_repeat, bet_record, fruit_rank): rounds of
// ROUND_SECONDS of bets on eight fruits; when a round ends its fruit is drawn (the higher its rate, the rarer),
// each bet on it pays its rate times, and the players hear the result (UpdateGame, type 2) and, a moment
// later, of the next round (type 1). A round opens when someone looks at the game while none is open.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Null for another op. */
final class LuckyOps {
    /** A draw's price per box (1 silver, 2 luxury), and each box's gifts: name, price. */
    private static final long[] BOX_PRICE = {0, 25, 1000};
    private static final String[][] BOX_NAMES = {{}, {"Rose", "Candy", "Star", "Crown", "Car", "Castle"},
            {"Ring", "Yacht", "Jet", "Palace", "Island", "Planet"}};
    private static final long[][] BOX_VALUES = {{}, {5, 10, 20, 50, 100, 500}, {200, 500, 1000, 2000, 5000, 20000}};

    private final Store store;
    private final Random random = new Random();
    /** The room's last prizes (newest first): who drew, what. */
    private final LinkedList<Map<String, Object>> rounds = new LinkedList<>();
    /** Per user: their draws (newest first), each the prize, its worth and the price paid, with its time. */
    private final Map<String, LinkedList<Map<String, Object>>> draws = new HashMap<>();

    /** The fruits' payout rates, fruit "1" to "8". */
    private static final int[] FRUIT_RATES = {5, 5, 5, 5, 10, 15, 25, 45};
    static final int ROUND_SECONDS = 15;
    private static final ScheduledExecutorService ROUNDS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "fruit-rounds");
        t.setDaemon(true);
        return t;
    });
    /** The open round (null between rounds): game_id, round, end_time (s), and its bets by user: fruit to coins. */
    private Map<String, Object> fruitRound;
    private final Map<String, Map<String, Long>> fruitBets = new HashMap<>();
    private int fruitRounds;
    /** The drawn fruits, newest first; per user: the bets of their last round, and their rounds played. */
    private final LinkedList<String> fruitResults = new LinkedList<>();
    private final Map<String, Map<String, Long>> lastBets = new HashMap<>();
    private final Map<String, LinkedList<Map<String, Object>>> fruitRecords = new HashMap<>();
    /** Per user: coins won at the fruit machine (today's, as the stand-in runs). */
    private final Map<String, Long> fruitWins = new HashMap<>();

    LuckyOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!module.equals("room_game") || !(op.equals("gift_list") || op.startsWith("get_prize") || op.equals("record_list_v2")
                || op.startsWith("fruit_") || op.equals("bet_record"))) {
            return null;
        }
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (op.startsWith("fruit_") || op.equals("bet_record")) return fruit(op, p, uid);
            switch (op) {
                case "gift_list": {
                    int box = box(p.get("type"));
                    Map<String, Object> info = new HashMap<>();
                    info.put("gift_list", gifts(box));
                    info.put("round_list", new ArrayList<>(rounds));
                    Map<String, Object> rank = new HashMap<>();
                    rank.put("jump_url", "");
                    rank.put("avatars", new ArrayList<>());
                    info.put("rank_info", rank);
                    return FormApi.ok(info);
                }
                case "record_list_v2": {
                    LinkedList<Map<String, Object>> mine = draws.getOrDefault(uid, new LinkedList<>());
                    long day = 0;
                    long now = System.currentTimeMillis();
                    for (Map<String, Object> d : mine) {
                        long profit = (Long) d.get("worth") - (Long) d.get("paid");
                        if (now - (Long) d.get("time") < 86_400_000L) day += profit;
                    }
                    int page = Math.max(1, (int) Double.parseDouble(p.getOrDefault("page", "1")));
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("avatar", me.get("avatar"));
                        row.put("prop_name", mine.get(i).get("prop_name"));
                        list.add(row);
                    }
                    Map<String, Object> info = new HashMap<>();
                    info.put("day_profit", day);
                    // the draws kept here are this week's
                    long week = 0;
                    for (Map<String, Object> d : mine) week += (Long) d.get("worth") - (Long) d.get("paid");
                    info.put("week_profit", week);
                    info.put("list", list);
                    return FormApi.ok(info);
                }
                default: {
                    // get_prize draws from the silver box, get_prize_v2 from the luxury one; type is how many
                    int box = op.equals("get_prize_v2") ? 2 : 1;
                    int count = (int) Double.parseDouble(p.getOrDefault("type", "1"));
                    if (count != 1 && count != 10 && count != 100) return FormApi.error(422, "Draw 1, 10 or 100");
                    if (!store.spend(uid, BOX_PRICE[box] * count)) return FormApi.error(411, "Not enough coins");
                    List<Map<String, Object>> gifts = gifts(box);
                    List<Map<String, Object>> prizes = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        Map<String, Object> prize = new HashMap<>(gifts.get(pick(box)));
                        prize.put("count", 1);
                        prizes.add(prize);
                        Map<String, Object> d = new HashMap<>();
                        d.put("prop_name", prize.get("name") + " x1");
                        d.put("worth", ((Number) prize.get("price")).longValue());
                        d.put("paid", BOX_PRICE[box]);
                        d.put("time", System.currentTimeMillis());
                        draws.computeIfAbsent(uid, k -> new LinkedList<>()).addFirst(d);
                        Map<String, Object> round = new HashMap<>();
                        round.put("avatar", me.get("avatar"));
                        round.put("prop_name", me.get("nickname") + ": " + prize.get("name"));
                        rounds.addFirst(round);
                        if (rounds.size() > 20) rounds.removeLast();
                    }
                    return FormApi.ok(prizes);
                }
            }
        }
    }

    private static int box(String type) {
        return "2".equals(type) ? 2 : 1;
    }

    private static List<Map<String, Object>> gifts(int box) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < BOX_NAMES[box].length; i++) {
            Map<String, Object> g = new HashMap<>();
            g.put("id", box + "-" + (i + 1));
            g.put("prop_id", box + "-" + (i + 1));
            g.put("name", BOX_NAMES[box][i]);
            g.put("price", BOX_VALUES[box][i]);
            g.put("show_url", "");
            list.add(g);
        }
        return list;
    }

    /** A gift of the box at random, each as likely as the box's cheapest gift is worth against it. */
    private int pick(int box) {
        long[] values = BOX_VALUES[box];
        double total = 0;
        for (long v : values) total += (double) values[0] / v;
        double at = random.nextDouble() * total;
        for (int i = 0; i < values.length; i++) {
            at -= (double) values[0] / values[i];
            if (at < 0) return i;
        }
        return values.length - 1;
    }

    private Map<String, Object> fruit(String op, Map<String, String> p, String uid) {
        switch (op) {
            case "fruit_game":
                return FormApi.ok(fruitView(openRound(), uid));
            case "fruit_bet": {
                Map<String, Object> round = fruitRound;
                String fruit = p.getOrDefault("type", "");
                long money = (long) Double.parseDouble(p.getOrDefault("money", "0"));
                if (round == null || !round.get("game_id").equals(p.get("id"))) return FormApi.error(479, "This round is over");
                if (!fruit.matches("[1-8]") || money <= 0) return FormApi.error(422, "Choose a fruit and a stake");
                if (!store.spend(uid, money)) return FormApi.error(411, "Not enough coins");
                fruitBets.computeIfAbsent(uid, k -> new HashMap<>()).merge(fruit, money, Long::sum);
                return FormApi.ok("");
            }
            case "fruit_bet_repeat": {
                Map<String, Object> round = fruitRound;
                Map<String, Long> last = lastBets.get(uid);
                if (round == null || !round.get("game_id").equals(p.get("id"))) return FormApi.error(479, "This round is over");
                if (last == null || last.isEmpty()) return FormApi.error(422, "No bets to repeat");
                long total = 0;
                for (long gold : last.values()) total += gold;
                if (!store.spend(uid, total)) return FormApi.error(411, "Not enough coins");
                List<Map<String, Object>> bets = new ArrayList<>();
                for (Map.Entry<String, Long> bet : last.entrySet()) {
                    fruitBets.computeIfAbsent(uid, k -> new HashMap<>()).merge(bet.getKey(), bet.getValue(), Long::sum);
                    bets.add(Map.of("type", bet.getKey(), "gold", String.valueOf(bet.getValue())));
                }
                return FormApi.ok(bets);
            }
            case "bet_record": {
                List<Map<String, Object>> mine = fruitRecords.getOrDefault(uid, new LinkedList<>());
                int page = Math.max(1, (int) Double.parseDouble(p.getOrDefault("page", "1")));
                return FormApi.ok(new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * 20), Math.min(mine.size(), page * 20))));
            }
            default: {
                // fruit_rank: who won most
                List<Map<String, Object>> rank = new ArrayList<>();
                fruitWins.entrySet().stream().filter(e -> e.getValue() > 0).sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                        .forEach(e -> {
                            Map<String, Object> u = store.users.get(e.getKey());
                            Map<String, Object> row = new HashMap<>();
                            row.put("user_id", e.getKey());
                            row.put("nickname", u.get("nickname"));
                            row.put("avatar", u.get("avatar"));
                            row.put("gold", e.getValue());
                            rank.add(row);
                        });
                int page = Math.max(1, (int) Double.parseDouble(p.getOrDefault("page", "1")));
                return FormApi.ok(new ArrayList<>(rank.subList(Math.min(rank.size(), (page - 1) * 20), Math.min(rank.size(), page * 20))));
            }
        }
    }

    /** The open round, opened now (and settled when its time is up) if none is. */
    private Map<String, Object> openRound() {
        if (fruitRound != null) return fruitRound;
        Map<String, Object> round = new HashMap<>();
        fruitRounds++;
        round.put("game_id", String.valueOf(fruitRounds));
        round.put("round", String.valueOf(fruitRounds));
        round.put("end_time", System.currentTimeMillis() / 1000 + ROUND_SECONDS);
        fruitRound = round;
        fruitBets.clear();
        ROUNDS.schedule(() -> settle(round), ROUND_SECONDS, TimeUnit.SECONDS);
        return round;
    }

    /** The round as the user sees it: rates, their coins and bets, the last results. */
    private Map<String, Object> fruitView(Map<String, Object> round, String uid) {
        Map<String, Object> view = new HashMap<>(round);
        List<Map<String, Object>> rates = new ArrayList<>();
        for (int i = 0; i < FRUIT_RATES.length; i++) rates.add(Map.of("type", String.valueOf(i + 1), "rate", FRUIT_RATES[i]));
        view.put("bet_rate", rates);
        view.put("credit", (double) store.balanceOf(uid));
        view.put("win_today", String.valueOf(fruitWins.getOrDefault(uid, 0L)));
        view.put("result_list", new ArrayList<>(fruitResults));
        long last = 0;
        for (long gold : lastBets.getOrDefault(uid, Map.of()).values()) last += gold;
        view.put("last_total_gold", (double) last);
        view.put("now_time", System.currentTimeMillis() / 1000);
        List<Map<String, Object>> bets = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, Long> bet : fruitBets.getOrDefault(uid, Map.of()).entrySet()) {
            bets.add(Map.of("type", bet.getKey(), "gold", bet.getValue()));
            total += bet.getValue();
        }
        view.put("bet_info", bets);
        view.put("bet_coin", total);
        view.put("limit_coin", 0);
        view.put("type", 1);
        return view;
    }

    /** The round's time is up: its fruit is drawn, the bets on it are paid, the players hear of it. */
    private void settle(Map<String, Object> round) {
        Map<String, Object> result;
        Map<String, Map<String, Long>> bets;
        synchronized (store) {
            if (fruitRound != round) return;
            fruitRound = null;
            double total = 0;
            for (int rate : FRUIT_RATES) total += 1.0 / rate;
            double at = random.nextDouble() * total;
            int fruit = 0;
            while (fruit < FRUIT_RATES.length - 1 && (at -= 1.0 / FRUIT_RATES[fruit]) >= 0) fruit++;
            String drawn = String.valueOf(fruit + 1);
            fruitResults.addFirst(drawn);
            if (fruitResults.size() > 30) fruitResults.removeLast();
            bets = new HashMap<>(fruitBets);
            List<Map<String, Object>> winners = new ArrayList<>();
            for (Map.Entry<String, Map<String, Long>> player : bets.entrySet()) {
                String uid = player.getKey();
                long won = player.getValue().getOrDefault(drawn, 0L) * FRUIT_RATES[fruit];
                if (won > 0) {
                    store.credit(uid, won);
                    fruitWins.merge(uid, won, Long::sum);
                    Map<String, Object> u = store.users.get(uid);
                    winners.add(new HashMap<>(Map.of("avatar", u.get("avatar"), "nickname", u.get("nickname"), "win_gold", String.valueOf(won))));
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Long> bet : player.getValue().entrySet()) {
                    long betWon = bet.getKey().equals(drawn) ? won : 0;
                    list.add(Map.of("type", bet.getKey(), "gold", bet.getValue(), "win_gold", betWon));
                }
                Map<String, Object> record = new HashMap<>();
                record.put("round", round.get("round"));
                record.put("win_type", drawn);
                record.put("win_gold", won);
                record.put("list", list);
                fruitRecords.computeIfAbsent(uid, k -> new LinkedList<>()).addFirst(record);
                lastBets.put(uid, new HashMap<>(player.getValue()));
            }
            winners.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("win_gold")), Long.parseLong((String) a.get("win_gold"))));
            result = new HashMap<>(round);
            result.put("type", 2);
            result.put("result_id", drawn);
            result.put("result_user_list", winners.subList(0, Math.min(3, winners.size())));
            result.put("now_time", System.currentTimeMillis() / 1000);
        }
        for (String uid : bets.keySet()) store.userPush.send(uid, "UpdateGame", result);
        if (bets.isEmpty()) return;
        // the players stay on: the next round opens a moment later and they hear of it
        ROUNDS.schedule(() -> {
            Map<String, Object> next;
            synchronized (store) {
                next = openRound();
            }
            for (String uid : bets.keySet()) {
                Map<String, Object> view;
                synchronized (store) {
                    view = fruitView(next, uid);
                }
                store.userPush.send(uid, "UpdateGame", view);
            }
        }, 3, TimeUnit.SECONDS);
    }
}
