/*
 * Sole view intent; the view model handles it by logging a missing-activity error.
 */
package com.callano.android.touring.form.contactagent.loading

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgFormContactAgentLoadingIntent : GtaCoreMviIntent {
    data object ActivityNotFoundIntent : ZgFormContactAgentLoadingIntent()
}
