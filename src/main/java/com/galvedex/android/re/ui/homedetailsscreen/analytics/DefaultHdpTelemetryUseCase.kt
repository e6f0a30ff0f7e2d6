/*
 * Logs HDP telemetry events whose attributes are the current home's zpid, looked up on each call,
 * plus any caller-supplied pairs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class DefaultHdpTelemetryUseCase(
    private val telemetry: Telemetry,
    private val mappableItemRepository: MappableItemRepository,
) : IDefaultHdpTelemetryUseCase {
    override fun logEvent(event: String, extraAttributes: Array<Pair<String, Any?>>?) {
        // A null attribute array is treated as empty, so the event then carries only zpid.
        telemetry.logEvent(Telemetry.Event(event, getMonitoringAttributes(*(extraAttributes ?: emptyArray()))))
    }

    private fun getHomeMapItem(): HomeMapItem? = mappableItemRepository.getHomeMapItem()

    private fun getMonitoringAttributes(vararg extraAttributes: Pair<String, Any?>): Map<String, Any?> {
        val homeMapItem = getHomeMapItem()
        // The extras follow zpid in mapOf, so an extra keyed "zpid" replaces it. With no home
        // item, zpid maps to null.
        return mapOf(
            "zpid" to homeMapItem?.zpid,
            *extraAttributes,
        )
    }

    private companion object
}
