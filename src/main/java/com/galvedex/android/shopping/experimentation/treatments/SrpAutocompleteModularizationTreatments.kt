/*
 * Lists the three treatment values, with OFF declared first and so at ordinal zero.
 */
package com.galvedex.android.shopping.experimentation.treatments

enum class SrpAutocompleteModularizationTreatments {
    OFF,
    ON,
    ON_NO_PADDING
}
