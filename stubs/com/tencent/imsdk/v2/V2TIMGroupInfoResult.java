// Stand-in for Tencent IM SDK's V2TIMGroupInfoResult: one group's profile from getGroupsInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(V2TIMGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public int getResultCode() {
        return 0;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
