package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import android.app.Application
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.explainer.ExplainerMediaInfo
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.ExplainerButtonProviderImpl
import com.galvedex.android.showcase.module.explainer.impl.R
import com.galvedex.android.showcase.module.explainer.impl.statebuilder.ExplainerDialogStateBuilder
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import com.galvedex.android.showcase.module.openhouse.impl.OpenHouseStickerProviderImpl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import javax.inject.Inject

/**
 * Builds the hero gallery's state from the showcase's hero photos; null when the listing has none
 * (a photo without an id or url is left out). Its explainer button tells what a Showcase listing
 * is, over the first hero photo, and its sticker tells the listing's next open house.
 */
class ShowcaseHeroGalleryStateBuilder @Inject constructor(
    private val application: Application,
    private val explainerDialogStateBuilder: ExplainerDialogStateBuilder,
) {

    fun create(propertyDomain: PropertyDomain): ShowcaseHeroGalleryState? {
        val photos = propertyDomain.getDomainPart<ShowcaseDomain>()?.heroPhotos.orEmpty().mapNotNull { photo ->
            val id = photo.media.mediaId ?: return@mapNotNull null
            val url = photo.media.url ?: return@mapNotNull null
            HeroGalleryPhoto(photoId = id, url = url)
        }
        return photos.takeIf { it.isNotEmpty() }?.let {
            val explainer = ExplainerState(
                buttonText = application.getString(R.string.showcase_explainer_button),
                dialogState = explainerDialogStateBuilder.create(
                    title = application.getString(R.string.showcase_explainer_title),
                    description = application.getString(R.string.showcase_explainer_description),
                    photo = ExplainerMediaInfo(it.first().url),
                ),
            )
            ShowcaseHeroGalleryState(it, ExplainerButtonProviderImpl(explainer), openHouseSticker(propertyDomain.getDomainPart<HomeDomain>()))
        }
    }

    /** The listing's next open house (its day and time range in the home's time zone), null without one. */
    private fun openHouseSticker(homeDomain: HomeDomain?): OpenHouseStickerProviderImpl? {
        val showing = homeDomain?.openHouseInfo?.getOpenHouseShowing(0) ?: return null
        val zone = TimeZone.getTimeZone(homeDomain.timeZone ?: TimeZone.getDefault().id)
        val day = SimpleDateFormat("EEE, MMM d", Locale.US).apply { timeZone = zone }.format(Date(showing.openHouseStart))
        val time = SimpleDateFormat("h:mm a", Locale.US).apply { timeZone = zone }
        val text = "$day, ${time.format(Date(showing.openHouseStart))} - ${time.format(Date(showing.openHouseEnd))}"
        return OpenHouseStickerProviderImpl(OpenHouseStickerState(application.getString(R.string.showcase_open_house_sticker, text)))
    }
}
