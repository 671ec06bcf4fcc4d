package picker

import com.luck.picture.lib.config.SelectMimeType

/**
 * What the picture picker should offer: the kind of media, how many, camera, GIFs, cropping (to a
 * size, which also gives the crop's aspect) and compression. Built with [Builder]; the plain
 * constructor gives one image, no crop, compressed.
 */
class MediaPicker private constructor(builder: Builder) {

    constructor() : this(Builder())

    /** SelectMimeType.ofAll / ofImage / ofVideo. */
    val chooseMode: Int = builder.mimeType
    val maxSelectNum: Int = builder.maxSelectNum
    val isDisplayCamera: Boolean = builder.showCamera
    val isGif: Boolean = builder.showGif
    val isPreviewImage: Boolean = true
    val isCrop: Boolean = builder.crop
    val isCompress: Boolean = builder.compress
    val isVip: Boolean = builder.vip
    val cropWidth: Int = builder.cropWidth
    val cropHeight: Int = builder.cropHeight

    /** The largest width and height (pixels) a picked image is kept at; 0 for no limit. */
    var maxWidth: Int = 0
    var maxHeight: Int = 0

    fun mimeType(): Int = chooseMode

    fun cropAspectX(): Float = if (cropWidth > 0) cropWidth.toFloat() else 1f

    fun cropAspectY(): Float = if (cropHeight > 0) cropHeight.toFloat() else 1f

    class Builder {
        internal var mimeType = SelectMimeType.ofImage()
        internal var maxSelectNum = 1
        internal var showCamera = true
        internal var showGif = true
        internal var crop = false
        internal var compress = true
        internal var vip = false
        internal var cropWidth = 0
        internal var cropHeight = 0

        fun setMimeType(mimeType: Int) = apply { this.mimeType = mimeType }

        /** Several items (up to 9) instead of one. */
        fun setMultiple(multiple: Boolean) = apply { maxSelectNum = if (multiple) MULTIPLE_MAX else 1 }

        fun setMaxSelectNum(max: Int) = apply { maxSelectNum = max }

        fun setShowCamera(show: Boolean) = apply { showCamera = show }

        fun setShowGif(show: Boolean) = apply { showGif = show }

        fun setCrop(crop: Boolean) = apply { this.crop = crop }

        /** Crops to [width] x [height] pixels. */
        fun setCropSize(width: Int, height: Int) = apply {
            crop = true
            cropWidth = width
            cropHeight = height
        }

        fun setCompress(compress: Boolean) = apply { this.compress = compress }

        fun setVip(vip: Boolean) = apply { this.vip = vip }

        fun build(): MediaPicker = MediaPicker(this)
    }

    companion object {
        private const val MULTIPLE_MAX = 9
    }
}
