/*
 * Decodes the image stored at a file path into a bitmap with the given options.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal object FileDecoder : BitmapDecoder<String>() {

    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? =
            BitmapFactory.decodeFile(data, ops)

}
