/*
 * Models one voice chat room, both as a list row and as the live state of an open room. Gson fills
 * most fields, and the MultiItemEntity item type lets a multi-type list choose the row layout.
 * Beside plain accessors, a few methods keep linked state consistent: addTurntableUser skips
 * duplicate ids, setGameInfo keeps the per-type games map and third_game_info's current game in
 * step, and changeLiveMem and changeLiveStream edit live members by live id. The transient games
 * map and level drawable are not serialized, so the mutators recreate missing collections. Nothing
 * is synchronized.
 */
package com.lorvofen.liaoba.bean;

import android.graphics.drawable.Drawable;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a room can be passed whole; Java deserialization does not run this class's field
 * initializers, so the transient games map comes back null, which is why the game methods check
 * it.
 */
public class ChatRoom implements Serializable, MultiItemEntity {
    /**
     * meetingOn and meetingCountdown change together only through setMeetingOn(boolean, long); no
     * setter changes either one alone.
     */
    @SerializedName("meeting_on") private boolean meetingOn;
    @SerializedName("meeting_countdown") private long meetingCountdown;
    /**
     * Starts as an empty CrystalLevel, so getCrystal_level returns an object rather than null when
     * the JSON leaves the key out.
     */
    @SerializedName("crystal_level_info") private CrystalLevel crystalLevelInfo = new CrystalLevel();
    /**
     * Starts empty so the list exists before anyone joins; addTurntableUser still rebuilds it if
     * decoding set it to null.
     */
    @SerializedName("turntable_users") private List<com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser> turntableUsers = new java.util.ArrayList<>();
    /** The room games running now, by the local game type ChatRoomManager maps socket games to. */
    private transient java.util.Map<Integer, com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase> games = new java.util.HashMap<>();
    /**
     * The turntable game itself, separate from the games map that setGameInfo maintains.
     */
    private com.lorvofen.liaoba.bean.chatRoom.TurntableGameInfo game_info;
    @SerializedName("turntable_game_id") private String turntableGameId;
    @SerializedName("turntable_creator") private String turntableCreator;
    private boolean mute;
    @SerializedName("seat_background_url") private String seatBackgroundUrl;
    /**
     * Raw switch from the server; isEmojiOn counts only the value 1 as on.
     */
    @SerializedName("emoji_on") private int emojiOn;
    @SerializedName("seat_number") private int seatNumber;
    @SerializedName("seat_style_type") private int seatStyleType;
    @SerializedName("dice_count") private int diceCount;
    /**
     * Read through fingerGameOnSeat(), which is true only for 1.
     */
    @SerializedName("finger_game_on_seat") private int fingerGameOnSeat;
    @SerializedName("text_auth") private int textAuth;
    /**
     * Raw ints from seat_auth and picture_auth; unlike emoji_on they get no boolean helper, so
     * callers compare the value themselves.
     */
    private int seat_auth;
    private int picture_auth;
    private com.lorvofen.liaoba.bean.chatRoom.PkInfoBean pk_info;
    private String background;
    private long background_time;
    private Auth auth;
    @SerializedName("live_mem_info") private List<com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo> liveMemInfo;
    @SerializedName("live_mode") private int liveMode;
    private WheelGameInfo wheel_info;
    @SerializedName("lottery_info") private com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean lotteryInfo;
    @SerializedName("turntable_rotating_or_joining") private boolean turntableRotatingOrJoining;
    @SerializedName("video_info") private com.lorvofen.liaoba.bean.YoutubeVideoData videoInfo;
    private String room_id;
    @SerializedName("share_limit") private int shareLimit;
    private String region;
    private String text_room;
    private String creater;
    /**
     * vip and vip_time are public and also have accessors, so they can change without going
     * through a setter.
     */
    public int vip;
    public int vip_time;
    /**
     * JSON key PKIn_progress; setPkOver clears it.
     */
    @SerializedName("PKIn_progress") private boolean PKInProgress;
    /**
     * follow (boolean) and is_follow (int) come from separate keys; neither setter updates the
     * other.
     */
    private boolean follow;
    private String member_gold;
    private int is_follow;
    private String room_avatar;
    private String room_name;
    /**
     * The counters follow_number, member_number, room_members and online_num come as separate keys
     * and are not derived from one another.
     */
    private int follow_number;
    private int member_number;
    private int room_admins;
    private com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean third_game_info;
    @SerializedName("password_time") private long passwordTime;
    @SerializedName("mem_enter_auth") private int memEnterAuth;
    private int room_members;
    private int online_num;
    private String room_number;
    /**
     * Decoded from item_type and returned by getItemType for MultiItemEntity, so it picks the row
     * layout in a multi-type adapter; it is 0 when the key is absent.
     */
    @SerializedName("item_type") private int itemType;
    private int isPinned;
    private String user_no;
    @SerializedName("start_animator") private boolean startAnimator;
    private String password;
    private String recently_id;
    private boolean recommend;
    @SerializedName("crystal_level") private int crystalLevel;
    private String room_report;
    private UserAvatar user_avatar;
    private ActiveInfo active_info;
    private int category;
    private int room_type;
    @SerializedName("cert_level") private int certLevel;
    @SerializedName("hour_rank") private int hourRank;
    /**
     * Kept as the server's String; getCostMoney turns it into a number.
     */
    private String cost_money;
    @SerializedName("red_info") private com.lorvofen.liaoba.bean.chatRoom.TreasureBean redInfo;
    private String room_level;
    @SerializedName("chat_room_level_drawable") private transient Drawable chatRoomLevelDrawable;
    @SerializedName("room_cert_info") private com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo roomCertInfo;
    private List<String> room_honour;
    private List<com.lorvofen.liaoba.bean.chatRoom.RoomActivity> active;
    private boolean is_crystal_room;
    @SerializedName("lottery_progress") private boolean lotteryProgress;
    @SerializedName("rank_values") private String rankValues;
    @SerializedName("charm_active_id") private int charmActiveId;
    /** The room's switch for its PK, turntable and finger-guessing tools (on unless the room turns it off). */
    @SerializedName("show_finger_and_fist") private boolean showFingerAndFist = true;
    @SerializedName("charm_user_rank") private String charmUserRank;
    private String pk_id;
    private int user_type;
    private int user_rank;
    private String token;
    private String tag_name;
    @SerializedName("member_on") private boolean memberOn;
    private String max;
    private String country_name;
    private String country_state;
    private List<com.lorvofen.liaoba.bean.group.GroupBean> group_list;
    private String ontime;
    @SerializedName("home_recommend_type") private int homeRecommendType;
    private String family_name;
    /** The family the room belongs to; empty for a room of no family. */
    private String family_id;
    private String country;
    private boolean official;
    @SerializedName("frame_url_svga") private String frameUrlSvga;
    @SerializedName("svip_level") private int svipLevel;
    @SerializedName("frame_url") private String frameUrl;
    private String tag_color;
    private com.lorvofen.liaoba.bean.chatRoom.VoteUserBean vote;
    /**
     * Nested lists for home sections; each entry is a full ChatRoom, decoded the same way as this
     * one.
     */
    @SerializedName("home_popular_gather") private List<ChatRoom> homePopularGather;
    /** The gather room that comes next into the recommended gather row. */
    @SerializedName("next_gather") private ChatRoom nextGather;
    @SerializedName("home_week_activity_rank_list") private List<com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> homeWeekActivityRankList;
    @SerializedName("home_popular_last_hour_hot") private List<ChatRoom> homePopularLastHourHot;

    public boolean isMeetingOn() {
        return meetingOn;
    }

    /** countdownSeconds: how long the meeting mode still runs, as the server announced it. */
    public void setMeetingOn(boolean meetingOn, long countdownSeconds) {
        this.meetingOn = meetingOn;
        this.meetingCountdown = countdownSeconds;
    }

    public com.lorvofen.liaoba.bean.chatRoom.TurntableGameInfo getGame_info() {
        return game_info;
    }

    public void setGame_info(com.lorvofen.liaoba.bean.chatRoom.TurntableGameInfo game_info) {
        this.game_info = game_info;
    }

    public String getTurntableGameId() {
        return turntableGameId;
    }

    public void setTurntableGameId(String turntableGameId) {
        this.turntableGameId = turntableGameId;
    }

    /** Whether the user created the running turntable game. */
    public boolean isTurntableCreator() {
        // Compares the stored creator id with the current user's id; a null creator gives false
        // without calling equals.
        return turntableCreator != null && turntableCreator.equals(app.util.UserHelper.getUserId());
    }

    public void setTurntableCreator(String turntableCreator) {
        this.turntableCreator = turntableCreator;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getSeatBackgroundUrl() {
        return seatBackgroundUrl;
    }

    public void setSeatBackgroundUrl(String seatBackgroundUrl) {
        this.seatBackgroundUrl = seatBackgroundUrl;
    }

    public boolean isEmojiOn() {
        // Only 1 counts as on: 0, 2 or any other value gives false.
        return emojiOn == 1;
    }

    public void setEmojiOn(int emojiOn) {
        this.emojiOn = emojiOn;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public int getSeatStyleType() {
        return seatStyleType;
    }

    public void setSeatStyleType(int seatStyleType) {
        this.seatStyleType = seatStyleType;
    }

    public int getDiceCount() {
        return diceCount;
    }

    public void setDiceCount(int diceCount) {
        this.diceCount = diceCount;
    }

    public int getFingerGameOnSeat() {
        return fingerGameOnSeat;
    }

    public void setFingerGameOnSeat(int fingerGameOnSeat) {
        this.fingerGameOnSeat = fingerGameOnSeat;
    }

    public int getTextAuth() {
        return textAuth;
    }

    public void setTextAuth(int textAuth) {
        this.textAuth = textAuth;
    }

    public int getSeat_auth() {
        return seat_auth;
    }

    public void setSeat_auth(int seat_auth) {
        this.seat_auth = seat_auth;
    }

    public int getPicture_auth() {
        return picture_auth;
    }

    public void setPicture_auth(int picture_auth) {
        this.picture_auth = picture_auth;
    }

    public com.lorvofen.liaoba.bean.chatRoom.PkInfoBean getPk_info() {
        return pk_info;
    }

    public void setPk_info(com.lorvofen.liaoba.bean.chatRoom.PkInfoBean pk_info) {
        this.pk_info = pk_info;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /** What the owner has unlocked in the room (live counts ...); null when not sent. */
    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    /** The room's live allowances. */
    public static class Auth implements Serializable {
        /** How many fan gatherings the room has made for its lives. */
        public int live_gather_count;
    }

    /** When the paid room theme runs out (seconds); 0 for a free theme. */
    public long getBackground_time() {
        return background_time;
    }

    public void setBackground_time(long background_time) {
        this.background_time = background_time;
    }

    /**
     * The members streaming video, edited in place by changeLiveMem and changeLiveStream; null
     * until the JSON or changeLiveMem supplies a list.
     */
    public List<com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo> getLiveMemInfo() {
        return liveMemInfo;
    }

    public void setLiveMemInfo(List<com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo> liveMemInfo) {
        this.liveMemInfo = liveMemInfo;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }



    public WheelGameInfo getWheel_info() {
        return wheel_info;
    }

    public void setWheel_info(WheelGameInfo wheel_info) {
        this.wheel_info = wheel_info;
    }

    public com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public boolean isTurntableRotatingOrJoining() {
        return turntableRotatingOrJoining;
    }

    public void setTurntableRotatingOrJoining(boolean turntableRotatingOrJoining) {
        this.turntableRotatingOrJoining = turntableRotatingOrJoining;
    }

    public com.lorvofen.liaoba.bean.YoutubeVideoData getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(com.lorvofen.liaoba.bean.YoutubeVideoData videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip_time() {
        return vip_time;
    }

    public void setVip_time(int vip_time) {
        this.vip_time = vip_time;
    }

    public boolean isPKInProgress() {
        return PKInProgress;
    }

    /**
     * Sets only the flag; setPkOver also resets the PK end time.
     */
    public void setPKInProgress(boolean PKInProgress) {
        this.PKInProgress = PKInProgress;
    }

    /** The room's PK ended: none is in progress and its end time is cleared. */
    public boolean isShowFingerAndFist() {
        // Returns true unless the server sent show_finger_and_fist as false, since the field
        // starts true.
        return showFingerAndFist;
    }

    /**
     * PKInProgress is cleared even when pk_info is null; only then is the end-time reset skipped.
     */
    public void setPkOver() {
        this.PKInProgress = false;
        if (pk_info != null) {
            // getPk_info returns this same object, so anyone holding it sees the reset end time
            // too.
            pk_info.setEnd_time(0L);
        }
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getMember_gold() {
        return member_gold;
    }

    public void setMember_gold(String member_gold) {
        this.member_gold = member_gold;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(int isPinned) {
        this.isPinned = isPinned;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public boolean isStartAnimator() {
        return startAnimator;
    }

    public void setStartAnimator(boolean startAnimator) {
        this.startAnimator = startAnimator;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRecently_id() {
        return recently_id;
    }

    public void setRecently_id(String recently_id) {
        this.recently_id = recently_id;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    public String getRoom_report() {
        return room_report;
    }

    public void setRoom_report(String room_report) {
        this.room_report = room_report;
    }

    public UserAvatar getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(UserAvatar user_avatar) {
        this.user_avatar = user_avatar;
    }

    public ActiveInfo getActive_info() {
        return active_info;
    }

    public void setActive_info(ActiveInfo active_info) {
        this.active_info = active_info;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public int getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(int certLevel) {
        this.certLevel = certLevel;
    }

    public int getHourRank() {
        return hourRank;
    }

    public void setHourRank(int hourRank) {
        this.hourRank = hourRank;
    }

    public String getCost_money() {
        return cost_money;
    }

    public void setCost_money(String cost_money) {
        this.cost_money = cost_money;
    }

    public com.lorvofen.liaoba.bean.chatRoom.TreasureBean getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(com.lorvofen.liaoba.bean.chatRoom.TreasureBean redInfo) {
        this.redInfo = redInfo;
    }

    public String getRoom_level() {
        return room_level;
    }

    public void setRoom_level(String room_level) {
        this.room_level = room_level;
    }

    /** The room level badge; a room that carries none shows the level icon. */
    public Drawable getChatRoomLevelDrawable() {
        // The default drawable is fetched anew on each call and never stored back into the field.
        return chatRoomLevelDrawable != null ? chatRoomLevelDrawable
                : app.util.ResourceUtils.getDrawable(com.turtalk.ziya.R.drawable.chat_room_icon_lv);
    }

    public void setChatRoomLevelDrawable(Drawable chatRoomLevelDrawable) {
        this.chatRoomLevelDrawable = chatRoomLevelDrawable;
    }

    public com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo getRoomCertInfo() {
        return roomCertInfo;
    }

    public void setRoomCertInfo(com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo roomCertInfo) {
        this.roomCertInfo = roomCertInfo;
    }

    /** What has been spent in the room (cost_money) as a number; 0 when absent. */
    public double getCostMoney() {
        // Example: "12.5" gives 12.5; null gives 0 without parsing; a value such as "abc" makes
        // Double.parseDouble throw NumberFormatException, which also gives 0.
        try {
            return cost_money == null ? 0 : Double.parseDouble(cost_money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public List<String> getRoom_honour() {
        return room_honour;
    }

    public void setRoom_honour(List<String> room_honour) {
        this.room_honour = room_honour;
    }

    public List<com.lorvofen.liaoba.bean.chatRoom.RoomActivity> getActive() {
        return active;
    }

    public void setActive(List<com.lorvofen.liaoba.bean.chatRoom.RoomActivity> active) {
        this.active = active;
    }

    public boolean getIs_crystal_room() {
        return is_crystal_room;
    }

    public void setIs_crystal_room(boolean is_crystal_room) {
        this.is_crystal_room = is_crystal_room;
    }

    public boolean isLotteryProgress() {
        return lotteryProgress;
    }

    public void setLotteryProgress(boolean lotteryProgress) {
        this.lotteryProgress = lotteryProgress;
    }

    public String getRankValues() {
        return rankValues;
    }

    public void setRankValues(String rankValues) {
        this.rankValues = rankValues;
    }

    public int getCharmActiveId() {
        return charmActiveId;
    }

    public void setCharmActiveId(int charmActiveId) {
        this.charmActiveId = charmActiveId;
    }

    public String getCharmUserRank() {
        return charmUserRank;
    }

    public void setCharmUserRank(String charmUserRank) {
        this.charmUserRank = charmUserRank;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public boolean isMemberOn() {
        return memberOn;
    }

    public void setMemberOn(boolean memberOn) {
        this.memberOn = memberOn;
    }

    public String getOntime() {
        return ontime;
    }

    public void setOntime(String ontime) {
        this.ontime = ontime;
    }

    public int getHomeRecommendType() {
        return homeRecommendType;
    }

    public void setHomeRecommendType(int homeRecommendType) {
        this.homeRecommendType = homeRecommendType;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getFrameUrlSvga() {
        return frameUrlSvga;
    }

    public void setFrameUrlSvga(String frameUrlSvga) {
        this.frameUrlSvga = frameUrlSvga;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getTag_color() {
        return tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public com.lorvofen.liaoba.bean.chatRoom.VoteUserBean getVote() {
        return vote;
    }

    public void setVote(com.lorvofen.liaoba.bean.chatRoom.VoteUserBean vote) {
        this.vote = vote;
    }

    public List<ChatRoom> getHomePopularGather() {
        return homePopularGather;
    }

    public void setHomePopularGather(List<ChatRoom> homePopularGather) {
        this.homePopularGather = homePopularGather;
    }

    public List<com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> getHomeWeekActivityRankList() {
        return homeWeekActivityRankList;
    }

    public void setHomeWeekActivityRankList(List<com.lorvofen.liaoba.bean.home.WeekActivityRankListBean> homeWeekActivityRankList) {
        this.homeWeekActivityRankList = homeWeekActivityRankList;
    }

    public List<ChatRoom> getHomePopularLastHourHot() {
        return homePopularLastHourHot;
    }

    public void setHomePopularLastHourHot(List<ChatRoom> homePopularLastHourHot) {
        this.homePopularLastHourHot = homePopularLastHourHot;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_state() {
        return country_state;
    }

    public void setCountry_state(String country_state) {
        this.country_state = country_state;
    }

    public List<com.lorvofen.liaoba.bean.group.GroupBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<com.lorvofen.liaoba.bean.group.GroupBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * The countdown last stored by setMeetingOn; nothing here decreases it over time.
     */
    public long getMeetingCountdown() {
        return meetingCountdown;
    }

    /**
     * Returns the CrystalLevel object from crystal_level_info, not the int crystalLevel that
     * getCrystalLevel returns.
     */
    public CrystalLevel getCrystal_level() {
        return crystalLevelInfo;
    }

    /**
     * Returns the live list itself, so changes made through it bypass the duplicate check in
     * addTurntableUser.
     */
    public List<com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser> getTurntableUsers() {
        return turntableUsers;
    }

    /** A user already in the turntable game is not added twice. */
    public void addTurntableUser(com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser user) {
        // Rebuilds the list if Gson decoded turntable_users as null.
        if (turntableUsers == null) turntableUsers = new java.util.ArrayList<>();
        // A linear scan, so each add costs time in proportion to the users already in the game.
        for (com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser u : turntableUsers) {
            // Matching is by id only and skips entries whose id is null; a user whose own id is
            // null never matches, so such users are always appended.
            if (u.getId() != null && u.getId().equals(user.getId())) return;
        }
        turntableUsers.add(user);
    }

    public com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase getGameInfo(int gameType) {
        // games can be null after Java deserialization because it is transient; that, or a type
        // with no entry, gives null.
        return games == null ? null : games.get(gameType);
    }

    /** A null game ends that game type. */
    public void setGameInfo(int gameType, com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase game) {
        // Recreated here for the same reason getGameInfo checks for null.
        if (games == null) games = new java.util.HashMap<>();
        // put replaces any earlier game stored under the same type, so each type holds at most one
        // game.
        if (game == null) games.remove(gameType);
        else games.put(gameType, game);
        // the game being played is the room's third_game_info.game_info, which the room's game switcher reads
        if (third_game_info == null) third_game_info = new com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean();
        // Example: setGameInfo(3, g), with g a GameBase, stores g under 3 and makes a new current
        // entry of type 3 holding g; a later setGameInfo(3, null) removes it and clears the
        // current entry, while setGameInfo(5, null) leaves a current type 3 game in place.
        com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBean current = third_game_info.getGameInfo();
        // A game that is a GameInfoBase but not a GameBase is stored in games yet leaves the
        // current entry untouched.
        if (game instanceof com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase) {
            // A new GameInfoBean each time, so whoever holds the previous current entry keeps the
            // old game.
            current = new com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBean();
            current.setGameType(gameType);
            current.setGameInfo((com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase) game);
            third_game_info.setGameInfo(current);
        } else if (game == null && current != null && current.getGameType() == gameType) {
            // This sets only the current game to null; third_game_info itself stays as a non-null
            // holder.
            third_game_info.setGameInfo(null);
        }
    }

    /** A member's live video starts (adds or updates their entry) or stops (removes it). */
    public void changeLiveMem(boolean live, String liveId, String userNo, String streamSource) {
        // The parsed int is the match key for removals and updates, so ids that parse to the same
        // number count as one live.
        int id = number.NumberParser.parseInt(liveId);
        // Created on first use so that a room decoded without live_mem_info can still gain
        // members.
        if (liveMemInfo == null) liveMemInfo = new java.util.ArrayList<>();
        // An explicit Iterator is used because removing from an ArrayList inside a for-each loop
        // would throw ConcurrentModificationException.
        java.util.Iterator<com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo> it = liveMemInfo.iterator();
        while (it.hasNext()) {
            // Every existing entry with this id goes first, so starting the same live twice
            // replaces its entry instead of adding a second.
            if (it.next().getLiveId() == id) it.remove();
        }
        // For a stop, the removal above is the whole effect; nothing is added.
        if (!live) return;
        com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo info = new com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo();
        info.setLiveId(id);
        // Keeps both forms of the id: the parsed int for matching and the original string.
        info.setId(liveId);
        info.setUserNo(userNo);
        info.setStreamSource(streamSource);
        // Appended at the end, so a restarted live moves to the end of the list.
        liveMemInfo.add(info);
    }

    /**
     * Switches the stream source of members already live, found by live id.
     */
    public void changeLiveStream(String liveId, String streamSource) {
        // With no list there is nothing to update; unlike changeLiveMem, this never creates an
        // entry.
        if (liveMemInfo == null) return;
        // Parsed the same way as in changeLiveMem, so both methods agree on which entry a live id
        // names.
        int id = number.NumberParser.parseInt(liveId);
        for (com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo info : liveMemInfo) {
            // Updates every entry with the id, not just the first; an unknown id changes nothing.
            if (info.getLiveId() == id) info.setStreamSource(streamSource);
        }
    }

    /** The avatars of some of the users in the room, and how many there are. */
    public static class UserAvatar implements Serializable {
        private List<String> avatar;
        /**
         * count has no setter, so only decoding fills it, and it stays 0 when the key is absent.
         */
        private int count;

        public List<String> getAvatar() {
            return avatar;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public int getCount() {
            return count;
        }
    }

    /** The room's event: whether to show it, its status (1 coming, 2 on now) and its start time. */
    public static class ActiveInfo implements Serializable {
        /**
         * Gson reads show_activity_status by annotation; status and start_time match their JSON
         * keys by field name.
         */
        @SerializedName("show_activity_status") private boolean showActivityStatus;
        private int status;
        /**
         * A long with a setter, so a caller can move the start time locally without a new fetch.
         */
        private long start_time;

        public boolean isShowActivityStatus() {
            return showActivityStatus;
        }

        public int getStatus() {
            return status;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }

    public int getRoom_admins() {
        return room_admins;
    }

    public void setRoom_admins(int room_admins) {
        this.room_admins = room_admins;
    }

    public int getRoom_members() {
        return room_members;
    }

    public void setRoom_members(int room_members) {
        this.room_members = room_members;
    }

    /** Whether the finger-guessing game is only for users on a seat. */
    public boolean fingerGameOnSeat() {
        // Any value other than 1, including 0 when the key is absent, gives false.
        return fingerGameOnSeat == 1;
    }

    /** Until when (seconds) the room password stays paid for. */
    public long getPassword_time() {
        return passwordTime;
    }

    public void setPassword_time(String passwordTime) {
        // The String is parsed with NumberParser.parseLong; Gson fills passwordTime directly from
        // password_time and does not call this setter.
        this.passwordTime = number.NumberParser.parseLong(passwordTime);
    }

    public int getMemEnterAuth() {
        return memEnterAuth;
    }

    public void setMemEnterAuth(int memEnterAuth) {
        this.memEnterAuth = memEnterAuth;
    }

    /** The room's third-party games, and the one running (gameInfo); null when there is none. */
    public com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean getThird_game_info() {
        return third_game_info;
    }

    /**
     * Replacing it drops the current game that setGameInfo kept there, while the games map keeps
     * its entries.
     */
    public void setThird_game_info(com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean third_game_info) {
        this.third_game_info = third_game_info;
    }

    public int getShareLimit() {
        return shareLimit;
    }

    public void setShareLimit(int shareLimit) {
        this.shareLimit = shareLimit;
    }

    /**
     * A single ChatRoom nested in this one; it may carry its own nextGather, so following the
     * chain ends only at a null.
     */
    public ChatRoom getNextGather() {
        return nextGather;
    }

    public void setNextGather(ChatRoom nextGather) {
        this.nextGather = nextGather;
    }
}
