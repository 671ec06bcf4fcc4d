package com.lorvofen.liaoba.view.chatRoom.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.util.UserHelper;
import chatroom.UserRole;

/**
 * What the room's user card shows and allows: the user, their role in the room (userType), whether
 * they sit on a seat with the mic open, the viewer's own role and what the viewer may do to them
 * (manage the seat, kick, mute), and when they joined. Travels to the card as a Parcelable.
 */
public class ChatRoomUserDetailViewBuilder implements Parcelable {

    private User user;
    private int userType;
    private boolean onSeat;
    private boolean micOpen;
    private boolean self;
    private boolean online;
    private boolean canManageSeat;
    private boolean canKick;
    private boolean canMute;
    private UserRole myRole = UserRole.TOURIST;
    private long joinTime;

    private ChatRoomUserDetailViewBuilder() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isOnSeat() {
        return onSeat;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public boolean isSelf() {
        return self;
    }

    public UserRole getMyRole() {
        return myRole;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public static class Builder {
        private final ChatRoomUserDetailViewBuilder target = new ChatRoomUserDetailViewBuilder();

        public Builder user(ChatRoomUser chatRoomUser) {
            if (chatRoomUser == null) return this;
            target.user = toUser(chatRoomUser.getId(), chatRoomUser.getName(), chatRoomUser.getAvatar(),
                    chatRoomUser.getVip(), chatRoomUser.getVip_time());
            target.userType = chatRoomUser.getUser_type();
            target.self = TextUtils.equals(chatRoomUser.getId(), UserHelper.getUserId());
            return this;
        }

        /** A seat's member: on the seat, the mic open unless the member or the seat is muted. */
        public Builder member(ChatRoomMember member) {
            if (member == null) return this;
            target.user = toUser(member.getUser_id(), member.getName(), member.getAvatar(), 0, 0L);
            target.onSeat = true;
            target.micOpen = member.getVoice_status() == 0 && member.getSeat_voice_status() == 0;
            target.self = TextUtils.equals(member.getUser_id(), UserHelper.getUserId());
            return this;
        }

        /** The viewer's own role in the room. */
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

        public Builder withTime(long joinTime) {
            target.joinTime = joinTime;
            return this;
        }

        public Builder online(boolean online) {
            target.online = online;
            return this;
        }

        public ChatRoomUserDetailViewBuilder build() {
            return target;
        }

        private static User toUser(String id, String name, String avatar, int vip, long vipTime) {
            User user = new User();
            user.setId(id);
            user.setUser_id(id);
            user.setNickname(name);
            user.setAvatar(avatar);
            user.setVip(vip);
            user.setVip_time(vipTime);
            return user;
        }
    }

    protected ChatRoomUserDetailViewBuilder(Parcel in) {
        user = (User) in.readSerializable();
        userType = in.readInt();
        onSeat = in.readByte() != 0;
        micOpen = in.readByte() != 0;
        self = in.readByte() != 0;
        online = in.readByte() != 0;
        canManageSeat = in.readByte() != 0;
        canKick = in.readByte() != 0;
        canMute = in.readByte() != 0;
        myRole = UserRole.values()[in.readInt()];
        joinTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(user);
        dest.writeInt(userType);
        dest.writeByte((byte) (onSeat ? 1 : 0));
        dest.writeByte((byte) (micOpen ? 1 : 0));
        dest.writeByte((byte) (self ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (canManageSeat ? 1 : 0));
        dest.writeByte((byte) (canKick ? 1 : 0));
        dest.writeByte((byte) (canMute ? 1 : 0));
        dest.writeInt(myRole.ordinal());
        dest.writeLong(joinTime);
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
