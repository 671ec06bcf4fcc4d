/*
 * Binds headwear cards in a prop-mall grid, showing either an animated SVGA or a static image for
 * each item. convert highlights the card whose id matches getSelectedItem(). For animated items it
 * either replays the item's stored SVGA drawable or asks the OnHeadwearSvgaListener to fetch one
 * for that position. onCreateDefViewHolder keeps SVGA views from clearing on detach, so
 * onViewAttachedToWindow can restart whatever drawable a cell still holds when it scrolls back
 * into view.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import com.bumptech.glide.RequestManager;

public class PropMallHeadwearAdapter extends PropMallAdapter {

    private RequestManager imageLoader;
    private Context context;
    private OnHeadwearSvgaListener listener;

    public PropMallHeadwearAdapter(Context context) {
        super(R.layout.item_mall_headwear);
        this.context = context;
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());

        // Selection compares ids, not object identity, so a freshly loaded copy of the selected
        // item is still highlighted.
        if (getSelectedItem() != null && getSelectedItem().getId().equals(item.getId())) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // INVISIBLE rather than GONE keeps the card's layout unchanged for items whose isPay() is
        // false.
        holder.getView(R.id.price).setVisibility(item.isPay()? View.VISIBLE : View.INVISIBLE);
        holder.setGone(R.id.tag_new, !item.isNew());

        WeakReference<SVGAImageView> reference = new WeakReference<>(holder.getView(R.id.headwear_svga));
        SVGAImageView svgaImageView = reference.get();
        // A non-empty SVGA path selects the animated branch, and the static image view is cleared
        // so a recycled cell shows no leftover picture.
        if (!item.getSvga().isEmpty()) {
            holder.setImageDrawable(R.id.headwear_img, null);
            if (svgaImageView != null) {
                svgaImageView.clearAnimation();
                // A stored drawable is reused only while getCleared() returns true. Otherwise the
                // view is blanked and the listener is asked to load it, with the adapter position
                // so the caller can refresh that cell. Without a listener neither step runs.
                if (item.getSvgaDrawable() != null && item.getSvgaDrawable().getCleared()) {
                    svgaImageView.setImageDrawable(item.getSvgaDrawable());
                    svgaImageView.startAnimation();
                } else if (listener != null) {
                    svgaImageView.setImageDrawable(null);
                    listener.onSvgaRequested(item, holder.getAdapterPosition());
                }
            }
        } else {
            // Stopping with clear and nulling the drawable keeps a recycled cell from animating an
            // earlier item's SVGA over the static image.
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageDrawable(null);
            }
            imageLoader.load(item.getShop_show()).into((ImageView) holder.getView(R.id.headwear_img));
        }
    }

    public void setListener(OnHeadwearSvgaListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        SVGAImageView svgaImageView = holder.getViewOrNull(R.id.headwear_svga);
        if (svgaImageView != null) {
            // Set to false so detaching from the window does not clear the drawable, which
            // onViewAttachedToWindow needs in order to resume.
            svgaImageView.setClearsAfterDetached(false);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        WeakReference<SVGAImageView> reference = new WeakReference<>(holder.getViewOrNull(R.id.headwear_svga));
        SVGAImageView svgaImageView = reference.get();
        // Restarts only when a drawable survived the detach; cells still waiting on the listener
        // stay idle.
        if (svgaImageView != null && svgaImageView.getDrawable() != null) {
            svgaImageView.startAnimation();
        }
    }

    public interface OnHeadwearSvgaListener {

        void onSvgaRequested(PropItemBean item, int position);
    }
}
