package com.galvedex.android.hdp.framework.ui

/**
 * A navigation the HDP screen should perform. Each destination is its own subclass, and the
 * navigation state handler picks the command registered for the subclass.
 */
abstract class HdpNavigationState : HdpViewModelEventState()
