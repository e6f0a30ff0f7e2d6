/*
 * Maps the optional change-plan module of a plan fragment onto the internal change-plan data,
 * copying its four text fields unchanged.
 */
package com.callano.android.illuminate.model.converters

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateChangePlanData
import com.callano.android.illuminate.network.zggraph.fragment.PlanModuleFragment

internal object ZgIlluminateChangePlanDataConverter {
    fun convert(data: PlanModuleFragment.ChangePlanModule?): ZgIlluminateChangePlanData? {
        // A missing module yields null, not an error, so the plan details simply carry no
        // change-plan data.
        data ?: return null

        return ZgIlluminateChangePlanData(
            title = data.title,
            subText = data.subText,
            dismissOption = data.dismissOption,
            confirmOption = data.confirmOption
        )
    }
}
