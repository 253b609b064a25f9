/*
 * Shows a fixed list of news items as banner cards in a RecyclerView. onCreateViewHolder inflates
 * a card binding. onBindViewHolder takes the item at the position, and the holder fills the card
 * and sends card clicks to the shared NewsBannerListener with the item, its position and no view.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemNewsBannerBinding
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

class BannersAdapter(
    val data:List<NewsItem>,
    val listener:NewsBannerListener
) : RecyclerView.Adapter<BannersAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ItemNewsBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: NewsBannerListener,
            item: NewsItem
        ) {
            binding.setMyBannerItem(item)
            binding.imageView.setImageUrlScaleDown(item.imageMain, R.drawable.image_news_placeholder)

            // A foreground drawable on a plain View is only supported from API 23, so older
            // devices show the image without the gradient overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                binding.imageView.foreground = ContextCompat.getDrawable(
                    App.mContext,
                    R.drawable.news_banner_linear_gradient
                )
            }
            binding.bannerCard.setOnClickListener {
                // The position is read when the click happens, not at bind time. It follows moves
                // in this adapter and is -1 (NO_POSITION) if the item was removed.
                clickListener.onClick(item, bindingAdapterPosition,null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding: ItemNewsBannerBinding = ItemNewsBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position comes from RecyclerView within 0 until data.size, which is what
        // getItemCount reports.
        val item = data[position]
        holder.bind(listener, item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
