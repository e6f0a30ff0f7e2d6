/*
 * Sends details-page telemetry through ZGTelemetry: milestone, interaction, display-duration and
 * error events. Most log methods build a tag map with getAdditionalDataDogInfo, which sets feature
 * area, variant name, selection source and, when it can be worked out, a load time; the methods
 * then add their own keys. The one piece of state, ctaButtonsLoadedAt, is written by
 * logCtaButtonsLoaded and read by logCtaButtonClicked, so interaction time appears only after the
 * buttons were logged as loaded on the same instance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.re.ui.compose.hdp.modules.DataChipModule
import com.galvedex.android.re.ui.compose.hdp.modules.HdpMapModule
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher.HdpSourceData

class HdpTelemetryUseCase(private val zgTelemetry: ZGTelemetry) {

    /**
     * Set on each call to logCtaButtonsLoaded, so a later load replaces the earlier time; nothing
     * clears it.
     */
    private var ctaButtonsLoadedAt: Long? = null

    fun logDataChipLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        zgTelemetry.logEvent("HDPMilestone.chip", map)
    }

    fun logCtaButtonsLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?, ctaVariant: String) {
        ctaButtonsLoadedAt = TimeHelper.currentTimeMillis()
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        map["ctaVariant"] = ctaVariant
        zgTelemetry.logEvent("HDPMilestone.ctaButtons", map)
    }

    fun logFinanceBannerLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        zgTelemetry.logEvent("HDPMilestone.financeBanner", map)
    }

    fun logCtaButtonClicked(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?, label: String?) {
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        // Interaction time is the milliseconds since the CTA buttons loaded; e.g. loaded at 1,400
        // and now 2,000 gives 600. Before they have loaded the key is absent.
        ctaButtonsLoadedAt?.let { map["InteractionTime"] = TimeHelper.currentTimeMillis() - it }

        // A null label leaves CtaButtonType out of the tags rather than logging a null.
        label?.let { map.put("CtaButtonType", label) }

        // The high value flow is entered on every click, before the click event itself is sent.
        zgTelemetry.enterHighValueFlow(
            HighValueFlowData(
                zodiacTeam = ZodiacTeams.GrandTouringAndroid,
                scenario = "log cta button clicked",
            ),
        )
        zgTelemetry.logEvent("HDPInteraction.ctaButtons", map)
    }

    fun logFirstImageLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        zgTelemetry.logEvent("HDPMilestone.firstImage", map)
    }

    fun logSecondImageLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)
        zgTelemetry.logEvent("HDPMilestone.secondImage", map)
    }

    fun logWebViewLoaded(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?, wasSuccessful: Boolean, statusCode: Int?) {
        // Success logs only the shared tags; failure uses a separate event name and adds the HTTP
        // status when one was given.
        if (wasSuccessful) {
            zgTelemetry.logEvent("HDPMilestone.webview", getAdditionalDataDogInfo(hdpSourceData, hdpVariant))
        } else {
            val map = getAdditionalDataDogInfo(hdpSourceData, hdpVariant)

            statusCode?.let {
                map["HDPWebView.httpStatus"] = it
            }

            zgTelemetry.logEvent("HDPMilestone.webviewError", map)
        }
    }

    /**
     * loadTime, when given, is used as LoadTime in place of the value derived from the click time.
     */
    fun logEventWithAdditionalDatadogInfo(
        eventName: String,
        hdpSourceData: HdpSourceData?,
        hdpVariant: HdpVariant?,
        loadTime: Long? = null
    ) {
        zgTelemetry.logEvent(eventName, getAdditionalDataDogInfo(hdpSourceData, hdpVariant, loadTime))
    }

    fun logModuleDisposedEvent(event: OnHdpModuleDisposed) {
        // Modules shown for under a second are not logged; e.g. a displayTime of 999 is dropped
        // and 1000 is logged.
        if (event.displayTime < 1000L) return

        // Branches are checked in order and only the first match logs; a module that is neither
        // type and whose type name lacks the satellite text logs nothing.
        when {
            event.hdpModuleType is DataChipModule -> {
                logDisplayDuration("HDP.chipDisplayed", event.displayTime)
            }

            event.hdpModuleType is HdpMapModule -> {
                logDisplayDuration("HDP.mapDisplayed", event.displayTime)
            }

            event.hdpModuleType.getModuleTypeName().contains("SatelliteViewModule", ignoreCase = true) == true -> {
                logDisplayDuration("HDP.satelliteMapDisplayed", event.displayTime)
            }
        }
    }

    private fun logDisplayDuration(eventType: String, displayTime: Long) {
        val dDDTags =
            mapOf("displayLength" to displayTime)
        zgTelemetry.logEvent(eventType, dDDTags)
    }

    fun logTimeToFirstUiLoad(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        zgTelemetry.logEvent("HDPMilestone.timeToFirstUILoad", getAdditionalDataDogInfo(hdpSourceData, hdpVariant))
    }

    fun logTimeToFullUiLoad(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        zgTelemetry.logEvent("HDPMilestone.timeToFullUILoad", getAdditionalDataDogInfo(hdpSourceData, hdpVariant))
    }

    fun logCtaBottomSheetImpression(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        zgTelemetry.logEvent("CTABottomSheetView-Load", getAdditionalDataDogInfo(hdpSourceData, hdpVariant))
    }

    fun logCtaBottomSheetDismissed(hdpSourceData: HdpSourceData?, hdpVariant: HdpVariant?) {
        zgTelemetry.logEvent("CTABottomSheetView-Exit", getAdditionalDataDogInfo(hdpSourceData, hdpVariant))
    }

    /**
     * HDPType and HDPSelectionSource fall back to Unknown when the variant or source is null, so
     * those keys are always present.
     */
    private fun getAdditionalDataDogInfo(
        hdpSourceData: HdpSourceData?,
        hdpVariant: HdpVariant?,
        loadTime: Long? = null
    ): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf()

        map["FeatureArea"] = "HDP"
        map["HDPType"] = hdpVariant?.name ?: "Unknown"
        map["HDPSelectionSource"] = hdpSourceData?.source ?: "Unknown"

        // An explicit loadTime wins; otherwise LoadTime is now minus the source's click time, e.g.
        // clicked at 10,000 and now 12,500 gives 2,500; with neither, the key is absent.
        when {
            loadTime != null -> {
                map["LoadTime"] = loadTime
            }

            hdpSourceData != null -> {
                val clickTime = hdpSourceData.clickTime
                map["LoadTime"] = TimeHelper.currentTimeMillis() - clickTime
            }
        }
        return map
    }

    /**
     * Logged as an error with its own tag set, without the shared feature area or load time.
     */
    fun logHdpApolloQueryFailure(eventName: String, queryName: String?, errorMessage: String, hdpVariant: HdpVariant?) {
        zgTelemetry.logError(
            eventName,
            mapOf(
                "QueryName" to (queryName ?: "Unknown"),
                "ErrorMessage" to errorMessage,
                "HDPType" to (hdpVariant?.name ?: "Unknown"),
            ),
        )
    }

    fun logNativeHdpFailure(errorMessage: String, mappableType: String? = null) {
        // The map's value type is inferred as String from the error message, so only string values
        // can be added to it.
        val params = mutableMapOf("ErrorMessage" to errorMessage)
        mappableType?.let { params["MappableType"] = it }
        zgTelemetry.logError(
            "HDP.nativeLoadFailure",
            params,
        )
    }

    companion object
}
