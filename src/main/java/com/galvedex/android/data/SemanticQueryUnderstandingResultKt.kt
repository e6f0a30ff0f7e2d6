/*
 * Joins region display ids when the result is flagged not FHA compliant, else returns defaultText.
 */
@file:JvmName("SemanticQueryUnderstandingResultKt")

package com.galvedex.android.data

fun SemanticQueryUnderstandingResult?.getFhaCompliantDisplayText(defaultText: String?): String? {
    return this?.regions
        ?.joinToString { region -> region.regionDisplayId }
        ?.takeIf { isNotFhaCompliant }
        ?: defaultText
}
