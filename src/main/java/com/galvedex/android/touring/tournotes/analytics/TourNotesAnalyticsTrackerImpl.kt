/*
 * Sends a tour notes analytics event through SimpleAnalyticsTracker, adding contact request form
 * and property fields read from the event's TmpContextualData. The note text itself is never sent;
 * only whether it is non-empty is recorded.
 */
package com.galvedex.android.touring.tournotes.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.touring.TmpContextualData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class TourNotesAnalyticsTrackerImpl @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : TourNotesAnalyticsTracker {

    override fun track(analytics: ZgIlluminateAnalyticsModel, noteText: String?) {
        // Events whose contextual data is null or is not a TmpContextualData are dropped, and
        // nothing is tracked.
        val contextualData = (analytics.contextualData as? TmpContextualData?) ?: return
        analyticsTracker.track(analytics) {
            // tourNotesInd is null when no text is passed, false for empty text and true
            // otherwise; for example, "ok" gives true.
            contactRequestForm(
                ContactRequestForm.Builder()
                    .appointmentHashTxt(contextualData.contactRequestForm?.appointmentHashTxt)
                    .tourStatusTxt(contextualData.contactRequestForm?.tourStatusTxt)
                    .tourNotesInd(noteText?.isNotEmpty())
                    .build(),
            )
            // zpid stays null when the contextual data carries no property info.
            propertyInformation(
                PropertyInformation.Builder()
                    .zpid(contextualData.propertyInfo?.zpid)
                    .build(),
            )
        }
    }
}
