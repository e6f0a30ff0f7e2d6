/*
 * Turns a nullable tour-view checklist fragment into checklist module data. It is bound in the app
 * scope, so callers receive it through the TourChecklistModuleDataConverter type.
 */
package com.galvedex.android.tourchecklist.impl.data.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.tourchecklist.pub.converter.TourChecklistModuleDataConverter
import com.galvedex.android.tourchecklist.pub.converter.convert
import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourChecklistModuleDataConverterImpl @Inject constructor() : TourChecklistModuleDataConverter {
    /**
     * A null fragment yields null. Otherwise the imported convert extension builds the content,
     * which is wrapped in TourChecklistModuleData.
     */
    override fun convert(data: TourViewTourChecklistFragment?) = data?.let {
        TourChecklistModuleData(data.convert())
    }
}
