// Stand-in for the ChatKit fork's AtUser (not served): a user mentioned with "@name" in a message.
package com.stfalcon.chatkit.commons.models;

import java.io.Serializable;

public class AtUser implements Serializable {
    private String userId;
    private String userName;

    public AtUser() {
    }

    public AtUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
