/*
 * Outcomes of semantic query resolution, each paired with a raw string identical to its name.
 */
package com.galvedex.android.data

enum class SemanticResultStatus(
    val rawValue: String
) {
    FAILED(rawValue = "FAILED"),
    FULL_RESOLUTION(rawValue = "FULL_RESOLUTION"),
    PARTIAL_RESOLUTION(rawValue = "PARTIAL_RESOLUTION"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object
}
