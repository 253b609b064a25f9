/*
 * Shows a grid of images for a form field, loading each one with Picasso from its server path, or
 * else from its local file. The trailing local item doubles as an add slot that calls
 * onImageAdded. Each removable image has an exit button that edits images in place and reports
 * through listener. maxReached links binding and removal: the add slot is dropped when the count
 * passes maxImages, and the next removal puts it back.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.io.File
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.ImagePreviewActivity
import mobi.ixtevan.raylibrary.databinding.ItemImageBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.RayImage
import mobi.ixtevan.raylibrary.utils.S

 class GridImagesAdapter(
    context: Context,
    imageArray: ArrayList<RayImage>,
    maxImage:Int,
    private val fieldId:String?,
    private val isEditable:Boolean,
    val listener:GridImageAdapterListener
) :
    RecyclerView.Adapter<GridImagesAdapter.ViewHolder>() {

    /**
     * images is the caller's own list, so removals and additions made here change it for the
     * caller too.
     */
    val mContext = context
    val images = imageArray
    private val maxImages = maxImage
    /**
     * Set when the add slot is dropped for exceeding maxImages, and cleared when a removal puts
     * the slot back.
     */
    private var maxReached = false

    class ViewHolder(itemBinding: ItemImageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        val imageView = holder.binding.imageViewImage
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A holder hidden for a dropped add slot may come back for another item.
        imageView.visibility = View.VISIBLE
        val exitButton = holder.binding.exitButton
        val path = image.serverPath
        val imagePath = image.path
        // An item with neither path is the add placeholder: it shows the add icon, fitted rather
        // than cropped, with no exit button.
        if (path.isNullOrEmpty() && imagePath.isNullOrEmpty()){
            S.prefs.tintIcon(mContext,R.drawable.image_add)
            imageView.setImageResource(R.drawable.image_add)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            exitButton.visibility = View.GONE
        } else if (!path.isNullOrEmpty()) {
            Picasso.get()
                .load(path)
                .into(imageView)
        }
        else if (imagePath != null) {
            Picasso.get()
                .load(File(imagePath))
                .into(imageView)
        }
        // When the trailing local item pushes the count past maxImages, it is dropped from the
        // list during binding and maxReached records that it must come back later. The removal is
        // notified once the layout that binds this slot is over, as it cannot be notified during it.
        if (position == itemCount - 1 && image.isLocalPath && itemCount > maxImages){
            imageView.visibility = View.GONE
            exitButton.visibility = View.GONE
            maxReached = true
            images.removeAt(position)
            holder.itemView.post { notifyItemRemoved(position) }
        }else if (position == itemCount - 1 && image.isLocalPath){
            // Below the limit, the last local item acts as the add button and gets no exit button.
            imageView.setOnClickListener {
                listener.onImageAdded()
            }
            exitButton.visibility = View.GONE
        }else{
            // A null path still shows the exit button; only an empty path hides it.
            if (isEditable && image.path != ""){
                exitButton.visibility = View.VISIBLE
            }else{
                exitButton.visibility = View.GONE
            }

            // position is the one captured at bind time; notifyDataSetChanged below rebinds every
            // row, so later clicks get fresh positions.
            exitButton.setOnClickListener {
                images.removeAt(position)
                // If only an empty-path item is left, it is removed too, so the list becomes
                // empty.
                if (images.size == 1 && images[0].path == ""){
                    images.removeAt(0)
                }
                val removedPath = image.path
                val removedServerPath = image.serverPath
                // The listener is told only when both paths are non-null.
                if (removedPath != null && removedServerPath != null) {
                    listener.onImageRemoved(removedPath, removedServerPath,fieldId)
                }
                // Continuing the example, removing one of three images leaves two, so a
                // RayImage("") slot is appended and shown again, since 3 does not exceed 3.
                if (maxReached && images.size != 0){
                    maxReached = false
                    images.add(RayImage(""))
                }

                notifyDataSetChanged()
            }
            imageView.setOnClickListener {
                // Sends the local path, even for an image loaded from its server path, together
                // with is_local, to the preview screen.
                val intent = Intent(mContext,ImagePreviewActivity::class.java)
                intent.putExtra("path",image.path)
                intent.putExtra("is_local",image.isLocalPath)
                mContext.startActivity(intent)
            }
        }
        // A read-only grid never shows an exit button, whichever branch ran above.
        if (!isEditable){
            exitButton.visibility = View.GONE
        }
    }



    override fun getItemCount(): Int {
        return images.size
    }


}
