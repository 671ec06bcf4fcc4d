// Stand-in for the app's backend: an agent's coin transfers (module "transfer") and the coin bill
// (module "user_basic" record_list).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers from the store's wallets and ledger and the transfers kept here; null for another op. */
final class WalletOps {
    private static final int PAGE = 20;
    private static final Set<String> OPS = Set.of("transfer/transfer_info", "transfer/transfer_account",
            "transfer/transfer_account_record", "user_basic/record_list");
    private final Store store;
    /** The transfers each user made, newest first. */
    private final Map<String, List<Map<String, Object>>> transfers = new HashMap<>();

    WalletOps(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(String module, String op, Map<String, String> p, Map<String, Object> me) {
        if (!OPS.contains(module + "/" + op)) return null;
        if (me == null) return FormApi.error(6, "Please log in again");
        String uid = (String) me.get("user_id");
        synchronized (store) {
            List<Map<String, Object>> mine = transfers.computeIfAbsent(uid, k -> new ArrayList<>());
            switch (op) {
                case "transfer_info": {
                    long sent = 0;
                    for (Map<String, Object> t : mine) sent += (Integer) t.get("gold");
                    Map<String, Object> info = new HashMap<>();
                    info.put("available_gold", String.valueOf(store.balanceOf(uid)));
                    info.put("transfer_amount", String.valueOf(sent));
                    info.put("transfer_dollar", "0");
                    info.put("agent_type", 1);
                    return FormApi.ok(info);
                }
                case "transfer_account": {
                    String to = p.getOrDefault("other_id", "");
                    if (!store.users.containsKey(to) || to.equals(uid)) return FormApi.error(404, "No such user");
                    int money;
                    try {
                        money = Integer.parseInt(p.getOrDefault("money", ""));
                    } catch (NumberFormatException e) {
                        return FormApi.error(422, "Enter an amount");
                    }
                    if (money <= 0) return FormApi.error(422, "Enter an amount");
                    if (!store.transfer(uid, to, money)) return FormApi.error(402, "Not enough coins");
                    Map<String, Object> other = store.users.get(to);
                    Map<String, Object> t = new HashMap<>();
                    t.put("other_id", to);
                    t.put("nickname", other.get("nickname"));
                    t.put("user_no", other.get("user_no"));
                    t.put("avatar", other.get("avatar"));
                    t.put("money", String.valueOf(money));
                    t.put("gold", money);
                    t.put("create_time", (int) (System.currentTimeMillis() / 1000));
                    mine.add(0, t);
                    return FormApi.ok("");
                }
                case "transfer_account_record":
                    return FormApi.ok(page(mine, p));
                case "record_list":
                    return FormApi.ok(page(store.ledgerOf(uid), p));
                default:
                    return null;
            }
        }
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
