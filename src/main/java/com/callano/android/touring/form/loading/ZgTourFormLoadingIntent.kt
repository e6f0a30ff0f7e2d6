/*
 * Lists the requests the loading screen sends its view model; the only one, FetchDataIntent,
 * carries optional time-selection data.
 */
package com.callano.android.touring.form.loading

import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

internal sealed class ZgTourFormLoadingIntent : GtaCoreMviIntent {
    data class FetchDataIntent(
        val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null
    ) : ZgTourFormLoadingIntent()
}
