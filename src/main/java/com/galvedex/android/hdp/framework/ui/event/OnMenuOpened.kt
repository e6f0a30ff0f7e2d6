package com.galvedex.android.hdp.framework.ui.event

/**
 * The toolbar's overflow menu was opened.
 */
object OnMenuOpened : HdpUserEvent
