/*
 * Converts a progress stepper fragment into stepper data: the labels of the steps in their
 * original order, plus the active step index passed through unchanged and not checked against the
 * number of steps.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpProgressStepperModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpProgressStepperModuleDataConverter : GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewProgressStepper, ZgTourTmpProgressStepperModuleData> {
    override fun convert(data: TmpDataFragment.OnTourViewProgressStepper): ZgTourTmpProgressStepperModuleData =
        ZgTourTmpProgressStepperModuleData(data.steps.map { it.label }, data.activeStepIndex)
}
