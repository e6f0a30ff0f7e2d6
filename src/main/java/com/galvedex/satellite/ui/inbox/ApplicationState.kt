/*
 * Five application states with no attached values. EMPTY is a state of its own, not a null.
 */
package com.galvedex.satellite.ui.inbox

enum class ApplicationState {
    VIEW_APPLICATION,
    APPLY_NOW,
    REQUEST_TO_APPLY,
    APPLICATION_REQUESTED,
    EMPTY
}
