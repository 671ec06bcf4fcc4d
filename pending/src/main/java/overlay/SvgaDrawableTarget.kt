package overlay

import app.svga.SvgaDrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import t5.e_2

class SvgaDrawableTarget(private val imageView: SVGAImageView) : e_2<SVGAVideoEntity>(imageView) {
    init {
        // Keeps the view from clearing its content when it is detached.
        if (imageView.clearsAfterDetached) imageView.clearsAfterDetached = false
    }

    override fun h(svgaVideoEntity: SVGAVideoEntity?) {
        // A null entity keeps whatever image is already shown.
        if (svgaVideoEntity == null) return
        val drawable = SvgaDrawable(svgaVideoEntity)
        imageView.setImageDrawable(drawable)
        imageView.v()
    }
}
