package com.galvedex.android.hdp.framework.domain

import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.street.view.StreetViewEligibility
import kotlin.reflect.KClass

/**
 * Everything known about the property shown on a home details page. Page-wide flags are plain
 * properties; the rest arrives in independently loaded [DomainPart]s, each held as a
 * [DomainPartResult] keyed by the part's identifier.
 */
data class PropertyDomain(
    val hdpVariant: HdpVariant = HdpVariant.Other,
    val isFavorite: Boolean = false,
    val isHidden: Boolean = false,
    val photoUrls: List<String> = emptyList(),
    val domainPartResults: Map<String, DomainPartResult<DomainPart>> = emptyMap(),
    val streetViewEligibility: StreetViewEligibility? = null,
    val propertyDescription: String? = null,
    val isCanadianProperty: Boolean = false,
    val isZillowOwned: Boolean = false,
    val isConfirmedOrVerifiedClaimed: Boolean = false,
    val isImageGeneratedPhoto: Boolean = false,
    val satelliteUrl: String? = null,
    val rentZestimate: Int? = null,
    val tourType: String? = null,
    val streetViewImageUrl: String? = null,
    val zestimateInfo: ZestimateInfo? = null,
    /** The contact form render data as JSON, for the contact form page. */
    val contactFormRenderData: String? = null,
) {
    /** The loaded part of type [T]; null while it loads, when it failed or when it is absent. */
    inline fun <reified T : DomainPart> getDomainPart(): T? = getDomainPart(T::class)

    /** The loaded part of [domainPartClass]; null while it loads, when it failed or when it is absent. */
    fun <T : DomainPart> getDomainPart(domainPartClass: KClass<T>): T? =
        when (val result = domainPartResults[domainPartClass.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart.takeIf { domainPartClass.java.isInstance(it) }
                ?.let { domainPartClass.java.cast(it) }
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
