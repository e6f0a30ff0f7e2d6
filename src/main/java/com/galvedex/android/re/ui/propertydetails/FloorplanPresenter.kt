/*
 * Shows a floorplan tile in the property media carousel and opens it full screen. getViewHolder
 * inflates the tile, bindViewHolder fills it from the presenter's three values, and both viewer
 * methods open FullScreenFloorplanFragment on the page URL. The presenter is Parcelable:
 * writeToParcel and the Parcel constructor must handle url, imageUrl and isLmsTour in the same
 * order, and CREATOR rebuilds the presenter from a parcel.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterType
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.StringUtil

@StabilityInferred(parameters = 1)
class FloorplanPresenter : BaseMediaPresenter {
    /**
     * This is the page opened in the full-screen viewer, separate from imageUrl, which is only the
     * thumbnail drawn in the tile.
     */
    private val url: String
    private val imageUrl: String
    /**
     * Chooses which icon bindViewHolder draws over the tile.
     */
    private val isLmsTour: Boolean
    constructor(url: String, imageUrl: String, isLmsTour: Boolean) {
        this.url = url
        this.imageUrl = imageUrl
        this.isLmsTour = isLmsTour
    }
    /**
     * Reads the fields in the order writeToParcel writes them. A null string becomes "", and any
     * nonzero int means true.
     */
    constructor(parcel: Parcel) {
        url = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        isLmsTour = parcel.readInt() != 0
    }

    override fun getType(): MediaPresenterType = MediaPresenterType.FLOORPLAN

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(imageUrl)
        // The boolean is stored as 1 or 0 to match the constructor's readInt() != 0.
        dest.writeInt(if (isLmsTour) 1 else 0)
    }

    // region MediaPresenter implementation
    override fun bindViewHolder(
        viewHolder: MediaStreamViewHolderBase,
        mediaPresenterContainer: MediaPresenterContainer,
        mappableItemID: MappableItemID
    ) {
        super.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemID)

        // This is an unchecked cast: the holder must come from getViewHolder, or the cast throws
        // ClassCastException.
        val holder = viewHolder as FloorPlanViewHolder

        // With no image URL the image view is cleared, so a recycled holder shows no old image.
        if (!StringUtil.isEmpty(imageUrl)) {
            val imageRequest =
                ZillowImageRequest.Builder().loadUrl(imageUrl).into(holder.imageView).build()
            // The loader is looked up through the image view's context, so if that view or its
            // context is null, no download starts.
            holder.imageView?.context?.let {
                UIRealEstateInjectors.get(it).zillowImageLoader().downloadImage(imageRequest)
            }
        } else {
            holder.imageView?.setImageDrawable(null)
        }
        // These three settings are applied on every bind rather than left to the layout, so each
        // bind leaves the holder in the same state.
        holder.upperLeftLabel?.visibility = View.GONE
        holder.floorplanContainer?.visibility = View.VISIBLE
        holder.imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The icon is replaced for LMS tours and restored to the layout's icon otherwise, so a
        // recycled holder does not keep this drawable.
        if (!isLmsTour) {
            holder.floorplanIcon?.setImageDrawable(holder.defaultFloorplanIcon)
        } else {
            // The resources come from the icon view, so when that view is missing the icon is left
            // unchanged.
            val resources = holder.floorplanIcon?.resources
            if (resources != null) {
                holder.floorplanIcon?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_cn_st_bordered,
                        null
                    )
                )
            }
        }
    }

    /**
     * Tapping a floorplan in the carousel reports nothing.
     */
    override fun reportGAForTouchInHDPCarousel() {
    }

    override fun getHDPCarouselViewerFragment(
        zpid: Int,
        isComingSoonEligible: Boolean,
        position: Int,
        totalCount: Int
    ): Fragment {
        // zpid, position and the counts are unused, and the fragment is built from url alone.
        return FullScreenFloorplanFragment.newInstance(url)
    }

    override fun getFullScreenCarouselViewerFragment(
        position: Int,
        count: Int,
        fullScreen: Boolean,
        startPlaying: Boolean
    ): Fragment {
        // Opens the same fragment as the carousel path; the position, count and playback flags are
        // ignored.
        return FullScreenFloorplanFragment.newInstance(url)
    }
    // endregion

    class FloorPlanViewHolder(presenterView: View) :
        MediaStreamViewHolderBase(presenterView) {
        /**
         * findViewById results are nullable, so every use of these views in bindViewHolder goes
         * through safe calls.
         */
        val imageView: ImageView? = presenterView.findViewById(R.id.floorplan_image)
        val floorplanIcon: ImageView? = presenterView.findViewById(R.id.floorplan_icon)
        /**
         * Captured once, when the holder is created and before any bind can swap the icon, so
         * binds for non-LMS tours can restore the layout's original drawable.
         */
        val defaultFloorplanIcon = floorplanIcon?.drawable
        val upperLeftLabel: TextView? = presenterView.findViewById(R.id.pano_upper_left_corner_label)
        val floorplanContainer: ConstraintLayout? =
            presenterView.findViewById(R.id.floorplan_container)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FloorplanPresenter> {
            override fun createFromParcel(parcel: Parcel): FloorplanPresenter {
                return FloorplanPresenter(parcel)
            }

            override fun newArray(size: Int): Array<FloorplanPresenter?> {
                return arrayOfNulls(size)
            }
        }

        fun getViewHolder(viewGroup: ViewGroup): MediaStreamViewHolderBase {
            // The view is inflated with attachToRoot false, leaving it to the caller to attach the
            // view to the parent.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.floorplan_item, viewGroup, false)
            return FloorPlanViewHolder(view)
        }
    }
}
