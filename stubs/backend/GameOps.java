// Stand-in for the app's backend: the voice room's games. The lobby of the room games (module "room" game_*,
// "duck", "zero", "magic_ludo", "third_game"), their rankings (game/game_rank) and the room's game list
// (deploy/get_hot_game). The games' own servers (H5 and SUD) are not rebuilt: a round is settled here.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One game at a time per room. The creator opens it with a stake and takes the first seat; others join
 * (paying the same stake), the creator starts it when two or more have joined, and may kick a player
 * before. A player who leaves a running game forfeits their stake; when one player is left the round
 * settles: the pot goes to the one who stayed. Each change goes to the room's members on the socket as
 * the game's frame, its "type" the change (3 opened, 2 joined, 6 left, 1 started, 4 closed, 7 settled).
 * Null for another op.
 */
final class GameOps {
    /** The app's game type of each module's games; "room" and "third_game" name theirs in the form. */
    private static final Map<String, Integer> MODULE_TYPES = Map.of("duck", 11, "zero", 7, "magic_ludo", 8);
    /** The socket frame of each game type; the third-party games go as SendThirdGame with their game_type. */
    private static final Map<Integer, String> FRAMES = Map.of(1, "SendToLudo", 2, "SendToDomino", 3, "SendToOkey",
            4, "SendToDrum", 7, "SendToZero", 8, "SendToMagicLudo", 11, "SendToDuck");
    /** The room games of the games panel (style 2), as the panel's game ids. */
    private static final int[] ROOM_GAMES = {1, 2, 3, 4, 7, 8, 11, 12, 13, 14, 16};
    private static final Set<String> OPS = Set.of("create_game", "game_create", "join_game", "game_join", "game_drum_join",
            "start_game", "game_start", "cancel_game", "game_cancel", "game_drum_cancel", "kick_game", "game_kill_out",
            "game_drum_kill_out", "game_forfeit_info", "report_game");

    private final Store store;
    private final Map<String, Map<String, Object>> games = new HashMap<>();
    private final Map<String, String> roomGame = new HashMap<>();
    /** Coins won (less stakes lost) and rounds won, per game type and user: the game rankings. */
    private final Map<Integer, Map<String, long[]>> results = new HashMap<>();
    private int nextGame = 1;
    /** The lucky wheel's thresholds of coins staked in settled rounds, one draw each, and its prizes. */
    private static final long[] LUCK_LEVELS = {50, 200, 1000};
    private static final String[] LUCK_PRIZES = {"10", "20", "30", "50", "80", "100"};
    /** Per user: coins staked in settled rounds not yet spent on a draw, and the draws made. */
    private final Map<String, long[]> luck = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** The finger-guessing challenges by id: the challenger, the room, the hand (1-3), the gift and how many. */
    private final Map<String, Map<String, Object>> challenges = new HashMap<>();
    /** The lucky games played in the app's own dialogs. */
    private final LuckyOps lucky;
    /** The room's knock-out wheel. */
    private final WheelOps wheels;
    /** The foodie game of the games panel's lucky row. */
    private final FoodieOps foodie;

    GameOps(Store store) {
        this.store = store;
        this.lucky = new LuckyOps(store);
        this.wheels = new WheelOps(store);
        this.foodie = new FoodieOps(store);
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (key.equals("deploy/get_hot_game")) return FormApi.ok(hotGames());
        Map<String, Object> luckyAnswer = lucky.answer(module, op, p, me);
        if (luckyAnswer != null) return luckyAnswer;
        Map<String, Object> wheelAnswer = wheels.answer(module, op, p, me);
        if (wheelAnswer != null) return wheelAnswer;
        Map<String, Object> foodieAnswer = foodie.answer(module, op, p, me);
        if (foodieAnswer != null) return foodieAnswer;
        boolean lobby = OPS.contains(op) && (module.equals("room") || module.equals("third_game") || MODULE_TYPES.containsKey(module));
        if (!lobby && !key.equals("game/game_rank") && !key.equals("find/invite_game") && !key.startsWith("game/game_luck_")
                && !key.equals("room/finger_guessing_gift_list") && !key.equals("room/to_finger_guessing_game")
                && !key.equals("room/finger_guessing_vs")) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (key.equals("game/game_rank")) return FormApi.ok(ranking(number(p.get("type")), uid));
            if (key.equals("game/game_luck_info")) return FormApi.ok(luckInfo(uid));
            if (key.equals("game/game_luck_get")) return drawLuck(uid, number(p.get("level")));
            if (key.equals("room/finger_guessing_gift_list")) return FormApi.ok(fingerGifts());
            if (key.equals("room/to_finger_guessing_game")) return challenge(p, uid);
            if (key.equals("room/finger_guessing_vs")) return takeUp(p, me);
            if (op.equals("create_game") || op.equals("game_create")) return create(module, p, me);
            // "room" and "duck" read a plain answer beside create; the others read the game
            boolean plain = module.equals("room") || module.equals("duck");
            Map<String, Object> game = games.get(p.getOrDefault("game_id", p.getOrDefault("zero_id", "")));
            if (game == null) game = games.get(roomGame.getOrDefault(p.getOrDefault("room_id", ""), ""));
            if (game == null) return FormApi.error(404, "This game is over");
            if (key.equals("find/invite_game")) return invite(game, me);
            List<Map<String, Object>> members = members(game);
            int status = (Integer) game.get("status");
            switch (op) {
                case "join_game":
                case "game_join":
                case "game_drum_join": {
                    if (status != 0) return FormApi.error(422, "The game has started");
                    if (seatOf(members, uid) >= 0) return FormApi.error(422, "You are already in the game");
                    int seat = p.containsKey("seat_index") ? number(p.get("seat_index")) : seatOf(members, "");
                    if (seat < 0 || seat >= members.size() || !((String) members.get(seat).get("user_id")).isEmpty()) {
                        return FormApi.error(422, "The game is full");
                    }
                    long gold = number((String) game.get("gold"));
                    if (!store.spend(uid, gold)) return FormApi.error(405, "Not enough coins");
                    Map<String, Object> player = player(me, seat);
                    if (op.equals("game_drum_join")) player.put("drum_tag", number(p.get("opt1")));
                    members.set(seat, player);
                    played(uid, (Integer) game.get("game_type"));
                    Map<String, Object> change = new HashMap<>();
                    change.put("list_members", player);
                    push(game, 2, uid, change);
                    return FormApi.ok(plain ? "" : view(game));
                }
                case "start_game":
                case "game_start": {
                    if (!uid.equals(game.get("creator"))) return FormApi.error(403, "Only the creator starts the game");
                    if (status != 0) return FormApi.error(422, "The game has started");
                    if (players(members) < 2) return FormApi.error(422, "Wait for another player to join");
                    game.put("status", 1);
                    for (Map<String, Object> m : members) if (!((String) m.get("user_id")).isEmpty()) played((String) m.get("user_id"), (Integer) game.get("game_type"));
                    push(game, 1, uid, Map.of());
                    return FormApi.ok(plain ? "" : view(game));
                }
                case "kick_game":
                case "game_kill_out":
                case "game_drum_kill_out": {
                    String other = p.getOrDefault("other_id", p.getOrDefault("user_id", ""));
                    if (!uid.equals(game.get("creator"))) return FormApi.error(403, "Only the creator removes players");
                    if (status != 0 || other.equals(uid)) return FormApi.error(422, "This player cannot be removed now");
                    if (!leave(game, other, uid)) return FormApi.error(404, "This user is not in the game");
                    return FormApi.ok(plain ? "" : view(game));
                }
                case "game_forfeit_info":
                    return FormApi.ok(Map.of("msg", status == 1
                            ? "Leaving now forfeits your stake of " + game.get("gold") + " coins" : ""));
                case "report_game":
                    return FormApi.ok("");
                default: {
                    // cancel: the creator closes a game that has not started; anyone else (or anyone once it runs) leaves it
                    if (status == 0 && uid.equals(game.get("creator"))) {
                        for (Map<String, Object> m : members) {
                            String id = (String) m.get("user_id");
                            if (!id.isEmpty()) store.credit(id, number((String) game.get("gold")));
                        }
                        close(game, uid);
                        return FormApi.ok(plain ? "" : view(game));
                    }
                    if (!leave(game, uid, uid)) return FormApi.error(404, "You are not in the game");
                    return FormApi.ok(plain ? "" : view(game));
                }
            }
        }
    }

    private Map<String, Object> create(String module, Map<String, String> p, Map<String, Object> me) {
        String roomId = p.getOrDefault("room_id", "");
        if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
        Map<String, Object> open = games.get(roomGame.getOrDefault(roomId, ""));
        if (open != null) return FormApi.error(422, "A game is already open in this room");
        int type = module.equals("room") ? number(p.get("type"))
                : module.equals("third_game") ? number(p.get("game_type")) : MODULE_TYPES.get(module);
        String gold = p.getOrDefault("gold", p.getOrDefault("opt1", "0"));
        int joinNumber = number(p.getOrDefault("join_number", p.getOrDefault("opt2", "2")));
        if (joinNumber < 2) joinNumber = 2;
        String uid = (String) me.get("user_id");
        if (!store.spend(uid, number(gold))) return FormApi.error(405, "Not enough coins");
        String id = String.valueOf(nextGame++);
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("id", id);
        game.put("game_id", id);
        game.put("game_type", type);
        game.put("room_id", roomId);
        game.put("creator", uid);
        game.put("gold", String.valueOf(number(gold)));
        game.put("join_number", joinNumber);
        game.put("number", Math.max(1, number(p.getOrDefault("opt4", "1"))));
        game.put("play_type", number(p.getOrDefault("play_type", "0")));
        game.put("status", 0);
        List<Map<String, Object>> members = new ArrayList<>();
        for (int i = 0; i < joinNumber; i++) members.add(player(null, i));
        Map<String, Object> creator = player(me, 0);
        if (type == 4) creator.put("drum_tag", 1);
        members.set(0, creator);
        game.put("members", members);
        games.put(id, game);
        roomGame.put(roomId, id);
        store.roomInfo.get(roomId).put("game_type", type);
        played(uid, type);
        push(game, 3, uid, Map.of());
        return FormApi.ok(view(game));
    }

    /** Puts the game first in the player's recent games (the Me tab's), each game once: game_type 3, a room's game, with its icon. */
    private void played(String uid, int type) {
        List<Map<String, Object>> recent = store.recentGamesOf(uid);
        recent.removeIf(g -> Integer.valueOf(type).equals(g.get("game_id")));
        Map<String, Object> g = new HashMap<>();
        g.put("game_id", type);
        g.put("game_type", 3);
        g.put("url", "");
        g.put("icon", icon(type * 47f % 360, 1f));
        for (Map<String, Object> hot : hotGames()) if (Integer.valueOf(type).equals(hot.get("game_id"))) g.put("icon", hot.get("icon"));
        recent.add(0, g);
    }

    /** The creator invites their fans (those who follow them) to the open game, each on their socket (type 33). */
    private Map<String, Object> invite(Map<String, Object> game, Map<String, Object> me) {
        String uid = (String) me.get("user_id");
        if (!uid.equals(game.get("creator"))) return FormApi.error(403, "Only the creator invites to the game");
        if ((Integer) game.get("status") != 0) return FormApi.error(422, "The game has started");
        Map<String, Object> invite = new HashMap<>();
        invite.put("type", game.get("game_type"));
        invite.put("room_id", game.get("room_id"));
        invite.put("room_number", Integer.parseInt((String) game.get("room_id")));
        invite.put("user_id", uid);
        invite.put("user_name", me.get("nickname"));
        invite.put("avatar", me.get("avatar"));
        invite.put("sex", me.getOrDefault("sex", 0));
        Map<String, Object> message = new HashMap<>();
        message.put("type", 33);
        message.put("extension", BackendStandIn.GSON.toJson(invite));
        int invited = 0;
        for (Map.Entry<String, Set<String>> f : store.follows.entrySet()) {
            if (!f.getValue().contains(uid)) continue;
            store.userPush.send(f.getKey(), "GroupState", message);
            invited++;
        }
        return FormApi.ok(String.valueOf(invited));
    }

    /** A player leaves: before the start their stake comes back; once it runs they forfeit it. */
    private boolean leave(Map<String, Object> game, String who, String sender) {
        List<Map<String, Object>> members = members(game);
        int seat = seatOf(members, who);
        if (seat < 0) return false;
        boolean running = (Integer) game.get("status") == 1;
        if (running) {
            members.get(seat).put("escaped", true);
        } else {
            store.credit(who, number((String) game.get("gold")));
            members.set(seat, player(null, seat));
        }
        Map<String, Object> change = new HashMap<>();
        change.put("other_id", who);
        push(game, 6, sender, change);
        if (running && players(members) == 1) settle(game, sender);
        return true;
    }

    /** The one player who stayed wins every stake. */
    private void settle(Map<String, Object> game, String sender) {
        long gold = number((String) game.get("gold"));
        List<Map<String, Object>> members = members(game);
        long pot = gold * (members.stream().filter(m -> !((String) m.get("user_id")).isEmpty()).count());
        int type = (Integer) game.get("game_type");
        int lost = 2;
        for (Map<String, Object> m : members) {
            String id = (String) m.get("user_id");
            if (id.isEmpty()) continue;
            boolean won = !Boolean.TRUE.equals(m.get("escaped"));
            long change = won ? pot - gold : -gold;
            if (won) store.credit(id, pot);
            m.put("golds", change);
            m.put("score", won ? 1 : 0);
            m.put("rank", won ? 1 : lost++);
            m.put("is_win", won ? 2 : 0);
            luck.computeIfAbsent(id, k -> new long[2])[0] += gold;
            long[] r = results.computeIfAbsent(type, k -> new HashMap<>()).computeIfAbsent(id, k -> new long[2]);
            r[0] += change;
            if (won) r[1]++;
        }
        // the settlement lists the players, the winner first
        List<Map<String, Object>> players = new ArrayList<>();
        for (Map<String, Object> m : members) if (!((String) m.get("user_id")).isEmpty()) players.add(m);
        players.sort((a, b) -> Integer.compare((Integer) a.get("rank"), (Integer) b.get("rank")));
        game.put("members", players);
        game.put("status", 4);
        game.put("rank1_golds", String.valueOf(pot - gold));
        push(game, 7, sender, Map.of());
        games.remove(game.get("id"));
        roomGame.remove(game.get("room_id"));
        store.roomInfo.get((String) game.get("room_id")).remove("game_type");
    }

    private void close(Map<String, Object> game, String sender) {
        game.put("status", 5);
        push(game, 4, sender, Map.of());
        games.remove(game.get("id"));
        roomGame.remove(game.get("room_id"));
        store.roomInfo.get((String) game.get("room_id")).remove("game_type");
    }

    /** Sends the game, as the change says, to the room's members on its frame. */
    private void push(Map<String, Object> game, int change, String sender, Map<String, Object> extra) {
        Map<String, Object> data = view(game);
        data.put("type", change);
        data.put("sender_id", sender);
        Map<String, Object> u = store.users.get(sender);
        Map<String, Object> user = new HashMap<>();
        user.put("id", sender);
        user.put("name", u.get("nickname"));
        user.put("avatar", u.get("avatar"));
        data.put("chat_room_user", user);
        data.putAll(extra);
        int type = (Integer) game.get("game_type");
        int roomId = Integer.parseInt((String) game.get("room_id"));
        store.roomPush.send(roomId, FRAMES.getOrDefault(type, "SendThirdGame"), data);
    }

    private static Map<String, Object> view(Map<String, Object> game) {
        Map<String, Object> v = new HashMap<>(game);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> m : members(game)) members.add(new HashMap<>(m));
        v.put("members", members);
        v.put("invite_number", players(members(game)));
        return v;
    }

    private Map<String, Object> player(Map<String, Object> user, int seat) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_id", user == null ? "" : user.get("user_id"));
        m.put("nickname", user == null ? "" : user.get("nickname"));
        m.put("avatar", user == null ? "" : user.get("avatar"));
        m.put("seat_index", seat);
        m.put("golds", 0);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> members(Map<String, Object> game) {
        return (List<Map<String, Object>>) game.get("members");
    }

    private static int seatOf(List<Map<String, Object>> members, String uid) {
        for (int i = 0; i < members.size(); i++) if (uid.equals(members.get(i).get("user_id"))) return i;
        return -1;
    }

    private static int players(List<Map<String, Object>> members) {
        int n = 0;
        for (Map<String, Object> m : members) if (!((String) m.get("user_id")).isEmpty() && !Boolean.TRUE.equals(m.get("escaped"))) n++;
        return n;
    }

    /** The players of a game type by coins won, and the viewer's own figures (every period reads the totals). */
    private Map<String, Object> ranking(int type, String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, long[]> e : results.getOrDefault(type, Map.of()).entrySet()) {
            Map<String, Object> u = store.users.get(e.getKey());
            Map<String, Object> item = new HashMap<>();
            item.put("user_id", e.getKey());
            item.put("nickname", u.get("nickname"));
            item.put("avatar", u.get("avatar"));
            item.put("coin", String.valueOf(e.getValue()[0]));
            list.add(item);
        }
        list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("coin")), Long.parseLong((String) a.get("coin"))));
        long[] mine = results.getOrDefault(type, Map.of()).getOrDefault(uid, new long[2]);
        Map<String, Object> score = new HashMap<>();
        for (String period : new String[] {"day", "week", "month"}) {
            score.put(period + "_coin", String.valueOf(mine[0]));
            score.put(period + "_number", String.valueOf(mine[1]));
        }
        Map<String, Object> page = new HashMap<>();
        page.put("rank_list", list);
        page.put("my_score", score);
        return page;
    }

    /** The lucky wheel of a user: the coins staked toward the next level, the levels, and the draws made. */
    private Map<String, Object> luckInfo(String uid) {
        long[] mine = luck.getOrDefault(uid, new long[2]);
        List<Long> levels = new ArrayList<>();
        for (long l : LUCK_LEVELS) levels.add(l);
        Map<String, Object> info = new HashMap<>();
        info.put("bet_gold", mine[0]);
        info.put("level_info", levels);
        info.put("current_level", mine[1] < LUCK_LEVELS.length ? mine[1] : -1);
        info.put("get_level", mine[1]);
        info.put("price_list", List.of(LUCK_PRIZES));
        return info;
    }

    /** A draw of the next level (1-based) once its threshold is staked: a prize of the wheel, paid in coins. */
    private Map<String, Object> drawLuck(String uid, int level) {
        long[] mine = luck.computeIfAbsent(uid, k -> new long[2]);
        if (level != mine[1] + 1 || level > LUCK_LEVELS.length) return FormApi.error(422, "This draw is not open");
        long need = LUCK_LEVELS[level - 1];
        if (mine[0] < need) return FormApi.error(422, "Stake " + (need - mine[0]) + " more coins in games to draw");
        mine[0] -= need;
        mine[1]++;
        String prize = LUCK_PRIZES[random.nextInt(LUCK_PRIZES.length)];
        store.credit(uid, Long.parseLong(prize));
        return FormApi.ok(prize);
    }

    /** The gifts a finger-guessing challenge stakes: the three cheapest of the gift list, one each. */
    private static List<Map<String, Object>> fingerGifts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> g = new HashMap<>();
            g.put("id", String.valueOf(i));
            g.put("number", 1);
            g.put("gift_thumb", "");
            list.add(g);
        }
        return list;
    }

    /** A challenge in a room: its hand kept for the one who takes it up, its gifts paid by the challenger. */
    private Map<String, Object> challenge(Map<String, String> p, String uid) {
        String roomId = p.getOrDefault("room_id", "");
        int gift = number(p.get("gift_id"));
        int count = Math.max(1, number(p.get("chose_number")));
        int hand = number(p.get("chose_type"));
        if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
        if (hand < 1 || hand > 3) return FormApi.error(422, "Choose rock, paper or scissors");
        if (gift < 1 || gift > 3) return FormApi.error(404, "No such gift");
        if (!store.spend(uid, (long) GiftOps.PRICES[gift - 1] * count)) return FormApi.error(405, "Not enough coins");
        String id = String.valueOf(challenges.size() + 1);
        Map<String, Object> c = new HashMap<>();
        c.put("user_id", uid);
        c.put("room_id", roomId);
        c.put("hand", hand);
        c.put("gift_id", gift);
        c.put("gift_number", count);
        challenges.put(id, c);
        Map<String, Object> result = new HashMap<>();
        result.put("mora_id", id);
        result.put("gift_thumb", "");
        result.put("gift_number", count);
        return FormApi.ok(result);
    }

    /**
     * A member takes up the open challenge of other_id in the room (the one of mora_id, when given) with a hand (1 beats 2, 2 beats 3, 3 beats 1),
     * staking the same gifts: the winner gets both stakes in coins, a draw gives each theirs back. The room
     * hears who won as a chat line.
     */
    private Map<String, Object> takeUp(Map<String, String> p, Map<String, Object> me) {
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        int hand = number(p.get("chose_type"));
        String id = null;
        for (Map.Entry<String, Map<String, Object>> c : challenges.entrySet()) {
            if (c.getValue().get("user_id").equals(p.get("other_id")) && c.getValue().get("room_id").equals(roomId)
                    && !c.getValue().containsKey("taken_by") && (p.getOrDefault("mora_id", "").isEmpty() || c.getKey().equals(p.get("mora_id")))) id = c.getKey();
        }
        if (id == null) return FormApi.error(404, "This challenge is over");
        Map<String, Object> c = challenges.get(id);
        if (uid.equals(c.get("user_id"))) return FormApi.error(422, "You can't take up your own challenge");
        if (hand < 1 || hand > 3) return FormApi.error(422, "Choose rock, paper or scissors");
        long stake = (long) GiftOps.PRICES[(Integer) c.get("gift_id") - 1] * (Integer) c.get("gift_number");
        if (!store.spend(uid, stake)) return FormApi.error(405, "Not enough coins");
        c.put("taken_by", uid);
        int other = (Integer) c.get("hand");
        String challenger = (String) c.get("user_id");
        String text;
        // the round as its line carries it: who won and lost (none on a draw) and the winning hand
        Map<String, Object> result = new HashMap<>(Map.of("winner", "", "loser", "", "win_result", String.valueOf(hand)));
        if (other == hand) {
            store.credit(uid, stake);
            store.credit(challenger, stake);
            text = "Finger guessing: " + me.get("nickname") + " and " + store.users.get(challenger).get("nickname") + " drew";
        } else {
            boolean won = hand % 3 + 1 == other;
            String winner = won ? uid : challenger;
            store.credit(winner, 2 * stake);
            text = "Finger guessing: " + store.users.get(winner).get("nickname") + " won " + 2 * stake + " coins";
            result.put("winner", winner);
            result.put("loser", won ? challenger : uid);
            result.put("win_result", String.valueOf(won ? hand : other));
        }
        Map<String, Object> sender = new HashMap<>();
        sender.put("id", uid);
        sender.put("name", me.get("nickname"));
        sender.put("avatar", me.get("avatar"));
        Map<String, Object> message = new HashMap<>();
        message.put("room_id", Integer.parseInt(roomId));
        message.put("send_user_id", Integer.parseInt(uid));
        message.put("message_type", 1);
        Map<String, Object> challengerUser = store.users.get(challenger);
        Map<String, Object> round = Map.of("gift_thumb", "", "gift_number", c.get("gift_number"), "result", result,
                "other_user", Map.of("id", challenger, "name", challengerUser.get("nickname"), "avatar", challengerUser.get("avatar")));
        message.put("message_content", Map.of("type", 2, "user", sender, "text", text, "finger_guessing", round));
        store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
        return FormApi.ok(Map.of());
    }

    /** The games panel: the room games by their ids. */
    static List<Map<String, Object>> hotGames() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ROOM_GAMES) {
            Map<String, Object> g = new HashMap<>();
            g.put("game_id", id);
            g.put("item_type", 0);
            g.put("style_type", 2);
            g.put("rate", 1);
            list.add(g);
        }
        // the lucky games (style 3) are H5 pages of their own servers, played in the panel's web view
        for (String name : new String[] {"lucky_fruit", "lucky_box"}) {
            Map<String, Object> g = new HashMap<>();
            g.put("game_id", 0);
            g.put("item_type", 0);
            g.put("style_type", 3);
            g.put("rate", 0.6);
            g.put("url", "https://h5.example/games/" + name + ".html");
            g.put("full_screen", false);
            g.put("theme_color", "#FF2E2A4A");
            g.put("game_banner", "");
            list.add(g);
        }
        // the lucky fruit (5), the lucky box (6) and the foodie game (15), played in the app's own dialogs
        for (int id : new int[] {5, 6, 15}) {
            Map<String, Object> g = new HashMap<>();
            g.put("game_id", id);
            g.put("item_type", 0);
            g.put("style_type", 3);
            g.put("rate", 1);
            list.add(g);
        }
        // each game its own icon: a square of its own colour, the hues spread over the list, every other one darker
        for (int i = 0; i < list.size(); i++) list.get(i).put("icon", icon(i * 360f / list.size(), i % 2 == 0 ? 1f : 0.6f));
        return list;
    }

    /** A game's icon as a PNG data URL: an 8x8 square of that hue and brightness. */
    static String icon(float hue, float brightness) {
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png(hue, brightness));
    }

    /** An 8x8 PNG square of that hue and brightness. */
    static byte[] png(float hue, float brightness) {
        float h = hue / 60f;
        float x = 1 - Math.abs(h % 2 - 1);
        float[][] rgb = {{1, x, 0}, {x, 1, 0}, {0, 1, x}, {0, x, 1}, {x, 0, 1}, {1, 0, x}};
        float[] c = rgb[(int) h % 6];
        byte[] row = new byte[1 + 8 * 3];
        for (int i = 0; i < 8; i++) {
            for (int k = 0; k < 3; k++) row[1 + i * 3 + k] = (byte) Math.round((60 + 170 * c[k]) * brightness);
        }
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) raw.write(row, 0, row.length);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).array());
        java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(zipped)) {
            raw.writeTo(z);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        crc.update(name);
        crc.update(data);
        png.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
