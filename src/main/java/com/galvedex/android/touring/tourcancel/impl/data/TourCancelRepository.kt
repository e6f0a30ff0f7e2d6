package com.galvedex.android.touring.tourcancel.impl.data

import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData

import kotlinx.coroutines.flow.Flow

/**
 * Shares tour cancel request form data between components
 */
interface TourCancelRepository {

    /**
     * Nullable because nothing may have been stored yet.
     */
    val tourCancelDataStream: Flow<TourCancelRequestFormData?>

    /**
     * Accepts only non-null data, so the stream cannot be cleared back to null through this
     * interface.
     */
    fun setTourCancelData(data: TourCancelRequestFormData)
}
