/*
 * Turns a tour view's alert list into alert models. Only login-banner alerts are handled, and the
 * telemetry passed to the base class logs banners that cannot be converted.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

class ZgTourTmpAlertListDataConverter(tourTelemetry: TourViewTelemetryContract) : ZgTourBaseTmpDataConverter<List<TmpDataFragment.Alert>, List<ZgTourTmpAlertData>>(
    tourTelemetry
) {
    override fun convert(data: List<TmpDataFragment.Alert>): List<ZgTourTmpAlertData> {
        // Alerts of other kinds give null and are dropped without logging. A login banner that
        // converts to null is logged as invalid and then dropped too.
        return data.mapNotNull { alert ->
            alert.onTourViewLoginBanner?.let { loginBanner ->
                convert(loginBanner) ?: run {
                    logTmpInvalidLoginBanner()
                    null
                }
            }
        }
    }

    /**
     * Splits the banner text at the first bold font-weight attribute: the bold token becomes the
     * title, and everything after it, trimmed, becomes the body. Returns null when there is no
     * body text module or no bold attribute.
     */
    private fun convert(data: TmpDataFragment.OnTourViewLoginBanner): ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData? {
        val textModule = data.body?.tmpTextModuleFragment ?: return null
        return textModule.textAttributes?.find { attribute ->
            attribute.onTourViewModuleTextFontWeightAttribute?.fontWeight == TourViewModuleTextFontWeightAttributeValue.bold
        }?.let { attribute ->
            // Non-null here: find only matched attributes with a bold font weight
            val content = attribute.onTourViewModuleTextFontWeightAttribute!!
            // For text "Sign in Save tours" with a bold token from 0 to 7, the title is "Sign in"
            // and the body " Save tours" trims to "Save tours". Any text before the token start is
            // discarded.
            val titleText =
                textModule.text.substring(content.tokenStartIndex, content.tokenEndIndex)
            val bodyText = textModule.text.substring(content.tokenEndIndex)
            ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData(
                titleText,
                bodyText.trim(),
            )
        }
    }
}
