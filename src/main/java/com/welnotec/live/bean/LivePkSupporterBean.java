/*
 * A Serializable holder that Gson fills with a list of LiveUserBean and one more LiveUserBean
 * under the key my_info.
 */
package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** One page of a PK's supporter ranking, with the viewer's own entry. */
public class LivePkSupporterBean implements Serializable {
    /**
     * Read from the key list, and Gson leaves it null when that key is absent.
     */
    private List<LiveUserBean> list;
    @SerializedName("my_info") private LiveUserBean myInfo;

    public List<LiveUserBean> getList() {
        return list;
    }

    public void setList(List<LiveUserBean> list) {
        this.list = list;
    }

    public LiveUserBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(LiveUserBean myInfo) {
        this.myInfo = myInfo;
    }
}
