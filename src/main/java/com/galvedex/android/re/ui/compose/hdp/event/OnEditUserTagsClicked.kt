/*
 * Stateless singleton user event, typed as HdpUserEvent, carrying no data fields.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal object OnEditUserTagsClicked : HdpUserEvent
