/*
 * Carries an access token and a refresh token, each with its expiry, all as strings. No field has
 * @SerializedName, so Gson uses the snake_case field names directly as the JSON keys.
 */
package com.lorvofen.liaoba.bean.community;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;
    /**
     * The expiry is kept as raw text; nothing here parses it or compares it with the clock.
     */
    private String access_token_expires;
    private String refresh_token;
    private String refresh_token_expires;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token_expires() {
        return access_token_expires;
    }

    public void setAccess_token_expires(String access_token_expires) {
        this.access_token_expires = access_token_expires;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getRefresh_token_expires() {
        return refresh_token_expires;
    }

    public void setRefresh_token_expires(String refresh_token_expires) {
        this.refresh_token_expires = refresh_token_expires;
    }
}
