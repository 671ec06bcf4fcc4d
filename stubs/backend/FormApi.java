// Stand-in for the app's backend: the module/op form API at /app/index.php.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers a form post by its module ("do", from buildParam) and "op" as the app's HttpResponse JSON:
 * error 200 with data, or the server's error code with info (and error_data where the app reads it).
 */
final class FormApi {
    private final Store store;
    private final RoomOps rooms;
    private final LiveOps lives;
    private final MineOps mine;
    private final SeatOps seats;
    private final GiftOps gifts;
    private final FriendOps friends;
    private final GroupOps groups;
    private final WalletOps wallet;
    private final FamilyOps families;
    private final BroadcastOps broadcasts;
    private final ActivityOps activities;
    private final RoomExtraOps roomExtras;
    private final RoomFunOps roomFun;
    private final StartOps start;
    private final HomeOps home;
    private final GameOps games;
    private final ProfileOps profile;
    private final AdminOps admins;
    private final RoomMoreOps roomMore;

    FormApi(Store store) {
        this.store = store;
        this.rooms = new RoomOps(store);
        this.lives = new LiveOps(store);
        this.mine = new MineOps(store);
        this.seats = new SeatOps(store);
        this.gifts = new GiftOps(store);
        this.friends = new FriendOps(store);
        this.groups = new GroupOps(store);
        this.wallet = new WalletOps(store);
        this.families = new FamilyOps(store);
        this.broadcasts = new BroadcastOps(store, wallet);
        this.activities = new ActivityOps(store);
        this.roomExtras = new RoomExtraOps(store);
        this.roomFun = new RoomFunOps(store);
        this.start = new StartOps(store);
        this.home = new HomeOps(store, broadcasts, activities);
        this.games = new GameOps(store);
        this.profile = new ProfileOps(store);
        this.admins = new AdminOps(store);
        this.roomMore = new RoomMoreOps(store, this);
    }

    Map<String, Object> answer(Map<String, String> p) {
        String module = p.getOrDefault("do", "");
        String op = p.getOrDefault("op", "");
        Map<String, Object> me = store.userOfToken(p.get("token"));
        Map<String, Object> mineAnswer = mine.answer(module, op, p, me);
        if (mineAnswer != null) return mineAnswer;
        Map<String, Object> profileAnswer = profile.answer(module, op, p, me);
        if (profileAnswer != null) return profileAnswer;
        if ("change_user".equals(module)) {
            // op names the field: op=nickname&nickname=Ann (a province goes as province_id, from My info as province;
            // My info's country is kept as country_id, the name the app reads and the rooms follow)
            if (me == null) return notLoggedIn();
            String field = "province".equals(op) && p.containsKey("province_id") ? "province_id" : op;
            if (op.isEmpty() || isFrame(op) || !p.containsKey(field)) return error(422, "Nothing to change");
            me.put("country".equals(op) ? "country_id" : op, p.get(field));
            return ok("");
        }
        switch (module + "/" + op) {
            case "send_sms/send":
            case "send_sms/email":
            case "send_sms/":
                return sendCode(p);
            case "register/mobile":
                return register(p);
            case "forget_pwd/mobile":
            case "forget_pwd/email":
                return resetPassword(p);
            case "login_new/mobile":
                return login(p);
            case "login_new/google":
            case "login_new/facebook":
                return error(403, "This sign-in is not available; use phone or mail");
            case "user_basic/destroy_info": {
                // what stands in the way of deleting the account: a recent password change, coins left, a family
                if (me == null) return notLoggedIn();
                long changed = ((Number) me.getOrDefault("pwd_changed", 0L)).longValue();
                Map<String, Object> info = new HashMap<>();
                info.put("isChangePasswordRecently", System.currentTimeMillis() / 1000 - changed < 7 * 86400 ? 1 : 0);
                info.put("isBanRecently", 0);
                info.put("settle_bills", store.balanceOf((String) me.get("user_id")) == 0);
                info.put("aristocracy_or_sVip", false);
                info.put("isFamily", me.containsKey("family_id") ? 1 : 0);
                info.put("isRoom", 0);
                return ok(info);
            }
            case "user_basic/destroy_apply":
                if (me == null) return notLoggedIn();
                store.pendingDeletion.add((String) me.get("user_id"));
                me.put("frozen_time", String.valueOf(System.currentTimeMillis() / 1000));
                return ok("");
            case "user_basic/destroy_cancel":
                String id = p.getOrDefault("user_id", "");
                if (!store.pendingDeletion.remove(id)) return error(404, "No deletion pending for this account");
                return ok("");
            case "usercenter/":
            case "usercenter/simple":
            case "room_game/get_info": {
                if (me == null) return notLoggedIn();
                String who = p.getOrDefault("customer_id", (String) me.get("user_id"));
                Map<String, Object> u = store.users.get(who.isEmpty() ? (String) me.get("user_id") : who);
                if (u == null) return error(404, "No such user");
                String uid = (String) u.get("user_id");
                if ("usercenter/".equals(module + "/" + op)) store.visit(uid, (String) me.get("user_id"));
                Map<String, Object> view = new HashMap<>(u);
                view.put("follow_number", store.followsOf(uid).size());
                view.put("fans_number", store.fansOf(uid));
                view.put("see_number", store.visitors.getOrDefault(uid, new java.util.LinkedHashMap<>()).size());
                view.put("is_follow", store.followsOf((String) me.get("user_id")).contains(uid) ? 1 : 0);
                view.put("remark_name", store.remarksOf((String) me.get("user_id")).getOrDefault(uid, ""));
                // room_game/get_info is how the games ask for the user's coins
                if ("room_game/get_info".equals(module + "/" + op)) view.put("credit", store.balanceOf(uid));
                profile.addStanding(view);
                wallet.svipStanding(uid, view);
                // the user's own wallet figures (diamonds as credit2: the rating prompt asks those with some)
                if (uid.equals(me.get("user_id"))) WalletOps.purse(store, u, view);
                return ok(view);
            }
            case "recommend/recommend_list": {
                if (me == null) return notLoggedIn();
                List<Map<String, Object>> others = new ArrayList<>();
                Set<String> followed = store.followsOf((String) me.get("user_id"));
                for (Map<String, Object> u : store.users.values()) {
                    if (u != me && !followed.contains(u.get("user_id"))) others.add(u);
                }
                return ok(others);
            }
            case "recommend/follow_recommend": {
                if (me == null) return notLoggedIn();
                for (String followId : p.getOrDefault("follow_ids", "").split(",")) {
                    String target = followId.trim();
                    if (store.users.containsKey(target) && store.followsOf((String) me.get("user_id")).add(target)) {
                        store.unread.get(target).merge("user_fans", 1, Integer::sum);
                    }
                }
                return ok("");
            }
            case "deploy/get_config_rule": {
                Map<String, Object> config = new HashMap<>();
                config.put("version", p.getOrDefault("version", ""));
                config.put("platform", p.getOrDefault("platform", "android"));
                config.put("users", store.users.size());
                config.put("is_game", 1);
                config.put("is_recharge", me != null && store.offersFirstRecharge((String) me.get("user_id")) ? 1 : 0);
                RoomFunOps.addConfig(config);
                return ok(config);
            }
            case "deploy/splash_info": {
                Map<String, Object> splash = new HashMap<>();
                splash.put("time", 3600);
                splash.put("url", "");
                splash.put("imagesUrl", new ArrayList<>());
                splash.put("ads", new ArrayList<>());
                return ok(splash);
            }
            case "chat/tim_sig": {
                if (me == null) return notLoggedIn();
                Map<String, Object> sig = new HashMap<>();
                sig.put("user_id", me.get("user_id"));
                sig.put("user_sign", Integer.toHexString((me.get("user_id") + "/" + me.get("token")).hashCode()));
                return ok(sig);
            }
            case "change/get_front_count": {
                if (me == null) return notLoggedIn();
                Map<String, Integer> counts = store.unread.get((String) me.get("user_id"));
                Map<String, Object> front = new HashMap<>();
                front.put("user_fans", counts.getOrDefault("user_fans", 0));
                front.put("user_see", counts.getOrDefault("user_see", 0));
                return ok(front);
            }
            case "message/list": {
                if (me == null) return notLoggedIn();
                return ok(store.messagesOf((String) me.get("user_id")));
            }
            case "buddy/send_call":
            case "buddy/buddy_apply": {
                // A greeting (send_call) or friend request (buddy_apply) waits in the other user's list.
                if (me == null) return notLoggedIn();
                String other = p.getOrDefault("other_id", "");
                if (!store.users.containsKey(other)) return error(404, "No such user");
                store.request(other, op.equals("send_call") ? "call" : "apply", me, p.getOrDefault("content", ""));
                return ok("");
            }
            case "buddy/buddy_list": {
                // Friends are the users followed both ways, 20 a page.
                if (me == null) return notLoggedIn();
                String myId = (String) me.get("user_id");
                List<Map<String, Object>> friends = new ArrayList<>();
                for (String other : store.followsOf(myId)) {
                    if (store.followsOf(other).contains(myId) && store.users.containsKey(other)) friends.add(store.users.get(other));
                }
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int from = Math.min(friends.size(), (page - 1) * 20);
                return ok(new ArrayList<>(friends.subList(from, Math.min(friends.size(), from + 20))));
            }
            case "buddy/buddy_apply_list":
                if (me == null) return notLoggedIn();
                return ok(store.requestsOf((String) me.get("user_id"), "apply"));
            case "index_center_service/read":
            case "buddy/say_hi_list":
                if (me == null) return notLoggedIn();
                return ok(new ArrayList<>());
            case "user_token/": {
                if (me == null) return notLoggedIn();
                return ok(me.get("token"));
            }
            default:
                Map<String, Object> answer = start.answer(module, op, p, me);
                if (answer == null) answer = games.answer(module, op, p, me);
                if (answer == null) answer = rooms.answer(module, op, p, me);
                if (answer == null) answer = lives.answer(module, op, p, me);
                if (answer == null) answer = seats.answer(module, op, p, me);
                if (answer == null) answer = gifts.answer(module, op, p, me);
                if (answer != null && p.containsKey("post_id")) CommunityOps.giftGiven(store, p, me, answer);
                if (answer == null) answer = friends.answer(module, op, p, me);
                if (answer == null) answer = groups.answer(module, op, p, me);
                if (answer == null) answer = wallet.answer(module, op, p, me);
                if (answer == null) answer = families.answer(module, op, p, me);
                if (answer == null) answer = broadcasts.answer(module, op, p, me);
                if (answer == null) answer = activities.answer(module, op, p, me);
                if (answer == null) answer = roomExtras.answer(module, op, p, me);
                if (answer == null) answer = roomFun.answer(module, op, p, me);
                if (answer == null) answer = home.answer(module, op, p, me);
                if (answer == null) answer = admins.answer(module, op, p, me);
                if (answer == null) answer = roomMore.answer(module, op, p, me);
                if (answer != null) lives.given(module, op, p, me, answer);
                if (answer != null) roomFun.given(op, p, me, answer);
                if (answer != null) seats.given(op, p, me, answer);
                if (answer != null) roomExtras.given(op, p, me, answer);
                if (answer != null && "message/share_message".equals(module + "/" + op)) CommunityOps.shared(store, p);
                if (answer == null) BackendStandIn.LOG.warning("no answer for " + module + "/" + op);
                else if (op.endsWith("user_detail") && answer.get("data") instanceof Map) profile.addStanding((Map<String, Object>) answer.get("data"));
                if (answer != null && op.equals("user_detail") && answer.get("data") instanceof Map) groups.addGroups((Map<String, Object>) answer.get("data"));
                return answer != null ? answer : error(404, "Unknown op " + module + "/" + op);
        }
    }

    private Map<String, Object> sendCode(Map<String, String> p) {
        String account = account(p);
        Map<String, Object> me = store.userOfToken(p.get("token"));
        if (account.isEmpty() && me != null) {
            account = String.valueOf(me.getOrDefault("mobile", me.getOrDefault("email", "")));
        }
        if (account.isEmpty()) return error(422, "Enter a phone number or mail address");
        store.issueCode(account);
        return ok("");
    }

    private Map<String, Object> register(Map<String, String> p) {
        String account = account(p);
        if (store.accounts.containsKey(account)) return error(409, "This account is already registered");
        if (!store.takeCode(account, p.getOrDefault("code", ""))) return error(421, "Wrong verification code");
        Map<String, Object> u = store.signUp(account, p.getOrDefault("password", ""), p.get("region"));
        return ok(u.get("user_id"));
    }

    private Map<String, Object> resetPassword(Map<String, String> p) {
        String account = account(p);
        String id = store.accounts.get(account);
        if (id == null) return error(404, "This account is not registered");
        String code = p.containsKey("code") ? p.get("code") : p.getOrDefault("random", "");
        if (!store.takeCode(account, code)) return error(421, "Wrong verification code");
        store.passwords.put(id, Store.digest(p.getOrDefault("password", "")));
        return ok("");
    }

    private Map<String, Object> login(Map<String, String> p) {
        String account = account(p);
        String id = store.accounts.get(account);
        if (id == null) return error(404, "This account is not registered");
        if (!store.passwords.get(id).equals(Store.digest(p.getOrDefault("password", "")))) return error(401, "Wrong password");
        if (store.pendingDeletion.contains(id)) {
            // The login choice reads the account from error_data, the phone and mail screens from
            // info: both carry it as JSON text.
            Map<String, Object> u = store.users.get(id);
            com.google.gson.JsonObject frozen = new com.google.gson.JsonObject();
            frozen.addProperty("user_id", id);
            frozen.addProperty("user_no", String.valueOf(u.get("user_no")));
            frozen.addProperty("frozen_time", String.valueOf(u.getOrDefault("frozen_time", "")));
            Map<String, Object> r = error(607, frozen.toString());
            r.put("error_data", frozen.toString());
            return r;
        }
        store.login(id);
        return ok(store.users.get(id));
    }

    private static String account(Map<String, String> p) {
        String a = p.getOrDefault("mobile", "");
        return a.isEmpty() ? p.getOrDefault("email", p.getOrDefault("account", "")) : a;
    }

    private static boolean isFrame(String key) {
        List<String> frame = List.of("do", "op", "token", "i", "c", "m", "sign", "timestamp", "version", "platform", "user_id");
        return frame.contains(key);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> r = new HashMap<>();
        r.put("error", 200);
        r.put("info", "success");
        r.put("data", data);
        r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return r;
    }

    static Map<String, Object> error(int code, String info) {
        Map<String, Object> r = new HashMap<>();
        r.put("error", code);
        r.put("info", info);
        r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return r;
    }

    private static Map<String, Object> notLoggedIn() {
        return error(6, "Please log in again");
    }
}
