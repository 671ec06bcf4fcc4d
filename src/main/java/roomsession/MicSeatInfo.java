/*
 * Holds one room session's values for ChatRoomManager and the RTC join. roomId, channelName and
 * password have no setters on the class; they are filled only through Builder. The other values
 * have setters. Strings start empty and the role starts as TOURIST, so a fresh instance reads as
 * an audience tourist until the server's values are set.
 */
package roomsession;

import java.util.ArrayList;
import java.util.List;

import chatroom.UserRole;

/**
 * The user's session in the current room: which room and RTC channel it is, the token, the
 * user's role there, the Agora client role (1 broadcaster on a seat, 2 audience), whether remote
 * audio is muted, and what ChatRoomManager keeps per session (charm switch, speakers).
 */
public class MicSeatInfo {
    private String roomId = "";
    private String channelName = "";
    private String password = "";
    private String token = "";
    private String textRoom = "";
    /**
     * Stays TOURIST until setRole or setUserType replaces it.
     */
    private UserRole role = UserRole.TOURIST;
    private int userRank;
    private int clientRole = 2;
    private boolean muted;
    private int roleValue;
    private int sessionFlag;
    private String propName = "";
    private String svga = "";
    private List<Integer> speakers = new ArrayList<>();

    public String getRoomId() {
        return roomId;
    }

    /** The key the room state is stored under (see RoomStateHelper). */
    public String getRoomKey() {
        // Returns roomId itself, so the storage key and the room id are the same string.
        return roomId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // A null token is stored as an empty string, so getToken never returns null.
        this.token = token == null ? "" : token;
    }

    public String getTextRoom() {
        return textRoom;
    }

    public void setTextRoom(String textRoom) {
        this.textRoom = textRoom;
    }

    public UserRole getRole() {
        return role;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    /** The server's user_type for this room; it decides the role. */
    public void setUserType(int userType) {
        this.role = UserRole.fromLevel(userType);
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public int getClientRole() {
        return clientRole;
    }

    public void setClientRole(int clientRole) {
        this.clientRole = clientRole;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** The charm-calculation switch: 1 open, 0 closed. */
    public int getRoleValue() {
        return roleValue;
    }

    public void setRoleValue(int roleValue) {
        this.roleValue = roleValue;
    }

    public int getSessionFlag() {
        return sessionFlag;
    }

    public void setSessionFlag(int sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public List<Integer> getSpeakers() {
        // The live list is returned, not a copy, so a caller's changes alter the session's
        // speakers.
        return speakers;
    }

    public void setSpeakers(List<Integer> speakers) {
        // Null becomes a new empty list, so getSpeakers never returns null. A non-null list is
        // kept as given.
        this.speakers = speakers == null ? new ArrayList<>() : speakers;
    }

    public static class Builder {
        /**
         * build returns this same instance every time, so builder calls made after build still
         * change the object already built.
         */
        private final MicSeatInfo info = new MicSeatInfo();

        public Builder roomId(String roomId) {
            // Null becomes an empty string, as for channelName and password below.
            info.roomId = roomId == null ? "" : roomId;
            return this;
        }

        public Builder channelName(String channelName) {
            info.channelName = channelName == null ? "" : channelName;
            return this;
        }

        public Builder password(String password) {
            info.password = password == null ? "" : password;
            return this;
        }

        public MicSeatInfo build() {
            return info;
        }
    }
}
