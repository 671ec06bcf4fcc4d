/*
 * Static helpers around the signed-in user and the app's environment. Most getters read typed keys
 * from the shared UserDataCache singleton with fixed defaults, while saveUserInfo and
 * saveUserInfoCache write them; the same store also holds per-user income tracking and one-time
 * prompt flags. Locale helpers read the system language through getLocale and map it to the app's
 * language codes, and applyLanguage resets the default locale. The rest builds URLs, signatures
 * and masked strings and launches system settings, market and re-login intents.
 */
package app.util;

import number.NumberParser;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.PushTypeBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.turtalk.ziya.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import skin.CacheManager;
import okio.ByteString;
import toast.ToastUtils;

/**
 * 用户相关工具类
 */
public class UserHelper {
    /**
     * Computed once when the class loads, so unlike isRtlLocale() it does not follow later
     * Locale.setDefault calls such as those in applyLanguage.
     */
    public static boolean isRtlLayout = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    /**
     * Raw system language captured at class load through getLocale(); it stays fixed, while
     * getLanguage2() maps codes and caches them separately.
     */
    public static String language = UserHelper.getLocale().getLanguage();
    /**
     * Empty until getLanguage2() first runs; afterwards holds its mapped code for the rest of the
     * process.
     */
    public static String cachedLanguage = "";

    /**
     * Reports the system language to Firebase Analytics as the Language user property, then makes
     * a matching Locale the JVM default. Listed codes keep their own code, el switches to tr (a
     * Greek system gets Locale tr), and en or any unlisted code such as de becomes en.
     */
    public static void applyLanguage() {
        String sse = UserHelper.getLocale().getLanguage();
        FirebaseAnalytics.getInstance(BaseApplication.getContext()).setUserProperty("Language", sse);
        switch (sse) {
            case "vi":
                Locale locale = new Locale("vi");
                Locale.setDefault(locale);
                Configuration config = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(config, dm);
                break;
            case "in":
                Locale localeIn = new Locale("in");
                Locale.setDefault(localeIn);
                Configuration configIn = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmIn = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configIn, dmIn);
                break;
            case "id":
                Locale localeId = new Locale("id");
                Locale.setDefault(localeId);
                Configuration configId = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmId = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configId, dmId);
                break;
            case "ar":
                Locale localeAr = new Locale("ar");
                Locale.setDefault(localeAr);
                Configuration configAr = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmAr = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configAr, dmAr);
                break;
            case "ur":
                Locale localeUr = new Locale("ur");
                Locale.setDefault(localeUr);
                Configuration configUr = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmUr = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configUr, dmUr);
                break;
            case "es":
                Locale localeEs = new Locale("es");
                Locale.setDefault(localeEs);
                Configuration configEs = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmEs = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configEs, dmEs);
                break;
            case "pt":
                Locale localePt = new Locale("pt");
                Locale.setDefault(localePt);
                Configuration configPt = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmPt = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configPt, dmPt);
                break;
            case "az":
                Locale localeAz = new Locale("az");
                Locale.setDefault(localeAz);
                Configuration configAz = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmAz = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configAz, dmAz);
                break;
            case "fa":
                Locale localeFa = new Locale("fa");
                Locale.setDefault(localeFa);
                Configuration configFa = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmFa = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configFa, dmFa);
                break;
            // Only this branch and the en/default branch call setLocale on the Configuration
            // before updateConfiguration; the other branches pass the configuration back as read,
            // so its locale stays as it was.
            case "el":
            case "tr":
                Locale localeTr = new Locale("tr");
                Locale.setDefault(localeTr);
                Configuration configTr = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmTr = BaseApplication.getContext().getResources().getDisplayMetrics();
                configTr.setLocale(localeTr);
                BaseApplication.getContext().getResources().updateConfiguration(configTr, dmTr);
                break;
            case "ko":
                Locale localeKo = new Locale("ko");
                Locale.setDefault(localeKo);
                Configuration configKo = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmKo = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configKo, dmKo);
                break;
            case "ru":
                Locale localeRu = new Locale("ru");
                Locale.setDefault(localeRu);
                Configuration configRu = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmRu = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configRu, dmRu);
                break;
            case "hi":
                Locale localeHi = new Locale("hi");
                Locale.setDefault(localeHi);
                Configuration configHi = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmHi = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configHi, dmHi);
                break;
            case "th":
                Locale localeTh = new Locale("th");
                Locale.setDefault(localeTh);
                Configuration configTh = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmTh = BaseApplication.getContext().getResources().getDisplayMetrics();
                BaseApplication.getContext().getResources().updateConfiguration(configTh, dmTh);
                break;
            case "en":
            default:
                Locale localeEn = new Locale("en");
                Locale.setDefault(localeEn);
                Configuration configEn = BaseApplication.getContext().getResources().getConfiguration();
                DisplayMetrics dmEn = BaseApplication.getContext().getResources().getDisplayMetrics();
                configEn.setLocale(localeEn);
                BaseApplication.getContext().getResources().updateConfiguration(configEn, dmEn);
                break;
        }
    }

    /**
     * A null context is not alive; an Activity is alive only while neither finishing nor
     * destroyed; any other non-null context counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        }
        return context != null;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) return false;
        if (activity.isDestroyed()) return false;
        return true;
    }

    public static boolean isLiveAuth() {
        // Stored as an int: only the value 1 counts, and a missing key defaults to 0.
        return UserDataCache.Companion.getInstance().getInt("user_live_auth", 0) == 1;
    }

    public static String getCountryId() {
        return UserDataCache.Companion.getInstance().getString("user_country_id", "");
    }

    public static String getUserId() {
        // Defaults to the string 0, not empty, when no id is stored; per-user keys such as those
        // in checkIncomeLimit then end in 0.
        return UserDataCache.Companion.getInstance().getString("id", "0");
    }

    public static String getUserNo() {
        return UserDataCache.Companion.getInstance().getString("user_no", "");
    }

    public static String getToken() {
        return UserDataCache.Companion.getInstance().getString("token", "");
    }

    public static boolean isSuperAdmin() {
        return UserDataCache.Companion.getInstance().getBoolean("is_super_admin", false);
    }

    public static boolean isSuperAdminAccount() {
        // 防止 Integer.parseInt 抛异常
        int userNoStr;
        try {
            userNoStr = Integer.parseInt(getUserNo());
        } catch (NumberFormatException e) {
            userNoStr = 0;
        }
        // Needs both the is_super_admin flag and a user_no in 10801..10888 inclusive: 10850
        // passes, 10889 fails, and an empty or non-numeric user_no becomes 0 and fails.
        return isSuperAdmin() && userNoStr >= 10801 && userNoStr <= 10888;
    }

    public static boolean isAgent() {
        return UserDataCache.Companion.getInstance().getBoolean("is_agent", false);
    }

    public static boolean isFamilyAgent() {
        return UserDataCache.Companion.getInstance().getBoolean("is_family_agent", false);
    }

    /** Whether the signed-in user may manage games (stored from the user's game power). */
    public static boolean isGameAdmin() {
        return UserDataCache.Companion.getInstance().getBoolean("is_game_admin", false);
    }

    /** Whether the signed-in user is the admin responsible for appeals in the order hall. */
    public static boolean isResponsibleAdmin() {
        return UserDataCache.Companion.getInstance().getBoolean("is_responsible_admin", false);
    }

    /** Whether the signed-in user leads a family (guild). */
    public static boolean isGuildLeader() {
        return UserDataCache.Companion.getInstance().getBoolean("user_is_patriarch", false);
    }

    public static boolean isAreaAdmin() {
        return UserDataCache.Companion.getInstance().getBoolean("is_area_admin", false);
    }

    public static String getCreditGold() {
        // Returns the string -1, not an empty string, when nothing is stored.
        return UserDataCache.Companion.getInstance().getString("user_credit_gold", "-1");
    }

    public static String getUserName() {
        return UserDataCache.Companion.getInstance().getString("user_name", "");
    }

    public static String getAvatar() {
        return UserDataCache.Companion.getInstance().getString("user_avatar", "");
    }

    public static int getSex() {
        return UserDataCache.Companion.getInstance().getInt("user_sex", 0);
    }

    public static int getCharmLevel() {
        return UserDataCache.Companion.getInstance().getInt("user_charm_level", 0);
    }

    public static int getWealthLevel() {
        return UserDataCache.Companion.getInstance().getInt("user_wealth_level", 0);
    }

    public static String getFamilyId() {
        return UserDataCache.Companion.getInstance().getString("user_family_id", "");
    }

    public static String getFamily() {
        return UserDataCache.Companion.getInstance().getString("user_family", "");
    }

    public static int getGuildRole() {
        return UserDataCache.Companion.getInstance().getInt("user_live_guild_role", 0);
    }

    public static User getCachedUser() {
        try {
            // Returns null both when no snapshot was saved by saveUserInfoCache and when the
            // stored JSON fails to parse, so callers cannot tell these apart.
            String json = UserDataCache.Companion.getInstance().getString("user_info_cache", "");
            return json.isEmpty() ? null : GsonUtils.getGson().fromJson(json, User.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveUserInfo(User user) {
        // Writes id, nickname, avatar, sex and token under the keys the getters read, and mirrors
        // the token into BaseModuleApp.token so the in-memory and stored tokens match. The
        // user_info_cache snapshot is not updated here. A null user throws NullPointerException.
        UserDataCache.Companion.getInstance().putString("id", user.getUser_id());
        UserDataCache.Companion.getInstance().putString("user_name", user.getNickname());
        UserDataCache.Companion.getInstance().putString("user_avatar", user.getAvatar());
        UserDataCache.Companion.getInstance().putInt("user_sex", user.getSex2());
        UserDataCache.Companion.getInstance().putString("token", user.getToken());
        BaseModuleApp.token = user.getToken();
    }

    public static void saveUserInfoCache(User user) {
        UserDataCache.Companion.getInstance().putString("user_info_cache", GsonUtils.getGson().toJson(user));
    }

    public static boolean hasCommunityPermission() {
        return UserDataCache.Companion.getInstance().getBoolean("user_community_permission", false);
    }

    public static String getRegion() {
        return UserDataCache.Companion.getInstance().getString("user_region", "");
    }

    public static boolean isSameRegionGroup(String rule) {
        String selfRule = UserHelper.getRegion();
        // An empty region on either side never matches. Equal codes match, and 0, 1 and 2 form one
        // group: own region 1 with rule 2 gives true, own 3 with rule 2 gives false.
        if (TextUtils.isEmpty(rule) || TextUtils.isEmpty(selfRule)) return false;
        if (selfRule.equals(rule)) return true;
        if ((selfRule.equals("0") || selfRule.equals("1") || selfRule.equals("2")) &&
                (rule.equals("0") || rule.equals("1") || rule.equals("2"))) {
            return true;
        }
        return false;
    }

    public static boolean shouldShowSignDialog() {
        // Compares the current seconds from DateUtils with the value stored under
        // last_sign_dialog_show_time, which must use the same unit; with nothing stored, the
        // default 0 makes this true.
        return DateUtils.currentTimeSeconds() > UserHelper.getLong("last_sign_dialog_show_time", 0L);
    }

    public static int getActiveLevel() {
        return UserDataCache.Companion.getInstance().getInt("user_active_level", 0);
    }

    public static String buildUrlWithParams(String baseUrl, String... params) {
        // Joins params with & and attaches them after ? or &. With a=1 and b=2, base h/p gives
        // h/p?a=1&b=2, base x?y=1 gives x?y=1&a=1&b=2, and base x? gives x?a=1&b=2.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuilder extraParams = new StringBuilder();
        baseUrl = baseUrl.trim();
        for (String param : params) {
            // The separator depends on whether anything has been appended yet, so leading empty
            // params add nothing, while an empty param after a non-empty one leaves a trailing &.
            extraParams.append(extraParams.toString().isEmpty() ? param : ("&" + param));
        }
        String resultUrl;
        // With no params the result still gains a separator: x becomes x?.
        if (baseUrl.contains("?")) {
            if (baseUrl.endsWith("?")) {
                resultUrl = baseUrl + extraParams;
            } else {
                resultUrl = baseUrl + "&" + extraParams;
            }
        } else {
            resultUrl = baseUrl + "?" + extraParams;
        }
        ToastUtils.log("getUrlWithParams", resultUrl);
        return resultUrl;
    }

    /**
     * 按系统语言获取活动 Banner 图片 URL
     */
    public static String getBannerUrl() {
        String cc;
        // Maps the system language to a banner suffix: el shares tr, id shares in, and every other
        // language, including vi, ur and ko, falls back to en.
        switch (getLocale().getLanguage()) {
            case "ru": cc = "ru"; break;
            case "es": cc = "es"; break;
            case "pt": cc = "pt"; break;
            case "tr": case "el": cc = "tr"; break;
            case "id": case "in": cc = "in"; break;
            case "ar": cc = "ar"; break;
            case "fa": cc = "fa"; break;
            default: cc = "en"; break;
        }
        return "https://image.cdn.example/activity/banners/banner_activity_support_" + cc + ".png";
    }

    public static boolean isGiftBroadcastNoticeOn() {
        return UserDataCache.Companion.getInstance().getBoolean("gift_broadcast_notice", true);
    }

    /**
     * 判断URL是否为图片
     */
    /** url with the query parameter param ("key=value") added. */
    public static String appendParam(String url, String param) {
        // A null or empty url is returned unchanged, so null stays null. Any ? already present
        // selects &: a?x=1 plus y=2 gives a?x=1&y=2, and a plus y=2 gives a?y=2.
        if (TextUtils.isEmpty(url)) return url;
        return url + (url.contains("?") ? "&" : "?") + param;
    }

    public static boolean isImageUrl(String url) {
        // Case-sensitive substring test anywhere in the url, so x.PNG is false while x.png?w=1 is
        // true; a null url throws NullPointerException.
        return url.contains(".jpeg") || url.contains(".png") || url.contains(".jpg") || url.contains(".bmp") || url.contains(".webp");
    }

    /**
     * 判断URL是否为视频
     */
    public static boolean isVideoUrl(String url) {
        // Matches any url containing the lowercase word video anywhere, including its host or
        // query.
        return url.contains("video");
    }

    public static boolean checkIncomeLimit(double currentIncome) {
        // Zero income returns false at once, without reading or writing any stored value.
        if (currentIncome == 0) {
            return false;
        }
        try {
            double oldIncomeNum;
            // Keys end in getUserId(), so each account keeps its own running total and last seen
            // income.
            double realIncomeNum = UserDataCache.getInstance().getDouble("user_real_income" + UserHelper.getUserId(), 0);
            //已经超过50u
            if (realIncomeNum >= 50) {
                return true;
            }
            String oldIncome = UserDataCache.getInstance().getString("user_income_old" + UserHelper.getUserId(), "");
            //新用户存的第一个大于50则直接锁定
            if (TextUtils.isEmpty(oldIncome) && currentIncome > 50) {
                // Nothing is stored on this path, so the baseline stays empty and the next call
                // takes the same check.
                return true;
            }
            //存储当前收益
            UserDataCache.getInstance().putString("user_income_old" + UserHelper.getUserId(), currentIncome + "");
            if (TextUtils.isEmpty(oldIncome)) {
                oldIncomeNum = 0;
            } else {
                oldIncomeNum = NumberParser.parseDouble(oldIncome);
            }
            // Trace for a new user: 30 sets baseline and total to 30 (false); 45 adds 15 for a
            // total of 45 (false); 60 adds 15 for a total of 60 (true); any later call then hits
            // the >= 50 check.
            double currentOldIncome = currentIncome - oldIncomeNum;
            if (currentOldIncome <= 0) { //收益为0或者负数
                return false;
            }
            //更新收益
            realIncomeNum += currentOldIncome;
            // The total goes through putDoubleExpire with an expiry argument of 43200 (12*60*60),
            // while the user_income_old baseline is stored with putString and no expiry.
            UserDataCache.getInstance().putDoubleExpire("user_real_income" + UserHelper.getUserId(), realIncomeNum, 12 * 60 * 60);
            // Totals above 50 return true at once. Exactly 50 is caught by the >= check on the
            // next call.
            if (realIncomeNum > 50) {
                return true;
            }
        } catch (Exception e) {
        }
        // Reached when a delta leaves the total at or below 50, and after any exception in the
        // block, such as one from parsing the stored baseline.
        return false;
    }

    public static String getLanguage2() {
        // Computed on the first call only and cached in cachedLanguage, so later locale changes go
        // unseen. Listed codes are kept as they are, id and in both included; el becomes tr, and
        // anything else, e.g. de, becomes en.
        if (TextUtils.isEmpty(cachedLanguage)) {
            cachedLanguage = getLocale().getLanguage();
            switch (cachedLanguage) {
                case "ru":
                case "es":
                case "pt":
                case "az":
                case "tr":
                    break;
                case "el":
                    cachedLanguage = "tr";
                    break;
                case "id":
                case "in":
                    break;
                case "ar":
                    break;
                case "ur":
                    break;
                case "fa":
                    break;
                case "vi": //越南
                    break;
                case "ko": //韩语
                    break;
                case "hi": //印地语
                    break;
                case "th": //泰语
                    break;
                default:
                    cachedLanguage = "en";
                    break;
            }
        }
        return cachedLanguage;
    }

    public static void requestNotificationPermission(Context context, String lastKey) {
        // 通知未开启且未提示过时，弹窗提示用户打开通知权限
        if (!isNotificationEnabled(context) && !UserDataCache.Companion.getInstance().getBoolean(lastKey, false)) {
            // The flag is written before the dialog appears, so the prompt shows at most once per
            // lastKey, whatever the user chooses.
            UserDataCache.Companion.getInstance().putBoolean(lastKey, true);

            String message = context.getString(R.string.remind_open_notification);
            // The dialog's callback opens the app's notification settings through
            // requestNotificationSettings.
            DialogUtils.showTipDialog(context, message, text -> {
                requestNotificationSettings(context, text);
            });
        }
    }

    private static void requestNotificationSettings(Context context, String reason) {
        openNotificationSettings(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        boolean isEnabled = false;
        // Any exception from NotificationManagerCompat is printed and reported as disabled.
        try {
            isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return isEnabled;
    }

    public static void openMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty("com.android.vending"))
            {
                String marketPkg = "com.android.vending";
                intent.setPackage(marketPkg);
            }
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
            // start the page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) { //避免没有应用市场时跳转失败
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLocationSettings(Context context) {
        // Unlike the other openers here, this one sets no FLAG_ACTIVITY_NEW_TASK; any exception
        // from startActivity is printed and swallowed.
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings(Context context) {
        try {
            // The package: URI names this app, so the system details page opens for it; failures
            // are printed, not thrown.
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);//跳转到应用详情设置界面
            localIntent.setData(uri);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openNotificationSettings(Context context) {
        // Both branches use ACTION_APP_NOTIFICATION_SETTINGS; from API 26 (O) the package goes in
        // EXTRA_APP_PACKAGE, below it in the app_package and app_uid extras. Nothing is caught
        // here, so an exception from startActivity reaches the caller, including the dialog
        // callback in requestNotificationPermission.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static PushTypeBean parsePushBean(Bundle extras) {
        // Reads the push from one of three sources in order: a non-empty ext JSON becomes a type 5
        // bean whose entity gives chatType (default 1) and sender as target; otherwise a present
        // extraMap string is parsed by Gson; otherwise loose extras are copied, and a missing type
        // reads as 0.
        if (extras == null) return null;
        String extraStr = extras.getString("extraMap");
        String msgStr = extras.getString("ext", "");
        PushTypeBean push = null;
        try {
            if (!TextUtils.isEmpty(msgStr)) {
                JSONObject entity = new JSONObject(msgStr).getJSONObject("entity");
                push = new PushTypeBean();
                push.setType(5);
                push.setChatType(entity.optInt("chatType", 1));
                push.setTargetId(entity.optString("sender", ""));
            } else if (extraStr != null) push = GsonUtils.getGson().fromJson(extraStr, PushTypeBean.class);
            else {
                push = new PushTypeBean();
                push.setType(extras.getInt("type"));
                push.setUrl(extras.getString("url", ""));
                push.setRoomId(extras.getString("room_id", ""));
                push.setTextRoom(extras.getString("text_room", ""));
                push.setTargetId(extras.getString("targetId", ""));
                push.setPostId(extras.getInt("post_id", 0));
            }
        } catch (Exception e) {
            // On a parse error the bean built so far is returned: null when ext lacks a valid
            // entity object or extraMap fails to parse, since both fail before any bean is
            // assigned.
            e.printStackTrace();
        }
        return push;
    }

    public static String removeLineBreaks(String content) {
        // Also strips tabs. The \n* alternative matches runs of newlines and empty spots, which
        // are all replaced by nothing, so a, tab, b, CR, LF, LF, c becomes abc; null gives an
        // empty string.
        String dest = "";
        if (content != null) {
            Pattern p = Pattern.compile("\t|\r|\n*");
            Matcher m = p.matcher(content);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static Drawable getSexIcon(int sex) {
        // 1 picks the boy icon, 2 the girl icon, and any other value, including getSex()'s default
        // 0, the unknown icon.
        if (sex == 1) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_boy);
        } else if (sex == 2) {
            return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_girl);
        }
        return ResourceUtils.getDrawable(BaseApplication.getContext(), R.drawable.icon_sex_unknow);
    }

    public static void setSexDrawable(TextView tv, int sex) {
        // The icon goes in the end slot, so it sits right of the text in LTR layouts and left of
        // it in RTL ones.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(sex), null);
    }

    public static Locale getLocale() {
        // 获取当前语言
        Locale local;
        // From API 24 (N) this is the first entry of the user's preferred locale list; before
        // that, it is the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            local = LocaleList.getDefault().get(0);
        } else {
            local = Locale.getDefault();
        }
        return local;
    }

    public static void clearPrefs() {
        // Works on UserDataCache only; this call does not touch CacheManager or the device.log
        // file used by getPushDeviceId and DeviceIdUtils.
        UserDataCache.Companion.getInstance().clearAll();
    }

    /**
     * Thin pass-throughs to UserDataCache for keys the named getters do not cover; reads return
     * the caller's default when the key is missing.
     */
    public static void putInt(final String key, int value) {
        UserDataCache.Companion.getInstance().putInt(key, value);
    }

    public static void putLong(final String key, long value) {
        UserDataCache.Companion.getInstance().putLong(key, value);
    }

    public static long getLong(final String key, long def) {
        return UserDataCache.Companion.getInstance().getLong(key, def);
    }

    public static void putString(final String key, String value) {
        UserDataCache.Companion.getInstance().putString(key, value);
    }

    public static void removeKey(final String key) {
        UserDataCache.Companion.getInstance().remove(key);
    }

    /**
     * Overloaded with getString(int) below, which reads a string resource instead of the cache.
     */
    public static String getString(final String key, String def) {
        return UserDataCache.Companion.getInstance().getString(key, def);
    }

    public static void putBoolean(final String key, boolean value) {
        UserDataCache.Companion.getInstance().putBoolean(key, value);
    }

    public static boolean getBoolean(final String key, boolean def) {
        return UserDataCache.Companion.getInstance().getBoolean(key, def);
    }

    public static int getInt(final String key, int def) {
        return UserDataCache.Companion.getInstance().getInt(key, def);
    }

    /** True when any of [fields] is null or empty, e.g. a required form input left blank. */
    public static boolean hasEmptyField(String... fields) {
        // With no arguments the loop never runs and the result is false.
        for (String field : fields) {
            if (field == null || field.isEmpty()) return true;
        }
        return false;
    }

    public static boolean isRtlLocale() {
        // Recomputed on every call from Locale.getDefault(), so it reflects a locale set by
        // applyLanguage, unlike the isRtlLayout field.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static String getResponsibilityUrl() {
        // Only tr, id/in and ar have their own page; every other language, el included, gets the
        // English one, unlike getBannerUrl and getLanguage2, which map el to tr.
        switch (UserHelper.getLocale().getLanguage()) {
            case "tr":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_TR();
            case "id":
            case "in":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_IN();
            case "ar":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_AR();
            default:
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_EN();
        }
    }

    /** Whether url is one of the app's own web pages (under NetWorkApi.H5_base). */
    public static boolean isInternalUrl(String url) {
        // A prefix test: the base must start the url, so a link that contains it only later does
        // not count.
        return url != null && url.startsWith(NetWorkApi.H5_base);
    }

    public static boolean isAnyEmpty(String... values) {
        // Same test as hasEmptyField, done with TextUtils.isEmpty; no arguments also give false.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        if (email == null || "".equals(email)) return false;
        String emailRegex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return Pattern.compile(emailRegex).matcher(email).matches();
    }

    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return email;
        }

        StringBuilder builder = new StringBuilder();
        int length = email.length();
        int atIndex = email.indexOf("@");

        // 如果@符号位置少于6，则只显示首字符以及@和之后的部分
        if (atIndex >= 0 && atIndex < 6) {
            for (int i = 0; i < length; i++) {
                if (i == 0 || i >= atIndex) {
                    builder.append(email.charAt(i));
                } else {
                    builder.append("*");
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                if (i < 2 || i >= email.length() - 2 || (atIndex >= 0 && i >= atIndex - 2)) {
                    builder.append(email.charAt(i));
                } else {
                    builder.append("*");
                }
            }
        }

        return builder.toString();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null clipboard service skips the copy silently; the clip has no label.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
    }

    public static String getString(@StringRes int messageId) {
        // Resolves a string resource through BaseApplication's context, not through the cache read
        // by getString(String, String).
        return ResourceUtils.getString(BaseApplication.getContext(), messageId);
    }

    public static String buildSignature(String input) {
        // Takes the 32-character lowercase MD5 hex of input, lowers each character by 3 code
        // points (0..9 become - to 6, a..f become ^ to c), then appends - and the current
        // milliseconds. Shifted digits can produce -, so only the last - reliably separates hash
        // from time. Empty input gives empty; null throws.
        if (input.isEmpty()) return "";
        String md5 = md5(input);
        int length = md5.length();
        char[] newChars = new char[length];
        for (int i = 0; i < length; i++) {
            char current = md5.charAt(i);
            newChars[i] = (char) (current - 3);
        }
        String modifiedString = new String(newChars);
        return modifiedString + "-" + DateUtils.currentTimeMillis();
    }

    public static String md5(String str) {
        try {
            // Hex of the MD5 digest of the UTF-8 bytes via okio ByteString, lowercase and 32
            // characters long. Both checked exceptions become AssertionError because every Java
            // platform must provide MD5 and UTF-8.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));  //指定编为UTF8
            return ByteString.of(bytes).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String getPushDeviceId() {
        // Tries push_device_id in UserDataCache, then in CacheManager, then falls back to
        // DeviceIdUtils.loadDeviceId, which generates and stores an id when none exists. The
        // fallback value is not written under push_device_id, so later calls repeat the first two
        // lookups before reaching it again; each stage is logged.
        String deviceId = UserDataCache.Companion.getInstance().getString("push_device_id", "");
        ToastUtils.log("my_device_id1=", "" + deviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = CacheManager.getInstance().getString("push_device_id");
        ToastUtils.log("my_device_id2=", "" + deviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = DeviceIdUtils.loadDeviceId(BaseApplication.getContext());
        ToastUtils.log("my_device_id3=", "" + deviceId);
        return deviceId;
    }

    /**
     * 重新登录的 Intent
     */
    public static Intent getResetLoginIntent() {
        // setPackage limits this custom action to this app's own components; NEW_TASK with
        // CLEAR_TASK removes the current task's activities, so the target starts as the task's
        // root.
        Intent intent = new Intent("com.turtalk.ziya.Reset_loging");
        intent.setPackage(BaseModuleApp.appContext.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static String getBaseUrl() {
        // Always the first entry of NetWorkApi.baseUrl_abroads; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return NetWorkApi.baseUrl_abroads[0];
    }

    /** The text without its line breaks (Base64 output wraps its lines), so it can travel in one line of script. */
    public static String cleanText(String text) {
        // Removes only \r and \n and keeps tabs, unlike removeLineBreaks; null gives an empty
        // string.
        if (text == null) {
            return "";
        }
        return text.replace("\r", "").replace("\n", "");
    }
}
