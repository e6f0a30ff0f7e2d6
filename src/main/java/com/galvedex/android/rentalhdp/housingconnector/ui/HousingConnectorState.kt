/*
 * Immutable UI state for the housing connector module; both fields default to null when absent.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

data class HousingConnectorState(
    val screeningCriteriaList: List<String>? = null,
    val additionalText: String? = null,
)
