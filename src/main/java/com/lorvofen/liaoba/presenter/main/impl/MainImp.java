/*
 * Main-screen presenter that issues independent requests through mModel (and, for hot games and
 * the SVIP notice, directly through ApiClient). It passes the results to mView or stores them in
 * CacheManager, UserHelper or UserDataCache. Most subscriptions register with getDisposable();
 * SVGA downloads use their own CompositeDisposable so stopDownload can cancel them alone. Two
 * chains run item by item through recursion: SVGA resources by index, and splash images by
 * removing the head of a list. A separate 5-second interval, started and stopped by
 * startRecommendTask and stopped again in detachView, prompts the view to check for recommended
 * rooms, while getHomeRecommendRoomInfo caps its own requests and skips repeat users.
 */
package com.lorvofen.liaoba.presenter.main.impl;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.UserHelper;
import app.util.LevelBadges;
import app.util.UserDataCache;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import chatroom.ChatRoomManager;

import room.RtcTokenUtils;

import skin.CacheManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import notice.NoticeSummary;

import guild.GuildNoticeEvent;

import event.NoticeRefreshEvent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import controller.CommonControllerHost;
import common.ActivityTracker;
import androidx.collection.ArraySet;

public class MainImp extends MainContract.Presenter {
    /**
     * checking is true while an SVGA check or download chain is running. isChecked becomes true
     * once a chain has walked the whole list, after which checkSVGAResource does nothing for this
     * presenter.
     */
    private boolean checking = false;
    private boolean isChecked = false;
    /**
     * Created lazily on the first SVGA download and kept apart from getDisposable(), so
     * stopDownload disposes only these downloads.
     */
    private CompositeDisposable downloadDisposable = null;
    /**
     * Handle of the interval from startRecommendTask; null before a task is started and after one
     * is stopped.
     */
    private Disposable recommendTask = null;
    /**
     * Counts getHomeRecommendRoomInfo requests and is only ever incremented, so once it passes 20,
     * further calls stop the interval instead of requesting.
     */
    private int requestRecommendRoomTimes = 0;
    /**
     * User ids whose recommended room has already been posted, used as a set (key and value are
     * the same id); created on the first accepted message.
     */
    private Map<String, String> recommendRoomMap;

    @Override
    public void checkPostUnReadNotice() {
        // Builds the JSON body by concatenation with the user id inserted without quotes, e.g. id
        // 1234 gives {"uid":1234}.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                "{\"uid\":" + UserHelper.getUserId() + "}");
        mModel.checkPostUnReadNotification(body)
                .subscribe(new BaseObserver<NoticeRefreshEvent>(getDisposable()) {
                    @Override
                    public void onSuccess(NoticeRefreshEvent refreshEvent) {
                        mView.getPostNoticeUnRead(refreshEvent);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }
                });

        // Runs alongside the unread-notice request rather than after it; the two results are
        // independent.
        getCommunityPermission();
    }

    @Override
    public void checkSVGAResource() {
        // checking blocks a second chain while one runs; isChecked blocks it after a full pass.
        if (checking || isChecked) {
            return;
        }
        checking = true;
        mModel.checkSVGAResource().subscribe(new BaseObserver<List<SvgaBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                // Only a failure of the list request clears checking so a later call can try
                // again; per-item failures are handled in downloadSVGAResource.
                checking = false;
            }

            @Override
            public void onSuccess(List<SvgaBean> data) {
                // Starts the sequential download at index 0; checking stays true until that chain
                // reaches the end.
                downloadSVGAResource(data, 0);
            }
        });
    }

    @Override
    public void checkUnReadNotification() {
        int notifyType = 2;
        // Service accounts ask with type 1 and everyone else with type 2; a missing cached user
        // counts as not a service account.
        if (UserHelper.getCachedUser() != null && UserHelper.getCachedUser().getIs_service()) {
            notifyType = 1;
        }
        // Copied into a variable that is never reassigned so the anonymous observer can capture
        // it; notifyType is reassigned above and so can't be captured.
        int type = notifyType;
        mModel.checkUnReadNotification(String.valueOf(type)).subscribe(new BaseObserver<List<String>>(getDisposable()) {
            @Override
            public void onSuccess(List<String> data) {
                mView.checkUnReadNotification(type,data);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void detachView() {
        // Disposes the recommend interval before the base class detaches the view, so the timer
        // stops firing.
        startRecommendTask(false);
        super.detachView();
    }

    @Override
    public void downloadSVGAResource(List<SvgaBean> svgas, int position) {
        // End of list: marks the pass complete and clears checking. With 3 items the calls go 0,
        // 1, 2, then position 3 lands here.
        if (svgas.size() <= position) {
            isChecked = true;
            checking = false;
            return;
        }
        if (downloadDisposable == null) {
            downloadDisposable = new CompositeDisposable();
        }
        // If the model is gone, the chain ends here without touching the flags.
        if (mModel == null) {
            return;
        }
        mModel.downloadSVGAResource(svgas, position)
                .subscribe(new BaseObserver<Boolean>(downloadDisposable) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // A failed item is skipped, not retried, and the chain moves on so one bad
                        // resource doesn't stop the rest.
                        downloadSVGAResource(svgas, position + 1);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The next download starts only after this one finishes, so downloads run
                        // one at a time in list order.
                        downloadSVGAResource(svgas, position + 1);
                    }
                });
    }

    /**
     * Downloads splash images one at a time and consumes the list as it goes, so callers pass a
     * list they own, such as the copy built in getSplashInfo.
     */
    public void downloadSplash(List<String> urls) {
        if (null == urls || urls.isEmpty()) {
            return;
        }
        if (mModel == null) {
            return;
        }
        mModel.downloadSplash(urls.get(0)).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                if (urls != null && urls.size() > 0) {
                    // Removes the finished head and recurses on the shorter list: [a, b] downloads
                    // a, calls again with [b], then with [], which returns.
                    urls.remove(0);
                    downloadSplash(urls);
                }
            }

            // A failed download ends the chain; later URLs in the list are not requested by this
            // call.
            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getChatRoomMonthTop() {
        if (mModel == null) {
            return;
        }
        // A cached non-empty ranking list is used instead of a request, and only its first three
        // entries are handed to CacheManager.
        List<Rankings> monthTop3 = CacheManager.getInstance().getList("month_top3", Rankings.class);
        if (monthTop3 != null && monthTop3.size() > 0) {
            if (monthTop3.size() > 3) {
                CacheManager.getInstance().setMonthTopRankings(monthTop3.subList(0, 3));
            } else {
                CacheManager.getInstance().setMonthTopRankings(monthTop3);
            }
            return;
        }
        // Cache miss: fetch, keep at most the top three, and cache them under the same key with an
        // expiry value of 1*24*60*60 = 86400.
        mModel.getChatRoomMonthTop().subscribe(new BaseObserver<List<Rankings>>(getDisposable()) {
            @Override
            public void onSuccess(List<Rankings> rankingsBeans) {
                if (rankingsBeans.size() > 3) {
                    List<Rankings> rankingsList = rankingsBeans.subList(0, 3);
                    CacheManager.getInstance().setMonthTopRankings(rankingsList);
                    CacheManager.getInstance().put("month_top3", rankingsList, 1 * 24 * 60 * 60);
                } else {
                    CacheManager.getInstance().setMonthTopRankings(rankingsBeans);
                    CacheManager.getInstance().put("month_top3", rankingsBeans, 1 * 24 * 60 * 60);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getCommonConfig() {
        if (mModel == null) {
            return;
        }
        // The result is ignored; any effect of the config request lies inside the model call.
        mModel.getCommonConfig().subscribe(new BaseObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getCommunityPermission() {
        if (mModel == null) {
            return;
        }
        mModel.getCommunityPermission().subscribe(new BaseObserver<CreatePostPermissionBean>(getDisposable()) {
            @Override
            public void onSuccess(CreatePostPermissionBean createPostPermissionBean) {
                // Stores the server's post-creation permission flag under
                // user_community_permission for later reads.
                UserHelper.putBoolean("user_community_permission", createPostPermissionBean.getCreatePostPermission());
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    public void getGameList() {
        // Requests the hot H5 game list straight through ApiClient rather than mModel and caches
        // it in CacheManager; a failure leaves the cached list as it was.
        ApiClient.getInstance().create(ChatRoomApi.class)
                .getH5GamesList(new RequestParamsBuilder().
                        put("op", "get_hot_game").
                        buildParam("deploy"))
                .compose(new ResultTransformer<List<H5GamesBean>>())
                .subscribe(new BaseObserver<List<H5GamesBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<H5GamesBean> h5GamesBeans) {
                        CacheManager.getInstance().setHotGames(h5GamesBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {

                    }
                });
    }

    @Override
    public void getGuildNotice() {
        if (mModel == null) {
            return;
        }
        mModel.getNoticeEvent().subscribe(new BaseObserver<GuildNoticeEvent>(getDisposable()) {
            @Override
            public void onSuccess(GuildNoticeEvent guildEvent) {
                mView.getGuildNotice(guildEvent);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
            }
        });
    }

    @Override
    public void getHomeRecommendRoomInfo() {
        if (mModel == null) {
            return;
        }
        // With the counter starting at 0, calls made at counts 0 through 20 send a request, 21 in
        // total; the next call stops the interval and returns.
        if (requestRecommendRoomTimes > 20) {
            startRecommendTask(false);
            return;
        }
        requestRecommendRoomTimes++;
        mModel.getHomeRecommendRoomInfo().subscribe(new BaseObserver<GatherBroadcastMessage>(getDisposable()) {
            @Override
            public void onSuccess(GatherBroadcastMessage message) {
                // The checks below drop messages that lack a room or user id, that point to the
                // room the user is already in, or that come from a user already posted.
                if (null == message) {
                    return;
                }
                if (TextUtils.isEmpty(message.getRoom_id()) || TextUtils.isEmpty(message.getUser_id())) {
                    return;
                }
                String currentId = ChatRoomManager.getInstance().getRoomId();
                if (!TextUtils.isEmpty(currentId) && currentId.equals(message.getRoom_id())) {
                    return;
                }
                if (recommendRoomMap == null) {
                    recommendRoomMap = new HashMap<>();
                } else if (recommendRoomMap.containsKey(message.getUser_id())) {
                    return;
                }
                recommendRoomMap.put(message.getUser_id(), message.getUser_id());

                // The type is set to 11 before the message is posted to the current activity's
                // common controller, if that activity provides one.
                message.setType(11);
                AppCompatActivity activity = (AppCompatActivity) ActivityTracker.getInstance().getCurrentActivity();
                if (activity instanceof CommonControllerHost) {
                    CommonUiEventController eventController = ((CommonControllerHost) activity).getCommonController();
                    if (eventController != null) {
                        eventController.postGatherMessage(message);
                    }
                }
                // mView may be detached by the time the response arrives, hence the null check.
                if (mView != null) {
                    mView.toRecommendRoomSuccess();
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getIMCloudToken() {
        // retryWhen resubscribes after each error with a 5-second delay while the pre-decremented
        // counter stays above zero.
        mModel.getIMCloudToken().retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            int retryTimes = 5;

            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableFlowable) {
                // The counter starts at 5: errors one to four bring it to 4, 3, 2, 1 and retry,
                // and the fifth brings it to 0 and passes the error on, so there are at most five
                // attempts in total.
                return throwableFlowable.flatMap(throwable -> --retryTimes > 0 ? Observable.timer(5, TimeUnit.SECONDS) :
                        Observable.error(throwable));
            }
        }).subscribe(new BaseObserver<TIMInfoBean>(getDisposable()) {
            @Override
            public void onSuccess(TIMInfoBean timInfoBean) {
                // A response without a user signature is dropped; otherwise
                // RtcTokenUtils.buildToken turns the signature into a token for the view.
                if (timInfoBean == null || TextUtils.isEmpty(timInfoBean.getUserSign())) {
                    return;
                }
                mView.getIMCloudToken(RtcTokenUtils.buildToken(timInfoBean.getUserSign()));
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
            }
        });
    }

    @Override
    public void getNewUserRecommendList() {
        if (mModel == null) {
            return;
        }
        mModel.getNewUserRecommendList().subscribe(new BaseObserver<List<User>>(getDisposable()) {
            @Override
            public void onSuccess(List<User> users) {
                // The show_new_user_recommend key is cleared on any successful response, even an
                // empty one; the view is told only when there is at least one user.
                UserHelper.removeKey("show_new_user_recommend");
                if (users.size() > 0 && mView != null) {
                    mView.getNewUserRecommendList(users);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getSayHiNotice() {
        mModel.getSayHiNotice().subscribe(new BaseObserver<ResponseListBean<FriendGreetBean>>(getDisposable()) {
            @Override
            public void onSuccess(ResponseListBean<FriendGreetBean> responseListBean) {
                // The cached count is updated on every response, but the remembered last message
                // is overwritten only when the list is non-empty, using the first entry's
                // nickname.
                CacheManager.getInstance().setSayHiCount(responseListBean.getCount());
                if (responseListBean.getList().size() > 0) {
                    UserHelper.putString("say_hi_notice_not_operate_last_message", StringUtils.format(R.string.friend_say_hi_notice_message_2,
                            responseListBean.getList().get(0).getNickname()));
                }
                mView.getSayHiNotice(responseListBean.getCount());
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getSayHiTag() {
        // The returned set is not used here; the request's effect lies in the model call.
        mModel.getSayHiTag().subscribe(new BaseObserver<ArraySet>(getDisposable()) {
            @Override
            public void onSuccess(ArraySet stringStringSimpleArrayMap) {

            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getSplashInfo() {
        // Moves to an IO thread for file work; the splash info is cached with the expiry value
        // from getTime before pruning.
        mModel.getSplashInfo().observeOn(Schedulers.io()).flatMap(bean -> Observable.<List<String>>create(e -> {
            UserDataCache.getInstance().putObjectExpire("app_splash_info", bean, bean.getTime());

            // Copied so the loop below can remove URLs without touching the bean's list, and so
            // downloadSplash can later consume it.
            List<String> resources = new ArrayList<>(bean.getImagesUrl());
            // Drop cached splash files no longer listed; listed URLs already cached need no download
            try {
                List<File> deleteFiles = new ArrayList<>();
                // listFiles returns null when the splash directory doesn't exist, which skips the
                // pruning.
                File[] files = new File(BaseApplication.getInstance().getCacheDir(), "splash").listFiles();

                if (files != null) {
                    for (File file : files) {
                        boolean inCaching = false;
                        for (String url : resources) {
                            // Files are matched by the URL's last path segment. For URLs .../x.png
                            // and .../y.png with cached files x.png and z.png, x.png is kept and
                            // dropped from the download list, z.png is deleted, and only y.png is
                            // downloaded.
                            String name = url.substring(url.lastIndexOf("/") + 1);
                            if (name.equals(file.getName())) {
                                inCaching = true;
                                // Removing from the list while iterating over it works only
                                // because the loop breaks right after; continuing would throw
                                // ConcurrentModificationException.
                                resources.remove(url);
                                break;
                            }
                        }
                        if (!inCaching) {
                            deleteFiles.add(file);
                        }
                    }

                    for (File file : deleteFiles) {
                        boolean result = file.delete();
                        // A file that can't be deleted now is scheduled for deletion when the
                        // virtual machine exits.
                        if (!result) {
                            file.deleteOnExit();
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure while scanning or deleting is printed, and the remaining, possibly
                // partly pruned, URL list is still emitted.
                ex.printStackTrace();
            }

            // Emits nothing if the subscriber has already gone.
            if (!e.isDisposed()) {
                e.onNext(resources);
            }
        })).subscribe(new BaseObserver<List<String>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onSuccess(List<String> strings) {
                downloadSplash(strings);
            }
        });
    }

    @Override
    public void getSystemNotice() {
        if (mModel == null) {
            return;
        }
        mModel.getSystemNotice().observeOn(Schedulers.io()).flatMap(systemMessages -> Observable.<NoticeSummary>create(e -> {
            // The last seen broadcast time is stored per user id.
            long oldTime = UserDataCache.Companion.getInstance().getPersistedLong("system_message_broadcast" + UserHelper.getUserId());
            NoticeSummary summary = new NoticeSummary();
            // Count the leading messages newer than the last seen broadcast time
            int unread = 0;
            for (int index = 0; index < systemMessages.size(); index++) {
                // Title and content always come from the first message, whether or not it is
                // unread; an empty list leaves them unset and the count at 0.
                if (index == 0) {
                    summary.setTitle(systemMessages.get(0).getTitle());
                    summary.setContent(systemMessages.get(0).getContent());
                }
                // Counting stops at the first message not newer than oldTime, so only a leading
                // run counts: with oldTime 150, times 300, 200, 100 give 2, but 100, 300 give 0.
                if (systemMessages.get(index).getCreateTime() > oldTime) {
                    unread++;
                } else {
                    break;
                }
            }
            summary.setCount(unread);
            if (!e.isDisposed()) {
                e.onNext(summary);
            }
        })).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<NoticeSummary>(getDisposable()) {
            @Override
            public void onSuccess(NoticeSummary summary) {
                mView.getSystemNotice(summary);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getUserDetail(String uid) {
        mModel.getUserDetail(uid).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User user) {
                mView.getUserInfo(user);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void reportNewUser() {
        if (mModel == null) {
            return;
        }
        mModel.reportNewUser().subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    public void startRecommendTask(boolean run) {
        // Stopping disposes and clears the handle, and does nothing if no live task exists.
        if (!run) {
            if (recommendTask != null && !recommendTask.isDisposed()) {
                recommendTask.dispose();
                recommendTask = null;
            }
        } else {
            // The first tick comes after 5 seconds and then every 5 seconds, delivered on the main
            // thread; this subscription is held only in recommendTask, not in getDisposable().
            recommendTask = Observable.interval(5, 5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (mView != null) {
                            mView.toCheckRecommendRoom();
                        }
                    });
        }
    }


    @Override
    public void stopDownload() {
        // Disposes every SVGA download added so far; a disposed observer gets no callback, so the
        // recursive chain stops too.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    public void toCheckSVIPOnlineNotice() {
        int level = LevelBadges.getSvipLevel();
        // The request is sent only at SVIP level 7 or above, and only while the
        // is_svip_online_notice flag is unset.
        if (level >= 7 && !UserDataCache.getInstance().getBoolean("is_svip_online_notice",
                false)) {
            ApiClient.getInstance().create(CommonApi.class)
                    .postResult(new RequestParamsBuilder().
                            put("op", "svip_notification").
                            buildParam("transfer"))
                    .compose(new ResultTransformer<String>())
                    .subscribe(new BaseObserver<String>(getDisposable()) {
                        @Override
                        public void onSuccess(String string) {
                            // Sets the flag with 60*60 = 3600 as its expiry argument, which
                            // suppresses repeat requests while it lasts.
                            UserDataCache.getInstance().logPutBoolean("is_svip_online_notice", true,
                                    60 * 60);
                        }

                        @Override
                        protected void onError(ResponseThrowable throwable) {

                        }
                    });
        }
    }

    @Override
    public void toScore(int score) {
        // Sends the score; the response is ignored.
        mModel.toScore(score).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }
}
