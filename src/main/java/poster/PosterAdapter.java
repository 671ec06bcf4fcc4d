/*
 * Shows an array of image urls as cells, each one a full-width picture 190 dp high, cropped to
 * fill and loaded with Glide. setImages replaces the array, and a null array becomes an empty one.
 * Tapping a cell reports the url and position as they stand at the moment of the tap.
 */
package poster;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.util.DensityUtils;

/**
 * The poster templates of PosterListActivity: one picture per cell (the image urls it is given);
 * tapping a cell reports that template's url and position.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {

    /** Told which template was tapped. */
    public interface OnPosterSelectedListener {
        void onPosterSelected(String url, int position);
    }

    private final Context context;
    /**
     * Starts empty so that getItemCount gives 0 before setImages is called.
     */
    private String[] images = new String[0];
    private OnPosterSelectedListener onPosterSelectedListener;

    public PosterAdapter(Context context) {
        this.context = context;
    }

    public void setImages(String[] images) {
        this.images = images == null ? new String[0] : images;
    }

    public void setOnPosterSelectedListener(OnPosterSelectedListener listener) {
        this.onPosterSelectedListener = listener;
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are built in code with no layout file, and the holder's image is the item view
        // itself.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 190.0F)));
        return new PosterHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        String url = images[position];
        Glide.with(context).load(url).into(holder.image);
        // Each bind sets a fresh click listener, so a recycled cell never keeps the listener from
        // its previous position.
        holder.image.setOnClickListener(v -> {
            // The position is read when the cell is tapped, not when it is bound, so a cell that
            // has moved since binding still reports its current slot. A tap during removal gives
            // NO_POSITION and is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (onPosterSelectedListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onPosterSelectedListener.onPosterSelected(images[adapterPosition], adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PosterHolder(@NonNull ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
