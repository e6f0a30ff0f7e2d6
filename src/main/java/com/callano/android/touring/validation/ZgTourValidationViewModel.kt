package com.callano.android.touring.validation

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

/**
 * A form's view model that validates the fields a [V] intent carries: every field valid goes to
 * [onSuccessfulValidation], otherwise [onFailedValidation] gets the ids of the invalid fields, in
 * the order they came.
 */
abstract class ZgTourValidationViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, V : ZgTourValidatableIntent>(
    initialState: S
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    protected fun validateComponents(intent: V) {
        val invalidKeys = intent.validationData.filterNot { it.isValid() }.map { it.fieldId }
        if (invalidKeys.isEmpty()) {
            onSuccessfulValidation(intent)
        } else {
            onFailedValidation(invalidKeys)
        }
    }

    protected abstract fun onSuccessfulValidation(intent: V)

    protected abstract fun onFailedValidation(invalidKeys: List<String>)
}
