/*
 * Shows the presenters of a MediaPresenterContainer as RecyclerView items, using each presenter's
 * type ordinal as the view type and that type's static getViewHolder to build holders. Binding and
 * attach events go to the presenter at the holder's position, and clicks go to a weakly held
 * listener along with that presenter. updateContainer swaps the data and rebinds all rows, while
 * addMediaPresenter announces a single insert.
 */
package com.galvedex.android.re.ui.propertydetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.MappableItemID
import java.lang.ref.WeakReference

/**
 * RecyclerView.Adapter implementation for viewing the media on the Home Details Page.
 */
class MediaStreamListAdapter(
    media: MediaPresenterContainer,
    private val mappableItemId: MappableItemID,
    private var mediaPresenterListener: WeakReference<MediaPresenter.MediaPresenterListener>?
) : RecyclerView.Adapter<MediaStreamListAdapter.MediaStreamViewHolderBase>() {

    /**
     * Assigned only from non-null containers, in init and in updateContainer, so it is never null
     * after construction.
     */
    var mediaPresenterContainer: MediaPresenterContainer? = null
        private set

    init {
        updateContainer(media)
    }

    open class MediaStreamViewHolderBase(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the whole data set, so notifyDataSetChanged is used rather than item-level notices;
     * the constructor also goes through here.
     */
    fun updateContainer(container: MediaPresenterContainer) {
        mediaPresenterContainer = container
        notifyDataSetChanged()
    }

    fun addMediaPresenter(index: Int, mediaPresenter: MediaPresenter) {
        // The container ignores an index outside 0..size, so only an insert it made is reported.
        val countBefore = itemCount
        mediaPresenterContainer?.addMediaPresenter(index, mediaPresenter)
        if (itemCount > countBefore) {
            notifyItemInserted(index)
        }
    }

    fun addUploadedImage(imagePresenter: ImagePresenter) {
        // Uploaded images go in front of the first existing photo; with no container or no photo
        // the index falls back to 0.
        val index = mediaPresenterContainer?.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS)
            ?.takeIf { it >= 0 } ?: 0
        // For example, with a map at 0 and photos starting at 1, the upload lands at 1 and the
        // former first photo moves to 2.
        addMediaPresenter(index, imagePresenter)
    }

    fun getItemCountOfType(type: MediaPresenter.MediaPresenterType) =
        mediaPresenterContainer?.countOfMediaPresenterType(type) ?: 0

    override fun getItemCount() = mediaPresenterContainer?.totalCount ?: 0

    /**
     * mediaTypeItem comes from getItemViewType as a MediaPresenterType ordinal; a type without a
     * branch here ends in the exception below.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, mediaTypeItem: Int): MediaStreamViewHolderBase {
        val viewHolder: MediaStreamViewHolderBase = when (mediaTypeItem) {
            MediaPresenter.MediaPresenterType.MAP.ordinal -> MapImagePresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.PHOTOS.ordinal -> ImagePresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.SATELLITE_VIEW.ordinal ->
                SatelliteImagePresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.STREETVIEW.ordinal ->
                StreetViewPresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.TOUR.ordinal -> VirtualTourPresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW.ordinal ->
                Zillow3DTourPresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE.ordinal ->
                ThirdParty3DTourPresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE.ordinal ->
                TilePresenter.getViewHolder(viewGroup)
            MediaPresenter.MediaPresenterType.FLOORPLAN.ordinal ->
                FloorplanPresenter.getViewHolder(viewGroup)
            else -> {
                throw IllegalArgumentException("Unhandled presenter in ViewHolder creation")
            }
        }

        // Picks the view that receives clicks: the whole item by default, or a button inside it
        // for INSTANT_OFFER.
        val mediaStreamViewHolder: View = when (mediaTypeItem) {
            MediaPresenter.MediaPresenterType.INSTANT_OFFER.ordinal -> {
                viewHolder.view.findViewById<View>(R.id.carousel_offer_sheet_button)!!
            }

            else -> {
                viewHolder.view
            }
        }

        mediaStreamViewHolder.setOnClickListener {
            // The position is read at click time rather than at creation, because holders are
            // reused and items shift after inserts.
            val clickedPosition = viewHolder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The listener is held weakly, so once it has been collected the click is dropped.
            mediaPresenterListener?.get()?.itemClicked(
                it,
                mediaPresenterContainer?.getMediaPresenter(clickedPosition)
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(mediaStreamViewHolderBase: MediaStreamViewHolderBase, position: Int) {
        // Each presenter binds its own holder and also gets the whole container and the item id;
        // the !! cannot fail because the container is never null after init.
        mediaPresenterContainer?.getMediaPresenter(position)?.bindViewHolder(
            mediaStreamViewHolderBase,
            mediaPresenterContainer!!,
            mappableItemId
        )
    }

    override fun onViewAttachedToWindow(mediaStreamViewHolderBase: MediaStreamViewHolderBase) {
        super.onViewAttachedToWindow(mediaStreamViewHolderBase)
        // The binding position can be NO_POSITION (-1) here if the item was removed;
        // the presenter lookup is then skipped.
        val position = mediaStreamViewHolderBase.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val mediaPresenter = mediaPresenterContainer?.getMediaPresenter(position)

        mediaPresenter?.onViewAttachedToWindow(mediaStreamViewHolderBase)
    }

    /**
     * The view type is the presenter's type ordinal, which onCreateViewHolder maps back to a
     * holder factory.
     */
    override fun getItemViewType(position: Int): Int {
        return mediaPresenterContainer!!.getMediaPresenter(position).type.ordinal
    }

    /**
     * Ids follow positions, so inserting at index 2 gives every item from there on a new id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
