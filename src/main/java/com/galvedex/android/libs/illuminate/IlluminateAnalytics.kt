/*
 * Bridges the library's analytics contract to the app's analytics interface and telemetry log.
 * Each screen view or event is sent once to analytics, with its integer-keyed custom dimensions
 * remapped to CustomVariable keys. It is then logged to telemetry with a small parameter map. Both
 * tracking methods share the two stateless private helpers.
 */
package com.galvedex.android.libs.illuminate

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract

class IlluminateAnalytics(private val analytics: ZillowAnalyticsInterface) : ZgIlluminateAnalyticsContract {

    override fun trackScreen(screenName: String, customDimens: Map<Int, String>?, newLane: Clickstream?) {
        analytics.trackPageView(screenName, getAdaptedCustomDimenMap(customDimens), newLane)

        val telemetryParams = mutableMapOf<String, Any?>(
            "screen" to screenName
        ).apply {
            // Only the ZPID dimension is copied into telemetry, under "zpid"; every other
            // dimension reaches analytics only.
            putAll(getAttributesFromCustomDimensions(customDimens.orEmpty()))
        }
        ZillowTelemetryUtil.logEvent("Page viewed: $screenName", telemetryParams, true)
    }

    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: Map<Int, String>?,
        newLane: Clickstream?
    ) {
        // A missing value is sent to analytics as 0 (a missing label as "") but kept as null in the telemetry params.
        analytics.trackEvent(category, action, label.orEmpty(), value ?: 0L, getAdaptedCustomDimenMap(customDimens), newLane)

        val telemetryParams = mutableMapOf<String, Any?>(
            "action" to action,
            "value" to value,
        ).apply {
            // The label key is left out when null, while value is always stored, even as null.
            if (label != null) {
                put("label", label)
            }
            putAll(getAttributesFromCustomDimensions(customDimens.orEmpty()))
        }
        ZillowTelemetryUtil.logEvent("Action: $action", telemetryParams, true)
    }

    private fun getAttributesFromCustomDimensions(customVariableMap: Map<Int, String>): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>()
        customVariableMap[CustomVariable.ZPID.googleIndex]?.let { attributes["zpid"] = it }
        return attributes
    }

    /**
     * Indices that CustomVariable.findByIndex cannot resolve are dropped, so {ZPID's index to
     * "123", unknown index to "x"} becomes {ZPID to "123"}.
     */
    private fun getAdaptedCustomDimenMap(customDimenInput: Map<Int, String>?): Map<CustomVariable, String>? {
        val customVarMap = mutableMapOf<CustomVariable, String>()
        customDimenInput?.forEach { entry ->
            val variable = CustomVariable.findByIndex(entry.key)
            if (variable != null) {
                customVarMap[variable] = entry.value
            }
        }

        // Null input, empty input and input with no known index all yield null rather than an
        // empty map.
        return if (customVarMap.isEmpty()) null else customVarMap
    }
}
