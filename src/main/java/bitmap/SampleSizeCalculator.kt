/*
 * Picks a power-of-two sampling factor from an image's decoded bounds so the sampled image stays
 * at least as large as requested.
 */
package bitmap

import android.graphics.BitmapFactory

internal object SampleSizeCalculator {

    fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        // A zero or negative requested size, or an image already within bounds, returns 1.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Example: a 4000x3000 image requested at 1000x750 has halves 2000x1500; the factor
            // goes 1, 2, 4, then stops because 1500/4 < 750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

}
