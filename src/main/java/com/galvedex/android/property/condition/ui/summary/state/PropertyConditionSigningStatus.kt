/*
 * Gives the two signing states: the signing is either done or still in progress.
 */
package com.galvedex.android.property.condition.ui.summary.state

enum class PropertyConditionSigningStatus {
    Completed,
    InProgress
}
