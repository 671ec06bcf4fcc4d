/*
 * Declares a room's music requests: hot music by index, search by keyword, downloading and
 * reporting a download, and reading the downloaded list.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import io.reactivex.Observable;
import java.util.List;

public interface HotMusicContract {

    interface Model extends BaseModel {
        Observable<List<HotMusicBean>> getHotMusicList(int index);
        Observable<List<HotMusicBean>> searchMusic(String key);
        /**
         * Takes the song's id, name and target path.
         */
        Observable<String> downMusic(String id, String name, String path);
        Observable<List<MusicLoader.MusicInfo>> getDownloadedList(Context mContext);
        Observable<String> reportDownload(String id);
    }
}
