package com.callano.android.gtacore.mvi

/**
 * What a screen shows; a view model holds exactly one at a time.
 */
interface GtaCoreMviState
