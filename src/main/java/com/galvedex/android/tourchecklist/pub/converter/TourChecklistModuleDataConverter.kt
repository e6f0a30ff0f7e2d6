package com.galvedex.android.tourchecklist.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData

/**
 * Module Data Converter for TourChecklist.
 */
interface TourChecklistModuleDataConverter {

    /**
     * Converter for TourChecklistModule module data.
     */
    fun convert(data: TourViewTourChecklistFragment?): TourChecklistModuleData?
}
