/*
 * Tour availability statuses, each carrying a status string equal to its name.
 */
package com.galvedex.android.touring.models.form

enum class ZgFormPropertyTourStatusEnum(val status: String) {
    AVAILABLE("AVAILABLE"),
    HOLIDAY("HOLIDAY")
}
