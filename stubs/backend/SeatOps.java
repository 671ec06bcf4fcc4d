// Stand-in for the app's backend: the mic seats and member roles of a voice room (module "room") and
// starting a vote in it (module "vote").
package backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Answers from the store's rooms, seats and roles (as UserRole reads a user_type: 4 the creator, 3 an admin, 2 a
 * member, 0 anyone else); the creator and admins manage seats. A started vote goes to the room's socket members
 * as "HotPk" (type 1), each vote (a gift to a candidate) as the candidate's count (type 3), and its result once its
 * time is over (type 2). Null for another op.
 */
final class SeatOps {
    private static final Set<String> OPS = Set.of("room/chat_room_up_seat", "room/seat_status_change",
            "room/seat_mic_status_change", "room/kill_out_of_seat", "vote/start_vote", "room/new_chat_room_admin_set",
            "room/new_chat_room_member_set", "room/chat_room_auth_cancel", "room/give_up_role", "room/giveuprole",
            "room/user_permission", "room/UserAuth", "room/chat_room_member_list", "room/current_actvity",
            "room/chat_room_new_member_list", "room/seat_voice_status_change", "room/off_seat", "room/invite_to_seat");
    /** Ends the votes once their time is over. */
    private static final ScheduledExecutorService VOTE_ENDS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "vote-ends");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    /** The running vote of each room: when it ends. */
    private final Map<String, Long> votes = new HashMap<>();
    /** The running vote of each room as it was sent, its candidates' counts kept up to date. */
    private final Map<String, Map<String, Object>> running = new HashMap<>();
    /** How many votes each member may give in the room's running vote (0 any number). */
    private final Map<String, Integer> limits = new HashMap<>();
    /** The votes each member gave in the room's running vote. */
    private final Map<String, Map<String, Integer>> voted = new HashMap<>();

    SeatOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String roomId = p.getOrDefault("room_id", "");
        String target = p.getOrDefault("user_id", "");
        if (p.containsKey("access_token")) {
            // the role calls send the room as access_token, but some callers swap it with user_id
            boolean swapped = store.roomInfo.containsKey(target);
            roomId = swapped ? target : p.get("access_token");
            target = swapped ? p.get("access_token") : target;
        } else if (p.containsKey("user_id") && !store.users.containsKey(target) && store.users.containsKey(roomId)) {
            String t = target;
            target = roomId;
            roomId = t;
        }
        synchronized (store) {
            Map<String, Object> room = store.roomInfo.get(roomId);
            if (room == null) return FormApi.error(404, "This room does not exist");
            boolean owner = store.roleIn(roomId, uid) >= 3;
            Map<Integer, String> seats = store.seatsOf(roomId);
            int seat = number(p.getOrDefault("chat_room_up_seat".equals(op) || "invite_to_seat".equals(op) ? "seat" : "status", ""));
            switch (op) {
                case "chat_room_up_seat": {
                    if (seat < 1 || seat > (Integer) room.get("seat_number")) return FormApi.error(422, "No such seat");
                    if (closed(roomId).contains(seat)) return FormApi.error(423, "This seat is closed");
                    String on = seats.get(seat);
                    if (on != null && !on.equals(uid)) return FormApi.error(409, "This seat is taken");
                    Integer mine = store.seatOf(roomId, uid);
                    if (mine != null) seats.remove(mine);
                    seats.put(seat, uid);
                    store.mutedVoices.computeIfAbsent(roomId, k -> new HashSet<>()).remove(seat);
                    if (mine != null) pushSeat(store, roomId, mine);
                    pushSeat(store, roomId, seat);
                    return FormApi.ok("");
                }
                case "seat_status_change":
                case "seat_mic_status_change": {
                    // is_open opens the seat (or its mic), else closes it; closing a seat takes its user off
                    if (!owner) return FormApi.error(403, "Only the room's owner can change seats");
                    boolean open = "true".equals(p.get("is_open")) || "1".equals(p.get("is_open"));
                    Set<Integer> set = op.equals("seat_status_change") ? closed(roomId)
                            : store.lockedMics.computeIfAbsent(roomId, k -> new HashSet<>());
                    if (open) set.remove(seat); else set.add(seat);
                    if (!open && op.equals("seat_status_change")) seats.remove(seat);
                    pushSeat(store, roomId, seat);
                    return FormApi.ok("");
                }
                case "seat_voice_status_change": {
                    // a seated user turns their voice on or off; the owner and admins do it for anyone on a seat
                    if (!target.equals(uid) && !owner) return FormApi.error(403, "Only the room's owner can turn others' voice off");
                    if (!target.equals(seats.get(seat))) return FormApi.error(404, "This user is not on that seat");
                    Set<Integer> muted = store.mutedVoices.computeIfAbsent(roomId, k -> new HashSet<>());
                    if ("true".equals(p.get("is_open"))) muted.remove(seat); else muted.add(seat);
                    pushSeat(store, roomId, seat);
                    return FormApi.ok("");
                }
                case "off_seat":
                    // the user leaves their own seat
                    target = uid;
                case "kill_out_of_seat": {
                    // the creator and admins take anyone off a seat; anyone leaves their own seat this way
                    if (!owner && !target.equals(uid)) return FormApi.error(403, "Only the room's owner can take users off seats");
                    Integer on = store.seatOf(roomId, target);
                    if (on == null) return FormApi.error(404, "This user is not on a seat");
                    seats.remove(on);
                    if (!target.equals(uid)) store.recordOperation(roomId, target, uid, 2);
                    pushSeat(store, roomId, on);
                    return FormApi.ok("");
                }
                case "invite_to_seat": {
                    // the creator and admins invite a member to a free seat; the room's socket tells it as room message 20,
                    // which the invited member's app (operator_id) offers as that seat (action)
                    if (!owner) return FormApi.error(403, "Only the room's owner can invite to a seat");
                    if (!store.users.containsKey(target)) return FormApi.error(404, "No such member");
                    if (seat < 1 || seat > (Integer) room.get("seat_number") || closed(roomId).contains(seat)) return FormApi.error(422, "No such seat");
                    if (seats.get(seat) != null || store.seatOf(roomId, target) != null) return FormApi.error(409, "This seat is taken");
                    Map<String, Object> message = new HashMap<>();
                    message.put("room_id", Integer.parseInt(roomId));
                    message.put("send_user_id", Integer.parseInt(uid));
                    message.put("message_type", 20);
                    message.put("data", BackendStandIn.GSON.toJson(Map.of("operator_id", target, "user_id", uid, "action", seat)));
                    store.roomPush.send(Integer.parseInt(roomId), "SendToChatRoom", message);
                    return FormApi.ok("");
                }
                case "start_vote": {
                    if (!owner) return FormApi.error(403, "Only the room's owner can start a vote");
                    long now = System.currentTimeMillis() / 1000;
                    if (votes.getOrDefault(roomId, 0L) > now) {
                        // a vote without an end time is ended by the owner's next one
                        if ((Integer) running.get(roomId).get("remain_time") > 0) return FormApi.error(409, "A vote is already running");
                        endVote(roomId, running.get(roomId));
                    }
                    int duration = number(p.getOrDefault("duration", ""));
                    int limit = number(p.getOrDefault("number", ""));
                    if (duration < 0) return FormApi.error(422, "Choose the vote's length");
                    if (limit < 0) return FormApi.error(422, "Choose how many votes each member gives");
                    // the candidates are the users chosen among the room's online members, up to 10
                    Set<Integer> online = store.rooms.getOrDefault(Integer.parseInt(roomId), Set.of());
                    java.util.List<Map<String, Object>> candidates = new java.util.ArrayList<>();
                    for (String id : p.getOrDefault("user_ids", "").split(",")) {
                        if (id.isEmpty()) continue;
                        if (number(id) < 0 || !online.contains(number(id))) return FormApi.error(404, "A candidate is not in the room");
                        Map<String, Object> u = store.users.get(id);
                        Map<String, Object> c = new HashMap<>();
                        c.put("user_id", id);
                        c.put("nickname", u.get("nickname"));
                        c.put("user_avatar", u.get("avatar"));
                        c.put("number", 0);
                        candidates.add(c);
                    }
                    if (candidates.isEmpty() || candidates.size() > 10) return FormApi.error(422, "Choose 1 to 10 candidates");
                    duration = duration * store.voteMinuteSeconds / 60;
                    // 0 is a vote without an end time
                    votes.put(roomId, duration == 0 ? Long.MAX_VALUE : now + duration);
                    limits.put(roomId, limit);
                    voted.put(roomId, new HashMap<>());
                    // type 1 starts the vote: the candidates, each with no votes yet
                    Map<String, Object> vote = new HashMap<>();
                    vote.put("type", 1);
                    vote.put("status", 1);
                    vote.put("remain_time", duration);
                    vote.put("start_time", (int) now);
                    vote.put("list", candidates);
                    vote.put("list_to_sort", candidates);
                    vote.put("my_number", "0");
                    store.roomPush.send(Integer.parseInt(roomId), "HotPk", vote);
                    running.put(roomId, vote);
                    String endingRoom = roomId;
                    if (duration > 0) VOTE_ENDS.schedule(() -> endVote(endingRoom, vote), duration, TimeUnit.SECONDS);
                    return FormApi.ok("");
                }
                case "current_actvity": {
                    // the room's running vote, its time left counted down
                    Map<String, Object> current = new HashMap<>();
                    long now = System.currentTimeMillis() / 1000;
                    if (votes.getOrDefault(roomId, 0L) > now) {
                        Map<String, Object> vote = new HashMap<>(running.get(roomId));
                        if ((Integer) vote.get("remain_time") > 0) vote.put("remain_time", (int) (votes.get(roomId) - now));
                        // what the asking member has given (0 before any vote)
                        vote.put("my_number", String.valueOf(voted.get(roomId).getOrDefault(uid, 0)));
                        current.put("vote", vote);
                    }
                    return FormApi.ok(current);
                }
                case "new_chat_room_admin_set":
                case "new_chat_room_member_set":
                case "chat_room_auth_cancel": {
                    // the creator names admins; admins and the creator name members; each may cancel a lower role
                    int mine = store.roleIn(roomId, uid);
                    int role = op.equals("new_chat_room_admin_set") ? 3 : op.equals("new_chat_room_member_set") ? 2 : 0;
                    if (!store.users.containsKey(target) || target.equals(room.get("user_id"))) return FormApi.error(404, "No such member");
                    if (mine < 3 || Math.max(role, store.roleIn(roomId, target)) >= mine) return FormApi.error(403, "You cannot give this role");
                    if (role == 0) store.rolesOf(roomId).remove(target); else store.rolesOf(roomId).put(target, role);
                    store.recordOperation(roomId, target, uid, 3);
                    // the room is told (room message 4, GiftManager.OPERATION): the member's room reloads its role and tools
                    Map<String, Object> operation = new HashMap<>();
                    operation.put("target_id", target);
                    operation.put("target_name", store.users.get(target).get("nickname"));
                    operation.put("role_type", role);
                    operation.put("sender_id", uid);
                    operation.put("sender_name", me.get("nickname"));
                    operation.put("sender_no", me.get("user_no"));
                    store.roomMessage(roomId, uid, 4, operation, null);
                    return FormApi.ok("");
                }
                case "give_up_role":
                case "giveuprole":
                    if (store.rolesOf(roomId).remove(uid) == null) return FormApi.error(404, "You have no role in this room");
                    return FormApi.ok("");
                case "user_permission":
                    return FormApi.ok(store.roleIn(roomId, target.isEmpty() ? uid : target));
                case "UserAuth":
                    return FormApi.ok(store.roleIn(roomId, p.getOrDefault("other_id", "").isEmpty() ? uid : p.get("other_id")));
                case "chat_room_member_list":
                case "chat_room_new_member_list": {
                    // the new list asks for one role (its type is the user_type) and pages; all fit on page 1
                    java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
                    if (!"1".equals(p.getOrDefault("page", "1"))) return FormApi.ok(list);
                    Map<String, Integer> roles = new java.util.LinkedHashMap<>(store.rolesOf(roomId));
                    if (op.startsWith("chat_room_new") && store.roomInfo.containsKey(roomId)) roles.put((String) store.roomInfo.get(roomId).get("user_id"), 4);
                    for (Map.Entry<String, Integer> m : roles.entrySet()) {
                        if (op.startsWith("chat_room_new") && !String.valueOf(m.getValue()).equals(p.getOrDefault("type", ""))) continue;
                        Map<String, Object> u = store.users.get(m.getKey());
                        Map<String, Object> member = new HashMap<>();
                        for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) member.put(k, u.get(k));
                        member.put("user_type", m.getValue());
                        member.put("is_admin", m.getValue() >= 3 ? 1 : 0);
                        list.add(member);
                    }
                    return FormApi.ok(list);
                }
                default:
                    return null;
            }
        }
    }

    /**
     * A seat as the room's socket tells it ("MsdInfoUpdateEvent"): its position and its member as JSON text
     * (user, name, avatar; status 1 taken, 2 closed, 0 free; voice_status 1 when its voice is off; seat_voice_status 1 when its mic is locked).
     */
    static Map<String, Object> seatEvent(Store store, String roomId, int position) {
        Map<String, Object> member = new HashMap<>();
        String uid = store.seatsOf(roomId).get(position);
        member.put("room_id", roomId);
        member.put("user_id", uid == null ? "" : uid);
        if (uid != null) {
            Map<String, Object> u = store.users.get(uid);
            member.put("name", u.get("nickname"));
            member.put("avatar", u.get("avatar"));
            member.put("headwear", u.getOrDefault("headwear", ""));
            member.put("hearwear_svga", u.getOrDefault("headwear_svga", ""));
            member.put("cp_heart_effect", "");
        }
        boolean closed = store.closedSeats.getOrDefault(roomId, Set.of()).contains(position);
        member.put("status", closed ? 2 : uid == null ? 0 : 1);
        member.put("voice_status", store.mutedVoices.getOrDefault(roomId, Set.of()).contains(position) ? 1 : 0);
        member.put("seat_voice_status", store.lockedMics.getOrDefault(roomId, Set.of()).contains(position) ? 1 : 0);
        Map<String, Object> event = new HashMap<>();
        event.put("position", position);
        event.put("data", BackendStandIn.GSON.toJson(member));
        return event;
    }

    private static void pushSeat(Store store, String roomId, int position) {
        store.roomPush.send(Integer.parseInt(roomId), "MsdInfoUpdateEvent", seatEvent(store, roomId, position));
    }

    /**
     * A gift given in a room while its vote runs is a vote: each gift given to a candidate counts one, up to the
     * number each member may give; the room hears the candidate's new count (HotPk type 3, its user_info).
     */
    @SuppressWarnings("unchecked")
    void given(String op, Map<String, String> p, Map<String, Object> me, Map<String, Object> answer) {
        if (!op.equals("gift_give_new") || !Integer.valueOf(200).equals(answer.get("error"))) return;
        String roomId = p.getOrDefault("room_id", "");
        synchronized (store) {
            Map<String, Object> vote = running.get(roomId);
            if (vote == null) return;
            Map<String, Object> gift = (Map<String, Object>) answer.get("data");
            String voter = (String) me.get("user_id");
            int limit = limits.get(roomId), given = voted.get(roomId).getOrDefault(voter, 0);
            int counted = limit == 0 ? (Integer) gift.get("gift_number") : Math.min((Integer) gift.get("gift_number"), limit - given);
            for (Map<String, Object> c : (java.util.List<Map<String, Object>>) vote.get("list")) {
                if (!c.get("user_id").equals(gift.get("accepter_id")) || counted <= 0) continue;
                c.put("number", (Integer) c.get("number") + counted);
                voted.get(roomId).put(voter, given + counted);
                Map<String, Object> update = new HashMap<>();
                update.put("type", 3);
                update.put("status", 1);
                update.put("user_info", new HashMap<>(c));
                store.roomPush.send(Integer.parseInt(roomId), "HotPk", update);
            }
        }
    }

    /** The vote's time is over: the room's members get its result (type 2), the candidates by their votes. */
    @SuppressWarnings("unchecked")
    private void endVote(String roomId, Map<String, Object> vote) {
        synchronized (store) {
            if (running.get(roomId) != vote) return;
            running.remove(roomId);
            votes.remove(roomId);
            limits.remove(roomId);
            voted.remove(roomId);
            java.util.List<Map<String, Object>> ranked = new java.util.ArrayList<>((java.util.List<Map<String, Object>>) vote.get("list"));
            ranked.sort((a, b) -> Integer.compare((Integer) b.get("number"), (Integer) a.get("number")));
            Map<String, Object> result = new HashMap<>(vote);
            result.put("type", 2);
            result.put("status", 2);
            result.put("remain_time", 0);
            result.put("list_to_sort", ranked);
            store.roomPush.send(Integer.parseInt(roomId), "HotPk", result);
        }
    }

    private Set<Integer> closed(String roomId) {
        return store.closedSeats.computeIfAbsent(roomId, k -> new HashSet<>());
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
