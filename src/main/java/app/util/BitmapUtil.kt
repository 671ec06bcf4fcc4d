/*
 * Decodes image resources into bitmaps for an ImageView's content or a View's background, and
 * draws an already laid-out view into a new bitmap. Both resource setters go through one private
 * decoder that keeps memory use low and turns every failure into null, so a failed decode leaves
 * the view unchanged.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class BitmapUtil {
    companion object {
        /**
         * Returns null for a null context or any failure; decodeStream reads the raw resource
         * bytes, so no screen-density scaling is applied.
         */
        @Suppress("DEPRECATION")
        private fun decodeResourceSafely(context: Context?, resId: Int): Bitmap? {
            if (context == null) return null
            return try {
                context.resources.openRawResource(resId).use { inputStream ->
                    val options = BitmapFactory.Options().apply {
                        // RGB_565 uses 2 bytes per pixel and drops alpha, so a 1000×1000 image
                        // needs about 2 MB instead of 4 MB.
                        inPreferredConfig = Bitmap.Config.RGB_565
                        inPurgeable = true
                        inInputShareable = true
                    }
                    BitmapFactory.decodeStream(inputStream, null, options)
                }
            } catch (e: Throwable) {
                // OutOfMemoryError is caught too, and in that case a collection is requested
                // before null is returned.
                if (e is OutOfMemoryError) {
                    System.gc()
                    System.runFinalization()
                }
                null
            }
        }

        /**
         * Width and height must be above zero, since createBitmap throws otherwise, so call this
         * only after the view has been laid out.
         */
        fun captureView(addViewContent: View): Bitmap {
            val bitmap = Bitmap.createBitmap(addViewContent.width, addViewContent.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            addViewContent.layout(addViewContent.left, addViewContent.top, addViewContent.right, addViewContent.bottom)
            val background: Drawable? = addViewContent.background
            background?.draw(canvas)
            addViewContent.draw(canvas)
            return bitmap
        }

        @Suppress("DEPRECATION")
        fun setImageFromResource(context: Context?, view: ImageView?, resId: Int) {
            if (context == null || view == null) return
            val bitmap = decodeResourceSafely(context, resId)
            // A failed decode or a recycled bitmap leaves the view's current image in place.
            if (bitmap == null || bitmap.isRecycled) return
            view.setImageBitmap(bitmap)
        }

        @Suppress("DEPRECATION")
        fun setBackgroundFromResource(context: Context?, view: View?, resId: Int) {
            if (context == null || view == null) return
            val bitmap = decodeResourceSafely(context, resId)
            if (bitmap == null || bitmap.isRecycled) return
            val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
            view.background = bitmapDrawable
        }
    }
}
