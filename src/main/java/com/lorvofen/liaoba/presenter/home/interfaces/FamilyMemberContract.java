/*
 * Only a Model is declared here. It loads a family's paged member info or one member, and starts a
 * diamond withdrawal for a family.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import io.reactivex.Observable;

public interface FamilyMemberContract {

    interface Model extends BaseModel {
        Observable<String> diamondWithdraw(Context context, String familyId);
        /**
         * id picks a single member within the family and emits that member alone.
         */
        Observable<FamilyMemberBean.Member> getFamilyMember(Context context, String familyId, String id);
        Observable<FamilyMemberBean> getFamilyMemberInfo(Context context, String familyId, int pageNumber);
    }
}
