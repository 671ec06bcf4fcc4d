package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class ChatRoom implements Serializable, MultiItemEntity {
    @SerializedName("meeting_on") private boolean meetingOn;
    private String game_info;
    @SerializedName("add_turntable_user") private String addTurntableUser;
    @SerializedName("turntable_game_id") private String turntableGameId;
    @SerializedName("turntable_creator") private boolean turntableCreator;
    private boolean mute;
    @SerializedName("seat_background_url") private String seatBackgroundUrl;
    @SerializedName("emoji_on") private boolean emojiOn;
    @SerializedName("seat_number") private int seatNumber;
    @SerializedName("seat_style_type") private int seatStyleType;
    @SerializedName("dice_count") private int diceCount;
    @SerializedName("finger_game_on_seat") private String fingerGameOnSeat;
    @SerializedName("text_auth") private String textAuth;
    @SerializedName("seat_auth") private String seatAuth;
    private String picture_auth;
    private String pk_info;
    private String background;
    @SerializedName("live_mem_info") private String liveMemInfo;
    @SerializedName("live_mode") private int liveMode;
    @SerializedName("change_live_mem") private String changeLiveMem;
    @SerializedName("change_live_stream") private String changeLiveStream;
    @SerializedName("game_info") private String gameInfo;
    private String wheel_info;
    @SerializedName("lottery_info") private String lotteryInfo;
    @SerializedName("turntable_rotating_or_joining") private boolean turntableRotatingOrJoining;
    @SerializedName("video_info") private String videoInfo;
    private String room_id;
    private String region;
    private String text_room;
    private String creater;
    public int vip;
    public int vip_time;
    @SerializedName("PKIn_progress") private boolean PKInProgress;
    private boolean follow;
    private int member_gold;
    private String is_follow;
    private String room_avatar;
    private String room_name;
    private int follow_number;
    private int member_number;
    @SerializedName("cost_money") private String costMoney;
    @SerializedName("room_cert_info") private String roomCertInfo;
    private String room_report;
    private int ontime;
    private String max;
    private int room_level;
    private String room_honour;
    private List<Object> group_list;
    private String country;
    private String country_state;
    private String country_name;
    private int online_num;
    private int room_number;
    @SerializedName("start_animator") private boolean startAnimator;
    private boolean pinned;
    private String user_no;
    private String password;
    private boolean recommend;
    private String recently_id;
    @SerializedName("item_type") private int itemType;
    @SerializedName("crystal_level") private int crystalLevel;
    private List<Object> user_avatar;
    private Object active_info;
    private int category;
    private int room_type;
    @SerializedName("cert_level") private int certLevel;
    @SerializedName("hour_rank") private int hourRank;
    private String cost_money;
    @SerializedName("red_info") private String redInfo;
    @SerializedName("chat_room_level_drawable") private String chatRoomLevelDrawable;
    private String active;
    private String is_crystal_room;
    private String seat_auth;
    @SerializedName("lottery_progress") private boolean lotteryProgress;
    @SerializedName("rank_values") private String rankValues;
    @SerializedName("charm_active_id") private String charmActiveId;
    @SerializedName("charm_user_rank") private int charmUserRank;
    private String pk_id;
    private int user_type;
    private int user_rank;
    private String token;
    private String tag_name;
    @SerializedName("member_on") private boolean memberOn;
    @SerializedName("room_rank_info") private Object roomRankInfo;
    @SerializedName("gift_wall_info") private Object giftWallInfo;
    @SerializedName("top_cp_info") private Object topCpInfo;
    @SerializedName("couple_info") private String coupleInfo;
    private List<Object> countrys;
    @SerializedName("live_rooms") private List<Object> liveRooms;
    private String avatar;
    @SerializedName("room_avatar") private List<Object> roomAvatar;
    @SerializedName("hot_games") private List<Object> hotGames;
    @SerializedName("broadcast_list") private List<Object> broadcastList;
    @SerializedName("room_activity_list") private List<Object> roomActivityList;
    private boolean more;
    private String name;
    @SerializedName("country_flag") private String countryFlag;
    private int number;
    private String title;
    private int online_number;
    private String url;
    @SerializedName("home_recommend_type") private int homeRecommendType;
    private String family_name;
    private boolean official;
    @SerializedName("frame_url_svga") private String frameUrlSvga;
    @SerializedName("svip_level") private int svipLevel;
    @SerializedName("frame_url") private String frameUrl;
    private String tag_color;
    private String vote;
    @SerializedName("home_popular_gather") private List<Object> homePopularGather;
    @SerializedName("home_week_activity_rank_list") private String homeWeekActivityRankList;
    @SerializedName("home_popular_last_hour_hot") private List<Object> homePopularLastHourHot;

    public boolean isMeetingOn() {
        return meetingOn;
    }

    public void setMeetingOn(boolean meetingOn) {
        this.meetingOn = meetingOn;
    }

    public String getGame_info() {
        return game_info;
    }

    public void setGame_info(String game_info) {
        this.game_info = game_info;
    }

    public String getAddTurntableUser() {
        return addTurntableUser;
    }

    public void setAddTurntableUser(String addTurntableUser) {
        this.addTurntableUser = addTurntableUser;
    }

    public String getTurntableGameId() {
        return turntableGameId;
    }

    public void setTurntableGameId(String turntableGameId) {
        this.turntableGameId = turntableGameId;
    }

    public boolean isTurntableCreator() {
        return turntableCreator;
    }

    public void setTurntableCreator(boolean turntableCreator) {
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
        return emojiOn;
    }

    public void setEmojiOn(boolean emojiOn) {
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

    public String getFingerGameOnSeat() {
        return fingerGameOnSeat;
    }

    public void setFingerGameOnSeat(String fingerGameOnSeat) {
        this.fingerGameOnSeat = fingerGameOnSeat;
    }

    public String getTextAuth() {
        return textAuth;
    }

    public void setTextAuth(String textAuth) {
        this.textAuth = textAuth;
    }

    public String getSeatAuth() {
        return seatAuth;
    }

    public void setSeatAuth(String seatAuth) {
        this.seatAuth = seatAuth;
    }

    public String getPicture_auth() {
        return picture_auth;
    }

    public void setPicture_auth(String picture_auth) {
        this.picture_auth = picture_auth;
    }

    public String getPk_info() {
        return pk_info;
    }

    public void setPk_info(String pk_info) {
        this.pk_info = pk_info;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getLiveMemInfo() {
        return liveMemInfo;
    }

    public void setLiveMemInfo(String liveMemInfo) {
        this.liveMemInfo = liveMemInfo;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public String getChangeLiveMem() {
        return changeLiveMem;
    }

    public void setChangeLiveMem(String changeLiveMem) {
        this.changeLiveMem = changeLiveMem;
    }

    public String getChangeLiveStream() {
        return changeLiveStream;
    }

    public void setChangeLiveStream(String changeLiveStream) {
        this.changeLiveStream = changeLiveStream;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getWheel_info() {
        return wheel_info;
    }

    public void setWheel_info(String wheel_info) {
        this.wheel_info = wheel_info;
    }

    public String getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(String lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public boolean isTurntableRotatingOrJoining() {
        return turntableRotatingOrJoining;
    }

    public void setTurntableRotatingOrJoining(boolean turntableRotatingOrJoining) {
        this.turntableRotatingOrJoining = turntableRotatingOrJoining;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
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

    public void setPKInProgress(boolean PKInProgress) {
        this.PKInProgress = PKInProgress;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getMember_gold() {
        return member_gold;
    }

    public void setMember_gold(int member_gold) {
        this.member_gold = member_gold;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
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

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getRoomCertInfo() {
        return roomCertInfo;
    }

    public void setRoomCertInfo(String roomCertInfo) {
        this.roomCertInfo = roomCertInfo;
    }

    public String getRoom_report() {
        return room_report;
    }

    public void setRoom_report(String room_report) {
        this.room_report = room_report;
    }

    public int getOntime() {
        return ontime;
    }

    public void setOntime(int ontime) {
        this.ontime = ontime;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getRoom_level() {
        return room_level;
    }

    public void setRoom_level(int room_level) {
        this.room_level = room_level;
    }

    public String getRoom_honour() {
        return room_honour;
    }

    public void setRoom_honour(String room_honour) {
        this.room_honour = room_honour;
    }

    public List<Object> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<Object> group_list) {
        this.group_list = group_list;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry_state() {
        return country_state;
    }

    public void setCountry_state(String country_state) {
        this.country_state = country_state;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public int getRoom_number() {
        return room_number;
    }

    public void setRoom_number(int room_number) {
        this.room_number = room_number;
    }

    public boolean isStartAnimator() {
        return startAnimator;
    }

    public void setStartAnimator(boolean startAnimator) {
        this.startAnimator = startAnimator;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getRecently_id() {
        return recently_id;
    }

    public void setRecently_id(String recently_id) {
        this.recently_id = recently_id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    public List<Object> getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(List<Object> user_avatar) {
        this.user_avatar = user_avatar;
    }

    public Object getActive_info() {
        return active_info;
    }

    public void setActive_info(Object active_info) {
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

    public String getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(String redInfo) {
        this.redInfo = redInfo;
    }

    public String getChatRoomLevelDrawable() {
        return chatRoomLevelDrawable;
    }

    public void setChatRoomLevelDrawable(String chatRoomLevelDrawable) {
        this.chatRoomLevelDrawable = chatRoomLevelDrawable;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getIs_crystal_room() {
        return is_crystal_room;
    }

    public void setIs_crystal_room(String is_crystal_room) {
        this.is_crystal_room = is_crystal_room;
    }

    public String getSeat_auth() {
        return seat_auth;
    }

    public void setSeat_auth(String seat_auth) {
        this.seat_auth = seat_auth;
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

    public String getCharmActiveId() {
        return charmActiveId;
    }

    public void setCharmActiveId(String charmActiveId) {
        this.charmActiveId = charmActiveId;
    }

    public int getCharmUserRank() {
        return charmUserRank;
    }

    public void setCharmUserRank(int charmUserRank) {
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

    public Object getRoomRankInfo() {
        return roomRankInfo;
    }

    public void setRoomRankInfo(Object roomRankInfo) {
        this.roomRankInfo = roomRankInfo;
    }

    public Object getGiftWallInfo() {
        return giftWallInfo;
    }

    public void setGiftWallInfo(Object giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }

    public Object getTopCpInfo() {
        return topCpInfo;
    }

    public void setTopCpInfo(Object topCpInfo) {
        this.topCpInfo = topCpInfo;
    }

    public String getCoupleInfo() {
        return coupleInfo;
    }

    public void setCoupleInfo(String coupleInfo) {
        this.coupleInfo = coupleInfo;
    }

    public List<Object> getCountrys() {
        return countrys;
    }

    public void setCountrys(List<Object> countrys) {
        this.countrys = countrys;
    }

    public List<Object> getLiveRooms() {
        return liveRooms;
    }

    public void setLiveRooms(List<Object> liveRooms) {
        this.liveRooms = liveRooms;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Object> getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(List<Object> roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public List<Object> getHotGames() {
        return hotGames;
    }

    public void setHotGames(List<Object> hotGames) {
        this.hotGames = hotGames;
    }

    public List<Object> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<Object> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public List<Object> getRoomActivityList() {
        return roomActivityList;
    }

    public void setRoomActivityList(List<Object> roomActivityList) {
        this.roomActivityList = roomActivityList;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOnline_number() {
        return online_number;
    }

    public void setOnline_number(int online_number) {
        this.online_number = online_number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public List<Object> getHomePopularGather() {
        return homePopularGather;
    }

    public void setHomePopularGather(List<Object> homePopularGather) {
        this.homePopularGather = homePopularGather;
    }

    public String getHomeWeekActivityRankList() {
        return homeWeekActivityRankList;
    }

    public void setHomeWeekActivityRankList(String homeWeekActivityRankList) {
        this.homeWeekActivityRankList = homeWeekActivityRankList;
    }

    public List<Object> getHomePopularLastHourHot() {
        return homePopularLastHourHot;
    }

    public void setHomePopularLastHourHot(List<Object> homePopularLastHourHot) {
        this.homePopularLastHourHot = homePopularLastHourHot;
    }
}
