// Stand-in for the app's backend: groups (module "group": create, find, join and its requests, a group's page) and
// their chat rooms (module "group_chat": the room's detail, members online, admins, skill records, mentions, the
// history it reads from the IM server and deletes from).
package backend;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups kept in memory: a group is created by its owner (its first member) and joined by anyone else as
 * its join verification lets them (a request the owner or an admin answers); its chat room has the group's id.
 * Null for another op.
 */
final class GroupOps {
    private static final Set<String> OPS = Set.of("group/create_group", "group/group_show_list", "group/recommend_group",
            "group/add_group_member", "group/group_info", "group_chat/group_info", "group_chat/group_online_list",
            "group_chat/group_admin_list", "group_chat/fun_list", "group_chat/group_black_list", "group_chat/group_set_black", "group_chat/chat_message_list", "group_chat/group_hot_game",
            "group_chat/group_list", "group_chat/group_top", "group_chat/chat_member_info", "group_chat/group_channel_statistics",
            "group_chat/group_chat_rank", "group_chat/fun_info", "group_chat/fun_skill_cost", "group_chat/fun_skill_up",
            "group_chat/fun_skill_use", "group_chat/group_set", "group/edit_group", "group/group_set_info", "group/get_group_member",
            "group/adjust_group_sort", "group/my_group",
            "group/group_member_list", "group/modify_group_member", "group/delete_group_member", "group/modify_group_info",
            "group/recommend_group_question", "group/create_group_question", "group/delete_group_question",
            "group/group_show", "group/group_member_info", "group/group_message", "group/group_member_verify", "group/invite_group_member",
            "group_chat/group_mention_list", "group_chat/group_mention_message", "group_chat/del_message", "group_chat/set_group_info");
    /** What a skill's proficiency point costs, and a use of an attack (types 1-3) or a rescue (4, 5). */
    private static final int UPGRADE_GOLD = 500, ATTACK_GOLD = 200, RESCUE_GOLD = 1000;
    private static final java.util.concurrent.atomic.AtomicInteger numbers = new java.util.concurrent.atomic.AtomicInteger(800000);
    private final Store store;
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    /** Who pinned which group; each user's skills (user/type: level, proficiency); skills used (oldest first); effects on a user (user/type: end ms). */
    private final Map<String, Set<String>> pins = new HashMap<>();
    private final Map<String, int[]> skills = new HashMap<>();
    private final List<Map<String, Object>> skillUses = new ArrayList<>();
    private final Map<String, Long> effects = new HashMap<>();
    /** The order each user put their groups in (group ids, first shown first). */
    private final Map<String, List<String>> orders = new HashMap<>();
    /** Each group's blocked members (user: who blocked them, the type and time sent, the end in seconds, -1 never). */
    private final Map<String, Map<String, Map<String, Object>>> blocks = new HashMap<>();
    /** Each group's admins, those barred from joining it, and its join questions (id, question, qid). */
    private final Map<String, Set<String>> admins = new HashMap<>(), barred = new HashMap<>();
    /** The requests to join a group under its verification, oldest first: id, group_id, apply_user_id, add_time, status
     * (1 waiting, 2 accepted, 3 refused, 4 blocked) and operation_name (who answered it). */
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> questions = new HashMap<>();
    /** The members who show a group on their profile (key group/1) or in their room (group/2). */
    private final Map<String, Set<String>> shown = new HashMap<>();
    private static final String[] VERIFY_WORDS = {"Off", "On", "Reject all"};

    GroupOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            if (op.equals("create_group")) {
                String name = p.getOrDefault("name", "").trim();
                if (name.isEmpty()) return FormApi.error(422, "The group needs a name");
                // the IM group's id (an IM-assigned group id starts with @TGS#) and the number people search by
                // (numbered on from every stand-in run in this process, as the IM server keeps its groups)
                String number = String.valueOf(numbers.incrementAndGet());
                String id = "@TGS#" + number;
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("group_id", id);
                g.put("id", id);
                g.put("group_no", number);
                g.put("name", name);
                g.put("introduction", p.getOrDefault("introduction", ""));
                g.put("group_avatar", p.getOrDefault("face_url", ""));
                g.put("owner", uid);
                groups.put(id, g);
                members.put(id, new LinkedHashSet<>(List.of(uid)));
                return FormApi.ok(id);
            }
            if (op.equals("group_show_list") || op.equals("recommend_group")) {
                // the groups of other_id (else the user's own; type 1 those they own, as my_group lists them first), or,
                // recommended, those the user is not in; a key word finds any group by its name or number
                String who = p.getOrDefault("other_id", "").isEmpty() ? uid : p.get("other_id");
                boolean owned = op.equals("group_show_list") && "1".equals(p.get("type"));
                String word = p.getOrDefault("key_word", "").trim().toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : ordered(who)) {
                    Map<String, Object> g = groups.get(id);
                    boolean found = !word.isEmpty() && (((String) g.get("name")).toLowerCase().contains(word) || word.equals(g.get("group_no")));
                    if (owned && !who.equals(g.get("owner"))) continue;
                    if (word.isEmpty() ? members.get(id).contains(op.equals("recommend_group") ? uid : who) != op.equals("recommend_group") : found) list.add(view(id, uid));
                }
                return FormApi.ok(list);
            }
            if (op.equals("my_group")) {
                // the user's groups, those they own first (identity 1, then 3 a member; type says the same, and a family's
                // group is picked among the owned: that picker leaves out type 3); a key word finds them by name or number
                String word = p.getOrDefault("key_word", "").trim().toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : ordered(uid)) {
                    Map<String, Object> g = groups.get(id);
                    boolean found = word.isEmpty() || ((String) g.get("name")).toLowerCase().contains(word) || word.equals(g.get("group_no"));
                    if (!members.get(id).contains(uid) || !found) continue;
                    Map<String, Object> v = view(id, uid);
                    v.put("type", String.valueOf(v.get("identity")));
                    list.add(v);
                }
                list.sort(java.util.Comparator.comparingInt(v -> (Integer) v.get("identity")));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                return FormApi.ok(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20))));
            }
            if (op.equals("group_list")) {
                // the group chat rooms, the most pinned first, 20 a page
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : groups.keySet()) list.add(detail(id, uid));
                list.sort((x, y) -> Integer.parseInt((String) y.get("top_number")) - Integer.parseInt((String) x.get("top_number")));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                return FormApi.ok(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20))));
            }
            if (op.equals("adjust_group_sort")) {
                // the user's own order of their groups (as the profile shows them)
                List<String> order = new ArrayList<>();
                com.google.gson.JsonArray ids = com.google.gson.JsonParser.parseString(p.getOrDefault("sort_array", "[]")).getAsJsonArray();
                for (com.google.gson.JsonElement e : ids) if (groups.containsKey(e.getAsString())) order.add(e.getAsString());
                orders.put(uid, order);
                return FormApi.ok(String.valueOf(order.size()));
            }
            if (op.equals("recommend_group_question")) {
                // the questions the groups ask, the most asked first, once each
                Map<String, Integer> asked = new LinkedHashMap<>();
                for (List<Map<String, Object>> qs : questions.values()) for (Map<String, Object> q : qs) asked.merge((String) q.get("question"), 1, Integer::sum);
                List<Map<String, Object>> list = new ArrayList<>();
                asked.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> list.add(Map.of("id", "r" + list.size(), "question", e.getKey())));
                return FormApi.ok(list);
            }
            if (op.equals("fun_skill_cost") || op.equals("fun_skill_up")) {
                // a proficiency point bought with coins, or a level once the proficiency reaches the next level's
                int[] skill = skill(uid, Integer.parseInt(p.getOrDefault("type", "1")));
                if (op.equals("fun_skill_up")) {
                    if (skill[0] >= 10) return FormApi.error(422, "The skill is at its top level");
                    if (skill[1] < skill[0] * 3) return FormApi.error(422, "Not enough proficiency");
                    skill[0]++;
                    return FormApi.ok(skillView(uid, Integer.parseInt(p.getOrDefault("type", "1"))));
                }
                if (!store.spend(uid, UPGRADE_GOLD)) return FormApi.error(501, "Not enough coins");
                skill[1]++;
                return FormApi.ok(String.valueOf(skill[1]));
            }
            if (op.equals("group_message")) {
                // the requests to join the groups the user owns or is an admin of, latest first, 20 a page
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : requests) if (manages((String) r.get("group_id"), uid)) list.add(0, notice(r));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                return FormApi.ok(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20))));
            }
            if (op.equals("group_member_verify")) {
                // the owner or an admin of each request's group (verify_ids) accepts it (status 2: the applicant joins),
                // refuses it (3) or blocks it (4: the applicant may not ask again); the requests come back answered
                List<Map<String, Object>> asked = new ArrayList<>();
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(p.getOrDefault("verify_ids", "[]")).getAsJsonArray()) {
                    for (Map<String, Object> r : requests) if (r.get("id").equals(e.getAsString())) asked.add(r);
                }
                if (asked.isEmpty()) return FormApi.error(404, "No such request");
                for (Map<String, Object> r : asked) {
                    if (!manages((String) r.get("group_id"), uid)) return FormApi.error(403, "Only the group's owner or an admin may answer requests");
                }
                int status = Integer.parseInt(p.getOrDefault("status", "2"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : asked) {
                    String group = (String) r.get("group_id"), applicant = (String) r.get("apply_user_id");
                    if ((int) r.get("status") == 1) {
                        r.put("status", status);
                        r.put("operation_name", me.get("nickname"));
                        if (status == 2) members.get(group).add(applicant);
                        if (status == 4) barred.computeIfAbsent(group, k -> new LinkedHashSet<>()).add(applicant);
                    }
                    list.add(notice(r));
                }
                return FormApi.ok(list);
            }
            String id = p.getOrDefault("group_id", p.getOrDefault("id", ""));
            Map<String, Object> g = groups.get(id);
            if (g == null) return FormApi.error(404, "No such group");
            Set<String> in = members.get(id);
            switch (op) {
                case "add_group_member": {
                    // the group's join verification: off joins at once, on waits for review (an empty answer), or none may join;
                    // below the group's level condition none may join
                    int verify = (int) g.getOrDefault("group_verify", 0), level = (int) g.getOrDefault("group_join_level_condition", 0);
                    if (in.contains(uid)) return FormApi.error(422, "Already a member");
                    if (verify == 2 || barred.getOrDefault(id, Set.of()).contains(uid)) return FormApi.error(422, "The group takes no new members");
                    if (((Number) store.users.get(uid).getOrDefault("level", 0)).intValue() < level) return FormApi.error(422, "Level " + level + " or above may join");
                    if (verify == 1 && waiting(id, uid) != null) return FormApi.error(422, "Under review");
                    if (verify == 1) {
                        Map<String, Object> r = new HashMap<>();
                        r.put("id", String.valueOf(numbers.incrementAndGet()));
                        r.put("group_id", id);
                        r.put("apply_user_id", uid);
                        r.put("add_time", (int) (System.currentTimeMillis() / 1000));
                        r.put("status", 1);
                        requests.add(r);
                        return FormApi.ok("");
                    }
                    in.add(uid);
                    return FormApi.ok(id);
                }
                case "invite_group_member": {
                    // the owner or an admin brings the chosen users (member_list) into the group at once
                    if (!manages(id, uid)) return FormApi.error(403, "Only the group's owner or an admin may invite");
                    int added = 0;
                    for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(p.getOrDefault("member_list", "[]")).getAsJsonArray()) {
                        if (store.users.containsKey(e.getAsString()) && in.add(e.getAsString())) added++;
                    }
                    return FormApi.ok(String.valueOf(added));
                }
                case "group_mention_message": {
                    // the members mentioned (mention_id) hear of the message as a system message that opens the group's chat
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    int told = 0;
                    for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(p.getOrDefault("mention_id", "[]")).getAsJsonArray()) {
                        String m = e.getAsString();
                        if (!in.contains(m) || m.equals(uid)) continue;
                        Map<String, Object> notice = new HashMap<>();
                        notice.put("id", String.valueOf(store.messagesOf(m).size() + 1));
                        notice.put("title", me.get("nickname") + " mentioned you in " + g.get("name"));
                        notice.put("content", p.getOrDefault("mention_message", ""));
                        notice.put("level", 0);
                        notice.put("jump_type", 8);
                        notice.put("jump_url", id);
                        notice.put("image_url", "");
                        notice.put("create_time", (int) (System.currentTimeMillis() / 1000));
                        store.messagesOf(m).add(0, notice);
                        told++;
                    }
                    return FormApi.ok(String.valueOf(told));
                }
                case "del_message": {
                    // the owner, an admin or a super admin takes a message (msg_seq) out of the group's history, for everyone
                    if (!manages(id, uid) && !"1".equals(String.valueOf(me.get("is_super")))) return FormApi.error(403, "Only the group's owner or an admin may delete messages");
                    long seq = Long.parseLong(p.getOrDefault("msg_seq", "0"));
                    if (!V2TIMManager.getMessageManager().recallGroupMessage(id, seq)) return FormApi.error(404, "No such message");
                    return FormApi.ok(String.valueOf(seq));
                }
                case "group_member_list": {
                    // the owner and admins (type 2) or the other members (3), found by a key word, with both counts
                    Set<String> admin = admins.getOrDefault(id, Set.of());
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> row : members(in, p.getOrDefault("key_word", ""))) {
                        String m = (String) row.get("user_id");
                        row.put("type", m.equals(g.get("owner")) ? 1 : admin.contains(m) ? 2 : 3);
                        if (((int) row.get("type") < 3) == "2".equals(p.get("type"))) list.add(row);
                    }
                    Map<String, Object> page = new HashMap<>();
                    page.put("admin_count", admin.size() + 1);
                    page.put("member_count", in.size() - admin.size() - 1);
                    page.put("list", Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? new ArrayList<>() : list);
                    return FormApi.ok(page);
                }
                case "group_member_info": {
                    // one member's row (customer_id), with their role: 1 the owner, 2 an admin, 3 a member
                    String m = p.getOrDefault("customer_id", "");
                    if (!in.contains(m)) return FormApi.error(404, "Not a member of the group");
                    Map<String, Object> row = members(Set.of(m), "").get(0);
                    row.put("type", m.equals(g.get("owner")) ? 1 : admins.getOrDefault(id, Set.of()).contains(m) ? 2 : 3);
                    return FormApi.ok(row);
                }
                case "group_show": {
                    // a member shows the group on their profile (type 1, 3 hides it) or in their room (2, 4 hides it)
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    int type = Integer.parseInt(p.getOrDefault("type", "1"));
                    Set<String> on = shown.computeIfAbsent(id + "/" + ((type + 1) % 2 + 1), k -> new LinkedHashSet<>());
                    if (type <= 2) on.add(uid); else on.remove(uid);
                    return FormApi.ok(String.valueOf(on.size()));
                }
                case "modify_group_member":
                case "set_group_info": {
                    // the owner makes a member an admin (type 1, ten at most) or an admin a member again (2); in the group's
                    // chat room (set_group_info, from a member's card) a super admin does it too
                    String other = p.getOrDefault("other_id", "");
                    Set<String> admin = admins.computeIfAbsent(id, k -> new LinkedHashSet<>());
                    boolean superAdmin = module.equals("group_chat") && "1".equals(String.valueOf(me.get("is_super")));
                    if (!uid.equals(g.get("owner")) && !superAdmin) return FormApi.error(403, "Only the group's owner may change roles");
                    if (!in.contains(other) || other.equals(g.get("owner"))) return FormApi.error(422, "Choose another member of the group");
                    if ("1".equals(p.get("type")) && admin.size() >= 10) return FormApi.error(585, "The group has ten admins");
                    if ("1".equals(p.get("type"))) admin.add(other); else admin.remove(other);
                    return FormApi.ok(id);
                }
                case "delete_group_member": {
                    // a member leaves, or the owner (an admin: a member who is no admin) removes one, barred from joining again (type 1)
                    String other = p.getOrDefault("other_id", "");
                    Set<String> admin = admins.computeIfAbsent(id, k -> new LinkedHashSet<>());
                    boolean may = uid.equals(g.get("owner")) || admin.contains(uid) && !admin.contains(other) || other.equals(uid);
                    if (!may || other.equals(g.get("owner")) || !in.contains(other)) return FormApi.error(403, "This member can't be removed");
                    in.remove(other);
                    admin.remove(other);
                    if ("1".equals(p.get("type"))) barred.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(other);
                    return FormApi.ok(id);
                }
                case "modify_group_info":
                    // the owner sets who may chat (type 1) or the join verification and its level condition (2)
                    if (!uid.equals(g.get("owner"))) return FormApi.error(403, "Only the group's owner may change it");
                    if ("1".equals(p.get("type"))) g.put("chat_limit", Integer.parseInt(p.getOrDefault("operation", "4")));
                    if ("2".equals(p.get("type"))) g.put("group_verify", Integer.parseInt(p.getOrDefault("operation", "0")));
                    if ("2".equals(p.get("type"))) g.put("group_join_level_condition", Integer.parseInt(p.getOrDefault("join_level", "0")));
                    return FormApi.ok(id);
                case "create_group_question":
                case "delete_group_question": {
                    // the owner adds a join question (or a recommended one, qid), edits one (question_id) or deletes one
                    if (!uid.equals(g.get("owner"))) return FormApi.error(403, "Only the group's owner may change it");
                    List<Map<String, Object>> qs = questions.computeIfAbsent(id, k -> new ArrayList<>());
                    String qid = p.getOrDefault(op.equals("delete_group_question") ? "delete_id" : "question_id", "");
                    Map<String, Object> q = qs.stream().filter(x -> x.get("id").equals(qid)).findFirst().orElse(null);
                    if (op.equals("delete_group_question")) return qs.remove(q) ? FormApi.ok(qid) : FormApi.error(404, "No such question");
                    if (q == null) qs.add(q = new HashMap<>(Map.of("id", String.valueOf(numbers.incrementAndGet()))));
                    q.put("question", p.getOrDefault("content", ""));
                    q.put("qid", p.getOrDefault("qid", ""));
                    return FormApi.ok(q.get("id"));
                }
                case "group_info":
                    if (module.equals("group")) return FormApi.ok(view(id, uid));
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    return FormApi.ok(detail(id, uid));
                case "group_set_info": {
                    // the group's settings page: group_type 1 for the owner, 2 for an admin, 3 for a member; its members
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    Map<String, Object> v = view(id, uid);
                    v.put("group_type", uid.equals(g.get("owner")) ? 1 : admins.getOrDefault(id, Set.of()).contains(uid) ? 2 : 3);
                    v.put("member_list", members(in, ""));
                    // who may chat (4: everyone, as the group's chat room reads it), the verification's words and the questions
                    v.put("chat_limit", g.getOrDefault("chat_limit", 4));
                    v.put("group_verify_for_string", VERIFY_WORDS[(int) g.getOrDefault("group_verify", 0)]);
                    v.put("question_list", questions.getOrDefault(id, List.of()));
                    int asked = questions.getOrDefault(id, List.of()).size();
                    v.put("group_question", asked + (asked == 1 ? " question" : " questions"));
                    return FormApi.ok(v);
                }
                case "get_group_member":
                    // the members, found by a key word in their name or number, 20 a page
                    return FormApi.ok(Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? new ArrayList<>() : members(in, p.getOrDefault("key_word", "")));
                case "group_top": {
                    // pins the group for the user (again: unpins it)
                    Set<String> by = pins.computeIfAbsent(id, k -> new LinkedHashSet<>());
                    if (!by.remove(uid)) by.add(uid);
                    return FormApi.ok(String.valueOf(by.size()));
                }
                case "edit_group":
                case "group_set": {
                    // the owner renames the group or changes its introduction, avatar or who may speak
                    if (!uid.equals(g.get("owner")) && !"1".equals(String.valueOf(me.get("is_super")))) return FormApi.error(403, "Only the group's owner may change it");
                    if (p.containsKey("speak_type")) g.put("chat_limit", Integer.parseInt(p.get("speak_type")));
                    if ("4".equals(p.get("type")) && module.equals("group")) g.put("announcement", p.getOrDefault("operation", ""));
                    String[][] fields = {{"name", "name"}, {"title", "name"}, {"introduction", "introduction"}, {"introduce", "introduction"}, {"face_url", "group_avatar"}, {"avatar", "group_avatar"}};
                    for (String[] f : fields) if (p.get(f[0]) != null && !p.get(f[0]).isEmpty()) g.put(f[1], p.get(f[0]));
                    return FormApi.ok(id);
                }
                case "chat_member_info": {
                    // a member's card: who they are in the group, and the skills used on them
                    String other = p.getOrDefault("other_id", "");
                    Map<String, Object> u = store.users.get(other);
                    if (u == null || !in.contains(other)) return FormApi.error(404, "Not a member of the group");
                    Map<String, Object> m = new HashMap<>();
                    for (String k : new String[]{"user_id", "nickname", "avatar", "sex", "user_no"}) m.put(k, u.get(k));
                    m.put("name_in_group", u.get("nickname"));
                    m.put("conversation_name", u.get("nickname"));
                    m.put("type", manages(id, other) ? 2 : 3);
                    m.put("isFunFreeze", effect(other, 1) > 0 ? 1 : 0);
                    m.put("isFunMute", effect(other, 2) > 0 ? 1 : 0);
                    m.put("isMute", blocked(id, other) != null ? 1 : 0);
                    List<Map<String, Object>> used = new ArrayList<>();
                    for (Map<String, Object> r : skillUses) if (id.equals(r.get("group_id")) && other.equals(r.get("user_id"))) used.add(r);
                    Map<String, Object> card = new HashMap<>();
                    card.put("member_info", m);
                    card.put("pk_info", used);
                    return FormApi.ok(card);
                }
                case "group_channel_statistics": {
                    // this week's (type 1) or last week's (2) messages, skills used and coins spent on skills in the group,
                    // in all and by each admin (the owner)
                    long weekStart = java.time.LocalDate.now(java.time.ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY)
                            .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() - ("2".equals(p.get("type")) ? 7 * 86400 : 0);
                    Map<String, Object> all = weekly(id, null, weekStart), owner = weekly(id, (String) g.get("owner"), weekStart);
                    Map<String, Object> u = store.users.get((String) g.get("owner"));
                    for (String k : new String[]{"user_id", "nickname", "avatar"}) owner.put(k, u.get(k));
                    all.put("admin_list", Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? List.of() : List.of(owner));
                    return FormApi.ok(all);
                }
                case "group_chat_rank": {
                    // the members by coins spent on skills (codes 4-6, 11), skills used on them (7-9, 12) or messages
                    // sent (1-3, 10) in the group, of the day, week, month or all time
                    int code = Integer.parseInt(p.getOrDefault("type", "0"));
                    int period = code >= 10 ? 3 : (code - 1) % 3;
                    long since = period == 3 ? 0 : System.currentTimeMillis() / 1000 - new long[]{86400, 7 * 86400, 30 * 86400}[period];
                    Map<String, Long> score = new HashMap<>();
                    if (code == 1 || code == 2 || code == 3 || code == 10) {
                        for (V2TIMMessage m : V2TIMManager.getMessageManager().groupMessages(id)) {
                            if (m.getTimestamp() >= since && in.contains(m.getSender())) score.merge(m.getSender(), 1L, Long::sum);
                        }
                    } else {
                        boolean wealth = code >= 4 && code <= 6 || code == 11;
                        for (Map<String, Object> r : skillUses) {
                            if (id.equals(r.get("group_id")) && (int) r.get("add_time") >= since) {
                                score.merge((String) r.get(wealth ? "op_id" : "user_id"), wealth ? ((Number) r.get("coins")).longValue() : 1L, Long::sum);
                            }
                        }
                    }
                    List<Map<String, Object>> list = new ArrayList<>();
                    score.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).forEach(e -> {
                        Map<String, Object> u = store.users.get(e.getKey());
                        Map<String, Object> row = new HashMap<>();
                        for (String k : new String[]{"user_id", "nickname", "avatar", "sex"}) row.put(k, u.get(k));
                        row.put("value", e.getValue());
                        list.add(row);
                    });
                    return FormApi.ok(Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? List.of() : list);
                }
                case "fun_info": {
                    // the five skills: the user's level and proficiency, the target's level and what holds them now, the
                    // uses of today (five a day) and the chance to hit (even levels: half)
                    String other = p.getOrDefault("other_id", "");
                    long today = System.currentTimeMillis() / 1000 - 86400;
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (int type = 1; type <= 5; type++) {
                        Map<String, Object> d = new HashMap<>();
                        int used = 0;
                        for (Map<String, Object> r : skillUses) if (uid.equals(r.get("op_id")) && (int) r.get("add_time") > today) used++;
                        d.put("use_number", used);
                        d.put("limit_number", 5);
                        d.put("hold_time", 1);
                        d.put("mine_info", skillView(uid, type));
                        if (!other.isEmpty()) {
                            Map<String, Object> o = skillView(other, type);
                            o.put("end_time", effect(other, type));
                            d.put("other_info", o);
                            d.put("hit_rate", hitRate(uid, other, type));
                        }
                        list.add(d);
                    }
                    return FormApi.ok(list);
                }
                case "fun_skill_use": {
                    // a skill used on a member, paid with coins: it hits (2; an attack holds them a day) or misses (1)
                    String other = p.getOrDefault("other_id", "");
                    int type = Integer.parseInt(p.getOrDefault("type", "1"));
                    if (!in.contains(other) || other.equals(uid)) return FormApi.error(422, "Choose another member of the group");
                    int coins = type <= 3 ? ATTACK_GOLD : RESCUE_GOLD;
                    if (!store.spend(uid, coins)) return FormApi.error(501, "Not enough coins");
                    boolean hit = hitRate(uid, other, type) >= 50;
                    if (hit && type <= 3) effects.put(other + "/" + type, System.currentTimeMillis() + 86400_000L);
                    if (hit && type > 3) for (int t = 1; t <= 3; t++) effects.remove(other + "/" + t);
                    Map<String, Object> u = store.users.get(other);
                    Map<String, Object> r = new HashMap<>();
                    r.put("group_id", id);
                    r.put("user_id", other);
                    r.put("nickname", u.get("nickname"));
                    r.put("avatar", u.get("avatar"));
                    r.put("user_no", u.get("user_no"));
                    r.put("op_id", uid);
                    r.put("op_avatar", me.get("avatar"));
                    r.put("type", type);
                    r.put("level", skill(uid, type)[0]);
                    r.put("add_time", (int) (System.currentTimeMillis() / 1000));
                    r.put("hit", hit);
                    r.put("coins", coins);
                    skillUses.add(r);
                    return FormApi.ok(hit ? 2 : 1);
                }
                case "group_online_list":
                case "group_admin_list":
                case "group_mention_list": {
                    // the members (online: every member, 20 a page), the admins (the owner, then the group's admins), or
                    // those the user may mention (the other members)
                    List<Map<String, Object>> list = new ArrayList<>();
                    Set<String> admin = new LinkedHashSet<>(List.of((String) g.get("owner")));
                    admin.addAll(admins.getOrDefault(id, Set.of()));
                    for (String m : op.equals("group_admin_list") ? admin : in) {
                        if (op.equals("group_mention_list") && m.equals(uid)) continue;
                        Map<String, Object> u = store.users.get(m);
                        Map<String, Object> row = new HashMap<>();
                        for (String k : new String[]{"user_id", "nickname", "avatar", "sex"}) row.put(k, u.get(k));
                        list.add(row);
                    }
                    int page = Integer.parseInt(p.getOrDefault("page", "1"));
                    if (!op.equals("group_online_list")) return FormApi.ok(page > 1 ? new ArrayList<>() : list);
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("list", page > 1 ? new ArrayList<>() : list);
                    return FormApi.ok(detail);
                }
                case "chat_message_list": {
                    // the group's messages up to msg_seq (0: the latest), 20 at most, oldest first, as the IM's REST API
                    // gives them (a JSON text); the IM server here is the in-memory one
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    long upTo = Long.parseLong(p.getOrDefault("msg_seq", "0"));
                    List<Map<String, Object>> page = new ArrayList<>();
                    for (V2TIMMessage m : V2TIMManager.getMessageManager().groupMessages(id)) {
                        if (upTo <= 0 || m.getSeq() <= upTo) page.add(restMessage(m));
                    }
                    return FormApi.ok(new com.google.gson.Gson().toJson(page.subList(Math.max(0, page.size() - 20), page.size())));
                }
                case "group_hot_game":
                    // the games a group can play: the rooms' hot games
                    return FormApi.ok(GameOps.hotGames());
                case "group_set_black": {
                    // the owner or an admin blocks a member (operate_type 1) for the time sent (seconds; 0 for good), or unblocks them (2)
                    String other = p.getOrDefault("other_id", "");
                    if (!manages(id, uid) && !"1".equals(String.valueOf(me.get("is_super")))) return FormApi.error(403, "Only the group's owner or an admin may block members");
                    if (!in.contains(other) || other.equals(g.get("owner"))) return FormApi.error(422, "Choose another member of the group");
                    Map<String, Map<String, Object>> of = blocks.computeIfAbsent(id, k -> new LinkedHashMap<>());
                    if ("2".equals(p.get("operate_type"))) return of.remove(other) == null ? FormApi.error(422, "The member is not blocked") : FormApi.ok(other);
                    long time = Long.parseLong(p.getOrDefault("time", "0"));
                    Map<String, Object> u = store.users.get(other);
                    Map<String, Object> r = new HashMap<>();
                    for (String k : new String[]{"user_id", "nickname", "avatar", "user_no"}) r.put(k, u.get(k));
                    r.put("op_id", uid);
                    r.put("type", Integer.parseInt(p.getOrDefault("operate_type", "1")));
                    r.put("time", time);
                    r.put("end_time", time > 0 ? System.currentTimeMillis() / 1000 + time : -1L);
                    of.put(other, r);
                    return FormApi.ok(other);
                }
                case "group_black_list": {
                    // the members blocked now, latest first, found by a word in their name or number
                    String word = p.getOrDefault("search", "").trim().toLowerCase();
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String m : new ArrayList<>(blocks.getOrDefault(id, Map.of()).keySet())) {
                        Map<String, Object> r = blocked(id, m);
                        if (r != null && (word.isEmpty() || word.equals(r.get("user_no")) || ((String) r.get("nickname")).toLowerCase().contains(word))) list.add(0, r);
                    }
                    return FormApi.ok(Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? new ArrayList<>() : list);
                }
                default: {
                    // fun_list: the skills used in the group, latest first: attacks (type 1) or rescues (2), found by
                    // the member's number or name
                    boolean attacks = !"2".equals(p.get("type"));
                    String word = p.getOrDefault("search", "").trim().toLowerCase();
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> r : skillUses) {
                        if (id.equals(r.get("group_id")) && ((int) r.get("type") <= 3) == attacks && (word.isEmpty()
                                || word.equals(r.get("user_no")) || ((String) r.get("nickname")).toLowerCase().contains(word))) list.add(0, r);
                    }
                    return FormApi.ok(Integer.parseInt(p.getOrDefault("page", "1")) > 1 ? new ArrayList<>() : list);
                }
            }
        }
    }

    /** A member's block in the group while it holds (dropped once its end has passed), else null. */
    private Map<String, Object> blocked(String id, String uid) {
        Map<String, Map<String, Object>> of = blocks.getOrDefault(id, new HashMap<>());
        Map<String, Object> r = of.get(uid);
        if (r != null && (long) r.get("end_time") >= 0 && (long) r.get("end_time") <= System.currentTimeMillis() / 1000) of.remove(uid);
        return of.get(uid);
    }

    /** A message as the IM's REST API lists it: sender, sequence, time and its one text or custom element. */
    private static Map<String, Object> restMessage(V2TIMMessage m) {
        Map<String, Object> content = new HashMap<>();
        boolean text = m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        if (text) content.put("Text", m.getTextElem().getText());
        else content.put("Data", new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
        Map<String, Object> body = new HashMap<>();
        body.put("MsgType", text ? "TIMTextElem" : "TIMCustomElem");
        body.put("MsgContent", content);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("From_Account", m.getSender());
        r.put("MsgSeq", m.getSeq());
        r.put("MsgRandom", 0);
        r.put("MsgTimeStamp", m.getTimestamp());
        r.put("cloudCustomString", m.getCloudCustomData() == null ? "" : m.getCloudCustomData());
        r.put("MsgBody", List.of(body));
        return r;
    }

    /** Members as GroupMemberBean reads them, those whose name or number holds the word. */
    private List<Map<String, Object>> members(Set<String> in, String word) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String m : in) {
            Map<String, Object> u = store.users.get(m);
            if (!word.isEmpty() && !((String) u.get("nickname")).toLowerCase().contains(word.toLowerCase()) && !word.equals(u.get("user_no"))) continue;
            Map<String, Object> row = new HashMap<>();
            for (String k : new String[]{"user_id", "nickname", "avatar", "sex", "user_no"}) row.put(k, u.get(k));
            row.put("conversation_id", m);
            row.put("conversation_name", u.get("nickname"));
            row.put("name_in_group", u.get("nickname"));
            list.add(row);
        }
        return list;
    }

    /** Every group id, the user's own order first (adjust_group_sort), then the rest as created. */
    private List<String> ordered(String uid) {
        List<String> ids = new ArrayList<>(orders.getOrDefault(uid, List.of()));
        for (String id : groups.keySet()) if (!ids.contains(id)) ids.add(id);
        return ids;
    }

    /** Adds to a user's detail (user_detail) the first two of their groups in their order, as the profile shows them. */
    void addGroups(Map<String, Object> detail) {
        String who = String.valueOf(detail.get("user_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (String id : ordered(who)) if (members.get(id).contains(who) && list.size() < 2) list.add(view(id, who));
        }
        detail.put("group_list", list);
    }

    /** A group's chat room as AVChatRoomDetailBean reads it, for the user. */
    private Map<String, Object> detail(String id, String uid) {
        Map<String, Object> g = groups.get(id);
        Set<String> in = members.get(id), by = pins.getOrDefault(id, Set.of());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("group_id", id);
        d.put("group_title", g.get("name"));
        d.put("group_avatar", g.get("group_avatar"));
        d.put("group_introduce", g.get("introduction"));
        d.put("role", manages(id, uid) ? 2 : 3);
        d.put("chat_limit", g.getOrDefault("chat_limit", 4));
        d.put("is_top", by.contains(uid) ? 1 : 0);
        Map<String, Object> block = blocked(id, uid);
        d.put("admin_mute_time", block == null ? 0 : (long) block.get("end_time") < 0 ? -1 : (long) block.get("end_time") - System.currentTimeMillis() / 1000);
        d.put("top_number", String.valueOf(by.size()));
        d.put("message_count", in.size());
        d.put("upgrade_gold", UPGRADE_GOLD);
        d.put("attack_gold", ATTACK_GOLD);
        d.put("rescue_gold", RESCUE_GOLD);
        List<Object> avatars = new ArrayList<>();
        for (String m : in) if (avatars.size() < 3) avatars.add(store.users.get(m).get("avatar"));
        d.put("rank_avatar_list", avatars);
        return d;
    }

    /** A user's skill of a type: level (from 1) and proficiency; the next level takes three points a level. */
    private int[] skill(String uid, int type) {
        return skills.computeIfAbsent(uid + "/" + type, k -> new int[]{1, 0});
    }

    private Map<String, Object> skillView(String uid, int type) {
        int[] s = skill(uid, type);
        Map<String, Object> v = new HashMap<>();
        v.put("type", type);
        v.put("level", s[0]);
        v.put("value", s[1]);
        v.put("current_value", (s[0] - 1) * 3);
        v.put("next_value", s[0] >= 10 ? 0 : s[0] * 3);
        return v;
    }

    /** Seconds left of a skill's effect on a user, 0 when none holds. */
    private long effect(String uid, int type) {
        return Math.max(0, (effects.getOrDefault(uid + "/" + type, 0L) - System.currentTimeMillis()) / 1000);
    }

    /** The chance (percent) that the user's skill hits the other: half at even levels, a tenth more or less a level. */
    private int hitRate(String uid, String other, int type) {
        return Math.max(10, Math.min(90, 50 + 10 * (skill(uid, type)[0] - skill(other, type)[0])));
    }

    /** A week's messages, skills used and coins spent on skills in the group (by one user, or by all when null). */
    private Map<String, Object> weekly(String id, String who, long from) {
        long to = from + 7 * 86400, active = 0, used = 0, coins = 0;
        for (V2TIMMessage m : V2TIMManager.getMessageManager().groupMessages(id)) {
            if (m.getTimestamp() >= from && m.getTimestamp() < to && (who == null || who.equals(m.getSender()))) active++;
        }
        for (Map<String, Object> r : skillUses) {
            int at = (int) r.get("add_time");
            if (id.equals(r.get("group_id")) && at >= from && at < to && (who == null || who.equals(r.get("op_id")))) {
                used++;
                coins += ((Number) r.get("coins")).longValue();
            }
        }
        Map<String, Object> w = new HashMap<>();
        w.put("active_value", active);
        w.put("skill_value", used);
        w.put("gift_value", coins);
        return w;
    }

    /** Whether the user runs the group: its owner or one of its admins (role 2 in its chat room). */
    private boolean manages(String id, String uid) {
        return uid.equals(groups.get(id).get("owner")) || admins.getOrDefault(id, Set.of()).contains(uid);
    }

    /** The user's waiting request to join the group, or null. */
    private Map<String, Object> waiting(String id, String uid) {
        for (Map<String, Object> r : requests) {
            if (id.equals(r.get("group_id")) && uid.equals(r.get("apply_user_id")) && (int) r.get("status") == 1) return r;
        }
        return null;
    }

    /** A request to join as a GroupNoticeBean reads it (type 1), with the group and the applicant. */
    private Map<String, Object> notice(Map<String, Object> r) {
        Map<String, Object> n = new HashMap<>(r);
        Map<String, Object> u = store.users.get((String) r.get("apply_user_id"));
        n.put("type", 1);
        n.put("group_name", groups.get((String) r.get("group_id")).get("name"));
        n.put("apply_user_name", u.get("nickname"));
        n.put("avatar", u.get("avatar"));
        return n;
    }

    /** A group as a GroupBean reads it; identity 1 the owner, 3 a member, 0 anyone else. */
    private Map<String, Object> view(String id, String uid) {
        Map<String, Object> v = new LinkedHashMap<>(groups.get(id));
        Set<String> in = members.get(id);
        v.put("identity", uid.equals(v.get("owner")) ? 1 : in.contains(uid) ? 3 : 0);
        v.put("member_amount", in.size());
        v.put("member_amount_string", String.valueOf(in.size()));
        v.put("is_apply", waiting(id, uid) != null ? 1 : 0);
        return v;
    }
}
