package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AppConfig implements Serializable {
    @SerializedName("base_api") private String baseApi;
    @SerializedName("socket_api") private String socketApi;
    @SerializedName("h5_api") private String h5Api;
    @SerializedName("official_website") private String officialWebsite;

    public String getBaseApi() {
        return baseApi;
    }

    public void setBaseApi(String baseApi) {
        this.baseApi = baseApi;
    }

    public String getSocketApi() {
        return socketApi;
    }

    public void setSocketApi(String socketApi) {
        this.socketApi = socketApi;
    }

    public String getH5Api() {
        return h5Api;
    }

    public void setH5Api(String h5Api) {
        this.h5Api = h5Api;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }
}
