package com.callano.android.touring.form.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData

sealed class ZgTourFormTimeSelectionIntent : GtaCoreMviIntent {
    /**
     * Shows the days and times of [availabilityList], without the times already picked
     * ([excludedDateTimes], "yyyy-MM-dd'T'HH:mm").
     */
    data class PrepareIntent(
        val selectedDateTime: String?,
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val excludedDateTimes: List<String>,
    ) : ZgTourFormTimeSelectionIntent()
}
