package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * An action on a showcase home details page that one of the showcase modules handles; it travels
 * through the page's event handler like any other [HdpUserEvent].
 */
interface ShowcaseEvent : HdpUserEvent
