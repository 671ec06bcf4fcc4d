/*
 * Shows an H5 page in a JS-bridged WebView and lets that page drive native screens. The page URL
 * comes from the Intent's "url" extra, and onInitView appends query parameters to it. Named bridge
 * handlers take a JSON string, read a few fields and open native screens, rooms, chats or media
 * pickers. Picked media is uploaded through the presenter, and the result is pushed back into the
 * page with a javascript: call. Sharing to chat users goes through a user picker started with
 * request code 4097. In game-screen mode, EventBus PopupInfo events control voice playback. Setup
 * must run in order (webView assigned, settings and chrome client, handlers, then load), and
 * onDestroy unregisters the handlers and destroys the view.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.common.jsbridge.JsBridgeWebViewClient;
import com.lorvofen.liaoba.databinding.ActivityWebViewBinding;
import com.lorvofen.liaoba.model.common.WebViewLogic;
import com.lorvofen.liaoba.presenter.common.impl.WebViewPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.MatchActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity;
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.FileUtils2;
import app.util.StringUtils;
import app.util.UserHelper;

import audio.VoiceHelper;
import permission.PermissionRequest;
import com.lorvofen.liaoba.common.jsbridge.CallBackFunction;
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler;

import chatroom.ChatRoomManager;
import room.RoomNavigator;
import app.chatroom.dialog.TipsDialog;
import app.format.LiveRoomNavigator;
import app.format.Router;
import app.popup.PopupInfo;

import network.NetworkUtils;
import toast.ToastUtils;

import media.LocalMediaPathResolver;
import picker.MediaPicker;
import core.PendingTask;
import share.ShareTarget;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WebViewContract.View so presenter results (share outcome, upload progress, the user's
 * own room) come back here. viewBinding, commonToolbar, mPresenter, the HUD helpers and the
 * picture-selector callbacks are inherited, because none of them is declared in this class.
 */
public class WebViewActivity extends ModelVBPictureSelectorActivity<ActivityWebViewBinding, WebViewLogic, WebViewPresenterImp> implements WebViewContract.View {

    /**
     * Assigned from the binding in onInitView and null before that, which is why the refresh,
     * resume and destroy paths check it.
     */
    BridgeWebView webView;
    /**
     * Gates both the initial toolbar title and later page-title updates; it is protected so a
     * subclass can turn both off.
     */
    protected boolean titleEnabled = true;
    private final int flags = 0;
    /**
     * Created on the first noMoney call and then kept, so later calls reuse the same dialog and
     * only show it again when it is not already visible.
     */
    private TipsDialog loadingDialog = null;
    /**
     * Single-Uri chooser callback. onActivityResult for request 0 hands it the picked Uri only
     * when the multi-Uri callback is null, and clears it only after a non-null result.
     */
    ValueCallback<Uri> filePathCallback;
    /**
     * Set by onShowFileChooser and cleared once answered. A cancelled pick is still answered with
     * an empty array, so the WebView gets a reply and can open another chooser later.
     */
    ValueCallback<Uri[]> filePathsCallback;
    private PendingTask pendingTask;
    /**
     * The trimmed launch URL before any parameters are appended. appendParams builds the share
     * link from this value, so the added user_id and token never end up in a shared link.
     */
    private String currentUrl;
    /**
     * Built by appendParams and read by onActivityResult when the share message is sent to the
     * chosen users.
     */
    private String shareUrl;
    /**
     * Set to true only by checkGameScreenState when the launch URL has game_screen_state=1. It
     * removes the toolbar, shows the frGame overlay until loading ends, and enables the PopupInfo
     * event handling.
     */
    private boolean gameScreen = false;
    /**
     * Created on first use by startVoice; released and nulled in both finish and onDestroy.
     */
    private VoiceHelper voiceHelper;
    /**
     * 可设置视频的长短
     */
    private int minVideoSeconds = 5;
    /**
     * Overwritten by each selectMedia call and checked inclusively by uploadVideoIfValid. With the
     * defaults 5..30, a 30999 ms clip counts as 30 s and passes, and a 4999 ms clip counts as 4 s
     * and is rejected.
     */
    private int maxVideoSeconds = 30;
    /**
     * When true, onResume reloads the page, but only if the device is online.
     */
    private boolean needReload=false;



    /**
     * Attaches the bridge client, the default handler and a chrome client to webView. Progress
     * reaches updateProgressBar, received titles reach the toolbar, and file-chooser requests go
     * to openFileChooser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setWebViewClient(new BridgeWebViewClient(webView));
        webView.setDefaultHandler(new DefaultJsHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            private void reportProgress(int percent) {
                dispatchProgress(WebViewActivity.this, percent);
            }

            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                // runOnUiThread runs the action at once when already on the main thread and posts
                // it otherwise, so the progress bar is only touched from the UI thread.
                runOnUiThread(() -> reportProgress(i));
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Three conditions must hold: a toolbar exists (there is none in game-screen
                // mode), titleEnabled is set, and resetTitle is set. Launching with a non-empty
                // fixed title clears resetTitle, so that title stays.
                if (commonToolbar != null && titleEnabled && isTitleResettable(WebViewActivity.this)) {
                    commonToolbar.setToolbarTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathsCallback = filePathCallback;
                WebViewActivity.this.openFileChooser();
                return true;
            }


        });
    }


    /**
     * When offline it shows the network hint and returns false, and each caller then skips its
     * load or reload.
     */
    private boolean checkNetwork() {
        if (!NetworkUtils.INSTANCE.isOnline(BaseApplication.getInstance())) {
            ToastUtils.show(this, R.string.check_network_hint);
            return false;
        }
        return true;
    }

    /**
     * Only the URL is passed; onInitView defaults resetTitle to true, so the page's own title
     * fills the toolbar.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * resetTitle becomes true only when the title is empty. For example, "" lets page titles
     * replace it, while "Help" keeps "Help" for the whole visit.
     */
    public static void startWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("resetTitle", TextUtils.isEmpty(title));
        context.startActivity(intent);
    }

    /**
     * Read from the "resetTitle" extra in onInitView, defaulting to true when the extra is absent.
     */
    private boolean resetTitle = true;

    /**
     * Static accessor that the anonymous chrome client uses to read the flag from the outer
     * activity.
     */
    static boolean isTitleResettable(WebViewActivity activity) {
        return activity.resetTitle;
    }

    /**
     * No resetTitle extra is set here, so the given title is shown first and then replaced by the
     * page's titles.
     */
    public static void startWithShareInfo(Context context, String url, String title, Banner.ShareInfo shareInfo) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("share_info", shareInfo);
        context.startActivity(intent);
    }

    /**
     * Static bridge from the chrome client to the private progress-bar update.
     */
    static void dispatchProgress(WebViewActivity activity, int percent) {
        activity.updateProgressBar(percent);
    }

    /**
     * 是否是需要分享到IM的页面
     */
    public static void startShare(Context context, String url, boolean isShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_share", isShare);
        context.startActivity(intent);
    }

    /**
     * Forces resetTitle to false, so the given title (even an empty one) is never replaced by page
     * titles.
     */
    public static void startWithoutTitleReset(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("resetTitle", false);
        context.startActivity(intent);
    }

    /**
     * Toolbar back steps through the web history first and leaves the activity only when there is
     * no history.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else onBackPressed();
    }

    /**
     * Hides the icon before the network check; updateProgressBar shows the toolbar's right view
     * again when a load reaches 100. If the device is offline, no reload starts and the icon stays
     * hidden.
     */
    private void onRefreshClick(View view) {
        view.setVisibility(View.GONE);
        if (!checkNetwork()) return;
        if (webView != null)
            webView.reload();
    }

    /**
     * Opens right_url in a new instance titled with the button text. Because that text is
     * non-empty, the new page keeps the text as its title.
     */
    private void onRightTextClick(String url, String text, View view) {
        WebViewActivity.startWithTitle(this, url, text);
    }

    /**
     * Values 0..99 show the bar with that progress. 100 hides the bar, re-shows the toolbar's
     * right view, and in game-screen mode hides the frGame overlay. Any other value is ignored.
     */
    private void updateProgressBar(int progress) {
        if (viewBinding == null) return;
        if (progress >= 0 && progress < 100) {
            viewBinding.progressbarWebView.setProgress(progress);
            viewBinding.progressbarWebView.setVisibility(View.VISIBLE);
        } else if (progress == 100) {
            viewBinding.progressbarWebView.setProgress(100);
            viewBinding.progressbarWebView.setVisibility(View.GONE);
            if (commonToolbar != null) {
                commonToolbar.getRightView().setVisibility(View.VISIBLE);
            }
            if (gameScreen && viewBinding.frGame.getVisibility() == View.VISIBLE) {
                viewBinding.frGame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The floating view is always off. In game-screen mode no toolbar is built and the broadcast
     * is hidden; gameScreen only turns true after checkGameScreenState has run via isFullScreen.
     */
    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);

        if (gameScreen) {
            setIsShowBroadcast(false);
            return null;
        }

        return new CommonToolbar.Builder()
                .build(this);
    }

    @Override
    protected WebViewContract.View getView() {
        return this;
    }

    /**
     * Opens the account detail screen whatever the payload is.
     */
    private void toCharge(String data, CallBackFunction function) {
        Router.openAccountDetail(this);
    }


    /**
     * Confirm action for the dialog built on the first noMoney call; it also leads to the account
     * detail screen.
     */
    private void onRechargeConfirm(String data) {
        Router.openAccountDetail(this);
    }

    /**
     * Action used when the dialog is shown again; it leads to the same account detail screen as
     * the confirm action.
     */
    private void onRechargeCancel(String data) {
        Router.openAccountDetail(this);
    }

    /**
     * The first call builds and shows the dialog with onRechargeConfirm. Later calls reuse it with
     * onRechargeCancel, and do nothing while it is still showing.
     */
    private void handleNoMoney(String data, CallBackFunction callback) {

        if (loadingDialog == null) {
            loadingDialog = new TipsDialog(this);
            loadingDialog.showResId(R.string.mine_credit_is_running_hint, this::onRechargeConfirm);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.showResId(R.string.mine_credit_is_running_hint, this::onRechargeCancel);
        }
    }


    private static void handleSelectShareMethod(String data, CallBackFunction callback) {
        // 暂时没有此项功能
    }

    /**
     * Set by the activityToim handler; appendParams needs at least one of them, and both are sent
     * with the share message.
     */
    private String shareTitle;
    private String shareBanner;

    /**
     * Opens the prop mall with the fixed argument 7 and no extra data.
     */
    private void toSpecialRelationship(String data, CallBackFunction callback) {
        PropMallActivity.start(this, 7, null);
    }

    private void toGuild(String data, CallBackFunction callback) {
        startActivity(new Intent(this, FamilySquareActivity.class));
    }

    /**
     * A missing or empty guild_id does nothing; malformed JSON is only logged.
     */
    private void toGuildDetail(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String guildId = jsonObject.optString("guild_id", "");
            if (!guildId.isEmpty()) {
                FamilyDetailsActivity.start(this, guildId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the presenter's disposable to the router together with this activity.
     */
    private void toInvite(String data, CallBackFunction callback) {
        Router.openInvitation(this, mPresenter.getDisposable());
    }

    /**
     * min_time and max_time are stored before the type switch, so they change even for an unknown
     * media_type. For example, {"media_type":1,"min_time":3} opens the video picker with a 3..30 s
     * limit. Type 1 picks video without compression, type 2 picks images, and the camera is off in
     * both.
     */
    private void handleSelectMedia(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int type = jsonObject.optInt("media_type", 0);
            minVideoSeconds = jsonObject.optInt("min_time", 5);
            maxVideoSeconds = jsonObject.optInt("max_time", 30);
            switch (type) {
                case 1:
                    openGallery(new MediaPicker.Builder()
                            .setMimeType(SelectMimeType.ofVideo())
                            .setCompress(false)
                            .setShowCamera(false)
                            .build()
                    );
                    break;

                case 2:
                    openGallery(new MediaPicker.Builder()
                            .setMimeType(SelectMimeType.ofImage())
                            .setShowCamera(false)
                            .build()
                    );
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty param is wrapped as "param=" plus its value, e.g. "abc" becomes "param=abc". It
     * is then added to the share link by appendParams, which also opens the user picker.
     */
    private void handleActivityToIm(String data, CallBackFunction callback) {
        try {
            JSONObject json = new JSONObject(data);
            shareTitle = json.optString("title");
            shareBanner = json.optString("banner");
            String params = json.optString("param");
            if (!TextUtils.isEmpty(params)) {
                params = "param=" + params;
            }
            appendParams(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * optString returns "" for a missing user_id, and the screen is opened even then.
     */
    private void toCoupleHouse(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.optString("user_id");
            CoupleHouseActivity.start(this, userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the privilege screen only when user_id is non-empty.
     */
    private void toCouplePrivilege(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.optString("user_id");
            if (!TextUtils.isEmpty(userId))
                CpPrivilegeActivity.start(this, userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toCoupleProposal(String data, CallBackFunction callback) {
        startActivity(new Intent(this, CoupleProposeActivity.class));
    }

    /**
     * Only game_type 1 or 2 opens the match screen; other values, including the default 0, are
     * ignored.
     */
    private void handleGameMatch(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int gametype = jsonObject.optInt("game_type", 0);
            switch (gametype) {
                case 1:
                case 2:
                    DorvaNoMatchActivity.startForGameType(this, gametype);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any positive game_type opens the room match screen; a missing value (0) is ignored.
     */
    private void handleRoomGameMatch(String data, CallBackFunction callback) {
        // 房间匹配
        try {
            JSONObject jsonObject = new JSONObject(data);
            int gametype = jsonObject.optInt("game_type", 0);
            if (gametype > 0) {
                MatchActivity.start(this, gametype);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front and closes the
     * activities above it, this one included, passing taskType -1.
     */
    private void toPopular(String data, CallBackFunction callback) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("taskType", -1);
        startActivity(intent);
    }

    /**
     * Kotlin's Unit-returning lambda needs a value; this satisfies it without doing anything.
     */
    private static Unit noDefaultCallback() {
        return null;
    }

    /**
     * Opens the chat room only for a non-empty channel_id, with an empty second argument and a
     * no-op callback.
     */
    private void handleJoinChannel(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String channelId = jsonObject.optString("channel_id", "");
            if (!TextUtils.isEmpty(channelId))
                IMManager.getInstance().openChatRoom(this, channelId, "", () -> noDefaultCallback());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * credit4 defaults to "0" when missing and becomes the agent's available gold, with agentType
     * fixed at 3.
     */
    private void toProxyTransfer(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String credit4 = jsonObject.optString("credit4", "0");
            TransferAccountsAgentInfo agentInfo = new TransferAccountsAgentInfo();
            agentInfo.setAvailable_gold(credit4);
            agentInfo.agentType = 3;
            TransferAccountsActivity.start(this, agentInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty service_id opens a direct chat, and an empty service_name falls back to the
     * localized customer-service label. With no service_id, or on any exception including bad
     * JSON, the general customer-service route is used instead.
     */
    private void contactStarSecretary(String data, CallBackFunction callback) {
        try {

            JSONObject jsonObject = new JSONObject(data);
            String serviceId = jsonObject.optString("service_id", "");
            String serviceName = jsonObject.optString("service_name", "");
            if (!serviceId.isEmpty()) {
                if (serviceName.isEmpty()) {
                    serviceName = getString(R.string.contact_customer_service);
                }
                IMManager.getInstance().startChat(this, serviceId, serviceName);
            } else {
                Router.contactCustomerService(this);
            }
        } catch (Exception e) {
            Router.contactCustomerService(this);
        }
    }

    /**
     * game_type defaults to -1 and h5_type to 0. The room id is read before leaving the room, so
     * the creator re-enters that same room with the game options. Non-creators ask the presenter
     * to look up their room instead.
     */
    private void toRoomOpenGame(String data, CallBackFunction callback) {
        try {

            JSONObject jsonObject = new JSONObject(data);
            int gameType = jsonObject.optInt("game_type", -1);
            int is_my = jsonObject.optInt("h5_type", 0);

            // Read before exitCurrentRoom so the creator's room id is still available after
            // leaving.
            String roomId = ChatRoomManager.getInstance().getRoomId();

            if (ChatRoomManager.getInstance().isCreator()) {
                LiveRoomNavigator.INSTANCE.exitCurrentRoom();
                getMyRoom(1, gameType, is_my, roomId);

            } else {
                if (mPresenter != null){
                    mPresenter.getMyRoom(1,gameType,is_my);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty url does nothing; is_gold equal to 1 becomes true and any other value false.
     */
    private void toBaishunGame(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.optString("url", "");
            int isgold = jsonObject.optInt("is_gold", 0);
            if (TextUtils.isEmpty(url)) return;
            BaiShunGameActivity.start(this, url, isgold == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toSubscriptionPage(String data, CallBackFunction callback) {
        SubsPremiumDetailsActivity.start(this);
    }

    /**
     * open_type 1 opens the SVIP details, 2 opens game level details, and anything else does
     * nothing.
     */
    private void toOpenPage(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int openType = jsonObject.optInt("open_type", 0);
            switch (openType) {
                case 1:
                    SVIPDetailActivity.launch(this);
                    break;
                case 2:
                    GameLevelDetailActivity.start(this);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toUserDetails(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.optString("user_id", "");
            if (!userId.isEmpty())
                UserDetailActivity.start(this, userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toGroupDetails(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String groupId = jsonObject.optString("group_id", "");
            if (!groupId.isEmpty())
                GroupInfoDetailsActivity.start(this, groupId, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters a room through RoomNavigator; an empty room_id is ignored.
     */
    private void joinRoom(String data, CallBackFunction callback) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            String roomId = jsonObject.optString("room_id", "");
            if (TextUtils.isEmpty(roomId)) {
                return;
            }
            RoomNavigator.enterRoom(this, roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters a room through LiveRoomNavigator's simple entry with true as the flag; an empty
     * room_id is ignored.
     */
    private void joinLiveRoom(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String roomId = jsonObject.optString("room_id", "");
            if (TextUtils.isEmpty(roomId)) {
                return;
            }
            LiveRoomNavigator.INSTANCE.enterRoomSimple(this, roomId, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as "Share", but the body does nothing and the callback is never answered.
     */
    private static void share(String data, CallBackFunction callback) {

    }

    private void finishFromJs(String data, CallBackFunction callback) {
        finish();
    }

    /**
     * Applies the WebView settings and then installs the clients, because setupWebView runs last.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // File access is on, but the two file-URL access settings below stay off, so pages loaded
        // from file URLs cannot read other files or origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);

        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setGeolocationEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Lets page media play without a tap, which the game screens' audio may depend on.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        setupWebView();
    }

    /**
     * Adds external-app routing of links on top of the bridge client; the other overrides only
     * call super.
     */
    class BridgeWebViewClient extends JsBridgeWebViewClient {
        public BridgeWebViewClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {

                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                            startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // 非 http 且非 JS 桥 (yy://) 的链接交给外部应用处理
                if (!url.startsWith("http") && !url.startsWith("yy://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("webview_error", "没有找到第三方应用");
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int code, String description, String url) {
            super.onReceivedError(webView, code, description, url);
        }


    }

    public void appendParams(String params) {
        if ((TextUtils.isEmpty(shareTitle) && TextUtils.isEmpty(shareBanner)) || TextUtils.isEmpty(currentUrl))
            return;

        if (currentUrl.contains("user_id=") || currentUrl.contains("token=")) return;
        shareUrl = currentUrl;
        if (!TextUtils.isEmpty(params)) {
            if (shareUrl.contains("?")) {
                if (shareUrl.endsWith("?")) {
                    shareUrl += params;
                } else {
                    shareUrl += "&" + params;
                }
            } else {
                shareUrl += "?" + params;
            }
        }
        startActivityForResult(new Intent(this, ChoseUserActivity.class), 4097);
    }

    /**
     * Request code 0 ties the result to the chooser callbacks in onActivityResult.
     */
    public void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, 0);
    }

    /**
     * Request 0 answers the chooser callbacks. Both 0 and 4097 then reach the shared tail, which
     * sends the share only when the result carries a non-empty "uids" list. Other request codes
     * stop at the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0: {
                // With neither callback set, nothing is waiting, and the share tail is skipped as
                // well.
                if (filePathCallback == null && filePathsCallback == null) return;
                if (filePathCallback != null && filePathsCallback == null) {
                    // A cancelled result or missing data gives null, and the single-Uri callback
                    // is then kept rather than answered.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (result != null) {
                        filePathCallback.onReceiveValue(result);
                        filePathCallback = null;
                    }
                }
                if (filePathCallback == null && filePathsCallback != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (result != null) {
                        filePathsCallback.onReceiveValue(new Uri[]{result});
                    } else filePathsCallback.onReceiveValue(new Uri[]{});
                    filePathsCallback = null;
                }
                break;
            }
            case 4097:
                break;
            default:
                return;
        }
        // Shows a loading HUD that shareResult or showErrorWithStatus dismisses once the presenter
        // reports back.
        if (data != null) {
            final List<String> ids = data.getStringArrayListExtra("uids");
            if (ids == null || ids.size() == 0) return;
            if (mPresenter != null) {
                showHUD(R.string.loading);
                mPresenter.sendShareMessage(ids, shareUrl, shareBanner, shareTitle);
            }
        }
    }


    @Override
    public void getShareImage(Bitmap bitmap, String title, String desc, ShareTarget link, String targetUrl) {

    }

    /**
     * Dismisses the loading HUD shown before sending; only a success shows a toast.
     */
    @Override
    public void shareResult(boolean isSuccess) {
        dismiss();
        if (isSuccess) {
            ToastUtils.show(BaseApplication.getContext(), R.string.share_success);
        }
    }

    /**
     * Registration is guarded so a repeat call does not register twice; onDestroy unregisters. A
     * missing or empty url finishes the activity before any WebView setup. The order is fixed:
     * settings and clients, then JS handlers, then toolbar, then loading.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        webView = viewBinding.webMain;
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        resetTitle = getIntent().getBooleanExtra("resetTitle", true);

        int toolbarColor = getIntent().getIntExtra("toolbar_color", 0);
        int titleColor = getIntent().getIntExtra("title_color", 0);
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        url = url.trim();
        // Saved before the parameters are appended, so appendParams shares the bare URL.
        currentUrl = url;
        initSettings();
        registerJsHandlers();

        if (commonToolbar != null && titleEnabled) {
            commonToolbar.setBackButtonLisenter(this::onBackClick);
            commonToolbar.setToolbarTitle(title);

            if (toolbarColor != 0)
                commonToolbar.setToolbarBackgroundColor(toolbarColor);
            if (titleColor != 0)
                commonToolbar.setToolbarTitleColor(titleColor);
            commonToolbar.showImageRight(R.drawable.icon_refresh, this::onRefreshClick);
        }

        String rightText = getIntent().getStringExtra("right_text");
        final String rightUrl = getIntent().getStringExtra("right_url");
        if (rightText != null && !rightText.isEmpty() && rightUrl != null && !rightUrl.isEmpty()) {
            if (commonToolbar != null) {
                commonToolbar.showTextRight(rightText, v -> onRightTextClick(rightUrl, rightText, v));
            }
        }


        String lang = UserHelper.getLanguage2();
        String uid = UserHelper.getUserId();
        String token = UserHelper.getToken();
        String params = "language=" + lang + (isAppPage(url) ? "&user_id=" + uid + "&token=" + token : "") + "&client_version=101100&area=ziya";
        String roomId = LiveRoomNavigator.INSTANCE.getCurrentRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            // Added only while a live room is current, so the page can tell which room the user is
            // in.
            params += "&current_room_id=" + roomId;

        }

        // Picks the separator: a URL ending in "?" gets the params directly, one with a query
        // already gets "&", and one without a query gets "?".
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                url += params;
            } else {
                url += "&" + params;
            }
        } else {
            url += "?" + params;
        }
        // When offline, the page stays blank; the refresh icon retries after another network
        // check.
        if (checkNetwork())
            webView.loadUrl(url);

        // The overlay covers the page until updateProgressBar sees 100.
        if (gameScreen) {
            viewBinding.frGame.setVisibility(View.VISIBLE);
        }
    }

    /** Whether url is on the app's own H5 or backend host, the only pages given the user's id and token. */
    private static boolean isAppPage(String url) {
        // The comparison ignores case. A URL without a host, such as a relative or malformed one,
        // returns false, so no credentials are added.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(NetWorkApi.H5_base).getHost())
                || host.equalsIgnoreCase(Uri.parse(UserHelper.getBaseUrl()).getHost()));
    }

    /**
     * Each name here is the string the page uses to call the handler. onDestroy unregisters by
     * name, so a handler added here needs its name added there as well.
     */
    private void registerJsHandlers() {
        webView.registerHandler("contactStarSecretary", (data, callback) -> contactStarSecretary(data, callback));
        webView.registerHandler("userDetails", (data, callback) -> toUserDetails(data, callback));
        webView.registerHandler("GroupDetails", (data, callback) -> toGroupDetails(data, callback));
        webView.registerHandler("joinRoom", (data, callback) -> joinRoom(data, callback));
        webView.registerHandler("joinLiveRoom", (data, callback) -> joinLiveRoom(data, callback));
        webView.registerHandler("Share", (data, callback) -> share(data, callback));
        webView.registerHandler("finish", (data, callback) -> finishFromJs(data, callback));

        webView.registerHandler("toCharge", (data, callback) -> toCharge(data, callback));
        webView.registerHandler("noMoney", (data, callback) -> handleNoMoney(data, callback));
        webView.registerHandler("SelectShareMethod", (data, callback) -> handleSelectShareMethod(data, callback));
        webView.registerHandler("toSpecialRelationship", (data, back) -> toSpecialRelationship(data, back));
        webView.registerHandler("toGuild", (data, callback) -> toGuild(data, callback));//进入家族页面
        webView.registerHandler("toGuildDetail", (data, callback) -> toGuildDetail(data, callback));// 进入家族详情页面
        webView.registerHandler("toInvite", (data, callback) -> toInvite(data, callback));//进入邀请页面
        webView.registerHandler("selectMedia", (data, callback) -> handleSelectMedia(data, callback));
        webView.registerHandler("activityToim", (data, callback) -> handleActivityToIm(data, callback));
        webView.registerHandler("toCoupleHouse", (data, callback) -> toCoupleHouse(data, callback));//进入CP小窝页面
        webView.registerHandler("gameMatch", (data, callback) -> handleGameMatch(data, callback));
        webView.registerHandler("roomGameMatch", (data, callback) -> handleRoomGameMatch(data, callback));
        webView.registerHandler("toCouplePrivilege", (data, callback) -> toCouplePrivilege(data, callback));
        webView.registerHandler("toCoupleProposal", (data, callback) -> toCoupleProposal(data, callback)); //进入cp求婚页面
        webView.registerHandler("goToPopular", (data, callback) -> toPopular(data, callback));
        webView.registerHandler("joinChannel", (data, callback) -> handleJoinChannel(data, callback));

        webView.registerHandler("toProxyTransfer", (data, callback) -> toProxyTransfer(data, callback));

        webView.registerHandler("toRoomOpenGame", (data, callback) -> toRoomOpenGame(data, callback));
        webView.registerHandler("toBaishunGame", (data, callback) -> toBaishunGame(data, callback));
        webView.registerHandler("toSubscriptionPage", (data, handlerFunction) -> toSubscriptionPage(data, handlerFunction));
        webView.registerHandler("toOpenPage", (data, back) -> toOpenPage(data, back));
    }

    /**
     * The hardware back key steps through the web history before the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-checks the launch URL on every call. gameScreen can only become true, never false again.
     */
    @Override
    public boolean isFullScreen() {
        checkGameScreenState();
        return gameScreen;
    }

    /**
     * Restores room mode 1 (onStart set -1), cancels the pending task and releases voice playback.
     * The WebView is detached from its parent before it is destroyed, and JavaScript and the
     * chrome client are switched off first so no callbacks run during teardown.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LiveRoomHelper.setRoomMode(1);
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        pendingTask = null;
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }

        if (this.webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }


            webView.unregisterHandler("contactStarSecretary");
            webView.unregisterHandler("userDetails");
            webView.unregisterHandler("GroupDetails");
            webView.unregisterHandler("joinRoom");
            webView.unregisterHandler("Share");
            webView.unregisterHandler("finish");

            webView.unregisterHandler("toCharge");
            webView.unregisterHandler("noMoney");
            webView.unregisterHandler("SelectShareMethod");
            webView.unregisterHandler("InviteCodeFilledHandle");
            webView.unregisterHandler("ActivitySubscription");
            webView.unregisterHandler("toSpecialRelationship");
            webView.unregisterHandler("toGuild");
            webView.unregisterHandler("toGuildDetail");
            webView.unregisterHandler("toInvite");
            webView.unregisterHandler("selectMedia");
            webView.unregisterHandler("activityToim");
            webView.unregisterHandler("toCoupleHouse");
            webView.unregisterHandler("gameMatch");
            webView.unregisterHandler("roomGameMatch");
            webView.unregisterHandler("toCouplePrivilege");
            webView.unregisterHandler("toCoupleProposal");
            webView.unregisterHandler("goToPopular");
            webView.unregisterHandler("joinLiveRoom");
            webView.unregisterHandler("joinChannel");
            webView.unregisterHandler("toProxyTransfer");
            webView.unregisterHandler("toRoomOpenGame");
            webView.unregisterHandler("toBaishunGame");
            webView.unregisterHandler("toSubscriptionPage");
            webView.unregisterHandler("toOpenPage");
            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);

            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.setWebChromeClient(null);


            webView.destroy();

        }
        // Releases the application's resource holder only when one exists.
        if (BaseApplication.getInstance().getResourceHolder() != null) BaseApplication.getInstance().getResourceHolder().release();
        super.onDestroy();
    }


    @Override
    protected void onEvent() {
    }

    /**
     * Ignored outside game-screen mode. Type 6 needs both title and content, and on Android 6.0+
     * asks for RECORD_AUDIO before playing. Types 7, 5 and 4 pause, unmute and mute an existing
     * player. Type 2 opens the account detail and type 1 closes the page. Other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameActionEvents(PopupInfo message) {
        if (!gameScreen) {
            return;
        }
        int type = message.getType();
        switch (type) {
            case 6:
                if (TextUtils.isEmpty(message.getTitle()) || TextUtils.isEmpty(message.getContent())) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new PermissionRequest(this, null).request(e -> onRecordPermissionResult(message, e)
                            , Manifest.permission.RECORD_AUDIO);
                } else {
                    // Below Android 6.0 the permission is granted at install, so playback starts
                    // at once.
                    startVoice(message.getTitle(), message.getContent());
                }
                break;
            case 7:
                if (voiceHelper != null) {
                    voiceHelper.pause();
                }
                break;
            case 5:
                if (voiceHelper != null) {
                    voiceHelper.setMuted(false);
                }
                break;
            case 4:
                if (voiceHelper != null) {
                    voiceHelper.setMuted(true);
                }
                break;
            case 2:
                Router.openAccountDetail(this);
                break;
            case 1:
                finish();
                break;
        }
    }

    /**
     * The event title is passed as the id and the content as the url, and one helper instance is
     * reused across events.
     */
    private void startVoice(String id, String url) {
        if (voiceHelper == null) {
            voiceHelper = new VoiceHelper(this);
        }
        voiceHelper.play(id, url);
    }

    /**
     * A denied permission only shows a hint. When granted, room-level local audio is enabled
     * before playback starts.
     */
    private void onRecordPermissionResult(PopupInfo message, boolean granted) {
        if (!granted) {
            ToastUtils.show(this, R.string.permission_apply_hint);
            return;
        }
        ChatRoomManager.getInstance().localAudioEnabled = true;
        startVoice(message.getTitle(), message.getContent());
    }

    /**
     * Releases the voice helper as soon as the page closes rather than waiting for onDestroy;
     * onDestroy checks for null, so it is not released twice.
     */
    @Override
    public void finish() {
        super.finish();
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }
    }

    /**
     * Reads the raw launch URL, not the one with parameters added. getBooleanQueryParameter
     * returns false for a missing key, "false" or "0", and the exact check for "1" comes after. So
     * "?game_screen_state=1" turns on game mode, while "=true" passes the first check and fails
     * the second.
     */
    private void checkGameScreenState() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) return;
        try {
            Uri uri = Uri.parse(url);
            if (!uri.getBooleanQueryParameter("game_screen_state", false)) return;
            if (TextUtils.equals("1", uri.getQueryParameter("game_screen_state")))
                gameScreen = true;
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets room mode -1 while this page is visible; onDestroy sets it back to 1.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LiveRoomHelper.setRoomMode(-1);
    }

    /**
     * Dismisses any HUD before showing the presenter's error as a long toast.
     */
    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
        ToastUtils.showLong(this, error);
    }

    /**
     * Below 100 the HUD shows the percentage, e.g. 42 becomes "42%"; at 100 or above it is
     * dismissed. A non-empty result goes to the page's handleMedia as a quoted string literal.
     * JSONObject.quote escapes quotes and backslashes, so a"b arrives as "a\"b".
     */
    @Override
    public void uploadMediaSuccess(String result, int progress) {
        if (progress < 100) {
            updateHUD(progress + "%");
        } else {
            dismiss();
        }
        if (!result.isEmpty()) {
            webView.loadUrl("javascript:handleMedia(" + JSONObject.quote(result) + ")");
        }
    }

    /**
     * Each item is handled alone, and items without a resolved path are skipped. When the Uri is
     * missing or its path is not a video, the file is uploaded as a photo. A video first goes
     * through the duration check.
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> result) {
        super.onPictureSelectorImagesResult(result);
        for (LocalMedia localMedia : result) {
            String path = LocalMediaPathResolver.getPath(localMedia);

            if (path == null || path.isEmpty()) continue;

            Uri uri = FileUtils2.createUri(path, UserHelper.isImageUrl(path));
            if (uri == null || !UserHelper.isVideoUrl(uri.getPath())) {
                if (mPresenter != null) {
                    showHUD(R.string.loading);
                    mPresenter.uploadPhoto(path);
                }
            } else {
                uploadVideoIfValid(uri);
            }
        }
    }

    /**
     * The duration metadata is in milliseconds and integer division drops the remainder. A missing
     * or non-numeric duration throws, is caught and logged, and nothing is uploaded. The retriever
     * is released in finally on every path, including the early return.
     */
    private void uploadVideoIfValid(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(BaseApplication.getContext(), uri);
            String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int time = Integer.parseInt(timeString) / 1000;
            if (time > maxVideoSeconds || time < minVideoSeconds) {
                ToastUtils.showLong(BaseApplication.getContext(), StringUtils.format(R.string.web_video_limit, minVideoSeconds, maxVideoSeconds));
                return;
            }

            if (mPresenter != null) {
                showHUD(R.string.loading);
                mPresenter.uploadVideo(uri);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads only when needReload is set and the view exists, and only when online.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(needReload && webView!=null){
            if (!checkNetwork()) return;
            webView.reload();
        }
    }

    /**
     * An empty roomId shows a "no room" toast. Only type 1 with an Integer game type enters the
     * room, passing that game type and the h5_type value that toRoomOpenGame read.
     */
    @Override
    public void getMyRoom(int type, Object data, int anrHObj, String roomId) {
        if (roomId.isEmpty()) {
            ToastUtils.show(this, R.string.no_room);
            return;
        }
        if (type == 1) {
            if (data instanceof Integer) {
                LiveRoomNavigator.INSTANCE.enterRoomWithOptions(this, roomId, false, (Integer) data, anrHObj);
            }
        }
    }

    /**
     * Installed as the bridge's default handler. Its body does nothing, so any message routed to
     * it is dropped without a reply.
     */
    class DefaultJsHandler extends DefaultHandler {
        @Override
        public void handler(String s, CallBackFunction bridgeCallback) {

        }
    }
}
