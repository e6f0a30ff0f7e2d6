/*
 * Keeps one StateFlow of the selected tag names for whichever property (zpid) is being tracked,
 * and fills it from the tag manager's callbacks. Call initialize first to register the listener
 * and fetch tags. getSelectedPropertyTagFlow then switches the tracked zpid and requests its tags.
 * The listener publishes results only for the tracked zpid, and users who are not logged in always
 * get an empty list.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectedPropertyTagRepository(
    private val propertyTagManager: PropertyTagManagerInterface,
    private val loginManager: LoginManagerInterface
) {

    /**
     * There is a single flow for every caller, so it always shows the most recently requested
     * zpid.
     */
    private val propertyTagFlow: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    private var selectedZpid: Int? = null

    private val tagManagerListener =
        object : PropertyTagManagerInterface.PropertyTagCallback {
            override fun onPropertyTagBatchFailure(
                newTags: PropertyTagList,
                error: PropertyTagApi.PropertyTagApiError
            ) {
                super.onPropertyTagBatchFailure(newTags, error)
            }

            // After a batch succeeds, tags for the tracked zpid are requested again, and the
            // per-zpid callback then updates the flow.
            override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
                selectedZpid?.let {
                    propertyTagManager.getTagsForProperty(it)
                }
            }

            override fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int) {
                // Results for any other zpid are ignored, so a late reply for an earlier property
                // cannot overwrite the current list.
                if (selectedZpid != null && zpid == selectedZpid) {
                    refreshTags(newTags)
                }
            }

            override fun onPropertyTagZpidFailure(
                newTags: PropertyTagList,
                zpid: Int,
                error: PropertyTagApi.PropertyTagApiError
            ) {
                // On failure, the tags that come with the callback are still published.
                if (selectedZpid != null && zpid == selectedZpid) {
                    refreshTags(newTags)
                }
            }
        }

    suspend fun initialize() {
        propertyTagManager.checkApiFeatureFlag()
        propertyTagManager.addListener(tagManagerListener)
        propertyTagManager.fetchTags()
    }

    private fun refreshTags(tags: PropertyTagList) {
        if (!loginManager.isUserLoggedIn()) {
            propertyTagFlow.value = listOf()
        } else {
            // Only tags that the list marks as selected are kept, and each one is reduced to its
            // tag string.
            val tagList = tags.propertyTags.filter { tags.isSelected(it) }.map { it.tag }

            propertyTagFlow.value = tagList
        }
    }

    fun getSelectedPropertyTagFlow(zpid: Int): StateFlow<List<String>> {
        // When the zpid changes (for example from 5 to 7), the flow is cleared first so the old
        // property's tags are not shown while the new ones load.
        if (selectedZpid == null || zpid != selectedZpid) {
            selectedZpid = zpid
            propertyTagFlow.value = listOf()
        }

        // Tags are requested on every call, even for the same zpid, so the flow is refreshed each
        // time.
        propertyTagManager.getTagsForProperty(zpid)

        return propertyTagFlow.asStateFlow()
    }
}
