/*
 * Turns a toast fragment from the graph response into toast data for display, or returns null when
 * the fragment is missing or its type name has no match in ZgTourTmpToastType. The public convert
 * resolves the type first, logs unmatched type names through the base class's
 * logTmpUnsupportedDataType, and then maps the appearance with the private overload.
 */
package com.galvedex.android.touring.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastData
import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

@StabilityInferred(parameters = 1)
internal class ZgTourTmpToastListDataConverter(tourTelemetry: TourViewTelemetryContract) : ZgTourBaseTmpDataConverter<TmpToastFragment, ZgTourTmpToastData>(tourTelemetry) {

    override fun convert(data: TmpToastFragment?): ZgTourTmpToastData? {
        data ?: return null

        // An unmatched __typename is logged and then dropped by returning null, so no toast is
        // built for it.
        val type = ZgTourTmpToastType.find(data.__typename) ?: run {
            logTmpUnsupportedDataType(ZgTourTmpToastType::class, data.__typename)
            return null
        }

        return ZgTourTmpToastData(
            type = type,
            appearance = convert(data.appearance),
            text = data.body.text,
            duration = data.duration
        )
    }

    /**
     * Success, info and error map one-to-one; any other appearance value falls back to INFO.
     */
    private fun convert(appearance: TourViewToastAppearance) = when (appearance) {
        TourViewToastAppearance.success -> GtaCoreMessagePresentationStyle.SUCCESS
        TourViewToastAppearance.info -> GtaCoreMessagePresentationStyle.INFO
        TourViewToastAppearance.error -> GtaCoreMessagePresentationStyle.ERROR
        else -> GtaCoreMessagePresentationStyle.INFO
    }
}
