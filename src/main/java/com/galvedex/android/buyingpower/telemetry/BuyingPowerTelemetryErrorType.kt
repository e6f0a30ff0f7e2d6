/*
 * Defines the buying power error kinds reported through the illuminate telemetry error interface.
 * Each constant overrides the interface's value with its own fixed string, so a constant can be
 * passed wherever a ZgIlluminateTelemetryErrorType is expected.
 */
package com.galvedex.android.buyingpower.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

public enum class BuyingPowerTelemetryErrorType(public override val `value`: String) :
    ZgIlluminateTelemetryErrorType {
    /**
     * This is the only entry whose string does not start with the ba prefix.
     */
    BUYING_POWER_ERROR(`value` = "buyingPowerError"),
    BUYING_POWER_DETAIL_ERROR(`value` = "baDetailsError"),
    BUYING_POWER_INGRESS_ERROR(`value` = "baIngressError"),
    /**
     * The query and save cases each have a separate ERROR and FAILURE entry with distinct strings.
     */
    BUYING_POWER_DETAIL_QUERY_ERROR(`value` = "baDetailsQueryError"),
    BUYING_POWER_DETAIL_QUERY_FAILURE(`value` = "baDetailsQueryFailure"),
    BUYING_POWER_INPUT_COLLECTION_ERROR(`value` = "baInputCollectionError"),
    BUYING_POWER_INPUT_COLLECTION_QUERY_ERROR(`value` = "baInputCollectionQueryError"),
    BUYING_POWER_INPUT_COLLECTION_QUERY_FAILURE(`value` = "baInputCollectionQueryFailure"),
    BUYING_POWER_SAVE_MUTATION_ERROR(`value` = "baSaveMutationError"),
    BUYING_POWER_SAVE_MUTATION_FAILURE(`value` = "baSaveMutationFailure"),
}
