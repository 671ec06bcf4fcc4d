/*
 * Groups the game center lists, hot_list of HotGame and banner_list of NewHomeDiscoverBean. The
 * field names match the JSON keys directly, so no @SerializedName is needed. Either list is null
 * when its key is absent.
 */
package com.lorvofen.liaoba.bean.mine;

import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;

import java.io.Serializable;
import java.util.List;

/** The game center page: the hot games and the banners under them. */
public class GameCenterBean implements Serializable {
    private List<HotGame> hot_list;
    private List<NewHomeDiscoverBean> banner_list;

    public List<HotGame> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<HotGame> hot_list) {
        this.hot_list = hot_list;
    }

    public List<NewHomeDiscoverBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<NewHomeDiscoverBean> banner_list) {
        this.banner_list = banner_list;
    }
}
