/*
 * Keeps the latest tour cancel form data in an in-memory cache so that one component can write it
 * and others can observe it.
 */
package com.galvedex.android.touring.tourcancel.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.callano.android.illuminate.model.data.ZgIlluminateInMemoryCache
import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData

import javax.inject.Inject

/**
 * Default [TourCancelRepository] backed by an in-memory cache
 */
@ContributesBinding(AppScope::class)
class DefaultTourCancelRepository @Inject constructor(): TourCancelRepository {

    private val tourCancelDataCache = ZgIlluminateInMemoryCache<TourCancelRequestFormData>()
    /**
     * Exposes the cache's stream directly; the interface types it as nullable, so collectors must
     * handle a null value.
     */
    override val tourCancelDataStream = tourCancelDataCache.stream

    override fun setTourCancelData(data: TourCancelRequestFormData) {
        tourCancelDataCache.update(data)
    }
}
