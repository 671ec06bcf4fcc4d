/*
 * Only a Model is declared here. Its requests read a family's details, members and rooms, and
 * change membership: join, leave, cancel a request, remove a member or dismiss the family. Some
 * calls take an Android Context and others do not.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import io.reactivex.Observable;
import java.util.List;

public interface FamilyDetailContract {

    interface Model extends BaseModel {
        Observable<String> cancelRequest(String familyId);
        Observable<String> dismissGuild(String familyId);
        Observable<String> exitFamily(Context context, String familyId);
        Observable<FamilyDetailBean> getFamilyInfo(Context context, String familyId);
        Observable<String> removeGuildMember(String familyId, String userId);
        /**
         * Pages of members come back inside a FamilyDetailBean, not as a bare list.
         */
        Observable<FamilyDetailBean> getFamilyMembers(String familyId, int pageNumber);
        /**
         * Rooms are paged with pageNumber and come back as a plain list.
         */
        Observable<List<ChatRoom>> getFamilyRooms(Context context, String familyId, int pageNumber);
        Observable<String> joinFamily(Context context, String familyId);
    }
}
