package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * One source of image data (a file path, a byte array ...). decodeSampled reads the bounds first, then decodes at
 * the sample size SampleSizeCalculator picks for the requested size.
 */
internal abstract class BitmapDecoder<T> {

    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap?

    fun decodeSampled(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val ops = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(data, ops)
        ops.inSampleSize = SampleSizeCalculator.calculateSampleSize(ops, reqWidth, reqHeight)
        ops.inJustDecodeBounds = false
        return decode(data, ops)
    }
}
