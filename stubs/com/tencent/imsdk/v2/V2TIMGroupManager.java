// Stand-in for Tencent IM SDK's V2TIMGroupManager: the groups' profiles as this process knows them
// (id, and the receive option set through V2TIMMessageManager.setGroupReceiveMessageOpt).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V2TIMGroupManager {
    private final Map<String, V2TIMGroupInfo> groups = new ConcurrentHashMap<>();

    V2TIMGroupManager() {
    }

    V2TIMGroupInfo obtain(String groupID) {
        return groups.computeIfAbsent(groupID, id -> {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.setGroupID(id);
            return info;
        });
    }

    void forget(String groupID) {
        groups.remove(groupID);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) results.add(new V2TIMGroupInfoResult(obtain(id)));
        V2TIMManager.MAIN.post(() -> callback.onSuccess(results));
    }
}
