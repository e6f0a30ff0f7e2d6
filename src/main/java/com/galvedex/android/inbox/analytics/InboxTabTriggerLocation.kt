/*
 * Gives the only analytics trigger location: the inbox tab.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.TriggerLocation

enum class InboxTabTriggerLocation(override val value: String) : TriggerLocation {
    INBOX_TAB("inbox_tab")
}
