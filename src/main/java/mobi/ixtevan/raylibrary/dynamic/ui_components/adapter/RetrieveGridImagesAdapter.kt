package mobi.ixtevan.raylibrary.dynamic.ui_components.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.io.File
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.ImagePreviewActivity
import mobi.ixtevan.raylibrary.databinding.RetrieveImageBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.RayImage
import mobi.ixtevan.raylibrary.utils.S

/**
 * images is shared, not copied, so removals here are visible to the owner.
 */
class RetrieveGridImagesAdapter(
    val mContext: Context,
    val images: ArrayList<RayImage>,
    private val maxImages: Int,
    val listener: GridImageAdapterListener
) : RecyclerView.Adapter<RetrieveGridImagesAdapter.ViewHolder>() {

    /**
     * Set once the add slot has been dropped; nothing in this file resets it.
     */
    private var maxReached = false

    /* ---------- creation ---------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RetrieveImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /* ---------- binding ---------- */

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val image = images[position]
        val imageView = holder.binding.imageViewImage
        // A holder hidden for a dropped add slot may come back for another image.
        imageView.visibility = View.VISIBLE
        val serverPath = image.serverPath
        val path = image.path

        // Load image
        when {
            // A non-empty server path wins over a local path; with neither, the add icon is shown.
            !serverPath.isNullOrEmpty() ->
                Picasso.get()
                    .load(serverPath)
                    .into(imageView)


            !path.isNullOrEmpty() ->
                Picasso.get()
                    .load(File(path))
                    .into(imageView)
            else -> {
                // no image yet: show the "add image" icon
                S.prefs.tintIcon(mContext, R.drawable.image_add)
                imageView.setImageResource(R.drawable.image_add)
            }
        }

        // Click behavior: the trailing local item adds an image, others open a preview
        when {

            // When the list already holds more than maxImages entries, the trailing local item is
            // hidden and removed from images, so no add slot is offered.
            position == itemCount - 1
                    && image.isLocalPath
                    && itemCount > maxImages -> {

                imageView.visibility = View.GONE
                maxReached = true
                // This mutates the backing list during binding; the removal is notified once the
                // layout that binds this slot is over, as it cannot be notified during it.
                images.removeAt(position)
                holder.itemView.post { notifyItemRemoved(position) }
            }

            position == itemCount - 1 && image.isLocalPath -> {

                imageView.setOnClickListener {
                    listener.onImageAdded()
                }
            }

            else -> {

                imageView.setOnClickListener {

                    val intent =
                        Intent(mContext, ImagePreviewActivity::class.java)

                    // The preview gets the local path even for server images; is_local tells it
                    // how to read the path.
                    intent.putExtra("path", image.path)
                    intent.putExtra("is_local", image.isLocalPath)

                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ViewHolder(val binding: RetrieveImageBinding)
        : RecyclerView.ViewHolder(binding.root)
}
