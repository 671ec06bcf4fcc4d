// Stand-in for Tencent IM SDK's V2TIMFriendshipManager: the logged-in user's blacklist and the remarks they
// gave other users, kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Every call reports success and none checks for a login; the SDK answers from the server and can
 * fail, either for a whole call or, in addToBlackList, for each user through its result code.
 */
public class V2TIMFriendshipManager {
    private final Set<String> blackList = new CopyOnWriteArraySet<>();
    private final Map<String, String> remarks = new ConcurrentHashMap<>();

    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            blackList.add(id);
            results.add(new V2TIMFriendOperationResult(id));
        }
        if (callback != null) V2TIMManager.MAIN.post(() -> callback.onSuccess(results));
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : blackList) list.add(new V2TIMFriendInfo(id));
        V2TIMManager.MAIN.post(() -> callback.onSuccess(list));
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (info.getUserID() != null) {
            remarks.put(info.getUserID(), info.getFriendRemark() == null ? "" : info.getFriendRemark());
        }
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}
