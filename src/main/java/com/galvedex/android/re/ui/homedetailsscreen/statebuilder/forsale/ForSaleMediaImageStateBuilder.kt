/*
 * Turns a listing's photo URLs into gallery image states, choosing the high- or low-resolution
 * list through ImageResolution and giving each image an accessibility description and a click
 * label. Only the first image gets a sale-status tag. The contingent listing type decides what
 * that tag says: a mapped type shows its contingency title with a blue info icon that carries a
 * tooltip message, while a null type shows the plain sale status title with no icon. No state is
 * kept between calls, so every create call resolves its string resources again.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import android.app.Application
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.R.drawable as ConstellationDrawable
import com.galvedex.android.data.HomeInfo.ContingentListingType
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.re.ui.R.string
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagInfoIconState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.R.drawable
import com.galvedex.android.ui.base.R.string as BaseString

class ForSaleMediaImageStateBuilder(
    private val application: Application,
    private val imageResolution: ImageResolution,
) {
    fun create(
        mediaImageDomain: MediaImageDomain,
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean
    ): List<MediaImageState> {
        // Uses the list that matches the resolution choice, but falls back to the other list when
        // that one is empty. For example, if high-res is wanted, photoUrlsHighRes is empty and
        // photoUrls has 3 entries, the result is 3 states built from the low-res URLs. If both
        // lists are empty, the result is an empty list.
        val photoUrls =
            if (imageResolution.useHighResImage(true, true)) {
                mediaImageDomain.photoUrlsHighRes.ifEmpty { null }
                    ?: mediaImageDomain.photoUrls
            } else {
                mediaImageDomain.photoUrls.ifEmpty { null }
                    ?: mediaImageDomain.photoUrlsHighRes
            }

        return photoUrls.mapIndexed { index, photoUrl ->
            MediaImageState(
                photoUrl = photoUrl,
                contentDescription = application.getString(
                    string.hdp_media_stream_photos_description,
                    index + 1,
                    photoUrls.size
                ),
                onClickLabel = application.getString(string.hdp_media_stream_photo_click_label),
                tagState = getImageTagState(index, saleStatusText, contingentListingType, isFavorite),
                index = index,
            )
        }
    }

    private fun getImageTagState(
        imageIndex: Int,
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean
    ): MediaImageTagState? {
        return if (imageIndex > 0) {
            // Only show tag on first image
            null
        } else {
            getFirstImageSaleStatusTag(saleStatusText, contingentListingType, isFavorite)
        }
    }

    private fun getFirstImageSaleStatusTag(
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean
    ): MediaImageTagState? {
        // The favorite flag only swaps the tiny status drawable. This value is unused when there
        // is no sale status title below.
        val tagIcon = if (isFavorite) {
            drawable.listcard_home_sale_tiny_fav
        } else {
            drawable.listcard_home_sale_tiny
        }
        // No tag is built when saleStatusText or its fullTitle is null. When an info icon state
        // exists, its contingency title replaces the raw sale status as the tag text.
        return saleStatusText?.fullTitle?.let { saleStatus ->
            val tagInfoIconState = getInfoIconState(contingentListingType, saleStatus)
            MediaImageTagState(
                text = tagInfoIconState?.infoTitleText ?: saleStatus,
                statusIconResId = tagIcon,
                backgroundColorResId = color.gray_200,
                fontColorResId = color.true_black,
                tagAlignment = TagAlignment.BOTTOM_START,
                paddingState = PaddingState(
                    startPaddingResId = dimen.spacing_x_small,
                    endPaddingResId = dimen.spacing_x_small,
                ),
                infoIconState = tagInfoIconState
            )
        }
    }

    /**
     * Returns null unless the type maps to a tooltip message. All three enum values are mapped, so
     * null is returned only for a null type. For example, UNDER_CONTRACT gives the
     * contingentstatus_under_contract title, the home_status_under_contract message and a blue_500
     * info outline icon.
     */
    private fun getInfoIconState(
        contingentListingType: ContingentListingType?,
        saleStatusText: String
    ): MediaImageTagInfoIconState? {
        val contingentListingTypeTitle = getContingencyTitleResId(contingentListingType)?.let {
            application.getString(it)
        } ?: saleStatusText
        val contingentListingTypeMessage = getContingencyMessageResId(contingentListingType)?.let {
            application.getString(it)
        }
        val icon = if (contingentListingTypeMessage != null) {
            ConstellationDrawable.ic_cn_info_outline
        } else {
            null
        }
        // The color is set exactly when the icon is set, so the two are never half-filled.
        val iconColor = if (icon != null) {
            color.blue_500
        } else {
            null
        }

        return if (icon != null) {
            MediaImageTagInfoIconState(
                iconResId = icon,
                iconColorFilterResId = iconColor,
                infoTitleText = contingentListingTypeTitle,
                infoMessageText = contingentListingTypeMessage.orEmpty(),
            )
        } else {
            null
        }
    }

    /**
     * This when is exhaustive over the enum plus null. A new ContingentListingType value will not
     * compile until it has a branch here and in the message mapper.
     */
    @StringRes
    private fun getContingencyTitleResId(contingentListingType: ContingentListingType?): Int? {
        return when (contingentListingType) {
            ContingentListingType.ACCEPTING_BACKUPS -> BaseString.contingentstatus_accepting_backups
            ContingentListingType.UNDER_CONTRACT -> BaseString.contingentstatus_under_contract
            ContingentListingType.CONTINGENT -> BaseString.contingentstatus_contingent
            null -> null
        }
    }

    @StringRes
    private fun getContingencyMessageResId(contingentListingType: ContingentListingType?): Int? {
        return when (contingentListingType) {
            ContingentListingType.ACCEPTING_BACKUPS -> BaseString.home_status_accepting_backups_tooltip
            ContingentListingType.UNDER_CONTRACT -> BaseString.home_status_under_contract
            ContingentListingType.CONTINGENT -> BaseString.home_status_contingent_tooltip
            null -> null
        }
    }
}
