// Stand-in for the app's backend: groups (module "group": create, find, join, a group's page) and their
// chat rooms (module "group_chat": the room's detail, members online, admins, skill records, the history it reads
// from the IM server).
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
 * Groups kept in memory: a group is created by its owner (its first member) and joined at once by anyone
 * else; its chat room has the group's id. Null for another op.
 */
final class GroupOps {
    private static final Set<String> OPS = Set.of("group/create_group", "group/group_show_list", "group/recommend_group",
            "group/add_group_member", "group/group_info", "group_chat/group_info", "group_chat/group_online_list",
            "group_chat/group_admin_list", "group_chat/fun_list", "group_chat/chat_message_list", "group_chat/group_hot_game");
    private final Store store;
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();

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
                String number = String.valueOf(800000 + groups.size() + 1);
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
                // the groups of other_id (else the user's own), or, recommended, those the user is not in; a key word
                // finds any group by its name or number
                String who = p.getOrDefault("other_id", "").isEmpty() ? uid : p.get("other_id");
                String word = p.getOrDefault("key_word", "").trim().toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : groups.keySet()) {
                    Map<String, Object> g = groups.get(id);
                    boolean found = !word.isEmpty() && (((String) g.get("name")).toLowerCase().contains(word) || word.equals(g.get("group_no")));
                    if (word.isEmpty() ? members.get(id).contains(op.equals("recommend_group") ? uid : who) != op.equals("recommend_group") : found) list.add(view(id, uid));
                }
                return FormApi.ok(list);
            }
            String id = p.getOrDefault("group_id", p.getOrDefault("id", ""));
            Map<String, Object> g = groups.get(id);
            if (g == null) return FormApi.error(404, "No such group");
            Set<String> in = members.get(id);
            switch (op) {
                case "add_group_member":
                    if (!in.add(uid)) return FormApi.error(422, "Already a member");
                    return FormApi.ok(id);
                case "group_info":
                    if (module.equals("group")) return FormApi.ok(view(id, uid));
                    if (!in.contains(uid)) return FormApi.error(403, "Join the group first");
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("group_id", id);
                    d.put("group_title", g.get("name"));
                    d.put("group_avatar", g.get("group_avatar"));
                    d.put("group_introduce", g.get("introduction"));
                    d.put("role", uid.equals(g.get("owner")) ? 2 : 3);
                    d.put("chat_limit", 4);
                    d.put("is_top", 1);
                    d.put("message_count", in.size());
                    List<Object> avatars = new ArrayList<>();
                    for (String m : in) if (avatars.size() < 3) avatars.add(store.users.get(m).get("avatar"));
                    d.put("rank_avatar_list", avatars);
                    return FormApi.ok(d);
                case "group_online_list":
                case "group_admin_list": {
                    // the members (online: every member, 20 a page), or the admins (the owner)
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String m : op.equals("group_admin_list") ? Set.of((String) g.get("owner")) : in) {
                        Map<String, Object> u = store.users.get(m);
                        Map<String, Object> row = new HashMap<>();
                        for (String k : new String[]{"user_id", "nickname", "avatar", "sex"}) row.put(k, u.get(k));
                        list.add(row);
                    }
                    if (op.equals("group_admin_list")) return FormApi.ok(list);
                    int page = Integer.parseInt(p.getOrDefault("page", "1"));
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
                default:
                    // fun_list: the skill records of the group's members; no skill has been used here yet
                    return FormApi.ok(new ArrayList<>());
            }
        }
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

    /** A group as a GroupBean reads it; identity 1 the owner, 3 a member, 0 anyone else. */
    private Map<String, Object> view(String id, String uid) {
        Map<String, Object> v = new LinkedHashMap<>(groups.get(id));
        Set<String> in = members.get(id);
        v.put("identity", uid.equals(v.get("owner")) ? 1 : in.contains(uid) ? 3 : 0);
        v.put("member_amount", in.size());
        v.put("member_amount_string", String.valueOf(in.size()));
        return v;
    }
}
