/*
 * Static navigation helpers that start app screens, chats and rooms from any Context. Most methods
 * simply start an activity, and several overloads chain into one another to fill in default
 * arguments. openInvitation is the only one that first calls the network. It shows a loading
 * indicator on the tracked foreground activity, asks the server whether to use the native
 * invitation screen or a web page, and dismisses the indicator in both the success and error
 * callbacks. openUrl decides by the link's kind whether it opens in the photo viewer, the video
 * player or a web page.
 */
package app.format;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.InviterConditionBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import app.util.UserHelper;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.BeInvitedActivity;
import com.lorvofen.liaoba.view.mine.activity.UserLevelActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity;
import com.turtalk.ziya.R;

import app.util.LevelBadges;

import java.util.List;

import room.RoomNavigator;
import common.ActivityTracker;
import toast.ToastUtils;
import network.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;
import analytics.Analytics;

public class Router {

  
    /**
     * The request's subscription goes to requestDisposable through the observer, so the caller can
     * dispose of it when its screen goes away.
     */
    public static void openInvitation(Context context, CompositeDisposable requestDisposable) {
        // Captured once before the request so that both callbacks dismiss loading on the same
        // activity that showed it, even if another activity comes to the front meanwhile.
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current instanceof BaseRootActivity) {
            ((BaseRootActivity) current).onLoading(R.string.loading);
        }
        // Asks with op "inviter_condition", built under "invite". The reply passes through
        // ResultTransformer before it reaches onSuccess or onError.
        ApiClient.getInstance().build().create(UserApi.class).getInviterCondition(
                new RequestParamsBuilder().add("op", "inviter_condition").build("invite"))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<InviterConditionBean>(requestDisposable) {
                    @Override
                    public void onSuccess(InviterConditionBean data) {
                        if (current instanceof BaseRootActivity) {
                            ((BaseRootActivity) current).onLoadingDismiss();
                        }
                        // The native screen receives the user level under "new_user_level". The
                        // analytics event is logged only on the web-page path.
                        if (data.isJump()) {//如果需要跳转邀请页
                            Intent intent = new Intent(context, BeInvitedActivity.class);
                            intent.putExtra("new_user_level", data.getUserLevel());

                            context.startActivity(intent);
                        } else {
                            WebViewActivity.startWithTitle(context,
                                    H5constant.INSTANCE.getURL_INVITATION_NEW(),
                                    context.getString(R.string.invitation));
                            Analytics.getInstance().logEvent("SC_APP_Invitation", null);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (current instanceof BaseRootActivity) {
                            ((BaseRootActivity) current).onLoadingDismiss();
                        }
                        // The error message is shown through BaseApplication.getInstance() rather than
                        // the passed context.
                        ToastUtils.show(BaseApplication.getInstance(), e.msg);
                    }
                });
    }

    // fid:家族id
    public static void openFamilyDetails(Context context, String fid) {
        FamilyDetailsActivity.start(context, fid);
    }

 
    /**
     * Opens a link by what it points to: a picture in the photo viewer, a video in the player,
     * anything else as a web page, in the browser when [external] else in the app's web view.
     */
    public static void openUrl(Context context, View itemView, String url, boolean external) {
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(url)) return;
        // The image check runs before the video check, so a link that matches both opens in the
        // photo viewer.
        if (UserHelper.isImageUrl(url)) {
            openPhoto(context, itemView, url);
        } else if (UserHelper.isVideoUrl(url)) {
            // Passing true sends openMedia down its video branch.
            openMedia(context, itemView, url, true);
        } else if (external) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android throws.
                if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                WebViewActivity.start(context, url);
            }
        } else {
            WebViewActivity.start(context, url);
        }
    }

    /** Opens a new feedback (of the default type 1). */
    public static void openFeedback(Context context) {
        FeedbackNewActivity.start(context, 1);
    }

    public static void openUserLevel(Context context) {
        Intent intent = new Intent(context, UserLevelActivity.class);
        context.startActivity(intent);
    }


    /**
     * position selects which entry of the list the viewer shows first.
     */
    public static void openPhotoViewer(Context context, int position, View itemView, List<String> uri) {
        PhotoViewActivity.startWithList(context, position, itemView, uri);
    }
    
    public static void openPhoto(Context context, View itemView, String uri) {
        if (TextUtils.isEmpty(uri)) return;
        PhotoViewActivity.startWithUrl(context, itemView, uri);
    }


    /**
     * The empty check applies only to video. A photo request passes the uri on as it is.
     */
    public static void openMedia(Context context, View itemView, String uri, boolean isVideo) {
        if (isVideo && TextUtils.isEmpty(uri)) return;
        if (isVideo) {
            VideoPlayerActivity.start(context, uri, false);
        } else {
            PhotoViewActivity.startWithUrl(context, itemView, uri);
        }
    }
    

    /**
     * Same as openAccountDetailWithRecharge with recharge off, which sends recharge_type 0.
     */
    public static void openAccountDetail(Context context) {
        openAccountDetailWithRecharge(context, false);
    }

    public static void openAccountDetailWithRecharge(Context context, boolean isNeedRecharge) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        // Encodes the flag as an int, 1 for recharge and 0 otherwise.
        intent.putExtra("recharge_type", isNeedRecharge ? 1 : 0);
        // setFlags replaces any existing flags with NEW_TASK, so this call works from a
        // non-Activity context as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    

    public static void openServiceChat(Context context) {
        // Enters a fixed room whose two identifiers are hard-coded, with an empty final argument.
        RoomNavigator.enterRoom(context, "10266", "chinese10266", "");
    }
    
   
    /**
     * Chains to openRanking with type 0 and period 0.
     */
    public static void openDefaultRanking(Context context) {
        openRankingByType(context,0);
    }

    public static void openRankingByType(Context context, int type) {
        // Leaves period at 0 for every ranking type.
        openRanking(context, type, 0);
    }

    public static void openRanking(Context context, int type, int period) {
        TotalRankingActivity.start(context, type, period);
    }

    /**
     * app 内客服
     */
    public static void contactCustomerService(Context context) {
        // Chooses the chat target by noble level. For example, level 5 or above chats with
        // "100010", while level 4 chats with "100008". Both use the same title.
        int grade_id = LevelBadges.getActiveNobleLevel();
        if (grade_id >= 5) {
            IMManager.getInstance().startChat(context, "100010", context.getString(R.string.contact_customer_service));
        } else {
            IMManager.getInstance().startChat(context, "100008", context.getString(R.string.contact_customer_service));
        }
    }
    
    
    
    
}
