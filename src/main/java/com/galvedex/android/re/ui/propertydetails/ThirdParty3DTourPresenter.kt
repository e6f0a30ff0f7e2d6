/*
 * Presents a third-party 3D tour as a carousel tile with a preview image and an optional label.
 * Opening it from either carousel shows FullScreenVirtualTourFragment with the tour URL. The three
 * nullable strings are the presenter's whole state; they are written to a Parcel and read back in
 * the same order by the Parcel constructor that CREATOR uses. The adapter builds the holder
 * through getViewHolder and then calls bindViewHolder, which casts to that holder type.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.StringUtil

class ThirdParty3DTourPresenter : BaseMediaPresenter {
    private var imageUrl: String? = null
    private var tourUrl: String? = null
    private var tourLabel: String? = null

    constructor(imageUrl: String?, tourUrl: String?, tourLabel: String?) {
        this.imageUrl = imageUrl
        this.tourUrl = tourUrl
        this.tourLabel = tourLabel
    }

    override fun getType(): MediaPresenter.MediaPresenterType =
        MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE

    /**
     * The position and count arguments are ignored; the fragment needs only the tour URL and this
     * presenter.
     */
    override fun getHDPCarouselViewerFragment(
        zpid: Int,
        isComingSoonEligible: Boolean,
        position: Int,
        totalCount: Int
    ): Fragment = FullScreenVirtualTourFragment.newInstance(tourUrl, this)

    override fun getFullScreenCarouselViewerFragment(
        position: Int,
        count: Int,
        fullScreen: Boolean,
        startPlaying: Boolean
    ): Fragment = FullScreenVirtualTourFragment.newInstance(tourUrl, this)

    override fun reportGAForTouchInHDPCarousel() {
        // no-op
    }

    /**
     * The field order must match the Parcel constructor below, since Parcel values are read back
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(tourUrl)
        dest.writeString(tourLabel)
    }

    constructor(parcel: Parcel) {
        imageUrl = parcel.readString()
        tourUrl = parcel.readString()
        tourLabel = parcel.readString()
    }

    override fun bindViewHolder(
        viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase,
        mediaPresenterContainer: MediaPresenterContainer,
        mappableItemID: MappableItemID
    ) {
        super.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemID)

        // The cast holds because the adapter creates holders by view type, and for
        // THIRD_PARTY_3D_TOUR_IMAGE it uses this class's getViewHolder.
        val thirdPartyTourViewHolder = viewHolder as ThirdParty3DTourPresenterViewHolder
        // With no image URL no request is made and the placeholder image is shown instead.
        if (!StringUtil.isEmpty(imageUrl)) {
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like a missing URL.
            val imageRequest = ZillowImageRequest.Builder()
                .loadUrl(imageUrl!!)
                .errorImageResource(R.drawable.error_placeholder_3d_tour)
                .placeholderImageResource(R.drawable.error_placeholder_3d_tour)
                .into(thirdPartyTourViewHolder.imageView)
                .build()

            // The image loader is fetched from the injector for the view's context on each bind.
            UIRealEstateInjectors[thirdPartyTourViewHolder.imageView.context].zillowImageLoader()
                .downloadImage(imageRequest)
        } else {
            // Set explicitly because a recycled holder may still show an earlier tour's image.
            thirdPartyTourViewHolder.imageView.setImageResource(R.drawable.error_placeholder_3d_tour)
        }

        // The label is shown with this tour's text when present and hidden otherwise.
        if (!tourLabel.isNullOrEmpty()) {
            thirdPartyTourViewHolder.thirdPartyLabel.apply {
                visibility = View.VISIBLE
                text = tourLabel
            }
        } else {
            // The label is set to GONE rather than left untouched, since a reused holder could
            // otherwise keep a previous label.
            thirdPartyTourViewHolder.thirdPartyLabel.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdParty3DTourPresenter> = object : Parcelable.Creator<ThirdParty3DTourPresenter> {
            override fun createFromParcel(inParcel: Parcel): ThirdParty3DTourPresenter {
                return ThirdParty3DTourPresenter(inParcel)
            }

            override fun newArray(size: Int): Array<ThirdParty3DTourPresenter?> {
                return arrayOfNulls(size)
            }
        }

        fun getViewHolder(viewGroup: ViewGroup): MediaStreamListAdapter.MediaStreamViewHolderBase {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.media_stream_third_party_tour_image_item, viewGroup, false)

            return ThirdParty3DTourPresenterViewHolder(view!!)
        }
    }

    class ThirdParty3DTourPresenterViewHolder(view: View) : MediaStreamListAdapter.MediaStreamViewHolderBase(view) {
        /**
         * Both lookups use !!, so a layout missing either id fails when the holder is created, not
         * at bind time.
         */
        var imageView: ImageView = view.findViewById(R.id.third_party_tour_image)!!
            private set
        var thirdPartyLabel: TextView = view.findViewById(R.id.third_party_tour_label)!!
            private set
    }
}
