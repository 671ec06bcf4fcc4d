/*
 * Carries what the room's user card needs about one clicked user: the user as a ChatRoomUser and
 * as a User, the viewer's role and rights, the user's seat index and mic flag, the join time and
 * the online state. The nested Builder fills it. build derives the User, the seat index and the
 * mic flag from the chosen member and ChatRoomManager. Because it is Parcelable, it can travel in
 * a fragment's arguments; the parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.util.UserHelper;
import chatroom.ChatRoomManager;
import chatroom.UserRole;

/**
 * What the room user card is opened with: the user clicked (from a seat or from the user list), the
 * viewer's role and rights, and where the user sits. Handed to the card as a fragment argument.
 */
public class ChatRoomUserDetailViewBuilder implements Parcelable {
    private User user;
    private ChatRoomUser member;
    /**
     * Stays TOURIST unless the builder's role call sets another role.
     */
    private UserRole myRole = UserRole.TOURIST;
    private boolean canManageSeat;
    private boolean canKick;
    private boolean canMute;
    private boolean online;
    private long joinTime;
    /**
     * Stays -1 when build has no member or ChatRoomManager.getInstance() returns null; otherwise
     * it takes whatever indexOfSeatMember returns.
     */
    private int position = -1;
    private boolean micOpen;
    private int userType;

    /**
     * Private, so instances come only from Builder or from a parcel.
     */
    private ChatRoomUserDetailViewBuilder() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The user the card's actions are aimed at. */
    public ChatRoomUser getMember() {
        return member;
    }

    public UserRole getMyRole() {
        return myRole;
    }

    public long getJoinTime() {
        return joinTime;
    }

    /** The seat index of the user, or -1 when the user is not on a seat. */
    public int getPosition() {
        return position;
    }

    public boolean isOnSeat() {
        return position >= 0;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public boolean isSelf() {
        // Compares the logged-in id from UserHelper with the card user's id; false when either one
        // is null.
        return user != null && UserHelper.getUserId() != null && UserHelper.getUserId().equals(user.getUser_id());
    }

    /** The user's type in the room (2 member, 3 admin, 4 owner), set once it is loaded. */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public static class Builder {
        /**
         * Each Builder owns one instance: every build call fills and returns this same object, so
         * a second build returns the earlier result, changed in place.
         */
        private final ChatRoomUserDetailViewBuilder target = new ChatRoomUserDetailViewBuilder();

        /**
         * user and member both set the same target member, so whichever is called last wins.
         */
        public Builder user(ChatRoomUser chatRoomUser) {
            target.member = chatRoomUser;
            return this;
        }

        public Builder member(ChatRoomMember seatMember) {
            // Only the id, name, avatar, VIP level, VIP time and rank hint are copied from the
            // seat member into a new ChatRoomUser.
            ChatRoomUser chatRoomUser = new ChatRoomUser(seatMember.getUser_id(), seatMember.getName(), seatMember.getAvatar());
            chatRoomUser.setName(seatMember.getName());
            chatRoomUser.setVip(seatMember.getVipLevel());
            chatRoomUser.setVip_time(seatMember.getVipTime());
            chatRoomUser.setRankHint(seatMember.isRankHint());
            target.member = chatRoomUser;
            return this;
        }

        public Builder role(UserRole role) {
            target.myRole = role;
            return this;
        }

        public Builder canManageSeat(boolean canManageSeat) {
            target.canManageSeat = canManageSeat;
            return this;
        }

        public Builder canKick(boolean canKick) {
            target.canKick = canKick;
            return this;
        }

        public Builder canMute(boolean canMute) {
            target.canMute = canMute;
            return this;
        }

        public Builder withTime(long time) {
            target.joinTime = time;
            return this;
        }

        public Builder online(boolean online) {
            target.online = online;
            return this;
        }

        /** Fills the user from the chosen member and looks up the member's seat and mic. */
        public ChatRoomUserDetailViewBuilder build() {
            ChatRoomUser chatRoomUser = target.member;
            if (chatRoomUser != null) {
                User u = new User();
                u.setUser_id(chatRoomUser.getId());
                u.setNickname(chatRoomUser.getNickname());
                u.setAvatar(chatRoomUser.getAvatar());
                u.setVip(chatRoomUser.getVip());
                u.setVip_time(chatRoomUser.getVip_time());
                target.user = u;
                ChatRoomManager manager = ChatRoomManager.getInstance();
                if (manager != null) {
                    // The seat index is looked up by the member's id. isSeatMuted is consulted
                    // only when the index is 0 or more, so a user off seat gets micOpen false.
                    target.position = manager.indexOfSeatMember(chatRoomUser.getId());
                    target.micOpen = target.position >= 0 && manager.isSeatMuted(chatRoomUser.getId());
                }
            }
            return target;
        }
    }

    protected ChatRoomUserDetailViewBuilder(Parcel in) {
        // user and member go through writeSerializable and come back through a cast, so both types
        // must stay Serializable.
        user = (User) in.readSerializable();
        member = (ChatRoomUser) in.readSerializable();
        // The role travels as its ordinal, so reordering UserRole's constants changes what an
        // already written parcel reads back.
        myRole = UserRole.values()[in.readInt()];
        // Each boolean travels as one byte, written as 1 for true; any non-zero byte reads back as
        // true.
        canManageSeat = in.readByte() != 0;
        canKick = in.readByte() != 0;
        canMute = in.readByte() != 0;
        online = in.readByte() != 0;
        joinTime = in.readLong();
        position = in.readInt();
        micOpen = in.readByte() != 0;
        userType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(user);
        dest.writeSerializable(member);
        dest.writeInt(myRole.ordinal());
        dest.writeByte((byte) (canManageSeat ? 1 : 0));
        dest.writeByte((byte) (canKick ? 1 : 0));
        dest.writeByte((byte) (canMute ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeLong(joinTime);
        dest.writeInt(position);
        dest.writeByte((byte) (micOpen ? 1 : 0));
        dest.writeInt(userType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatRoomUserDetailViewBuilder> CREATOR = new Creator<ChatRoomUserDetailViewBuilder>() {
        @Override
        public ChatRoomUserDetailViewBuilder createFromParcel(Parcel in) {
            return new ChatRoomUserDetailViewBuilder(in);
        }

        @Override
        public ChatRoomUserDetailViewBuilder[] newArray(int size) {
            return new ChatRoomUserDetailViewBuilder[size];
        }
    };
}
