/*
 * Sends tour screen views and events to the injected analytics interface and mirrors most of them
 * as immediately sent telemetry logs. The property set through setPropertyData is shared state
 * read on every tracking call: its custom dimensions are merged into the outgoing dimension map,
 * and its info and tags are written onto any Clickstream passed in. Call setPropertyData before
 * tracking so the events carry the current property, and clear it afterwards so later events do
 * not inherit it.
 */
package com.galvedex.android.libs.touring

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.CustomVariableMap
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@Suppress("TooManyFunctions")
class TouringAnalytics(private val analytics: ZillowAnalyticsInterface) : TourAnalyticsContract {

    /**
     * Read by every tracking call that adapts dimensions or a Clickstream; null means no property
     * dimensions are added and the Clickstream property fields are set to null.
     */
    private var propertyData: TourAnalyticsPropertyData? = null

    /**
     * The analytics call gets the dimensions merged with property data, but the telemetry log only
     * gets the zpid taken from the caller's own dimensions.
     */
    override fun trackScreen(screenName: String, customDimens: CustomVariableMap, newLane: Clickstream?) {
        analytics.trackPageView(
            screenName,
            getAdaptedCustomDimenMap(customDimens) as Map<*, String>?,
            getAdaptedNewLane(newLane)
        )

        ZillowTelemetryUtil.logEvent(
            "Page viewed: $screenName",
            HashMap<String, Any>().apply {
                put("screen", screenName)
                putAll(getAttributesFromCustomDimensions(customDimens))
            },
            immediateSend = true
        )
    }

    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: CustomVariableMap,
        newLane: Clickstream?
    ) {
        // A null label is sent as an empty string and a null value as 0, while the telemetry map
        // below keeps the null value and leaves out a null label.
        analytics.trackEvent(
            category,
            action,
            label.orEmpty(),
            value ?: 0,
            getAdaptedCustomDimenMap(customDimens) as Map<*, String>?,
            getAdaptedNewLane(newLane)
        )

        ZillowTelemetryUtil.logEvent(
            "Action: $action",
            HashMap<String, Any?>().apply {
                put("action", action)
                put("value", value)
                label?.let { put("label", it) }
                putAll(getAttributesFromCustomDimensions(customDimens))
            },
            immediateSend = true
        )
    }

    /**
     * getAdaptedNewLane returns its argument unchanged in identity, so for this non-null
     * Clickstream the let block always runs.
     */
    override fun trackEvent(newLane: Clickstream) {
        getAdaptedNewLane(newLane)?.let {
            analytics.trackEvent(it)
        }
    }

    override fun trackScreen(newLane: Clickstream) {
        getAdaptedNewLane(newLane)?.let {
            analytics.trackPageView(it)
        }
    }

    /**
     * A null zip code or lead id is sent as an empty string.
     */
    override fun trackEmailSubmit(zipCode: String?, leadId: String?) {
        analytics.trackAdjustEvent(
            ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_EMAIL,
            zipCode.orEmpty(),
            leadId.orEmpty()
        )
    }

    /**
     * Replaces any earlier property; passing null leaves no property data, as clearPropertyData
     * does.
     */
    override fun setPropertyData(propertyData: TourAnalyticsPropertyData?) {
        clearPropertyData()
        this.propertyData = propertyData
    }

    /** The contact form variant the tour upgrade screens report with. */
    private var adsDisplayVariant: String? = null

    fun setAdsDisplayVariant(variant: String?) {
        adsDisplayVariant = variant
    }

    override fun clearPropertyData() {
        propertyData = null
    }

    /**
     * Only the zpid entry is copied, so for a map without it the result is empty.
     */
    private fun getAttributesFromCustomDimensions(customVariableMap: CustomVariableMap): HashMap<String, Any> {
        val attributes: HashMap<String, Any> = HashMap()

        // set zpid
        customVariableMap[CustomVariable.ZPID.googleIndex]?.let {
            attributes["zpid"] = it
        }

        return attributes
    }

    /**
     * Property dimensions are put after the caller's, so on a shared index the property wins:
     * caller {ZPID index: "1"} plus property {ZPID index: "2"} sends "2". Indexes that
     * CustomVariable.findByIndex cannot resolve are dropped, and an empty result becomes null
     * rather than an empty map.
     */
    private fun getAdaptedCustomDimenMap(customDimenInput: CustomVariableMap?): MutableMap<CustomVariable, String?>? {
        val customDimensMap = (customDimenInput?.toMutableMap() ?: mutableMapOf())
        propertyData?.propertyCustomDimens?.let {
            customDimensMap.putAll(it)
        }
        val customVariableMap = mutableMapOf<CustomVariable, String?>()
        customDimensMap.forEach { entry ->
            CustomVariable.findByIndex(entry.key)?.let {
                customVariableMap[it] = entry.value
            }
        }
        return if (customVariableMap.isEmpty()) {
            null
        } else {
            customVariableMap
        }
    }

    /**
     * Mutates the caller's Clickstream in place and overwrites both fields every time, setting
     * them to null when no property data is set.
     */
    private fun getAdaptedNewLane(newLane: Clickstream?): Clickstream? {
        newLane?.apply {
            propertyInformation = propertyData?.propertyInfo
            propertyTags = propertyData?.propertyTags
        }
        return newLane
    }

    companion object {
        /**
         * Reverses the key conversion, mapping each CustomVariable to its googleIndex; null input
         * gives null, and if two variables share an index the later entry wins.
         */
        fun getTouringSdkFriendlyCustomDimens(inputMap: Map<CustomVariable, String?>?): Map<Int, String?>? {
            return inputMap?.let {
                mutableMapOf<Int, String?>().apply {
                    inputMap.onEach { entry ->
                        this[entry.key.googleIndex] = entry.value
                    }
                }
            }
        }
    }
}
