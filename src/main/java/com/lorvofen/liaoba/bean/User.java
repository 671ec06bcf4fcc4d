/*
 * Holds one user's profile as the JSON deserialized by Gson, the IUser record the chat UI reads,
 * and any local edits made through the setters. Most getters turn raw server values into values
 * that are safe to display: a null string becomes "", a numeric flag becomes a boolean by
 * comparison with a fixed code, a numeric string is parsed with 0 as the fallback, and counts are
 * formatted compactly. Nested JSON objects map to the inner classes CertInfo and LikeStarInfo and
 * to other bean types. The fields are the only state, and the methods can be called in any order.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.mine.Nameplate;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.stfalcon.chatkit.commons.models.IUser;

import app.util.DateUtils;
import app.util.UserHelper;
import app.util.LevelBadges;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.format.NumberFormatter;

public class User implements IUser, Serializable {
    private String add_time;
    /**
     * Kept as a string. getIs_service is true only for the exact text "1", so "01" or " 1" reads
     * as false.
     */
    private String is_service;
    private String is_auditor;
    private String mobile;
    private String user_id;
    private String user_name;
    private String nickname;
    private String password;
    private String avatar;
    private String birthday;
    /**
     * Has both a getter and a setter, so local code can overwrite the value it was deserialized
     * with.
     */
    private int type;
    private String sex;
    private String sign;
    private int is_vip;
    private int is_register;
    private String country_id;
    private int is_follow;
    private int follow_number;
    private int fans_number;
    public int visitor_number;
    private int level;
    private String country;
    private String city;
    private String token;
    public String value;
    private String country_region;
    private String talk_token;
    private String push_id;
    public List<GroupBean> group_list;
    private List<User> super_user;
    private  int is_super;
    /**
     * Numeric text. getClosureTime parses it to a Long, and getClosureTimeFormat treats "0" as no
     * date.
     */
    private String clousure_time;
    /**
     * Numeric text that getCreateTime parses, with 0 when the text is missing or not a number.
     */
    private String createtime;
    private int is_black;
    private int is_friend;
    /**
     * Returned unchanged by getCredit, while credit1 is floored to a whole number by its getter.
     */
    private double credit;
    private double credit1;
    private double credit2;
    private int wealth_level;
    private int charm_level;
    private int vip;
    private int agent;
    public int game_level;
    public int rank_hint;
    /**
     * The default 0 stays when the JSON has no is_join_group key, so inGroup() reads false.
     */
    @SerializedName("is_join_group")
    public int isJoinGroup = 0;
    public int sup_count;
    public int svip_level;
    public int visitor_hint;
    public int role;
    private String tip;
    private String svga;
    private String room_id;
    private String text_room;
    @SerializedName("apply_level")
    public String levelLimit;
    @SerializedName("provisional_time")
    private long provisionalTime = 0;
    private String region;
    private String country_url;
    private String transfer_dollar;
    private String transfer_money;
    private int transfer_number;
    private int customize_level;
    /**
     * Text returned by getAgentCredit, which gives "0" when it is null or empty.
     */
    private String credit4;
    private int is_anchor;
    private String user_no;
    private String love;
    private String superior;
    @SerializedName("chat_time")
    private int chatTime;
    private String seetime;
    private int room_number;
    private int is_sayhi;
    private int set_follow;
    /**
     * A separate key from user_id. getId returns user_id, and only getId2 and setId use this
     * field.
     */
    private String id;
    @SerializedName("like_star_info")
    private LikeStarInfo likeInfo;
    @SerializedName("cp_avatar")
    private String cpAvatar;
    private int me_is_black;
    @SerializedName(value = "charm_star_url")
    private String charmStarUrl;
    @SerializedName(value = "charm_star_type")
    public int charmStarType = 0;

    private String family_name;
    private String family_id;
    private ArrayList<UserAlbumBean> album_list;
    private ArrayList<UserLabelBean> label_list;
    private int familiarity;
    private int is_admin;
    private String country_flag;
    private int other_super;
    private int other_admin;
    private int other_follow;
    private int is_patriarch;
    @SerializedName(value = "nameplate_list")
    public List<Nameplate> nameplateList = null;
    public FamilyBean family_info;
    @SerializedName(value = "cp_level")
    private int cpLevel;
    private int charm_rank;
    private int con_rank;
    private int s_vip;
    private long s_vip_time;
    /**
     * Read with vip by getRealVip, so changing either one can change the level shown.
     */
    private long vip_time;
    private int is_number;
    public int go_after_forbid;
    public int gift_wall_hint;
    private RankingCPBean cp_info;
    private int see_number;
    private String frozen_id;
    /**
     * A long, but its setter takes an int that is widened on assignment. isReportLevel is true
     * only when this is above zero.
     */
    private long first_time;
    @SerializedName("agent_lower")
    private int agentLower;
    private int spread;
    private CertInfo cert_info;
    @SerializedName("auth_live")
    private int authLive;
    @SerializedName(value = "cp_id")
    private String cpId;
    /**
     * Stays 0 until the server or setScore_time gives it a positive value, and isScored depends on
     * that.
     */
    private long score_time;

    private double contribution_value;
    private double charm_value;
    private double active_value;
    private double cost_value;
    private int active_level;
    @SerializedName("charm_hint")
    private int charmHint = 0;
    public String support_count;
    /**
     * Has no SerializedName, so Gson maps it only to a JSON key spelled exactly "isSelected". It
     * is normally flipped locally through setSelected.
     */
    private boolean isSelected;


    @SerializedName("is_destroy")
    private int isDestroy;

    private long go_time;

    @SerializedName("live_guild_role")
    private int liveGuildRole;

    //是否为付费用户
    @SerializedName("is_premium")
    private int isPremium;

    @SerializedName("is_game_power")
    private int isGamePower;

    /**
     * Mapped from country_agent. showOfficialAgency is true only when it is 1.
     */
    @SerializedName("country_agent")
    private int showCountryAgentEntrance;

    @SerializedName("remark_name")
    private String remarkName;

    @SerializedName(value = "province_name")
    public String userState;

    public class CertInfo implements Serializable {
        private int level;
        private String cert_en;
        private String cert_ar;
        private String cert_tr;
        private String cert_zh;
        private String cert_in;
        private int authentication_type;

        /**
         * Chooses the certificate label by the two-letter code from UserHelper.getLanguage2. Both
         * "in" and "id" are codes for Indonesian, so both read cert_in, and any code without its
         * own case reads cert_en. An empty or null localized label also falls back to cert_en. For
         * example, with lang "tr" and cert_tr "", the English text is returned.
         */
        public String getCertName() {
            String lang = UserHelper.getLanguage2();
            String name;
            switch (lang) {
                case "zh":
                    name = cert_zh;
                    break;
                case "ar":
                    name = cert_ar;
                    break;
                case "tr":
                    name = cert_tr;
                    break;
                case "in":
                case "id":
                    name = cert_in;
                    break;
                case "en":
                default:
                    name = cert_en;
                    break;
            }
            if (TextUtils.isEmpty(name)) {
                name = cert_en;
            }
            return name;
        }


        public int getLevel() {
            return level;
        }

        public int getAuthentication_type() {
            return authentication_type;
        }
    }

    public class LikeStarInfo implements Serializable {
        @SerializedName(value = "my_like")
        private String myLike;
        @SerializedName("active_url")
        private String activeUrl;
        private List<String> avatar;

        /**
         * Integer.parseInt throws NumberFormatException for null as well as for text that is not a
         * number. Either way the count becomes 0 after a stack trace is printed, so callers always
         * get an int.
         */
        public int getMyLike() {
            int like;
            try {
                like = Integer.parseInt(myLike);
            } catch (NumberFormatException e) {
                like = 0;
                e.printStackTrace();
            }
            return like;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public List<String> getAvatar() {
            return avatar;
        }
    }

    @Override
    public String getId() {
        return user_id != null ? user_id : "";
    }

    public String getId2() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        // Returns the raw nickname, which may be null, unlike getNickname which returns "".
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar != null ? avatar : "";
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAddTimeFormat() {
        // Passes the stored string through as it is. How it is parsed and displayed is up to
        // DateUtils.format.
        return DateUtils.format(add_time);
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_id() {
        return user_id != null ? user_id : "";
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Deprecated
    public String getUser_name() {
        return user_name;
    }

    public String getNickname() {
        return nickname != null ? nickname : "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSex() {
        // A missing or empty sex becomes "0", so getSex2 gets a parseable default in that case.
        if (sex == null || sex.isEmpty()) {
            return "0";
        } else {
            return sex;
        }
    }

    public int getSex2() {
        try {
            // Any other text that is not a number, such as "m", also gives 0 here.
            return Integer.parseInt(getSex());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign != null ? sign : "";
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isRegister() {
        // Only the value 1 counts as registered. Every other number, including 2, gives false.
        return is_register == 1;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    //0未关注  1关注
    public boolean getIs_follow() {
        return is_follow == 1;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public String getFollow_number2() {
        // Formatting is fixed to Locale.ENGLISH, so the compact text does not change with the
        // device's locale.
        return NumberFormatter.formatCompact(getFollow_number(), Locale.ENGLISH);
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public String getFans_number2() {
        return NumberFormatter.formatCompact(getFans_number(), Locale.ENGLISH);
    }

    public int getSee_number() {
        return see_number;
    }

    public void setSee_number(int see_number) {
        this.see_number = see_number;
    }

    public String getSee_number2() {
        return NumberFormatter.formatCompact(getSee_number(), Locale.ENGLISH);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public String getCountry() {
        return country != null ? country : "";
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city != null ? city : "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPush_id() {
        return push_id != null ? push_id : "";
    }

    public List<User> getSuper_user() {
        return super_user;
    }

    public boolean getIs_service() {
        // Compared as text with the constant first, so a null field gives false instead of
        // throwing.
        return is_service != null && is_service.equals("1");
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public boolean getIs_auditor() {
        return is_auditor != null && is_auditor.equals("1");
    }

    public void setIs_auditor(String is_auditor) {
        this.is_auditor = is_auditor;
    }

    /**
     * Long.valueOf throws NumberFormatException for null as well as for text that is not a number,
     * so a missing value gives 0L and the boxed result is never null.
     */
    public Long getClosureTime() {
        Long time;
        try {
            time = Long.valueOf(clousure_time);
        } catch (NumberFormatException e) {
            time = 0L;
        }
        return time;
    }

    public String getClosureTimeFormat() {
        // Only the exact text "0" gives an empty string. Any other value, including null, goes to
        // DateUtils.format with the day pattern.
        if ("0".equals(clousure_time)) {
            return "";
        }
        return DateUtils.format(clousure_time, "yyyy-MM-dd");
    }

    public Long getCreateTime() {
        Long time;
        try {
            time = Long.parseLong(createtime);
        } catch (NumberFormatException e) {
            time = 0L;
        }
        return time;
    }

    public boolean isBlack() {
        return is_black == 1;
    }

    public boolean isFriend() {
        // Any positive value counts, so both 1 and 2 mean friend. getFriendId exposes the raw
        // number as text.
        return is_friend > 0 ? true : false;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getCredit1() {
        // ROUND_FLOOR at scale 0 cuts off the fraction toward negative infinity: 12.9 becomes 12.0
        // and -1.5 becomes -2.0. new BigDecimal(double) takes the exact binary value, so 2.9999999
        // gives 2.0.
        return new BigDecimal(credit1).setScale(0, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public double getCredit2() {
        return credit2;
    }

    public void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public String getAgentCredit() {
        if (credit4 == null || credit4.isEmpty()) {
            return "0";
        }
        return String.valueOf(credit4);
    }

    public int getWealth_level() {
        return wealth_level;
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public int getRealVip() {
        // The level shown depends on both the stored vip level and vip_time, as
        // LevelBadges.validLevel decides. Read this instead of getVip when the level has to
        // account for the time.
        return LevelBadges.validLevel(vip, vip_time);
    }

    public int getAgent() {
        return agent;
    }

    public int getCustomize_level() {
        return customize_level;
    }

    public int getGame_level() {
        return game_level;
    }

    public void setGame_level(int game_level) {
        this.game_level = game_level;
    }

    public boolean isRankHint() {
        return rank_hint == 1;
    }

    public String getTip() {
        return tip != null ? tip : "";
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSvga() {
        return svga;
    }

    public boolean isSuper() {
        return is_super == 1;
    }

    public String getTalk_token() {
        return talk_token != null ? talk_token : "";
    }

    public void setTalk_token(String talk_token) {
        this.talk_token = talk_token;
    }

    public boolean isAgentLower() {
        return agentLower == 1;
    }

    public String getRoom_id() {
        return room_id != null ? room_id : "";
    }

    public String getText_room() {
        return text_room != null ? text_room : "";
    }

    public boolean inGroup() {
        return isJoinGroup == 1;
    }

    public long getProvisionalTime() {
        return provisionalTime;
    }

    public String getRegion() {
        // Only null falls back to country_region, and that is "" when country_region is null too.
        // An empty region string is returned as it is, without the fallback.
        return region != null ? region : getCountry_region();
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isAgent() {
        // agent holds a role code: isAgent checks for 1 and isGuildAgent checks for 2, so the two
        // are never true together.
        return agent == 1;
    }

    public boolean isGuildAgent() {
        return agent == 2;
    }

    public String getCountry_url() {
        return country_url;
    }

    public String getTransfer_doller() {
        // A null or empty amount reads as "0" so callers can show or parse it. getTransfer_money
        // below follows the same rule.
        if (transfer_dollar == null || transfer_dollar.isEmpty()) {
            return "0";
        }

        return String.valueOf(transfer_dollar);
    }

    public int getTransfer_number() {
        return transfer_number;
    }

    public String getTransfer_money() {
        if (transfer_money == null || transfer_money.isEmpty()) {
            return "0";
        }
        return String.valueOf(transfer_money);
    }

    public boolean isAdmin() {
        return is_admin == 1;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public void setLove(String love) {
        this.love = love;
    }


    public int getChatTime() {
        return chatTime;
    }

    public boolean isAnchor() {
        return is_anchor == 1;
    }

    public boolean isNiceNumber() {
        // Only the value 2 marks a nice number. 0 and 1 both give false.
        return is_number == 2;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public int getFamiliarity() {
        return familiarity;
    }

    public void setFamiliarity(int familiarity) {
        this.familiarity = familiarity;
    }

    public Long getSeeTime() {
        Long time;
        try {
            // Like the other time parsers, a null or malformed seetime gives 0.
            time = Long.parseLong(seetime);
        } catch (NumberFormatException e) {
            time = Long.valueOf(0);
        }
        return time;
    }

    public RankingCPBean getCp_info() {
        return cp_info;
    }

    public String getLove() {
        return love != null ? love : "";
    }

    public String getSuperior() {
        return superior != null ? superior : "";
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public String getFamily_name() {
        return family_name != null ? family_name : "";
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getFamily_id() {
        // A null family_id and the value "0" both mean no family, and both give "", so callers
        // only have to check for an empty string.
        if (family_id == null || family_id.equals("0")) {
            return "";
        }
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public ArrayList<UserAlbumBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(ArrayList<UserAlbumBean> album_list) {
        this.album_list = album_list;
    }

    public ArrayList<UserLabelBean> getLabel_list() {
        return label_list;
    }

    public LikeStarInfo getLikeInfo() {
        return likeInfo;
    }

    public void setLabel_list(ArrayList<UserLabelBean> label_list) {
        this.label_list = label_list;
    }

    public int getIsGamePower() {
        return isGamePower;
    }

    public String getFriendId() {
        // Returns is_friend as text, for example "0" or "2", without changing it to a boolean.
        return String.valueOf(is_friend);
    }

    public String getCpAvatar() {
        return null == cpAvatar ? "" : cpAvatar;
    }

    private String getCountry_region() {
        // Private, and used only as the fallback in getRegion.
        return null == country_region ? "" : country_region;
    }

    public boolean getMe_is_black() {
        return me_is_black == 1;
    }

    public void setMe_is_black(int me_is_black) {
        this.me_is_black = me_is_black;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public int getCon_rank() {
        return con_rank;
    }

    public String getCharmStarUrl() {
        return charmStarUrl;
    }

    public boolean otherAdmin() {
        return other_admin == 1;
    }

    public boolean otherSuper() {
        return other_super == 1;
    }

    public boolean isReportLevel() {
        return first_time > 0;
    }

    public void setFirst_time(int firstTime) {
        this.first_time = firstTime;
    }

    public CertInfo getCertInfo() {
        return cert_info;
    }

    public int getAuthLive() {
        return authLive;
    }

    public String getCpId() {
        return cpId != null ? cpId : "";
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public boolean isSpread() {
        // Only the code 2 counts as spread. 1 and 0 both give false.
        return this.spread == 2;
    }


    public boolean isOpenGoAfterStatus() {
        return this.set_follow == 1;
    }

    public boolean isOpenSayHiStatus() {
        // The reverse of the other flags: 0 means the say-hi status is on, and any other value, 1
        // included, means it is off.
        return this.is_sayhi == 0;
    }

    public boolean getOther_follow() {
        return this.other_follow == 1;
    }

    public void setOther_follow(int other_follow) {
        this.other_follow = other_follow;
    }

    public boolean isPatriarch() {
        return this.is_patriarch == 1;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public void setScore_time(long score_time) {
        this.score_time = score_time;
    }

    public boolean isScored() {
        // A positive score_time, from the server or from setScore_time, marks the user as scored.
        // 0 or a negative value does not.
        return score_time > 0;
    }

    public double getCharm_value() {
        return charm_value;
    }

    public double getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(double contribution_value) {
        this.contribution_value = contribution_value;
    }

    public void setCharm_value(double charm_value) {
        this.charm_value = charm_value;
    }

    public boolean isCharmHint() {
        // charmHint starts at 0, so the hint stays off unless the JSON sends charm_hint as 1.
        return charmHint == 1;
    }

    public double getActive_value() {
        return active_value;
    }

    public void setActive_value(double active_value) {
        this.active_value = active_value;
    }

    public double getCostValue() {
        return cost_value;
    }

    public String getFrozenId() {
        return frozen_id;
    }

    public int getRoom_number() {
        return room_number;
    }

    public String getRoom_number2() {
        return NumberFormatter.formatCompact(getRoom_number(), Locale.ENGLISH);
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public boolean isDestroy() {
        return isDestroy == 1;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    // go_time is in seconds; the guide stays active for 90 days
    public boolean isGuideScore() {
        // The window 60*60*24*90L is 7,776,000 seconds, and the L makes the arithmetic long. If
        // go_time is 100 days before now, the gap is 8,640,000, which is not below the window, so
        // the result is false. A go_time of 0 always gives false.
        return go_time > 0 && DateUtils.currentTimeSeconds() - go_time < 60 * 60 * 24 * 90L;
    }

    public long getGo_time() {
        return go_time;
    }

    public void setGo_time(long go_time) {
        this.go_time = go_time;
    }

    public int getLiveGuildRole() {
        return liveGuildRole;
    }



    public boolean isPremium(){
        return isPremium == 1;
    }

    public void setPremium(boolean isPremium) {
        // Stores the boolean with the server's 1/0 encoding, so isPremium reads it back the same
        // way.
        this.isPremium = isPremium ? 1 : 0;
    }

    public int getActive_level() {
        return active_level;
    }

    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    public int getSVIP() {
        // Returns the raw s_vip value. Unlike getRealVip, it does not compare it against
        // s_vip_time.
        return s_vip;
    }

    public long getSVIP_time() {
        return s_vip_time;
    }

    public String getNicknameOrRemark() {
        // A non-empty remark the viewer set overrides the user's own nickname. Otherwise
        // getNickname is used, so the result is "" when both are missing.
        if (!TextUtils.isEmpty(remarkName)) {
            return remarkName;
        }
        return getNickname();
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }


    public boolean showOfficialAgency(){
        // true only when the country_agent flag from the JSON is exactly 1.
        return showCountryAgentEntrance == 1;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Local selection state for lists, changed in place on this shared object, so every view
        // holding the same User sees the change.
        isSelected = selected;
    }
}
