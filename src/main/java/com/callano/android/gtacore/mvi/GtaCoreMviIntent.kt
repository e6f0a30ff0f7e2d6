package com.callano.android.gtacore.mvi

/**
 * Something the user or the screen asks a view model to do.
 */
interface GtaCoreMviIntent
