package com.galvedex.android.propertycard

/**
 * The buttons under a property card in a homes list; a null action shows no button.
 */
data class ActionButtonsState(
    val primaryAction: ActionOnPropertyCardType?,
    val secondaryAction: ActionOnPropertyCardType?,
)
