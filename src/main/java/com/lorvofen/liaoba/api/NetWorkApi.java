/*
 * Holds the app's server settings as static fields and switches them between a release and a test
 * environment. initServer picks the release or test branch, which reads URL lists and an H5 base
 * from StarChatCache and appends the fixed defaults. It then rebuilds every H5 page URL from
 * H5_base, and a ziya.backend system property can finally replace the API, community and socket
 * URLs. changeServer flips isReleaseEnv, reruns that sequence, then pushes the new RONG_UID_TAG to
 * IMManager and notifies BaseApplication. The remaining fields are fixed keys and paths, including
 * service_base, which UserApi posts to.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.tencentIM.IMManager;

import app.util.StarChatCache;
import app.util.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here is instantiated. Until initServer runs, every non-final field holds the release
 * value its initializer gave it, and StarChatCache has not been consulted.
 */
public class NetWorkApi {
    /**
     * Non-final, but read only once, by the WEBSOCKET_URLS initializer below. initServer builds
     * its socket list from real_WEBSOCKET_URL_1 or test_WEBSOCKET_URL_1 instead, so reassigning
     * this field later does not change WEBSOCKET_URLS.
     */
    public static String WEBSOCKET_URL_1 = "ws://api.backend.example:80"; //聊天webSocket地址
    public static final String real_WEBSOCKET_URL_1 = "ws://api.backend.example:80"; //聊天webSocket地址
    public static final String test_WEBSOCKET_URL_1 = "ws://test.staging.example:80";
    /**
     * Starts as a one-element array. Each initServer replaces it with the cached "socket_api"
     * entries followed by the environment default, and a ziya.backend property then replaces it
     * with a single entry.
     */
    public static String[] WEBSOCKET_URLS = new String[]{WEBSOCKET_URL_1};
    public static final String CLIENT_VERSION = "101100";

    public static final String real_baseUrl_abroad = "https://api.backend.example";
    public static final String test_baseUrl_abroad = "https://test.staging.example";
    /**
     * Only feeds the baseUrl_abroads initializer. initServer writes baseUrl_abroads directly and
     * never reassigns this field.
     */
    public static String baseUrl_abroad = real_baseUrl_abroad;
    public static String[] baseUrl_abroads = new String[]{baseUrl_abroad};


    public static final String real_baseUrl_new_abroad = "https://world.service.example";
    public static String test_baseUrl_new_abroad = "http://test.world.staging.example";
    /**
     * initServer sets this to the release or test community base without reading the cache, unlike
     * the API and socket lists. A ziya.backend property then overrides it with that value plus
     * "/community".
     */
    public static String baseUrl_new_abroad = real_baseUrl_new_abroad;

    //oss约定
    public static final String OSS_FILEBASEURL = "https://oss.storage.example/";
    public static final String OSS_STSSERVICE = "/addons/db_play/inc/mobile/third_libs/sts_new/sts_new.php";
    public static final String OSS_BUCKET_1 = "starvoice";
    public static final String OSS_BUCKET_2 = "starchatimage";

    public static final String OSS_FILEBASEURL_1 = "http://oss.staging.example/"; //语音
    public static final String OSS_FILEBASEURL_2 = "http://oss.staging.example/"; //其他

    public static final String AWS3_BASE_URL = "https://image.service.example/";

    //融云的前缀 用与区分测试环境和线上环境的用户
    public static String RONG_UID_TAG = NetWorkApi.real_RONG_UID_TAG;
    /**
     * RONG_UID_TAG above can use this before its declaration because a static final String set
     * from a literal is a compile-time constant, inlined wherever it is read.
     */
    public static final String real_RONG_UID_TAG = "chinese";
    public static final String test_RONG_UID_TAG = "test";


    /**
     * Starts true, so the first initServer chooses release values. changeServer inverts it before
     * reinitializing, so two calls return to the starting environment.
     */
    public static boolean isReleaseEnv = true;
    /**
     * Written only by setReleaseUrl (false) and setDebugUrl (true), so after each initServer it is
     * the inverse of isReleaseEnv.
     */
    public static boolean isDebugForSudGame = false;

    /**
     * Order matters: initServer is what reassigns RONG_UID_TAG, so setUserTag must follow it or
     * IMManager would get the previous environment's tag. onServerChanged runs last, after every
     * URL field has been rewritten.
     */
    public static void changeServer(){
        isReleaseEnv = !isReleaseEnv;
        initServer();
        IMManager.getInstance().setUserTag(NetWorkApi.RONG_UID_TAG);
        BaseApplication.getInstance().onServerChanged();
    }
    public static final String real_H5_base = "https://h5.service.example";
    public static String test_H5_base = "https://test.staging.example";
    public static String H5_base = real_H5_base;

    /**
     * Each step depends on the one before it. The environment branch sets H5_base, which
     * refreshH5Urls then reads. The ziya.backend override comes last, so it wins over both cached
     * and default URLs.
     */
    public static void initServer(){
        if (isReleaseEnv) {
            setReleaseUrl();
        } else {
            setDebugUrl();
        }
        refreshH5Urls();
        // -Dziya.backend=http://127.0.0.1:PORT points the backend, the community API (PORT/community)
        // and the chat socket (PORT+1) at the backend stand-in on this machine, as network.ApiClient does.
        String local = System.getProperty("ziya.backend");
        // A missing or empty property leaves the environment values in place. For a value with
        // port 9000, the API list becomes that value alone, the community base gets "/community"
        // appended, and the socket points at port 9001 on the same host. H5_base, the H5 page URLs
        // and RONG_UID_TAG are left as the environment branch set them.
        if (local != null && !local.isEmpty()) {
            // URI.create throws IllegalArgumentException for a malformed value, and that exception
            // escapes initServer and changeServer.
            java.net.URI uri = java.net.URI.create(local);
            baseUrl_abroads = new String[]{local};
            baseUrl_new_abroad = local + "/community";
            // The property's scheme is not carried over, so the socket always uses ws. With no
            // explicit port, getPort() returns -1, which makes this port 0.
            WEBSOCKET_URLS = new String[]{"ws://" + uri.getHost() + ":" + (uri.getPort() + 1)};
        }
    }

    /**
     * The page fields below are computed from H5_base only once, at class initialization. Without
     * this call they would keep the release base after H5_base changes. Any new field derived from
     * H5_base keeps that initial value unless it is also reassigned here.
     */
    private static void refreshH5Urls(){
        my_level = H5_base +"/xingkong_html/wealth.html?";
        WEEK_CP_URL = H5_base +"/action/weeklyCP_new.html";
        UNIQUE_ID_RULES = H5_base + "/action/activityhtml/contact.html";
        BANNER_APPLY_RULE2 = H5_base + "/action/activityhtml/discover_room.html";
        INVITATION = H5_base + "/action/activityhtml/InviteCode/page.html";
        COLUMN_RULE = H5_base + "/action/appH5/crystalRules/page.html";
        GAME_LUDO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/ludo.html";
        GAME_DOMINO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/domino.html";
        GAME_OKEY_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/okey.html";
        GAME_DRUM_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/drum.html";
        SPECIAL_CUSTOM_GIFT = H5_base + "/action/activityhtml/appGiftPage/index.html";
        GAME_LUCKY_FRUIT_ACTIVITY = H5_base +"/action/activityhtml/21_8_4/page.html";
    }

    /**
     * The API array is the cached "base_api" entries followed by test_baseUrl_abroad, and the
     * socket array is built the same way from "socket_api". A missing entry becomes an empty list,
     * so each array holds at least the default. For example, two cached API URLs give a
     * three-element baseUrl_abroads with the test URL at index 2.
     */
    private static void setDebugUrl(){

        //set api url
        List<String> baseURLs = StarChatCache.getInstance().getList("base_api", String.class);
        if(baseURLs == null) {
            baseURLs = new ArrayList();
        }
        baseURLs.add(test_baseUrl_abroad);
        baseUrl_abroads = baseURLs.toArray(new String[baseURLs.size()]);
        //set web socket url
        List<String> socketURLs = StarChatCache.getInstance().getList("socket_api", String.class);
        if(socketURLs == null) {
            socketURLs = new ArrayList();
        }
        socketURLs.add(test_WEBSOCKET_URL_1);
        WEBSOCKET_URLS = socketURLs.toArray(new String[socketURLs.size()]);

        //set h5 url
        String h5url = StarChatCache.getInstance().getString("h5_api", "");
        // A non-empty cached "h5_api" overrides the test H5 base. The empty getString default
        // falls back to it.
        if(h5url.isEmpty()) {
            H5_base = test_H5_base;
        }else {
            H5_base = h5url;
        }
        // Unlike the URL lists, the community base, IM tag and game flag take only the fixed test
        // values.
        baseUrl_new_abroad = test_baseUrl_new_abroad;
        RONG_UID_TAG = test_RONG_UID_TAG;
        isDebugForSudGame = true;
    }


    /**
     * Mirrors setDebugUrl with the real_ defaults and isDebugForSudGame set to false. Switching
     * environments therefore keeps the same cached entries in front of a different default.
     */
    private static void setReleaseUrl(){

        //set api url
        List<String> baseURLs = StarChatCache.getInstance().getList("base_api", String.class);
        if(baseURLs == null) {
            baseURLs = new ArrayList();
        }
        baseURLs.add(real_baseUrl_abroad);
        baseUrl_abroads = baseURLs.toArray(new String[baseURLs.size()]);
        //set web socket url
        List<String> socketURLs = StarChatCache.getInstance().getList("socket_api", String.class);
        if(socketURLs == null) {
            socketURLs = new ArrayList();
        }
        socketURLs.add(real_WEBSOCKET_URL_1);
        WEBSOCKET_URLS = socketURLs.toArray(new String[socketURLs.size()]);
        //set h5 url
        String h5url = StarChatCache.getInstance().getString("h5_api", "");
        if(h5url.isEmpty()) {
            H5_base = real_H5_base;
        }else {
            H5_base = h5url;
        }
        baseUrl_new_abroad = real_baseUrl_new_abroad;
        RONG_UID_TAG = real_RONG_UID_TAG;
        isDebugForSudGame = false;

    }



    /**
     * Computed once at class initialization from UserHelper.getBaseUrl(). Neither initServer nor
     * changeServer reassigns it, so it keeps that first value after an environment switch.
     */
    public static String url = UserHelper.getBaseUrl() + "/app/index.php?i=6&c=entry&m=db_play&";//H5链接用


    public static final String service_base = "/app/index.php?";
    /**语音房相关接口*/
    public static final String audio = "audio"; //语音相关
    /**
     * Like all final String keys here, these are compile-time constants and do not change with the
     * environment.
     */
    public static final String room_game = "room_game"; //房间游戏相关
    public static final String room_support = "room_support";
    public static final String getRedPacketRoom = "index_red_packet_room"; //获取抢红包房间
    public static final String getRedPacketSuperman = "index_red_packet_superman"; //获取抢红包用户
    public static final String getFingerGuessingRoom = "index_finger_guessing_room"; //获取猜拳房间
    public static final String getFingerGuessingSuperman = "index_finger_guessing_superman"; //获取猜拳用户
    public static final String getHomeNewRoom = "index_new_user_room"; //获取新人房间列表
    public static final String chat_room_game_finger = "fist"; //猜拳游戏
    public static final String chat_room_operation = "room"; //房间操作
    public static final String chat_room_gift_list = "gift_list";
    public static final String chat_room_gift_give = "gift"; //礼物赠送
    public static final String chat_room_gift_give_new = "SendGift"; //礼物使用
    public static final String chat_room_backpack_give_new = "BackpackGift"; //背包礼物使用
    public static final String chat_room_ranking_list = "index_room_rank"; //房间排行榜
    public static final String chat_room_week_star = "index_active_week_rank"; //活动周榜排榜
    public static final String chat_room_background = "background"; //房间背景
    public static final String changeInfo = "change_info";
    public static final String backpack = "backpack"; //背包

    public static final String buddy_operation = "buddy"; //好友相关

    /**聊天相关接口*/
    public static final String news_chat = "chat"; //聊天相关
    public static final String news_message = "message"; //系统消息

    public static final String order_hall = "appeal"; //订单相关
    public static final String editUserInfo = "change_user"; //个人信息修改相关
    public static final String country_rank = "index_rank_country"; //国家排行榜
    public static final String special = "special"; //特殊关系相关
    public static final String income = "income"; //收益
    public static final String task_manager = "task"; //任务
    public static final String userToken = "user_token";
    /**
     * Holds the same value as getIndexHurdle below.
     */
    public static final String hurdle = "index_hurdle";

    public static final String application = "application"; //申请
    public static final String friends_operation = "friends"; //好友相关
    public static final String charm = "charm"; //魅力值明细

    /**登录 注册相关接口*/
    public static final String getLoginInfo = "login_new";
    public static final String VERSION = "1.11.0";
    public static String CHANNEL = "";
    public static final String vote = "vote"; //投票
    public static final String getUsers = "";

    public static final String putForward = "tixian"; //提现
    /**
     * Like url, built once from UserHelper.getBaseUrl() at class initialization and never
     * refreshed by initServer.
     */
    public static String tixian_url = UserHelper.getBaseUrl()+"/app/index.php?c=site&a=site&do=detail&id=71&i=8";
    public static final String getCode_new = "send_sms";
    public static final String pk = "pk";//pk


    public static final String getStarList = "index_new_room";
    public static final String getStarUserList = "index_new_superman";

    public static final String getHomeRecommend = "recommend";//首页推荐banner
    public static final String getRankingList = "index_rank";//首页排行榜
    public static final String getRankingCPList = "index_cp_rank";//首页cp排行榜

    /**
     * Holds the same value as country_rank, so either name yields an identical key.
     */
    public static final String getChatRoomOfCountryList = "index_rank_country";
    public static final String roomTask = "room_task";
    public static final String getUserDetail = "usercenter";//用户详情

    /**
     * H5_base is declared earlier in the class, so at class initialization this and the page URLs
     * after it are built from real_H5_base. refreshH5Urls reassigns them after each initServer.
     */
    public static String my_level = H5_base +"/xingkong_html/wealth.html?";//我的等级

    public static String WEEK_CP_URL = H5_base +"/action/weeklyCP_new.html";//cp周榜详情

    public static String UNIQUE_ID_RULES = H5_base + "/action/activityhtml/contact.html";//唯一ID申请规则

    //活动榜
    public static String BANNER_APPLY_RULE2 = H5_base + "/action/activityhtml/discover_room.html";
    //邀请
    public static String INVITATION = H5_base + "/action/activityhtml/InviteCode/page.html";
    // 水晶规则
    public static String COLUMN_RULE = H5_base + "/action/appH5/crystalRules/page.html";

    // 游戏排行榜
    public static String GAME_LUDO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/ludo.html";
    public static String GAME_DOMINO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/domino.html";
    public static String GAME_OKEY_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/okey.html";
    public static String GAME_DRUM_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/drum.html";

    //礼物自定义页
    public static String SPECIAL_CUSTOM_GIFT = H5_base + "/action/activityhtml/appGiftPage/index.html";

    // 水果机游戏详情
    public static String GAME_LUCKY_FRUIT_ACTIVITY = H5_base +"/action/activityhtml/21_8_4/page.html";


    public static final String getIndexCollectRoom = "index_collect_room";//收藏的房间列表

    public static final String getIndexHurdle = "index_hurdle";//首页查询

    public static final String getIndexDiscovery = "index_find";//首页发现

    public static final String recharge = "recharge";//充值

    public static final String balanceChange = "tobalance";//背包余额兑换

    public static final String domino = "domino";//多米诺
    public static final String ludo = "ludo";
    public static final String getFamily = "family";//家族相关
    public static final String getGroup = "group";//工会相关

    public static final String SUD_GAME = "zero";
    public static final String THIRD_GAME = "third_game";
    public static final String VIDEO_LIVE = "video_live";
    public static final String activity = "index_active_rank";
    public static final String crystal = "crystal";
    public static final String getList = "list";
    public static final String getRecord = "record";
    public static final String invite = "invite";
    public static final String mall = "shop";
    public static final String search = "index_query";
    public static final String treasure = "red_package";
}
