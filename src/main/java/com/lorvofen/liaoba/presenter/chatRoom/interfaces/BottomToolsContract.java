/*
 * Declares the model behind the room's bottom tools, which lists H5 games either all at once or
 * for one group id, each as an Observable of the list.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import io.reactivex.Observable;
import java.util.List;

public interface BottomToolsContract {

    interface Model extends BaseModel {
        Observable<List<H5GamesBean>> getH5GamesList();
        Observable<List<H5GamesBean>> getH5GamesListByGroup(String groupId);
    }
}
