/*
 * Builds the fixed catalogs and lookup tables the app's screens read: recharge packages, ban
 * reasons and regions, chat-room tags, countries, FAQ and feedback categories, emojis, medal
 * requirements, noble privileges, subscription plans, room certification perks and sound effects.
 * Every method is static and builds a new list, map or bean on each call, so callers can change
 * what they get back. Labels fetched through UserHelper.getString are resolved at call time, while
 * entries that hold a resource id leave resolving to the caller. Country resolution runs from
 * getCountryOrDetect (saved id) to getCountryFromSim (SIM or network ISO) to getDefaultCountryCode
 * (language).
 */
package app.format;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.SubProductDetail;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean;
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.turtalk.ziya.R;

import app.util.LevelBadges;
import app.util.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; apart from the two public id arrays, every member is a static factory
 * or lookup.
 */
public class ConfigData {

    /**
     * The two id groups share no value, and ids 4, 11 and 22 are in neither. Both arrays are
     * public, static and not final, so any caller can reassign them or overwrite their elements.
     */
    public static int[] groupAIds = {1, 5, 6, 8, 10, 21, 24, 25, 26};
    public static int[] groupBIds = {2, 3, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23};

    /**
     * Returns true when UserHelper.getRegion() equals any of the given strings, and false when
     * called with no arguments. The comparison calls equals on the region, so getRegion() must not
     * return null or this throws.
     */
    public static boolean isCurrentValueIn(String... values) {
        String current = UserHelper.getRegion();
        for (String v : values) {
            if (current.equals(v)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the three smaller packages when LevelBadges.checkLevelCondition(8, 5) is true, and
     * six packages otherwise. Every entry here passes 0 as the first constructor argument, which
     * separates these rows from the numbered rows added in getRechargeOptions.
     */
    public static List<Recharge> getRegionalRecharges() {
        List<Recharge> list = new ArrayList<>();
        list.add(new Recharge(0, "b_0.99_ziya", "b_0.99", "1", "10000"));
        list.add(new Recharge(0, "b_9.99_ziya", "b_9.99", "10", "101000"));
        list.add(new Recharge(0, "b_19.99_ziya", "b_19.99", "20", "203000"));

        // The larger packages are only offered when this condition does not hold
        if (LevelBadges.checkLevelCondition(8, 5)) {
            // Exits early with only the three base packages.
            return list;
        }

        list.add(new Recharge(0, "b_49.99_ziya", "b_49.99", "50", "510000"));
        list.add(new Recharge(0, "b_74.99_ziya", "b_74.99", "75", "770000"));
        list.add(new Recharge(0, "b_100_ziya", "b_99.99", "100", "1030000"));
        return list;
    }

    /**
     * Puts the five fixed packages first, numbered 1 to 5, then appends the regional ones from
     * getRegionalRecharges. That gives 8 entries when the level condition holds and 11 when it
     * does not. Changing the order here changes the order callers receive.
     */
    public static List<Recharge> getRechargeOptions() {
        List<Recharge> list = new ArrayList<>();
        list.add(new Recharge(1, "0.99_ziya", "600", "0.99", "10100"));
        list.add(new Recharge(2, "9.99_ziya", "6850", "9.99", "103000"));
        list.add(new Recharge(3, "17.99_ziya", "12000", "17.99", "190000"));
        list.add(new Recharge(4, "49.99_ziya", "49.99usd", "49.99", "535000"));
        list.add(new Recharge(5, "74.99_ziya", "hkd74.99_v2", "74.99", "815000"));
        list.addAll(getRegionalRecharges());
        return list;
    }


    /**
     * Pairs the string ids "1" to "6" with labels resolved now through UserHelper.getString, so a
     * list built before a locale change keeps the old text.
     */
    public static List<BannedType> getBannedTypes() {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("1", UserHelper.getString(R.string.banned_type1)));
        list.add(new BannedType("2", UserHelper.getString(R.string.banned_type2)));
        list.add(new BannedType("3", UserHelper.getString(R.string.banned_type3)));
        list.add(new BannedType("4", UserHelper.getString(R.string.banned_type4)));
        list.add(new BannedType("5", UserHelper.getString(R.string.banned_type5)));
        list.add(new BannedType("6", UserHelper.getString(R.string.banned_type6)));
        return list;
    }

    /**
     * Maps a chat-room tag type to a string resource id. Types 1 to 7, 12, 14 to 17 and 19 have
     * their own labels. Any other value, including 8 to 11, 13, 18, 0 and negatives, falls back to
     * the type-18 label. For example, tagType 13 returns R.string.chat_room_tag_type18.
     */
    public static int getChatRoomTagName(int tagType) {
        int tagName;
        switch (tagType) {
            case 1:
                tagName = R.string.chat_room_tag_type1;
                break;
            case 2:
                tagName = R.string.chat_room_tag_type2;
                break;
            case 3:
                tagName = R.string.chat_room_tag_type3;
                break;
            case 4:
                tagName = R.string.chat_room_tag_type4;
                break;
            case 5:
                tagName = R.string.chat_room_tag_type5;
                break;
            case 6:
                tagName = R.string.chat_room_tag_type6;
                break;
            case 7:
                tagName = R.string.chat_room_tag_type7;
                break;
            case 12:
                tagName = R.string.chat_room_tag_type12;
                break;
            case 14:
                tagName = R.string.chat_room_tag_type14;
                break;
            case 15:
                tagName = R.string.chat_room_tag_type15;
                break;
            case 16:
                tagName = R.string.chat_room_tag_type16;
                break;
            case 17:
                tagName = R.string.chat_room_tag_type17;
                break;
            case 19:
                tagName = R.string.chat_room_tag_type19;
                break;
            default:
                tagName = R.string.chat_room_tag_type18;
        }

        return tagName;
    }

    /**
     * Keys 44 countries by lowercase two-letter ISO code for SIM and network lookups. The keys are
     * matched case-sensitively, so "US" finds nothing while "us" finds the USA entry. Each entry
     * must match its twin in getCountriesById, because a country saved by id and a country
     * detected from the SIM should produce the same bean.
     */
    private static Map<String, CountryBean> getCountriesByIsoCode() {
        Map<String, CountryBean> countries = new HashMap<>();
        countries.put("af", new CountryBean("42", "Afghanistan", "93", "http://oss.app.example/country/Afghanistan.png"));
        countries.put("dz", new CountryBean("1", "Algeria", "213", "http://oss.app.example/country/Algeria.png"));
        countries.put("au", new CountryBean("2", "Australia", "61", "http://oss.app.example/country/Australia.png"));
        countries.put("at", new CountryBean("3", "Austria", "43", "http://oss.app.example/country/Austria.png"));
        countries.put("az", new CountryBean("44", "Azerbaijan", "994", "http://oss.app.example/country/Azerbaijan.png"));
        countries.put("bh", new CountryBean("4", "Bahrain", "973", "http://oss.app.example/country/Bahrain.png"));
        countries.put("bd", new CountryBean("5", "Bangladesh", "880", "http://oss.app.example/country/Bangladesh.png"));
        countries.put("ca", new CountryBean("6", "Canada", "1", "http://oss.app.example/country/Canada.png"));
        countries.put("cy", new CountryBean("45", "Cyprus", "357", "http://oss.app.example/country/Cyprus.png"));
        countries.put("eg", new CountryBean("8", "Egypt", "20", "http://oss.app.example/country/Egypt.png"));
        countries.put("et", new CountryBean("9", "Ethiopia", "251", "http://oss.app.example/country/Ethiopia.png"));
        countries.put("fr", new CountryBean("10", "France", "33", "http://oss.app.example/country/France.png"));
        countries.put("de", new CountryBean("11", "Germany", "49", "http://oss.app.example/country/Germany.png"));
        // The key "in" is India; an Indonesian language setting is sent to "id" by
        // getDefaultCountryCode, not to this key.
        countries.put("in", new CountryBean("12", "India", "91", "http://oss.app.example/country/India.png"));
        countries.put("id", new CountryBean("13", "Indonesia", "62", "http://oss.app.example/country/Indonesia.png"));
        countries.put("ir", new CountryBean("41", "Iran", "98", "http://oss.app.example/country/Iran.png"));
        countries.put("iq", new CountryBean("14", "Iraq", "964", "http://oss.app.example/country/Iraq.png"));
        countries.put("it", new CountryBean("15", "Italy", "39", "http://oss.app.example/country/Italy.png"));
        countries.put("jp", new CountryBean("16", "Japan", "81", "http://oss.app.example/country/Japan.png"));
        countries.put("jo", new CountryBean("17", "Jordan", "962", "http://oss.app.example/country/Jordan.png"));
        countries.put("sa", new CountryBean("18", "KSA", "966", "http://oss.app.example/country/KSA.png"));
        countries.put("kw", new CountryBean("19", "Kuwait", "965", "http://oss.app.example/country/Kuwait.png"));
        countries.put("lb", new CountryBean("20", "Lebanon", "961", "http://oss.app.example/country/Lebanon.png"));
        countries.put("ly", new CountryBean("21", "Libya", "218", "http://oss.app.example/country/Libya.png"));
        countries.put("my", new CountryBean("22", "Malaysia", "60", "http://oss.app.example/country/Malaysia.png"));
        countries.put("ma", new CountryBean("23", "Morocco", "212", "http://oss.app.example/country/Morocco.png"));
        countries.put("nl", new CountryBean("24", "Netherlands", "31", "http://oss.app.example/country/Netherlands.png"));
        countries.put("om", new CountryBean("25", "Oman", "968", "http://oss.app.example/country/Oman.png"));
        countries.put("pk", new CountryBean("26", "Pakistan", "92", "http://oss.app.example/country/Pakistan.png"));
        countries.put("ps", new CountryBean("27", "Palestine", "970", "http://oss.app.example/country/Palestine.png"));
        countries.put("ph", new CountryBean("28", "Philippines", "63", "http://oss.app.example/country/Philippines.png"));
        countries.put("qa", new CountryBean("29", "Qatar", "974", "http://oss.app.example/country/Qatar.png"));
        countries.put("ru", new CountryBean("30", "Russia", "7", "http://oss.app.example/country/Russia.png"));
        countries.put("es", new CountryBean("31", "Spain", "34", "http://oss.app.example/country/Spain.png"));
        countries.put("sd", new CountryBean("32", "Sudan", "249", "http://oss.app.example/country/Sudan.png"));
        countries.put("ch", new CountryBean("43", "Switzerland", "41", "http://oss.app.example/country/Swiss.png"));
        countries.put("sy", new CountryBean("40", "Syria", "963", "http://oss.app.example/country/Syria.png"));
        countries.put("tn", new CountryBean("33", "Tunisia", "216", "http://oss.app.example/country/Tunisia.png"));
        countries.put("tr", new CountryBean("34", "Turkey", "90", "http://oss.app.example/country/Turkey.png"));
        countries.put("ae", new CountryBean("35", "UAE", "971", "http://oss.app.example/country/UAE.png"));
        countries.put("gb", new CountryBean("36", "UK", "44", "http://oss.app.example/country/UK.png"));
        countries.put("ua", new CountryBean("37", "Ukraine", "380", "http://oss.app.example/country/Ukraine.png"));
        countries.put("us", new CountryBean("38", "USA", "1", "http://oss.app.example/country/USA.png"));
        countries.put("ye", new CountryBean("39", "Yemen", "967", "http://oss.app.example/country/Yemen.png"));
        return countries;
    }

    /**
     * Holds the same 44 countries as getCountriesByIsoCode, keyed by each bean's first constructor
     * argument. Ids run from 1 to 45 with no 7, so a saved id "7" is missing here and
     * getCountryOrDetect falls through to SIM detection. If a country is added to only one of the
     * two maps, it can be found by only one of the two lookup paths.
     */
    private static Map<String, CountryBean> getCountriesById() {
        Map<String, CountryBean> countries = new HashMap<>();
        countries.put("42", new CountryBean("42", "Afghanistan", "93", "http://oss.app.example/country/Afghanistan.png"));
        countries.put("1", new CountryBean("1", "Algeria", "213", "http://oss.app.example/country/Algeria.png"));
        countries.put("2", new CountryBean("2", "Australia", "61", "http://oss.app.example/country/Australia.png"));
        countries.put("3", new CountryBean("3", "Austria", "43", "http://oss.app.example/country/Austria.png"));
        countries.put("44", new CountryBean("44", "Azerbaijan", "994", "http://oss.app.example/country/Azerbaijan.png"));
        countries.put("4", new CountryBean("4", "Bahrain", "973", "http://oss.app.example/country/Bahrain.png"));
        countries.put("5", new CountryBean("5", "Bangladesh", "880", "http://oss.app.example/country/Bangladesh.png"));
        countries.put("6", new CountryBean("6", "Canada", "1", "http://oss.app.example/country/Canada.png"));
        countries.put("45", new CountryBean("45", "Cyprus", "357", "http://oss.app.example/country/Cyprus.png"));
        countries.put("8", new CountryBean("8", "Egypt", "20", "http://oss.app.example/country/Egypt.png"));
        countries.put("9", new CountryBean("9", "Ethiopia", "251", "http://oss.app.example/country/Ethiopia.png"));
        countries.put("10", new CountryBean("10", "France", "33", "http://oss.app.example/country/France.png"));
        countries.put("11", new CountryBean("11", "Germany", "49", "http://oss.app.example/country/Germany.png"));
        countries.put("12", new CountryBean("12", "India", "91", "http://oss.app.example/country/India.png"));
        countries.put("13", new CountryBean("13", "Indonesia", "62", "http://oss.app.example/country/Indonesia.png"));
        countries.put("41", new CountryBean("41", "Iran", "98", "http://oss.app.example/country/Iran.png"));
        countries.put("14", new CountryBean("14", "Iraq", "964", "http://oss.app.example/country/Iraq.png"));
        countries.put("15", new CountryBean("15", "Italy", "39", "http://oss.app.example/country/Italy.png"));
        countries.put("16", new CountryBean("16", "Japan", "81", "http://oss.app.example/country/Japan.png"));
        countries.put("17", new CountryBean("17", "Jordan", "962", "http://oss.app.example/country/Jordan.png"));
        countries.put("18", new CountryBean("18", "KSA", "966", "http://oss.app.example/country/KSA.png"));
        countries.put("19", new CountryBean("19", "Kuwait", "965", "http://oss.app.example/country/Kuwait.png"));
        countries.put("20", new CountryBean("20", "Lebanon", "961", "http://oss.app.example/country/Lebanon.png"));
        countries.put("21", new CountryBean("21", "Libya", "218", "http://oss.app.example/country/Libya.png"));
        countries.put("22", new CountryBean("22", "Malaysia", "60", "http://oss.app.example/country/Malaysia.png"));
        countries.put("23", new CountryBean("23", "Morocco", "212", "http://oss.app.example/country/Morocco.png"));
        countries.put("24", new CountryBean("24", "Netherlands", "31", "http://oss.app.example/country/Netherlands.png"));
        countries.put("25", new CountryBean("25", "Oman", "968", "http://oss.app.example/country/Oman.png"));
        countries.put("26", new CountryBean("26", "Pakistan", "92", "http://oss.app.example/country/Pakistan.png"));
        countries.put("27", new CountryBean("27", "Palestine", "970", "http://oss.app.example/country/Palestine.png"));
        countries.put("28", new CountryBean("28", "Philippines", "63", "http://oss.app.example/country/Philippines.png"));
        countries.put("29", new CountryBean("29", "Qatar", "974", "http://oss.app.example/country/Qatar.png"));
        countries.put("30", new CountryBean("30", "Russia", "7", "http://oss.app.example/country/Russia.png"));
        countries.put("31", new CountryBean("31", "Spain", "34", "http://oss.app.example/country/Spain.png"));
        countries.put("32", new CountryBean("32", "Sudan", "249", "http://oss.app.example/country/Sudan.png"));
        countries.put("43", new CountryBean("43", "Switzerland", "41", "http://oss.app.example/country/Swiss.png"));
        countries.put("40", new CountryBean("40", "Syria", "963", "http://oss.app.example/country/Syria.png"));
        countries.put("33", new CountryBean("33", "Tunisia", "216", "http://oss.app.example/country/Tunisia.png"));
        countries.put("34", new CountryBean("34", "Turkey", "90", "http://oss.app.example/country/Turkey.png"));
        countries.put("35", new CountryBean("35", "UAE", "971", "http://oss.app.example/country/UAE.png"));
        countries.put("36", new CountryBean("36", "UK", "44", "http://oss.app.example/country/UK.png"));
        countries.put("37", new CountryBean("37", "Ukraine", "380", "http://oss.app.example/country/Ukraine.png"));
        countries.put("38", new CountryBean("38", "USA", "1", "http://oss.app.example/country/USA.png"));
        countries.put("39", new CountryBean("39", "Yemen", "967", "http://oss.app.example/country/Yemen.png"));
        return countries;
    }

    /**
     * Picks a fallback ISO key from the two-letter language: "en" gives "us", "tr" gives "tr",
     * "in" gives "id", and anything else gives "sa". All four results are keys in
     * getCountriesByIsoCode, so the final lookup in getCountryFromSim returns a bean. A switch on
     * a null String throws, so getLanguage2() must not return null.
     */
    private static String getDefaultCountryCode() {
        switch (UserHelper.getLanguage2()) {
            case "en":
                return "us";
            case "tr":
                return "tr";
            case "in":
                return "id";
            default:
                return "sa";
        }
    }

    /**
     * Returns a fresh bean with the same values as the "tr" and "34" entries, regardless of
     * language or SIM. It does not consult getDefaultCountryCode, so the two fallbacks can point
     * at different countries.
     */
    public static CountryBean getDefaultCountry() {
        return new CountryBean("34", "Turkey", "90", "http://oss.app.example/country/Turkey.png");
    }

    /**
     * Detects the country from telephony. The SIM ISO comes first, the network ISO is used when
     * the SIM ISO is empty, and the language-based default is used when either step throws or the
     * code is not a known key.
     */
    public static CountryBean getCountryFromSim(Context context) {
        String simCountryIso;

        TelephonyManager manager;
        try {
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimCountryIso is read twice, once for the emptiness test and once for the value.
            // If the network ISO is also empty, the empty string matches no key and the lookup
            // below falls to the default.
            if (TextUtils.isEmpty(manager.getSimCountryIso())) {
                simCountryIso = manager.getNetworkCountryIso();
            } else {
                simCountryIso = manager.getSimCountryIso();
            }
        } catch (Exception e) {
            simCountryIso = getDefaultCountryCode();
        }

        // Example: SIM ISO "" and network ISO "fr" give France. SIM ISO "xx" is not a key, so with
        // language "en" the result is the USA entry.
        Map<String, CountryBean> countries = getCountriesByIsoCode();
        if (countries.containsKey(simCountryIso)) {
            return countries.get(simCountryIso);
        }

        return countries.get(getDefaultCountryCode());
    }

    /**
     * Resolves a country from a saved id first and uses SIM detection only when the id is null,
     * empty or unknown. Because the id map and the ISO map hold the same data, both paths produce
     * equal beans for the same country.
     */
    public static CountryBean getCountryOrDetect(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            Map<String, CountryBean> countries = getCountriesById();
            if (countries.containsKey(id)) {
                return countries.get(id);
            }
        }

        return getCountryFromSim(context);
    }

    /**
     * Builds six FAQ categories in display order, not id order (4, 1, 5, 3, 6, 7). The last two
     * reuse feedback labels rather than FAQ-specific strings. The constructor takes the id, then
     * the drawable, then the string resource.
     */
    public static List<FAQTypeBean> getFaqTypes() {
        List<FAQTypeBean> list = new ArrayList<>();
        list.add(new FAQTypeBean("4", R.drawable.faq_type_hot, R.string.faq_type_hot));
        list.add(new FAQTypeBean("1", R.drawable.faq_type_room, R.string.faq_type_room));
        list.add(new FAQTypeBean("5", R.drawable.faq_type_friends, R.string.faq_type_friend));
        list.add(new FAQTypeBean("3", R.drawable.faq_type_account, R.string.account));
        list.add(new FAQTypeBean("6", R.drawable.faq_type_recharge, R.string.feed_back_type3));
        list.add(new FAQTypeBean("7", R.drawable.faq_type_others, R.string.feed_back_type8));
        return list;
    }

    /**
     * Ids are not in numeric order: "12" comes before "11", and id "4" is labelled with
     * feed_back_type8. The same id "4" means something else in getFeedBackTypesForUser, so ids
     * from the two lists must not be compared with each other.
     */
    public static List<FeedBackType> getFeedBackTypes() {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("1", R.string.feed_back_type1));
        list.add(new FeedBackType("2", R.string.feed_back_type2));
        list.add(new FeedBackType("3", R.string.feed_back_type3));
        list.add(new FeedBackType("4", R.string.feed_back_type8));
        list.add(new FeedBackType("10", R.string.feed_back_type10));
        list.add(new FeedBackType("12", R.string.feed_back_type12));
        list.add(new FeedBackType("11", R.string.feed_back_type11));
        list.add(new FeedBackType("13", R.string.feed_back_type13));
        return list;
    }

    /**
     * Returns five categories when isTeenagers is true and six otherwise; the recharge entry "9"
     * is the only one that is left out. When it is present, it sits before the child-safety entry
     * "10".
     */
    public static List<FeedBackType> getFeedBackTypesForUser(boolean isTeenagers) {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("4", R.string.feed_back_type4));
        list.add(new FeedBackType("5", R.string.feed_back_type5));
        list.add(new FeedBackType("6", R.string.feed_back_type6));
        list.add(new FeedBackType("7", R.string.feed_back_type7));
        if (!isTeenagers) {
            list.add(new FeedBackType("9", R.string.mine_recharge));
        }
        list.add(new FeedBackType("10", R.string.child_safety));
        return list;
    }

    /**
     * Numbers three chat-room emojis 1 to 3, each with the drawable used to display it.
     */
    public static List<DynamicEmoji> getDynamicEmojis() {
        List<DynamicEmoji> list = new ArrayList<>();
        list.add(new DynamicEmoji(1, R.drawable.chat_room_emoji_dice));
        list.add(new DynamicEmoji(2, R.drawable.chat_room_emoji_lucky));
        list.add(new DynamicEmoji(3, R.drawable.chat_room_emoji_truth));
        return list;
    }

    /**
     * Each row carries a label, the user's current level as "LV" plus the number, the target as
     * text, and whether the target is met. A level equal to the target counts as met: wealth 25
     * gives "LV25" against "LV25" and true, while 24 gives false. The target text and the >=
     * threshold are written separately, so both must change together. The level getters are called
     * twice per row, once for the text and once for the test.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier1() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV25", UserHelper.getWealthLevel() >= 25));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV25", UserHelper.getCharmLevel() >= 25));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.active_level), "LV" + UserHelper.getActiveLevel(), "LV72", UserHelper.getActiveLevel() >= 72));
        return list;
    }

    /**
     * Works like tier 1 with lower targets: 15 for wealth and charm, 30 for activity.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier2() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV15", UserHelper.getWealthLevel() >= 15));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV15", UserHelper.getCharmLevel() >= 15));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.active_level), "LV" + UserHelper.getActiveLevel(), "LV30", UserHelper.getActiveLevel() >= 30));
        return list;
    }

    /**
     * Has the highest targets of the six tiers: 26 for wealth and charm, 100 for activity.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier3() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV26", UserHelper.getWealthLevel() >= 26));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV26", UserHelper.getCharmLevel() >= 26));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.active_level), "LV" + UserHelper.getActiveLevel(), "LV100", UserHelper.getActiveLevel() >= 100));
        return list;
    }

    /**
     * Targets are 22 for wealth and charm and 52 for activity.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier4() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV22", UserHelper.getWealthLevel() >= 22));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV22", UserHelper.getCharmLevel() >= 22));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.active_level), "LV" + UserHelper.getActiveLevel(), "LV52", UserHelper.getActiveLevel() >= 52));
        return list;
    }

    /**
     * Targets are 18 for wealth and charm and 36 for activity.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier5() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV18", UserHelper.getWealthLevel() >= 18));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV18", UserHelper.getCharmLevel() >= 18));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.active_level), "LV" + UserHelper.getActiveLevel(), "LV36", UserHelper.getActiveLevel() >= 36));
        return list;
    }

    /**
     * Unlike the other tiers, this one has only the wealth and charm rows, each with a target of
     * 27 and no activity row.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier6() {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.wealth_level), "LV" + UserHelper.getWealthLevel(), "LV27", UserHelper.getWealthLevel() >= 27));
        list.add(new Medals.MedalCondition(UserHelper.getString(R.string.charm_level), "LV" + UserHelper.getCharmLevel(), "LV27", UserHelper.getCharmLevel() >= 27));
        return list;
    }

    /**
     * Returns all 32 privileges whatever the level; only the final flag, which is true once the
     * level is above a threshold, changes. The first five entries are flagged true for any level,
     * including 0 and negatives. Then 2 entries unlock at level 2, 2 at 3, 8 at 4, 3 at 5, 3 at 6,
     * 3 at 7, 4 at 8 and 2 at 9. For example, level 4 gives 5+2+2+8 = 17 entries flagged true.
     */
    public static List<NoblePrivilegeBean> getNoblePrivileges(int level) {
        String nobleName = LevelBadges.nobleName(level);
        List<NoblePrivilegeBean> list = new ArrayList<>();
        // When LevelBadges has no name for this level, the first entry falls back to a generic
        // description string.
        if (TextUtils.isEmpty(nobleName)) {
            nobleName = UserHelper.getString(R.string.noble_privilege_desc2);
        }
        // Only this entry passes a resolved String as its description; the others pass string
        // resource ids, so it uses a different constructor overload.
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege2, R.drawable.icon_noble_privilege2_light, R.string.noble_privilege_name2, nobleName, true));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege16, R.drawable.icon_noble_privilege16_light, R.string.noble_privilege_name16, R.string.noble_privilege_desc16, true));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege1, R.drawable.icon_noble_privilege1_light, R.string.noble_privilege_name1, R.string.noble_privilege_desc1, true));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege3, R.drawable.icon_noble_privilege3_light, R.string.noble_privilege_name3, R.string.noble_privilege_desc3, true));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege4, R.drawable.icon_noble_privilege4_light, R.string.noble_privilege_name4, R.string.noble_privilege_desc4, true));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege5, R.drawable.icon_noble_privilege5_light, R.string.noble_privilege_name5, R.string.noble_privilege_desc5, level > 1));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege6, R.drawable.icon_noble_privilege6_light, R.string.noble_privilege_name6, R.string.noble_privilege_desc6, level > 1));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege8, R.drawable.icon_noble_privilege8_light, R.string.noble_privilege_name8, R.string.noble_privilege_desc8, level > 2));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege7, R.drawable.icon_noble_privilege7_light, R.string.noble_privilege_name7, R.string.noble_privilege_desc7, level > 2));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege23, R.drawable.icon_noble_privilege23_light, R.string.noble_privilege_name23, R.string.noble_privilege_desc23, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege9, R.drawable.icon_noble_privilege9_light, R.string.noble_privilege_name9, R.string.noble_privilege_desc9, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege10, R.drawable.icon_noble_privilege10_light, R.string.noble_privilege_name10, R.string.noble_privilege_desc10, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege11, R.drawable.icon_noble_privilege11_light, R.string.noble_privilege_name11, R.string.noble_privilege_desc11, level > 3));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege24, R.drawable.icon_noble_privilege24_light, R.string.noble_privilege_name24, R.string.noble_privilege_desc24, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege17, R.drawable.icon_noble_privilege17_light, R.string.noble_privilege_name17, R.string.noble_privilege_desc17, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege18, R.drawable.icon_noble_privilege18_light, R.string.noble_privilege_name18, R.string.noble_privilege_desc18, level > 3));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege19, R.drawable.icon_noble_privilege19_light, R.string.noble_privilege_name19, R.string.noble_privilege_desc19, level > 3));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege20, R.drawable.icon_noble_privilege20_light, R.string.noble_privilege_name20, R.string.noble_privilege_desc20, level > 4));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege14, R.drawable.icon_noble_privilege14_light, R.string.noble_privilege_name14, R.string.noble_privilege_desc14, level > 4));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege15, R.drawable.icon_noble_privilege15_light, R.string.noble_privilege_name15, R.string.noble_privilege_desc15, level > 4));

        // In this group, each entry passes the same resource as both name and description.
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege25, R.drawable.icon_noble_privilege25_light, R.string.svip_privileges_desc16, R.string.svip_privileges_desc16, level > 5));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege26, R.drawable.icon_noble_privilege26_light, R.string.noble_privilege_name26, R.string.noble_privilege_name26, level > 5));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege27, R.drawable.icon_noble_privilege27_light, R.string.noble_privilege_name27, R.string.noble_privilege_name27, level > 5));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege28, R.drawable.icon_noble_privilege28_light, R.string.noble_privilege_name28, R.string.noble_privilege_desc28, level > 6));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege29, R.drawable.icon_noble_privilege29_light, R.string.noble_privilege_name29, R.string.noble_privilege_desc29, level > 6));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege30, R.drawable.icon_noble_privilege30_light, R.string.noble_privilege_name30, R.string.noble_privilege_desc30, level > 6));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege31, R.drawable.icon_noble_privilege31_light, R.string.noble_privilege_name31, R.string.noble_privilege_desc31, level > 7));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege32, R.drawable.icon_noble_privilege32_light, R.string.noble_privilege_name32, R.string.noble_privilege_desc32, level > 7));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege33, R.drawable.icon_noble_privilege33_light, R.string.noble_privilege_name33, R.string.noble_privilege_desc33, level > 7));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege34, R.drawable.icon_noble_privilege34_light, R.string.noble_privilege_name34, R.string.noble_privilege_desc34, level > 7));

        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege36, R.drawable.icon_noble_privilege36_light, R.string.noble_privilege_name36, R.string.noble_privilege_desc36, level > 8));
        list.add(new NoblePrivilegeBean(R.drawable.icon_noble_privilege35, R.drawable.icon_noble_privilege35_light, R.string.noble_privilege_name35, R.string.noble_privilege_desc35, level > 8));
        return list;
    }

    /**
     * Describes one subscription product with three plans. Each plan passes a plan id, a price
     * text, a period text and a discount text, all as literals. The discounts are not computed
     * from the prices. As a check, 3 × 19.99 = 59.97 and 39.99 / 59.97 ≈ 0.67, which fits "33%
     * off", and 12 × 19.99 = 239.88 against 119.99, which fits "50% off". Changing one price does
     * not update these texts.
     */
    public static SubProductDetail getSubscriptionProduct() {
        SubProductDetail subProductDetail = new SubProductDetail();
        subProductDetail.setProductId("g_ziya_premium");
        List<SubProductDetail.PlanDetail> plans = new ArrayList<>();
        // The monthly plan passes an empty discount text, because it is the base price the others
        // are measured against.
        plans.add(new SubProductDetail.PlanDetail("1m-premium-ziya-v2", "USD 19.99", "1 Month", ""));
        plans.add(new SubProductDetail.PlanDetail("3months-premium-ziya-v2", "USD 39.99", "3 Months", "33% off"));
        plans.add(new SubProductDetail.PlanDetail("1year-premium-ziya-v2", "USD 119.99", "1 Year", "50% off"));
        subProductDetail.setPlans(plans);
        return subProductDetail;
    }

    /**
     * Wraps the single product from getSubscriptionProduct in a new list, so callers that expect a
     * list of products get exactly one.
     */
    public static List<SubProductDetail> getSubscriptionProducts() {
        List<SubProductDetail> products = new ArrayList<>();

        products.add(getSubscriptionProduct());

        return products;
    }

    /**
     * Reuses BannedType as an id and label pair for regions. The ids are 0, 1, 3, 4, 5, 6 and 9,
     * with no 2, 7 or 8, and the labels are resolved at call time.
     */
    public static List<BannedType> getBannedRegions() {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("0", UserHelper.getString(R.string.region_0)));
        list.add(new BannedType("1", UserHelper.getString(R.string.region_1)));
        list.add(new BannedType("3", UserHelper.getString(R.string.region_3)));
        list.add(new BannedType("4", UserHelper.getString(R.string.region_4)));
        list.add(new BannedType("5", UserHelper.getString(R.string.region_5)));
        list.add(new BannedType("6", UserHelper.getString(R.string.region_6)));
        list.add(new BannedType("9", UserHelper.getString(R.string.region_9)));
        return list;
    }

    /**
     * Lists six room certification perks. The constructor takes the string resource first and then
     * the drawable, which is the reverse of the order FAQTypeBean uses.
     */
    public static List<RoomCertPrivilegeBean> getRoomCertPrivileges() {
        List<RoomCertPrivilegeBean> list = new ArrayList<>();
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_mark, R.drawable.chat_room_cert_privilege_icon1));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_room_support, R.drawable.chat_room_cert_privilege_icon2));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_follow_support, R.drawable.chat_room_cert_privilege_icon3));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_recommend, R.drawable.chat_room_cert_privilege_icon4));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_official_help, R.drawable.chat_room_cert_privilege_offcial_help));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_more, R.drawable.chat_room_cert_privilege_more));
        return list;
    }

    /**
     * Numbers twelve sound effects 1 to 12. Each has a label resolved at call time and a path
     * under "/assets/sound_effect/" naming an mp3 file, so renaming an asset means updating the
     * path here.
     */
    public static List<SoundEffectBean> getSoundEffects() {
        List<SoundEffectBean> list = new ArrayList<>();
        list.add(new SoundEffectBean(1, UserHelper.getString(R.string.chat_room_sound_effect_clap), "/assets/sound_effect/clap.mp3"));
        list.add(new SoundEffectBean(2, UserHelper.getString(R.string.chat_room_sound_effect_cheer), "/assets/sound_effect/cheer.mp3"));
        list.add(new SoundEffectBean(3, UserHelper.getString(R.string.chat_room_sound_effect_whistle), "/assets/sound_effect/whistle.mp3"));
        list.add(new SoundEffectBean(4, UserHelper.getString(R.string.chat_room_sound_effect_laugh), "/assets/sound_effect/laugh.mp3"));
        list.add(new SoundEffectBean(5, UserHelper.getString(R.string.chat_room_sound_effect_kiss), "/assets/sound_effect/kiss.mp3"));
        list.add(new SoundEffectBean(6, UserHelper.getString(R.string.chat_room_sound_effect_hit), "/assets/sound_effect/hit.mp3"));
        list.add(new SoundEffectBean(7, UserHelper.getString(R.string.chat_room_sound_effect_win), "/assets/sound_effect/win.mp3"));
        list.add(new SoundEffectBean(8, UserHelper.getString(R.string.chat_room_sound_effect_fail), "/assets/sound_effect/fail.mp3"));
        list.add(new SoundEffectBean(9, UserHelper.getString(R.string.chat_room_sound_effect_award), "/assets/sound_effect/award.mp3"));
        list.add(new SoundEffectBean(10, UserHelper.getString(R.string.chat_room_sound_effect_romantic), "/assets/sound_effect/romantic.mp3"));
        list.add(new SoundEffectBean(11, UserHelper.getString(R.string.chat_room_sound_effect_awkward), "/assets/sound_effect/awkward.mp3"));
        list.add(new SoundEffectBean(12, UserHelper.getString(R.string.chat_room_sound_effect_crafty), "/assets/sound_effect/crafty.mp3"));
        return list;
    }
}
