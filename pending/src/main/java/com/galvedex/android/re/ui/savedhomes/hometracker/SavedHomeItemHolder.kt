/*
 * Shows one saved home and its tags in a list row, and cancels the row's photo load if it is still
 * running when the row is cleaned up. The constructor sets up a horizontal tag list and the
 * listener once. bind fills the data-bound fields and shows either the tag strip or the add-tag
 * prompt. It then marks the row as downloading and starts the image request through the app
 * object. The request's success or error callback clears that flag, and cleanUp reads it to decide
 * whether to cancel and also drops the tag click listener.
 */
package com.galvedex.android.re.ui.savedhomes.hometracker

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.SavedHomeItemBinding
import com.galvedex.android.re.ui.tagging.PropertyTagListAdapter
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog

class SavedHomeItemHolder(val binding: SavedHomeItemBinding, private val app: ZillowBaseApplication
                           , val listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener) : SavedHomeAdapterItem(binding.root) {

    /**
     * One tag adapter per holder, created once and reused by every bind.
     */
    private val adapter: PropertyTagListAdapter
    private var downloading = false;

    init{
        this.adapter = PropertyTagListAdapter(PropertyTagListAdapter.ALL_SELECTED_MODE_SMALL_CHIP, null)
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = adapter
        binding.listener = listener
    }

    fun setDownloading(downloading: Boolean){
        this.downloading = downloading
    }

    override fun bind(item: MappableItem, tags: PropertyTagList) {
        binding.item = item //Populate all fields except the image and tags

        // Clicking a tag notifies the listener
        adapter.tagOnClickListener = View.OnClickListener {
            // Reads binding.item when the click happens, so it reports the home bound at that
            // moment, or does nothing if none is bound.
            binding.item?.let { listener.onTagsClicked(it) }
        }

        // Populate the tags
        adapter.setTags(tags)
        // With zero tags the strip is hidden and the add-tag text shows; with one or more it is
        // the reverse.
        binding.tagRecyclerView.visibility = if (tags.size() == 0) View.GONE else View.VISIBLE
        binding.addTagTextView.visibility = if (tags.size() > 0) View.GONE else View.VISIBLE

        // Populate the image
        val imageRequest = ZillowImageRequest.Builder().apply {
            loadUrl(item.imageLink)
            errorImageResource(R.drawable.photo_download_error_image)
            into(binding.imageView)
            addCallback(object: ZillowImageRequest.ZillowImageRequestCallback {
                override fun onError() {
                    this@SavedHomeItemHolder.setDownloading(false)
                }

                override fun onSuccess() {
                    this@SavedHomeItemHolder.setDownloading(false)
                }

            })
        }.build()

        downloading = true
        app.downloadImage(imageRequest)
    }

    override fun cleanUp() {
        // Cancels only while a request is marked in flight; a finished load has already cleared
        // the flag.
        if (downloading) {
            ZLog.info("Jordan image was downloading")
            app.cancelImageDownload(binding.imageView)
            downloading = false
        }

        adapter.tagOnClickListener = null
    }
}
