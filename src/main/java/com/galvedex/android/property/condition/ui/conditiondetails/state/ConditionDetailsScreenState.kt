/*
 * A closed set of three screen states (Loading, Content holding one component's details, or
 * Error), so a `when` over it needs no else branch.
 */
package com.galvedex.android.property.condition.ui.conditiondetails.state

import androidx.annotation.StringRes

sealed interface ConditionDetailsScreenState {

    data object Loading : ConditionDetailsScreenState

    data class Content(
        val componentConditionDetails: ComponentConditionDetails
    ) : ConditionDetailsScreenState

    /**
     * The message is a string resource id, so it must be resolved through resources before it is
     * shown.
     */
    data class Error(
        @StringRes val message: Int
    ) : ConditionDetailsScreenState
}
