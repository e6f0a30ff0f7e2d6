package com.callano.android.touring.module

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

/** The view model of a [ZgTourBaseMviModule]; [onPageState] gets the hosting page's state. */
abstract class ZgTourBaseMviModuleViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    initialState: S,
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    open fun onPageState(state: GtaCoreMviState) {}
}
