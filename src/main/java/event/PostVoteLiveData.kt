package event

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.community.PostListBean

/**
 * The posts whose vote changed, by post id, shared by the community screens: a vote on one screen
 * updates the same post on the others.
 */
class PostVoteLiveData private constructor() : MutableLiveData<ArrayMap<Int, PostListBean>>() {

    companion object {
        private val INSTANCE = PostVoteLiveData()

        @JvmStatic
        fun getInstance(): PostVoteLiveData = INSTANCE
    }
}
