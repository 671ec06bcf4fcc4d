// Stand-in for the app's backend: the gift list and sending gifts in a voice room (module "room") and
// in the other places the gift panel opens from (module "video": live, post, group).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The gifts on sale (ids 1-6, type "0", priced 10 to 5000 coins) are paid from the sender's wallet; their
 * value counts to the sender's wealth and the receiver's charm. Null for another op.
 */
final class GiftOps {
    static final int[] PRICES = {10, 50, 100, 500, 1000, 5000};
    private static final Set<String> OPS = Set.of("room/gift_list", "room/gift_give_new", "video/send_gift_video",
            "video/video_backpack_gift", "room/ranking_list", "user_basic/gift_wall_list",
            "list/gift_partition_list_v2", "room_live/get_info", "room/room_reward_detail",
            "room_set/room_level", "room_set/set_room_number", "backpack/send_prop");
    /** How many of each gift (by index) each user received: their gift wall. */
    private final Map<String, Map<Integer, Integer>> walls = new HashMap<>();
    /** Coins each user gave in gifts in each room: the room's contribution ranking. */
    private final Map<String, Map<String, Long>> roomGiving = new HashMap<>();
    private final Store store;

    GiftOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (op.equals("ranking_list")) {
                // the room's givers, most coins first; "period" carries the page
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Long> e : roomGiving.getOrDefault(p.getOrDefault("room_id", ""), Map.of()).entrySet()) {
                    Map<String, Object> u = store.users.get(e.getKey());
                    Map<String, Object> r = new HashMap<>();
                    for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex", "level"}) r.put(k, u.get(k));
                    r.put("value", e.getValue());
                    r.put("cost_money", e.getValue());
                    list.add(r);
                }
                list.sort((a, b) -> Long.compare((Long) b.get("value"), (Long) a.get("value")));
                int page = Math.max(1, number(p.getOrDefault("period", "1")));
                int from = Math.min(list.size(), (page - 1) * 20);
                return FormApi.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
            }
            if (op.equals("gift_wall_list")) {
                // the gifts the user received, the most received first, 20 a page
                List<Map<String, Object>> wall = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : walls.getOrDefault(p.getOrDefault("user_id", uid), Map.of()).entrySet()) {
                    Map<String, Object> g = new HashMap<>();
                    g.put("gift_name", gift(store.baseUrl, e.getKey()).get("name"));
                    g.put("thumb", "");
                    g.put("number", e.getValue());
                    wall.add(g);
                }
                wall.sort((a, b) -> Integer.compare((Integer) b.get("number"), (Integer) a.get("number")));
                int page = Math.max(1, number(p.getOrDefault("page_index", "1")));
                int from = Math.min(wall.size(), (page - 1) * 20);
                return FormApi.ok(new ArrayList<>(wall.subList(from, Math.min(wall.size(), from + 20))));
            }
            if (op.equals("room_level")) {
                // the room's experience is the coins given in it (the stand-in measures no time on the mic)
                Map<String, Long> giving = roomGiving.getOrDefault(p.getOrDefault("room_id", ""), Map.of());
                long given = 0;
                for (long v : giving.values()) given += v;
                Map<String, Object> room = store.roomInfo.getOrDefault(p.getOrDefault("room_id", ""), Map.of());
                Map<String, Object> level = new HashMap<>();
                for (String k : new String[] {"gift_exp", "gift_exp_2", "daily_exp", "daily_exp_2", "room_exp_2"}) level.put(k, String.valueOf(given));
                level.put("mic_exp", "0");
                level.put("mic_exp_2", "0");
                level.put("my_exp", String.valueOf(giving.getOrDefault(uid, 0L)));
                level.put("room_create_time", room.getOrDefault("add_time", 0));
                return FormApi.ok(level);
            }
            if (op.equals("set_room_number")) {
                // from room level 10 the owner's room takes the owner's own number
                Map<String, Object> room = store.roomInfo.get(p.getOrDefault("room_id", ""));
                if (room == null || !uid.equals(room.get("user_id"))) return FormApi.error(403, "Only the room's owner can do this");
                if (((Number) room.get("room_level")).intValue() < 10) return FormApi.error(403, "The room needs level 10");
                room.put("room_number", me.get("user_no"));
                return FormApi.ok("");
            }
            if (op.equals("room_reward_detail")) {
                // the room's rewards: a tenth of the coins given in gifts in it (the stand-in's rebate rate)
                long given = 0;
                for (long v : roomGiving.getOrDefault(p.getOrDefault("room_id", ""), Map.of()).values()) given += v;
                return FormApi.ok(Map.of("total_rebate", String.valueOf(given / 10)));
            }
            if (op.equals("get_info")) {
                // the gift panel's balance: the coins gifts are paid from (credit5 is what a live's panel reads)
                long coins = store.balanceOf(uid);
                return FormApi.ok(Map.of("credit1", coins, "credit5", coins));
            }
            if (op.equals("gift_partition_list_v2")) {
                // the panel's tab of one gift type, one page: every gift on sale is of type 0
                List<Map<String, Object>> gifts = new ArrayList<>();
                if ("1".equals(p.getOrDefault("page", "1"))) {
                    for (int i = 1; i <= PRICES.length; i++) if (gift(store.baseUrl, i).get("type").equals(p.getOrDefault("type", "0"))) gifts.add(gift(store.baseUrl, i));
                }
                return FormApi.ok(gifts);
            }
            if (op.equals("gift_list")) {
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (int i = 1; i <= PRICES.length; i++) gifts.add(gift(store.baseUrl, i));
                return FormApi.ok(gifts);
            }
            if (op.equals("send_prop")) {
                // a gift from the backpack (prop_id, to other_id) goes as a bought one, one at a time, unpaid; it leaves the backpack
                if (store.backpacks.getOrDefault(uid, Map.of()).getOrDefault(number(p.getOrDefault("prop_id", "")), 0) < 1) return FormApi.error(404, "This gift is not in your backpack");
                p = new HashMap<>(p);
                p.put("gift_id", p.get("prop_id"));
                p.put("target_id", p.getOrDefault("other_id", ""));
                p.put("number", "1");
            }
            String roomId = p.getOrDefault("room_id", "");
            String giftId = p.containsKey("gift_id") ? p.get("gift_id") : p.getOrDefault("id", "");
            int number = number(p.containsKey("number") ? p.get("number") : p.getOrDefault("gift_number", "1"));
            int index = number(giftId);
            if (index < 1 || index > PRICES.length) return FormApi.error(404, "No such gift");
            if (number < 1) return FormApi.error(422, "Choose how many to send");
            List<String> to = new ArrayList<>();
            String target = p.containsKey("target_id") ? p.get("target_id") : p.getOrDefault("beneficiary", "");
            if (!store.users.containsKey(target)) return FormApi.error(404, "No such user");
            to.add(target);
            long each = (long) PRICES[index - 1] * number;
            if (op.equals("send_prop")) store.backpacks.get(uid).merge(index, -1, (left, taken) -> left + taken == 0 ? null : left + taken);
            else if (!store.spend(uid, each * to.size())) return FormApi.error(402, "Not enough coins");
            for (String id : to) {
                store.receive(id, each);
                walls.computeIfAbsent(id, k -> new HashMap<>()).merge(index, number, Integer::sum);
                store.giftsGiven.add(new HashMap<>(Map.of("sender_id", uid, "accept_id", id, "gift_url", gift(store.baseUrl, index).get("thumb"), "number", number, "room_id", roomId, "coins", each, "time", System.currentTimeMillis())));
            }
            if (!roomId.isEmpty()) roomGiving.computeIfAbsent(roomId, k -> new HashMap<>()).merge(uid, each * to.size(), Long::sum);
            Map<String, Object> accepter = store.users.get(to.get(0));
            Integer seat = store.seatOf(roomId, to.get(0));
            Map<String, Object> result = new HashMap<>();
            result.put("sender_id", uid);
            result.put("sender_name", me.get("nickname"));
            result.put("sender_avatar", me.get("avatar"));
            result.put("accepter_id", to.size() == 1 ? to.get(0) : String.join(",", to));
            result.put("accepter_name", accepter.get("nickname"));
            result.put("accepter_avatar", accepter.get("avatar"));
            result.put("gift_name", gift(store.baseUrl, index).get("name"));
            result.put("gift_url", gift(store.baseUrl, index).get("thumb"));
            result.put("effect_url", "");
            result.put("gift_number", number);
            result.put("dynamic_text", p.getOrDefault("text", p.getOrDefault("dynamic_text", "")));
            result.put("target_seat", seat == null ? -1 : seat);
            if (store.roomInfo.containsKey(roomId)) {
                // what was given in the room is its billboard's figure
                long given = 0;
                for (long v : roomGiving.get(roomId).values()) given += v;
                store.roomInfo.get(roomId).put("cost_money", String.valueOf(given));
                // the room's members see the gift: a room message of type 2 (GiftManager.GIFT) from the sender
                Map<String, Object> sender = new HashMap<>();
                sender.put("id", uid);
                sender.put("nickname", me.get("nickname"));
                sender.put("name", me.get("nickname"));
                sender.put("avatar", me.get("avatar"));
                Map<String, Object> message = new HashMap<>();
                message.put("room_id", Integer.parseInt(roomId));
                message.put("send_user_id", Integer.parseInt(uid));
                message.put("message_type", 2);
                message.put("message_content", Map.of("user", sender));
                message.put("data", BackendStandIn.GSON.toJson(result));
                store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
            }
            // the backpack's send reads its answer as text (CommonApi.postResult): the gift as JSON
            return FormApi.ok(op.equals("send_prop") ? BackendStandIn.GSON.toJson(result) : result);
        }
    }

    /** Gift index as on sale, its picture served by the stand-in at base. */
    static Map<String, Object> gift(String base, int index) {
        Map<String, Object> g = new HashMap<>();
        g.put("id", String.valueOf(index));
        g.put("name", "Gift " + index);
        g.put("price", String.valueOf(PRICES[index - 1]));
        g.put("double_price", PRICES[index - 1]);
        g.put("gift_gold", PRICES[index - 1]);
        g.put("type", "0");
        g.put("num", 1);
        g.put("thumb", base + "/gifts/" + index + ".png");
        return g;
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
