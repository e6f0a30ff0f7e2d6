/*
 * Shows a third-party virtual tour as a tile in a media stream, and keeps only the tour URL when
 * it is parceled. The companion inflates the tile's view holder. bindViewHolder wires the tile's
 * button: a click records analytics, then either opens the full-screen photo viewer at the tile's
 * offset (for building items) or adds a full-screen tour fragment to the home details container.
 * Both carousel factory methods return the same tour fragment, built from the URL and this
 * presenter.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog

internal class TilePresenter() : BaseMediaPresenter() {
    /**
     * Stays null when the no-argument constructor is used; it is written to and read from the
     * parcel as a nullable string.
     */
    private var tourURL: String? = null

    internal constructor(tourUrl: String) : this() {
        this.tourURL = tourUrl
    }

    constructor(
        parcel: Parcel
    ) : this() {
        // Must read the same single field, in the same order, that writeToParcel writes.
        tourURL = parcel.readString()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(tourURL)
    }

    override fun describeContents(): Int = 0

    /**
     * Ignores every argument and builds the tour fragment only from tourURL and this presenter.
     */
    override fun getHDPCarouselViewerFragment(
        zpid: Int,
        isComingSoonEligible: Boolean,
        position: Int,
        totalCount: Int
    ): Fragment = FullScreenVirtualTourFragment.newInstance(tourURL, this)

    override fun reportGAForTouchInHDPCarousel() {
    }

    override fun getFullScreenCarouselViewerFragment(
        position: Int,
        count: Int,
        fullScreen: Boolean,
        startPlaying: Boolean
    ): Fragment = FullScreenVirtualTourFragment.newInstance(tourURL, this)

    override fun getType(): MediaPresenter.MediaPresenterType {
        return MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE
    }

    override fun bindViewHolder(
        viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase,
        mediaPresenterContainer: MediaPresenterContainer,
        mappableItemID: MappableItemID
    ) {
        // Names the presenter so the click listener can pass it to the container lookups and to
        // the launched screens.
        val tilePresenter = this

        val context = viewHolder.itemView.context
        // Resolved once at bind time and captured by the listener, so later clicks use this
        // activity.
        val activity = context.toFragmentActivity()

        (viewHolder as TilePresenterViewHolder).button.setOnClickListener { view ->
            UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
                .trackMediaStreamUpsellLinkClicked()

            trackRichMediaClicked(mappableItemID)

            if (mappableItemID is BuildingMapItemId) {
                // The tile's offset among presenters of its own type. For example, a tile at
                // absolute position 7, whose type first appears at 5, gives 2; a tile that is
                // itself the first of its type gives 0.
                val clickedIndex = mediaPresenterContainer.getAbsolutePosition(tilePresenter) -
                    mediaPresenterContainer.indexOfFirstMediaPresenterType(tilePresenter.type)

                val absIndex = clickedIndex

                // A negative offset is treated as a bad click position and only logged.
                if (absIndex >= 0) {
                    val mappableItem = HomeUpdateManager.getInstance()
                        .getMappableItem(mappableItemID)
                    val customDimensions =
                        mappableItem?.getAnalyticsCustomDimensions(true)

                    // Only a BuildingMapItem whose buildingType is exactly "MIXED" counts as
                    // mixed; a missing item or any other type gives false.
                    val isMixedBuilding = if (mappableItem is BuildingMapItem) {
                        mappableItem.buildingType == "MIXED"
                    } else {
                        false
                    }

                    UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface.trackClickThirdParty3dTourExternal(
                        customDimensions,
                        isMixedBuilding
                    )

                    // Launches with the offset plus one, so an offset of 2 is passed as 3.
                    FullScreenPhotoViewerActivity.launch(
                        activity,
                        absIndex + 1,
                        mediaPresenterContainer,
                        mappableItemID,
                        tilePresenter.type,
                        customDimensions
                    )
                } else {
                    ZLog.error("BDP media stream adapter wrong position clicked")
                }
            } else {
                // Other items open the tour inside the details container. The back stack entry
                // lets Back remove the fragment again.
                activity.supportFragmentManager.beginTransaction().add(
                    R.id.homedetails_fragment_container,
                    FullScreenVirtualTourFragment.newInstance(tourURL, tilePresenter)
                )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Sends nothing if the item cannot be found or has no property info block.
     */
    private fun trackRichMediaClicked(mappableItemID: MappableItemID) {
        HomeUpdateManager.getInstance().getMappableItem(mappableItemID)?.let { mappableItem ->
            PropertyInfo.getBlock(mappableItem)?.let { propertyInfo ->
                ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
                    propertyInfo,
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                    SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
                ).also {
                    UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface.trackEvent(it)
                }
            }
        }
    }

    class TilePresenterViewHolder(view: View) : MediaStreamListAdapter.MediaStreamViewHolderBase(view) {
        /**
         * The non-null assertions throw at construction if the inflated layout lacks one of these
         * IDs.
         */
        private val imageView: ImageView = view.findViewById(R.id.tile_background_photo)!!
        private val textView: TextView = view.findViewById(R.id.tile_prompt)!!
        val button: Button = view.findViewById(R.id.tile_button)!!
    }

    /**
     * Naming the companion CREATOR lets it serve as the Parcelable creator that rebuilds
     * presenters through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TilePresenter> {
        override fun createFromParcel(parcel: Parcel): TilePresenter {
            return TilePresenter(parcel)
        }

        override fun newArray(size: Int): Array<TilePresenter?> {
            return arrayOfNulls(size)
        }

        fun getViewHolder(viewGroup: ViewGroup): MediaStreamListAdapter.MediaStreamViewHolderBase {
            val inflater = LayoutInflater.from(viewGroup.context)
            // Passes false for attachToRoot so the parent supplies the layout params, but the
            // RecyclerView adapter attaches the view itself.
            val v = inflater.inflate(R.layout.mediastream_3pvt_tile, viewGroup, false)
            return TilePresenterViewHolder(v)
        }
    }
}
