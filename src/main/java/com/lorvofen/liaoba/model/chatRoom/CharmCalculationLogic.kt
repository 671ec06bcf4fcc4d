/*
 * Starts, ends and queries a room's charm calculation through network calls that all go through
 * withRetry(false) and ResultTransformer. It also captures a view as a JPEG. The capture renders
 * the view into a bitmap and writes it under cacheDir/charm with a millisecond-timestamp name. It
 * then emits the file's absolute path.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import java.io.File
import java.io.FileOutputStream

class CharmCalculationLogic : CharmCalculationContract.Model {


    override fun startCalculation(
        roomId: String,
        title: String,
        type: Int
    ): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.startCharmCalculation(roomId, title, type))
            .compose(ResultTransformer())
    }

    override fun endCalculation(roomId: String, activeId: String): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.endCharmCalculation(roomId, activeId))
            .compose(ResultTransformer())
    }

    override fun getCharmCalculationInfo(
        roomId: String,
        activeId: String
    ): Observable<CharmCalculationDetailBean> {
        return ApiClient.getInstance().withRetry(false).build()
            .create(ChatRoomApi::class.java)
            .getCharmCalculationDetail(ChatRoomParamsMapUtils.getCharmCalculationInfo(roomId, activeId))
            .compose(ResultTransformer())
    }

    override fun getCharmSupportByUser(
        roomId: String,
        activeId: String,
        userId: String,
        roomMember: Int
    ): Observable<CharmCalculationSupportBean> {

        return ApiClient.getInstance().withRetry(false).build()
            .create(ChatRoomApi::class.java)
            .getCharmCalculationSupport(
                ChatRoomParamsMapUtils.getCharmSupportByUser(
                    roomId,
                    activeId,
                    userId,
                    roomMember
                )
            )
            .compose(ResultTransformer())
    }


    /**
     * Subscribing on the main thread keeps the view drawing on the UI thread, as Android requires
     * for views.
     */
    override fun getCalculationResultPicture(view: View): Observable<String> {
        return Observable.create<String> {
            val viewBitmap = getViewBitmap(view)
            if (viewBitmap == null){
                if (!it.isDisposed) it.onNext("")
            }else {
                // 截图保存到缓存目录下的charm文件夹
                val file = File(BaseApplication.context.cacheDir.toString() + "/charm")
                // mkdirs creates the charm folder on first use; later calls find it already there.
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Each capture gets a new file named by the current time, such as
                // 1700000000123.jpg. Two captures in the same millisecond share a name, and the
                // later one overwrites the earlier.
                val file1 = File(file.absolutePath, "${System.currentTimeMillis()}.jpg")
                val fos = FileOutputStream(file1)
                viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // The bitmap is recycled right after compress has written its pixels, so it must
                // not be used after this line.
                viewBitmap.recycle()
                fos.flush()
                fos.close()
                if (!it.isDisposed) it.onNext(file1.absolutePath)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, background first and then
     * the view. At 4 bytes per pixel, a 720x1280 view needs 3,686,400 bytes. A zero width or
     * height, as before layout, makes createBitmap throw, and Observable.create in the caller
     * delivers that as an error.
     */
    private fun getViewBitmap(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // Re-applies the view's current bounds, so its size and position stay unchanged.
        view.layout(view.left, view.top, view.right, view.bottom)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        }
        view.draw(canvas)
        return returnedBitmap
    }


}
