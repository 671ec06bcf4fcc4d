package room

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.schedulers.Schedulers
import network.ApiClient

/** Tells the backend the push service's device id of this install, so pushes reach the user. */
object PushIdUploader {

    @JvmStatic
    fun upload(pushId: String) {
        ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "push_id").put("push_id", pushId).buildParam("user_basic"))
            .compose(ResultTransformer())
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
