/*
 * Shows images in a grid, each loaded with Picasso from its server URL or local file, plus an add
 * tile marked by an entry with neither path. Taps on images open ImagePreviewActivity, and taps on
 * the add tile go to OnAddImageClickListener. The exit button removes an image and reports it
 * through OnImageRemovedListener together with fieldID. The images list is shared state edited
 * during binds and clicks, and maxReached links the two: the bind that drops the add tile at the
 * limit sets it, and the next removal restores the tile.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ImagePreviewActivity;
import mobi.ixtevan.raylibrary.object.RayImage;
import mobi.ixtevan.raylibrary.utils.S;

public class GridImagesAdapter extends RecyclerView.Adapter<GridImagesAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<RayImage> images;
    private OnAddImageClickListener onAddImageClickListener;
    private OnImageRemovedListener onImageRemovedListener;
    private boolean isEditable;
    private boolean isAdmin;
    /**
     * Upper bound on real images; the list may briefly hold maxImages + 1 entries before the add
     * tile is dropped.
     */
    private int maxImages;
    private boolean maxReached;
    private String fieldID;


    public GridImagesAdapter(Context mContext, ArrayList<RayImage> images, int maxImages, String fieldID, boolean isEditable, boolean isAdmin) {
        this.mContext = mContext;
        this.images = images;
        this.maxImages = maxImages;
        this.fieldID = fieldID;
        this.isEditable = isEditable;
        this.isAdmin = isAdmin;
    }

    @Override
    public GridImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new GridImagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridImagesAdapter.ViewHolder holder, final int position) {
        final RayImage image = images.get(position);
        AppCompatImageView imageView = holder.image;
        ImageView exitButton = holder.exitButton;
        // A holder hidden for a dropped add tile may come back for another image.
        imageView.setVisibility(View.VISIBLE);

        String serverPath = image.getServerPath();
        String localPath = image.getPath();

        // Neither path set marks the add tile: it gets the tinted add icon and never an exit
        // button. When both paths are set, the server path wins over the local one.
        if ((serverPath == null || serverPath.length() <= 0) && (localPath == null || localPath.length() <= 0)) {
            S.prefs.tintIcon(mContext, R.drawable.image_add);
            imageView.setImageResource(R.drawable.image_add);
            exitButton.setVisibility(View.GONE);
        } else if (serverPath != null && serverPath.length() > 0) {
            // Images larger than 80 by 80 pixels are scaled down to fit; smaller ones keep their
            // size.
            Picasso.get().load(serverPath).resize(80, 80).onlyScaleDown().into(imageView);
        } else if (localPath != null && localPath.length() > 0) {
            Picasso.get().load(new File(localPath)).resize(80, 80).onlyScaleDown().into(imageView);
        }

        // When the last entry is local and the count is over maxImages, the add tile is dropped
        // from the list during bind, and maxReached records that it must come back after a
        // removal. The removal is notified once the layout that binds this tile is over, as it
        // cannot be notified during it.
        if (position == getItemCount() - 1 && image.isLocalPath() && getItemCount() > maxImages) {
            imageView.setVisibility(View.GONE);
            exitButton.setVisibility(View.GONE);
            maxReached = true;
            images.remove(position);
            holder.itemView.post(() -> notifyItemRemoved(position));
        } else if (position == getItemCount() - 1 && image.isLocalPath()) {
            // Only a last entry reporting a local path acts as the add button;
            // OnAddImageClickListener must be set before it is tapped.
            imageView.setOnClickListener(v -> onAddImageClickListener.onAddImageListener());
            exitButton.setVisibility(View.GONE);
        } else {
            // Removal is offered only in edit mode and for entries with a non-empty local path, so
            // images known only by server path show no exit button.
            if (isEditable && !image.getPath().equals("")) {
                exitButton.setVisibility(View.VISIBLE);
            } else {
                exitButton.setVisibility(View.GONE);
            }

            exitButton.setOnClickListener(v -> {
                // position is the one captured at bind; notifyDataSetChanged below rebinds every
                // row, so later taps use fresh positions. OnImageRemovedListener must be set
                // before any removal.
                images.remove(position);
                // If only the empty-path add tile remains after the removal, it is dropped too, so
                // the grid ends up empty.
                if (images.size() == 1 && images.get(0).getPath().equals("")) {
                    images.remove(0);
                }

                onImageRemovedListener.onImageRemoved(image.getPath(), image.getServerPath(), fieldID);
                // Continuing the example, removing one of three photos leaves two, and the add
                // tile comes back as a third entry; if the grid was emptied, the tile is not
                // restored.
                if (maxReached && images.size() != 0) {
                    maxReached = false;
                    images.add(new RayImage(""));
                }
                notifyDataSetChanged();
            });

            imageView.setOnClickListener(v -> {
                Intent i = new Intent(mContext, ImagePreviewActivity.class);
                i.putExtra("path", image.getPath());
                i.putExtra("is_local", image.isLocalPath());
                mContext.startActivity(i);
            });
        }

        // Admin mode hides the exit button after every branch, overriding the edit-mode choice
        // above.
        if (isAdmin) {
            exitButton.setVisibility(View.GONE);
        }
    }

    public void setOnImageRemovedListener(OnImageRemovedListener onImageRemovedListener) {
        this.onImageRemovedListener = onImageRemovedListener;
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Returns the adapter's own list, including the add tile when present, so edits to it change
     * what the grid shows.
     */
    public ArrayList<RayImage> getImages() {
        return images;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface OnAddImageClickListener {
        void onAddImageListener();
    }

    public interface OnImageRemovedListener {
        void onImageRemoved(String path, String serverPath, String fieldId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView image;
        private ImageView exitButton;

        public ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView_image);
            exitButton = itemView.findViewById(R.id.exitButton);
        }
    }
}
