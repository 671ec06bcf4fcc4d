// Stand-in for the app's backend: the foodie game of the room's games panel (id 15), `game` foodie_game,
// foodie_bet, foodie_bet_repeat, foodie_result, foodie_rank and bet_record. Rounds of ROUND_SECONDS of bets on
// eight foods (slots 0-3 vegetables, 4-7 meat, each with its rate); at a round's end one food is drawn (win type
// 1-8, the higher its rate the rarer) or, rarely, all vegetables (100) or all meat (200); each bet on a drawn
// food pays its rate times. The players hear of a new round (EnterFight, message_type 1) and of the round's hot
// foods, those holding the most coins, after each bet (message_type 3). A round opens when someone looks at the
// game while none is open.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Null for another op. */
final class FoodieOps {
    /** Each food slot's payout rate, as its card shows it. */
    private static final int[] RATES = {5, 5, 5, 5, 10, 15, 25, 45};
    static final int ROUND_SECONDS = 15;
    private static final ScheduledExecutorService ROUNDS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "foodie-rounds");
        t.setDaemon(true);
        return t;
    });

    private final Store store;
    private final Random random = new Random();
    /** The rounds by game id: round, end (ms), bets (user: slot to coins), and once drawn win_type and wins (user: coins). */
    private final Map<String, Map<String, Object>> rounds = new HashMap<>();
    private Map<String, Object> open;
    private int roundCount;
    /** The drawn win types, newest first; the users who looked at the game; per user: last round's bets, records, coins won. */
    private final LinkedList<String> results = new LinkedList<>();
    private final Set<String> players = new HashSet<>();
    private final Map<String, Map<Integer, Long>> lastBets = new HashMap<>();
    private final Map<String, LinkedList<Map<String, Object>>> records = new HashMap<>();
    private final Map<String, Long> wins = new HashMap<>();

    FoodieOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!module.equals("game") || !(op.startsWith("foodie_") || op.equals("bet_record"))) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        if (op.equals("foodie_result")) return result(p.getOrDefault("game_id", ""), uid);
        List<String> hearers = new ArrayList<>();
        Map<String, Object> message = new HashMap<>();
        Map<String, Object> answer;
        synchronized (store) {
            Map<String, Object> round = open;
            boolean current = round != null && round.get("game_id").equals(p.get("game_id"));
            switch (op) {
                case "foodie_game": {
                    players.add(uid);
                    if (round == null || System.currentTimeMillis() >= (Long) round.get("end")) {
                        round = openRound();
                        message.put("message_type", 1);
                        message.put("round", round.get("round"));
                    }
                    answer = FormApi.ok(view(round, uid));
                    break;
                }
                case "foodie_bet": {
                    int slot = number(p.get("type"));
                    long gold = number(p.get("gold"));
                    if (!current || System.currentTimeMillis() >= (Long) round.get("end")) return FormApi.error(479, "This round is over");
                    if (slot < 0 || slot >= RATES.length || gold <= 0) return FormApi.error(422, "Choose a food and a stake");
                    if (!store.spend(uid, gold)) return FormApi.error(411, "Not enough coins");
                    betsOf(round).computeIfAbsent(uid, k -> new HashMap<>()).merge(slot, gold, Long::sum);
                    message.put("message_type", 3);
                    message.put("list", hot(round));
                    answer = FormApi.ok("");
                    break;
                }
                case "foodie_bet_repeat": {
                    Map<Integer, Long> last = lastBets.get(uid);
                    if (!current || System.currentTimeMillis() >= (Long) round.get("end")) return FormApi.error(479, "This round is over");
                    if (last == null || last.isEmpty()) return FormApi.error(422, "No bets to repeat");
                    long total = 0;
                    for (long gold : last.values()) total += gold;
                    if (!store.spend(uid, total)) return FormApi.error(411, "Not enough coins");
                    List<Map<String, Object>> bets = new ArrayList<>();
                    for (Map.Entry<Integer, Long> bet : last.entrySet()) {
                        betsOf(round).computeIfAbsent(uid, k -> new HashMap<>()).merge(bet.getKey(), bet.getValue(), Long::sum);
                        bets.add(Map.of("type", String.valueOf(bet.getKey()), "gold", String.valueOf(bet.getValue())));
                    }
                    message.put("message_type", 3);
                    message.put("list", hot(round));
                    answer = FormApi.ok(bets);
                    break;
                }
                case "bet_record": {
                    List<Map<String, Object>> mine = records.getOrDefault(uid, new LinkedList<>());
                    int page = Math.max(1, number(p.get("page")));
                    return FormApi.ok(new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * 20), Math.min(mine.size(), page * 20))));
                }
                default: {
                    // foodie_rank: who won most
                    List<Map<String, Object>> rank = new ArrayList<>();
                    wins.entrySet().stream().filter(e -> e.getValue() > 0).sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                            .forEach(e -> {
                                Map<String, Object> u = store.users.get(e.getKey());
                                rank.add(Map.of("avatar", u.get("avatar"), "nick_name", u.get("nickname"), "value", String.valueOf(e.getValue())));
                            });
                    int page = Math.max(1, number(p.get("page")));
                    Map<String, Object> list = new HashMap<>();
                    list.put("count", rank.size());
                    list.put("list", new ArrayList<>(rank.subList(Math.min(rank.size(), (page - 1) * 20), Math.min(rank.size(), page * 20))));
                    return FormApi.ok(list);
                }
            }
            // the one who opened a round has it already; a bettor sees the hot foods too
            for (String player : players) if (!player.equals(uid) || op.endsWith("bet") || op.endsWith("repeat")) hearers.add(player);
        }
        if (!message.isEmpty()) for (String player : hearers) store.userPush.send(player, "EnterFight", message);
        return answer;
    }

    private Map<String, Object> openRound() {
        Map<String, Object> round = new HashMap<>();
        roundCount++;
        round.put("game_id", String.valueOf(roundCount));
        round.put("round", String.valueOf(roundCount));
        round.put("end", System.currentTimeMillis() + ROUND_SECONDS * 1000L);
        round.put("bets", new HashMap<String, Map<Integer, Long>>());
        rounds.put(String.valueOf(roundCount), round);
        open = round;
        ROUNDS.schedule(() -> {
            synchronized (store) {
                draw(round);
            }
        }, ROUND_SECONDS, TimeUnit.SECONDS);
        return round;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<Integer, Long>> betsOf(Map<String, Object> round) {
        return (Map<String, Map<Integer, Long>>) round.get("bets");
    }

    /** The round as the user sees it: their coins, the last results, what they bet last round, the time left. */
    private Map<String, Object> view(Map<String, Object> round, String uid) {
        Map<String, Object> view = new HashMap<>();
        view.put("round", round.get("round"));
        view.put("game_id", round.get("game_id"));
        view.put("credit1", (double) store.balanceOf(uid));
        view.put("result_list", new ArrayList<>(results));
        view.put("win_today", String.valueOf(wins.getOrDefault(uid, 0L)));
        long last = 0;
        for (long gold : lastBets.getOrDefault(uid, Map.of()).values()) last += gold;
        view.put("last_total_gold", last);
        view.put("url", "");
        view.put("remain_time", (int) Math.max(1, ((Long) round.get("end") - System.currentTimeMillis()) / 1000));
        return view;
    }

    /** The round's foods holding the most coins (up to three), most first. */
    private static List<Integer> hot(Map<String, Object> round) {
        Map<Integer, Long> total = new HashMap<>();
        for (Map<Integer, Long> bets : betsOf(round).values()) bets.forEach((slot, gold) -> total.merge(slot, gold, Long::sum));
        List<Integer> slots = new ArrayList<>(total.keySet());
        slots.sort((a, b) -> Long.compare(total.get(b), total.get(a)));
        return new ArrayList<>(slots.subList(0, Math.min(3, slots.size())));
    }

    /** The round's result for the user, once it is drawn: an early asker waits for the round's end. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> result(String gameId, String uid) {
        Map<String, Object> round;
        synchronized (store) {
            round = rounds.get(gameId);
        }
        if (round == null) return FormApi.error(404, "No such round");
        long wait = (Long) round.get("end") - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (store) {
            draw(round);
            Map<String, Object> result = new HashMap<>();
            result.put("win_type", round.get("win_type"));
            result.put("win_gold", ((Map<String, Long>) round.get("wins")).getOrDefault(uid, 0L));
            long bet = 0;
            for (long gold : betsOf(round).getOrDefault(uid, Map.of()).values()) bet += gold;
            result.put("bet_gold", bet);
            result.put("list", round.get("winners"));
            return FormApi.ok(result);
        }
    }

    /** Draws the round's food (once) and pays its bets; called with the store held. */
    private void draw(Map<String, Object> round) {
        if (round.containsKey("win_type")) return;
        if (open == round) open = null;
        // each food as likely as 1/rate, all vegetables 1/20, all meat 1/100
        double total = 1.0 / 20 + 1.0 / 100;
        for (int rate : RATES) total += 1.0 / rate;
        double at = random.nextDouble() * total;
        int winType = 100;
        for (int i = 0; i < RATES.length && winType == 100; i++) if ((at -= 1.0 / RATES[i]) < 0) winType = i + 1;
        if (winType == 100 && at - 1.0 / 20 >= 0) winType = 200;
        results.addFirst(String.valueOf(winType));
        if (results.size() > 20) results.removeLast();
        Map<String, Long> roundWins = new HashMap<>();
        List<Map<String, Object>> winners = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, Long>> player : betsOf(round).entrySet()) {
            String uid = player.getKey();
            long won = 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> bet : player.getValue().entrySet()) {
                int slot = bet.getKey();
                boolean drawn = winType == slot + 1 || (winType == 100 && slot < 4) || (winType == 200 && slot >= 4);
                long betWon = drawn ? bet.getValue() * RATES[slot] : 0;
                won += betWon;
                list.add(Map.of("type", String.valueOf(slot + 1), "gold", bet.getValue(), "win_gold", betWon));
            }
            roundWins.put(uid, won);
            if (won > 0) {
                store.credit(uid, won);
                wins.merge(uid, won, Long::sum);
                Map<String, Object> u = store.users.get(uid);
                winners.add(new HashMap<>(Map.of("nickname", u.get("nickname"), "avatar", u.get("avatar"), "gold", won)));
            }
            Map<String, Object> record = new HashMap<>();
            record.put("create_time", (int) ((Long) round.get("end") / 1000));
            record.put("round", round.get("round"));
            record.put("win_type", winType);
            record.put("list", list);
            records.computeIfAbsent(uid, k -> new LinkedList<>()).addFirst(record);
            lastBets.put(uid, new HashMap<>(player.getValue()));
        }
        winners.sort((a, b) -> Long.compare((Long) b.get("gold"), (Long) a.get("gold")));
        round.put("wins", roundWins);
        round.put("winners", new ArrayList<>(winners.subList(0, Math.min(3, winners.size()))));
        round.put("win_type", winType);
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
