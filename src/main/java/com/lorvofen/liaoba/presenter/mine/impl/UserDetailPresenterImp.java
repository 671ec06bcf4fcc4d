/*
 * Presenter for the user detail and profile screen: it loads the profile, rankings, unread counts,
 * backpack items and other data through mModel, and pushes profile edits and avatar changes back
 * to the server. Every subscription is registered with getDisposable(). Failures are either shown
 * through showErrorWithStatus or ignored silently. getBackpack also writes the equipped headwear,
 * bubble, medals and mount to LevelBadges, UserHelper and UserDataCache, so other screens can read
 * them without a new request. Edit errors that carry a timestamp in e.data are shown as a
 * "yyyy-MM-dd HH:mm" time inside a localized hint.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.DateUtils;
import app.util.UserHelper;
import app.util.LevelBadges;
import app.util.UserDataCache;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import room.PushIdUploader;

public class UserDetailPresenterImp extends UserDetailContract.Presenter {

    /**
     * The pushId argument is not read; each round reads the id from UserHelper.getPushDeviceId()
     * instead.
     */
    @Override
    public void checkPushId(String pushId) {
        // Checks again every 30 seconds until a push id is available
        Observable.timer(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        String push_id= UserHelper.getPushDeviceId();
                        // While the id is still empty, calling itself starts another 30-second
                        // timer. Once an id exists, it is uploaded a single time and the loop
                        // ends.
                        if (TextUtils.isEmpty(push_id))checkPushId(push_id);
                        else PushIdUploader.upload(push_id);
                    }
                });
    }
    @Override
    public void editSuperior(String superior_id) {
        mModel.editSuperior(mContext,superior_id)
                .subscribe(new BaseObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Server code 495 has its message replaced by the localized
                        // registration-expired text before it is shown.
                        if (e.code==495)e.msg=UserHelper.getString(R.string.registration_expried);
                        mView.showErrorWithStatus(e.msg);
                    }

                    @Override
                    public void onSuccess(String value) {
                        mView.editSuccess("superior",superior_id);
                    }
                });
    }

    /**
     * Works in two steps: uploadAvatar turns the local avatar into a remote URL, then editAvatar
     * stores that URL under file_key. editSuccess(file_key, url) fires only when both steps
     * succeed. The mModel checks return early when the model is absent.
     */
    @Override
    public void editAvatar(String file_key,String avatarUrl, boolean isGif) {
        if (mModel == null) return;
        mModel.uploadAvatar(avatarUrl,isGif).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // The hint is the generic failure text, with the server message added on a new
                // line only when it is non-empty.
                String hint=UserHelper.getString(R.string.action_failure_tips);
                if (!TextUtils.isEmpty(e.msg))hint+="\n"+e.msg;
                if (mView != null) mView.showErrorWithStatus(hint);
            }

            @Override
            public void onSuccess(String url) {
                if (mModel == null) return;
                // Qualified with UserDetailPresenterImp.this so the nested subscription joins the
                // presenter's own disposable container.
                mModel.editAvatar(mContext, file_key, url).subscribe(new BaseObserver<String>(UserDetailPresenterImp.this.getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A non-empty e.data is treated as a time, formatted as "yyyy-MM-dd HH:mm"
                        // and placed in the edit-with-time hint. Without it, the raw server
                        // message is shown.
                        if (!TextUtils.isEmpty(e.data)){
                            String content=DateUtils.format(e.data,"yyyy-MM-dd HH:mm");
                            if (mView != null) mView.showErrorWithStatus(StringUtils.format(R.string.edit_info_error_hint_with_time,content));
                        } else {
                            if (mView != null) mView.showErrorWithStatus(e.msg);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mView != null) mView.editSuccess(file_key,url);
                    }
                });
            }
        });
    }

    @Override
    public void getUserDetail(String userId) {
        mModel.getUserDetail(mContext,userId).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.msg);
            }

            @Override
            public void onSuccess(User user) {
                mView.getUserDetail(user);
            }
        });
    }

    @Override
    public void getFamousRank() {
        mModel.getFamousRank().subscribe(new BaseObserver<List<Rankings>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // On error the view receives null, which is the same call as success with no list.
                if (mView != null)mView.getFamousRank(null);
            }

            @Override
            public void onSuccess(List<Rankings> rankingsList) {
                if (mView != null)mView.getFamousRank(rankingsList);
            }
        });
    }

    @Override
    public void toScore(int mainScore) {
        // Both the returned value and any error are discarded; nothing reaches the view.
        mModel.toScore(mainScore).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String max_amount) {
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    @Override
    public void getNewCount() {
        mModel.getNewCount(mContext).subscribe(new BaseObserver<MineUnReadCount>(getDisposable()) {
            @Override
            public void onSuccess(MineUnReadCount mineUnReadCount) {
                mView.getNewCount(mineUnReadCount);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void getBackpack(String user_id) {
        mModel.getBackPacket(mContext,user_id)
                .subscribe(new BaseObserver<List<BackPacket>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<BackPacket> prop_data) {
                        // Defaults used when nothing matches: no medals, an empty mount, an empty
                        // bubble with effect date 0, and no headwear.
                        List<String> Medals=new ArrayList<>();
                        EnterProp carailProp=new EnterProp( "","");
                        String bubble="";
                        long effect_date=0;
                        BackPacket headwear=null;
                        if (prop_data!=null){
                            for (BackPacket propBean:prop_data){
                                // The else-if chain puts each item in at most one slot. Medals
                                // need a non-empty prop_show and a non-empty shop_show, and at
                                // most 6 are kept, so a seventh qualifying medal is dropped. For
                                // the mount, headwear and bubble slots, only used items count, and
                                // a later match overwrites an earlier one. For example, two used
                                // mounts that both have svga leave the second one saved.
                                if (propBean.isMedal() && !propBean.getProp_show().isEmpty()){
                                    if (Medals.size()<6 && !TextUtils.isEmpty(propBean.getShop_show()))Medals.add(propBean.getShop_show());
                                } else if (propBean.isMounts()&& propBean.isUsed() &&!propBean.getSvga().isEmpty()){
                                    carailProp=new EnterProp(propBean.getProp_name(),propBean.getSvga());
                                } else if (propBean.isHeadwear()&& propBean.isUsed() && (!propBean.getProp_show().isEmpty()||!propBean.getSvga().isEmpty())){
                                    headwear=propBean;
                                } else if(propBean.isBubble() && propBean.isUsed() && !TextUtils.isEmpty(propBean.getShop_show())){
                                    bubble=propBean.getShop_show();
                                    effect_date=propBean.getEffective_new_time();
                                }
                            }
                            // With a non-null list but no headwear, the stored
                            // "user_using_headwear" is cleared. The bubble is always saved, so
                            // with no bubble it becomes "" and 0.
                            if (headwear != null) LevelBadges.saveUsingHeadwear(headwear);
                            else UserHelper.putString("user_using_headwear","");
                            LevelBadges.saveUsingBubble(bubble,effect_date);
                        }
                        // These steps also run when prop_data is null. In that case the null list
                        // is cached and the medals and mount are reset to empty, while the stored
                        // headwear and bubble are left as they were.
                        UserDataCache.getInstance().putList("user_back_packet", prop_data);
                        LevelBadges.saveUsingMedals(Medals);
                        LevelBadges.saveUsingMount(carailProp);
                        mView.getUsingMedals(Medals,carailProp);

                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void editInfo(String tag, String content) {
        mModel.editInfo(mContext,tag,content).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView == null) return;
                // Sex edits rejected with code 606 and country edits that carry a time in e.data
                // get their own view callbacks. All other failures fall back to the time hint, or
                // to the plain message.
                if (tag.equals("sex") && e.code==606){
                    mView.editSexFailure();
                } else if (tag.equals("country") && e.data != null && !e.data.isEmpty()){
                    mView.editCountryFailure(DateUtils.format(e.data,"yyyy-MM-dd HH:mm"));
                } else {
                    if (!TextUtils.isEmpty(e.data)){
                        String hint=DateUtils.format(e.data,"yyyy-MM-dd HH:mm");
                        mView.showErrorWithStatus(StringUtils.format(R.string.edit_info_error_hint_with_time,hint));
                    } else {
                        mView.showErrorWithStatus(e.msg);
                    }
                }

            }

            @Override
            public void onSuccess(String value) {
                // Echoes the submitted tag and content back to the view; the server value is not
                // used.
                mView.editSuccess(tag,content);
            }
        });
    }

    @Override
    public void getBate() {
        // Errors are ignored, so the view is called only when a Bate arrives.
        mModel.getBate(mContext)
                .subscribe(new BaseObserver<Bate>(getDisposable()) {
                    @Override
                    public void onSuccess(Bate bate) {
                        mView.getBate(bate);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }
}
