/*
 * Glide target that plays a loaded SVGA animation in an SVGAImageView.
 */
package overlay

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bumptech.glide.request.target.ImageViewTarget

class SvgaDrawableTarget(private val imageView: SVGAImageView) : ImageViewTarget<SVGAVideoEntity>(imageView) {
    init {
        // Turns clearsAfterDetached off, so the view keeps its animation when it is detached.
        if (imageView.clearsAfterDetached) imageView.clearsAfterDetached = false
    }

    override fun setResource(svgaVideoEntity: SVGAVideoEntity?) {
        // A null resource leaves the view unchanged. Otherwise the animation is wrapped in a
        // drawable and played.
        if (svgaVideoEntity == null) return
        val drawable = SVGADrawable(svgaVideoEntity)
        imageView.setImageDrawable(drawable)
        imageView.startAnimation()
    }
}
