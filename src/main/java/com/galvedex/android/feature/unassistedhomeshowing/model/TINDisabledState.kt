package com.galvedex.android.feature.unassistedhomeshowing.model

/**
 * The steps of the "self-tour disabled" screen: offering to be told when the home's self-tour is on again,
 * sending that subscription, and its answer (new, or already subscribed, or failed).
 */
enum class TINDisabledState {
    SUBSCRIBE,
    SUBSCRIBE_IN_PROGRESS,
    SUBSCRIBE_SUCCESS,
    SUBSCRIBE_SUCCESS_DUPLICATE,
    SUBSCRIBE_FAILED
}
