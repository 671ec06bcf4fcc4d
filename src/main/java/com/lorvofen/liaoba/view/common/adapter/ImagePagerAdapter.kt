/*
 * Shows a list of image Uris as swipeable, zoomable pages. Each page holds a
 * SubsamplingScaleImageView and a progress bar, and Glide downloads the image to a file that
 * ImageLoadTarget passes to the view. With more than three images, four page views are made up
 * front and reused by slot pos % 4. cachedPos records which position each slot now shows, so
 * destroyItem only tears down a slot its own position still owns. In right-to-left locales,
 * instantiateItem and destroyItem both mirror the pager position onto the list index.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.turtalk.ziya.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.ImageLoader2
import app.util.UserHelper
import com.bumptech.glide.RequestManager
import java.io.File
import kotlin.math.abs

class ImagePagerAdapter : PagerAdapter {



    private val reversed = UserHelper.isRtlLocale()

    constructor(context: Context, image: Uri) : this(context, arrayListOf(image))

    constructor(context: Context, images: List<Uri>) {
        this.images = images
        mContext = context
        if (this.images == null) {
            this.images = ArrayList()
        }
        imageLoader = ImageLoader2.getRmSkipMc(context)
        // with many images, four pages are inflated once and reused
        if (images.size > 3) {
            for (i in 0..3) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_photo_view, null) as View
                cachedViews.add(view)
            }
        }
    }



    private var images: List<Uri>?
    private var mContext: Context
    private val imageLoader: RequestManager

    private val cachedViews: MutableList<View> = ArrayList()
    /**
     * Runs parallel to cachedViews: entry i is the list index last shown in slot i, or -1 while
     * unused. Its size of four must match the four views the constructor inflates.
     */
    private val cachedPos = IntArray(4) { -1 }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        var pos = position
        // mirror the index for right-to-left layouts
        if (reversed) pos = abs((position - (count - 1)))
        // With five images, pager position 1 becomes abs(1 - 4) = 3 and position 4 becomes 0.
        val url = images!![pos]
        // This is true only when the constructor inflated the four shared views. Positions 1 and 5
        // both map to slot 1, so showing 5 takes over that view and overwrites cachedPos[1].
        view = if (cachedViews.size > 3) {
            val idx = pos % 4
            cachedPos[idx] = pos
            cachedViews[idx]
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.item_photo_view, container, false)
        }
        val photoView = view.findViewById<View>(R.id.photo_view) as SubsamplingScaleImageView
        photoView.setMinimumScaleType(1)
        photoView.setMinScale(1f)
        photoView.setMaxScale(10f)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        progress!!.visibility = View.VISIBLE
        (view.tag as? ImageLoadTarget)?.let { imageLoader.clear(it) }
        // The target kept in the view's tag is cleared first, so a load still running for an
        // earlier page on this view cannot overwrite the new image.
        val target = ImageLoadTarget(photoView, progress)
        view.tag = target
        imageLoader.asFile().load(url).into(target)
        (view.parent as? ViewGroup)?.removeView(view)
        // A reused view may still be in a parent, so it is detached first; addView rejects a child
        // that already has a parent.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        var pos = position
        if (reversed) pos = abs((position - (count - 1)))
        if (cachedViews.size > 3) {
            val idx = pos % 4
            // The slot now belongs to a newer position (for example 5 replaced 1), so the view is
            // left alone.
            if (cachedPos[idx] != pos) return
            val view = cachedViews[idx]
            val photoView = view.findViewById<View>(R.id.photo_view) as SubsamplingScaleImageView
            photoView.recycle()
            container.removeView(view)
        } else {
            container.removeView(`object` as View)
        }
    }

    override fun getCount(): Int {
        return if (images != null) images!!.size else 0
    }

    /**
     * Both outcomes hide the progress bar; only success passes the downloaded file's path to the
     * image view.
     */
    class ImageLoadTarget(
        private val view: SubsamplingScaleImageView,
        private val bar: ProgressBar
    ) : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            view.setImage(ImageSource.uri(resource.absolutePath))
            bar.visibility = View.GONE
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            bar.visibility = View.GONE
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view === `object`
    }
}
