/*
 * Renders each home in selectedHomes as one banner cell: a holder inflates compare_banner_item,
 * and binding loads the home's image link through the injected image loader, with an error
 * drawable as fallback. Tapping either the image or the delete icon clears that home's isSelected
 * flag. Assigning selectedHomes does not refresh the list; the caller must notify the adapter
 * afterwards.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.ui.base.R.drawable
import javax.inject.Inject

class CompareBannerAdapter @Inject constructor(private val imageLoader: ZillowImageLoader) : RecyclerView.Adapter<CompareBannerAdapter.ViewHolder>() {

    /**
     * A null list behaves as an empty banner, because getItemCount then returns 0 and no position
     * is ever bound.
     */
    var selectedHomes: List<TrackedHome>? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.compare_banner_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount on this same list, so get stays in range as long as the
        // list is not swapped without a notify.
        val item = selectedHomes?.get(position)
        item?.let {
            val requestBuilder = ZillowImageRequest.Builder().apply {
                loadUrl(item.home.imageLink)
                errorImageResource(drawable.photo_download_error_image)
                into(holder.itemView.findViewById<ImageView>(R.id.compareItemImageView))
            }
            imageLoader.downloadImage(requestBuilder.build())
            // Only the home's flag changes here; the adapter neither removes the cell nor
            // notifies, so the banner changes only when selectedHomes is reassigned.
            holder.itemView.findViewById<ImageView>(R.id.compareItemDeleteIcon)?.setOnClickListener { item.isSelected.set(false) }
            holder.itemView.findViewById<ImageView>(R.id.compareItemImageView)?.setOnClickListener { item.isSelected.set(false) }
        }
    }

    override fun getItemCount(): Int {
        return selectedHomes?.size ?: 0
    }
}
