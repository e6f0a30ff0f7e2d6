/*
 * Holds LiveData for the property tag list and for the tags applied per property, both fed by
 * callbacks from a PropertyTagManagerInterface. When created, the model registers itself as tag
 * listener and map listener and then fetches tags. It unregisters in onCleared. setZpid picks the
 * home whose tags are requested. Tag edits go to the manager with that zpid, and the results come
 * back through the callbacks, which post from any thread.
 */
package com.galvedex.android.re.ui.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PropertyTagViewModel(
    private val propertyTagManager: PropertyTagManagerInterface,
) : ViewModel(), PropertyTagManagerInterface.PropertyTagCallback, ObservableMap.MapChangedListener<Int?, Set<PropertyTag?>?> {
    val tags = MutableLiveData<Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError?>>()
    private val appliedTags = MutableLiveData<Resource<Map<Int, PropertyTagList>, PropertyTagApi.PropertyTagApiError?>?>()

    /**
     * Stays -1 until setZpid; before that, batch results request tags for -1 and edits pass -1 to
     * the manager.
     */
    private var zpid = -1

    init {
        // Listeners are added before fetchTags so that callbacks from the fetch can reach this
        // model.
        viewModelScope.launch {
            propertyTagManager.checkApiFeatureFlag()
            propertyTagManager.addListener(this@PropertyTagViewModel)
            propertyTagManager.addPropertyTagMapChangedListener(this@PropertyTagViewModel)
            propertyTagManager.fetchTags()
        }
    }

    fun setZpid(zpid: Int) {
        this.zpid = zpid
        // Assigned synchronously, so setZpid must run on the main thread, unlike the callbacks,
        // which use postValue.
        tags.value = Resource(PropertyTagList(ArrayList(),
            HashSet()))

        // ensure we have a sensible state to observe before we get the event from manager
        // as the viewModel may be newly created when we get here
        propertyTagManager.getTagsForProperty(zpid)
    }

    override fun onPropertyTagBatchSuccess(newTags: PropertyTagList) {
        tags.postValue(Resource(newTags))

        // refresh the tags of the current property
        propertyTagManager.getTagsForProperty(zpid)
    }

    /**
     * The last successful applied-tag map, or an empty map if there is none, is reposted with the
     * error, so observers keep the tags they had.
     */
    override fun onPropertyTagBatchFailure(newTags: PropertyTagList, error: PropertyTagApi.PropertyTagApiError) {
        tags.postValue(Resource(error, newTags, null))

        // keep the applied tags already in memory
        val data = appliedTags.value?.successData ?: HashMap()
        appliedTags.postValue(Resource(error, data, null))
    }

    override fun onPropertyTagZpidFailure(
        newTags: PropertyTagList,
        zpid: Int,
        error: PropertyTagApi.PropertyTagApiError,
    ) {
        tags.postValue(Resource(error, newTags, null))
    }

    override fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int) {
        tags.postValue(Resource(newTags))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMapChanged(map: MutableMap<Int?, Set<PropertyTag?>?>) {
        // The cast treats keys and tag sets as non-null; each set becomes one PropertyTagList for
        // its zpid.
        appliedTags.postValue(Resource(convertSetToContainer(map as Map<Int, Set<PropertyTag>>)))
    }

    @SuppressLint("UseSparseArrays")
    private fun convertSetToContainer(appliedTags: Map<Int, Set<PropertyTag>>): Map<Int, PropertyTagList> {
        val propertyTags = HashMap<Int, PropertyTagList>();

        appliedTags.forEach {
            // The base is the full tag list from the last successful tags value; before any such
            // value exists, the property's own applied set serves as its base.
            val baseTagList = tags.value?.successData?.propertyTags ?: it.value.toList()

            val propertyTagList = PropertyTagList.getSelectedTags(baseTagList, it.value.toMutableSet())

            propertyTags[it.key] = propertyTagList
        }

        return propertyTags
    }

    // Tag edits for the current home, as the tag sheet makes them; the manager calls the service
    // and reports the new tags back through the listeners above.
    fun applyTag(tag: PropertyTag) = propertyTagManager.applyTag(zpid, tag)
    fun removeTag(tag: PropertyTag) = propertyTagManager.removeTag(zpid, tag)
    fun deleteTag(tag: PropertyTag) = propertyTagManager.deleteTag(zpid, tag)
    fun applyCustomTag(customText: String?) = propertyTagManager.applyCustomTag(zpid, customText)
    fun hasBeenDeleted(): Boolean = propertyTagManager.hasBeenDeleted()
    fun incrementPopupAndDismissCount() = propertyTagManager.incrementPopupAndDismissCount()
    fun resetPopupAndDismissCount() = propertyTagManager.resetPopupAndDismissCount()

    override fun onCleared() {
        super.onCleared()
        // Undoes the two registrations made in init, so the manager stops calling this model once
        // it is cleared.
        propertyTagManager.removeListener(this)
        propertyTagManager.removePropertyTagMapChangedListener(this)
    }
}
