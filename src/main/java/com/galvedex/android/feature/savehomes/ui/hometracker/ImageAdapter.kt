/*
 * Pages the photo URLs of one home. setZpid calls requestPhotoURLs, which takes the URLs from
 * PhotoCarouselApiManager's cache or else from an API call; either way photoUrlsUpdated replaces
 * the page list and notifies. Each bind starts an image download and marks it in flight on the
 * holder and on the adapter; both result callbacks clear the marks. Recycling a holder cancels its
 * download only while that mark is still set.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.manager.PhotoCarouselApiManager
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.ui.base.R.drawable
import com.galvedex.android.webservices.api.ApiResponse
import java.lang.ref.WeakReference

class ImageAdapter(
    context: Context,
    private val viewPager2: WeakReference<ViewPager2>,
    private val zillowImageLoader: ZillowImageLoader
) : RecyclerView.Adapter<ImageAdapter.PagerViewHolder>() {
    /**
     * The inflater comes once from the constructor's context and is reused for every page holder.
     */
    private val inflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    /**
     * Page URLs in display order; photoUrlsUpdated replaces the whole list at once.
     */
    private val pagerList: MutableList<String> = mutableListOf()
    /**
     * Single adapter-wide flag: every bind sets it and any result or recycle clears it. With two
     * binds and one success, it reads false while the second image is still loading.
     */
    private var downloading = false

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }

    fun setZpid(zpid: Int) {
        requestPhotoURLs(zpid)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return PagerViewHolder(inflater.inflate(R.layout.item_pager, parent, false))
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        val photoUrl = pagerList[position]

        // A tap on the photo is forwarded as a click on the pager; if the pager has been
        // collected, the tap does nothing.
        holder.imageView.setOnClickListener {
            viewPager2.get()?.callOnClick()
        }

        val requestBuilder = ZillowImageRequest.Builder().apply {
            loadUrl(photoUrl)
            errorImageResource(drawable.photo_download_error_image)
            into(holder.imageView)
            // Success and error both clear the flags, so onViewRecycled will not cancel a download
            // that has already ended.
            addCallback(object : ZillowImageRequest.ZillowImageRequestCallback {
                override fun onError() {
                    holder.downloading = false
                    setDownloading(false)
                }

                override fun onSuccess() {
                    holder.downloading = false
                    setDownloading(false)
                }
            })
        }

        // The flags are set before the download starts, so a holder recycled mid-download is
        // cancelled.
        downloading = true
        holder.downloading = true
        zillowImageLoader.downloadImage(requestBuilder.build())
    }

    override fun onViewRecycled(holder: PagerViewHolder) {
        super.onViewRecycled(holder)
        // Cancels only while the holder's flag reports a download in flight, so finished images
        // are not cancelled.
        if (holder.downloading) {
            zillowImageLoader.cancelImageDownload(holder.imageView)
            // Clearing the holder flag means that when the holder is rebound, it starts with no
            // download marked.
            holder.downloading = false
            downloading = false
        }
    }

    override fun getItemCount(): Int {
        return pagerList.size
    }

    fun requestPhotoURLs(zpid: Int) {
        // first look in the cache
        val cachedData = PhotoCarouselApiManager.manager.getDataFromCache(zpid)
        // A cache hit updates the pages at once, with no API call.
        if (cachedData != null) {
            photoUrlsUpdated(cachedData.photoUrlsHighRes)
        } else {
            PhotoCarouselApiManager.manager.getPhotoCarouselData(
                zpid,
                object : PhotoCarouselApi.IPhotoCarouselApiCallback {
                    override fun onApiCallStart(input: PhotoCarouselApi.PhotoCarouselApiInput?) {
                        // Nothing to do
                    }

                    override fun onApiCallEnd(
                        input: PhotoCarouselApi.PhotoCarouselApiInput?,
                        response: ApiResponse<PhotoCarouselDataContainer?, out PhotoCarouselApi.PhotoCarouselApiError?>?
                    ) {
                        // A missing response or container gives null, which photoUrlsUpdated
                        // ignores, so the previous pages stay.
                        photoUrlsUpdated(response?.response?.photoUrlsHighRes)
                    }
                }
            )
        }
    }

    fun photoUrlsUpdated(urls: List<String>?) {
        // Null keeps the current pages; an empty list clears them.
        if (urls != null) {
            pagerList.clear()
            pagerList.addAll(urls.toMutableList())
            // A full-data-set notification is what ImageAdapterDataObserver listens for to rebuild
            // its tabs.
            notifyDataSetChanged()
        }
    }
    inner class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at holder creation if item_pager has no image_view.
         */
        val imageView: ImageView = view.findViewById(R.id.image_view)!!
        var downloading = false
    }
}
