/*
 * Maps a property fetch response to a screen load result, with no analytics. An error becomes a
 * failure with the no-data message. A success carries a photos warning when the media stream part
 * is missing, still loading, failed, or has no photos.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult

fun HdpFetchResponse<PropertyDomain>.toHdpLoadResult(): HdpLoadResult =
    when (this) {
        is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
        is HdpFetchResponse.Success -> {
            val mediaStreamDomain: MediaStreamDomain? = when (
                val mediaStreamResult = data.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]
            ) {
                is DomainPartResult.Success -> mediaStreamResult.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // Null is checked explicitly. For example, a Loading media part gives a null domain,
            // which yields Success with the photos message.
            val errorMessageId = if (
                mediaStreamDomain == null || mediaStreamDomain.hasNoPhotos()
            ) {
                R.string.home_details_error_photos
            } else {
                null
            }

            // Only partialErrorText is set. A null value means the screen shows no warning.
            HdpLoadResult.Success(partialErrorText = errorMessageId)
        }
    }
