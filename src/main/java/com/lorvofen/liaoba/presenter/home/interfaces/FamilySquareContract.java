package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;

import io.reactivex.Observable;

import java.util.List;

import picker.MediaPicker;

/** The family square (rankings and recommended families) and creating or editing a family. */
public interface FamilySquareContract {

    interface CreateView extends BaseView {
        void createSuccess(String familyId);

        void editSuccess(String familyId, String notice, String joinLevel);

        void getMyGroupList(List<GroupBean> list);
    }

    interface View extends BaseView {
        void getTop3(List<FamilyBean> list);

        void getFamilyList(int page, List<FamilyBean> list);

        void getActivityInfo(ActivityInfo activityInfo);
    }

    interface Model extends BaseModel {
        /** type: which ranking; the recommended families are the ranking of tab 1. */
        Observable<FamilyRankingBean> getFamilyRankingList(int page, int type);

        Observable<FamilyRankingBean> getRecommendFamilyList(int page, int type);

        Observable<List<GroupBean>> getMyGroupList();

        /** Uploads the avatar (when a path is given) and creates the family; emits its id. */
        Observable<String> createFamily(String name, String notice, String avatarPath, String groupId, boolean autoJoin, String joinLevel);

        /** Sends what changed (empty values stay as they are); emits the family id. */
        Observable<String> editFamilyInfo(String familyId, String name, String notice, String avatarPath, String groupId, boolean autoJoin, String joinLevel);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFamilyRankingList(int page, int type);

        public abstract void getRecommendFamilyList(int page, int type);
    }

    abstract class CreatePresenter extends BasePresenter<CreateView, Model> {
        public abstract void getMyGroupList();

        public abstract void createFamily(String name, String notice, String avatarPath, String groupId, boolean autoJoin, String joinLevel);

        public abstract void editFamilyInfo(String familyId, String name, String notice, String avatarPath, String groupId, boolean autoJoin, String joinLevel);
    }
}
