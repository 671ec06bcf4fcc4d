/*
 * Decodes a whole byte array, from offset zero through its full length, into a bitmap using the
 * given options.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal object ByteArrayDecoder : BitmapDecoder<ByteArray>() {

    override fun decode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? =
            BitmapFactory.decodeByteArray(data, 0, data.size, ops)

}
