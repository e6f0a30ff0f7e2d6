package com.galvedex.android.showcase.module.features

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase features turned on for the page being shown.
 */
data class ShowcaseFeaturesDomain(
    val enabledFeatures: List<ShowcaseFeature> = emptyList(),
) : DomainPart

/** True when [feature] is on; a page without the features part has none on. */
fun ShowcaseFeaturesDomain?.isEnabled(feature: ShowcaseFeature): Boolean =
    this?.enabledFeatures?.contains(feature) == true
