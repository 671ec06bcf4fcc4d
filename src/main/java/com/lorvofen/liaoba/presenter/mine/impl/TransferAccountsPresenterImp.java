/*
 * Presenter for the agent transfer screen: it loads the agent's account info and transfer list,
 * asks the server to record an agent recharge invitation for a user and then sends that user a
 * chat link message, and submits a recharge made through an agent. Some requests go straight to
 * CommonApi through ApiClient, with parameters grouped under "transfer" by RequestParamsBuilder
 * and unwrapped by ResultTransformer. Others go through mModel. Every subscription is registered
 * with getDisposable(), and results are handed to mView.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.TransferAccountsContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.turtalk.ziya.R;

import network.ApiClient;
import app.util.UserHelper;

import java.util.List;

public class TransferAccountsPresenterImp extends TransferAccountsContract.Presenter {
    /**
     * Builds a link message pointing at the agent-invite recharge page, with the current user's id
     * appended as agent_id, a localized hint as its text and a fixed image, then sends it to uid
     * through IMManager.
     */
    private void toSendMessage(String uid){
        String URL=UserHelper.buildUrlWithParams(H5constant.INSTANCE.getURL_RECHARGE_AGENT_INVITE(),"agent_id="+ UserHelper.getUserId());
        String content=UserHelper.getString(R.string.agent_invite_recharge_hint);
        CustomLinkMessage customLinkMessage = new CustomLinkMessage();
        customLinkMessage.setLink(URL);
        customLinkMessage.setContent(content);
        customLinkMessage.setImgUrl("https://image.cdn.example/recharge/agent_invite_recharge.png");
        IMManager.getInstance().sendCustomMessage(customLinkMessage, uid);
    }

    @Override
    public void getAgentAccountInfo(){
        // Sends op "transfer_info". Errors are ignored, so the view keeps whatever it showed
        // before.
        ApiClient.getInstance().create(CommonApi.class).getAgentAccountInfo(new RequestParamsBuilder().put("op","transfer_info").buildParam("transfer"))
                .compose(new ResultTransformer<>()).subscribe(new BaseObserver<TransferAccountsAgentInfo>(getDisposable()) {
            @Override
            public void onSuccess(TransferAccountsAgentInfo info) {
                // The view may have detached while the request was running, so it is checked
                // before use.
                if (mView != null) mView.agentAccountInfo(info);
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    @Override
    public void getTransferList() {
        mModel.getTransferList().subscribe(new BaseObserver<List<Recharge>>(getDisposable()) {
            @Override
            public void onSuccess(List<Recharge> rechargeList) {
                mView.getTransferList(rechargeList);
            }

            @Override
            protected void onError(ResponseThrowable e) {}
        });
    }

    /**
     * The chat invitation is sent only after the server accepts the "get_agent_recharge" request
     * for other_id. On failure the server message is shown and nothing is sent.
     */
    public void inviteUserToRecharge(String uid) {
        ApiClient.getInstance().create(CommonApi.class).postResult(new RequestParamsBuilder()
                .put("op","get_agent_recharge")
                .put("other_id",uid).buildParam("transfer"))
                .compose(new ResultTransformer<>())
                .subscribe(new BaseObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null)mView.showErrorWithStatus(e.getMsg());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mView != null)mView.inviteSuccess();
                        // Runs after the view is told of success, and runs even when mView is
                        // null, so the message still goes out after the screen has closed.
                        toSendMessage(uid);
                    }
                });
    }

    @Override
    public void rechargeByAgent(String agentUid,Recharge amountBean) {
        mModel.rechargeByAgent(agentUid,amountBean)
                .subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.msg);
            }

            @Override
            public void onSuccess(String value) {
                // Reports the caller's own amountBean back to the view; the String the server
                // returns is not used.
                mView.rechargeSuccess(amountBean);
            }
        });
    }

}
