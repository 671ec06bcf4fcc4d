/*
 * Declares the PK requests between rooms: accepting a PK, loading PK gifts, paging the PK square
 * and starting a PK against a target room. PkSquareView gets each square page. It also gets an
 * accepted PK together with the square item it came from.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomPkContract {

    interface Model extends BaseModel {
        Observable<PkInfoBean> acceptPk(Context context, String tagerRoomId, String pkId);
        Observable<List<Gift>> getPkGift(Context context);
        Observable<PKSquareBean> getPkSquareList(Context context, int page);
        /**
         * type is a String here, not an int.
         */
        Observable<String> initiatePk(Context context, String roomId, String tagerRoomId, String type);
    }

    interface PkSquareView extends BaseView {
        void getPkList(int page, PKSquareBean data);
        void acceptPk(PkInfoBean pkInfoBean, PkSquareItemBean bean);
    }
}
