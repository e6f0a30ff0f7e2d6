package com.callano.android.gtacore.mvi

/**
 * A one-off event for the screen (navigate, show a dialog); it is not kept as state.
 */
interface GtaCoreMviAction
