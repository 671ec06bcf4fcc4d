/*
 * Only a Model is declared here. It lists games, pages the rooms of a game, reads the user's own
 * room and joins a room.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.GameInfo;
import com.lorvofen.liaoba.bean.home.GameRoomBean;
import com.lorvofen.liaoba.bean.home.Room;
import io.reactivex.Observable;
import java.util.List;

public interface HomeGameContract {

    interface Model extends BaseModel {
        Observable<List<GameInfo>> getGameList();
        Observable<String> getMyRoom();
        /**
         * gameId picks the game, and page pages through its rooms.
         */
        Observable<List<GameRoomBean>> getRoomListByGameId(int gameId, int page);
        /**
         * A room is joined by its numeric id, and the call emits the Room.
         */
        Observable<Room> joinRoomNow(int roomId);
    }
}
