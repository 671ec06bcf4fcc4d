// Stand-in for SVGAPlayer-Android's SVGAVideoShapeEntity (a vector shape of a frame), built from the
// protobuf entity or from the JSON form; nothing is drawn here, so only the JSON "type" is kept.
package com.opensource.svgaplayer.entities

import com.opensource.svgaplayer.proto.ShapeEntity
import org.json.JSONObject

class SVGAVideoShapeEntity {
    var type: String = "shape"
        private set

    constructor(obj: ShapeEntity)

    constructor(obj: JSONObject) {
        type = obj.optString("type", "shape")
    }
}
