/*
 * Builds one SVGA animation frame from either a protobuf FrameEntity or a JSONObject. Both
 * constructors fill the same fields and replace missing data with defaults: alpha 0, a zero rect,
 * an identity transform, no clip path and no shapes. alpha, rect and clipPath can be set only
 * inside the class. shapes stays publicly settable, and matrix is a fixed object whose values are
 * written in place.
 */
package app.svga

import android.graphics.Matrix
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONException
import org.json.JSONObject
import com.opensource.svgaplayer.entities.SVGAPathEntity
import com.opensource.svgaplayer.entities.SVGAVideoShapeEntity
import com.opensource.svgaplayer.utils.SVGARect

class SvgaFrame {
    var alpha: Double = 0.0
        private set
    var rect: SVGARect = SVGARect(0.0, 0.0, 0.0, 0.0)
        private set
    val matrix: Matrix = Matrix()
    var clipPath: SVGAPathEntity? = null
        private set
    var shapes: List<SVGAVideoShapeEntity> = emptyList()

    constructor(obj: FrameEntity) {
        alpha = obj.alpha?.toDouble() ?: 0.0
        obj.layout?.let {
            rect = SVGARect(
                x = it.x?.toDouble() ?: 0.0,
                y = it.y?.toDouble() ?: 0.0,
                width = it.width?.toDouble() ?: 0.0,
                height = it.height?.toDouble() ?: 0.0
            )
        }
        obj.transform?.let {
            // setValues reads nine values row by row, so x' = a·x + c·y + tx and y' = b·x + d·y +
            // ty. Missing a and d default to 1, giving the identity. Example: a=2, d=2, tx=10 maps
            // (1,1) to (12,2). With no transform, matrix keeps its initial identity values.
            val values = floatArrayOf(
                it.a ?: 1f, it.c ?: 0f,
                it.tx ?: 0f, it.b ?: 0f,
                it.d ?: 1f, it.ty ?: 0f,
                0f, 0f, 1f
            )
            matrix.setValues(values)
        }
        obj.clipPath?.let {
            // An empty clip string counts as no clip, so clipPath stays null.
            if (it.isNotEmpty()) {
                clipPath = SVGAPathEntity(it)
            }
        }
        // Builds one shape entity per proto shape, in the same order.
        shapes = obj.shapes.map { SVGAVideoShapeEntity(it) }
    }

    @Throws(JSONException::class)
    constructor(obj: JSONObject) {
        // optDouble falls back to the default when the key is missing or not numeric, so a frame
        // without alpha gets 0.
        alpha = obj.optDouble("alpha", 0.0)
        obj.optJSONObject("layout")?.let {
            rect = SVGARect(
                x = it.optDouble("x", 0.0),
                y = it.optDouble("y", 0.0),
                width = it.optDouble("width", 0.0),
                height = it.optDouble("height", 0.0)
            )
        }
        obj.optJSONObject("transform")?.let {
            // Same row order as the proto constructor; the JSON doubles are narrowed to floats for
            // Matrix.
            val values = floatArrayOf(
                it.optDouble("a", 1.0).toFloat(), it.optDouble("c", 0.0).toFloat(),
                it.optDouble("tx", 0.0).toFloat(), it.optDouble("b", 0.0).toFloat(),
                it.optDouble("d", 1.0).toFloat(), it.optDouble("ty", 0.0).toFloat(),
                0f, 0f, 1f
            )
            matrix.setValues(values)
        }
        // optString gives an empty string for a missing key, so no SVGAPathEntity is built then.
        val path = obj.optString("clipPath")
        if (path != null && path.isNotEmpty()) {
            clipPath = SVGAPathEntity(path)
        }
        // Entries that are not JSON objects are skipped. Without a shapes array, shapes stays
        // empty, and toList stores a read-only copy.
        obj.optJSONArray("shapes")?.let { shapesList ->
            val list = mutableListOf<SVGAVideoShapeEntity>()
            for (i in 0 until shapesList.length()) {
                shapesList.optJSONObject(i)?.let {
                    list.add(SVGAVideoShapeEntity(it))
                }
            }
            shapes = list.toList()
        }
    }
}
