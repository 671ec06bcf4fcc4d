/*
 * Maps user, room and badge levels to drawables, colors, image URLs and text spans, and stores
 * what the user currently wears. Callers pass in levels or totals. These are clamped, or bucketed
 * against threshold tables that the static blocks build at class load, and come back as resource
 * ids, Drawables or spans set onto TextViews and ImageViews. The expiry-gated lookups (SVIP,
 * noble, medals, bubbles, colors) compare a stored expiry with getServerTime, which prefers the
 * synced server clock. Persisted state sits in UserHelper and UserDataCache under fixed keys, and
 * each getter reads what its matching save method writes. Room badges combine a certification
 * level, a month rank from RoomRankCache and cumulative spending tiers.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.ClickableLinkSpan;
import com.turtalk.ziya.R;
import rank.RoomRankCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 等级徽章工具类。
 * <p>
 * 把财富/魅力/活跃/贵族/会员/奖章/房间认证等"等级 → 资源"的映射集中到这里，
 * 业务层只管传等级进来，不再到处重复写 if-else。
 */
public class LevelBadges {

    // ──────────────────────── 财富/魅力/活跃 等级数据 ────────────────────────
    // 各通道的等级图标资源与对应的累计值阈值
    public static int[] wealthLevels = {};
    /**
     * Ascending totals: a value reaches level i once it is at least wealthThresholds[i], and index
     * i lines up with wealthLevels[i].
     */
    public static long[] wealthThresholds = {};

    /**
     * Icon ids for charm levels 0 to 150, indexed by level; a slot holds 0 where no drawable of
     * that name exists.
     */
    public static int[] charmLevels = {};
    /**
     * The static block below points this at the same array as wealthThresholds, so writing into
     * one changes all three channels.
     */
    public static long[] charmThresholds = {};

    public static int[] activeLevels = {};
    /**
     * Shares the wealth table as well, so active levels rise at the same totals as wealth and
     * charm.
     */
    public static long[] activeThresholds = {};

    // Levels 0 to 150 of each channel: the icon named by the level (wealth_level7 ...) and the
    // total a level starts at (100 x level x level).
    static {
        // Static initializers run in textual order, so this block replaces the empty arrays
        // declared above it; moving it above those declarations would let their = {} initializers
        // undo it.
        wealthLevels = levelIcons("wealth_level");
        charmLevels = levelIcons("charm_level");
        activeLevels = levelIcons("active_level");
        wealthThresholds = new long[151];
        // 100L keeps the product in long arithmetic: level 10 starts at 100 × 10 × 10 = 10,000,
        // and level 150 starts at 2,250,000.
        for (int i = 0; i <= 150; i++) wealthThresholds[i] = 100L * i * i;
        // This assigns the same array rather than a copy, so charm and active read wealth's table.
        charmThresholds = wealthThresholds;
        activeThresholds = wealthThresholds;
    }

    /**
     * Looks up the R.drawable fields named prefix0 to prefix150 by reflection, so a drawable only
     * needs the right name to be picked up; a missing name leaves 0, which the span builders treat
     * as no icon.
     */
    private static int[] levelIcons(String prefix) {
        int[] icons = new int[151];
        for (int i = 0; i <= 150; i++) {
            try {
                // getInt(null) reads a static field, and getField sees only public fields, which
                // is what generated R ids are.
                icons[i] = R.drawable.class.getField(prefix + i).getInt(null);
            } catch (ReflectiveOperationException e) {
                icons[i] = 0;
            }
        }
        return icons;
    }

    // ──────────────────────── VIP/贵族/奖章 等级资源 ────────────────────────
    // VIP 1-10
    public static int[] vipIconIds = {
            0, R.drawable.s_vip_1, R.drawable.s_vip_2, R.drawable.s_vip_3,
            R.drawable.s_vip_4, R.drawable.s_vip_5, R.drawable.s_vip_6,
            R.drawable.s_vip_7, R.drawable.s_vip_8, R.drawable.s_vip_9,
            R.drawable.s_vip_10
    };

    // 游戏等级徽章 1-8
    public static int[] gameLevelIconIds = {
            0, R.drawable.ic_game_level_1, R.drawable.ic_game_level_2,
            R.drawable.ic_game_level_3, R.drawable.ic_game_level_4,
            R.drawable.ic_game_level_5, R.drawable.ic_game_level_6,
            R.drawable.ic_game_level_7, R.drawable.ic_game_level_8
    };

    // 游戏等级大徽章 1-8
    public static int[] gameLevelBigIconIds = {
            0, R.drawable.ic_game_level_1_big, R.drawable.ic_game_level_2_big,
            R.drawable.ic_game_level_3_big, R.drawable.ic_game_level_4_big,
            R.drawable.ic_game_level_5_big, R.drawable.ic_game_level_6_big,
            R.drawable.ic_game_level_7_big, R.drawable.ic_game_level_8_big
    };

    // 奖章 1-9
    public static int[] medalIconIds = {
            0, R.drawable.medal_v1, R.drawable.medal_v2, R.drawable.medal_v3,
            R.drawable.medal_v4, R.drawable.medal_v5, R.drawable.medal_v6,
            R.drawable.medal_v7, R.drawable.medal_v8, R.drawable.medal_v9
    };

    // 按累计值分档的阈值
    private static long[] valueThresholds = {};

    // SVIP 时长阈值
    private static long[] svipTimeThresholds = {};

    // 按时长分档的阈值
    public static long[] nobleTimeThresholds = {};

    // Room levels 1 to 50 by the time spent in the room (seconds): level L past (L - 1)² hours.
    static {
        // The field initializer above has already run and set an empty array; this replaces it
        // with 50 entries, where index i holds 3600 × i² seconds: 0, 3,600, 14,400, 32,400 and so
        // on.
        nobleTimeThresholds = new long[50];
        for (int i = 0; i < 50; i++) nobleTimeThresholds[i] = 3600L * i * i;
    }

    // 每 5 级一档的数值表
    public static int[] tierLimits = {};
    /**
     * Indexed by (level - 1) / 5, the same bucket tierLimits uses: levels 1 to 5 read slot 0 and
     * levels 6 to 10 read slot 1.
     */
    public static int[] tierValues = {};


    // ────────────────── 财富 / 魅力 / 活跃 等级 ──────────────────

    /** 根据累计值计算财富等级序号（0~150）。 */
    public static int wealthLevelIndex(double value) {
        // Finds the first threshold above the value and returns the level before it. For value
        // 2,500, threshold 5 (2,500) is not above it and threshold 6 (3,600) is, so the level is
        // 5. Any value under 100, negatives included, gives 0 because the loop starts at index 1.
        for (int i = 1; i < wealthThresholds.length; i++) {
            if (value < wealthThresholds[i]) return i - 1;
        }
        // Reached only when the value is at least the last threshold, 2,250,000 with 151 entries.
        return 150;
    }

    /**
     * Chains the bucket and the icon lookup; the result can be 0 when that level has no drawable.
     */
    public static int wealthLevelFor(double value) {
        return wealthLevels[wealthLevelIndex(value)];
    }

    /** 根据等级序号 0~150 取财富等级图标。 */
    public static int wealthLevelOf(int level) {
        // Clamping keeps the index within 0 to 150: level 200 shows the level-150 icon and -3
        // shows the level-0 icon.
        if (level > 150) level = 150;
        if (level < 0) level = 0;
        return wealthLevels[level];
    }

    /** 根据累计值计算魅力等级序号（0~150）。 */
    public static int charmLevelIndex(double value) {
        // Same walk as wealthLevelIndex over the shared table, so a given total yields the same
        // level on every channel.
        for (int i = 1; i < charmThresholds.length; i++) {
            if (value < charmThresholds[i]) return i - 1;
        }
        return 150;
    }

    /**
     * The result can be 0 when no charm drawable exists for the computed level.
     */
    public static int charmLevelFor(double value) {
        return charmLevels[charmLevelIndex(value)];
    }

    /** 根据等级序号 0~150 取魅力等级图标。 */
    public static int charmLevelOf(int level) {
        // Same clamping as wealthLevelOf, so out-of-range levels never index past the 151-slot
        // table.
        if (level > 150) level = 150;
        if (level < 0) level = 0;
        return charmLevels[level];
    }

    /** 根据累计值计算活跃等级序号（0~150）。 */
    public static int activeLevelIndex(double value) {
        for (int i = 1; i < activeThresholds.length; i++) {
            if (value < activeThresholds[i]) return i - 1;
        }
        return 150;
    }

    /**
     * Bucket first, then the icon of that bucket from the active table.
     */
    public static int activeLevelFor(double value) {
        return activeLevels[activeLevelIndex(value)];
    }

    /** 根据等级序号 0~150 取活跃等级图标。 */
    public static int activeLevelOf(int level) {
        if (level > 150) level = 150;
        if (level < 0) level = 0;
        return activeLevels[level];
    }

    /**
     * Every caller of the three plain wrappers guards with level > 0, so showZero has no effect on
     * this path.
     */
    private static SpannableString wealthLevelSpanPlain(int level) {
        return wealthLevelSpan(level, false);
    }

    private static SpannableString charmLevelSpanPlain(int level) {
        return charmLevelSpan(level, false);
    }

    private static SpannableString activeLevelSpanPlain(int level) {
        return activeLevelSpan(level, false);
    }

    /** 财富等级图标 span；showZero 为 true 时 0 级显示 0 级图标。 */
    private static SpannableString wealthLevelSpan(int level, boolean showZero) {
        int resId;
        // With showZero, level 0 names its drawable directly instead of going through the
        // reflected table.
        if (level == 0 && showZero) {
            resId = R.drawable.wealth_level0;
        } else {
            resId = wealthLevelOf(level);
        }
        SpannableString span;
        // An id of 0 means no drawable was found for the level, so an empty span is returned and
        // appending it adds nothing.
        if (resId > 0) {
            // The single space is the character that the ImageSpan draws over.
            span = new SpannableString(" ");
            Drawable drawable = ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
            // Bounds must be set because an ImageSpan draws its drawable inside those bounds, and
            // a new Drawable's bounds are empty; the 1.0 factor leaves the minimum size unchanged.
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 1.0F),
                    (int) (drawable.getMinimumHeight() * 1.0F));
            span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /** 魅力等级图标 span；showZero 为 true 时 0 级显示 0 级图标。 */
    private static SpannableString charmLevelSpan(int level, boolean showZero) {
        // Same shape as wealthLevelSpan, reading the charm table and its level-0 drawable.
        int resId;
        if (level == 0 && showZero) {
            resId = R.drawable.charm_level0;
        } else {
            resId = charmLevelOf(level);
        }
        SpannableString span;
        if (resId > 0) {
            span = new SpannableString(" ");
            Drawable drawable = ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 1.0F),
                    (int) (drawable.getMinimumHeight() * 1.0F));
            span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /** 活跃等级图标 span；showZero 为 true 时 0 级显示 0 级图标。 */
    private static SpannableString activeLevelSpan(int level, boolean showZero) {
        // Same shape again for the active channel.
        int resId;
        if (level == 0 && showZero) {
            resId = R.drawable.active_level0;
        } else {
            resId = activeLevelOf(level);
        }
        SpannableString span;
        if (resId > 0) {
            span = new SpannableString(" ");
            Drawable drawable = ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 1.0F),
                    (int) (drawable.getMinimumHeight() * 1.0F));
            span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /**
     * 把「财富 + 魅力 + 活跃」三个等级图标叠在一行，0 级也显示 0 级图标。
     */
    public static void setWealthCharmActiveText(TextView tv, int wlevel, int clevel, int alevel) {
        // The builder starts empty, so the three icons sit flush with no leading space. The levels
        // pass through the *LevelOf clamps, so a negative level also shows the level-0 icon.
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(wealthLevelSpan(wlevel, true));
        builder.append(charmLevelSpan(clevel, true));
        builder.append(activeLevelSpan(alevel, true));
        tv.setText(builder);
    }

    /**
     * 只显示等级>0 的财富等级+魅力等级，靓号用户额外显示靓号图标
     */
    public static void setLevelSpansWithNice(TextView textView, int wlevel, int clevel, boolean isNiceNumber, int svipLevel, long svipLevelTime) {
        // Unlike setLevelSpans, this builder starts with one space before the icons.
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        if (wlevel > 0) {
            builder.append(wealthLevelSpanPlain(wlevel));
        }
        if (clevel > 0) {
            builder.append(charmLevelSpanPlain(clevel));
        }
        // The nice-number icon goes after any level icons and is added even when both levels are
        // 0.
        if (isNiceNumber) {
            builder.append(niceNumberSpan());
        }
        textView.setText(builder);
    }

    /**
     * 只显示等级>0 的财富等级+魅力等级+活跃等级
     */
    public static void setLevelSpans(TextView textView, int wlevel, int clevel, int alevel) {
        // The builder starts empty, so a user with all three levels at 0 ends up with empty text.
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (wlevel > 0) {
            builder.append(wealthLevelSpanPlain(wlevel));
        }
        if (clevel > 0) {
            builder.append(charmLevelSpanPlain(clevel));
        }
        if (alevel > 0) {
            builder.append(activeLevelSpanPlain(alevel));
        }
        textView.setText(builder);
    }

    /**
     * 只显示等级>0 的财富等级+魅力等级+活跃等级，开头带一个空格
     *
     * @param wlevel   财富等级（0~150）
     * @param clevel   魅力等级（0~150）
     * @param alevel   活跃等级（0~150）
     */
    public static void setLevelTextsPlain(TextView textView, int wlevel, int clevel, int alevel) {
        // The leading space remains when all three levels are 0, so the text is then a single
        // space.
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        if (wlevel > 0) {
            builder.append(wealthLevelSpanPlain(wlevel));
        }
        if (clevel > 0) {
            builder.append(charmLevelSpanPlain(clevel));
        }
        if (alevel > 0) {
            builder.append(activeLevelSpanPlain(alevel));
        }
        textView.setText(builder);
    }

    /** 靓号图标 span */
    public static SpannableString niceNumberSpan() {
        // Builds the icon unconditionally; callers decide whether to append it.
        SpannableString span = new SpannableString(" ");
        Drawable drawable = ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.a_nice_number_icon);
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 1.0F), (int) (drawable.getMinimumHeight() * 1.0F));
        span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        return span;
    }

    /** 在文字末尾显示靓号图标 */
    public static void setNiceNumberEnd(TextView tv, boolean isNiceNumber) {
        // Relative placement follows layout direction, so the end side is on the left in
        // right-to-left layouts. The call replaces all four compound drawables, clearing any
        // start, top or bottom one, and false clears the end icon too.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                isNiceNumber ? ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.a_nice_number_icon) : null, null);
    }

    /** 在文字开头显示靓号图标 */
    public static void setNiceNumberStart(TextView tv, boolean isNiceNumber) {
        // Start-side version of setNiceNumberEnd; it also clears the other three sides.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(isNiceNumber
                ? ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.a_nice_number_icon) : null, null, null, null);
    }

    public static boolean isNiceNumberUser() {
        // Flag read from user storage, false when it was never written.
        return UserHelper.getBoolean("user_no_is_nice", false);
    }

    public static boolean isSubPremium() {
        return UserHelper.getBoolean("user_sub_premium", false);
    }

    // ────────────────── 会员等级 ──────────────────


    /**
     * 等级编码：(level - 1) / 100 为判定方式，(level - 1) % 100 为等级阈值。
     */
    public static boolean isLevelVisible(int level) {

        // Super admins see everything before the level code is decoded.
        if (UserHelper.isSuperAdmin()) return true;
        // Zero and negative codes carry no condition.
        if (level <= 0) return true;

        // Example: code 905 gives mode 9 and threshold 4, so it is visible only with an active
        // SVIP level of 5 or more. Code 51 gives mode 0 and threshold 50, so it is visible when
        // any of wealth, charm or active is above 50.
        int zhibo = (level - 1) / 100;
        int vip = (level - 1) % 100;
        switch (zhibo) {
            case 9: // 按 SVIP 等级判定
                return getSvipLevel() > vip;
            case 0: // 按财富/魅力/活跃等级判定
                return LevelBadges.checkLevelCondition(vip, 1);
            // Any other mode, such as code 150 giving mode 1, is treated as visible.
            default:
                return true;
        }
    }

    // ────────────────── SVIP ──────────────────

    /** 根据时长取 SVIP 等级。 */
    public static int svipLevelForTime(long time) {
        // Walks down from the second-to-last threshold and returns i + 1 at the first one the time
        // reaches. With thresholds {0, 100, 500}, time 200 gives 2 and time 50 gives 1. Time 600
        // also gives 2, because the last entry is never tested. With fewer than two entries the
        // loop does not run and 0 comes back.
        for (int i = svipTimeThresholds.length - 2; i >= 0; i--) {
            if (time >= svipTimeThresholds[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 当前时长所在档位的下一档阈值；低于所有档位时返回 0。
     */
    public static long nextSvipThreshold(long time) {
        // Same walk as svipLevelForTime; starting at length - 2 keeps i + 1 a valid index. With
        // {0, 100, 500}, time 200 returns 500 and time 50 returns 100.
        for (int i = svipTimeThresholds.length - 2; i >= 0; i--) {
            if (time >= svipTimeThresholds[i]) {
                return svipTimeThresholds[i + 1];
            }
        }
        return 0;
    }


    public static long getSvipLevelTime() {
        // Expiry written by saveSvipLevel, 0 when it was never saved.
        return UserHelper.getLong("user_svip_level_time", 0L);
    }

    /** 取当前有效 SVIP 等级，已过期返回 0。 */
    public static int getSvipLevel() {
        long svipLevelTime = getSvipLevelTime();
        // An expiry equal to the current time still counts as valid; only a strictly earlier one
        // drops the level to 0.
        if (svipLevelTime < getServerTime()) return 0;
        return UserHelper.getInt("user_svip_level", 0);
    }

    /**
     * Writes the level and its expiry together, because getSvipLevel reads both.
     */
    public static void saveSvipLevel(int level, long lt) {
        UserHelper.putInt("user_svip_level", level);
        UserHelper.putLong("user_svip_level_time", lt);
    }

    /** SVIP 个人页勋章动画地址（level 1~10），其他返回空串。 */
    public static String svipProfileMedalSvga(int level) {
        // Levels outside 1 to 10, 0 included, fall through to the empty string.
        String url;
        switch (level) {
            case 1:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip1.svga";
                break;
            case 2:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip2.svga";
                break;
            case 3:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip3.svga";
                break;
            case 4:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip4.svga";
                break;
            case 5:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip5.svga";
                break;
            case 6:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip6.svga";
                break;
            case 7:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip7.svga";
                break;
            case 8:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip8.svga";
                break;
            case 9:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip9.svga";
                break;
            case 10:
                url = "https://image.cdn.example/app_resource/svga/svip/profile_medal_svip10.svga";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /** SVIP 房间边框地址；已指定 url 时直接返回该 url。 */
    public static String svipRoomBorderUrl(int level, String url) {
        // A non-empty url from the caller wins over the built-in table. Without one, level 1 and
        // any level outside 2 to 10 give the empty string.
        if (TextUtils.isEmpty(url)) {
            switch (level) {
                case 2:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_2.png";
                case 3:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_3.png";
                case 4:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_4.png";
                case 5:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_5.png";
                case 6:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_6.png";
                case 7:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_7.png";
                case 8:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_8.png";
                case 9:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_9.png";
                case 10:
                    return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_level_10.png";
                default:
                    return "";
            }
        }
        return url;
    }

    /** SVIP 房间边框缩略图地址（level 2~10）。 */
    public static String svipRoomBorderThumbnailUrl(int level) {
        // Covers the same levels 2 to 10 as svipRoomBorderUrl; other levels give the empty string.
        switch (level) {
            case 2:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_2.png";
            case 3:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_3.png";
            case 4:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_4.png";
            case 5:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_5.png";
            case 6:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_6.png";
            case 7:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_7.png";
            case 8:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_8.png";
            case 9:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_9.png";
            case 10:
                return "https://image.cdn.example/app_resource/svip/room_border/icon_svip_room_border_thumbnail_10.png";
            default:
                return "";
        }
    }

    // ────────────────── 贵族等级 ──────────────────

    /** 根据时长取所在档位，最低为 1。 */
    public static int levelForNobleTime(long seconds) {
        // Scans from the top and returns the highest i whose start, nobleTimeThresholds[i - 1],
        // the seconds strictly exceed. 10,000 s passes 3,600 but not 14,400, giving 2. Exactly
        // 3,600 s gives 1 because the test is strict, and 0 or negative seconds fall through to 1.
        // Above 8,643,600 s the result is 50.
        for (int i = nobleTimeThresholds.length; i > 0; i--) {
            if (seconds > nobleTimeThresholds[i - 1]) {
                return i;
            }
        }
        return 1;
    }

    /** The mic experience a room needs for room level [level]: 120 a level. */
    public static int crystalCostFor(int level) {
        // Levels below 1 are raised to 1, so levels 0 and -2 both need 120, and level 3 needs 360.
        return 120 * Math.max(level, 1);
    }

    /** The gift experience a room needs for room level [level]: 200 a level. */
    public static int crystalRewardFor(int level) {
        // Same floor of 1: level 0 needs 200 and level 4 needs 800.
        return 200 * Math.max(level, 1);
    }

    /** 根据累计值取档位，低于第一档返回 0。 */
    public static int levelForValue(double value) {
        // Checks from the highest tier down to index 1, so the loop never returns 0 itself. Any
        // value under valueThresholds[1], or an array shorter than two entries, gives 0.
        for (int i = valueThresholds.length - 1; i > 0; i--) {
            if (value >= valueThresholds[i]) {
                return i;
            }
        }
        return 0;
    }

    /** 每 5 级一档取数值，超出取最后一档。 */
    public static long tierValue(int level) {
        // Integer division puts five levels in each slot: levels 1 to 5 go to 0, 6 to 10 go to 1
        // and 11 goes to 2. Level 0 also lands on 0 because Java division truncates toward zero. A
        // slot past the end reuses the last one.
        int index = (level - 1) / 5;
        return index < tierValues.length ? tierValues[index] : tierValues[tierValues.length - 1];
    }

    /** 每 5 级一档取数值，超出取最后一档。 */
    public static long tierLimit(int level) {
        // Same bucketing as tierValue, read from tierLimits.
        int index = (level - 1) / 5;
        return index < tierLimits.length ? tierLimits[index] : tierLimits[tierLimits.length - 1];
    }

    // ────────────────── 贵族命名 ──────────────────

    /**
     * 给定贵族档位 (1~9) 返回对应名称字符串。
     *
     * @param level 1~9, 0 / 其他返回空串
     */
    public static String nobleName(int level) {
        // Any level outside 1 to 9 returns the empty string before any resource lookup.
        int resId;
        switch (level) {
            case 1: resId = R.string.noble_name1; break;
            case 2: resId = R.string.noble_name2; break;
            case 3: resId = R.string.noble_name3; break;
            case 4: resId = R.string.noble_name4; break;
            case 5: resId = R.string.noble_name5; break;
            case 6: resId = R.string.noble_name6; break;
            case 7: resId = R.string.noble_name7; break;
            case 8: resId = R.string.noble_name8; break;
            case 9: resId = R.string.noble_name9; break;
            default: return "";
        }
        return ResourceUtils.getString(resId);
    }

    /** 取当前有效贵族等级（已考虑有效期）。 */
    public static int getActiveNobleLevel() {
        // An expiry before now hides the noble level; an expiry equal to now keeps it.
        long nobleLevelTime = getNobleLevelTime();
        if (nobleLevelTime < getServerTime()) return 0;
        return getNobleLevel();
    }



    /** 贵族等级到期时间。 */
    public static long getNobleLevelTime() {
        return UserHelper.getLong("user_noble_level_time", 0L);
    }

    /** 当前贵族等级 (0~9)，0 = 非贵族。 */
    public static int getNobleLevel() {
        // Clamps the stored value so callers get 0 to 9 whatever was saved: 12 reads as 9 and -1
        // as 0.
        int level = UserHelper.getInt("user_noble_level", 0);
        if (level < 0) level = 0;
        if (level > 9) level = 9;
        return level;
    }

    /** 未过期时返回 level，否则返回 0。 */
    public static int validLevel(int level, long levelTime) {
        // Same expiry rule as getSvipLevel, applied to a level and expiry the caller supplies.
        return levelTime < getServerTime() ? 0 : level;
    }


    // ────────────────── VIP 图标 ──────────────────

    public static void setVipLevelIcon(ImageView iv, int level) {
        // A null view is ignored, so callers can pass an optional view.
        if (iv == null) return;
        // Level 0 or below clears the image and removes the view from layout with GONE.
        if (level <= 0) {
            iv.setImageDrawable(null);
            iv.setVisibility(View.GONE);
            return;
        }
        iv.setVisibility(View.VISIBLE);
        int idx = level;
        // Levels above the table clamp to the last entry, so 15 shows the level-10 icon. Slot 0 is
        // never read because level 0 returned above.
        if (idx > vipIconIds.length - 1) idx = vipIconIds.length - 1;
        iv.setImageDrawable(ResourceUtils.getDrawable(vipIconIds[idx]));
    }

    /** 游戏等级大图标，最高 8 级。 */
    public static void setGameLevelBigIcon(ImageView iv, int level) {
        if (iv == null) return;
        if (level <= 0) {
            iv.setImageDrawable(null);
            iv.setVisibility(View.GONE);
            return;
        }
        iv.setVisibility(View.VISIBLE);
        // Clamps to the top big icon, so level 12 shows level 8.
        int idx = level > 8 ? 8 : level;
        iv.setImageDrawable(ResourceUtils.getDrawable(gameLevelBigIconIds[idx]));
    }

    /** The small game level icon (up to level 8); null below level 1. */
    public static Drawable gameLevelDrawable(int level) {
        if (level <= 0) return null;
        // Slot 0 of the table is a 0 placeholder, so indexes 1 to 8 line up with levels; the same
        // clamp to 8 applies.
        return ResourceUtils.getDrawable(gameLevelIconIds[level > 8 ? 8 : level]);
    }

    /** 游戏等级小图标，最高 8 级。 */
    public static void setGameLevelIcon(ImageView iv, int level) {
        if (iv == null) return;
        if (level <= 0) {
            iv.setImageDrawable(null);
            iv.setVisibility(View.GONE);
            return;
        }
        iv.setVisibility(View.VISIBLE);
        int idx = level > 8 ? 8 : level;
        iv.setImageDrawable(ResourceUtils.getDrawable(gameLevelIconIds[idx]));
    }



    // ────────────────── VIP/贵族/会员过期 判定 ──────────────────


    /** 服务器时间未同步时回退到本地时间。 */
    public static long getServerTime() {
        // A synced server time above 0 wins. Otherwise the device clock is used, so expiry results
        // can change once the server time arrives.
        long serverTime = BaseModuleApp.serverTime;
        if (serverTime > 0) return serverTime;
        return DateUtils.currentTimeSeconds();
    }


    // ────────────────── 三大通道「特权」判定 ──────────────────

    /**
     * 财富/魅力/活跃 任一通道达到指定等级时返回 true。
     */
    public static boolean isAnyLevelAtLeast(int normalLevel) {
        // The test is inclusive: a user at exactly normalLevel on any one channel passes.
        return UserHelper.getWealthLevel() >= normalLevel
                || UserHelper.getCharmLevel() >= normalLevel
                || UserHelper.getActiveLevel() >= normalLevel;
    }

    public static boolean checkLevelCondition(int mLevel, int mValue) {
        // mValue picks the comparison and the channels tested against mLevel: 0 always passes, 1
        // to 3 test any channel, 4 to 6 wealth only, 7 to 9 charm only and 10 to 12 active only.
        switch (mValue) {
            case 0:
                // 总是满足
                return true;
            case 1:
                // 任一项 >mLevel
                return UserHelper.getWealthLevel() > mLevel || UserHelper.getCharmLevel() > mLevel || UserHelper.getActiveLevel() > mLevel;
            case 2:
                // 任一项 <mLevel
                return UserHelper.getWealthLevel() < mLevel || UserHelper.getCharmLevel() < mLevel || UserHelper.getActiveLevel() < mLevel;
            case 3:
                // 任一项 ==mLevel
                return UserHelper.getWealthLevel() == mLevel || UserHelper.getCharmLevel() == mLevel || UserHelper.getActiveLevel() == mLevel;
            case 4:
                // 财富等级必须 >mLevel
                return UserHelper.getWealthLevel() > mLevel;
            case 5:
                // 财富等级必须 <mLevel
                return UserHelper.getWealthLevel() < mLevel;
            case 6:
                // 财富等级必须 ==mLevel
                return UserHelper.getWealthLevel() == mLevel;
            case 7:
                // 魅力等级必须 >mLevel
                return UserHelper.getCharmLevel() > mLevel;
            case 8:
                // 魅力等级必须 <mLevel
                return UserHelper.getCharmLevel() < mLevel;
            case 9:
                // 魅力等级必须 ==mLevel
                return UserHelper.getCharmLevel() == mLevel;
            case 10:
                // 活跃等级必须 >mLevel
                return UserHelper.getActiveLevel() > mLevel;
            case 11:
                // 活跃等级必须 <mLevel
                return UserHelper.getActiveLevel() < mLevel;
            case 12:
                // 活跃等级必须 ==mLevel
                return UserHelper.getActiveLevel() == mLevel;
            // Any other comparison code returns false.
            default: return false;
        }
    }

    /**
     * The avatar option: whether the user may pick and keep an animated (GIF) avatar, a privilege
     * of VIP users.
     */
    public static boolean getAvatarOption() {
        // Returns the same result as isVipUser, so changing that rule changes the avatar option
        // too.
        return isVipUser();
    }

    public static boolean isVipUser() {
        // Either an active SVIP level or an active noble level of 6 to 9 counts; noble levels 1 to
        // 5 do not.
        return getSvipLevel() > 0 || getActiveNobleLevel() > 5;
    }

    // ────────────────── 房间等级图标 ──────────────────


    /**
     * Shows a room's crystal level 1-5 as its crystal icon (an image view) or as "Lv.N" with the
     * icon in front (a text view); level 0 hides the view.
     */
    public static void setCrystalLevel(View view, int level) {
        // Null is ignored, and a non-positive level hides the view whether it is an image view or
        // a text view.
        if (view == null) return;
        if (level <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        int res;
        switch (level) {
            case 1: res = R.drawable.crystal_icon_1; break;
            case 2: res = R.drawable.crystal_icon_2; break;
            case 3: res = R.drawable.crystal_icon_3; break;
            case 4: res = R.drawable.crystal_icon_4; break;
            // Level 5 and anything above share the top icon while the text keeps the real number:
            // level 7 reads Lv.7 with the level-5 crystal.
            default: res = R.drawable.crystal_icon_5; break;
        }
        // A view that is neither an ImageView nor a TextView is made visible but otherwise left as
        // it is.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(res);
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText("Lv." + level);
            // Start placement puts the icon before the text in the current layout direction, and
            // the other three sides are cleared.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    /**
     * The medal of what was spent (in a room, or by a user on a ranking): from 10w (100,000) up to
     * 1000w; null below 10w.
     */
    public static Drawable getMealDrawable(double costMoney) {
        int res;
        // Checked from the top, so the highest tier reached wins: 2,500,000 passes 1,000,000 and
        // shows the 100w medal.
        if (costMoney >= 10_000_000) res = R.drawable.icon_room_meal_1000w;
        else if (costMoney >= 5_000_000) res = R.drawable.icon_room_meal_500w;
        else if (costMoney >= 3_000_000) res = R.drawable.icon_room_meal_300w;
        else if (costMoney >= 1_000_000) res = R.drawable.icon_room_meal_100w;
        else if (costMoney >= 300_000) res = R.drawable.icon_room_meal_30w;
        else if (costMoney >= 100_000) res = R.drawable.icon_room_meal_10w;
        else return null;
        return ResourceUtils.getDrawable(res);
    }

    /** 房间认证等级 1-5 → icon */
    public static Drawable certLevelIcon(int level) {
        // Non-positive levels show nothing, and level 5 and above share the level-5 icon.
        if (level <= 0) return null;
        switch (level) {
            case 1: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_1);
            case 2: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_2);
            case 3: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_3);
            case 4: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_4);
            default: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_5);
        }
    }

    /** 房间月榜名次 1-3 → icon 资源，其他返回 0 */
    public static int monthRankIconRes(int rank) {
        // 0 means no icon, and the drawable helpers below test for it.
        switch (rank) {
            case 1: return R.drawable.icon_room_month_rank1;
            case 2: return R.drawable.icon_room_month_rank2;
            case 3: return R.drawable.icon_room_month_rank3;
            default: return 0;
        }
    }

    public static Drawable monthRankDrawable(int rank) {
        // Ranks outside 1 to 3, 0 included, give null.
        int resId = monthRankIconRes(rank);
        if (resId == 0) {
            return null;
        }
        return ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
    }

    /** 按房间的月榜名次取 icon */
    public static Drawable roomMonthRankDrawable(String roomId) {
        // An empty or null id returns null without consulting the rank cache.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        // A rank outside 1 to 3 from the shared RoomRankCache gives null.
        int resId = monthRankIconRes(RoomRankCache.getInstance().getMonthRank(roomId));
        if (resId == 0) {
            return null;
        }
        return ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
    }

    /** 按房间的月榜名次设置 icon，无名次时隐藏 */
    public static void setRoomRankIcon(ImageView iv, String roomId) {
        if (iv == null) {
            return;
        }
        // An empty room id hides the view rather than leaving its current image showing.
        if (TextUtils.isEmpty(roomId)) {
            iv.setVisibility(View.GONE);
            return;
        }
        int resId = monthRankIconRes(RoomRankCache.getInstance().getMonthRank(roomId));
        if (resId == 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            // Visibility is set before the image, and both branches set it, so a recycled view
            // never keeps a stale state.
            iv.setImageDrawable(ResourceUtils.getDrawable(BaseApplication.getContext(), resId));
        }
    }

    /** 房间流水对应的最高档图标，不足最低档返回 null */
    public static Drawable roomMealDrawable(double value) {
        // Only the highest tier reached is returned, unlike buildRoomMedalUrls, which adds every
        // tier. Example: 4E08 passes 3E08 but not 5E08, so the 300w icon is shown.
        if (value >= 1E09) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_1000w);
        }
        if (value >= 5E08) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_500w);
        }
        if (value >= 3E08) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_300w);
        }
        if (value >= 1E08) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_100w);
        }
        if (value >= 3E07) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_30w);
        }
        if (value >= 1E07) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_room_meal_10w);
        }
        return null;
    }

    /** 房间认证、月榜名次与流水档位对应的勋章地址列表 */
    public static List<String> buildRoomMedalUrls(String roomId, double value, RoomCertInfo info) {
        // The list holds the cert medal first, then the month-rank medal, then the spending tiers
        // from lowest up.
        List<String> urls = new ArrayList<>();
        // Only certified rooms get a cert medal. Level 0 adds nothing, levels 1 to 4 add their own
        // image, and any other level, 5 and up or negative, adds the level-5 image.
        if (info != null && info.isCertification()) {
            switch (info.getLevel()) {
                case 0:
                    break;
                case 1:
                    urls.add("https://image.cdn.example/room_medal/room_cert_level1.png");
                    break;
                case 2:
                    urls.add("https://image.cdn.example/room_medal/room_cert_level2.png");
                    break;
                case 3:
                    urls.add("https://image.cdn.example/room_medal/room_cert_level3.png");
                    break;
                case 4:
                    urls.add("https://image.cdn.example/room_medal/room_cert_level4.png");
                    break;
                default:
                    urls.add("https://image.cdn.example/room_medal/room_cert_level5.png");
                    break;
            }
        }
        // Only ranks 1 to 3 add a medal.
        int rank = RoomRankCache.getInstance().getMonthRank(roomId);
        if (rank == 1) {
            urls.add("https://image.cdn.example/room_medal/room_month_top1.png");
        } else if (rank == 2) {
            urls.add("https://image.cdn.example/room_medal/room_month_top2.png");
        } else if (rank == 3) {
            urls.add("https://image.cdn.example/room_medal/room_month_top3.png");
        }
        // Tiers are cumulative, not exclusive: 1.5E08 passes 1E07, 3E07 and 1E08 and so adds three
        // tier images.
        if (value >= 1E07) {
            urls.add("https://image.cdn.example/room_medal/room_10m.png");
        }
        if (value >= 3E07) {
            urls.add("https://image.cdn.example/room_medal/room_30m.png");
        }
        if (value >= 1E08) {
            urls.add("https://image.cdn.example/room_medal/room_100m.png");
        }
        if (value >= 3E08) {
            urls.add("https://image.cdn.example/room_medal/room_300m.png");
        }
        if (value >= 5E08) {
            urls.add("https://image.cdn.example/room_medal/room_500m.png");
        }
        if (value >= 1E09) {
            urls.add("https://image.cdn.example/room_medal/room_1000m.png");
        }
        return urls;
    }

    /** 月榜名次图标 + 已达到的所有流水档位图标 */
    public static SpannableStringBuilder buildRoomBadgeSpans(double value, String roomId) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // Rank 0 is skipped before the lookup, and other ranks outside 1 to 3 are dropped by the
        // resId check.
        int rank = RoomRankCache.getInstance().getMonthRank(roomId);
        if (rank != 0) {
            int resId = monthRankIconRes(rank);
            if (resId != 0) {
                builder.append(SpanHelper.badgeSpan(resId));
                // Each badge is followed by a plain space so icons do not touch; the text
                // therefore ends with a space whenever any badge is added.
                builder.append(" ");
            }
        }
        // Cumulative, as in buildRoomMedalUrls: every tier reached adds an icon, smallest first.
        if (value >= 1E07) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_10w));
            builder.append(" ");
        }
        if (value >= 3E07) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_30w));
            builder.append(" ");
        }
        if (value >= 1E08) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_100w));
            builder.append(" ");
        }
        if (value >= 3E08) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_300w));
            builder.append(" ");
        }
        if (value >= 5E08) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_500w));
            builder.append(" ");
        }
        if (value >= 1E09) {
            builder.append(SpanHelper.badgeSpan(R.drawable.icon_room_meal_1000w));
            builder.append(" ");
        }
        return builder;
    }

    /** 月榜名次图标 + 已达到的所有流水档位图标，直接设置到 TextView */
    public static void setRoomBadges(TextView tv, double value, String roomId) {
        // Same badges as buildRoomBadgeSpans, but built with SpanHelper.iconSpan and set straight
        // onto the view; when no badge applies, the empty builder clears the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        int rank = RoomRankCache.getInstance().getMonthRank(roomId);
        if (rank != 0) {
            int resId = monthRankIconRes(rank);
            if (resId != 0) {
                builder.append(SpanHelper.iconSpan(resId));
                builder.append(" ");
            }
        }
        if (value >= 1E07) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_10w));
            builder.append(" ");
        }
        if (value >= 3E07) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_30w));
            builder.append(" ");
        }
        if (value >= 1E08) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_100w));
            builder.append(" ");
        }
        if (value >= 3E08) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_300w));
            builder.append(" ");
        }
        if (value >= 5E08) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_500w));
            builder.append(" ");
        }
        if (value >= 1E09) {
            builder.append(SpanHelper.iconSpan(R.drawable.icon_room_meal_1000w));
            builder.append(" ");
        }
        tv.setText(builder);
    }

    /** 按等级显示水晶图标，最多 3 个 */
    public static void setCrystalIcons(TextView tv, int level) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // Trace for level 7: fives is 1, rest is 2 and count is 3. The passes add crystal2, then
        // crystal1, then crystal5 with rest reset to 4, and count then reaches 0.
        int fives = level / 5;
        int rest = level % 5;
        // count caps the passes at three and at the level itself.
        int count = Math.min(level, 3);
        // The do-while body runs before count is tested, so level 0 still enters once, finds rest
        // 0 and no fives, and leaves the text empty.
        do {
            if (rest == 1) {
                builder.append(SpanHelper.iconSpan(R.drawable.icon_chat_room_crystal1));
                builder.append(" ");
            } else if (rest == 2) {
                builder.append(SpanHelper.iconSpan(R.drawable.icon_chat_room_crystal2));
                builder.append(" ");
            } else if (rest == 3) {
                builder.append(SpanHelper.iconSpan(R.drawable.icon_chat_room_crystal3));
                builder.append(" ");
            } else if (rest == 4) {
                builder.append(SpanHelper.iconSpan(R.drawable.icon_chat_room_crystal4));
                builder.append(" ");
            } else {
                if (fives > 0) {
                    builder.append(SpanHelper.iconSpan(R.drawable.icon_chat_room_crystal5));
                    builder.append(" ");
                    // Resetting rest to 4 means a following pass would pick the crystal4 icon.
                    rest = 4;
                }
                // In a do-while, continue jumps to the --count test, so the rest-- below is
                // skipped for this pass.
                continue;
            }
            rest--;
        } while (--count > 0);
        tv.setText(builder);
    }

    /** 情侣勋章图标 (level 0-5) */
    public static Drawable coupleMedalIcon(int level) {
        // Levels 0 to 5 each have an icon; any other value, negative or above 5, returns null.
        switch (level) {
            case 5: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_5);
            case 4: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_4);
            case 3: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_3);
            case 2: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_2);
            case 1: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_1);
            case 0: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_0);
            default: return null;
        }
    }

    /** CP 进场背景 (level 2 及以上，5 以上按 5 处理) */
    public static Drawable coupleEnterBgDrawable(int level) {
        // Levels below 2 have no background, and level 5 and above share the v5 background.
        if (level < 2) return null;
        switch (level) {
            case 4: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v4);
            case 3: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v3);
            case 2: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v2);
            default:return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v5);
        }
    }

    // ────────────────── 徽章 ──────────────────

    /**
     * 奖章 Drawable：有效期内为普通态，过期 7 天内为灰色态，更早过期或等级非法返回 null。
     */
    public static Drawable medalDrawable(int type, long medalLevelTime) {
        long now = LevelBadges.getServerTime();
        // 7 × 24 × 60 × 60 = 604,800, so times here are counted in seconds, and a medal that
        // expired up to a week ago still shows.
        boolean hasSub = medalLevelTime >= now - 7 * 24 * 60 * 60;
        if (type <= 0 || !hasSub) {
            return null;
        }
        // A medal that has expired but is within the week gets the dark variant; an expiry equal
        // to now still counts as active. With now at 1,000,000 and expiry 900,000 the medal shows
        // dark; with expiry 300,000 it is older than the 395,200 cutoff and returns null.
        boolean isDark = now > medalLevelTime;
        int resId = 0;
        switch (type) {
            case 1:
                resId = isDark ? R.drawable.medal_dark_v1 : R.drawable.medal_v1;
                break;
            case 2:
                resId = isDark ? R.drawable.medal_dark_v2 : R.drawable.medal_v2;
                break;
            case 3:
                resId = isDark ? R.drawable.medal_dark_v3 : R.drawable.medal_v3;
                break;
            case 4:
                resId = isDark ? R.drawable.medal_dark_v4 : R.drawable.medal_v4;
                break;
            case 5:
                resId = isDark ? R.drawable.medal_dark_v5 : R.drawable.medal_v5;
                break;
            case 6:
                resId = isDark ? R.drawable.medal_dark_v6 : R.drawable.medal_v6;
                break;
            case 7:
                resId = isDark ? R.drawable.medal_dark_v7 : R.drawable.medal_v7;
                break;
            case 8:
                resId = isDark ? R.drawable.medal_dark_v8 : R.drawable.medal_v8;
                break;
            default:
                // Types above 8 all use the level-9 images.
                resId = isDark ? R.drawable.medal_dark_v9: R.drawable.medal_v9;
                break;
        }

        return resId == 0 ? null : ResourceUtils.getDrawable(BaseApplication.getContext(), resId);
    }

    // ────────────────── 等级颜色 ──────────────────

    /** 等级颜色；等级 <= 0 时使用默认颜色。 */
    public static int levelColor(int levelValue, int valueDefault) {
        int colorId;
        // valueDefault is a color resource id that is resolved here, not a color value.
        if (levelValue <= 0) {
            return ResourceUtils.getColor(BaseApplication.getContext(), valueDefault);
        }
        switch (levelValue) {
            case 1: colorId = R.color.text_vip1; break;
            case 2: colorId = R.color.text_vip2; break;
            case 3: colorId = R.color.text_vip3; break;
            case 4: colorId = R.color.text_vip4; break;
            case 5: colorId = R.color.text_vip5; break;
            case 6:
            // Level 6 and every higher level share the sixth color.
            default:
                colorId = R.color.text_vip6; break;
        }
        return ResourceUtils.getColor(BaseApplication.getContext(), colorId);
    }

    /** 等级的第二套文字颜色；等级 <= 0 时使用默认颜色。 */
    public static int levelTextColor(int levelValue, int valueDefault) {
        // Same level mapping as levelColor, using the second color set.
        int colorId;
        if (levelValue <= 0) {
            return ResourceUtils.getColor(BaseApplication.getContext(), valueDefault);
        }
        switch (levelValue) {
            case 1: colorId = R.color.text_vip1_2; break;
            case 2: colorId = R.color.text_vip2_2; break;
            case 3: colorId = R.color.text_vip3_2; break;
            case 4: colorId = R.color.text_vip4_2; break;
            case 5: colorId = R.color.text_vip5_2; break;
            case 6:
            default:
                colorId = R.color.text_vip6_2; break;
        }
        return ResourceUtils.getColor(BaseApplication.getContext(), colorId);
    }


    /**
     * 带过期校验的等级颜色：过期返回默认色；有效时按等级取强调色。
     */
    public static int levelColorForTime(int level, long levelTime, int valueDefault) {
        long time = getServerTime();
        // A non-positive level or an expiry before now gives the default color; otherwise
        // levelColor makes the choice.
        if (level <= 0 || levelTime < time) {
            return ResourceUtils.getColor(BaseApplication.getContext(), valueDefault);
        }
        return levelColor(level, valueDefault);
    }


    /** VIP 勋章 URL，按 imageWidth 处理图片宽度；等级非法时传入空串。 */
    public static String vipMedalUrl(int level, int imageWidth) {
        // Levels 1 to 9 each have a URL; any other level sends the empty string into thumbUrl.
        String url = "";
        switch (level) {
            case 1: url = "https://image.cdn.example/image/vip/medal/level1.png"; break;
            case 2: url = "https://image.cdn.example/image/vip/medal/level2.png"; break;
            case 3: url = "https://image.cdn.example/image/vip/medal/level3.png"; break;
            case 4: url = "https://image.cdn.example/image/vip/medal/level4.png"; break;
            case 5: url = "https://image.cdn.example/image/vip/medal/level5.png"; break;
            case 6: url = "https://image.cdn.example/image/vip/medal/level6.png"; break;
            case 7: url = "https://image.cdn.example/image/vip/medal/level7.png"; break;
            case 8: url = "https://image.cdn.example/image/vip/medal/level8.png"; break;
            case 9: url = "https://image.cdn.example/image/vip/medal/level9.png"; break;
        }
        // imageWidth goes to ImageUrlUtils.thumbUrl together with the URL.
        return ImageUrlUtils.thumbUrl(url, imageWidth);
    }

    /**
     * 贵族勋章 URL：有效期内为彩色图，过期 7 天内为灰色图，更早过期或等级非法返回空串。
     */
    public static String medalUrl(int level, long levelTime) {
        long time = LevelBadges.getServerTime();
        // The cutoff is one week back, the same window medalDrawable uses.
        long preTime = time -  7 * 24 * 60 * 60;
        String two = "";
        // A non-positive level or an expiry older than a week returns empty before any URL is
        // chosen.
        if (level <= 0 || levelTime < preTime) {
            return "";
        }
        // A medal expired within the week gets the dark URL; an expiry equal to now keeps the
        // colored one.
        boolean dark = getServerTime() > levelTime;
        switch (level) {
            case 1: two = dark ? "https://image.cdn.example/image/vip/medal/level1_1.png" : "https://image.cdn.example/image/vip/medal/level1.png"; break;
            case 2: two = dark ? "https://image.cdn.example/image/vip/medal/level2_2.png" : "https://image.cdn.example/image/vip/medal/level2.png"; break;
            case 3: two = dark ? "https://image.cdn.example/image/vip/medal/level3_3.png" : "https://image.cdn.example/image/vip/medal/level3.png"; break;
            case 4: two = dark ? "https://image.cdn.example/image/vip/medal/level4_4.png" : "https://image.cdn.example/image/vip/medal/level4.png"; break;
            case 5: two = dark ? "https://image.cdn.example/image/vip/medal/level5_5.png" : "https://image.cdn.example/image/vip/medal/level5.png"; break;
            case 6: two = dark ? "https://image.cdn.example/image/vip/medal/level6_6.png" : "https://image.cdn.example/image/vip/medal/level6.png"; break;
            case 7: two = dark ? "https://image.cdn.example/image/vip/medal/level7_7.png" : "https://image.cdn.example/image/vip/medal/level7.png"; break;
            case 8: two = dark ? "https://image.cdn.example/image/vip/medal/level8_8.png" : "https://image.cdn.example/image/vip/medal/level8.png"; break;
            case 9: two = dark ? "https://image.cdn.example/image/vip/medal/level9_9.png" : "https://image.cdn.example/image/vip/medal/level9.png"; break;
        }
        return ImageUrlUtils.thumbUrl(two, 100);
    }

    /** 贵族勋章在前，其余勋章 URL 依次在后。 */
    public static void setNobleAndMedalSpans(TextView tv, List<String> medals, int nobleLevel, long nobleLevelTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // The noble medal is appended first, so it leads when present. The entries in medals are
        // used as complete image URLs, unlike setMedalSpans, whose entries are names placed into a
        // room medal path.
        String nobleUrl = medalUrl(nobleLevel, nobleLevelTime);
        if (!TextUtils.isEmpty(nobleUrl)) {
            builder.append(medalImageSpan(tv, nobleUrl, 22));
        }
        // A null or empty list leaves only the noble medal, or empty text when that is absent too.
        if (medals != null && medals.size() > 0) {
            for (String url : medals) {
                builder.append(medalImageSpan(tv, url, 22));
            }
        }
        tv.setText(builder);
    }


    /**
     * 给 TextView 设置房间勋章（倒序显示）。
     */
    public static void setMedalSpans(TextView tv, List<String> medals) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medals != null && medals.size() > 0) {
            // Walks backward so the last list entry is shown first. Each entry is a medal name
            // inserted into a room medal image path, requested at width 150 and drawn at 22 dp.
            for (int i = medals.size() - 1; i >= 0; i--) {
                String url = "https://image.cdn.example/room_medal/room_" + medals.get(i) + ".png";
                builder.append(medalImageSpanSized(tv, url, 150, 22));
            }
        }
        tv.setText(builder);
    }

    /** 房间勋章 span（顺序显示）。 */
    public static SpannableStringBuilder buildRoomMedalSpans(TextView tv, List<String> medals) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medals != null && medals.size() > 0) {
            // Keeps list order, unlike setMedalSpans, and draws at 23 dp through
            // SpanHelper.urlImageSpan.
            Iterator<String> iterator = medals.iterator();
            while (iterator.hasNext()) {
                builder.append(SpanHelper.urlImageSpan(tv, "https://image.cdn.example/room_medal/room_" + iterator.next() + ".png",
                        150, 23));
            }
        }
        return builder;
    }

    /** 远程图片 span，尺寸固定为 54dp。 */
    public static SpannableString linkImageSpan(Context context, TextView tv, String url) {
        // The one-space placeholder is what the span attaches to, and the 54 dp size is converted
        // to pixels for the current screen.
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ClickableLinkSpan(context, url, tv,
                DensityUtils.dp2px(BaseApplication.getContext(), 54.0F), 33), 0, 1, 1);
        return span;
    }


    /**
     * 单枚勋章对应的远程图片 span（字符占位 + ClickableLinkSpan 加载图片）。
     *
     * @param url   完整图片 URL
     * @param sizeDp Drawable 边长（dp）
     */
    public static SpannableString medalImageSpan(TextView tv, String url, int sizeDp) {
        // The URL passes through thumbUrl with width 100 first, so callers give the plain image
        // URL.
        String urlFull = ImageUrlUtils.thumbUrl(url, 100);
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ClickableLinkSpan(BaseApplication.getContext(), urlFull, tv,
                DensityUtils.dp2px(BaseApplication.getContext(), sizeDp), 33), 0, 1, 1);
        return span;
    }

    /** 同 {@link #setMedalSpans(TextView, List)}，但允许调用方传入自定义 sizeDp。 */
    public static void setMedalSpansSized(TextView tv, List<String> medals, int sizeDp) {
        // Same reverse order and path building as setMedalSpans; only the drawn size differs.
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medals != null && medals.size() > 0) {
            for (int i = medals.size() - 1; i >= 0; i--) {
                String url = "https://image.cdn.example/room_medal/room_" + medals.get(i) + ".png";
                builder.append(medalImageSpanSized(tv, url, 150, sizeDp));
            }
        }
        tv.setText(builder);
    }

    /** 单枚勋章 span，扩展版：自定义 imageWidth 与 sizeDp。 */
    public static SpannableString medalImageSpanSized(TextView tv, String url, int imageWidth, int sizeDp) {
        // Both the requested width and the drawn size come from the caller, unlike medalImageSpan,
        // which fixes the width at 100.
        String urlFull = ImageUrlUtils.thumbUrl(url, imageWidth);
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ClickableLinkSpan(BaseApplication.getContext(), urlFull, tv,
                DensityUtils.dp2px(BaseApplication.getContext(), sizeDp), 33), 0, 1, 1);
        return span;
    }

    /**
     * 同 {@link #setMedalSpansSized(TextView, List, int)}，但返回 SpannableStringBuilder 供外部组装。
     */
    public static SpannableStringBuilder buildMedalSpans(TextView tv, List<String> medals, int sizeDp) {
        // Same loop as setMedalSpansSized, but it returns the builder so the caller can add more
        // before setting the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medals != null && medals.size() > 0) {
            for (int i = medals.size() - 1; i >= 0; i--) {
                String url = "https://image.cdn.example/room_medal/room_" + medals.get(i) + ".png";
                builder.append(medalImageSpanSized(tv, url, 150, sizeDp));
            }
        }
        return builder;
    }

    /**
     * 用户当前使用中的坐骑，未缓存时为 null。
     */
    public static EnterProp getUsingMount() {
        // Read from UserDataCache under the same key that saveUsingMount writes.
        return UserDataCache.getInstance().getObject("user_using_mount", EnterProp.class);
    }

    public static void saveUsingMount(EnterProp prop) {
        UserDataCache.getInstance().putObject("user_using_mount", prop);
    }

    public static void saveUsingHeadwear(BackPacket packet) {
        // Serialized with the shared Gson instance and stored as a string.
        UserHelper.putString("user_using_headwear", GsonUtils.getGson().toJson(packet));
    }

    /**
     * 用户当前使用中的气泡框；返回空串表示没用 / 已过期。
     */
    public static String getUsingBubble() {
        // expiredAt is the absolute time written by saveUsingBubble; an expiry equal to now
        // already counts as expired here.
        long expiredAt = UserHelper.getLong("user_using_bubble_time", 0L);
        if (expiredAt <= getServerTime()) return "";
        return UserHelper.getString("user_using_bubble", "");
    }

    public static void saveUsingBubble(String url, long expirationSeconds) {
        UserHelper.putString("user_using_bubble", url);
        // expirationSeconds is a duration: the stored expiry is now plus that value, so 3,600
        // keeps the bubble for an hour of server time.
        UserHelper.putLong("user_using_bubble_time", expirationSeconds + getServerTime());
    }

    /** 用户当前佩戴的勋章列表，未缓存或解析失败时为 null。 */
    public static List<String> getUsingMedals() {
        List<String> medals = null;
        try {
            String json = UserHelper.getString("user_using_medals", "");
            // An empty string means nothing was saved, and the list stays null.
            if (!json.isEmpty()) {
                medals = GsonUtils.getGson().fromJson(json, new ListParameterizedType(String.class));
            }
        } catch (Exception e) {
            // 解析失败按未佩戴处理
        }
        // Callers must handle null, which covers both nothing saved and unreadable JSON.
        return medals;
    }

    public static void addUsingMedal(String medal) {
        // Read, append and write back: the whole list is rewritten each time, and the same medal
        // added twice is stored twice.
        List<String> medals = getUsingMedals();
        if (medals == null) {
            medals = new ArrayList<>();
        }
        medals.add(medal);
        saveUsingMedals(medals);
    }

    public static void saveUsingMedals(List<String> medals) {
        // Replaces the stored list outright; Gson writes a null list as the text null.
        UserHelper.putString("user_using_medals", GsonUtils.getGson().toJson(medals));
    }

    /** 当前所在房间；没有时读取缓存的首个房间，仍没有则使用默认房间。 */
    public static ChatRoom getFirstRoom() {
        // chatroom.ChatRoomManager is not in the build yet; when it is, the current room comes first again:
        // if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
        //     return ChatRoomManager.getInstance().getChatRoomRef();
        // }
        ChatRoom room = null;
        // Empty or unparsable JSON leaves room null, so the fallback below applies.
        try {
            String json = UserHelper.getString("user_first_room", "");
            if (!json.isEmpty()) {
                room = GsonUtils.getGson().fromJson(json, ChatRoom.class);
            }
        } catch (Exception e) {
            // 解析失败时使用默认房间
        }
        if (room == null) {
            // The fallback is built fresh on each call and never saved, so storage stays empty
            // until saveFirstRoom runs.
            room = new ChatRoom();
            room.setRoom_id("10266");
            room.setText_room("chinese10266");
            room.setOnline_num(10000);
        }
        return room;
    }

    public static void saveFirstRoom(String roomId, String textRoom, String avatar, int onlineNum) {
        // Only the id, text room, avatar and online count are written; no other ChatRoom field is
        // set before saving.
        ChatRoom room = new ChatRoom();
        room.setRoom_id(roomId);
        room.setText_room(textRoom);
        room.setRoom_avatar(avatar);
        room.setOnline_num(onlineNum);
        UserHelper.putString("user_first_room", GsonUtils.getGson().toJson(room));
    }


    // ────────────────── 气泡 ──────────────────

    /** 气泡底图资源（level 1-9，未解锁或已过期回退到默认） */
    public static int bubbleIconRes(int level, long time) {
        // A non-positive level or an expiry before now gives the v0 base; an expiry equal to now
        // still counts.
        if (level <= 0 || time < getServerTime()) {
            return R.drawable.chat_room_bubble_v0;
        }
        switch (level) {
            case 1: return R.drawable.chat_room_bubble_v1;
            case 2: return R.drawable.chat_room_bubble_v2;
            case 3: return R.drawable.chat_room_bubble_v3;
            case 4: return R.drawable.chat_room_bubble_v4;
            case 5: return R.drawable.chat_room_bubble_v5;
            case 6: return R.drawable.chat_room_bubble_v6;
            case 7: return R.drawable.chat_room_bubble_v7;
            case 8: return R.drawable.chat_room_bubble_v8;
            // Level 9 and above share the v9 image.
            default: return R.drawable.chat_room_bubble_v9;
        }
    }


    /** 进入聊天室背景（level 1-9，未解锁或已过期回退到默认） */
    public static int enterRoomBgRes(int level, long time) {
        // Same expiry rule as bubbleIconRes, with the plain enter-room background as the fallback.
        if (level <= 0 || time < getServerTime()) {
            return R.drawable.chat_room_bg_enter_room;
        }
        switch (level) {
            case 1:  return R.drawable.chat_room_bg_enter_room_v1;
            case 2:  return R.drawable.chat_room_bg_enter_room_v2;
            case 3:  return R.drawable.chat_room_bg_enter_room_v3;
            case 4:  return R.drawable.chat_room_bg_enter_room_v4;
            case 5:  return R.drawable.chat_room_bg_enter_room_v5;
            case 6:  return R.drawable.chat_room_bg_enter_room_v6;
            case 7:  return R.drawable.chat_room_bg_enter_room_v7;
            case 8:  return R.drawable.chat_room_bg_enter_room_v8;
            // Level 9 and above share the v9 background.
            default:  return R.drawable.chat_room_bg_enter_room_v9;
        }
    }
}
