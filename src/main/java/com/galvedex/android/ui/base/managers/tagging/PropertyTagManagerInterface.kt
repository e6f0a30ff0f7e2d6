/*
 * Declares the contract for tagging properties by zpid: fetching the tag list, then applying,
 * removing, deleting or adding custom tags per property. Results reach PropertyTagCallback
 * listeners, and changes to the zpid-to-tags map reach ObservableMap listeners. A
 * popup-and-dismiss counter can be reset, incremented and read alongside shouldShowTagSheet.
 */
package com.galvedex.android.ui.base.managers.tagging

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi

interface PropertyTagManagerInterface {
    fun addListener(callback: PropertyTagCallback?)
    fun removeListener(callback: PropertyTagCallback?)
    fun addPropertyTagMapChangedListener(listener: ObservableMap.MapChangedListener<Int?, Set<PropertyTag?>?>?)
    fun removePropertyTagMapChangedListener(listener: ObservableMap.MapChangedListener<Int?, Set<PropertyTag?>?>?)
    fun getAllTags(): PropertyTagList
    fun hasBeenDeleted(): Boolean
    fun getTagsPerProperty(): Map<Int, Set<PropertyTag>>
    fun getTagsForProperty(zpid: Int)
    fun applyCustomTag(zpid: Int, customText: String?)
    fun applyTag(zpid: Int, tag: PropertyTag)
    fun removeTag(zpid: Int, tag: PropertyTag)
    fun deleteTag(zpid: Int, tag: PropertyTag)
    fun fetchTags()
    fun containsLabel(label: String): Boolean
    fun shouldShowTagSheet(): Boolean
    fun resetPopupAndDismissCount()
    fun incrementPopupAndDismissCount()
    fun popupAndDismissCount(): Int
    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun checkApiFeatureFlag()

    interface PropertyTagCallback {
        fun onPropertyTagZpidSuccess(newTags: PropertyTagList, zpid: Int)
        fun onPropertyTagZpidFailure(newTags: PropertyTagList, zpid: Int, error: PropertyTagApi.PropertyTagApiError)
        fun onPropertyTagBatchSuccess(newTags: PropertyTagList)
        // This has an empty default body, so implementers may ignore batch failures; the other
        // three callbacks must be implemented.
        fun onPropertyTagBatchFailure(newTags: PropertyTagList, error: PropertyTagApi.PropertyTagApiError) {}
    }

    interface OnTagSheetDismissedListener {
        fun onDismissed()
    }
}
