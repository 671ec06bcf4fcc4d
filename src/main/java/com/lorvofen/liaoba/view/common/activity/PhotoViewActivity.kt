/*
 * Shows one or more image urls in a ViewPager with an "n/total" label, starting at a requested
 * page. Each companion start method goes through intentFor, which stores the list, the position
 * and the can_save flag. onCreate reads them back and finishes at once when no image arrived. When
 * can_save is set and is_private is not, the toolbar's save action loads the current image through
 * Glide on an io thread, writes it with BitmapSaver and shows a toast with the outcome on the main
 * thread. An is_private intent marks the window FLAG_SECURE, and a burn_after_reading intent makes
 * finish report RESULT_OK.
 */
package com.lorvofen.liaoba.view.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity
import com.lorvofen.liaoba.view.common.adapter.ImagePagerAdapter
import com.turtalk.ziya.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import room.BitmapSaver
import toast.ToastUtils

/**
 * Full-screen viewer for one photo or a list of photos (swipe between them, pinch to zoom), opened at a
 * position. With "can_save" the toolbar offers saving the shown photo to the gallery. A private photo
 * ("is_private") can't be captured or saved; a burn-after-reading photo answers RESULT_OK when closed, so
 * the chat deletes its message.
 */
class PhotoViewActivity : BaseRootActivity() {

    /**
     * Holds the running save jobs so that onDestroy can drop them and their toasts don't reach a
     * destroyed screen.
     */
    private val disposables = CompositeDisposable()
    private var images: List<String> = emptyList()
    private var pager: ViewPager? = null

    override fun getContentView(): View = LayoutInflater.from(this).inflate(R.layout.activity_photo_view, null)

    override fun setToolbar(): CommonToolbar? {
        val builder = CommonToolbar.Builder().setBackButton(R.drawable.icon_arrow_left).setBackgroundColor(R.color.black)
        // A private photo never gets the save action, even when can_save is true.
        if (intent.getBooleanExtra("can_save", false) && !intent.getBooleanExtra("is_private", false)) {
            builder.showTextRight(R.string.save) { saveCurrent() }
        }
        return builder.build(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, ahead of any drawing, and FLAG_SECURE blocks
        // screenshots and hides the content from the recent-apps preview.
        if (intent.getBooleanExtra("is_private", false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        // Falls back to the single "image" extra, and listOfNotNull turns a missing extra into an
        // empty list, which the check below ends on.
        images = intent.getStringArrayListExtra("images") ?: listOfNotNull(intent.getStringExtra("image"))
        if (images.isEmpty()) {
            finish()
            return
        }
        val indicator = findViewById<TextView>(R.id.photo_indicator)
        val viewPager = findViewById<ViewPager>(R.id.photo_pager)
        pager = viewPager
        viewPager.adapter = ImagePagerAdapter(this, images.map { Uri.parse(it) })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pages count from zero and the label from one, so page 2 of 5 shows 3/5.
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        // images is non-empty here, so the range is valid, and a stray position lands on a real
        // page: 7 with 3 images opens page 2, labelled 3/3, and -1 opens page 0.
        val position = intent.getIntExtra("position", 0).coerceIn(0, images.size - 1)
        indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        // Set by hand because onPageSelected fires only when the page changes, and opening on page
        // 0 is no change.
        indicator.text = "${position + 1}/${images.size}"
        viewPager.currentItem = position
    }

    private fun saveCurrent() {
        // Without a pager this saves the first image, and an index past the list returns without
        // saving.
        val url = images.getOrNull(pager?.currentItem ?: 0) ?: return
        disposables.add(Observable.fromCallable {
            // submit().get() blocks until the bitmap is ready, which is why the callable runs on
            // Schedulers.io(). A load failure throws into the error branch below.
            val bitmap = Glide.with(this).asBitmap().load(url).submit().get()
            val name = "photo_" + System.currentTimeMillis()
            // From Android 11 on, the image is saved through a content Uri, and a null Uri becomes
            // an empty string. Earlier versions save to a file path. The success toast needs a
            // non-empty result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) BitmapSaver.saveImageUri(this, bitmap, name)?.toString() ?: ""
            else BitmapSaver.savePath(this, bitmap, name)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved ->
                if (saved.isNotEmpty()) ToastUtils.show(this, R.string.action_success_tips)
                else ToastUtils.show(this, R.string.action_failure_tips)
            }, {
                it.printStackTrace()
                ToastUtils.show(this, R.string.action_failure_tips)
            }))
    }

    override fun finish() {
        // Each exit through finish reports RESULT_OK for a burn-after-reading photo, including the
        // empty-list exit in onCreate.
        if (intent.getBooleanExtra("burn_after_reading", false)) setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, images: List<String>, position: Int, canSave: Boolean) {
            context.startActivity(intentFor(context, images, position, canSave))
        }

        @JvmStatic
        fun start(context: Context, image: String, canSave: Boolean) {
            start(context, listOf(image), 0, canSave)
        }

        /** Opens the list at [position], growing out of the tapped [itemView]. */
        @JvmStatic
        fun startWithList(context: Context, position: Int, itemView: View?, images: List<String>) {
            // Opening from a list always allows saving.
            val intent = intentFor(context, images, position, true)
            if (context is Activity && itemView != null) {
                // The new screen scales up from the tapped view's bounds, starting at its top-left
                // corner and growing to its full width and height.
                val options = ActivityOptionsCompat.makeScaleUpAnimation(itemView, 0, 0, itemView.width, itemView.height)
                context.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
            }
        }

        /** Opens one photo, growing out of the tapped [itemView]. */
        @JvmStatic
        fun startWithUrl(context: Context, itemView: View?, image: String) {
            // A single photo takes the list path at position 0, so it can be saved too.
            startWithList(context, 0, itemView, listOf(image))
        }

        private fun intentFor(context: Context, images: List<String>, position: Int, canSave: Boolean): Intent {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra("images", ArrayList(images))
            intent.putExtra("position", position)
            intent.putExtra("can_save", canSave)
            // A context that is not an Activity has no task to start into, so it needs the
            // new-task flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
