/*
 * Flattens a basic resource fragment into the internal resource model. The call-to-action URL and
 * text are renamed, and the progress status is reduced to a completed flag.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource
import com.callano.android.illuminate.network.zggraph.fragment.ResourceBasicModuleFragment
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatus

/**
 * Converter utility to parse [ResourceBasicModuleFragment] objects
 * into the internal [ZgIlluminateJourneyPlanResource]
 */
internal object ZgIlluminateJourneyPlanResourceConverter {

    fun convert(resource: ResourceBasicModuleFragment): ZgIlluminateJourneyPlanResource {
        // completed is true only when progress equals HubResourceStatus.COMPLETE, and every other
        // status value maps to false.
        return ZgIlluminateJourneyPlanResource(
            id = resource.resourceId,
            title = resource.title,
            description = resource.description,
            analyticsTag = resource.analyticsTag,
            url = resource.ctaUrl,
            cta = resource.ctaText,
            completed = resource.progress == HubResourceStatus.COMPLETE
        )
    }
}
