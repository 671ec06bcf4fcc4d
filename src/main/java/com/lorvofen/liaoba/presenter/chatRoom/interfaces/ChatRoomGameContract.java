package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomGameContract {

    /** The local room game log that uploadGameLog appends to. */
    String gameLogPath = com.lorvofen.liaoba.common.base.BaseApplication.getContext().getCacheDir() + "/games/log/game.log";

    /** The storage key the game log is uploaded under: one file per user. */
    String ossLogObjectName = "log/game/" + app.util.UserHelper.getUserId() + ".log";

    /** The stakes, in gold, a room game can be created with; index 4 is the default stake. */
    Integer[] gameGoldArray = {0, 50, 100, 200, 500, 1000, 2000, 5000, 10000};

    /** The stakes, in gold, of the duck game. */
    Integer[] gameGoldArray2 = {0, 10, 20, 50, 100, 200, 500, 1000};

    /**
     * The page of the room H5 game of [gameType] (1 ludo, 2 domino, 3 okey, 4 drum, 11 duck), from
     * the room's H5 games list; empty until that list is loaded.
     */
    static String getH5GameUrl(int gameType) {
        List<H5GamesBean> games = skin.CacheManager.getInstance().getHotGames();
        if (games != null) {
            for (H5GamesBean game : games) {
                if (game.getGameId() == gameType && game.getUrl() != null) {
                    return game.getUrl();
                }
            }
        }
        return "";
    }

    interface Model extends BaseModel {
        Observable<String> cancelOrExit(int type, String roomId, String gameId, String userId);
        Observable<LudoInfoBean> create(int type, String roomId, int opt1, int opt2, int opt3, int opt4);
        Observable<String> drumCancelOrExit(int type, String roomId, String gameId, String userId, int option4);
        Observable<String> drumKillOut(int type, String roomId, String gameId, String userId, int option4);
        Observable<String> gameLoadIn(int type, GameVersionInfo info);
        Observable<String> gatherUsesToGame(int type, String gameId, String roomId);
        Observable<GameMessageBean> getForfeitInfo(int type, String gameId);
        Observable<List<GameVersionInfo>> getGameVersionList();
        Observable<List<H5GamesBean>> getH5GamesList();
        Observable<String> joinDrumGame(int type, String roomId, String gameId, int opt1);
        Observable<String> joinGame(int type, String roomId, String gameId);
        Observable<String> killOut(int type, String roomId, String gameId, String userId);
        Observable<String> startGame(int type, String roomId, String gameId);
        Observable<Boolean> uploadGameLog(String info, boolean flush);
    }

    interface View extends BaseView {
        void getForfeitInfo(String str);
        void requestResult(int result, int errorCode);
        void gameLoadIn();
    }
}
