/*
 * Supplies the inbox trigger as an OmpTriggerInfo enum. Its single entry is a VIEW trigger whose
 * location and source are both inbox_tab, and it passes the placeholder string no_trigger_object.
 */
package com.galvedex.android.omp.analytics.inbox

import com.galvedex.android.omp.analytics.OmpTriggerInfo
import com.galvedex.android.omp.analytics.OmpTriggerInfoType

enum class OmpInboxResourcesTriggerInfo(
    override val type: OmpTriggerInfoType,
    override val location: String,
    override val source: String,
    override val triggerObject: String,
) : OmpTriggerInfo {

    INTENT_SHOW_INBOX_TAB(
        type = OmpTriggerInfoType.VIEW,
        location = "inbox_tab",
        source = "inbox_tab",
        triggerObject = "no_trigger_object",
    ),
}
