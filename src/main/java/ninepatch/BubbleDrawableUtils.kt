package ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Builds stretchable chat-bubble backgrounds from downloaded bubble images. */
object BubbleDrawableUtils {

    private const val NO_COLOR = 0x00000001

    /**
     * A nine-patch drawable of [bitmap]: its own chunk when the image carries one, otherwise one
     * that stretches only the middle row and column, so the corners keep their shape. [srcName]
     * names the drawable's source.
     */
    @JvmStatic
    fun createNinePatchDrawable(context: Context, bitmap: Bitmap, srcName: String?): NinePatchDrawable {
        val own = bitmap.ninePatchChunk
        if (own != null && NinePatch.isNinePatchChunk(own)) {
            return NinePatchDrawable(context.resources, bitmap, own, Rect(), srcName)
        }
        val w = bitmap.width
        val h = bitmap.height
        val left = (w / 2 - 1).coerceAtLeast(0)
        val right = (w / 2 + 1).coerceAtMost(w)
        val top = (h / 2 - 1).coerceAtLeast(0)
        val bottom = (h / 2 + 1).coerceAtMost(h)
        // Padding keeps the text inside the rounded corners: a quarter of each side.
        val padding = Rect(w / 4, h / 4, w / 4, h / 4)
        val chunk = ByteBuffer.allocate(32 + 4 * 4 + 4 * 4 + 9 * 4).order(ByteOrder.nativeOrder()).apply {
            put(1.toByte())           // serialized
            put(2.toByte())           // x divs
            put(2.toByte())           // y divs
            put(9.toByte())           // colours
            putInt(0)                 // x divs offset (filled by the platform)
            putInt(0)                 // y divs offset
            putInt(padding.left)
            putInt(padding.right)
            putInt(padding.top)
            putInt(padding.bottom)
            putInt(0)                 // colours offset
            putInt(left)
            putInt(right)
            putInt(top)
            putInt(bottom)
            repeat(9) { putInt(NO_COLOR) }
        }.array()
        return NinePatchDrawable(context.resources, bitmap, chunk, padding, srcName)
    }
}
