/*
 * Medal wall contract: the model lists medals and activates one by id, and the view receives the
 * list or the activated medal.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import io.reactivex.Observable;
import java.util.List;

public interface MedalsWallContract {

    interface Model extends BaseModel {
        Observable<List<Medals>> getMedalsList();
        Observable<String> activeMedal(String id);
    }

    interface View extends BaseView {
        void getMedalsWall(List<Medals> list, int medal);
        /**
         * The model's activeMedal emits only a String, so the caller keeps the Medals object and
         * the medal int to pass here.
         */
        void activeMedal(Medals medals1, int medal);
    }
}
