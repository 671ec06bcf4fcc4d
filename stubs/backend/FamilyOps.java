// Stand-in for the app's backend: families (module "family"), joining and leaving them (module
// "friends") and the owner's join requests (module "user_basic" guild notices).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user is in one family at most. identity as FamilyBean reads it: 3 the creator, 2 a manager, 1 a
 * member, 0 none. A join is a request the creator answers, as the page shows it ("under review");
 * auto_join is the family group's setting (FamilyCreateActivity's switch), kept for the edit screen. Its
 * ranking value is its members' charm. Null for another op.
 */
final class FamilyOps {
    private static final int PAGE = 20;
    /** The members a family holds at most. */
    private static final int MAX_MEMBERS = 50;
    private static final Set<String> OPS = Set.of("family/create_family", "family/edit_family", "family/family_info",
            "family/family_list", "family/family_rank", "family/family_member", "friends/join_family",
            "friends/leave_family", "friends/remove_family", "user_basic/guild_notice_list", "user_basic/guild_apply_operate",
            "family/family_action", "family/family_support_rank", "family/family_set", "application/family_disband_apply",
            "application/family_disband_cancel", "friends/family_apply_delete");
    private final Store store;
    private final Map<String, Map<String, Object>> families;
    /** Each family's members (user id to identity). */
    private final Map<String, Map<String, Integer>> members = new HashMap<>();
    /** Each family's trend feed, newest first (type 1: a member joined). */
    private final Map<String, List<Map<String, Object>>> trends = new HashMap<>();
    /** Join requests waiting for a family's creator. */
    private final Map<String, List<Map<String, Object>>> requests = new HashMap<>();
    private int nextId = 1;

    FamilyOps(Store store) {
        this.store = store;
        this.families = store.families;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if ("room_set/room_set".equals(module + "/" + op) && p.containsKey("family_id")) return recommend(p, me);
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        String familyId = p.getOrDefault("family_id", "");
        synchronized (store) {
            Map<String, Object> family = families.get(familyId);
            switch (op) {
                case "create_family": {
                    if (familyOf(uid) != null) return FormApi.error(409, "You are already in a family");
                    if (p.getOrDefault("name", "").trim().isEmpty()) return FormApi.error(422, "Enter the family's name");
                    String id = String.valueOf(nextId++);
                    Map<String, Object> f = new HashMap<>();
                    f.put("family_id", id);
                    // the family's number as its page (tv_family_id) and the disband hint show it
                    f.put("cord_id", id);
                    families.put(id, f);
                    edit(f, p);
                    members.put(id, new LinkedHashMap<>(Map.of(uid, 3)));
                    me.put("family_id", id);
                    return FormApi.ok(id);
                }
                case "edit_family":
                    if (family == null) return FormApi.error(404, "No such family");
                    if (identity(familyId, uid) != 3) return FormApi.error(403, "Only the family's creator can edit it");
                    edit(family, p);
                    return FormApi.ok(familyId);
                case "family_info": {
                    if (family == null) return FormApi.error(404, "No such family");
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("family_info", view(familyId, uid));
                    detail.put("member_list", memberList(familyId));
                    detail.put("trend_info", page(trends.getOrDefault(familyId, new ArrayList<>()), Map.of()));
                    return FormApi.ok(detail);
                }
                case "family_list":
                case "family_rank": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : families.keySet()) list.add(view(id, uid));
                    if (op.equals("family_rank")) list.sort(Comparator.comparingLong(f -> -Long.parseLong((String) f.get("ranking_value"))));
                    else list.sort(Comparator.comparing(f -> !Boolean.TRUE.equals(f.get("is_recommend"))));
                    Map<String, Object> page = new HashMap<>();
                    page.put("list", page(list, p));
                    return FormApi.ok(page);
                }
                case "family_member":
                    if (family == null) return FormApi.error(404, "No such family");
                    return FormApi.ok(page(memberList(familyId), p));
                case "join_family": {
                    if (family == null) return FormApi.error(404, "No such family");
                    if (familyOf(uid) != null) return FormApi.error(409, "You are already in a family");
                    if (members.get(familyId).size() >= MAX_MEMBERS) return FormApi.error(403, "The family is full");
                    List<Map<String, Object>> waiting = requests.computeIfAbsent(familyId, k -> new ArrayList<>());
                    for (Map<String, Object> r : waiting) if (uid.equals(r.get("user_id")) && Integer.valueOf(1).equals(r.get("status"))) return FormApi.error(409, "You already asked to join");
                    Map<String, Object> r = new HashMap<>();
                    String rid = String.valueOf(nextId++);
                    r.put("id", rid);
                    r.put("relation_id", rid);
                    r.put("user_id", uid);
                    r.put("nickname", me.get("nickname"));
                    r.put("avatar", me.get("avatar"));
                    // a membership notice (type 1) with its actions (item_type 0): status 1 waits, 2 agreed, 3 refused
                    r.put("type", 1);
                    r.put("item_type", 0);
                    r.put("status", 1);
                    r.put("add_time", (int) (System.currentTimeMillis() / 1000));
                    waiting.add(0, r);
                    return FormApi.ok("");
                }
                case "leave_family":
                    if (identity(familyId, uid) == 0) return FormApi.error(404, "You are not in this family");
                    if (identity(familyId, uid) == 3) return FormApi.error(403, "The creator cannot leave the family");
                    members.get(familyId).remove(uid);
                    me.remove("family_id");
                    return FormApi.ok("");
                case "remove_family": {
                    String member = p.getOrDefault("member_id", "");
                    if (identity(familyId, uid) < 2 || identity(familyId, member) >= identity(familyId, uid)) return FormApi.error(403, "You cannot remove this member");
                    members.get(familyId).remove(member);
                    store.users.get(member).remove("family_id");
                    return FormApi.ok("");
                }
                case "guild_notice_list":
                    if (identity(familyId, uid) < 2) return FormApi.error(403, "Only the family's managers see its requests");
                    return FormApi.ok(page(requests.getOrDefault(familyId, new ArrayList<>()), p));
                case "guild_apply_operate": {
                    // change_status 1 accepts, 2 refuses
                    for (Map.Entry<String, List<Map<String, Object>>> e : requests.entrySet()) {
                        for (Map<String, Object> r : e.getValue()) {
                            if (!r.get("id").equals(p.get("relation_id"))) continue;
                            if (identity(e.getKey(), uid) < 2) return FormApi.error(403, "Only the family's managers answer requests");
                            String applicant = (String) r.get("user_id");
                            if (!Integer.valueOf(1).equals(r.get("status"))) return FormApi.error(409, "This request is already answered");
                            boolean accept = "1".equals(p.get("change_status")) && familyOf(applicant) == null;
                            r.put("status", accept ? 2 : 3);
                            if (accept) {
                                members.get(e.getKey()).put(applicant, 1);
                                store.users.get(applicant).put("family_id", e.getKey());
                                trend(e.getKey(), applicant);
                            }
                            return FormApi.ok("");
                        }
                    }
                    return FormApi.error(404, "No such request");
                }
                case "family_apply_delete":
                    // an answered join request leaves the family's notices
                    for (Map.Entry<String, List<Map<String, Object>>> e : requests.entrySet()) {
                        for (Map<String, Object> r : e.getValue()) {
                            if (!r.get("id").equals(p.get("id"))) continue;
                            if (identity(e.getKey(), uid) < 2) return FormApi.error(403, "Only the family's managers delete requests");
                            if (Integer.valueOf(1).equals(r.get("status"))) return FormApi.error(409, "This request waits for an answer");
                            e.getValue().remove(r);
                            return FormApi.ok("");
                        }
                    }
                    return FormApi.error(404, "No such request");
                case "family_action":
                    if (family == null) return FormApi.error(404, "No such family");
                    return FormApi.ok(page(trends.getOrDefault(familyId, new ArrayList<>()), p));
                case "family_support_rank": {
                    // members by the charm (coins received in gifts) they brought; every time range reads the totals
                    if (family == null) return FormApi.error(404, "No such family");
                    List<Map<String, Object>> list = memberList(familyId);
                    for (Map<String, Object> m : list) {
                        m.put("value", String.valueOf(store.receivedBy((String) m.get("user_id"))));
                        m.put("support_count", "0");
                    }
                    list.sort(Comparator.comparingLong(m -> -Long.parseLong((String) m.get("value"))));
                    return FormApi.ok(page(list, p));
                }
                case "family_set": {
                    // type 2 makes a member an admin (identity 2), type 1 a plain member again; the creator decides
                    String other = p.getOrDefault("other_id", "");
                    if (identity(familyId, uid) != 3 || identity(familyId, other) == 0 || other.equals(uid)) return FormApi.error(403, "Only the family's creator sets roles");
                    members.get(familyId).put(other, "2".equals(p.get("type")) ? 2 : 1);
                    return FormApi.ok("");
                }
                case "family_disband_apply":
                    if (identity(familyId, uid) != 3) return FormApi.error(403, "Only the family's creator can disband it");
                    if (members.get(familyId).size() > 1) return FormApi.error(403, "The family still has members");
                    families.remove(familyId);
                    members.remove(familyId);
                    requests.remove(familyId);
                    trends.remove(familyId);
                    me.remove("family_id");
                    return FormApi.ok("");
                case "family_disband_cancel":
                    return FormApi.error(404, family == null ? "The family is already disbanded" : "No disband request");
                default:
                    return null;
            }
        }
    }

    private void trend(String familyId, String userId) {
        Map<String, Object> u = store.users.get(userId);
        Map<String, Object> t = new HashMap<>();
        for (String k : new String[] {"user_id", "nickname", "avatar", "sex"}) t.put(k, u.get(k));
        t.put("type", 1);
        t.put("role", identity(familyId, userId));
        t.put("family_id", familyId);
        t.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        trends.computeIfAbsent(familyId, k -> new ArrayList<>()).add(0, t);
    }

    private static void edit(Map<String, Object> f, Map<String, String> p) {
        f.put("family_name", p.getOrDefault("name", ""));
        f.put("family_report", p.getOrDefault("notice", ""));
        f.put("family_avatar", p.getOrDefault("avatar", ""));
        f.put("group_id", p.getOrDefault("group_id", ""));
        f.put("auto", "1".equals(p.get("auto_join")));
        f.put("level_limit", p.getOrDefault("level_limit", "0"));
    }

    private String familyOf(String userId) {
        for (Map.Entry<String, Map<String, Integer>> e : members.entrySet()) if (e.getValue().containsKey(userId)) return e.getKey();
        return null;
    }

    private int identity(String familyId, String userId) {
        return members.getOrDefault(familyId, Map.of()).getOrDefault(userId, 0);
    }

    /** A super admin puts a family on the recommended list (type 4; family_list shows it first) or takes it off (5). */
    private Map<String, Object> recommend(Map<String, String> p, Map<String, Object> me) {
        if (me == null) return FormApi.error(6, "Please log in again");
        synchronized (store) {
            Map<String, Object> family = families.get(p.get("family_id"));
            if (family == null) return FormApi.error(404, "No such family");
            if (!Store.isSuper(me)) return FormApi.error(403, "Only a super admin can recommend families");
            family.put("is_recommend", "4".equals(p.get("type")));
            return FormApi.ok("");
        }
    }

    /** The family as FamilyBean reads it, for one viewer. */
    private Map<String, Object> view(String familyId, String viewer) {
        Map<String, Object> v = new HashMap<>(families.get(familyId));
        long charm = 0;
        for (String id : members.get(familyId).keySet()) charm += store.receivedBy(id);
        v.put("member_number", String.valueOf(members.get(familyId).size()));
        v.put("max_mem_num", MAX_MEMBERS);
        v.put("ranking_value", String.valueOf(charm));
        int rank = 1;
        for (String other : families.keySet()) if (charmOf(other) > charm) rank++;
        v.put("monthly_rank", String.valueOf(rank));
        v.put("identity", identity(familyId, viewer));
        boolean applied = false;
        for (Map<String, Object> r : requests.getOrDefault(familyId, List.of())) applied |= viewer.equals(r.get("user_id")) && Integer.valueOf(1).equals(r.get("status"));
        v.put("is_apply", applied ? 1 : 0);
        return v;
    }

    private long charmOf(String familyId) {
        long charm = 0;
        for (String id : members.get(familyId).keySet()) charm += store.receivedBy(id);
        return charm;
    }

    private List<Map<String, Object>> memberList(String familyId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> m : members.get(familyId).entrySet()) {
            Map<String, Object> u = store.users.get(m.getKey());
            Map<String, Object> member = new HashMap<>();
            for (String k : new String[] {"user_id", "user_no", "nickname", "avatar", "sex"}) member.put(k, u.get(k));
            member.put("role", m.getValue());
            list.add(member);
        }
        return list;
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
