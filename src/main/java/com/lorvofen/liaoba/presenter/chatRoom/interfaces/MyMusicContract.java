/*
 * Ties the room's music list to its data in three layers. Model calls return RxJava Observables.
 * The Presenter repeats the same arguments with void returns, so results can reach the screen only
 * through the View callbacks, which take the emitted lists or track.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import io.reactivex.Observable;
import java.util.List;

/** The room's "my music" list: the music on the device, its order, search and delete. */
public interface MyMusicContract {

    interface Model extends BaseModel {
        Observable<List<MusicLoader.MusicInfo>> getLocalMusic(MusicLoader loader, boolean refresh);
        /** The device entry of a track (found by its path). */
        Observable<MusicLoader.MusicInfo> getLocalMusicId(MusicLoader.MusicInfo musicInfo, MusicLoader musicLoader);
        /**
         * The View declares no callback for a delete's Boolean outcome.
         */
        Observable<Boolean> musicDelete(String filePath, String name);
        Observable<List<MusicLoader.MusicInfo>> searchMusic(String key);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLocalMusic(MusicLoader loader, boolean refresh);
        public abstract void getLocalMusicId(MusicLoader.MusicInfo musicInfo, MusicLoader musicLoader);
        public abstract void musicDelete(String filePath, String name);
        public abstract void searchMusic(String key);
    }

    interface View extends BaseView {
        void getLocalMusic(List<MusicLoader.MusicInfo> list);
        void getLocalMusicId(MusicLoader.MusicInfo musicInfo);
        /**
         * Search results have their own callback, apart from the list getLocalMusic delivers.
         */
        void searchMusicResult(List<MusicLoader.MusicInfo> list);
    }
}
