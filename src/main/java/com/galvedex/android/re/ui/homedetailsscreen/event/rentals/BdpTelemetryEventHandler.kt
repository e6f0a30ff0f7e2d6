/*
 * Turns rental building-page telemetry events into named log calls, each carrying attributes drawn
 * from the building currently held by the mappable item repository. handleEvent picks an event
 * name per event type and builds the attribute map through getExtraAttributes, which always adds
 * the lot id and a joined address and adds the optional fields only when they are given. Any event
 * type not matched here is forwarded to the default handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpApolloGraphQlFailure
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpApolloGraphQlSuccess
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpCtaClicked
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpOpened
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpPhoneCallClicked
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpShareClicked
import com.galvedex.android.re.ui.compose.hdp.event.BdpTelemetryEvent.BdpUdpOpened
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

@StabilityInferred(parameters = 0)
class BdpTelemetryEventHandler(
    private val mappableItemRepository: MappableItemRepository,
    private val bdpTelemetryUseCase: BdpTelemetryUseCase,
    private val defaultHdpEventHandler: DefaultHdpEventHandler
) {
    /**
     * Read from the repository on every access, so each log reflects the current item. The item
     * must be null or a BuildingMapItem, because any other type makes this cast throw
     * ClassCastException.
     */
    private val buildingMapItem
        get() = mappableItemRepository.mappableItem as BuildingMapItem?

    suspend fun handleEvent(event: HdpTelemetryEvent) {
        // Each branch logs exactly one event, except a failure with no exception, which logs
        // nothing; everything unmatched is delegated.
        when (event) {
            is BdpApolloGraphQlSuccess -> {
                bdpTelemetryUseCase.logEvent(
                    "RentalBDP.apolloGraphQLCallSucceeded",
                    getExtraAttributes(loadTime = event.loadTime)
                )
            }

            is BdpApolloGraphQlFailure -> {
                // The exception value is passed as errorMessage, so it arrives here as a String.
                event.exception?.let { exception ->
                    bdpTelemetryUseCase.logEvent(
                        "RentalBDP.apolloGraphQLCallFailed",
                        getExtraAttributes(errorMessage = exception)
                    )
                }
            }

            is OnWebViewLoadFinished -> {
                // Both outcomes carry only the load time; success or failure is told apart by the
                // event name alone.
                if (event.isSuccessful) {
                    bdpTelemetryUseCase.logEvent(
                        "RentalBDP.webViewLoadSucceeded",
                        getExtraAttributes(loadTime = event.loadTime)
                    )
                } else {
                    bdpTelemetryUseCase.logEvent(
                        "RentalBDP.webViewLoadFailed",
                        getExtraAttributes(loadTime = event.loadTime)
                    )
                }
            }

            is BdpOpened -> {
                bdpTelemetryUseCase.logEvent(
                    "RentalBDP.bdpOpened",
                    getExtraAttributes(isSuccess = event.isSuccess, errorMessage = event.error)
                )
            }

            is BdpPhoneCallClicked -> {
                bdpTelemetryUseCase.logEvent(
                    "RentalBDP.bdpPhoneClicked",
                    getExtraAttributes()
                )
            }

            is BdpCtaClicked -> {
                // getExtraAttributes returns a fresh mutable map, so adding ctaType, the enum
                // constant's name, changes no other call's attributes.
                val extraAttributes = getExtraAttributes().apply {
                    put("ctaType", event.ctaType.name)
                }
                bdpTelemetryUseCase.logEvent("RentalBDP.bdpCtaClicked", extraAttributes)
            }

            is BdpUdpOpened -> {
                bdpTelemetryUseCase.logEvent(
                    "RentalBDP.udpOpened",
                    getExtraAttributes(isSuccess = event.isSuccess, errorMessage = event.error)
                )
            }

            is BdpShareClicked -> {
                bdpTelemetryUseCase.logEvent("RentalBDP.bdpShare", getExtraAttributes())
            }

            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }

    /**
     * Builds a new map on every call. For example, isSuccess=false with errorMessage=null gives
     * the keys lotId, address and isSuccess, with no errorMessage key.
     */
    private fun getExtraAttributes(
        isSuccess: Boolean? = null,
        loadTime: Long? = null,
        errorMessage: String? = null
    ): MutableMap<String, Any?> {
        val extraAttributes: MutableMap<String, Any?> = mutableMapOf()
        // lotId and address are always present as keys, even when their values are null because no
        // building is loaded.
        extraAttributes["lotId"] = buildingMapItem?.building?.lotId
        extraAttributes["address"] = getFullAddress()
        // The optional fields are added only when non-null, so absent values leave out the key
        // entirely rather than storing null.
        isSuccess?.let { extraAttributes["isSuccess"] = it }
        loadTime?.let { extraAttributes["loadTime"] = it }
        errorMessage?.let { extraAttributes["errorMessage"] = it }
        return extraAttributes
    }

    /**
     * Joins only the non-null parts with ", ". For example, street "12 Elm St", city
     * "Springfield", state null and zip "12345" give "12 Elm St, Springfield, 12345". It returns
     * null when there is no building.
     */
    private fun getFullAddress(): String? {
        return buildingMapItem?.building?.let { buildingInfo ->
            listOfNotNull(
                buildingInfo.streetAddress,
                buildingInfo.city,
                buildingInfo.state,
                buildingInfo.zipCode
            ).joinToString(", ")
        }
    }
}
