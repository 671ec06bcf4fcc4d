// Stand-in for the app's backend: the voice room's pastimes beside seats and gifts: the charm calculation,
// watching videos together, the gift lottery, treasures, the crystal, party moments and the room music.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Answers from the store's rooms, users and gifts and from what it keeps here per room; what changes in a room
 * goes to its socket members as a room message (SendToChatRoom with GiftManager's message_type) or under the
 * socket name the app's handler reads. Null for another op.
 */
final class RoomFunOps {
    /** The crystal's levels: the coins a room's gifts must reach for each. */
    static final long[] CRYSTAL_LEVELS = {1000, 5000, 20000, 50000, 100000};
    /** The seconds a crystal box counts down in the room before its rewards can be checked. */
    static final int CRYSTAL_COUNTDOWN = 5;
    private static final ScheduledExecutorService DRAWS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lottery-draws");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Random random = new Random();
    private int nextId = 1;
    /** The running charm calculation of each room. */
    private final Map<String, Map<String, Object>> charms = new HashMap<>();
    /** Each room's video list, oldest first. */
    private final Map<String, List<Map<String, Object>>> videos = new HashMap<>();
    /** The hot videos (by video id) each user deleted from their hot list. */
    private final Map<String, java.util.Set<String>> hiddenHot = new HashMap<>();
    /** The video each room plays. */
    private final Map<String, Map<String, Object>> playing = new HashMap<>();
    /** Each room's lottery, the latest. */
    private final Map<String, Map<String, Object>> lotteries = new HashMap<>();
    /** Every treasure by red_id, and who took how much of it. */
    private final Map<String, Map<String, Object>> treasures = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> takers = new HashMap<>();
    /** Each crystal room's gift coins when the crystal last grew, and every crystal box by id: its room, level, givers' coins and the rewards taken. */
    private final Map<String, Long> crystalSeen = new HashMap<>();
    private final Map<String, Map<String, Object>> boxes = new HashMap<>();

    RoomFunOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        String key = module + "/" + op;
        if (!key.startsWith("room/") && !key.startsWith("index_youtube/") && !key.startsWith("room_lottery/")
                && !key.startsWith("crystal/") && !key.startsWith("room_task/") && !key.startsWith("video_live/")) return null;
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            switch (key) {
                case "room/start_charm_calculation": return startCharm(roomId, p, me);
                case "room/end_charm_calculation": return endCharm(roomId, me);
                case "room/charm_calculation_info": return charmInfo(roomId, me);
                case "index_youtube/upload_video": return upload(roomId, p, me);
                case "index_youtube/video_list": return videoList(roomId, p, me);
                case "index_youtube/video_online_list": return roomsPlaying(p, me);
                case "index_youtube/del_video": return deleteVideo(roomId, p, me);
                case "index_youtube/del_hot_video": return deleteHotVideo(p, me);
                case "room/operate_room_youtube": return operateVideo(p, me);
                case "room_lottery/lottery_create": return createLottery(roomId, p, me);
                case "room_lottery/lottery_list": return lotteryEntries(p, me);
                case "room/treasure_create": return createTreasure(roomId, p, me);
                case "room/open_treasure": return openTreasure(p, me, false);
                case "room/beforehand_receive": return openTreasure(p, me, true);
                case "room/treasure_receive_info": return treasureTakers(p, me);
                case "crystal/crystal_info": return crystalInfo(roomId, me);
                case "crystal/check_reward": return checkReward(p, me);
                case "room_task/get_room_party_moment": return partyMoments(roomId, p, me);
                case "video_live/start_live_new": return startLive(roomId, p, me, false);
                case "video_live/change_stream": return startLive(roomId, p, me, true);
                case "video_live/live_down_new": return endLive(roomId, me);
                case "video_live/live_record": return liveRecords(roomId, p, me);
                default: return null;
            }
        }
    }

    // ---- the charm calculation: the seated members' charm from the gifts given while it runs

    private Map<String, Object> startCharm(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        String title = p.getOrDefault("title", "").trim();
        if (title.isEmpty()) return FormApi.error(422, "Enter a theme");
        if (charms.containsKey(roomId)) return FormApi.error(409, "A charm calculation is already running");
        Map<String, Object> charm = new HashMap<>();
        charm.put("active_id", String.valueOf(nextId++));
        charm.put("room_id", roomId);
        charm.put("title", title);
        charm.put("minutes", number(p.get("type")));
        charm.put("start", System.currentTimeMillis());
        charm.put("nickname", me.get("nickname"));
        charms.put(roomId, charm);
        pushCharm(roomId, 1, charm, me);
        return FormApi.ok("");
    }

    private Map<String, Object> endCharm(String roomId, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        Map<String, Object> charm = charms.remove(roomId);
        if (charm == null) return FormApi.error(404, "No charm calculation is running");
        pushCharm(roomId, 0, charm, me);
        return FormApi.ok("");
    }

    private Map<String, Object> charmInfo(String roomId, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        Map<String, Object> charm = charms.get(roomId);
        if (charm == null) return FormApi.error(404, "No charm calculation is running");
        long since = (Long) charm.get("start");
        Map<String, Long> charmOf = new HashMap<>();
        Map<String, Long> costOf = new HashMap<>();
        for (Map<String, Object> g : store.giftsGiven) {
            if (!roomId.equals(g.get("room_id")) || (Long) g.get("time") < since) continue;
            charmOf.merge((String) g.get("accept_id"), (Long) g.get("coins"), Long::sum);
            costOf.merge((String) g.get("sender_id"), (Long) g.get("coins"), Long::sum);
        }
        long total = 0;
        for (long v : charmOf.values()) total += v;
        Map<String, Object> detail = new HashMap<>();
        detail.put("active_title", charm.get("title"));
        detail.put("active_total_charm", total);
        detail.put("total_user", costOf.size());
        detail.put("time", charm.get("minutes") + " min");
        detail.put("remain_time", Math.max(0, (Integer) charm.get("minutes") * 60L - (System.currentTimeMillis() - since) / 1000));
        String topCharm = top(charmOf);
        String topCost = top(costOf);
        if (topCharm != null) detail.put("charm_info", userWith(topCharm, "charm_value", charmOf.get(topCharm)));
        if (topCost != null) detail.put("cost_info", userWith(topCost, "cost_value", costOf.get(topCost)));
        return FormApi.ok(detail);
    }

    private void pushCharm(String roomId, int op, Map<String, Object> charm, Map<String, Object> me) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("op", op);
        bean.put("type", op);
        bean.put("room_id", roomId);
        bean.put("active_id", charm.get("active_id"));
        bean.put("nickname", me.get("nickname"));
        bean.put("total_time", (Integer) charm.get("minutes") * 60);
        roomMessage(roomId, me, 14, bean);
    }

    // ---- videos watched together: the room's list, and what it plays goes to every member

    private Map<String, Object> upload(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        String url = p.getOrDefault("video_url", "").trim();
        String videoId = videoIdOf(url);
        if (videoId.isEmpty()) return FormApi.error(422, "Enter a correct video link");
        Map<String, Object> video = new HashMap<>();
        video.put("id", String.valueOf(nextId++));
        video.put("video_id", videoId);
        video.put("video_url", url);
        video.put("current_time", 0);
        video.put("live", "0");
        video.put("status", "0");
        videos.computeIfAbsent(roomId, k -> new ArrayList<>()).add(video);
        return FormApi.ok("");
    }

    private Map<String, Object> videoList(String roomId, Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        List<Map<String, Object>> list = new ArrayList<>();
        if ("1".equals(p.get("type"))) {
            // the hot videos: every room's videos, the most added first
            Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
            Map<String, Integer> count = new HashMap<>();
            for (List<Map<String, Object>> room : videos.values()) {
                for (Map<String, Object> v : room) {
                    if (hiddenHot.getOrDefault((String) me.get("user_id"), java.util.Set.of()).contains((String) v.get("video_id"))) continue;
                    byId.putIfAbsent((String) v.get("video_id"), v);
                    count.merge((String) v.get("video_id"), 1, Integer::sum);
                }
            }
            list.addAll(byId.values());
            list.sort((a, b) -> count.get((String) b.get("video_id")) - count.get((String) a.get("video_id")));
        } else {
            list.addAll(videos.getOrDefault(roomId, List.of()));
        }
        return FormApi.ok(page(list, number(p.getOrDefault("page", "1"))));
    }

    /** The rooms playing a video now, the most members on the socket first, with those members' avatars. */
    private Map<String, Object> roomsPlaying(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String roomId : playing.keySet()) {
            Map<String, Object> room = store.roomInfo.get(roomId);
            if (room == null) continue;
            List<String> avatars = new ArrayList<>();
            for (int uid : store.rooms.getOrDefault(Integer.parseInt(roomId), java.util.Set.of())) {
                Map<String, Object> u = store.users.get(String.valueOf(uid));
                if (u != null) avatars.add(String.valueOf(u.get("avatar")));
            }
            Map<String, Object> r = new HashMap<>();
            r.put("room_id", roomId);
            r.put("pic", room.get("room_avatar"));
            r.put("title", room.get("room_name"));
            r.put("avatar_list", avatars);
            r.put("count", avatars.size());
            list.add(r);
        }
        list.sort((a, b) -> (Integer) b.get("count") - (Integer) a.get("count"));
        return FormApi.ok(page(list, number(p.getOrDefault("page", "1"))));
    }

    private Map<String, Object> deleteVideo(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        boolean removed = videos.getOrDefault(roomId, new ArrayList<>()).removeIf(v -> v.get("id").equals(p.get("id")));
        return removed ? FormApi.ok("") : FormApi.error(404, "No such video");
    }

    /** A hot video (the id of its first copy in the list) leaves the user's own hot list; the rooms keep theirs. */
    private Map<String, Object> deleteHotVideo(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        for (List<Map<String, Object>> room : videos.values()) {
            for (Map<String, Object> v : room) {
                if (!v.get("id").equals(p.get("id"))) continue;
                hiddenHot.computeIfAbsent((String) me.get("user_id"), k -> new java.util.HashSet<>()).add((String) v.get("video_id"));
                return FormApi.ok("");
            }
        }
        return FormApi.error(404, "No such video");
    }

    /** operation 1 plays the video (by its id in the list), 2 pauses or goes on, 3 closes, 5 goes on. */
    private Map<String, Object> operateVideo(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        String roomId = roomOf((String) me.get("user_id"));
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        int operation = number(p.get("operation"));
        Map<String, Object> video = null;
        if (operation == 1) {
            for (Map<String, Object> v : videos.getOrDefault(roomId, List.of())) if (v.get("id").equals(p.get("video_id"))) video = v;
            if (video == null) return FormApi.error(404, "No such video");
            playing.put(roomId, video);
        } else {
            video = operation == 3 ? playing.remove(roomId) : playing.get(roomId);
            if (video == null) return FormApi.error(404, "No video is playing");
        }
        Map<String, Object> bean = new HashMap<>(video);
        bean.put("type", operation);
        bean.put("room_id", roomId);
        bean.put("current_time", number(p.getOrDefault("option", "0")));
        roomMessage(roomId, me, 15, bean);
        return FormApi.ok("");
    }

    // ---- the gift lottery: the room's members join by sending its gift; winners are drawn when it ends

    private Map<String, Object> createLottery(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        Map<String, Object> running = lotteries.get(roomId);
        if (running != null && Integer.valueOf(1).equals(running.get("status"))) return FormApi.error(409, "A lottery is already running");
        int type = number(p.get("type"));
        int gift = number(p.get("gift_id"));
        if (gift < 1 || gift > GiftOps.PRICES.length) return FormApi.error(422, "Choose the gift to join with");
        int winners = number(p.get("total_num"));
        if (winners < 1) return FormApi.error(422, "Choose how many win");
        Map<String, Object> lottery = new HashMap<>();
        lottery.put("id", String.valueOf(nextId++));
        lottery.put("status", 1);
        lottery.put("type", type);
        lottery.put("creater", me.get("user_id"));
        lottery.put("user_name", me.get("nickname"));
        lottery.put("nickname", me.get("nickname"));
        lottery.put("user_avatar", me.get("avatar"));
        lottery.put("avatar", me.get("avatar"));
        lottery.put("user_no", me.get("user_no"));
        lottery.put("send_gift_id", String.valueOf(gift));
        lottery.put("send_gift_thumb", "");
        lottery.put("send_gift_gold", GiftOps.PRICES[gift - 1]);
        int seconds = number(p.get("time")) * store.lotteryMinuteSeconds;
        lottery.put("end", System.currentTimeMillis() + seconds * 1000L);
        lottery.put("reward_mem_num", winners);
        lottery.put("luck_num", winners);
        if (type == 1) {
            // the creator pays the gold prizes now: each winner gets the given amount
            long gold = number(p.get("param"));
            if (gold < 10 || gold > 200) return FormApi.error(422, "The gold prize is 10 to 200");
            if (!store.spend((String) me.get("user_id"), gold * winners)) return FormApi.error(402, "Not enough coins");
            lottery.put("gold_num", gold);
        } else if (type == 2) {
            // the creator pays the prize gifts now: each winner gets num of the gift param
            int prize = number(p.get("param"));
            int num = Math.max(1, number(p.getOrDefault("num", "1")));
            if (prize < 1 || prize > GiftOps.PRICES.length) return FormApi.error(422, "Choose the gift to win");
            if (!store.spend((String) me.get("user_id"), (long) GiftOps.PRICES[prize - 1] * num * winners)) return FormApi.error(402, "Not enough coins");
            lottery.put("reward_gift_id", prize);
            lottery.put("reward_gift_num", num);
            lottery.put("reward_gift_gold", GiftOps.PRICES[prize - 1]);
            lottery.put("reward_gift_thumb", GiftOps.gift(store.baseUrl, prize).get("thumb"));
        } else if (type == 3) {
            lottery.put("customize", p.getOrDefault("customize", ""));
        }
        lottery.put("join_mem_num", 0);
        lottery.put("gift_received_num", 0);
        lottery.put("list", new ArrayList<>());
        lotteries.put(roomId, lottery);
        store.roomInfo.get(roomId).put("lottery_info", lottery);
        pushLottery(roomId, lottery);
        DRAWS.schedule(() -> {
            synchronized (store) {
                draw(roomId, lottery);
            }
        }, seconds, TimeUnit.SECONDS);
        return FormApi.ok("");
    }

    /** A gift of the running lottery's gift to its creator joins the giver to it; each gift counts to the gifts received. */
    @SuppressWarnings("unchecked")
    private void joinLottery(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> lottery = lotteries.get(roomId);
        if (lottery == null || !Integer.valueOf(1).equals(lottery.get("status")) || !lottery.get("send_gift_id").equals(p.get("gift_id"))
                || !lottery.get("creater").equals(p.get("target_id"))) return;
        int number = number(p.getOrDefault("number", "1"));
        List<Map<String, Object>> joined = (List<Map<String, Object>>) lottery.get("list");
        Map<String, Object> entry = null;
        for (Map<String, Object> m : joined) if (m.get("user_id").equals(me.get("user_id"))) entry = m;
        if (entry == null) {
            entry = new HashMap<>();
            for (String k : new String[] {"user_id", "nickname", "avatar", "user_no"}) entry.put(k, me.get(k));
            entry.put("number", 0);
            joined.add(entry);
        }
        entry.put("number", (Integer) entry.get("number") + number);
        lottery.put("join_mem_num", joined.size());
        lottery.put("gift_received_num", (Integer) lottery.get("gift_received_num") + number);
    }

    /** The lottery's end: up to luck_num of those who joined win; a gold prize goes to each, a gift prize to each one's backpack (the shares no one won back to the creator). */
    @SuppressWarnings("unchecked")
    private void draw(String roomId, Map<String, Object> lottery) {
        List<Map<String, Object>> lucky = new ArrayList<>((List<Map<String, Object>>) lottery.get("list"));
        java.util.Collections.shuffle(lucky, random);
        lucky = new ArrayList<>(lucky.subList(0, Math.min(lucky.size(), (Integer) lottery.get("luck_num"))));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> m : lucky) names.add((String) m.get("nickname"));
        if (Integer.valueOf(1).equals(lottery.get("type"))) {
            long gold = (Long) lottery.get("gold_num");
            for (Map<String, Object> m : lucky) store.wallets.merge((String) m.get("user_id"), gold, Long::sum);
            store.wallets.merge((String) lottery.get("creater"), gold * ((Integer) lottery.get("luck_num") - lucky.size()), Long::sum);
        } else if (Integer.valueOf(2).equals(lottery.get("type"))) {
            int prize = (Integer) lottery.get("reward_gift_id"), num = (Integer) lottery.get("reward_gift_num");
            for (Map<String, Object> m : lucky) store.backpacks.computeIfAbsent((String) m.get("user_id"), k -> new HashMap<>()).merge(prize, num, Integer::sum);
            int unwon = num * ((Integer) lottery.get("luck_num") - lucky.size());
            if (unwon > 0) store.backpacks.computeIfAbsent((String) lottery.get("creater"), k -> new HashMap<>()).merge(prize, unwon, Integer::sum);
        }
        lottery.put("status", 2);
        lottery.put("lucky_list", lucky);
        lottery.put("lucky_names", String.join(", ", names));
        pushLottery(roomId, lottery);
    }

    /** The lottery as the user sees it: the time left, whether they created it and whether they won. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> lotteryFor(Map<String, Object> lottery, String userId) {
        Map<String, Object> view = new HashMap<>(lottery);
        view.put("remain_time", Math.max(0, ((Long) lottery.get("end") - System.currentTimeMillis()) / 1000));
        view.put("creator", userId.equals(lottery.get("creater")));
        boolean won = false;
        for (Map<String, Object> m : (List<Map<String, Object>>) lottery.getOrDefault("lucky_list", List.of())) won |= userId.equals(m.get("user_id"));
        view.put("lucky_mem", won);
        return view;
    }

    /** The lottery (WinningAlert) to each member on the room's socket, as they see it. */
    private void pushLottery(String roomId, Map<String, Object> lottery) {
        for (int uid : store.rooms.getOrDefault(Integer.parseInt(roomId), java.util.Set.of())) {
            store.userPush.send(String.valueOf(uid), "WinningAlert", lotteryFor(lottery, String.valueOf(uid)));
        }
    }

    /** The lottery with that id and one page of those who joined it. */
    private Map<String, Object> lotteryEntries(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        for (Map<String, Object> lottery : lotteries.values()) {
            if (!lottery.get("id").equals(p.get("id"))) continue;
            Map<String, Object> page = lotteryFor(lottery, (String) me.get("user_id"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> joined = (List<Map<String, Object>>) lottery.get("list");
            page.put("list", page(joined, number(p.getOrDefault("page", "1"))));
            return FormApi.ok(page);
        }
        return FormApi.error(404, "No such lottery");
    }

    // ---- treasures: a member puts coins in, the room's members open it and share them out at random

    private Map<String, Object> createTreasure(String roomId, Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
        int gold = number(p.get("gold"));
        int num = number(p.get("num"));
        if (gold < 1 || num < 1) return FormApi.error(422, "Choose the coins and how many share them");
        if (num > gold) return FormApi.error(422, "Each share needs a coin at least");
        if (!store.spend((String) me.get("user_id"), gold)) return FormApi.error(402, "Not enough coins");
        String redId = String.valueOf(nextId++);
        Map<String, Object> t = new HashMap<>();
        t.put("red_id", redId);
        t.put("room_id", roomId);
        t.put("text_room", store.roomInfo.get(roomId).get("text_room"));
        t.put("type", number(p.getOrDefault("type", "1")));
        t.put("target", number(p.getOrDefault("soldier_type", "1")));
        t.put("gold", gold);
        t.put("total_gold", gold);
        t.put("number", num);
        t.put("creator", me.get("user_id"));
        t.put("sender_name", me.get("nickname"));
        t.put("sender_no", me.get("user_no"));
        t.put("sender_avatar", me.get("avatar"));
        t.put("nickname", me.get("nickname"));
        t.put("region", 3);
        t.put("continueTime", 60);
        t.put("time", System.currentTimeMillis());
        treasures.put(redId, t);
        takers.put(redId, new ArrayList<>());
        store.roomPush.send(Integer.parseInt(roomId), "RedPackEvent", t);
        return FormApi.ok(t);
    }

    /**
     * Opens the treasure: a share of its coins to the user. Asked beforehand (the dialog's Open), a room treasure (type 1)
     * opens at once and a world treasure's share is kept (status 0) until the user opens it after its wait.
     */
    private Map<String, Object> openTreasure(Map<String, String> p, Map<String, Object> me, boolean beforehand) {
        if (me == null) return FormApi.error(6, "Please log in again");
        Map<String, Object> t = treasures.get(p.getOrDefault("red_id", ""));
        if (t == null) return FormApi.error(404, "No such treasure");
        List<Map<String, Object>> took = takers.get((String) t.get("red_id"));
        String uid = (String) me.get("user_id");
        boolean keep = beforehand && Integer.valueOf(2).equals(t.get("type"));
        for (Map<String, Object> r : took) {
            if (!uid.equals(r.get("user_id"))) continue;
            if (beforehand || !Integer.valueOf(0).equals(r.get("status"))) return FormApi.error(575, "You opened this treasure already");
            r.put("status", 1);
            store.credit(uid, Integer.parseInt((String) r.get("gold")));
            return FormApi.ok(r.get("gold"));
        }
        int left = (Integer) t.get("number") - took.size();
        if (left <= 0) return FormApi.error(575, "The treasure is empty");
        int goldLeft = (Integer) t.get("total_gold");
        for (Map<String, Object> r : took) goldLeft -= Integer.parseInt((String) r.get("gold"));
        // the last share takes what is left; another takes 1 to twice the average of what is left
        int gold = left == 1 ? goldLeft : Math.max(1, Math.min(goldLeft - (left - 1), 1 + random.nextInt(Math.max(1, 2 * goldLeft / left))));
        if (!keep) store.credit(uid, gold);
        Map<String, Object> r = new HashMap<>();
        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar"}) r.put(k, me.get(k));
        r.put("gold", String.valueOf(gold));
        r.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("status", keep ? 0 : 1);
        took.add(r);
        if (took.size() == (Integer) t.get("number")) {
            // its last share is taken: the room hears who won the most of it (socket GameBuy), which ends it on their screens
            Map<String, Object> luckiest = took.get(0);
            for (Map<String, Object> other : took) if (Integer.parseInt((String) other.get("gold")) > Integer.parseInt((String) luckiest.get("gold"))) luckiest = other;
            Map<String, Object> grabbed = new HashMap<>(t);
            grabbed.put("sender_name", luckiest.get("nickname"));
            grabbed.put("gold", Integer.parseInt((String) luckiest.get("gold")));
            store.roomPush.send(Integer.parseInt((String) t.get("room_id")), "GameBuy", grabbed);
        }
        if (!beforehand) return FormApi.ok(String.valueOf(gold));
        Map<String, Object> share = new HashMap<>(t);
        share.put("gold", gold);
        return FormApi.ok(share);
    }

    private Map<String, Object> treasureTakers(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        Map<String, Object> t = treasures.get(p.getOrDefault("red_id", ""));
        if (t == null) return FormApi.error(404, "No such treasure");
        List<Map<String, Object>> took = takers.get((String) t.get("red_id"));
        int total = 0;
        for (Map<String, Object> r : took) total += Integer.parseInt((String) r.get("gold"));
        Map<String, Object> info = new HashMap<>();
        info.put("list", page(took, number(p.getOrDefault("pno", "1"))));
        info.put("total", total);
        info.put("send_id", t.get("creator"));
        return FormApi.ok(info);
    }

    // ---- the crystal: it grows with the coins given in the room, level by level

    private Map<String, Object> crystalInfo(String roomId, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
        Map<String, Long> given = givenIn(roomId);
        long total = sum(given);
        List<String> top = new ArrayList<>(given.keySet());
        top.sort((a, b) -> Long.compare(given.get(b), given.get(a)));
        List<Map<String, Object>> crystals = new ArrayList<>();
        for (int level = 0; level < CRYSTAL_LEVELS.length; level++) {
            Map<String, Object> c = new HashMap<>();
            c.put("crystal_type", level + 1);
            c.put("crystal_current_count", Math.min(total, CRYSTAL_LEVELS[level]));
            c.put("crystal_total_count", CRYSTAL_LEVELS[level]);
            // a level reached names its top givers; one still growing shows its prizes and progress
            List<Map<String, Object>> users = new ArrayList<>();
            for (String id : total < CRYSTAL_LEVELS[level] ? List.<String>of() : top.subList(0, Math.min(3, top.size()))) {
                Map<String, Object> u = store.users.get(id);
                users.add(Map.of("user_id", id, "user_name", u.get("nickname"), "avatar", u.get("avatar")));
            }
            c.put("top_user_info", users);
            c.put("prize_info", List.of(Map.of("icon", "", "name", "Gift " + (level + 1), "number", (int) (CRYSTAL_LEVELS[level] / 1000))));
            crystals.add(c);
        }
        return FormApi.ok(crystals);
    }

    /** The coins each member gave in the room. */
    private Map<String, Long> givenIn(String roomId) {
        Map<String, Long> given = new HashMap<>();
        for (Map<String, Object> g : store.giftsGiven) {
            if (roomId.equals(g.get("room_id"))) given.merge((String) g.get("sender_id"), (Long) g.get("coins"), Long::sum);
        }
        return given;
    }

    private static long sum(Map<String, Long> values) {
        long total = 0;
        for (long v : values.values()) total += v;
        return total;
    }

    /** After a gift: it may join the room's lottery; in a crystal room each level its coins now reach drops a box, counted down in the room (LastLuckyWord). */
    void given(String op, Map<String, String> p, Map<String, Object> me, Map<String, Object> answer) {
        if (!op.startsWith("gift_give") || !Integer.valueOf(200).equals(answer.get("error"))) return;
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            joinLottery(roomId, p, me);
            Map<String, Object> room = store.roomInfo.get(roomId);
            if (room == null || !Boolean.TRUE.equals(room.get("is_crystal_room"))) return;
            Map<String, Long> given = givenIn(roomId);
            long total = sum(given), before = crystalSeen.getOrDefault(roomId, 0L);
            crystalSeen.put(roomId, total);
            for (int level = 0; level < CRYSTAL_LEVELS.length; level++) {
                if (before >= CRYSTAL_LEVELS[level] || total < CRYSTAL_LEVELS[level]) continue;
                String id = String.valueOf(nextId++);
                Map<String, Object> box = new HashMap<>();
                box.put("room_id", roomId);
                box.put("level", level + 1);
                box.put("givers", given);
                box.put("taken", new HashMap<String, Map<String, Object>>());
                boxes.put(id, box);
                int next = Math.min(level + 1, CRYSTAL_LEVELS.length - 1);
                Map<String, Object> countdown = new HashMap<>();
                countdown.put("id", id);
                countdown.put("room_id", roomId);
                countdown.put("type", level + 1);
                countdown.put("next_type", next + 1);
                countdown.put("count_down_time", CRYSTAL_COUNTDOWN);
                countdown.put("crystal_current_count", total);
                countdown.put("crystal_total_count", CRYSTAL_LEVELS[next]);
                countdown.put("user_avatar", me.get("avatar"));
                store.roomPush.send(Integer.parseInt(roomId), "LastLuckyWord", countdown);
            }
        }
    }

    /**
     * A box's reward for a member who gave in the room before it dropped: a prize drawn from the gifts on sale and
     * their share of a tenth of the level's coins, paid to their wallet once (asked again, the same reward).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checkReward(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        String id = p.getOrDefault("id", "");
        Map<String, Object> box = boxes.get(id);
        if (box == null) return FormApi.error(404, "No such crystal box");
        String uid = (String) me.get("user_id");
        Map<String, Long> givers = (Map<String, Long>) box.get("givers");
        if (!givers.containsKey(uid)) return FormApi.error(404, "Only those who gave before the box dropped share it");
        Map<String, Map<String, Object>> taken = (Map<String, Map<String, Object>>) box.get("taken");
        Map<String, Object> reward = taken.get(uid);
        if (reward == null) {
            int level = (Integer) box.get("level");
            long price = CRYSTAL_LEVELS[level - 1] / 10 * givers.get(uid) / sum(givers);
            reward = new HashMap<>();
            reward.put("crystal_id", id);
            reward.put("room_id", box.get("room_id"));
            reward.put("crystal_level", level);
            reward.put("prop_name", "Gift " + (1 + random.nextInt(GiftOps.PRICES.length)));
            reward.put("prop_url", "");
            reward.put("price", price);
            store.wallets.merge(uid, price, Long::sum);
            taken.put(uid, reward);
        }
        return FormApi.ok(reward);
    }

    /**
     * What the app's config (deploy/get_config_rule) holds of the room's: the crystal's levels, the broadcast banners' costs and
     * the holiday greetings the operators set: a room line of just the greeting, said to someone while it runs, opens its
     * activity page (here the New Year's, all this year).
     */
    static void addConfig(Map<String, Object> config) {
        Map<String, Object> levels = new HashMap<>();
        for (int i = 0; i < CRYSTAL_LEVELS.length; i++) levels.put("crystal_level_" + (i + 1), String.valueOf(CRYSTAL_LEVELS[i]));
        config.put("crystal_level_info", levels);
        config.put("banner_cost_info", Map.of("level_1", 100, "level_2", 500, "level_4", 1000));
        java.time.ZonedDateTime year = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfYear(1).atStartOfDay(java.time.ZoneOffset.UTC);
        Map<String, Object> greeting = new HashMap<>();
        greeting.put("greetings", "Happy New Year");
        greeting.put("level", 0);
        greeting.put("start_time", year.toEpochSecond());
        greeting.put("end_time", year.plusYears(1).toEpochSecond() - 1);
        greeting.put("url", "https://h5.example/activity/new-year.html");
        config.put("greeting_info", List.of(greeting));
    }

    /** A crystal win the app reports in the room ({"type":8,"crystal_info":...}) goes to its members as the room's crystal notice (room message 24); other lines stay. */
    static String roomLine(Store store, int userId, String content) {
        com.google.gson.JsonObject line;
        try {
            line = com.google.gson.JsonParser.parseString(content).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return content;
        }
        if (!line.has("crystal_info") || !line.has("type") || line.get("type").getAsInt() != 8) return content;
        Map<String, Object> notice = new HashMap<>();
        synchronized (store) {
            notice.put("user_name", store.users.get(String.valueOf(userId)).get("nickname"));
        }
        com.google.gson.JsonObject won = line.getAsJsonObject("crystal_info");
        notice.put("gift_name", won.has("gift_name") ? won.get("gift_name").getAsString() : "");
        return BackendStandIn.GSON.toJson(Map.of("message_type", 24, "data", BackendStandIn.GSON.toJson(notice)));
    }

    // ---- party moments: the gifts and treasures given, in this room (type 2) or in every room (1)

    private Map<String, Object> partyMoments(String roomId, Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        boolean here = "2".equals(p.get("type"));
        List<Map<String, Object>> moments = new ArrayList<>();
        for (Map<String, Object> g : store.giftsGiven) {
            String room = (String) g.get("room_id");
            if (room == null || room.isEmpty() || (here && !room.equals(roomId))) continue;
            Map<String, Object> m = moment(4, room, (String) g.get("sender_id"), (Long) g.get("time"));
            Map<String, Object> to = store.users.get((String) g.get("accept_id"));
            m.put("accept_avatar", to == null ? "" : to.get("avatar"));
            m.put("gift_img_url", g.get("gift_url"));
            m.put("gift_num", g.get("number"));
            moments.add(m);
        }
        for (Map<String, Object> t : treasures.values()) {
            if (here && !t.get("room_id").equals(roomId)) continue;
            Map<String, Object> m = moment((Integer) t.get("type") == 2 ? 2 : 1, (String) t.get("room_id"), (String) t.get("creator"), (Long) t.get("time"));
            m.put("param", String.valueOf(t.get("total_gold")));
            moments.add(m);
        }
        moments.sort((a, b) -> Long.compare((Long) b.get("time_sort"), (Long) a.get("time_sort")));
        for (Map<String, Object> m : moments) m.remove("time_sort");
        return FormApi.ok(page(moments, number(p.getOrDefault("page", "1"))));
    }

    private Map<String, Object> moment(int type, String roomId, String userId, long time) {
        Map<String, Object> u = store.users.get(userId);
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("room_id", roomId);
        m.put("user_id", userId);
        m.put("avatar", u == null ? "" : u.get("avatar"));
        m.put("s_vip_level", 0);
        m.put("time_sort", time);
        return m;
    }

    // ---- a voice room's lives: the staff go live (camera, or a stream they relay) on the room's live seats

    /** The lives going on in each room by user id (start time, type), and each room's ended lives, newest first. */
    private final Map<String, Map<String, Map<String, Object>>> lives = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> liveRecords = new HashMap<>();

    private Map<String, Object> startLive(String roomId, Map<String, String> p, Map<String, Object> me, boolean change) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        String uid = (String) me.get("user_id");
        int seats = Integer.parseInt(String.valueOf(store.roomInfo.get(roomId).getOrDefault("live_mode", "0")));
        Map<String, Map<String, Object>> now = lives.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
        if (seats == 0) return FormApi.error(403, "This room is not in live mode");
        if (!now.containsKey(uid) && now.size() >= seats) return FormApi.error(409, "Every live seat is taken");
        if (change != now.containsKey(uid)) return FormApi.error(409, change ? "You are not live" : "You are live already");
        String source = p.getOrDefault("live_secret", "");
        Map<String, Object> live = now.computeIfAbsent(uid, k -> new HashMap<>(Map.of("time", System.currentTimeMillis() / 1000)));
        live.putIfAbsent("viewers", new java.util.HashSet<>(store.rooms.getOrDefault(Integer.parseInt(roomId), java.util.Set.of())));
        live.put("type", source.isEmpty() ? 1 : 2);
        Map<String, Object> member = new HashMap<>();
        member.put("live_id", Integer.parseInt(uid));
        member.put("id", uid);
        member.put("user_no", me.get("user_no"));
        member.put("stream_source", source);
        live.put("member", member);
        store.roomInfo.get(roomId).put("live_mem_info", liveMembers(now));
        Map<String, Object> on = new HashMap<>(member);
        on.put("type", 2);
        on.put("live_id", uid);
        store.roomPush.send(Integer.parseInt(roomId), "Broadcast", on);
        return FormApi.ok("");
    }

    private static List<Object> liveMembers(Map<String, Map<String, Object>> now) {
        List<Object> members = new ArrayList<>();
        for (Map<String, Object> live : now.values()) members.add(live.get("member"));
        return members;
    }

    private Map<String, Object> endLive(String roomId, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        Map<String, Map<String, Object>> now = lives.getOrDefault(roomId, new HashMap<>());
        Map<String, Object> live = now.remove(uid);
        if (live == null) return FormApi.error(404, "You are not live");
        store.roomInfo.get(roomId).put("live_mem_info", liveMembers(now));
        Map<String, Object> record = new HashMap<>();
        record.put("user_id", uid);
        record.put("nickname", me.get("nickname"));
        record.put("avatar", me.get("avatar"));
        record.put("sex", Integer.parseInt(String.valueOf(me.getOrDefault("sex", "1"))));
        record.put("add_time", live.get("time"));
        record.put("type", live.get("type"));
        liveRecords.computeIfAbsent(roomId, k -> new ArrayList<>()).add(0, record);
        store.roomPush.send(Integer.parseInt(roomId), "Broadcast", Map.of("type", 3, "live_id", uid, "user_no", String.valueOf(me.get("user_no"))));
        // its counts go to the user (server message 36): how long it ran, the room's members when it started and
        // ended, who gave them gifts meanwhile and the gifts' coins
        long since = (Long) live.get("time"), coins = 0;
        @SuppressWarnings("unchecked") java.util.Set<Integer> viewers = (java.util.Set<Integer>) live.get("viewers");
        viewers.addAll(store.rooms.getOrDefault(Integer.parseInt(roomId), java.util.Set.of()));
        viewers.remove(Integer.parseInt(uid));
        java.util.Set<Object> givers = new java.util.HashSet<>();
        for (Map<String, Object> g : store.giftsGiven) {
            if (!roomId.equals(g.get("room_id")) || !uid.equals(g.get("accept_id")) || (Long) g.get("time") < since * 1000) continue;
            givers.add(g.get("sender_id"));
            coins += (Long) g.get("coins");
        }
        Map<String, Object> counts = Map.of("room_id", roomId, "live_time", System.currentTimeMillis() / 1000 - since,
                "online_num", viewers.size(), "gift_num", givers.size(), "gift_value", String.valueOf(coins));
        store.userPush.send(uid, "GroupState", Map.of("type", 36, "extension", BackendStandIn.GSON.toJson(counts)));
        return FormApi.ok("");
    }

    private Map<String, Object> liveRecords(String roomId, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> refused = refuseUnlessRoomStaff(roomId, me);
        if (refused != null) return refused;
        return FormApi.ok(page(liveRecords.getOrDefault(roomId, new ArrayList<>()), number(p.getOrDefault("page", "1"))));
    }

    // ---- helpers

    /** A room message from the user to the room's socket members, as GiftManager reads it. */
    private void roomMessage(String roomId, Map<String, Object> me, int type, Map<String, Object> data) {
        Map<String, Object> sender = new HashMap<>();
        sender.put("id", me.get("user_id"));
        sender.put("nickname", me.get("nickname"));
        sender.put("name", me.get("nickname"));
        sender.put("avatar", me.get("avatar"));
        Map<String, Object> message = new HashMap<>();
        message.put("room_id", Integer.parseInt(roomId));
        message.put("send_user_id", Integer.parseInt((String) me.get("user_id")));
        message.put("message_type", type);
        message.put("message_content", Map.of("user", sender));
        message.put("data", BackendStandIn.GSON.toJson(data));
        store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
    }

    /** Null when the user owns or runs the room (user_type 4 or 3), else the refusal. */
    private Map<String, Object> refuseUnlessRoomStaff(String roomId, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        if (!store.roomInfo.containsKey(roomId)) return FormApi.error(404, "This room does not exist");
        if (store.roleIn(roomId, (String) me.get("user_id")) < 3) return FormApi.error(403, "Only the room's owner and admins can do this");
        return null;
    }

    /** The room the user's socket is in, or their own room. */
    private String roomOf(String userId) {
        int uid = Integer.parseInt(userId);
        for (Map.Entry<Integer, java.util.Set<Integer>> r : store.rooms.entrySet()) {
            if (r.getValue().contains(uid) && store.roomInfo.containsKey(String.valueOf(r.getKey()))) return String.valueOf(r.getKey());
        }
        Object own = store.users.get(userId).get("room_id");
        return own == null ? "" : String.valueOf(own);
    }

    private Map<String, Object> userWith(String userId, String field, long value) {
        Map<String, Object> u = store.users.get(userId);
        Map<String, Object> r = new HashMap<>();
        for (String k : new String[] {"user_id", "nickname", "avatar", "sex"}) r.put(k, u.get(k));
        r.put(field, value);
        return r;
    }

    private static String top(Map<String, Long> values) {
        String best = null;
        for (Map.Entry<String, Long> e : values.entrySet()) if (best == null || e.getValue() > values.get(best)) best = e.getKey();
        return best;
    }

    /** The id of a video link: its v= parameter, or its last path part. */
    private static String videoIdOf(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return "";
        int v = url.indexOf("v=");
        String id = v >= 0 ? url.substring(v + 2) : url.substring(url.lastIndexOf('/') + 1);
        int end = id.indexOf('&');
        id = end >= 0 ? id.substring(0, end) : id;
        return id.matches("[A-Za-z0-9_-]{6,}") ? id : "";
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * 20);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20)));
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
