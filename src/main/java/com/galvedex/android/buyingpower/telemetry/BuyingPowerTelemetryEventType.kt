/*
 * Defines the buying power telemetry event kinds, each carrying the string its overridden value
 * exposes through ZgIlluminateTelemetryEventType. The constants are grouped by the block comments
 * into detail screen events, input collection events and transaction names. Several have success
 * counterparts to the query and save entries of BuyingPowerTelemetryErrorType.
 */
package com.galvedex.android.buyingpower.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

public enum class BuyingPowerTelemetryEventType(public override val `value`: String) :
    ZgIlluminateTelemetryEventType {
    /**
     * Events below this are for buying power details
     */
    BUYING_POWER_DETAIL_VIEWED(`value` = "baDetailViewed"),
    BUYING_POWER_DETAIL_NEGATIVE_OUTCOME_VIEWED(`value` = "baDetailNegativeOutcomeViewed"),
    BUYING_POWER_DETAIL_ERROR_VIEWED(`value` = "baDetailErrorViewed"),
    BUYING_POWER_DETAIL_EDIT_TAPPED(`value` = "baDetailEditCTATapped"),
    BUYING_POWER_DETAIL_LOAN_DETAILS_TAPPED(`value` = "baDetailsLoanDetailsCTATapped"),
    BUYING_POWER_DETAIL_ABOUT_YOU_TAPPED(`value` = "baDetailsAboutYouCTATapped"),
    BUYING_POWER_DETAIL_SAVE_UPSELL_TAPPED(`value` = "baDetailsSaveUpsellCTATapped"),
    /**
     * The reported string names a log in and save action, not just sign in, so the string and the
     * constant name differ.
     */
    BUYING_POWER_DETAIL_SIGN_IN_TAPPED(`value` = "baDetailsLogInAndSaveCTATapped"),
    BUYING_POWER_DETAIL_HYPERLINK_TAPPED(`value` = "baDetailsHyperlinkTapped"),
    BUYING_POWER_DETAIL_OVERRIDE_INPUTS_UPDATED(`value` = "baDetailsOverrideInputsUpdated"),
    /**
     * Success counterpart of the detail query error and failure entries in the error enum.
     */
    BUYING_POWER_DETAIL_QUERY_SUCCESS(`value` = "baDetailsQuerySuccess"),
    /**
     * Unlike the other detail events, this string has no Details part.
     */
    BUYING_POWER_DETAIL_SIGN_IN_FAILED(`value` = "baSignInFailed"),
    /**
     * Its string matches the save mutation naming used by the save error and failure entries.
     */
    BUYING_POWER_DETAIL_SAVE_SUCCESS(`value` = "baSaveMutationSuccess"),
    /**
     * Events below this are for buying power input collection screen
     */
    BUYING_POWER_INPUT_COLLECTION_VIEWED(`value` = "baInputCollectionViewed"),
    BUYING_POWER_INPUT_COLLECTION_ERROR_VIEWED(`value` = "baInputCollectionErrorViewed"),
    BUYING_POWER_INPUT_CHANGED(`value` = "baInputChanged"),
    BUYING_POWER_INPUT_COLLECTION_CTA_TAPPED(`value` = "baInputCollectionCTATapped"),
    BUYING_POWER_INPUT_COLLECTION_CANCELLED(`value` = "baInputCollectionCancelled"),
    /**
     * Success counterpart of the input collection query error and failure entries.
     */
    BUYING_POWER_INPUT_COLLECTION_QUERY_SUCCESS(`value` = "baInputCollectionQuerySuccess"),
    /**
     * Events below this are for buying power transaction
     */
    BUYING_POWER_INPUT_COLLECTION_TRANSACTION(`value` = "buyAbility_inputCollection"),
    BUYING_POWER_DETAILS_TRANSACTION(`value` = "buyAbility_details"),
    BUYING_POWER_SAVE_MUTATION_TRANSACTION(`value` = "buyAbility_save"),
    BUYING_POWER_OUTCOME_TRANSACTION(`value` = "buyAbility_outcome"),
    /**
     * A view event listed after the transaction entries, with a ba prefixed string like the screen
     * events.
     */
    BUYING_POWER_INGRESS_VIEW_VIEWED(`value` = "baIngressViewViewed"),
}
