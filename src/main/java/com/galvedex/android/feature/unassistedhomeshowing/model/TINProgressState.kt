package com.galvedex.android.feature.unassistedhomeshowing.model

/**
 * The Tour It Now unlock's steps: reading the location, asking the lock to open, reading it back,
 * and the outcome.
 */
enum class TINProgressState {
    CURRENT_LOCATION_REQUEST_BEGIN,
    UNLOCK_DOOR_API_REQUEST_BEGIN,
    UNLOCK_DOOR_POLL_REQUEST_BEGIN,
    UNLOCK_DOOR_SUCCESSFUL,
    UNLOCK_DOOR_FAIL
}
