/*
 * The agent's account info, the amount list, a recharge through the agent and an invitation to
 * recharge each get their own success callback on the view.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of recharging through an agent: the agent's account, the amounts, the recharge, and
 * the agent inviting a user to recharge.
 */
public interface TransferAccountsContract {

    interface View extends BaseView {
        void agentAccountInfo(TransferAccountsAgentInfo info);

        void getTransferList(List<Recharge> rechargeList);

        void inviteSuccess();

        /**
         * Receives a Recharge, the same type getTransferList delivers and rechargeByAgent takes;
         * because the model emits only a String, the caller keeps the bean it sent.
         */
        void rechargeSuccess(Recharge amountBean);
    }

    interface Model extends BaseModel {
        Observable<List<Recharge>> getTransferList();

        Observable<String> rechargeByAgent(String agentUid, Recharge amountBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAgentAccountInfo();

        public abstract void getTransferList();

        public abstract void inviteUserToRecharge(String uid);

        public abstract void rechargeByAgent(String agentUid, Recharge amountBean);
    }
}
