package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed

/**
 * Reports how long one showcase module was shown once it leaves the page; returns true when the
 * disposed module is the one this handler reports for.
 */
interface ShowcaseDisplayEventHandler {
    fun handle(event: OnHdpModuleDisposed): Boolean
}
