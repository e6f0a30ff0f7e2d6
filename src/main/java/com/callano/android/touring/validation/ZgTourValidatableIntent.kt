package com.callano.android.touring.validation

/**
 * An intent that carries a form's field values for validation.
 */
interface ZgTourValidatableIntent {
    val validationData: List<ZgTourValidationData<*>>
}
