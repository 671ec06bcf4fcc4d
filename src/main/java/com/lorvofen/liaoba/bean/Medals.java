/*
 * Holds one medal record filled in by Gson and turns its numeric glory_type into display text,
 * requirement lists and a claimable flag. getProp_name and getConditionDes choose localized
 * strings by glory_type. getConditionList either returns a tier list from ConfigData or builds one
 * requirement that compares reward against price. isCanReceive reads those requirements, or
 * repeats the same comparison, and also checks received. A parent Medals can group child medals
 * through addMdeal, which keeps availableCount equal to the number of children that were claimable
 * when they were added. price and reward are stored as text: their getters default a null to "0",
 * but isCanReceive parses the raw fields.
 */
package com.lorvofen.liaoba.bean;

import number.NumberParser;

import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;

import app.format.ConfigData;
import app.format.NumberFormatter;
import app.util.StringUtils;
import app.util.UserHelper;

import share.ShareUrlProvider;

import java.util.ArrayList;
import java.util.List;

public class Medals {

    public static final int ACHIEVEMENT = 1;
    public static final int HONOR = 2;
    public static final int ROOM = 3;

    /**
     * Starts as an empty string, and getId still maps a null to "" so callers always get a
     * non-null id.
     */
    private String id = "";
    private byte level_type;
    /**
     * Threshold text: a medal outside the tier types counts as met once reward is at least this
     * value, in both getConditionList and isCanReceive.
     */
    private String price;
    /**
     * Progress text that is compared against price; a null is read as "0" through getReward but
     * causes a false result in isCanReceive.
     */
    private String reward;
    private String country_name;
    private String shop_show = ""; //勋章icon
    private String prop_name = ""; //勋章名字
    private String svga = "";
    private String grey_scale = "";
    /**
     * Selects the name, the condition text and where the requirements come from. Negative values
     * are treated as medals already held: isReceived returns true and getShop_show adds a host
     * prefix.
     */
    private int glory_type; //勋章标签
    /**
     * Stays null until the first addMdeal call or a setMedalsList call, so getMedalsList can
     * return null.
     */
    private List<Medals> medalsList;//多条数据
    private int medal;
    private int received;//用户是否领取了此勋章.1表示领取；0反之
    /**
     * Counted only at add time: a child that later becomes claimable, or stops being claimable,
     * does not change this number.
     */
    private int availableCount = 0;//可领取勋章数量

    @SerializedName("prize_list")
    private List<MedalReward> rewardList;//勋章奖励列表
    private boolean canReceive;
    @SerializedName("digital_type")
    private int isDigital;//是否数字勋章

/**
 * One entry of prize_list. Gson maps show_url onto giftUrl and svip_level onto svipLevel. Only
 * getters are exposed, so callers read these values but cannot change them.
 */
public static class MedalReward{
    private String effect_time;
    @SerializedName("show_url")
    private String giftUrl;
    @SerializedName("svip_level")
    private int svipLevel;
    private int type;
    private String value;




    public String getGiftUrl() {
        return giftUrl;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }



}
    /**
     * Holds the one-item list that getConditionList rebuilds for types outside 7 to 12. Tier types
     * return ConfigData lists and do not store them here.
     */
    private List<MedalCondition> conditionList;
    /**
     * Appends a child and counts it when it is claimable right now. The first call on a null list
     * creates the list and resets availableCount to 0, which discards any value set earlier
     * through setAvailableCount. After setMedalsList with a non-null list, no reset happens.
     * Example: adding three unreceived children, only one of which has price "100" and reward
     * "120", leaves availableCount at 1. Adding the same child twice counts it twice, and a null
     * child throws NullPointerException.
     */
    public void addMdeal(Medals medals) {
        if (medalsList == null) {
            availableCount = 0;
            medalsList = new ArrayList<>();
        }
        // The child's isCanReceive runs here, once, so its state at this moment decides the count.
        if (medals.isCanReceive()) {

            availableCount++;
        }
        medalsList.add(medals);
    }

    public int getAvailableCount() {
        return availableCount;
    }

    /**
     * Picks a localized requirement sentence for glory_type. Some sentences are a resource filled
     * with a fixed event or game name. Any type without a case, for example 7 to 12, the gaps 33
     * onward not listed, or negative values, returns an empty string.
     */
    public String getConditionDes() {
        String condition = "";
        switch (glory_type) {
            case 1:
                condition = UserHelper.getString(R.string.medal_condition1);
                break;
            case 2:
                condition = UserHelper.getString(R.string.medal_condition2);
                break;
            case 3:
                condition = UserHelper.getString(R.string.medal_condition3);
                break;
            case 4:
                condition = UserHelper.getString(R.string.medal_condition4);
                break;
            case 5:
                condition = UserHelper.getString(R.string.medal_condition6);
                break;
            case 6:
                condition = UserHelper.getString(R.string.medal_condition5);
                break;
            case 13:
                condition = StringUtils.format(R.string.medal_name_gift, "StarsForAll");
                break;
            case 14:
                condition = StringUtils.format(R.string.medal_name_gift, "LoveForAll");
                break;
            case 15:
                condition = UserHelper.getString(R.string.medal_condition15);
                break;
            case 16:
                condition = UserHelper.getString(R.string.medal_condition16);
                break;
            case 17:
                condition = UserHelper.getString(R.string.medal_condition17);
                break;
            case 18:
                condition = UserHelper.getString(R.string.medal_condition18);
                break;
            case 19:
                condition = UserHelper.getString(R.string.medal_condition19);
                break;
            case 20:
                condition = UserHelper.getString(R.string.medal_condition20);
                break;
            case 21:
                condition = UserHelper.getString(R.string.medal_condition21);
                break;
            case 22:
                condition = UserHelper.getString(R.string.medal_condition22);
                break;
            case 23:
                condition = UserHelper.getString(R.string.medal_condition23);
                break;
            case 24:
                condition = StringUtils.format(R.string.medal_condition24, "LoveForAll");
                break;
            case 25:
                condition = StringUtils.format(R.string.medal_condition24, "StarForAll");
                break;
            case 26:
                condition = UserHelper.getString(R.string.medal_condition26);
                break;
            case 27:
                condition = UserHelper.getString(R.string.medal_condition27);
                break;
            case 28:
                condition = StringUtils.format(R.string.medal_condition24, "Moon for all");
                break;
            case 29:
                condition = StringUtils.format(R.string.medal_name_gift, "Moon for all");
                break;
            case 30:
                condition = UserHelper.getString(R.string.medal_condition30);
                break;
            case 31:
                condition = UserHelper.getString(R.string.medal_condition31);
                break;
            case 32:
                condition = StringUtils.format(R.string.medal_game_rewards, "Greedy");
                break;
            case 33:
                condition = UserHelper.getString(R.string.medal_condition33);
                break;
            case 34:
                condition = UserHelper.getString(R.string.medal_condition34);
                break;
            // Types 35, 36 and 37 share one layout. The first line is av_chat_room_user_pk_record2
            // filled with ShareUrlProvider.getShareUrl of 1, 2 or 3 respectively. The second line
            // is valid_time_format filled with "30", shown in parentheses.
            case 35:
                condition = StringUtils.format("{0}\n({1})",
                        StringUtils.format(R.string.av_chat_room_user_pk_record2,
                                ShareUrlProvider.getShareUrl(1)),
                        StringUtils.format(R.string.valid_time_format, "30"));
                break;
            case 36:
                condition = StringUtils.format("{0}\n({1})",
                        StringUtils.format(R.string.av_chat_room_user_pk_record2,
                                ShareUrlProvider.getShareUrl(2)),
                        StringUtils.format(R.string.valid_time_format, "30"));
                break;
            case 37:
                condition = StringUtils.format("{0}\n({1})",
                        StringUtils.format(R.string.av_chat_room_user_pk_record2,
                                ShareUrlProvider.getShareUrl(3)),
                        StringUtils.format(R.string.valid_time_format, "30"));
                break;
            // Same two-line layout as 35 to 37, but the first line is a plain resource with
            // nothing filled in.
            case 38:
                condition = StringUtils.format("{0}\n({1})",
                        UserHelper.getString(R.string.medal_condition38),
                        StringUtils.format(R.string.valid_time_format, "30"));
                break;
            case 39:
                condition = UserHelper.getString(R.string.medal_condition39);
                break;
            case 40:
                condition = UserHelper.getString(R.string.medal_condition40);
                break;
            case 41:
                condition = UserHelper.getString(R.string.medal_condition41);
                break;
            // Five separate types share one requirement text; their names still differ in
            // getProp_name.
            case 42:
            case 43:
            case 44:
            case 53:
            case 54:
                condition = UserHelper.getString(R.string.medal_condition_crystal_boom);
                break;

            case 45:
                condition = StringUtils.format(R.string.medal_condition24, "Sweet for all");
                break;
            case 46:
                condition = StringUtils.format(R.string.medal_name_gift, "Sweet for all");
                break;
            case 47:
                condition = StringUtils.format(R.string.medal_condition24, "Dream for all");
                break;
            case 48:
                condition = StringUtils.format(R.string.medal_name_gift, "Dream for all");
                break;
            case 49:
                condition = StringUtils.format(R.string.medal_condition24, "Cupid for all");
                break;
            case 50:
                condition = StringUtils.format(R.string.medal_name_gift, "Cupid for all");
                break;
            case 51:
                condition = StringUtils.format(R.string.medal_condition24, "Dream Wedding");
                break;
            case 52:
                condition = StringUtils.format(R.string.medal_name_gift, "Dream Wedding");
                break;
            case 55:
                condition = StringUtils.format(R.string.medal_game_rewards, UserHelper.getString(R.string.game_foodie));
                break;
            case 56:
                condition = StringUtils.format(R.string.medal_game_rewards, UserHelper.getString(R.string.game_sphinx_magic));
                break;
            case 57:
                condition = StringUtils.format(R.string.medal_name_gift, "Dream Space");
                break;
            case 58:
                condition = StringUtils.format(R.string.medal_condition24, "Dream Space");
                break;

        }
        return condition;
    }

    /**
     * Tier types 7 to 12 return a list from ConfigData directly. Every other type builds a new
     * single requirement on each call and overwrites conditionList. In that requirement, reward is
     * the current value, price is the expected value, and isSatisfy is reward >= price. Example:
     * reward "800" with price "1000" gives one requirement showing 800 against 1000 that is not
     * satisfied. Because the list is rebuilt every time, a list stored through setConditionList is
     * replaced before it can be returned for these types.
     */
    public List<MedalCondition> getConditionList() {
        switch (glory_type) {
            case 7:
                return ConfigData.getMedalConditionsTier2();
            case 8:
                return ConfigData.getMedalConditionsTier5();
            case 9:
                return ConfigData.getMedalConditionsTier4();
            case 10:
                return ConfigData.getMedalConditionsTier1();
            case 11:
                return ConfigData.getMedalConditionsTier3();
            case 12:
                return ConfigData.getMedalConditionsTier6();
            default:
                conditionList = new ArrayList();
                // Arguments go in the constructor's order: description, current as the formatted
                // reward, expected as the formatted price, then the met flag. The getters supply
                // "0" for null fields, so the parser never receives null here.
                MedalCondition medalCondition = new MedalCondition(getConditionDes()
                        , getRewardFormat(), getPriceFormat()
                        , NumberParser.parseDouble(getReward()) >= NumberParser.parseDouble(getPrice()));
                conditionList.add(medalCondition);
                break;

        }
        return conditionList;
    }

    /**
     * Used as the placeholder for tier names 7 to 12, so those names never receive a null country.
     */
    public String getCountry() {
        return country_name == null ? "" : country_name;
    }

    public int getGlory_type() {
        return glory_type;
    }

    public String getGrey_scale() {
        return grey_scale;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public byte getLevel_type() {
        return level_type;
    }

    public int getMedal() {
        return medal;
    }

    public List<Medals> getMedalsList() {
        return medalsList;
    }

    /**
     * Returning "0" for null keeps getPriceFormat and the comparison in getConditionList working
     * on a number. getPriceDouble, by contrast, parses the raw field.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    public double getPriceDouble() {
        return NumberParser.parseDouble(price);
    }

    public String getPriceFormat() {
        return NumberFormatter.formatGrouped(getPrice(), null);
    }

    /**
     * Returns the display name for glory_type. Type -2 turns prop_name "1" to "5" into a star
     * label followed by authentication: for example "3" gives the three_star text, a space, then
     * authentication, and any other value gives "". Type -1 appends the room_trophy text to the
     * stored name. Types 7 to 12 fill the country into a resource. Types without a case, such as
     * 15 to 19, 33, 34 and 39, return prop_name unchanged.
     */
    public String getProp_name() {
        String name = prop_name;
        switch (glory_type) {
            case -2:
                if ("1".equals(prop_name)) {
                    name = String.format("%s %s", UserHelper.getString(R.string.one_star),
                            UserHelper.getString(R.string.authentication));
                } else if ("2".equals(prop_name)) {
                    name = String.format("%s %s", UserHelper.getString(R.string.two_star),
                            UserHelper.getString(R.string.authentication));
                } else if ("3".equals(prop_name)) {
                    name = String.format("%s %s", UserHelper.getString(R.string.three_star),
                            UserHelper.getString(R.string.authentication));
                } else if ("4".equals(prop_name)) {
                    name = String.format("%s %s", UserHelper.getString(R.string.four_star),
                            UserHelper.getString(R.string.authentication));
                } else if ("5".equals(prop_name)) {
                    name = String.format("%s %s", UserHelper.getString(R.string.five_star),
                            UserHelper.getString(R.string.authentication));
                } else {
                    name = "";
                }
                break;
            case -1:
                name = String.format("%s %s", name, UserHelper.getString(R.string.room_trophy));
                break;
            case 1:
                name = UserHelper.getString(R.string.medal_name_pk);
                break;
            case 2:
                name = UserHelper.getString(R.string.medal_name_room_king);
                break;
            case 3:
                name = UserHelper.getString(R.string.medal_name_couple_king);
                break;
            case 4:
                name = UserHelper.getString(R.string.medal_name_couple_queen);
                break;
            case 5:
                name = UserHelper.getString(R.string.medal_name_weekly_couple);
                break;
            case 6:
                name = UserHelper.getString(R.string.medal_name_weekly_star);
                break;
            // Types 7 to 12 all follow one pattern: a different name resource, each filled with
            // getCountry().
            case 7://勋章城市
                name = StringUtils.format(R.string.medal_name_honor,
                        getCountry());

                break;
            case 8:
                name = StringUtils.format(R.string.medal_name_special,
                        getCountry());
                break;
            case 9:
                name = StringUtils.format(R.string.medal_name_shine,
                        getCountry());
                break;
            case 10:
                name = StringUtils.format(R.string.medal_name_diamond,
                        getCountry());
                break;

            case 11:
                name = StringUtils.format(R.string.medal_name_level26,
                        getCountry());
                break;
            case 12:
                name = StringUtils.format(R.string.medal_name_level27,
                        getCountry());
                break;
            case 13:
                name = StringUtils.format(R.string.medal_name_queen, "StarForAll");
                break;
            case 14:
                name = StringUtils.format(R.string.medal_name_queen, "LoveForAll");
                break;
            case 20:
                name = UserHelper.getString(R.string.medal_name_20);
                break;
            case 21:
                name = UserHelper.getString(R.string.medal_name_21);
                break;
            case 22:
                name = UserHelper.getString(R.string.medal_name_22);
                break;

            case 23:
                name = UserHelper.getString(R.string.medal_name_23);
                break;
            case 24:
                name = StringUtils.format(R.string.medal_name_king, "LoveForAll");
                break;
            case 25:
                name = StringUtils.format(R.string.medal_name_king, "StarForAll");
                break;
            case 26:
                name = UserHelper.getString(R.string.medal_name_26);
                break;
            case 27:
                name = UserHelper.getString(R.string.medal_name_27);
                break;
            case 28:
                name = StringUtils.format(R.string.medal_name_king, "Moon for all");
                break;
            case 29:
                name = StringUtils.format(R.string.medal_name_queen, "Moon for all");
                break;
            case 30:
                name = UserHelper.getString(R.string.medal_name_30);
                break;
            case 31:
                name = UserHelper.getString(R.string.medal_name_31);
                break;
            case 32:
                name = "Greedy";
                break;
            case 35:

                name = UserHelper.getString(R.string.medal_name_35);
                break;
            case 36:
                name = UserHelper.getString(R.string.medal_name_36);

                break;
            case 37:
                name = UserHelper.getString(R.string.medal_name_37);
                break;
            case 38:
                name = UserHelper.getString(R.string.medal_name_38);
                break;
            case 40:
                name = UserHelper.getString(R.string.medal_name_40);
                break;
            case 41:
                name = UserHelper.getString(R.string.medal_name_41);
                break;
            case 42:
                name = UserHelper.getString(R.string.medal_name_42);
                break;
            case 43:
                name = UserHelper.getString(R.string.medal_name_43);
                break;
            case 44:
                name = UserHelper.getString(R.string.medal_name_44);
                break;

            case 45:
                name = StringUtils.format(R.string.medal_name_king, "Sweet for all");
                break;
            case 46:
                name = StringUtils.format(R.string.medal_name_queen, "Sweet for all");
                break;
            case 47:
                name = StringUtils.format(R.string.medal_name_king, "Dream for all");
                break;
            case 48:
                name = StringUtils.format(R.string.medal_name_queen, "Dream for all");
                break;
            case 49:
                name = StringUtils.format(R.string.medal_name_king, "Cupid for all");
                break;
            case 50:
                name = StringUtils.format(R.string.medal_name_queen, "Cupid for all");
                break;
            case 51:
                name = StringUtils.format(R.string.medal_name_king, "Dream Wedding");
                break;
            case 52:
                name = StringUtils.format(R.string.medal_name_queen, "Dream Wedding");
                break;

            case 53:
                name = UserHelper.getString(R.string.medal_name_53);
                break;
            case 54:
                name = UserHelper.getString(R.string.medal_name_54);
                break;

            case 55:
                name = UserHelper.getString(R.string.game_foodie);
                break;

            case 56:
                name = UserHelper.getString(R.string.game_sphinx_magic);
                break;
            case 57:
                name = StringUtils.format(R.string.medal_name_queen, "Dream Space");
                break;

            case 58:
                name = StringUtils.format(R.string.medal_name_king, "Dream Space");
                break;


        }
        return name;
    }

    public int getReceived() {
        return received;
    }

    public String getReward() {
        return reward == null ? "0" : reward;
    }

    public String getRewardFormat() {
        return NumberFormatter.formatGrouped(getReward(), null);
    }

    public List<MedalReward> getRewardList() {
        return rewardList;
    }

    /**
     * For negative glory_type the stored value is treated as a relative path and prefixed with a
     * fixed image host. All other types return it unchanged.
     */
    public String getShop_show() {
        if (glory_type < 0)
            return "https://images.example/" + shop_show;
        return shop_show;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    /**
     * Tier types 7 to 12 are claimable when any of their ConfigData requirements is met and
     * received is not 1. All other types compare the raw price and reward fields. A null in either
     * field raises NullPointerException, and non-numeric text raises NumberFormatException; both
     * are caught here and give false.
     */
    public boolean isCanReceive() {
        switch (glory_type) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12: {
                List<MedalCondition> medalConditionsList = getConditionList();
                for (MedalCondition condition : medalConditionsList
                ) {
                    // One met requirement is enough, but received == 1 blocks the result even when
                    // every requirement is met.
                    if (condition.isSatisfy && received != 1) {
                        return true;
                    }
                }
                return false;
            }
        }
        try {
            // Example: price "100" with reward "99.5" gives false, and reward "100" gives true
            // unless received is 1.
            return Double.parseDouble(price) <= Double.parseDouble(reward) && received != 1;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * 是否已经领取
     */
    public boolean isReceived() {
        // Held medals, meaning negative glory_type, report received whatever the received field
        // holds.
        if (getGlory_type() < 0)
            return true;//持有的勋章
        return received == 1;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setConditionList(List<MedalCondition> conditionList) {
        this.conditionList = conditionList;
    }

    public void setGlory_type(int glory_type) {
        this.glory_type = glory_type;
    }

    public void setGrey_scale(String grey_scale) {
        this.grey_scale = grey_scale;
    }

    public void setLevel_type(byte level_type) {
        this.level_type = level_type;
    }

    public void setMedal(int medal) {
        this.medal = medal;
    }

    public void setMedalsList(List<Medals> medalsList) {
        this.medalsList = medalsList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    /**
     * Stores 1 or 0, because isCanReceive and isReceived test received == 1.
     */
    public void setReceived(boolean boo) {
        received = boo ? 1 : 0;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    /**
     * One requirement row. current and excepted are display strings, and isSatisfy is fixed by
     * whoever builds the row. The fields are public: isCanReceive reads isSatisfy directly, since
     * it has no getter.
     */
    public static class MedalCondition {
        public String current;//勋章当前数量
        public String description;
        public String excepted;//勋章要求数量
        public boolean isSatisfy;//勋章是否满足

        public MedalCondition(String description, String current, String excepted,
                              boolean isSatisfy) {
            this.description = description;
            this.current = current;
            this.excepted = excepted;
            this.isSatisfy = isSatisfy;
        }

        public String getCurrent() {
            return current;
        }

        public String getDescription() {
            return description;
        }

        public String getExcepted() {
            return excepted;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExcepted(String excepted) {
            this.excepted = excepted;
        }
    }
}
