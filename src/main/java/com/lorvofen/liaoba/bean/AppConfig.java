/*
 * Holds server addresses that Gson reads from the config: lists of API and socket bases, and
 * single H5 and website links; each field is null when its key is absent.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AppConfig implements Serializable {
    /**
     * A list rather than one string, so the config can name more than one base address; choosing
     * among them is left to the caller.
     */
    @SerializedName("base_api") private List<String> baseApi;
    @SerializedName("socket_api") private List<String> socketApi;
    @SerializedName("h5_api") private String h5Api;
    @SerializedName("official_website") private String officialWebsite;

    public List<String> getBaseApi() {
        return baseApi;
    }

    public void setBaseApi(List<String> baseApi) {
        this.baseApi = baseApi;
    }

    public List<String> getSocketApi() {
        return socketApi;
    }

    public void setSocketApi(List<String> socketApi) {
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
