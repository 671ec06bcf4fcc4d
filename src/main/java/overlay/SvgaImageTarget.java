package overlay;

import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;

public class SvgaImageTarget extends ImageViewTarget<SVGADrawable> {
    private final SVGAImageView svgaView;
    private final boolean retainDrawable;

    public SvgaImageTarget(SVGAImageView view, boolean retainDrawable) {
        super(view);
        this.svgaView = view;
        this.retainDrawable = retainDrawable;
        // Turned off so that detaching the view does not clear a drawable this target has set. The
        // flag is only written when it is currently on.
        if (view.getClearsAfterDetached()) {
            view.setClearsAfterDetached(false);
        }
    }

    // Shows the loaded drawable and starts playback when it is new, was cleared or is not yet running.
    @Override
    protected void setResource(SVGADrawable resource) {
        boolean pauseCallBacks = retainDrawable;
        // A null or unchanged resource keeps the current drawable. It restarts playback only
        // through the branch below.
        if (resource == null || resource == svgaView.getDrawable()) {
            if (svgaView.getDrawable() instanceof SVGADrawable) {
                if (((SVGADrawable) svgaView.getDrawable()).getCleared()) {
                    ((SVGADrawable) svgaView.getDrawable()).setCleared(false);
                    svgaView.startAnimation();
                    // Returning here keeps the final check from calling startAnimation() a second time.
                    return;
                }
            }
        } else {
            if (resource.getCleared()) {
                resource.setCleared(false);
                // Forces the final startAnimation() call for this resource, even when retainDrawable is false.
                pauseCallBacks = true;
            }
            svgaView.setImageDrawable(resource);
        }

        // When retainDrawable is true, every call that reaches this point calls startAnimation().
        if (pauseCallBacks || (svgaView.getDrawable() != null && !svgaView.isAnimating())) {
            svgaView.startAnimation();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable error) {
        super.onLoadFailed(error);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

}
