package com.galvedex.android.feature.savehomes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.util.observable.ObservableMap
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.squareup.anvil.annotations.ContributesTo

/**
 * The tags the signed-in user applied to their homes, by zpid, for the saved homes tags list;
 * scoped to the activity. The app's tag manager fetches them when the model is created.
 */
class PropertyTagViewModel2 : ViewModel(),
    ObservableMap.MapChangedListener<Int?, Set<PropertyTag?>?> {

    /** Entry point on the app component for what the default view model factory can't pass in. */
    @ContributesTo(AppScope::class)
    interface PropertyTagViewModel2Injector {
        val propertyTagManager: PropertyTagManagerInterface
    }

    private val propertyTagManager =
        Injector.injector(ZillowBaseApplication.getInstance(), PropertyTagViewModel2Injector::class.java).propertyTagManager

    val appliedTags = MutableLiveData<Resource<Map<Int, PropertyTagList>, PropertyTagApi.PropertyTagApiError?>?>()

    init {
        propertyTagManager.addPropertyTagMapChangedListener(this)
        propertyTagManager.fetchTags()
        // The manager fetches once a session: the tags it holds already are shown at once.
        @Suppress("UNCHECKED_CAST")
        onMapChanged(propertyTagManager.getTagsPerProperty() as MutableMap<Int?, Set<PropertyTag?>?>)
    }

    /** How often the tag sheet was shown and dismissed without a tag. */
    fun popupAndDismissCount(): Long = propertyTagManager.popupAndDismissCount().toLong()

    @Suppress("UNCHECKED_CAST")
    override fun onMapChanged(map: MutableMap<Int?, Set<PropertyTag?>?>) {
        val tagsPerHome = HashMap<Int, PropertyTagList>()
        (map as Map<Int, Set<PropertyTag>>).forEach { (zpid, tags) ->
            tagsPerHome[zpid] = PropertyTagList.getSelectedTags(tags.toList(), tags.toMutableSet())
        }
        appliedTags.postValue(Resource(tagsPerHome))
    }

    override fun onCleared() {
        super.onCleared()
        propertyTagManager.removePropertyTagMapChangedListener(this)
    }
}
