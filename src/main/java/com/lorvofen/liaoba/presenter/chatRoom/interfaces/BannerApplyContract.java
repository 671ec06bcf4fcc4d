/*
 * Declares the model of the banner application: sending the application's fields and uploading its
 * image, each answered as a String Observable.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface BannerApplyContract {

    interface Model extends BaseModel {
        Observable<String> applyBanner(String roomId, String bgImg, String adBegin, String adEnd, String sRoomName, String sDesc, String sTitle, String sContact, String sPhone, String sTel);
        Observable<String> uploadImage(String filePath);
    }
}
