/*
 * Defines what a view model for a home list must expose: an observable home container wrapped in a
 * Resource that may carry an error, a filter that can be read and replaced, and a location request
 * tied to a fragment and request code.
 */
package com.galvedex.android.maps

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.Fragment

import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.viewmodel.Resource
import com.galvedex.android.webservices.ZillowError

/**
 * View model contract for containers that display homes
 */
interface HomesViewModelInterface {
    val homes : LiveData<Resource<MappableItemContainer, ZillowError>>
    fun getFilter() : MutableLiveData<HomeSearchFilter>
    fun setFilter(newFilter: HomeSearchFilter)

    fun getCurrentLocation(fragment: Fragment, requestCode: Int, location: LocationListener)
}
