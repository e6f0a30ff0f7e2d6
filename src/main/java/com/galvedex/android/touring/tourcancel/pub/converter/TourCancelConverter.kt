package com.galvedex.android.touring.tourcancel.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.touring.tourcancel.pub.model.TourCancelRequestFormData

/**
 * Interface for converter utility class that converts Illuminate data to client models for TMP
 * tour cancel screens. Implementations should be able to handle the conversion of
 * Illuminate TMP models into UI data models.
 */
interface TourCancelConverter {

    /**
     * Converts an Illuminate TMP cancel data fragment to [TourCancelRequestFormData] and store this converted object.
     *
     * @param data The GraphQL TMP cancel data fragment
     * @return The converted [TourCancelRequestFormData] object
     */
    fun convertAndStore(data: TmpCancelDataFragment?): TourCancelRequestFormData?
}
