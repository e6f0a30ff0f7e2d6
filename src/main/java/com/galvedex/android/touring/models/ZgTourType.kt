/*
 * Tour type constants; find matches exact, case-sensitive enum names, otherwise returning null.
 */
package com.galvedex.android.touring.models

enum class ZgTourType {
    STANDARD, INSTANT, INSTANT_BOOK;

    companion object {
        fun find(tourTypeText: String): ZgTourType? {
            return ZgTourType.entries.find { it.name == tourTypeText }
        }
    }
}
