/*
 * Two error kinds for terms handling: network failure or any other error.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

enum class TermsConditionErrorType {
    Network,
    GeneralError
}
