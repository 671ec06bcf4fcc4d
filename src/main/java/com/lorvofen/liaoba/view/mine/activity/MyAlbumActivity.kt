/*
 * Manages the user's album grid, three to a row, starting from the "user_album" extra. An
 * add-image footer is shown while there are fewer than MAX_PHOTOS items. Picked files first appear
 * as local items with status 0. Each is uploaded through imageUploader under "album/", and its URL
 * is posted with op add_album. The returned id then sets the item's status to 1. Deleting removes
 * local-only items at once; others are removed only after a delete_album request succeeds.
 * finish() always hands the current list back with RESULT_OK. Every request is tied to the
 * requests container, which onDestroy clears.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityMyAlbumBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.MyAlbumListAdapter
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import picker.MediaPicker
import toast.ToastUtils
import upload.ImageUploader

/**
 * The user's own photo album (up to [MAX_PHOTOS]): new photos are uploaded and go to review,
 * photos can be deleted. The album as it stands goes back to the caller ("user_album").
 */
class MyAlbumActivity : ModelVBPictureSelectorActivity<ActivityMyAlbumBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        /**
         * Nine items fill three full rows of the three-column grid.
         */
        private const val MAX_PHOTOS = 9

        @JvmStatic
        fun start(context: Context, albums: ArrayList<UserAlbumBean>?) {
            val intent = Intent(context, MyAlbumActivity::class.java)
            intent.putParcelableArrayListExtra("user_album", albums ?: ArrayList())
            // Request code 4354 is used only for an activity context; from any other context, no
            // result comes back.
            if (context is Activity) context.startActivityForResult(intent, 4354) else context.startActivity(intent)
        }
    }

    private lateinit var adapter: MyAlbumListAdapter
    private lateinit var addView: ImageView
    /**
     * Passed to every BaseObserver here and cleared in onDestroy.
     */
    private val requests = CompositeDisposable()

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.my_album).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val albums: ArrayList<UserAlbumBean> = intent.getParcelableArrayListExtra("user_album") ?: ArrayList()
        adapter = MyAlbumListAdapter(this)
        viewBinding.recycler.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recycler.adapter = adapter
        adapter.setNewInstance(albums)
        // The add button is a 100dp square, built in code rather than inflated.
        val size = DensityUtils.dp2px(100f)
        addView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.icon_add)
            setOnClickListener { pickPhotos() }
        }
        // With 9 photos already, no add button is shown.
        if (albums.size < MAX_PHOTOS) adapter.addFooterView(addView)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.del) deletePhoto(position)
        }
    }

    override fun onEvent() {
    }

    private fun pickPhotos() {
        // For example, with 7 photos the picker allows at most 2 more.
        val left = MAX_PHOTOS - adapter.data.size
        if (left <= 0) return
        openGallery(MediaPicker.Builder().setMaxSelectNum(left).setCompress(true).build())
    }

    override fun onPictureSelectorImageResult(result: List<String>) {
        // The result is capped again against the current count. With 8 photos and 3 results, only
        // 1 is added. Each item is shown before its upload starts.
        result.take(MAX_PHOTOS - adapter.data.size).forEach { path ->
            val photo = UserAlbumBean().apply {
                localPath = path
                status = 0
            }
            adapter.addData(photo)
            upload(photo)
        }
    }

    /** Uploads a picked photo and adds it to the album on the server, where it waits for review. */
    private fun upload(photo: UserAlbumBean) {
        // onFailure may run off the main thread, so its toast is posted with runOnUiThread.
        // onSuccess only starts a request whose result is observed on the main thread.
        BaseApplication.instance.imageUploader.upload(photo.localPath, "album/", object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String, key: String?) {
                ApiClient.getInstance().build().create(CommonApi::class.java)
                    .postResult(RequestParamsBuilder().add("op", "add_album").add("image_url", url).build("change"))
                    .compose(ResultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<String>(requests) {
                        // The id returned by the server is what later allows a server-side delete.
                        override fun onSuccess(id: String?) {
                            photo.imageUrl = url
                            photo.id = id
                            photo.status = 1
                            // If the photo was deleted while uploading, it is no longer in the
                            // list, so the server entry just created is deleted again to keep
                            // server and screen alike.
                            val index = adapter.data.indexOf(photo)
                            if (index >= 0) adapter.notifyItemChanged(index) else deleteOnServer(id)
                        }

                        // After a failure the item stays with status 0 and no id, so deleting it
                        // later only removes it locally.
                        override fun onError(ex: ResponseThrowable?) {
                            ToastUtils.show(this@MyAlbumActivity, ex?.message)
                        }
                    })
            }

            override fun onFailure(error: String?) {
                runOnUiThread { ToastUtils.show(this@MyAlbumActivity, error) }
            }
        })
    }

    private fun deletePhoto(position: Int) {
        // A position outside the list does nothing.
        val photo = adapter.getItemOrNull(position) ?: return
        // Without an id the photo was never stored on the server, either because it is still
        // uploading or because its upload failed, so it is only removed from the list.
        if (photo.id.isNullOrEmpty()) {
            adapter.removeAt(position)
            showAddButton()
            return
        }
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().add("op", "delete_album").add("id", UserHelper.getUserId()).add("other_id", photo.id).build("change"))
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>(requests) {
                override fun onSuccess(t: String?) {
                    // The photo is looked up again, since its position may have shifted while the
                    // request ran.
                    val index = adapter.data.indexOf(photo)
                    if (index >= 0) adapter.removeAt(index)
                    showAddButton()
                }

                override fun onError(ex: ResponseThrowable?) {
                    ToastUtils.show(this@MyAlbumActivity, ex?.message)
                }
            })
    }

    private fun showAddButton() {
        // The parent check keeps the footer from being added twice.
        if (adapter.data.size < MAX_PHOTOS && addView.parent == null) adapter.addFooterView(addView)
    }

    /**
     * Removes a photo that finished uploading after it had been deleted on screen; the outcome of
     * this request is ignored.
     */
    private fun deleteOnServer(id: String?) {
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().add("op", "delete_album").add("id", UserHelper.getUserId()).add("other_id", id).build("change"))
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>(requests) {
                override fun onSuccess(t: String?) {
                }

                override fun onError(ex: ResponseThrowable?) {
                }
            })
    }

    override fun finish() {
        // Any path that calls finish returns the list, including items still uploading or whose
        // upload failed, which have status 0 and no id.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("user_album", ArrayList(adapter.data)))
        super.finish()
    }

    override fun onDestroy() {
        // Clearing before super stops any pending callback from touching the adapter after the
        // screen is gone.
        requests.clear()
        super.onDestroy()
    }
}
