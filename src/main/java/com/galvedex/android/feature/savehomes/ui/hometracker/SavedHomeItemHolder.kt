/*
 * Binds a saved home to a list row, showing its details, a horizontal chip list of its tags and
 * its photo. bind fills the views and starts the image download; cleanUp cancels a still-pending
 * download and detaches the tag click listener. The downloading flag links them: it is set when
 * bind issues a request and cleared by that request's callback.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBinding
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter

/**
 * ViewHolder for a saved home item, showing its details, tags and image.
 */
class SavedHomeItemHolder(
    val binding: SavedHomeItemBinding,
    private val app: ZillowBaseApplication,
    val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) : SavedHomeAdapterItem<SaveHomeItem>(binding.root) {
    /**
     * True from when bind issues an image request until its callback reports success or error.
     */
    private var downloading = false
    private val adapter: PropertyTagListAdapter =
        PropertyTagListAdapter(
            PropertyTagListAdapter.ALL_SELECTED_MODE_SMALL_CHIP,
            null
        )

    init {
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL, false
            )

        binding.tagRecyclerView.adapter = adapter
        binding.listener = listener
    }

    override fun cleanUp() {
        if (downloading) {
            app.cancelImageDownload(binding.imageView)
            downloading = false
        }
        adapter.setTagOnClickListener(null)

    }

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }

    fun bind(item: SaveHomeItem) {
        binding.item = item.trackedHome
        val home = item.trackedHome.home
        val context = binding.root.context
        binding.flexFieldInfo = FlexFieldFormatter.getFlexFieldInfo(home, context, false, true, null)

        // The listener reads binding.item at click time rather than capturing this item, so it
        // reports whatever home the row holds when tapped.
        adapter.setTagOnClickListener(View.OnClickListener {
            binding.item?.let {
                listener.onTagsClicked(it)
            }
        })
        adapter.setTags(item.tags)
        // Tag chips show only for favorite homes with at least one tag, and the add-tag prompt
        // only for favorites with none; non-favorites hide both.
        binding.tagRecyclerView.visibility = if (item.tags.size > 0 && item.trackedHome.home.isFavorite()) View.VISIBLE else View.GONE
        binding.addTagTextView.visibility = if (item.tags.size == 0 && item.trackedHome.home.isFavorite()) View.VISIBLE else View.GONE

        val builder = ZillowImageRequest.Builder()
        builder.loadUrl(item.trackedHome.home.imageLink)
        builder.errorImageResource(R.drawable.photo_download_error_image)
        builder.into(binding.imageView)
        builder.addCallback(object : ZillowImageRequest.ZillowImageRequestCallback {
            override fun onError() {
                setDownloading(false)
            }

            override fun onSuccess() {
                setDownloading(false)
            }
        })
        // Set before the request is issued, so cleanUp can cancel it even if no callback has fired
        // yet.
        downloading = true
        app.downloadImage(builder.build())
    }
}
