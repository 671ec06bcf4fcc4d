/*
 * Gives the picture selector one shared ImageEngine that loads through Glide. Plain loads use the
 * given bounds, if any. Album covers are decoded as bitmaps and grid cells as drawables,
 * centre-cropped to 180 and 200 pixels, with the default avatar shown until they load. Pause and
 * resume go to Glide's request manager for the given context.
 */
package picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.turtalk.ziya.R

/** The picture selector's image loading, through Glide. */
object ImageEngineHolder {

    private val glideEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            // asBitmap decodes a single still image, so an animated cover shows its first frame.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(R.drawable.default_avatar).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.default_avatar).into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    @JvmStatic
    fun engine(): ImageEngine = glideEngine
}
