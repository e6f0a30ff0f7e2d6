/*
 * Holds the user's tags for one selected property in a state flow fed by tag manager callbacks.
 * initialize records the zpid, registers the listener and requests that property's tags. Callback
 * results for the selected zpid create or update the flow. onCleared unregisters the listener and
 * resets both fields, so a later initialize starts fresh.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserTagsRepository(
    private val propertyTagManager: PropertyTagManagerInterface,
    private val zgTelemetry: ZGTelemetry
) {
    /**
     * Created only on the first matching per-property success. Observers who ask before that get
     * null and must ask again.
     */
    private var tagsFlow: MutableStateFlow<List<PropertyTag>?>? = null

    private var selectedZpid: Int? = null

    private val tagsListener =
        object : PropertyTagManagerInterface.PropertyTagCallback {
            override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
                // The batch payload is not used. It only triggers a per-property request, whose
                // answer arrives through onPropertyTagZpidSuccess.
                selectedZpid?.let { zpid ->
                    propertyTagManager.getTagsForProperty(zpid)
                }
            }

            override fun onPropertyTagZpidSuccess(
                newTags: PropertyTagList,
                zpid: Int
            ) {
                // Drops results for other properties, and any result arriving before initialize or
                // after onCleared.
                if (selectedZpid == null || zpid != selectedZpid) return
                if (tagsFlow == null) {
                    tagsFlow =
                        MutableStateFlow(newTags.selectedTags.toList())
                } else {
                    tagsFlow?.value = newTags.selectedTags.toList()
                }
            }

            override fun onPropertyTagZpidFailure(
                newTags: PropertyTagList,
                zpid: Int,
                error: PropertyTagApi.PropertyTagApiError
            ) {
                // no-op
            }

            override fun onPropertyTagBatchFailure(
                newTags: PropertyTagList,
                error: PropertyTagApi.PropertyTagApiError
            ) {
                // no-op
            }
        }

    suspend fun initialize(zpid: Int) {
        // A second initialize without onCleared is logged. The old flow is dropped so tags from
        // the earlier zpid are not served, though existing collectors keep the old instance.
        selectedZpid?.let { initializedZpid ->
            val metaData =
                hashMapOf<String, Any>(
                    "InitializedZpid" to initializedZpid,
                    "ReinitializedZpid" to zpid
                )
            zgTelemetry.logError("UserTagsRepositoryReinitializationError", metaData)
            tagsFlow = null
        }
        selectedZpid = zpid

        propertyTagManager.checkApiFeatureFlag()
        propertyTagManager.addListener(tagsListener)
        selectedZpid?.let { propertyTagManager.getTagsForProperty(it) }
    }

    fun onCleared() {
        propertyTagManager.removeListener(tagsListener)
        tagsFlow = null
        selectedZpid = null
    }

    /**
     * Logs when called before initialize. Returns null until a matching tag result has created the
     * flow.
     */
    fun observeUserTagsStatus(): StateFlow<List<PropertyTag>?>? {
        if (selectedZpid == null) {
            zgTelemetry.logError("UserTagsRepositoryUninitializedError", null)
        }
        return tagsFlow
    }
}
