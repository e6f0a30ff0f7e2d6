/*
 * Maps tour types to string values; only one type is defined.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpType(val value: String) {
    STANDALONE("standalone-tmp")
}
