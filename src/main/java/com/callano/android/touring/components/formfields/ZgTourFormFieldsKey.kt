/*
 * Keys for the five form fields, used for validation and error states.
 */
package com.callano.android.touring.components.formfields

enum class ZgTourFormFieldsKey {
    NAME,
    PHONE,
    EMAIL,
    STANDARD_CHECKBOX,
    ZHL_CHECKBOX
}
