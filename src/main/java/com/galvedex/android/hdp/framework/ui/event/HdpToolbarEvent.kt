package com.galvedex.android.hdp.framework.ui.event

/**
 * An action offered by the home details toolbar or its overflow menu; the toolbar maps each one to
 * its menu item and hands it to the page's event handler.
 */
interface HdpToolbarEvent
