/*
 * Outcomes a navigator reports after handling a contacted-rental action.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

enum class ActionResult {
    NOT_IN_MAP,
    ERROR,
    SUCCESS,
}
