/*
 * Gives the crop screen a single shared image engine that loads pictures with Glide. It either
 * puts an image straight into a view, or loads it as a bitmap within the requested bounds and
 * hands that bitmap back through the crop library's callback.
 */
package picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/** The crop screen's image loading, through Glide. */
object ImageEngineProvider {

    private val glideEngine = object : UCropImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            // The size is fixed at 180 by 180 pixels, whatever size the target view has.
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call?.onCall(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed load still reports, with null, so the caller is not left
                        // waiting. When no callback is given, both results are simply skipped.
                        call?.onCall(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    @JvmStatic
    fun engine(): UCropImageEngine = glideEngine
}
