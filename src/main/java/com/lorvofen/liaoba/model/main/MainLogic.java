/*
 * Exposes the main screen's data sources as RxJava Observables, mostly thin wrappers that build a
 * request through ApiClient and unwrap the reply with ResultTransformer. Several methods also
 * write the reply into shared stores such as UserHelper, UserDataCache, StarChatCache and
 * CacheManager, so code that reads those keys elsewhere depends on the exact key strings used
 * here. SVGA handling runs in two steps: checkSVGAResource checks free space and returns the
 * filtered gift list, then downloadSVGAResource fetches one item by index on a ten-thread pool.
 * getNoticeEvent zips the guild, friend and group notice sources into one summary with unread
 * counts.
 */
package com.lorvofen.liaoba.model.main;

import number.NumberParser;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.CommunityApi;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.NewsApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.SkinInfo;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.CommunityParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.NewsParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.tencentIM.IMManager;

import app.util.FileUtils2;
import app.util.LevelBadges;
import app.util.StarChatCache;
import app.util.StringUtils;
import app.util.UserDataCache;
import app.util.UserHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.util.FileUtils2;
import toast.ToastUtils;

import guild.GuildNoticeEvent;

import chatroom.ChatRoomManager;

import download.Downloader;

import okhttp3.RequestBody;

import skin.CacheManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import event.NoticeRefreshEvent;
import appstate.AppStateHolder;
import com.opensource.svgaplayer.SVGACache;
import network.ApiClient;

/**
 * The only instance state is the executor field; the Observable.create chains below do nothing
 * until they are subscribed.
 */
public class MainLogic implements MainContract.Model {

    /**
     * Checks the Room cache table for the key. Any exception returns true, so the caller treats
     * the key as already cached and skips the download.
     */
    private boolean hadDbCache(String key) {
        try {
            return LocalDb.Companion.getInstance(BaseApplication.getContext()).cacheDao().hasCache(key);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Records a key once its download has finished. Failures are printed and swallowed, so the
     * download Observable still emits true.
     */
    private void insertDb(String key) {
        try {
            LocalDb.Companion.getInstance(BaseApplication.getContext()).cacheDao().insertCache(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the ranking list with the arguments 1 and 9. Unlike reportNewUser, this does not
     * call withCache.
     */
    @Override
    public Observable<List<Rankings>> getChatRoomMonthTop() {
        return ApiClient.getInstance()
                .build()
                .create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(1, 9))
                .compose(new ResultTransformer<>());
    }

    /**
     * Cache is turned off so each report goes to the server; the reply string is passed through
     * unchanged.
     */
    @Override
    public Observable<String> reportNewUser() {
        return ApiClient.getInstance().withCache(false).build()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.reportNewUser())
                .compose(new ResultTransformer<>());
    }

    /**
     * Cache is off, so each call fetches the current splash data.
     */
    @Override
    public Observable<SplashBean> getSplashInfo() {
        return ApiClient.getInstance().withCache(false).build()
                .create(CommonApi.class)
                .getSplashInfo(CommonParamsMapUtils.getSplashInfo())
                .compose(new ResultTransformer<>());
    }

    /**
     * Requests the TIM signature data through NewsApi, using the params built by
     * NewsParamsMapUtils.getTIMSig.
     */
    @Override
    public Observable<TIMInfoBean> getIMCloudToken() {
        return ApiClient.getInstance()
                .build()
                .create(NewsApi.class)
                .getTIMSig(NewsParamsMapUtils.getTIMSig())
                .compose(new ResultTransformer<>());
    }

    /**
     * Fetches the deploy config, moves to the io scheduler and, in map, copies every field into
     * local stores before emitting true. Any null nested object, such as the crystal or banner
     * info, throws inside map and ends the stream with onError, so none of the later keys are
     * written.
     */
    @Override
    public Observable<Boolean> getCommonConfig() {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .getAppConfig(new RequestParamsBuilder().add("op", "get_config_rule").build("deploy"))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.io())
                .map(mCommonConfigBean -> {
                    // Only isRecharge() == 1 maps to state 1. Every other value, such as 0 or 2,
                    // maps to state 2.
                    ChatRoomManager.getInstance().setRechargeState(mCommonConfigBean.isRecharge() == 1 ? 1 : 2);
                    UserHelper.putString("common_config_recharge_activity", mCommonConfigBean.getJumpUrl());
                    // The crystal thresholds come as strings and are parsed to long before they
                    // are stored.
                    UserHelper.putLong("common_config_crystal_level_1", NumberParser.parseLong(mCommonConfigBean.getCrystalLevelInfo().getCrystal_level_1()));
                    UserHelper.putLong("common_config_crystal_level_2", NumberParser.parseLong(mCommonConfigBean.getCrystalLevelInfo().getCrystal_level_2()));
                    UserHelper.putLong("common_config_crystal_level_3", NumberParser.parseLong(mCommonConfigBean.getCrystalLevelInfo().getCrystal_level_3()));
                    UserHelper.putInt("common_config_banner_cost_1", mCommonConfigBean.getBannerCostInfo().getLevel1());
                    UserHelper.putInt("common_config_banner_cost_2", mCommonConfigBean.getBannerCostInfo().getLevel2());
                    UserHelper.putInt("common_config_banner_cost_4", mCommonConfigBean.getBannerCostInfo().getLevel4());
                    UserHelper.putInt("common_config_diamond_exchange_gold_limit", mCommonConfigBean.getExchangeGoldLimit());
                    UserHelper.putString("chat_room_fruit_active_url", mCommonConfigBean.getActiveFruitUrl());
                    UserHelper.putInt("live_to_gather_fan_num", mCommonConfigBean.getLiveVideoGatherFanNumber());
                    UserHelper.putInt("room_live_to_gather_fan_num", mCommonConfigBean.getLiveLiveGatherFanNumber());
                    UserHelper.putInt("room_live_to_gather_fan_count", mCommonConfigBean.getLiveLiveGatherFanCount());
                    // These two are assigned straight to fields on the CacheManager singleton
                    // rather than through a put call like the keys around them.
                    CacheManager.getInstance().svipJumpUrl = mCommonConfigBean.getSVIPJumpUrl();
                    CacheManager.getInstance().cpActiveUrl = mCommonConfigBean.getActiveUrl();
                    UserHelper.putString("common_config_family_activity_entrance", mCommonConfigBean.getFamilyJumpUrl());
                    UserDataCache.getInstance().putObject("common_config_search_banner_room", mCommonConfigBean.getRoomSearchBanner());
                    UserDataCache.getInstance().putObject("common_config_search_banner_user", mCommonConfigBean.getUserSearchBanner());
                    UserDataCache.getInstance().putObject("common_config_search_banner_group", mCommonConfigBean.getGroupSearchBanner());
                    UserHelper.putString("common_config_couple_h5_url", mCommonConfigBean.getCpJumpUrl());
                    UserDataCache.getInstance().putObject("live_beauty_config", mCommonConfigBean.getBeautyInfo());
                    // The sensitive list goes into StarChatCache, while the neighbouring objects
                    // go into UserDataCache.
                    StarChatCache.getInstance().putList("application_sensitive_info", mCommonConfigBean.getSensitiveInfo());
                    UserDataCache.getInstance().putObject("room_gather_info", mCommonConfigBean.getGatherInfo());
                    UserDataCache.getInstance().putString("contact_admin_id", mCommonConfigBean.getContactAdminId());
                    UserDataCache.getInstance().putList("holiday_controller", mCommonConfigBean.getGreetingInfo());
                    // The game flag is written to two places. Both come from the same isGame() ==
                    // 1 test, so they always agree after this call.
                    UserDataCache.getInstance().putBoolean("game_show_control",mCommonConfigBean.isGame()==1);
                    AppStateHolder.getInstance().setGameEnabled(mCommonConfigBean.isGame() == 1);
                    return true;
                });
    }

    /**
     * Decides whether the skin zip must be fetched. A null skinInfo clears the stored record. With
     * no previous record, or a different version or resource URL, a download starts. For the same
     * skin, it downloads again only if skin.json is missing. For example, stored version 3 and
     * incoming version 4 leads to downloadSkinZip.
     */
    private void checkSkinResource(SkinInfo skinInfo) {

        if (skinInfo != null) {
            SkinInfo lastSkinInfo = StarChatCache.getInstance().getObject("common_config_skin_info", SkinInfo.class);
            if (lastSkinInfo != null) {
                if (lastSkinInfo.getSkinVersion() != skinInfo.getSkinVersion()) {
                    downloadSkinZip(skinInfo);
                } else if (!Objects.equals(lastSkinInfo.getResourceUrl(), skinInfo.getResourceUrl())) {
                    downloadSkinZip(skinInfo);
                } else {
                    // Same skin: download again only if the unpacked files are missing
                    if (skinInfo.getResourceUrl() != null) {
                        // The check looks for skin/skin.json under the skin root dir that
                        // FileUtils2 derives from the resource URL.
                        String zipPath = FileUtils2.getSkinRootDir(BaseApplication.getContext(), skinInfo.getResourceUrl()) + "/skin/skin.json";
                        File file = new File(zipPath);
                        if (!file.exists()) {
                            downloadSkinZip(skinInfo);
                        }
                    }
                    // In this branch the record is saved right away, without waiting for any
                    // download started just above.
                    StarChatCache.getInstance().putObject("common_config_skin_info", skinInfo);
                }
            } else {
                downloadSkinZip(skinInfo);
            }
        } else {
            // A null skin from the server means no skin, so the stored record is dropped.
            StarChatCache.getInstance().remove("common_config_skin_info");
        }

    }

    /**
     * The record is saved only in onSuccess. After a failure the old record stays, so the next
     * checkSkinResource call sees the mismatch again and retries.
     */
    private void downloadSkinZip(SkinInfo skinInfo) {
        Downloader.downloadZip(skinInfo.getResourceUrl(), new Downloader.Callback() {

            @Override
            public void onSuccess(String res) {
                StarChatCache.getInstance().putObject("common_config_skin_info", skinInfo);
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * A fixed pool of ten threads shared by every downloadSVGAResource call. At most ten downloads
     * run at once and the rest wait in the pool's queue.
     */
    Executor executor = Executors.newFixedThreadPool(10);

    /**
     * Runs in three stages. The free-space check runs on io. The big-gift list request is started
     * from the main thread. The list is then filtered on io and delivered on main. A space failure
     * ends the chain with onError before any request is made.
     */
    @Override
    public Observable<List<SvgaBean>> checkSVGAResource() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Available space in MB
                int availableStorage = (int) (FileUtils2.getAvailableSpace() / 1024 / 1024);
                // The test is strict: 499 takes the error path and 500 goes on to the request.
                if (availableStorage < 500) {
                    ToastUtils.log("cache_size=", availableStorage + " __ " + "no more available space to load svga");
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("no more available space to load svga"));
                    }
                } else {
                    ToastUtils.log("cache_size=", "" + availableStorage);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(true);
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Boolean, ObservableSource<List<SvgaBean>>>() {
                    @Override
                    public ObservableSource<List<SvgaBean>> apply(Boolean enoughSpace) throws Exception {
                        return ApiClient.getInstance()
                                .build()
                                .create(ChatRoomApi.class)
                                .getBigGiftList(ChatRoomParamsMapUtils.getBigGiftListParams())
                                .compose(new ResultTransformer<>());
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<SvgaBean>, ObservableSource<List<SvgaBean>>>() {
                    @Override
                    public ObservableSource<List<SvgaBean>> apply(List<SvgaBean> upstream) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<SvgaBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<SvgaBean>> emitter) {
                                // An explicit iterator is used so entries can be removed during
                                // the loop. The list is changed in place, so it must support
                                // Iterator.remove, otherwise UnsupportedOperationException is
                                // thrown.
                                for (Iterator<SvgaBean> iterator = upstream.iterator(); iterator.hasNext(); ) {
                                    SvgaBean bean = iterator.next();
                                    String extension = FileUtils2.getFileExtension(bean.getSvga());
                                    // Keeps only items whose extension equals ".svga" exactly. A
                                    // null extension, or one that differs in case, is logged and
                                    // removed.
                                    if (!(".svga".equals(extension) == true)) {
                                        ToastUtils.log("svga_down_type_error", bean.getSvga());
                                        iterator.remove();
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(upstream);
                                }
                            }
                        }).observeOn(AndroidSchedulers.mainThread());
                    }
                });
    }

    /**
     * Handles only the item at index i, so the caller steps through the list. A bad index or a
     * malformed URL throws inside subscribe, and Observable.create turns that into onError.
     */
    @Override
    public Observable<Boolean> downloadSVGAResource(List<SvgaBean> list, int i) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                URL url = new URL(list.get(i).getSvga());
                // The cache file checked is cacheDir/svga_cache/<key>.0, with the key built by
                // SVGACache from the URL.
                String cacheKey = SVGACache.INSTANCE.buildCacheKey(url);
                File svgaCache = new File(BaseApplication.getContext().getCacheDir() + "/svga_cache/" + cacheKey + ".0");
                // Download only when neither the cache file nor the database record exists
                if (!svgaCache.exists() && !hadDbCache(cacheKey)) {
                    HttpURLConnection conn = null;
                    InputStream inputStream = null;
                    ByteArrayOutputStream outputStream = null;
                    try {
                        conn = (HttpURLConnection) url.openConnection();
                        // 10 * 1000 = 10000 ms for both connect and read, so a stalled server
                        // fails after ten seconds and the timeout exception reaches onError.
                        conn.setConnectTimeout(10 * 1000);
                        conn.setReadTimeout(10 * 1000);
                        conn.setRequestMethod("GET");
                        conn.connect();
                        inputStream = conn.getInputStream();
                        outputStream = new ByteArrayOutputStream();
                        // Reads in 4096-byte chunks until read returns -1 at end of stream,
                        // gathering the bytes in memory.
                        byte[] buff = new byte[4096];
                        int len = -1;
                        while ((len = inputStream.read(buff, 0, buff.length)) != -1) {
                            outputStream.write(buff, 0, len);
                        }
                        // The key is recorded only after the whole stream has been read. A read
                        // that throws part-way leaves no record, so a later call tries again.
                        insertDb(cacheKey);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(true);
                        }
                    } catch (Exception e) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    } finally {
                        // Runs on both the success and error paths. Each resource is closed only
                        // if it was opened before any failure.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(true);
                    }
                }
            }
        }).subscribeOn(Schedulers.from(executor)).observeOn(Schedulers.from(executor));
    }

    /**
     * Emits an empty string when there is no URL, so the caller can tell that case apart from a
     * failure. Otherwise it emits the string that the Downloader success callback supplies.
     */
    @Override
    public Observable<String> downloadSplash(String url) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                // TextUtils.isEmpty is true for both null and "", so neither starts a download.
                if (TextUtils.isEmpty(url)) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext("");
                    }
                } else {
                    Downloader.download(url, new Downloader.Callback() {
                        @Override
                        public void onSuccess(String res) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(res);
                            }
                        }

                        @Override
                        public void onFailure(String err) {
                            if (!emitter.isDisposed()) {
                                // The err text from Downloader is dropped, and the Throwable
                                // carries no message.
                                emitter.onError(new Throwable());
                            }
                        }
                    });
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    @Override
    public Observable<GatherBroadcastMessage> getHomeRecommendRoomInfo() {
        // The op value "idle_match" is passed to build together with "find".
        return ApiClient.getInstance()
                .build()
                .create(HomeApi.class)
                .getHomeRecommendRoomInfo(new RequestParamsBuilder().add("op", "idle_match").build("find"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<User>> getNewUserRecommendList() {
        // Requests the "recommend_list" op; the reply is unwrapped to a list of users.
        return ApiClient.getInstance().build().create(UserApi.class)
                .getUserList(new RequestParamsBuilder().add("op", "recommend_list")
                        .build("recommend"))
                .compose(new ResultTransformer<>());

    }

    /**
     * zip waits for one list from each of the three sources, and an error in any of them fails the
     * whole result. Only index 0 of each list is considered for the summary: guild sets it first,
     * then friend and group replace it only if strictly newer, so a tie keeps the earlier source.
     * For example, first items at 100 (guild), 150 (friend) and 120 (group) produce a type 3
     * summary from the friend notice.
     */
    @Override
    public Observable<GuildNoticeEvent> getNoticeEvent() {
        return Observable.zip(getGuildNotice(), getFriendNotice(), getGroupNotice(), new Function3<List<GuildNoticeBean>, List<FriendNoticeBean>, List<GroupNoticeBean>, GuildNoticeEvent>() {
            @Override
            public GuildNoticeEvent apply(List<GuildNoticeBean> guildNoticeBeans, List<FriendNoticeBean> friendNoticeBeans, List<GroupNoticeBean> groupNoticeBeans) throws Exception {
                GuildNoticeEvent noticeSummary = new GuildNoticeEvent();
                // Zero means no baseline yet. The first run stores the current server time, so
                // type 2 guild notices from before that moment are never counted as unread.
                long guildNotReadTime = UserHelper.getLong("guild_notice_not_read_gather", 0);
                int guildNoticeCount = 0;
                // Counts are reset before the three setters below write the new totals.
                CacheManager.getInstance().resetNoticeCount(0);
                if (guildNotReadTime == 0) {
                    guildNotReadTime = LevelBadges.getServerTime();
                    UserHelper.putLong("guild_notice_not_read_gather", guildNotReadTime);
                }
                for (int i = 0; i < guildNoticeBeans.size(); i++) {
                    GuildNoticeBean guildNoticeBean = guildNoticeBeans.get(i);
                    if (i == 0) {
                        noticeSummary.setUserId(guildNoticeBean.getUserId());
                        noticeSummary.setNickname(guildNoticeBean.getNickname());
                        noticeSummary.setType(guildNoticeBean.getType());
                        noticeSummary.setContent(guildNoticeBean.getContent());
                        noticeSummary.setAddTime(guildNoticeBean.getAddTimeLong());
                    }
                    // A guild notice counts if its status is 1, or if it is type 2 and newer than
                    // the baseline. For example, with a baseline of 1000, a type 2 notice at 1200
                    // counts even with status 0, while one at 900 counts only if its status is 1.
                    if (guildNoticeBean.getStatus() == 1 || (guildNoticeBean.getType() == 2 && guildNoticeBean.getAddTimeLong() > guildNotReadTime)) {
                        guildNoticeCount++;
                    }
                }
                int friendNoticeCount = 0;
                for (int i = 0; i < friendNoticeBeans.size(); i++) {
                    FriendNoticeBean friendNoticeBean = friendNoticeBeans.get(i);
                    if (i == 0) {
                        if (friendNoticeBean.getAddTimeLong() > noticeSummary.getAddTime()) {
                            noticeSummary.setUserId(friendNoticeBean.getUserId());
                            noticeSummary.setNickname(friendNoticeBean.getNickname());
                            noticeSummary.setType(3);
                            noticeSummary.setContent(friendNoticeBean.getLastMessage());
                            noticeSummary.setAddTime(friendNoticeBean.getAddTimeLong());
                        }
                    }
                    // Friend requests that getFriendNotice has already marked stale with status 4
                    // are not counted here.
                    if (friendNoticeBeans.get(i).getStatus() == 1) {
                        friendNoticeCount++;
                    }
                }
                int groupNoticeCount = 0;
                for (int i = 0; i < groupNoticeBeans.size(); i++) {
                    GroupNoticeBean groupNoticeBean = groupNoticeBeans.get(i);
                    if (i == 0) {
                        // The group addTime is a string and is parsed for both the compare and the
                        // store. This branch sets no userId, so the userId from an earlier guild
                        // or friend notice stays in the summary.
                        if (NumberParser.parseLong(groupNoticeBean.getAddTime()) > noticeSummary.getAddTime()) {
                            noticeSummary.setNickname(groupNoticeBean.getGroupName());
                            noticeSummary.setType(4);
                            noticeSummary.setContent(groupNoticeBean.getApplicationContent());
                            noticeSummary.setAddTime(NumberParser.parseLong(groupNoticeBean.getAddTime()));
                        }
                    }
                    // A group notice counts only when both type and status are 1.
                    if (groupNoticeBean.getType() == 1 && groupNoticeBean.getStatus() == 1) {
                        groupNoticeCount++;
                    }
                }
                CacheManager.getInstance().setGuildNoticeCount(guildNoticeCount);
                CacheManager.getInstance().setFriendNoticeCount(friendNoticeCount);
                CacheManager.getInstance().setGroupNoticeCount(groupNoticeCount);
                // The total is the plain sum of the three counts stored just above.
                noticeSummary.setCount(guildNoticeCount + friendNoticeCount + groupNoticeCount);
                return noticeSummary;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * With no family id, it emits an empty list without a request, so the zip in getNoticeEvent
     * still gets its guild item and the guild count is 0.
     */
    @Override
    public Observable<List<GuildNoticeBean>> getGuildNotice() {
        if (TextUtils.isEmpty(UserHelper.getFamilyId())) {
            return Observable.create(new ObservableOnSubscribe<List<GuildNoticeBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<GuildNoticeBean>> emitter) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new ArrayList<>());
                    }
                }
            });
        }
        return ApiClient.getInstance().withCache(false).build()
                .create(UserApi.class)
                .getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(1, UserHelper.getFamilyId()))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<ResponseListBean<FriendGreetBean>> getSayHiNotice() {
        // Only page 1 of the "call_list" op is requested, with cache off.
        return ApiClient.getInstance().withCache(false).build()
                .create(UserApi.class)
                .getFriendGreetList(new RequestParamsBuilder().add("op", "call_list").add("page", "1").build("buddy"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Only page 1 is fetched. Before the list is delivered on the main thread, pending requests
     * older than a week are marked with status 4, which is then excluded from the friend count in
     * getNoticeEvent.
     */
    @Override
    public Observable<List<FriendNoticeBean>> getFriendNotice() {
        return ApiClient.getInstance().withCache(false).build()
                .create(UserApi.class)
                .getFriendNoticeList(new RequestParamsBuilder().add("op", "buddy_apply_list")
                        .add("page", "1").build("buddy"))
                .compose(new ResultTransformer<>())
                .flatMap(new Function<List<FriendNoticeBean>, ObservableSource<List<FriendNoticeBean>>>() {
                    @Override
                    public ObservableSource<List<FriendNoticeBean>> apply(List<FriendNoticeBean> upstream) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<FriendNoticeBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<FriendNoticeBean>> emitter) {
                                for (FriendNoticeBean bean : upstream) {
                                    // Pending requests older than seven days are marked with status 4
                                    if (bean.getStatus() == 1) {
                                        // 60 * 60 * 24 * 7 = 604800, so server time and addTime
                                        // are compared in the same unit. For example, server time
                                        // 1000000 minus addTime 390000 gives 610000, which is over
                                        // the limit. A request exactly 604800 old keeps status 1.
                                        if (LevelBadges.getServerTime() - bean.getAddTimeLong() > 60 * 60 * 24 * 7) {
                                            bean.setStatus(4);
                                        }
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(upstream);
                                }
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Used by getNoticeEvent. The params are built with put and buildParam, and page is passed as
     * the int 1 rather than a string.
     */
    private Observable<List<GroupNoticeBean>> getGroupNotice() {
        return ApiClient.getInstance()
                .create(GroupApi.class)
                .getNoticeList(new RequestParamsBuilder().put("op", "group_message").put("page", 1).buildParam("group"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Cache is on. Messages whose level LevelBadges does not treat as visible are removed on the
     * computation scheduler, then the list is delivered on the main thread.
     */
    @Override
    public Observable<List<SystemMessage>> getSystemNotice() {
        return ApiClient.getInstance().withCache(true).build()
                .create(NewsApi.class)
                .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(1))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.computation())
                .map(new Function<List<SystemMessage>, List<SystemMessage>>() {
                    @Override
                    public List<SystemMessage> apply(List<SystemMessage> systemMessages) throws Exception {
                        // Removal goes through the iterator and changes the server list in place.
                        for (Iterator<SystemMessage> iterator = systemMessages.iterator(); iterator.hasNext(); ) {
                            SystemMessage systemMessage = iterator.next();
                            if (!LevelBadges.isLevelVisible(systemMessage.getLevel())) {
                                iterator.remove();
                            }
                        }
                        return systemMessages;
                    }
                })

                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts each returned id with IMManager.toImUserId into an ArraySet, so duplicates
     * collapse: two equal ids give one entry. The set is stored in CacheManager before it is
     * emitted on the main thread.
     */
    @Override
    public Observable<ArraySet<String>> getSayHiTag() {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .checkUnReadNotification(new RequestParamsBuilder().add("op", "say_hi_list").build("buddy"))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<String>, ObservableSource<ArraySet<String>>>() {
                    @Override
                    public ObservableSource<ArraySet<String>> apply(List<String> upstream) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ArraySet<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<ArraySet<String>> emitter) {
                                ArraySet<String> array = new ArraySet<>();
                                for (String tag : upstream) {
                                    array.add(IMManager.getInstance().toImUserId(tag));
                                }
                                CacheManager.getInstance().setSayHiTags(array);
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(array);
                                }
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> checkUnReadNotification(String list) {
        // The given string goes to CommonParamsMapUtils.checkUnRead unchanged, and cache is off,
        // so each check reaches the server.
        return ApiClient.getInstance().withCache(false).build()
                .create(CommonApi.class)
                .checkUnReadNotification(CommonParamsMapUtils.checkUnRead(list))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> getUserDetail(String userId) {
        // Cache is on for user details, unlike most requests in this class.
        return ApiClient.getInstance().withCache(true).build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<CreatePostPermissionBean> getCommunityPermission() {
        // Community calls go through getCommunityRetrofit rather than build, and they send the
        // base header from CommunityParamsMapUtils.
        return ApiClient.getInstance()
                .withCache(false)
                .getCommunityRetrofit()
                .create(CommunityApi.class)
                .getCreatePostPermission(CommunityParamsMapUtils.Companion.getBaseHeader())
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<NoticeRefreshEvent> checkPostUnReadNotification(RequestBody request) {
        // The caller's request body is passed through unchanged, along with the same community
        // base header.
        return ApiClient.getInstance()
                .withCache(false)
                .getCommunityRetrofit()
                .create(CommunityApi.class)
                .getPostNotice(CommunityParamsMapUtils.Companion.getBaseHeader(), request)
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> toScore(int level) {
        // Posts the score params built for the given level and emits the reply string.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getScoreParams(level))
                .compose(new ResultTransformer<>());
    }
}
